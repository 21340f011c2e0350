/*
 * Merges the ByMe counters of several emails into one list of wrappers and, whenever that list
 * changes, replaces byMeItems with it and then runs onByMeTaskLoad and updateItemsListByMe.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.ByMeTotalLinkWrapper

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun MenuFragmentViewModel.observeByMeChanges(emails: List<String>) {
    // Объединяем счетчики по каждому email в один список
    val flows = emails.map { dbHelperNew.byMeCount(it) }
    // combine emits only after every email flow has emitted; counters[i] belongs to emails[i],
    // giving each wrapper its position and email.
    combine(flows) { counters: Array<NavigatorCounter> ->
        counters.mapIndexed { index, counter ->
            ByMeTotalLinkWrapper(
                index,
                emails[index],
                counter.tasks,
                counter.tasksUnread,
                mTasksNotes = counter.tasksAndNotes
            )
        }
    }
        .distinctUntilChanged()
        .collectLatest { wrappers ->
            val items = wrappers.toMutableList()
            byMeItems.clear()
            byMeItems.addAll(items)
            onByMeTaskLoad(items)
            updateItemsListByMe()
        }
}
