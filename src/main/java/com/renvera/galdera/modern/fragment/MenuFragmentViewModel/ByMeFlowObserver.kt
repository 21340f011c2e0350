package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observer for 'by me' flow of the current user — restarts the inner byMe
 * observer for every new list.
 */
internal class ByMeFlowObserver(
    private val viewModel: MenuFragmentViewModel
) {

    /**
     * A newer list cancels the collector still handling the previous one; identical consecutive
     * lists are skipped, so the inner observer is not restarted.
     */
    suspend fun observe(scope: CoroutineScope) {
        viewModel.dbHelperNew.byMeFlow(viewModel.settings.userName)
            .distinctUntilChanged()
            .collectLatest(ByMeListCollector(viewModel, scope)::invoke)
    }
}
