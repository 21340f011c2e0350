/*
 * Computes the same counts as ProjectCountCollector: for each task list it emits a
 * NavigatorCounter of the filterNotes size, the filterUnread size and the total size.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyTasksCountCollector(
    private val collector: FlowCollector<NavigatorCounter>,
    private val dbHelper: DbHelperNew
) : FlowCollector<List<LTask>> {
    override suspend fun emit(value: List<LTask>) {
        // with(dbHelper) puts DbHelperNew's list extension filters in scope.
        val all = with(dbHelper) { value.filterNotes() }
        val readyTasks = with(dbHelper) { value.filterUnread() }
        collector.emit(NavigatorCounter(all.size, readyTasks.size, value.size))
    }
}
