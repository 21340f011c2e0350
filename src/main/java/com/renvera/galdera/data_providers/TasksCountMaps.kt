/*
 * Most sections share navigatorCounterMap, a plain map over the upstream Flow. Ready, overdue and
 * project counts and the task-child counts instead go through their own Flow types, each handed
 * the upstream and dbHelper. Nothing is counted until the returned Flow is collected, and a
 * counter is produced for every list the upstream emits, including repeats of an unchanged list.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import com.renvera.galdera.modern.view.list_item.TaskChildrenCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The menu counters of DbHelperNew: each turns the task list of one menu section into a
// NavigatorCounter(tasks without notes, unread tasks, tasks and notes), once per emitted list.

internal fun Flow<List<LTask>>.todayTasksCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

internal fun Flow<List<LTask>>.emailsTasksCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

/**
 * Ready counts bypass the shared map, so changing navigatorCounterMap does not change this
 * section's numbers.
 */
internal fun Flow<List<LTask>>.readyTasksCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = ReadyTasksCountFlow(this, dbHelper)

internal fun Flow<List<LTask>>.focusTasksCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

internal fun Flow<List<LTask>>.inboxTasksCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

internal fun Flow<List<LTask>>.unreadTasksCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

/**
 * Overdue, like ready, bypasses the shared map, and its own type does the counting.
 */
internal fun Flow<List<LTask>>.overdueTasksCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = OverdueTasksCountFlow(this, dbHelper)

internal fun Flow<List<LTask>>.inworkTasksCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

internal fun Flow<List<LTask>>.markerCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

internal fun Flow<List<LTask>>.categoryCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

/**
 * Project counts also bypass the shared map.
 */
internal fun Flow<List<LTask>>.projectCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = ProjectCountFlow(this, dbHelper)

internal fun Flow<List<LTask>>.empCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

internal fun Flow<List<LTask>>.byMeCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

/**
 * The mappers only count the list they receive, so which tasks count as by or for the user is
 * decided entirely by the upstream Flow.
 */
internal fun Flow<List<LTask>>.forMeCountMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = navigatorCounterMap(dbHelper)

// Child counts of a task: TaskChildrenCount(tasks without notes, unread, notes).
internal fun Flow<List<LTask>>.taskChildCountFlowMap(dbHelper: DbHelperNew): Flow<TaskChildrenCount> = TaskChildCountFlow(this, dbHelper)

// Same counting as ReadyTasksCountCollector and ProjectCountCollector.
private fun Flow<List<LTask>>.navigatorCounterMap(dbHelper: DbHelperNew): Flow<NavigatorCounter> = map { tasks ->
    with(dbHelper) { NavigatorCounter(tasks.filterNotes().size, tasks.filterUnread().size, tasks.size) }
}
