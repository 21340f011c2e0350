package com.renvera.galdera.modern.helper

import com.galdera.data.utils.Constants
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.modern.domains.lion.LTask
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object TaskHelper {

    /**
     * A new task of userName (its customer), not stored yet: performer (null: userName), a whole-day
     * term on the day of term (0: no term), the parent task, project, category and colour marker
     * uids. The fields set are marked changed for the sync.
     */
    @JvmStatic
    fun createNewTaskWithParams(
        userName: String,
        performer: String?,
        term: Long,
        uidParent: String?,
        uidProject: String?,
        category: String?,
        marker: String?
    ): LTask {
        val task = LTask()
        // Locale.ROOT makes the uppercase uid the same on every device language.
        task.uid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
        task.emailCustomer = userName
        task.emailPerformer = performer ?: userName
        // Each usnField counter is raised by one from its current value to mark that field changed
        // for the sync.
        task.usnFieldEmailPerformer = task.usnFieldEmailPerformer + 1
        task.status = TaskStatus.NOT_BEGIN.code
        task.usnFieldStatus = task.usnFieldStatus + 1
        task.readed = true
        // The user's own task counts as read by its performer. A task for another performer waits
        // to be read.
        task.performerReaded = performer == null || performer == userName
        // The creation time is kept as wall-clock time in UTC, the same form as the terms.
        task.createTime = TimeHelper.currentTimeMillisWithoutTimeZone()
        task.usnFieldCreatetime = task.usnFieldCreatetime + 1
        task.seriesType = TaskSeriesHelper.SeriesType.NONE.ordinal

        if (term == 0L) {
            task.termBegin = Constants.BEGIN_TERM_LONG
            task.termEnd = Constants.END_TERM_LONG
        } else {
            // For example, any time on 5 March gives a term from the begin to the end of 5 March.
            val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
            calendar.timeInMillis = term
            task.termBegin = TimeHelper.roundCalendar(calendar, false).timeInMillis
            task.termEnd = TimeHelper.roundCalendar(calendar, true).timeInMillis
            task.isUseTerm = 1
        }
        // The customer's term starts out equal to the term, including the no-term bounds.
        task.termBeginCustomer = task.termBegin
        task.termEndCustomer = task.termEnd
        // The term counters are raised even for a task with no term.
        task.usnFieldTerm = task.usnFieldTerm + 1
        task.usnFieldCustomerTerm = task.usnFieldCustomerTerm + 1

        if (uidParent != null) {
            task.uidParent = uidParent
            task.usnFieldUidParent = task.usnFieldUidParent + 1
        }
        if (uidProject != null) {
            task.uidProject = uidProject
            task.usnFieldUidProject = task.usnFieldUidProject + 1
        }
        if (category != null) {
            task.categories = category
            task.usnFieldCategories = task.usnFieldCategories + 1
        }
        if (marker != null) {
            task.uidMarker = marker
            task.usnFieldUidMarker = task.usnFieldUidMarker + 1
        }
        return task
    }

    /**
     * The server's form of a task time, "dd.MM.yyyy HH:mm:ss". Task times are wall-clock times kept
     * as UTC (TimeHelper), so they are printed in UTC. A new format each call: SimpleDateFormat is
     * not thread-safe.
     */
    @JvmStatic
    fun getTaskFormat(): SimpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
