/*
 * Flow of TaskChildrenCount values; collecting it collects the upstream task lists through a new
 * TaskChildCountCollector, which reduces each list to counts.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.view.list_item.TaskChildrenCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TaskChildCountFlow(
    private val upstream: Flow<List<LTask>>,
    private val dbHelper: DbHelperNew
) : Flow<TaskChildrenCount> {
    override suspend fun collect(collector: FlowCollector<TaskChildrenCount>) {
        upstream.collect(TaskChildCountCollector(collector, dbHelper))
    }
}
