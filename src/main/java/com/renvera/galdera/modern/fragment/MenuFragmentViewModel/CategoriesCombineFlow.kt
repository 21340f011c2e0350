/*
 * Merges the latest counter from every flow into one list of category links, rebuilt each time any
 * counter changes. Counters and links are matched by position.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.CategoryTotalLinkWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

internal class CategoriesCombineFlow(
    private val flowArray: Array<Flow<NavigatorCounter>>,
    private val totalLinks: List<CategoryTotalLinkWrapper>
) : Flow<List<CategoryTotalLinkWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryTotalLinkWrapper>>) {
        // combineTransform waits until every flow has emitted once, then calls a new transform
        // with the latest value from each flow.
        collector.emitAll(combineTransform(
            flows = flowArray.asIterable(),
            transform = { CategoriesCombineTransform(totalLinks).invoke(this, it) }
        ))
    }
}
