package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import com.galdera.data.entities.LTaskEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyTasksCountCollector(
    private val collector: FlowCollector<NavigatorCounter>,
    private val dbHelper: DbHelperNew
) : FlowCollector<List<LTaskEntity>> {
    /**
     * Same counting as ProjectCountCollector: filterNotes size, filterUnread size, total size,
     * emitted once per upstream list.
     */
    override suspend fun emit(value: List<LTaskEntity>) {
        val all = dbHelper.filterNotes(value)
        val readyTasks = dbHelper.filterUnread(value)
        collector.emit(NavigatorCounter(all.size, readyTasks.size, value.size))
    }
}
