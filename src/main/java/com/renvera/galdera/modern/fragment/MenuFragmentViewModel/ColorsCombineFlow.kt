package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.ColorTotalLinkWrapper
import com.galdera.data.entities.MarkerEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class ColorsCombineFlow(
    private val flowArray: Array<Flow<NavigatorCounter>>,
    private val colors: List<MarkerEntity>
) : Flow<List<ColorTotalLinkWrapper>>{
    override suspend fun collect(collector: FlowCollector<List<ColorTotalLinkWrapper>>) {
        // Emits only after every marker flow has emitted; no colors means no emission.
        collector.combineInternal(
            flows = flowArray,
            arrayFactory = { ColorCountersArray(flowArray).invoke() },
            transform = { ColorsCombineTransform(colors).invoke(this, it) }
        )
    }
}
