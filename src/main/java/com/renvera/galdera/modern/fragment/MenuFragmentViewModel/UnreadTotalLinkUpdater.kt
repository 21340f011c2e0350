package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.UnreadTotalLinkWrapper

/**
 * Applies unread counts to the unread total link and refreshes the items list.
 */
internal class UnreadTotalLinkUpdater(
    private val model: MenuFragmentViewModel,
) {
    /**
     * Applies [counter] snapshot for pinned unread total link.
     */
    suspend operator fun invoke(counter: NavigatorCounter) {
        // Each snapshot replaces the whole unread wrapper, so the counts always come from one
        // counter.
        model.unreadTotalLink = UnreadTotalLinkWrapper(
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
