package com.renvera.galdera.modern.helper

import com.galdera.data.utils.Constants
import com.renvera.galdera.modern.domains.lion.LTask
import java.util.Calendar

/**
 * Repeating tasks. A task's seriesType holds the ordinal of its SeriesType; the week days and
 * counts, and seriesEnd, say when it repeats.
 */
object TaskSeriesHelper {

    enum class SeriesType { NONE, DAY, WEEK, MONTH, YEAR }

    /**
     * The term begin of the repetition after the task's term, or null when the task does not
     * repeat, has no term, or its series ends (seriesEnd) before that day.
     */
    @JvmStatic
    fun getNextTermBegin(task: LTask): Long? {
        // A seriesType that is negative or beyond YEAR counts as not repeating. getOrNull keeps it
        // from throwing.
        val type = SeriesType.values().getOrNull(task.seriesType) ?: return null
        if (type == SeriesType.NONE || task.termBegin == Constants.BEGIN_TERM_LONG) return null
        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
        calendar.timeInMillis = task.termBegin
        when (type) {
            SeriesType.DAY -> calendar.add(Calendar.DATE, 1)
            SeriesType.WEEK -> nextWeekDay(task, calendar)
            // A month count below 1 counts as 1. Calendar clamps the day, so Jan 31 plus one month
            // gives the last day of February.
            SeriesType.MONTH -> calendar.add(Calendar.MONTH, maxOf(1, task.seriesMonthCount))
            SeriesType.YEAR -> calendar.add(Calendar.YEAR, 1)
            SeriesType.NONE -> return null
        }
        val next = calendar.timeInMillis
        // A seriesEnd of 0 or less means no end. A repetition falling exactly on seriesEnd is
        // still returned.
        return if (task.seriesEnd > 0 && next > task.seriesEnd) null else next
    }

    /**
     * Moves calendar to the next of the task's week days, in every seriesWeekCount-th week from
     * the term's week (weeks from Monday); without week days, seriesWeekCount weeks on.
     */
    private fun nextWeekDay(task: LTask, calendar: Calendar) {
        val weekCount = maxOf(1, task.seriesWeekCount)
        val days = mapOf(
            Calendar.MONDAY to task.seriesWeekMon, Calendar.TUESDAY to task.seriesWeekTue,
            Calendar.WEDNESDAY to task.seriesWeekWed, Calendar.THURSDAY to task.seriesWeekThu,
            Calendar.FRIDAY to task.seriesWeekFri, Calendar.SATURDAY to task.seriesWeekSat,
            Calendar.SUNDAY to task.seriesWeekSun
        )
        if (days.values.none { it }) {
            calendar.add(Calendar.DATE, 7 * weekCount)
            return
        }
        // Weeks are numbered from the Monday of the term's week. With weekCount 2 and Mon/Wed set,
        // a Wednesday term in week 0 moves to Monday of week 2.
        val firstWeekStart = weekStart(calendar.timeInMillis)
        // The search starts the day after the term, so the term's own day is never returned. It
        // stops within 7 × weekCount days because at least one day is set.
        do {
            calendar.add(Calendar.DATE, 1)
            val week = (weekStart(calendar.timeInMillis) - firstWeekStart) / WEEK
        } while (days[calendar.get(Calendar.DAY_OF_WEEK)] != true || week % weekCount != 0L)
    }

    private const val DAY = 24L * 60 * 60 * 1000
    private const val WEEK = 7 * DAY

    /**
     * The Monday 00:00 of the week of a time kept without time zone.
     */
    private fun weekStart(millis: Long): Long {
        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
        // floorDiv keeps times before 1970 on their own day instead of rounding toward zero.
        calendar.timeInMillis = Math.floorDiv(millis, DAY) * DAY
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. (d + 5) % 7 gives Monday 0 and Sunday
        // 6.
        val fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        return calendar.timeInMillis - fromMonday * DAY
    }
}
