/*
 * Merges the latest counter from every flow into one list of color links, rebuilt each time any
 * counter changes. Flows and colors must be in the same order.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.ColorTotalLinkWrapper
import com.galdera.data.entities.MarkerEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

internal class ColorsCombineFlow(
    private val flowArray: Array<Flow<NavigatorCounter>>,
    private val colors: List<MarkerEntity>
) : Flow<List<ColorTotalLinkWrapper>>{
    override suspend fun collect(collector: FlowCollector<List<ColorTotalLinkWrapper>>) {
        // No list is emitted until each flow has produced a value, and each emission gets a new
        // transform.
        collector.emitAll(combineTransform(
            flows = flowArray.asIterable(),
            transform = { ColorsCombineTransform(colors).invoke(this, it) }
        ))
    }
}
