/*
 * Turns an array of counter flows into one flow of project link lists. Once every flow has
 * emitted, each new emission from any of them rebuilds the whole list. The i-th counter is paired
 * with the i-th wrapper in totalLinks, which is copied and filled with that counter's task counts.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.totallink.ProjectTotalLinkWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CombinedProjectTotalLinks(private val flowArray: Array<Flow<NavigatorCounter>>, private val totalLinks: List<ProjectTotalLinkWrapper>, private val type: MenuItemType) : Flow<List<ProjectTotalLinkWrapper>> {
    override suspend fun collect(collector: FlowCollector<List<ProjectTotalLinkWrapper>>) {
        // counters follows the order of flowArray, so totalLinks needs at least as many entries as
        // flowArray or the index lookup throws.
        combine(*flowArray) { counters ->
            counters.mapIndexed { index, counter -> totalLinks[index].copy().also { totalLink ->
                    totalLink.mId = index
                    totalLink.mTasks = counter.tasks
                    totalLink.mTasksUnreaded = counter.tasksUnread
                    totalLink.mTasksNotes = counter.tasksAndNotes
                    // The flag is true for every item when type is PROJECTS and false for any
                    // other type.
                    totalLink.mBelongCurrentUser = type == MenuItemType.PROJECTS
                }
            }
        }.collect(collector)
    }
}
