/*
 * Forwards a list of menu items to deliverResultFor, tagged as MenuItemType.AVAILABLE_PROJECTS;
 * visible only within this module.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

internal fun MenuFragmentViewModel.deliverProjectAvailable(items: ArrayList<BaseMenuItem>) {
    deliverResultFor(items, MenuItemType.AVAILABLE_PROJECTS)
}
