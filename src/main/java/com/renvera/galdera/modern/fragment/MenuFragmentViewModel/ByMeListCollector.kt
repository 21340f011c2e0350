package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

/**
 * Collector for 'by me' list — cancels the previous inner byMe observer
 * and starts a new one for the received list.
 */
internal class ByMeListCollector(
    private val viewModel: MenuFragmentViewModel,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke(list: List<String>) {
        // Wait for the old observer to finish cancelling so two byMe observers never run at once.
        viewModel.byMeObserverJob?.cancelAndJoin()
        viewModel.byMeObserverJob = viewModel.observeByMe(scope, list)
    }
}
