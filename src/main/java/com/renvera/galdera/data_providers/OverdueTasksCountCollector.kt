/*
 * Lets a NavigatorCounter collector take task lists: each emitted list becomes one counter built
 * with DbHelperNew's filter extensions and is passed on in emission order.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import kotlinx.coroutines.flow.FlowCollector

internal class OverdueTasksCountCollector(
    private val collector: FlowCollector<NavigatorCounter>,
    private val dbHelper: DbHelperNew
) : FlowCollector<List<LTask>> {
    /**
     * Same counting as ReadyTasksCountCollector: filterNotes size, filterUnread size, total size.
     */
    override suspend fun emit(value: List<LTask>) {
        // Both filters get the full list rather than each other's result.
        val all = with(dbHelper) { value.filterNotes() }
        val unread = with(dbHelper) { value.filterUnread() }
        collector.emit(NavigatorCounter(all.size, unread.size, value.size))
    }
}
