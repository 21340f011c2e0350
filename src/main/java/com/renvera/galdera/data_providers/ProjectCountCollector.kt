package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import com.galdera.data.entities.LTaskEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectCountCollector(
    private val collector: FlowCollector<NavigatorCounter>,
    private val dbHelper: DbHelperNew
) : FlowCollector<List<LTaskEntity>> {
    /**
     * Emits counts in order: filterNotes result, filterUnread result, then total list size; an
     * empty list gives whatever both filters return plus zero.
     */
    override suspend fun emit(value: List<LTaskEntity>) {
        val all = dbHelper.filterNotes(value)
        val readyTasks = dbHelper.filterUnread(value)
        collector.emit(NavigatorCounter(all.size, readyTasks.size, value.size))
    }
}
