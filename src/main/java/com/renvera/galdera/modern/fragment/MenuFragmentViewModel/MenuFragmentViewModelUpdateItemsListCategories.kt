/*
 * Hands the caller's prebuilt menu items to deliverResultFor, tagged with the CATEGORIES menu
 * type.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

fun MenuFragmentViewModel.updateItemsListCategories(items: ArrayList<BaseMenuItem>){
    deliverResultFor(items, MenuItemType.CATEGORIES)
}
