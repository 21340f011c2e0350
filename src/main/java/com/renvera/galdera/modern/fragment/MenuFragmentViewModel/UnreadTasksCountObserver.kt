/*
 * Feeds each distinct unread counter from the database helper into a new UnreadTotalLinkUpdater
 * bound to the menu model.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Streams unread counters.
 */
internal class UnreadTasksCountObserver(
    private val model: MenuFragmentViewModel,
) {
    /**
     * Collects [unreadTasksCount] and forwards values to [UnreadTotalLinkUpdater].
     */
    suspend fun observe() {
        // An unchanged counter is filtered out, and collectLatest cancels any update still
        // suspended when the next counter arrives; observe suspends until this flow ends.
        model.dbHelperNew.unreadTasksCount()
            .distinctUntilChanged()
            .collectLatest { counter ->
                UnreadTotalLinkUpdater(model)(counter)
            }
    }
}
