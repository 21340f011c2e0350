package com.renvera.galdera.modern.dialog

import android.app.TimePickerDialog
import android.content.Context
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker

class CustomTimePickerDialog(context: Context?, theme: Int, listener: TimePickerDialog.OnTimeSetListener?,
                             hourOfDay: Int, minute: Int, is24HourView: Boolean) :
    TimePickerDialog(context, theme, listener, hourOfDay, minute, is24HourView) {

    /**
     * Reads the private mTimePicker field of TimePickerDialog by reflection and walks its child
     * views by position. A different view layout (the clock picker) makes a cast fail, and the
     * picker is then left as it is.
     */
    init {
        try {
            val superclass = javaClass.superclass
            val mTimePickerField = superclass.getDeclaredField("mTimePicker")
            mTimePickerField.isAccessible = true
            val mTimePicker = mTimePickerField[this] as TimePicker
            val mDelegate = (mTimePicker.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
            val hourLayout = mDelegate.getChildAt(0) as ViewGroup
            val hourNumberPicker = mDelegate.getChildAt(2) as NumberPicker
            // The listener body is empty, so the only effect is replacing any listener the picker
            // had before.
            hourNumberPicker.setOnValueChangedListener { picker, oldVal, newVal -> }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }
}
