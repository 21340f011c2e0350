package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.EmailsTotalLinkWrapper

/**
 * Updates the emails total link and refreshes the items list, or marks it for a later refresh while an update runs.
 */
internal class EmailsTotalLinkUpdater(
    private val model: MenuFragmentViewModel,
) {
    /**
     * Applies [counter] snapshot for pinned emails total link.
     */
    suspend operator fun invoke(counter: NavigatorCounter) {
        // Each snapshot replaces the whole wrapper, so the link always shows the latest counter
        // values and never merges them with older ones.
        model.emailsTotalLink = EmailsTotalLinkWrapper(
            0,
            "",
            mTasks = counter.tasks,
            mTasksUnreaded = counter.tasksUnread,
            mTasksNotes = counter.tasksAndNotes,
        )
        // While an update runs, the refresh is only flagged rather than started, so two list
        // rebuilds never overlap.
        if (model.isUpdating) {
            model.isNeedToUpdate = true
        } else {
            model.updateItemsList()
        }
    }
}
