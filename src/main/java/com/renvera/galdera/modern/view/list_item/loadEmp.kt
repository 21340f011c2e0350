/*
 * Uses the menu item's uid as an employee login rather than a UUID and suspends while fetching
 * that employee, or null.
 */
package com.renvera.galdera.modern.view.list_item

import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.galdera.data.entities.EmpEntity

internal suspend fun MenuListItemView.loadEmp(menuItem: BaseMenuItem): EmpEntity? {
    return DbHelperNew.getInstance(context).getEmpByLogin(menuItem.getUid())
}
