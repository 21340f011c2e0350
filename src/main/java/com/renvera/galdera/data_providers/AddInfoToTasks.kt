package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.lion.LTask

/**
 * The last step of DbHelperNew.tasks() for the list of one menu section. LTask holds only its
 * stored fields, which prepareEntities has already filled, so the list is given on as it is.
 */
internal fun addInfoToTasks(
    context: Context,
    menuItemType: MenuItemType?,
    tasks: List<LTask>,
    userName: String,
    insideFolders: Boolean
): List<LTask> = tasks
