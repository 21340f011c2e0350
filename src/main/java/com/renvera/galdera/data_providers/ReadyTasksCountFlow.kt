/*
 * Flow of NavigatorCounter values that collects the upstream task lists through a new
 * ReadyTasksCountCollector on each collect call, so each collector gets its own upstream
 * collection.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyTasksCountFlow(
    private val upstream: Flow<List<LTask>>,
    private val dbHelper: DbHelperNew
) : Flow<NavigatorCounter> {
    override suspend fun collect(collector: FlowCollector<NavigatorCounter>) {
        upstream.collect(ReadyTasksCountCollector(collector, dbHelper))
    }
}
