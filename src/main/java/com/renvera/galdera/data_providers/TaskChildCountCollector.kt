package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.view.list_item.TaskChildrenCount
import com.galdera.data.entities.LTaskEntity
import kotlinx.coroutines.flow.FlowCollector

internal class TaskChildCountCollector(
    private val collector: FlowCollector<TaskChildrenCount>,
    private val dbHelper: DbHelperNew
) : FlowCollector<List<LTaskEntity>> {
    /**
     * Third count is total minus filterNotes size; for 10 tasks with 7 passing filterNotes, it is
     * 3.
     */
    override suspend fun emit(value: List<LTaskEntity>) {
        val all = dbHelper.filterNotes(value)
        val readyTasks = dbHelper.filterUnread(value)
        val completed = value.size - dbHelper.filterNotes(value).size
        collector.emit(TaskChildrenCount(all.size, readyTasks.size, completed))
    }
}
