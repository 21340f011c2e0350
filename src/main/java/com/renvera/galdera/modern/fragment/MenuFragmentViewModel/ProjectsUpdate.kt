/*
 * Takes a new list of project links and lets the view model attach collapsible children and pick
 * out the collapsible tasks. By the type given at construction, it then replaces either
 * projectItems or availableProjectItems and calls that list's update method. Any other type still
 * runs both view-model steps but changes no list.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.totallink.ProjectTotalLinkWrapper

internal class ProjectsUpdate(private val viewModel: MenuFragmentViewModel, private val type: MenuItemType) {
    suspend operator fun invoke(projectTotalLinks: List<ProjectTotalLinkWrapper>) {
        val linksWithChilds = viewModel.setCollapsibleTaskChilds(projectTotalLinks)
        val collapsibleLinks = viewModel.getCollapsibleTasks(linksWithChilds)
        if (type == MenuItemType.PROJECTS) {
            // The list is cleared and refilled in place rather than reassigned, so the same list
            // object stays in use.
            viewModel.projectItems.clear()
            viewModel.projectItems.addAll(collapsibleLinks)
            viewModel.updateItemsListProject()
        } else if (type == MenuItemType.AVAILABLE_PROJECTS) {
            viewModel.availableProjectItems.clear()
            viewModel.availableProjectItems.addAll(collapsibleLinks)
            viewModel.updateItemsListProjectAvailable()
        }
    }
}
