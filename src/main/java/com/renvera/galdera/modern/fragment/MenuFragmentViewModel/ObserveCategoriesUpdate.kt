/*
 * Takes a fresh list of category links, groups it into collapsible task entries, and puts them
 * into the model's link list. The model then refreshes its category items.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.CategoryTotalLinkWrapper

internal class ObserveCategoriesUpdate(private val model: MenuFragmentViewModel) {
    suspend operator fun invoke(list: List<CategoryTotalLinkWrapper>) {
        //collapsibleTask part
        val result = model.setCollapsibleTaskChilds(list)
        val collapsible = model.getCollapsibleTasks(result)
        // The list is cleared and refilled in place before updateItemsListCategories, so the
        // refresh reads the new links.
        model.categoryTotalLinks.clear()
        model.categoryTotalLinks.addAll(collapsible)
        //category Items part
        model.updateItemsListCategories()
    }
}
