/*
 * Hands each task list to applyTaskList on the main thread, because that function touches views;
 * afterSort is passed through unchanged.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.domains.lion.LTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TaskListCollector(
    private val fragment: TasksFragment,
    private val afterSort: Boolean
) : FlowCollector<List<LTask>> {
    override suspend fun emit(value: List<LTask>) {
        withContext(Dispatchers.Main) { fragment.applyTaskList(value, afterSort) }
    }
}
