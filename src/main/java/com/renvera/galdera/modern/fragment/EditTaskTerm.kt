/*
 * Edits the task's term and its reminder through date and time pickers. showTermDialog copies the
 * term into pendingBegin and pendingEnd. Each button sets pendingPick before opening a picker, and
 * onDatePicked and onTimePicked dispatch on pendingPick to adjust the pending values.
 * updateTermViews redraws the buttons while termViews is set. Only OK writes the term to the task,
 * in applyTerm. Days are whole multiples of DAY counted from millisecond 0 with no zone offset,
 * and a term of whole days runs from a day's 00:00 to its last millisecond.
 */
package com.renvera.galdera.modern.fragment

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import com.galdera.data.entities.CalendarDataEntity
import com.galdera.data.utils.Constants
import com.renvera.galdera.R
import com.renvera.galdera.databinding.SetTermDialogNewNewBinding
import com.renvera.galdera.modern.dialog.PickDateDialog
import com.renvera.galdera.modern.dialog.PickTimeDialog
import com.renvera.galdera.modern.helper.NotifyHelper
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.views.LTCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// What a picked date or time is for.
private const val PICK_BEGIN_DATE = 1
/**
 * onDatePicked and onTimePicked only act on the value set last, so it must be set before a picker
 * is shown.
 */
private const val PICK_BEGIN_TIME = 2
private const val PICK_END_DATE = 3
private const val PICK_END_TIME = 4
private const val PICK_REMINDER_DATE = 5
private const val PICK_REMINDER_TIME = 6

/**
 * 86,400,000 ms.
 */
private const val DAY = 24L * 60 * 60 * 1000

/**
 * floorDiv rounds negative values down too. 90,000,000 gives 86,400,000.
 */
private fun startOfDay(millis: Long) = Math.floorDiv(millis, DAY) * DAY

/**
 * The day's last millisecond: 90,000,000 gives 172,799,999.
 */
private fun endOfDay(millis: Long) = startOfDay(millis) + DAY - 1

/**
 * The term being chosen has times of day: it is neither none nor whole days (00:00 to 23:59:59).
 */
private fun EditTaskFragment.isTimed() =
    pendingBegin != Constants.BEGIN_TERM_LONG &&
            !(pendingBegin == startOfDay(pendingBegin) && (pendingEnd / 1000 + 1) % 86400 == 0L)

/**
 * The term: a day picked in the month or with the date button, a time (and an end time), an end
 * day for several days, without time (whole days) or without term. OK stores it.
 */
internal fun EditTaskFragment.showTermDialog() {
    // Edits work on these copies; the task changes only in applyTerm.
    pendingBegin = task.termBegin
    pendingEnd = task.termEnd
    val context = requireContext()
    val views = SetTermDialogNewNewBinding.inflate(layoutInflater)
    // subscribe does nothing, so this calendar shows no day marks. A tapped day moves the begin.
    val calendar = LTCalendarView(context, object : LTCalendarView.OnCalendarDateSelectedListener {
        override fun subscribe(datesTime: List<Long>, action: (List<CalendarDataEntity>) -> Unit) {}

        override fun onDateSelected(date: Date) = setBeginDay(date.time)
    }, false)
    // Held by the fragment so that pickers returning later can redraw. Both are cleared on
    // dismiss, after which updateTermViews returns at once.
    termViews = views
    termCalendar = calendar
    if (pendingBegin != Constants.BEGIN_TERM_LONG) calendar.setChosenDate(Date(pendingBegin))
    views.btnSelectDate.setOnClickListener {
        pendingPick = PICK_BEGIN_DATE
        PickDateDialog.newInstance(this, pendingBegin).showDialog(parentFragmentManager)
    }
    views.btnSelectTime.setOnClickListener {
        pendingPick = PICK_BEGIN_TIME
        // No term starts the time picker at today 09:00, which is 32,400,000 ms past midnight. A
        // timed term starts it at its begin, and a term of days at that day's 09:00.
        val start = if (pendingBegin == Constants.BEGIN_TERM_LONG) {
            startOfDay(TimeHelper.currentTimeMillisWithoutTimeZone()) + 9 * 3600000L
        } else if (isTimed()) pendingBegin else startOfDay(pendingBegin) + 9 * 3600000L
        PickTimeDialog.newInstance(this, start, start).showDialog(parentFragmentManager)
    }
    views.btnSelectTimeEnd.setOnClickListener {
        // For a timed term the end is a time. Otherwise the end is another day.
        if (isTimed()) {
            pendingPick = PICK_END_TIME
            PickTimeDialog.newInstance(this, pendingEnd, pendingEnd).showDialog(parentFragmentManager)
        } else {
            pendingPick = PICK_END_DATE
            val end = if (pendingBegin == Constants.BEGIN_TERM_LONG) TimeHelper.currentTimeMillisWithoutTimeZone() else pendingEnd
            PickDateDialog.newInstance(this, end).showDialog(parentFragmentManager)
        }
    }
    views.btnWithoutTime.setOnClickListener {
        if (pendingBegin != Constants.BEGIN_TERM_LONG) {
            // End is computed from the later of begin and end. For 10:00 on day 1 to 12:00 on day
            // 3, the result is day 1 00:00 to day 3's last millisecond.
            pendingEnd = endOfDay(maxOf(pendingBegin, pendingEnd))
            pendingBegin = startOfDay(pendingBegin)
        }
        updateTermViews()
    }
    views.btnWithoutTerm.setOnClickListener {
        pendingBegin = Constants.BEGIN_TERM_LONG
        pendingEnd = Constants.END_TERM_LONG
        calendar.setDate(0, calendar.getChosenDate().get(Calendar.MONTH), null, -1)
        updateTermViews()
    }
    updateTermViews()
    // Calendar above the buttons, in a scroll view so both fit.
    val content = LinearLayout(context)
    content.orientation = LinearLayout.VERTICAL
    content.setBackgroundColor(Color.WHITE)
    content.addView(calendar)
    content.addView(views.root)
    val scroll = ScrollView(context)
    scroll.addView(content)
    AlertDialog.Builder(context).setView(scroll)
        .setNegativeButton(R.string.btn_cancel, null)
        .setPositiveButton(R.string.btn_ok) { _, _ -> applyTerm() }
        .setOnDismissListener {
            termViews = null
            termCalendar = null
        }
        .show()
}

