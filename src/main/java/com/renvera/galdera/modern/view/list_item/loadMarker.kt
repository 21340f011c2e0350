/*
 * Suspends while fetching the marker whose UUID matches the menu item's uid; a null result goes
 * straight back to the caller.
 */
package com.renvera.galdera.modern.view.list_item

import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.galdera.data.entities.MarkerEntity

internal suspend fun MenuListItemView.loadMarker(menuItem: BaseMenuItem): MarkerEntity? {
    return DbHelperNew.getInstance(context).getMarkerByUUID(menuItem.getUid())
}
