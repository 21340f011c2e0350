/*
 * Builds the planner's calendar events for a date range from tasks stored in the local database.
 * loadMonthEvents first caches every marker, then selectForMonth queries the uncompleted tasks
 * within whole-day bounds. convertTaskToEvent filters each task and turns it into either a timed
 * or an all-day PlannerEvent coloured by its marker. The marker cache is the only state shared
 * between calls, so marker colours apply only after loadMonthEvents has run.
 */
package com.renvera.galdera.day_calendar

import android.content.Context
import android.graphics.Color
import android.util.Log

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toMarker
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TaskSelectionBuilder
import com.renvera.galdera.modern.helper.TaskSeriesHelper
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.UtilsNew

import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DailyPlannerModel(private val appContext: Context) {
    /**
     * Null until loadMonthEvents runs; while null, convertTaskToEvent skips the marker lookup and
     * uses the default colours.
     */
    private var allMarkers: List<Marker>? = null
    private val timeHelper: TimeHelper = TimeHelper.getInstance()

    suspend fun loadMonthEvents(startDate: Calendar, endDate: Calendar): Set<PlannerEvent> {
        // Markers are reloaded on every call and must be in place before selectForMonth, because
        // conversion reads them for colours.
        allMarkers = DbHelperNew.getInstance(appContext).getAllMarkersNew().map { it.toMarker() }
        return selectForMonth(startDate, endDate)
    }

    private fun selectForMonth(startDate: Calendar, endDate: Calendar): Set<PlannerEvent> {
        // The range is widened to whole days in UTC, from 00:00:00.000 of the start day to
        // 23:59:59.999 of the end day.
        val startDateLong = DateTime(
            UtilsNew.convertUTCToLocal(
                startDate.timeInMillis
            )
        ).withZone(DateTimeZone.UTC).withTimeAtStartOfDay().getMillis()
        val endDateLong = DateTime(
            UtilsNew.convertUTCToLocal(
                endDate.timeInMillis
            )
        ).withZone(DateTimeZone.UTC).withTime(23, 59, 59, 999).getMillis()
        val plannerEvents = LinkedHashSet<PlannerEvent>()
        // A LinkedHashSet keeps the query order for the tasks and drops tasks that are equal to
        // one already added.
        val tasks: MutableSet<LTask> = LinkedHashSet()
        val selection =
            TaskSelectionBuilder(StringBuilder()).getUncompletedTasksForMonthForMe(
                startDateLong,
                endDateLong
            )
                .toString()
        val tasksList = DbHelperNew.getInstance(appContext).getRawTaskSelection(selection, null)
        if (tasksList.isNotEmpty()) {
            tasks += tasksList.map { it.toLTask() }
        }
        if (tasks.isNotEmpty()) {
            for (task in tasks) {
                // Tasks rejected by convertTaskToEvent come back as null and are left out.
                convertTaskToEvent(task)?.let { plannerEvents += it }
            }
        }

        return plannerEvents
    }

    /**
     * For each series event, appends copies built from clones of its times, advanced a day at a
     * time while the start is before endDate. It returns the same set it was given.
     */
    private fun addSeriesTasks(events: MutableSet<PlannerEvent>, endDate: Calendar): MutableSet<PlannerEvent> {
        val newEvents = mutableListOf<PlannerEvent>()
        events.forEach {
            if (it.isSeriesTask) {
                var seriesStart = it.startTime.clone() as Calendar
                var seriesEnd = it.endTime.clone() as Calendar
                while (seriesStart.before(endDate)) {
                    seriesStart.add(Calendar.DATE, 1)
                    seriesEnd.add(Calendar.DATE, 1)
                    newEvents += PlannerEvent(
                        uid = it.uid,
                        title = it.title,
                        startTime = seriesStart,
                        endTime = seriesEnd,
                        textColor = it.textColor,
                        color = it.color,
                        borderColor = it.borderColor,
                        borderWidth = it.borderWidth,
                        isAllDay = it.isAllDay,
                        isCanceled = it.isCanceled,
                        isSeriesTask = it.isSeriesTask
                    )
                }
            }
        }
        // New events are collected separately and added only after the loop, since adding to
        // events while forEach iterates it would throw ConcurrentModificationException.
        events.addAll(newEvents)
        return events
    }

    private fun convertTaskToEvent(task: LTask): PlannerEvent? {
        val isSeriesTask =
            task.seriesType != TaskSeriesHelper.SeriesType.NONE.ordinal
        // -2208988800000L marks an unset term
        val termBeginIsValid = task.termBegin != -2208988800000L
        // When the task's own term is unset, the customer's term is used instead, for both begin
        // and end.
        val termBeginLong =
            if (termBeginIsValid) TimeHelper.addTimeZone(task.termBegin)
            else TimeHelper.addTimeZone(task.termBeginCustomer)
        val termEndLong =
            if (termBeginIsValid) TimeHelper.addTimeZone(task.termEnd)
            else TimeHelper.addTimeZone(task.termEndCustomer)
        // True when the own term is set and the current user is the performer, or when it is unset
        // and the user is not the performer.
        val isMine =
            termBeginIsValid == (task.emailPerformer == LTSettings.getInstance().userName)

        //we do not show completed tasks and canceled tasks and task for customer only in customer planner
        if (task.status != TaskStatus.COMPLETED.code && task.status != TaskStatus.CANCELLED.code &&
            ((termBeginLong != -2208988800000L
                    && (task.emailPerformer == LTSettings.getInstance().userName
                    || task.emailCustomer != LTSettings.getInstance().userName)) ||
                    (termBeginLong != -2208988800000L
                            && task.emailPerformer == LTSettings.getInstance().userName
                            && task.emailCustomer == LTSettings.getInstance().userName))
        ) {
            // marker colors; color stays -1 when no marker matches
            var markerColorBack: Int
            var markerColorText: Int
            markerColorBack = Color.parseColor("#FFFBF5EC")
            markerColorText = Color.parseColor("#000000")
            var color = -1
            val uidMarker = task.uidMarker
            // The match compares marker ids as strings, ignoring case, and stops at the first hit.
            if (allMarkers != null && uidMarker != null && uidMarker.isNotEmpty()) {
                try {
                    for (mark in allMarkers!!) {
                        if (mark.id.toString()
                                .lowercase(Locale.ROOT) == task.uidMarker.lowercase(Locale.ROOT)
                        ) {
                            // Color.parseColor throws on a malformed colour string, which lands in
                            // the catch.
                            color = Color.parseColor(mark.backColor)
                            markerColorBack = Color.parseColor(mark.backColor)
                            markerColorText = Color.parseColor(mark.textColor)
                            break
                        }
                    }
                } catch (e: Exception) {
                    Log.e("DailyPlannerModel", "e: ", e)
                    // Resetting color makes the event fall back to the grey border. Colours
                    // already assigned before the failing parse are kept.
                    color = -1
                }
            }
            val textColor: Int = markerColorText
            var borderColor: Int? = null
            // Only events with no marker colour get a visible grey border.
            if (color == -1) {
                borderColor = Color.parseColor("#838383")
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = termBeginLong
            // The clone becomes the end time, so adjusting it leaves calendar, the start,
            // unchanged.
            val termBeginDate = calendar.clone() as Calendar

            if (!timeHelper.isWholeDayTask(task, isMine)
                && !timeHelper.isSomeDaysTask(task, isMine)
                && !timeHelper.isMoreThanOneDayTask(task, isMine)
            ) {
                // Short timed tasks are stretched to 30 minutes (1,800,000 ms) so they stay
                // visible. For example, a 10:00 task lasting 10 minutes ends at 10:30.
                if (termEndLong - termBeginLong <= 30 * 60 * 1000) {
                    // A start at 23:30 or later would spill into the next day. Instead the end is
                    // set to minute 59 of that hour, so a 23:45 start ends at 23:59.
                    if (termBeginDate.get(Calendar.HOUR_OF_DAY) == 23 && termBeginDate.get(Calendar.MINUTE) >= 30)
                        termBeginDate.set(Calendar.MINUTE, 59)
                    else
                        termBeginDate.add(Calendar.MINUTE, 30)
                } else {
                    // Tasks longer than 30 minutes keep their real end.
                    termBeginDate.timeInMillis = termEndLong
                }

                return PlannerEvent(
                    uid = task.uid,
                    title = task.name,
                    startTime = calendar,
                    endTime = termBeginDate,
                    textColor = textColor,
                    color = color,
                    borderColor = borderColor,
                    borderWidth = 1,
                    isAllDay = false,
                    isCanceled = false,
                    isSeriesTask = isSeriesTask
                )

            } else {
                //whole-days
                val borderWidth = 0
                borderColor = null
                // All-day events are drawn without a border and filled with the marker's
                // background colour, or with the default background when no marker matched.
                color = markerColorBack
                termBeginDate.timeInMillis = termEndLong

                return PlannerEvent(
                    uid = task.uid,
                    title = task.name,
                    startTime = calendar,
                    endTime = termBeginDate,
                    textColor = textColor,
                    color = color,
                    borderColor = borderColor,
                    borderWidth = borderWidth,
                    isAllDay = true,
                    isCanceled = false,
                    isSeriesTask = isSeriesTask
                )
            }
        } else {
            // Completed and cancelled tasks are dropped here. So are tasks with no usable begin
            // time, and tasks where the user is the customer but not the performer.
            return null
        }
    }

    /**
     * Reads the task name from the database by the event's uid, without going through the cached
     * tasks.
     */
    suspend fun getTaskName(event: PlannerEvent): String {
        return DbHelperNew.getInstance(appContext).getTaskNameFromUid(event.uid)
    }



}
