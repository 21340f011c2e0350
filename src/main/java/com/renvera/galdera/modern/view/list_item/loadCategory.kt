/*
 * Fetches the category whose UUID matches the menu item's uid without suspending, unlike the other
 * loaders; result may be null.
 */
package com.renvera.galdera.modern.view.list_item

import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

internal fun MenuListItemView.loadCategory(menuItem: BaseMenuItem): Category? {
    return DbHelperNew.getInstance(context).getCategoryByUUId(menuItem.getUid())
}
