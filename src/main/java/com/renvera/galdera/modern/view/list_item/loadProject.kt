/*
 * Logs a start entry, then suspends while fetching the first project matching the menu item's uid,
 * or null.
 */
package com.renvera.galdera.modern.view.list_item

import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.utils.Utils

internal suspend fun MenuListItemView.loadProject(menuItem: BaseMenuItem): Project? {
    // Written before the query, so the entry exists even if the lookup throws.
    Utils.writeToFullLog("DB Functions getProjectFirstByUid start view 6", context)
    return DbHelperNew.getInstance(context).getProjectFirstByUid(menuItem.getUid())
}
