/*
 * Passes each distinct inwork task count from dbHelperNew to InworkCounterCollector, which stores
 * it and updates or flags the item list.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observer for inwork tasks count.
 */
internal class InworkCountObserver(
    private val viewModel: MenuFragmentViewModel
) {

    suspend fun observe() {
        // Equal consecutive counters are skipped, and a newer counter cancels any unfinished
        // collector call.
        viewModel.dbHelperNew.inworkTasksCount()
            .distinctUntilChanged()
            .collectLatest(InworkCounterCollector(viewModel)::invoke)
    }
}
