/*
 * Shows a themed date picker seeded from a timestamp in its arguments or saved state, and reports
 * the chosen date through receiveObjects under CODE. onCreate builds mCalendar before
 * onCreateDialog reads it, and onSaveInstanceState persists it so a recreated dialog reopens on
 * the same date.
 */
package com.renvera.galdera.modern.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.Fragment

import com.renvera.galdera.R
import com.renvera.galdera.modern.helper.TimeHelper

import java.util.Calendar

class PickDateDialog : BaseDialog(), DatePickerDialog.OnDateSetListener {
    /**
     * onDateSet overwrites only year, month and day, so the time of day from the starting
     * timestamp is kept in the result.
     */
    lateinit var mCalendar: Calendar
    private var mFired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCalendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
        // Saved state takes precedence over arguments, so a recreated dialog keeps its last date.
        val b = savedInstanceState ?: arguments
        // A missing or sentinel date falls back to the current time
        var timestamp = b?.getLong(EXTRA_DATE) ?: -2208988800000L
        if (timestamp == -2208988800000L)
            timestamp = System.currentTimeMillis()
        mCalendar.timeInMillis = timestamp
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val year = mCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
        val monthOfYear = mCalendar.get(Calendar.MONTH)
        val dayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH)
        val theme = (if (settings.isThemeDark) R.style.galdera_DateTimeDialog_Dark else R.style.galdera_DateTimeDialog_Light)
        return DatePickerDialog(context!!, theme, this, year, monthOfYear, dayOfMonth)
    }

    override fun onSaveInstanceState(b: Bundle) {
        super.onSaveInstanceState(b)
        b.putLong(EXTRA_DATE, mCalendar.timeInMillis)
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Ensures the result is delivered at most once per dialog instance, even if onDateSet
        // fires again.
        if (mFired) return
        mFired = true
        mCalendar[Calendar.YEAR] = year
        mCalendar[Calendar.MONTH] = monthOfYear
        mCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        receiveObjects(CODE, mCalendar.timeInMillis)
    }

    companion object {
        @JvmField
        val CODE = R.id.dialog_pick_date
        private const val EXTRA_DATE = "EXTRA_DATE"

        @JvmStatic
        fun newInstance(target: Fragment, date: Long): PickDateDialog {
            val b = Bundle(1)
            // Zero means now: newInstance(f, 0L) seeds the picker with the current time.
            b.putLong(EXTRA_DATE, if (date == 0L) System.currentTimeMillis() else date)

            val dialog = PickDateDialog()
            dialog.setTargetFragment(target, 0)
            dialog.arguments = b
            return dialog
        }
    }
}
