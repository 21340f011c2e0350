package com.renvera.galdera.modern.view.list_item

import android.content.Context
import android.widget.RelativeLayout
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

/**
 * A row of the navigation menu: a section header or one of its items.
 */
abstract class BaseMenuListItemView(
    context: Context,
    protected val mListener: OnMenuListItemListener
) : RelativeLayout(context) {

    var mMenuItem: BaseMenuItem? = null

    val mSettings: LTSettings = LTSettings.getInstance(context)

    /**
     * Shows the item at this position of its list.
     */
    abstract fun setData(menuItem: BaseMenuItem, position: Int)

    /**
     * What the menu does when a row is used.
     */
    interface OnMenuListItemListener {
        /**
         * The item was chosen: its tasks are to be shown.
         */
        fun onMenuItemClick(menuItem: BaseMenuItem)

        /**
         * An item with items below it (a project, category or board) is to be opened or closed.
         */
        fun onMenuItemDropDown(menuItem: BaseMenuItem, opened: Boolean)

        /**
         * A section is to be opened or closed under its header.
         */
        fun onHeaderDropDown(menuItem: BaseMenuItem, opened: Boolean)

        /**
         * Whether the item is the one whose tasks are shown.
         */
        fun isMenuItemChecked(menuItem: BaseMenuItem): Boolean
    }

    companion object {
        /**
         * The name a menu item shows: its own name, or for the pinned entries and the headers the
         * name of their section.
         */
        @JvmStatic
        fun getTitle(context: Context, menuItem: BaseMenuItem): String {
            val res = when (menuItem.menuItemType) {
                MenuItemType.TODAY, MenuItemType.CALENDAR -> R.string.today
                MenuItemType.INBOX -> R.string.menu_inbox
                MenuItemType.OVERDUE -> R.string.menu_overdue
                MenuItemType.READY -> R.string.menu_ready
                MenuItemType.INWORK -> R.string.menu_in_work
                MenuItemType.UNREAD -> R.string.menu_unread
                MenuItemType.FOCUS -> R.string.menu_focus
                MenuItemType.EMAILS -> R.string.menu_emails
                MenuItemType.HEADER_FOR_ME -> R.string.menu_header_for_me
                MenuItemType.HEADER_BY_ME -> R.string.menu_header_by_me
                MenuItemType.HEADER_PROJECTS -> R.string.menu_header_projects
                MenuItemType.HEADER_AVAILABLE_PROJECTS -> R.string.menu_header_available_projects
                MenuItemType.HEADER_CATEGORIES -> R.string.menu_header_categories
                MenuItemType.HEADER_COLORS -> R.string.menu_header_colors
                MenuItemType.HEADER_EMPS -> R.string.menu_header_emps
                MenuItemType.HEADER_BOARDS -> R.string.menu_header_boards
                MenuItemType.HEADER_AVAILABLE_BOARDS -> R.string.menu_header_available_boards
                else -> 0
            }
            return if (res != 0) context.getString(res) else menuItem.name ?: ""
        }
    }
}
