/*
 * Collects a task flow into a TaskListCollector, skipping lists equal to the previous one. A null
 * flow returns at once.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.domains.lion.LTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun TasksFragment.collectTasks(taskFlow: Flow<List<LTask>>?, afterSort: Boolean) {
    if (taskFlow != null) {
        taskFlow
            .distinctUntilChanged()
            .collect(TaskListCollector(this, afterSort))
    }
}
