/*
 * Replaces the model's color links with the new list in place, then asks the model to rebuild its
 * color items from them.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.ColorTotalLinkWrapper

internal class ObserveColorsUpdate(private val model: MenuFragmentViewModel) {
    suspend operator fun invoke(list: List<ColorTotalLinkWrapper>) {
        model.colorTotalLinks.clear()
        model.colorTotalLinks.addAll(list)
        model.updateItemsListColors()
    }
}
