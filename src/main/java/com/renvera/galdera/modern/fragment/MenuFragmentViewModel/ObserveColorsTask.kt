/*
 * Watches task counts for each given color and sends each changed list of color links to the
 * model's update.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.galdera.data.entities.MarkerEntity

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveColorsTask(private val colors: List<MarkerEntity>, private val model: MenuFragmentViewModel) {
    suspend operator fun invoke() {
        // There is one count flow per color, queried by the color's id in upper case and kept in
        // the same order as colors.
        val flow = colors.map { model.dbHelperNew.markerCount(it.id.uppercase()) }.toTypedArray()

        val list = colors

        ColorsCombineFlow(flow, list)
            .distinctUntilChanged()
            .collectLatest(ObserveColorsUpdate(model)::invoke)
    }
}
