/*
 * Adapts an upstream flow of task lists into a flow of NavigatorCounter values. Every collect call
 * wraps the downstream collector in a new OverdueTasksCountCollector and collects the upstream
 * through it.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OverdueTasksCountFlow(
    private val upstream: Flow<List<LTask>>,
    private val dbHelper: DbHelperNew
) : Flow<NavigatorCounter> {
    override suspend fun collect(collector: FlowCollector<NavigatorCounter>) {
        upstream.collect(OverdueTasksCountCollector(collector, dbHelper))
    }
}
