/*
 * Wraps an upstream task-list flow so that each collect routes its emissions through a new
 * ProjectCountCollector, producing one NavigatorCounter per upstream list.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectCountFlow(
    private val upstream: Flow<List<LTask>>,
    private val dbHelper: DbHelperNew
) : Flow<NavigatorCounter> {
    override suspend fun collect(collector: FlowCollector<NavigatorCounter>) {
        upstream.collect(ProjectCountCollector(collector, dbHelper))
    }
}
