/*
 * Collects a stream of task flows so that only the latest one is observed. Each new flow cancels
 * the fragment's observeJob, waits for it to end, then launches a fresh collection in the given
 * scope.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.domains.lion.LTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveTasksCollector(
    private val fragment: TasksFragment,
    private val scope: CoroutineScope,
    private val afterSort: Boolean
) : FlowCollector<Flow<List<LTask>>> {

    // Each new task flow replaces the collection of the previous one
    override suspend fun emit(value: Flow<List<LTask>>) {
        // Joining first keeps two collectors from updating the list at once.
        fragment.observeJob?.cancelAndJoin()
        fragment.observeJob = scope.launch { fragment.collectTasks(value, afterSort) }
    }
}
