/*
 * Resets the menu selection to Today and announces it with a local broadcast carrying the selected
 * item.
 */
package com.renvera.galdera.modern.fragment

import android.content.Intent
import com.renvera.galdera.enums.MenuItemType
import java.io.Serializable

internal suspend fun TasksFragment.resetToTodayMenu() {
    MenuFragment.lastCheckedMenuItemUUID = null
    MenuFragment.lastCheckedMenuItemUUID = null
    settings.setMenuItem(MenuItemType.TODAY)
    val intent = Intent("com.renvera.galdera.fragment.MenuFragment.ACTION_MENU_ITEM")
    // The cast picks the Serializable overload of putExtra.
    intent.putExtra(TasksFragment.EXTRA_MENU_ITEM, settings.menuItem as Serializable?)
    sendLocalBroadcast(intent)
}
