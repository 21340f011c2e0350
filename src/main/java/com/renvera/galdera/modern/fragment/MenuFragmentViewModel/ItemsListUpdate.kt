/*
 * Rebuilds the view model's menu list from its fixed total links after a two-second pause, then
 * calls deliverResult on the main thread. isUpdating marks a rebuild in progress. isNeedToUpdate
 * is cleared before the links are read, so a request raised during the run makes it call
 * updateItemsList again at the end.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.domains.link.BaseTotalLink
import com.renvera.galdera.modern.domains.link.shouldShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ItemsListUpdate(private val viewModel: MenuFragmentViewModel) {
    suspend operator fun invoke() {
        viewModel.isUpdating = true
        delay(2000L)
        viewModel.isNeedToUpdate = false
        val itemsAll = ArrayList<BaseTotalLink>()
        // The order of the adds sets the list order. Today is added whenever it is present; the
        // others also need shouldShow().
        viewModel.todayTotalLink?.let { itemsAll.add(it) }
        // Overdue is left out when the settings put overdue items inside Today.
        viewModel.overdueTotalLink?.let { if (!LTSettings.getInstance().isOverdueInToday && it.shouldShow()) itemsAll.add(it) }
        viewModel.inboxTotalLink?.let { if (it.shouldShow())itemsAll.add(it) }
        viewModel.emailsTotalLink?.let { if (it.shouldShow()) itemsAll.add(it) }
        viewModel.unreadTotalLink?.let {
            // Unread needs both shouldShow() and the isShowUnreadTasks setting.
            if (it.shouldShow() && LTSettings.getInstance().isShowUnreadTasks)
                itemsAll.add(it)
        }
        viewModel.inworkTotalLink?.let { if (it.shouldShow()) itemsAll.add(it) }
        viewModel.readyTotalLink?.let { if (it.shouldShow()) itemsAll.add(it) }
        viewModel.focusTotalLink?.let { if (it.shouldShow()) itemsAll.add(it) }
        // The list is cleared and refilled in place, so anything holding this same list object
        // sees the new items.
        viewModel.allTotalLinks.clear()
        viewModel.allTotalLinks.addAll(itemsAll)
        withContext(Dispatchers.Main) { viewModel.deliverResult() }
        viewModel.isUpdating = false
        if (viewModel.isNeedToUpdate) {
            viewModel.updateItemsList()
        }
    }
}
