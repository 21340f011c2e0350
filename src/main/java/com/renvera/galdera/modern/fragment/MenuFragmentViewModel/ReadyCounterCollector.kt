package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.ReadyTotalLinkWrapper

/**
 * Collector for ready count (NavigatorCounter).
 *
 * Builds a ReadyTotalLinkWrapper from the counter values, then triggers
 * viewModel.updateItemsList() or sets isNeedToUpdate.
 */
internal class ReadyCounterCollector(
    private val viewModel: MenuFragmentViewModel
) {

    /**
     * The wrapper is replaced on every emission, so the menu always reads the latest counts even
     * if the list rebuild is deferred.
     */
    suspend operator fun invoke(counter: NavigatorCounter) {
        viewModel.readyTotalLink = ReadyTotalLinkWrapper(
            mId = 0,
            mUId = "",
            mTasks = counter.tasks,
            mTasksUnreaded = counter.tasksUnread,
            mTasksNotes = counter.tasksAndNotes
        )
        // While a rebuild is running, only flag another one instead of starting a second
        // concurrently.
        if (viewModel.isUpdating) {
            viewModel.isNeedToUpdate = true
        } else {
            viewModel.updateItemsList()
        }
    }
}