private fun EditTaskFragment.applyTerm() {
    // An unchanged term stores nothing and leaves the counter alone.
    if (pendingBegin == task.termBegin && pendingEnd == task.termEnd) return
    task.termBegin = pendingBegin
    task.termEnd = pendingEnd
    task.usnFieldTerm = task.usnFieldTerm + 1
    task.isUseTerm = if (pendingBegin == Constants.BEGIN_TERM_LONG) 0 else 1
    // When the user is the task's customer, the customer's term follows as well.
    if (settings.userName == task.emailCustomer) {
        task.termBeginCustomer = pendingBegin
        task.termEndCustomer = pendingEnd
        task.usnFieldCustomerTerm = task.usnFieldCustomerTerm + 1
    }
    saveTask()
}

/**
 * A new first day: the term moves with its times and length kept; without a term it becomes that
 * whole day.
 */
private fun EditTaskFragment.setBeginDay(day: Long) {
    if (pendingBegin == Constants.BEGIN_TERM_LONG) {
        pendingBegin = startOfDay(day)
        pendingEnd = endOfDay(day)
    } else {
        // Moves by whole days and keeps the times. For 10:00 to 12:00 on day 1, picking day 4
        // gives 10:00 to 12:00 on day 4.
        val shift = startOfDay(day) - startOfDay(pendingBegin)
        pendingBegin += shift
        pendingEnd += shift
    }
    updateTermViews()
}

/**
 * An end before the begin is not taken: the term then ends where it begins (the same moment, or the
 * begin's day).
 */
private fun EditTaskFragment.setEnd(end: Long) {
    // A rejected end gives a timed term zero length, or a term of days just the begin's day.
    if (end < pendingBegin) {
        Utils.showToast(activity, R.string.edit_task_end_before_begin)
        pendingEnd = if (isTimed()) pendingBegin else endOfDay(pendingBegin)
    } else {
        pendingEnd = end
    }
    updateTermViews()
}

internal fun EditTaskFragment.onDatePicked(time: Long) {
    when (pendingPick) {
        PICK_BEGIN_DATE -> setBeginDay(time)
        PICK_END_DATE -> {
            // Without a term the begin becomes today first, so the end has something to compare
            // with.
            if (pendingBegin == Constants.BEGIN_TERM_LONG) {
                pendingBegin = startOfDay(TimeHelper.currentTimeMillisWithoutTimeZone())
                pendingEnd = endOfDay(pendingBegin)
            }
            // endOfDay makes the picked date count in full.
            setEnd(endOfDay(time))
        }
        PICK_REMINDER_DATE -> {
            // The reminder's day is kept, then the same pick continues with a time picker at 09:00
            // of that day.
            reminderDay = startOfDay(time)
            pendingPick = PICK_REMINDER_TIME
            val start = reminderDay + 9 * 3600000L
            PickTimeDialog.newInstance(this, start, start).showDialog(parentFragmentManager)
        }
    }
}

