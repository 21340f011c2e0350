/*
 * Feeds each distinct emails counter from the database helper into a new EmailsTotalLinkUpdater
 * bound to the menu model.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Streams emails pinned counters.
 */
internal class EmailsTasksCountObserver(
    private val model: MenuFragmentViewModel,
) {
    /**
     * Collects [emailsTasksCount] and forwards values to [EmailsTotalLinkUpdater].
     */
    suspend fun observe() {
        // Equal consecutive counters are dropped, and collectLatest cancels an update still
        // suspended once a newer counter arrives; observe suspends until this flow ends.
        model.dbHelperNew.emailsTasksCount()
            .distinctUntilChanged()
            .collectLatest { counter ->
                EmailsTotalLinkUpdater(model)(counter)
            }
    }
}
