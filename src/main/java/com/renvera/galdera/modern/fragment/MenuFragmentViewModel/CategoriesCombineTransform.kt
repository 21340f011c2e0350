/*
 * Builds a list of category links from a set of counters, one link per counter. Each result is a
 * copy of the link at the same index, with its counters filled in.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.CategoryTotalLinkWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesCombineTransform(private val totalLinks: List<CategoryTotalLinkWrapper>) {
    suspend operator fun invoke(
        collector: FlowCollector<List<CategoryTotalLinkWrapper>>,
        counters: Array<out NavigatorCounter?>
    ) {
        val stamps: List<NavigatorCounter?> = counters.toList()
        // Each counter belongs to the link at the same position
        val resultList: List<CategoryTotalLinkWrapper> = stamps.mapIndexed { index, stamp ->
            totalLinks[index].copy().also {
                // The id is set to the position, so the third link gets id 2 whatever id it had
                // before.
                it.mId = index
                // stamp!! throws if any counter is null, and totalLinks must have at least as many
                // entries as there are counters.
                it.mTasks = stamp!!.tasks
                it.mTasksUnreaded = stamp.tasksUnread
                it.mTasksNotes = stamp.tasksAndNotes
            }
        }
        // One list is emitted for each set of counters.
        collector.emit(resultList)
    }
}
