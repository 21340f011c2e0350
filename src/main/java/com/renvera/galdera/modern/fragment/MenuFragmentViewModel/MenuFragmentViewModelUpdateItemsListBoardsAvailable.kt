/*
 * Hands the caller's prebuilt menu items to deliverResultFor, tagged with the AVAILABLE_BOARDS
 * menu type.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

fun MenuFragmentViewModel.updateItemsListBoardsAvailable(items: ArrayList<BaseMenuItem>){
    deliverResultFor(items, MenuItemType.AVAILABLE_BOARDS)
}
