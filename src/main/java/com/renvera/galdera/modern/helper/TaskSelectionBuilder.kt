package com.renvera.galdera.modern.helper

import com.galdera.data.utils.Constants
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.content_providers.GaldeRaProviderMetaData.SelectionKeeper
import com.renvera.galdera.enums.TaskStatus
import java.util.Calendar

/**
 * Builds a WHERE condition (or an ORDER BY column) over the LionTask table for the places that
 * take one as text (DbHelperNew.getRawTaskSelection, the cursor loaders). Each get... call adds
 * its condition, joined with AND; texts go in escaped, times as numbers.
 */
class TaskSelectionBuilder @JvmOverloads constructor(private val sb: StringBuilder = StringBuilder()) {

    private val userName: String get() = LTSettings.getInstance().userName

    /**
     * The user's top-level tasks not done, with a term within today, and the overdue ones too when
     * the menu shows them under Today (LTSettings.isOverdueInToday).
     */
    fun getTasksForTodayNew(): TaskSelectionBuilder {
        // Today's bounds are cut from the wall clock written as UTC, which is how terms are
        // stored. So 11:00Z on a device at UTC+3 is kept as 14:00, and the day runs from
        // 00:00:00.000 to 23:59:59.999 UTC of that date.
        val (start, end) = dayBounds(TimeHelper.currentTimeMillisWithoutTimeZone())
        // Overdue means the task has a term and that term ended before today's start. Tasks
        // without a term hold BEGIN_TERM_LONG and are left out.
        val overdue = if (LTSettings.getInstance().isOverdueInToday) {
            " OR (termbegin <> ${Constants.BEGIN_TERM_LONG} AND termend < $start)"
        } else ""
        // The term test and its OR overdue part share one pair of parentheses, so the OR cannot
        // escape the AND with the performer, parent and status tests.
        return and("(uidparent IS NULL OR uidparent = '') AND ${performerIsMe()}" +
                " AND ((termbegin >= $start AND termend <= $end)$overdue) AND ${notDone()}")
    }

    /**
     * The user's top-level tasks not done, with a term within the day of millis (a time kept
     * without time zone).
     */
    fun getTasksForDate(millis: Long): TaskSelectionBuilder {
        val (start, end) = dayBounds(millis)
        return and("(uidparent IS NULL OR uidparent = '') AND ${performerIsMe()}" +
                " AND (termbegin >= $start AND termend <= $end) AND ${notDone()}")
    }

    /**
     * The subtasks of a task.
     */
    fun getTaskChilds(parentUid: String): TaskSelectionBuilder =
        and(SelectionKeeper.equals(null, "uidparent", parentUid))

    /**
     * Tasks not done that the user performs or gave, whose own or customer's term meets the days
     * from start to end.
     */
    fun getUncompletedTasksForMonthForMe(start: Long, end: Long): TaskSelectionBuilder {
        val noTerm = Constants.BEGIN_TERM_LONG
        // The own and customer terms match on any overlap with start..end, not only containment. A
        // term from the 28th to the 3rd meets a month that starts on the 1st.
        return and("${notDone()} AND (${performerIsMe()} OR ${SelectionKeeper.equals(null, "emailcustomer", userName)})" +
                " AND ((termbegin <> $noTerm AND termbegin <= $end AND termend >= $start)" +
                " OR (termbegincustomer <> $noTerm AND termbegincustomer <= $end AND termendcustomer >= $start))")
    }

    /**
     * The order of the server (the tasks' Order).
     */
    fun getOrderForTasks(): TaskSelectionBuilder = apply { sb.append("orders") }

    /**
     * The order the lists keep (orderNew).
     */
    fun getOrderForTasksNew(): TaskSelectionBuilder = apply { sb.append("ordernew") }

    fun build(): String = sb.toString()

    override fun toString(): String = build()

    /**
     * Each condition is wrapped in parentheses so the ORs inside it stay local. The first
     * condition gets no leading AND.
     */
    private fun and(condition: String): TaskSelectionBuilder = apply {
        if (sb.isNotEmpty()) sb.append(" AND ")
        sb.append('(').append(condition).append(')')
    }

    private fun performerIsMe(): String = SelectionKeeper.equals(null, "emailperformer", userName)

    private fun notDone(): String = "status NOT IN (${TaskStatus.COMPLETED.code},${TaskStatus.CANCELLED.code})"

    /**
     * The start (00:00:00.000) and the end (23:59:59.999) of the day of millis, in the zone times
     * are kept in.
     */
    private fun dayBounds(millis: Long): Pair<Long, Long> {
        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
        calendar.timeInMillis = millis
        // roundCalendar moves the calendar itself. start is copied out as a number before the same
        // calendar is moved to the day's end.
        val start = TimeHelper.roundCalendar(calendar, false).timeInMillis
        val end = TimeHelper.roundCalendar(calendar, true).timeInMillis
        return start to end
    }
}
