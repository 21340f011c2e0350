package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.galdera.data.entities.MarkerEntity

import kotlinx.coroutines.cancelAndJoin

/**
 * Coordinates colors flow collector lifecycle from [ColorIdsObserver] emissions.
 */
internal class ColorObserverUpdater(
    private val model: MenuFragmentViewModel,
) {
    /**
     * Replaces the active colors collector when marker id list changes.
     */
    suspend operator fun invoke(list: List<MarkerEntity>) {
        // The old collector is awaited until it has fully stopped before the new one starts, so
        // two color collectors never write at once.
        model.colorObserverJob?.cancelAndJoin()
        // An empty marker list still starts a collector, so the previous job is always replaced.
        model.colorObserverJob = model.observeColors(list)
    }
}