internal fun EditTaskFragment.onTimePicked(time: Long) {
    when (pendingPick) {
        PICK_BEGIN_TIME -> {
            // A timed term keeps its length; a term of days becomes the picked moment.
            val length = if (isTimed()) pendingEnd - pendingBegin else 0L
            pendingBegin = time
            pendingEnd = time + length
            updateTermViews()
        }
        PICK_END_TIME -> setEnd(time)
        // floorMod keeps only the time of day. With day 86,400,000 and a picked 32,400,000 the sum
        // is 118,800,000, which goes through TimeHelper.addTimeZone.
        PICK_REMINDER_TIME -> setReminder(TimeHelper.addTimeZone(reminderDay + Math.floorMod(time, DAY)))
    }
}

private fun EditTaskFragment.updateTermViews() {
    // Nothing to redraw when the term dialog is not open.
    val views = termViews ?: return
    val timeHelper = TimeHelper.getInstance()
    // 12- or 24-hour format follows the device, read in TimeHelper.DEFAULT_TIME_ZONE.
    val timeFormat = SimpleDateFormat(if (DateFormat.is24HourFormat(requireContext())) "HH:mm" else "hh:mm a", Locale.getDefault())
    timeFormat.timeZone = TimeHelper.DEFAULT_TIME_ZONE
    if (pendingBegin == Constants.BEGIN_TERM_LONG) {
        views.btnSelectDate.setText(R.string.select_date)
        views.btnSelectTime.setText(R.string.select_time)
        views.btnSelectTimeEnd.text = getString(R.string.edit_task_end, getString(R.string.select_date))
        return
    }
    views.btnSelectDate.text = timeHelper.getCuteDateTitle(Date(pendingBegin))
    if (isTimed()) {
        views.btnSelectTime.text = timeFormat.format(Date(pendingBegin))
        // An end equal to the begin shows the end-time prompt instead of a time.
        views.btnSelectTimeEnd.text = if (pendingEnd > pendingBegin) getString(R.string.edit_task_end, timeFormat.format(Date(pendingEnd)))
        else getString(R.string.edit_task_end_time)
    } else {
        views.btnSelectTime.setText(R.string.select_time)
        views.btnSelectTimeEnd.text = getString(R.string.edit_task_end, timeHelper.getCuteDateTitleS(Date(pendingEnd)))
    }
    // The calendar follows the begin after every change.
    termCalendar?.setChosenDate(Date(pendingBegin))
}

/**
 * No reminder, or one at a picked day and time.
 */
internal fun EditTaskFragment.showReminderDialog() {
    val items = arrayOf(getString(R.string.edit_task_no_reminder), getString(R.string.edit_task_pick_reminder))
    AlertDialog.Builder(requireContext()).setTitle(R.string.edit_task_reminder)
        .setItems(items) { _, which ->
            if (which == 0) {
                setReminder(null)
            } else {
                pendingPick = PICK_REMINDER_DATE
                // The date picker starts at the stored term's begin, or at now without a term.
                val day = if (task.termBegin != Constants.BEGIN_TERM_LONG) task.termBegin else TimeHelper.currentTimeMillisWithoutTimeZone()
                PickDateDialog.newInstance(this, day).showDialog(parentFragmentManager)
            }
        }
        .show()
}

/**
 * Sets (time, a real instant) or removes (null) the reminder of the stored task; later stores
 * from this screen keep it.
 */
private fun EditTaskFragment.setReminder(time: Long?) {
    // A task with idTask 0 gets only a toast and no reminder.
    if (task.idTask == 0) {
        Utils.showToast(activity, R.string.t_error_feature_name)
        return
    }
    // 0 stands for no reminder, as in setPickedReminder.
    pickedReminder = time ?: 0L
    setPickedReminder(app, task.idTask, time ?: 0L)
    headers.setTask(task)
}

internal fun setPickedReminder(context: Context, taskId: Int, time: Long) {
    val notifyHelper = NotifyHelper.getInstance(context)
    // A time of 0 cancels the task's notification; any other time schedules it.
    if (time == 0L) notifyHelper.cancelTaskNotification(taskId) else notifyHelper.setTaskNotification(taskId, time)
}

/**
 * After a store: the rows again, the reminder (which the store sets anew) among them.
 */
internal fun EditTaskFragment.afterSave() {
    // When the view is gone (binding null), there are no rows to refresh.
    if (binding != null) headers.setTask(task)
}
