/*
 * Mirrors the database's inbox counts into inboxTotalLink and refreshes the item list, deferring
 * the refresh while an update is running.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.InboxTotalLinkWrapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun MenuFragmentViewModel.observeInboxTotal() {
    dbHelperNew.inboxTasksCount().distinctUntilChanged().collectLatest {
        inboxTotalLink = InboxTotalLinkWrapper(0, "", it.tasks, it.tasksUnread, mTasksNotes = it.tasksAndNotes)
        // During an update, the change is recorded in isNeedToUpdate rather than triggering a
        // rebuild in the middle of it.
        if (isUpdating) isNeedToUpdate = true else updateItemsList()
    }
}
