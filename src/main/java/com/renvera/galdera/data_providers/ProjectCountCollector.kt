/*
 * Maps each emitted task list to a NavigatorCounter and forwards it to the downstream collector.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectCountCollector(
    private val collector: FlowCollector<NavigatorCounter>,
    private val dbHelper: DbHelperNew
) : FlowCollector<List<LTask>> {
    override suspend fun emit(value: List<LTask>) {
        val all = with(dbHelper) { value.filterNotes() }
        val readyTasks = with(dbHelper) { value.filterUnread() }
        // The argument order is the filterNotes count, then the filterUnread count, then the
        // total; for example, 10 tasks with 7 passing filterNotes and 3 passing filterUnread emit
        // (7, 3, 10).
        collector.emit(NavigatorCounter(all.size, readyTasks.size, value.size))
    }
}
