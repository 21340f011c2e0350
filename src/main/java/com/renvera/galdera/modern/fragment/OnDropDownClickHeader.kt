/*
 * Handles a click on a menu section header. It saves the header's opened state in `settings` and
 * then asks the view model to rebuild that one section's list. Each header type is paired with its
 * own refresh method, and the setting is always written before the refresh is called. Header types
 * without a branch, and all other types, do nothing.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

fun MenuFragment.onDropDownClickHeader(menuItem: BaseMenuItem, opened: Boolean) {
    when (menuItem.menuItemType) {
        // Each branch refreshes one section only. For example, `HEADER_BOARDS` calls
        // `updateItemsListBoards`, while `HEADER_AVAILABLE_BOARDS` calls
        // `updateItemsListBoardsAvailable`.
        MenuItemType.HEADER_AVAILABLE_PROJECTS -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListProjectAvailable()
        }
        MenuItemType.HEADER_BY_ME -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListByMe()
        }
        MenuItemType.HEADER_CATEGORIES -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListCategories()
        }
        MenuItemType.HEADER_FOR_ME -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListForMe()
        }
        MenuItemType.HEADER_COLORS -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListColors()
        }
        MenuItemType.HEADER_EMPS -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListEmp()
        }
        MenuItemType.HEADER_PROJECTS -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListProject()
        }
        MenuItemType.HEADER_BOARDS -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListBoards()
        }
        MenuItemType.HEADER_AVAILABLE_BOARDS -> {
            settings.setDropMenuHeaders(menuItem, opened)
            menuViewModel.updateItemsListBoardsAvailable()
        }
        else -> {}
    }
}
