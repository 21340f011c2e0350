/*
 * Fetches, as a suspending call, the board entity whose UUID matches the menu item's uid; the
 * result is nullable.
 */
package com.renvera.galdera.modern.view.list_item

import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.galdera.data.entities.BoardEntity

internal suspend fun MenuListItemView.loadBoard(menuItem: BaseMenuItem): BoardEntity? {
    return DbHelperNew.getInstance(context).getBoardByUuid(menuItem.getUid())
}
