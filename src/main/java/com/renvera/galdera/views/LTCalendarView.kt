package com.renvera.galdera.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galdera.data.entities.CalendarDataEntity
import com.renvera.galdera.R
import com.renvera.galdera.databinding.ViewLtCalendarBinding
import com.renvera.galdera.databinding.ViewLtCalendarItemBinding
import com.renvera.galdera.modern.helper.TimeHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A month of days to pick a date from, with arrows to the months before and after. Dates are days
 * kept without time zone (TimeHelper): a picked day reaches the listener as its 00:00 in
 * DEFAULT_TIME_ZONE. With showTasks the listener is asked for the days' task counts, and days with
 * uncompleted tasks get a mark.
 */
class LTCalendarView(
    context: Context,
    private val listener: OnCalendarDateSelectedListener,
    private val showTasks: Boolean
) : LinearLayout(context) {

    interface OnCalendarDateSelectedListener {
        /**
         * Asks for the task counts of these days (their 00:00); action takes them.
         */
        fun subscribe(datesTime: List<Long>, action: (List<CalendarDataEntity>) -> Unit)

        fun onDateSelected(date: Date)
    }

    private val binding = ViewLtCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    private val shown: Calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
    private var chosen: Calendar? = null
    private val cells = ArrayList<ViewLtCalendarItemBinding>()
    /**
     * This is 6 rows of 7 cells. Each entry is the 00:00 of the day shown in that cell, and a
     * click looks its day up here.
     */
    private val cellDays = LongArray(42)

    init {
        orientation = VERTICAL
        // The view opens on the current month, held as its 1st at 00:00.
        shown.timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
        toMonthStart(shown)
        val weekDays = SimpleDateFormat("EEE", Locale.getDefault())
        weekDays.timeZone = TimeHelper.DEFAULT_TIME_ZONE
        val day = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
        // Starting on the locale's first day of the week keeps the titles in the same order as the
        // grid columns.
        day.set(Calendar.DAY_OF_WEEK, day.firstDayOfWeek)
        for (i in 0 until 7) {
            val title = TextView(context)
            title.gravity = Gravity.CENTER
            title.setTextColor(Color.GRAY)
            title.text = weekDays.format(day.time)
            binding.daysOfWeek.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            day.add(Calendar.DATE, 1)
        }
        for (row in 0 until 6) {
            val rowLayout = LinearLayout(context)
            for (column in 0 until 7) {
                val cell = ViewLtCalendarItemBinding.inflate(LayoutInflater.from(context), rowLayout, true)
                val index = row * 7 + column
                // The day is read from cellDays at click time, so a cell follows month changes
                // without a new listener.
                cell.root.setOnClickListener { selectDay(index) }
                cells.add(cell)
            }
            binding.containerCalendar.addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        binding.dateToLeft.setOnClickListener { moveMonth(-1) }
        binding.dateToRight.setOnClickListener { moveMonth(1) }
        updateDays()
    }

    /**
     * Shows month (0-11) of year, a year below 1 meaning the year of chosenDate (or this one);
     * chosenDate marks its day as picked, null marks none. flipDirection is unused by this view.
     */
    fun setDate(year: Int, month: Int, chosenDate: Calendar?, flipDirection: Int) {
        // The day is rounded to 00:00 so it can equal a cell's day in updateDays.
        chosen = chosenDate?.let { day(it.timeInMillis) }
        val shownYear = when {
            year > 0 -> year
            chosenDate != null -> chosenDate.get(Calendar.YEAR)
            else -> Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).get(Calendar.YEAR)
        }
        // Only the date fields change, and shown keeps its 00:00. Calendar is lenient by default,
        // so month 12 rolls to January of the next year.
        shown.set(shownYear, month, 1)
        updateDays()
    }

    /**
     * Marks the day of date as picked and shows its month.
     */
    fun setChosenDate(date: Date) {
        val day = day(date.time)
        chosen = day
        shown.timeInMillis = day.timeInMillis
        toMonthStart(shown)
        updateDays()
    }

    /**
     * The picked day (its 00:00), or the first day of the month shown when none is picked.
     */
    fun getChosenDate(): Calendar = (chosen ?: shown).clone() as Calendar

    private fun moveMonth(months: Int) {
        // The year carries, so December + 1 gives January of the next year. The day stays the 1st.
        shown.add(Calendar.MONTH, months)
        updateDays()
    }

    private fun selectDay(index: Int) {
        chosen = day(cellDays[index])
        updateDays()
        // The day may lie in the month before or after the one shown, and the shown month stays as
        // it is.
        listener.onDateSelected(Date(cellDays[index]))
    }

    private fun updateDays() {
        val title = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
        title.timeZone = TimeHelper.DEFAULT_TIME_ZONE
        binding.dateValue.text = title.format(shown.time)
        val day = shown.clone() as Calendar
        // This many days of the previous month lead the grid. With Monday first and the 1st on a
        // Sunday, 6 days lead.
        val offset = (day.get(Calendar.DAY_OF_WEEK) - day.firstDayOfWeek + 7) % 7
        day.add(Calendar.DATE, -offset)
        val month = shown.get(Calendar.MONTH)
        val today = day(TimeHelper.currentTimeMillisWithoutTimeZone()).timeInMillis
        for ((index, cell) in cells.withIndex()) {
            cellDays[index] = day.timeInMillis
            cell.subText.text = day.get(Calendar.DAY_OF_MONTH).toString()
            cell.subText.setTextColor(if (day.get(Calendar.MONTH) == month) Color.BLACK else Color.LTGRAY)
            cell.subText.setTypeface(null, if (day.timeInMillis == today) Typeface.BOLD else Typeface.NORMAL)
            cell.root.setBackgroundResource(
                if (day.timeInMillis == chosen?.timeInMillis) R.color.lightgray_3 else android.R.color.transparent
            )
            // All marks are cleared here and set again only when the counts for these days arrive.
            cell.divider.visibility = View.INVISIBLE
            day.add(Calendar.DATE, 1)
        }
        if (showTasks) {
            val days = cellDays.toList()
            // post runs markDays on the UI thread, whatever thread action is called on. days is
            // the snapshot the counts belong to.
            listener.subscribe(days) { data -> post { markDays(days, data) } }
        }
    }

    private fun markDays(days: List<Long>, data: List<CalendarDataEntity>) {
        // Counts for months no longer shown are dropped.
        if (days != cellDays.toList()) return
        for (entity in data) {
            // An entity date must equal a cell's 00:00 exactly to mark it. Entities with a null
            // date are skipped.
            val index = days.indexOf(entity.date ?: continue)
            if (index >= 0 && (entity.uncompletedTasks ?: 0) > 0) cells[index].divider.visibility = View.VISIBLE
        }
    }

    private fun day(millis: Long): Calendar {
        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
        calendar.timeInMillis = millis
        // The day is taken to its 00:00, the form every stored and compared day in this view has.
        return TimeHelper.roundCalendar(calendar, false)
    }

    private fun toMonthStart(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        TimeHelper.roundCalendar(calendar, false)
    }
}
