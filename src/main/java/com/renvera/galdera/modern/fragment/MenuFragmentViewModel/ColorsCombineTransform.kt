/*
 * Builds one color link per counter from the color at the same index. Each link uses its position
 * as id and the color's id in upper case, then copies the counter's task figures.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.ColorTotalLinkWrapper
import com.galdera.data.entities.MarkerEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ColorsCombineTransform(private val colors: List<MarkerEntity>) {
    suspend operator fun invoke(
        collector: FlowCollector<List<ColorTotalLinkWrapper>>,
        counters: Array<out NavigatorCounter?>
    ) {
        val stamps: List<NavigatorCounter?> = counters.toList()
        // Each counter belongs to the color at the same position
        val resultList: List<ColorTotalLinkWrapper> = stamps.mapIndexed { index, stamp ->
            ColorTotalLinkWrapper(
                index,
                colors[index].id.uppercase(), stamp!!.tasks, stamp.tasksUnread,
                mTasksNotes = stamp.tasksAndNotes
            )
        }
        // The whole rebuilt list goes out in one emission.
        collector.emit(resultList)
    }
}
