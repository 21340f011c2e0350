package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.galdera.data.db.GaldeRaRoomDatabase

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes marker color ids and delegates colors updates lifecycle to [ColorObserverUpdater].
 */
internal class ColorIdsObserver(
    private val database: GaldeRaRoomDatabase,
    private val model: MenuFragmentViewModel,
) {
    /**
     * Collects [colorIdsFlow] and delegates to [ColorObserverUpdater].
     */
    suspend fun observe() {
        // The marker list is scoped to the current settings user name, and identical consecutive
        // lists are ignored.
        database
            .taskCountDao()
            .colorIdsFlow(model.settings.userName)
            .distinctUntilChanged()
            .collectLatest { list ->
                ColorObserverUpdater(model)(list)
            }
    }
}
