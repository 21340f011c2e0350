package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.CalendarTotalLinkWrapper

/**
 * Applies today's counts to the today total link and refreshes the items list.
 */
internal class TodayTotalLinkUpdater(
    private val model: MenuFragmentViewModel,
) {
    /**
     * Applies [counter] snapshot for pinned today total link.
     */
    suspend operator fun invoke(counter: NavigatorCounter) {
        // Each snapshot replaces the whole today wrapper, taking all three counts from one
        // counter.
        model.todayTotalLink = CalendarTotalLinkWrapper(
            0,
            "",
            mTasks = counter.tasks,
            mTasksUnreaded = counter.tasksUnread,
            mTasksNotes = counter.tasksAndNotes,
        )
        // While an update runs, the refresh is only flagged so that list rebuilds never overlap.
        if (model.isUpdating) {
            model.isNeedToUpdate = true
        } else {
            model.updateItemsList()
        }
    }
}
