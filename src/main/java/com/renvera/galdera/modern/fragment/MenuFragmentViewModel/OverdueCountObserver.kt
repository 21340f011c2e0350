/*
 * Passes each distinct overdue task count from dbHelperNew to OverdueCounterCollector, which
 * stores it and updates or flags the item list.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observer for overdue tasks count.
 */
internal class OverdueCountObserver(
    private val viewModel: MenuFragmentViewModel
) {

    suspend fun observe() {
        // Repeated equal counters cause no update, and a new counter cancels a collector call
        // still in progress.
        viewModel.dbHelperNew.overdueTasksCount()
            .distinctUntilChanged()
            .collectLatest(OverdueCounterCollector(viewModel)::invoke)
    }
}
