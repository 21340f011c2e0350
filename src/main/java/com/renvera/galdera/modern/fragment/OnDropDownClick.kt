/*
 * Handles a drop-down toggle on a project, board or category menu row by storing the row's
 * collapsed flag in the database and then setting the wrapper's `opened` field. The menu type
 * picks both the wrapper class to cast to and the update method. For projects and boards, the
 * write runs on the caller's coroutine, and a `SQLException` is swallowed. For categories, the
 * write runs in a coroutine launched on the IO dispatcher, so this function can return before that
 * write or the `opened` change happens. Any other menu type is ignored.
 */
package com.renvera.galdera.modern.fragment

import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.totallink.BoardTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.CategoryTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ProjectTotalLinkWrapper
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.utils.Utils
import java.sql.SQLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun MenuFragment.onDropDownClick(menuItem: BaseMenuItem, opened: Boolean){
    when (menuItem.menuItemType) {
        MenuItemType.PROJECTS,
        MenuItemType.PROJECTS_SHARED,
        MenuItemType.AVAILABLE_PROJECTS -> {
            // Only the project types start the timer, record the menu type in settings and log the
            // elapsed time.
            LTSettings.getInstance(this.context).startTimer();
            LTSettings.getInstance(this.context).menuItemType = menuItem.menuItemType;
            Utils.writeToFullLog("LOGGING MenuFragment, CLICK " + menuItem.menuItemType + ", time - " + LTSettings.getInstance(this.context).getTimer() + " ", this.context);
            (menuItem as ProjectTotalLinkWrapper).also {
                try {
                    // The database stores the collapsed state, so the flag is inverted: `opened` =
                    // true writes collapsed = false.
                    DbHelperNew.getInstance(requireContext()).updateProjectCollapsed(it.uid, !opened)
                } catch (e: SQLException) {
                    // the local state is updated regardless
                }
                // This runs even after a failed write, so the row can show a state the database
                // does not hold.
                it.opened = opened
            }

        }
        MenuItemType.BOARDS,
        MenuItemType.AVAILABLE_BOARDS -> (menuItem as BoardTotalLinkWrapper).also {
            try {
                DbHelperNew.getInstance(requireContext()).updateBoardCollapsed(it.uid, !opened)
            } catch (e: SQLException) {
                // the local state is updated regardless
            }
            it.opened = opened
        }

        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment's
        // lifecycle ends first.
        MenuItemType.CATEGORIES -> lifecycleScope.launch(Dispatchers.IO) {
            (menuItem as CategoryTotalLinkWrapper).also {
                DbHelperNew.getInstance(requireContext()).updateCategoryCollapsed(it.uid, !opened)
                // This is set only after the write returns, on the IO thread, with no catch around
                // it.
                it.opened = opened
            }

        }
        else -> {}
    }
}
