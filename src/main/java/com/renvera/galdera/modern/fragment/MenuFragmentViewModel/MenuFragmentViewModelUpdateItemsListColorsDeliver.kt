/*
 * Hands the caller's menu items to deliverResultFor, tagged with the COLOR menu type.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

fun MenuFragmentViewModel.updateItemsListColorsDeliver(items: ArrayList<BaseMenuItem>){
    deliverResultFor(items, MenuItemType.COLOR)
}
