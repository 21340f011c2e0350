/*
 * Feeds each distinct today counter from the database helper into a new TodayTotalLinkUpdater
 * bound to the menu model.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Streams today counters.
 */
internal class TodayTasksCountObserver(
    private val model: MenuFragmentViewModel,
) {
    /**
     * Collects [todayTasksCount] and forwards values to [TodayTotalLinkUpdater].
     */
    suspend fun observe() {
        // Repeated equal counters are skipped, and collectLatest cancels a still-suspended update
        // when a newer counter comes in; observe suspends until this flow ends.
        model.dbHelperNew.todayTasksCount()
            .distinctUntilChanged()
            .collectLatest { counter ->
                TodayTotalLinkUpdater(model)(counter)
            }
    }
}
