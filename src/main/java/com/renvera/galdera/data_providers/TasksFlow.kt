/*
 * Flow of domain task lists built over a flow of task entity lists. Each collect wraps the
 * downstream collector in a TasksCollector carrying the menu type and DbHelperNew, which filters
 * and converts every upstream list.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.lion.LTask
import com.galdera.data.entities.LTaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TasksFlow(
    private val upstream: Flow<List<LTaskEntity>>,
    private val menuItemType: MenuItemType?,
    private val dbHelper: DbHelperNew
) : Flow<List<LTask>> {
    override suspend fun collect(collector: FlowCollector<List<LTask>>) {
        upstream.collect(TasksCollector(collector, menuItemType, dbHelper))
    }
}
