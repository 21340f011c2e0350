/*
 * Merges dbHelperNew's forMeCount flows, one per email, into ForMeTotalLinkWrapper rows, stores
 * the latest list in forMeItems, then calls onForMeTaskLoad and updateItemsListForMe.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.ForMeTotalLinkWrapper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun MenuFragmentViewModel.observeForMe(emails: List<String>) {
    // Index i ties each counter to emails[i], so mId is the email's position.
    combine(
        emails.map { dbHelperNew.forMeCount(it) }
    ) { countersArray ->
        countersArray.mapIndexed { i, counter ->
            ForMeTotalLinkWrapper(
                mId = i,
                mUId = emails[i],
                mTasks = counter.tasks,
                mTasksUnreaded = counter.tasksUnread,
                mTasksNotes = counter.tasksAndNotes
            )
        }
    }.distinctUntilChanged().collectLatest { items: List<ForMeTotalLinkWrapper> ->
        val listCopy = items.toMutableList()
        // Clearing first makes forMeItems replace the previous rows rather than append to them;
        // collectLatest cancels this block if a newer list arrives.
        forMeItems.clear()
        forMeItems.addAll(listCopy)
        onForMeTaskLoad(listCopy)
        updateItemsListForMe()
    }
}
