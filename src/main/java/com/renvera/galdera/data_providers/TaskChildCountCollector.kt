/*
 * Converts each emitted task list into a TaskChildrenCount and forwards it to the downstream
 * collector.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.view.list_item.TaskChildrenCount
import kotlinx.coroutines.flow.FlowCollector

internal class TaskChildCountCollector(
    private val collector: FlowCollector<TaskChildrenCount>,
    private val dbHelper: DbHelperNew
) : FlowCollector<List<LTask>> {
    override suspend fun emit(value: List<LTask>) {
        val all = with(dbHelper) { value.filterNotes() }
        val readyTasks = with(dbHelper) { value.filterUnread() }
        // Counts the tasks rejected by filterNotes by running it again and subtracting from the
        // total; for example, 10 tasks with 7 passing gives 3.
        val completed = value.size - with(dbHelper) { value.filterNotes() }.size
        collector.emit(TaskChildrenCount(all.size, readyTasks.size, completed))
    }
}
