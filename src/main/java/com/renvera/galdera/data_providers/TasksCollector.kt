/*
 * Filters each upstream list of task entities and emits the survivors as domain tasks. Three
 * filters run in order: the make-task-hide check, removal of tasks whose parent is also listed,
 * and the INBOX check. When the menu type matches the one stored in LTSettings, list sizes are
 * logged.
 */
package com.renvera.galdera.data_providers

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.utils.Utils
import com.galdera.data.entities.LTaskEntity
import kotlinx.coroutines.flow.FlowCollector

internal class TasksCollector(
    private val collector: FlowCollector<List<LTask>>,
    private val menuItemType: MenuItemType?,
    private val dbHelper: DbHelperNew
) : FlowCollector<List<LTaskEntity>> {
    override suspend fun emit(value: List<LTaskEntity>) {
        if (menuItemType != null && menuItemType == LTSettings.getInstance(dbHelper.context).menuItemType) {
            Utils.writeToFullLog("LOGGING DbHelper " + menuItemType.menuItemType +
                    ", tasksSize - " + value.size +
                    ", time - " + LTSettings.getInstance(dbHelper.context).timer, dbHelper.context)
        }
        // A task is dropped only when hiding is enabled and isParentNotCompleted returns false;
        // with hiding off, every task passes.
        var list = value.filter {
            !(dbHelper.settings.isMakeTaskHide && !dbHelper.isParentNotCompleted(menuItemType, it))
        }

        if (dbHelper.settings.isMakeTaskHide) {
            if (menuItemType != null && menuItemType == LTSettings.getInstance(dbHelper.context).menuItemType) {
                Utils.writeToFullLog("LOGGING DbHelper isParentNotCompleted STOP " + menuItemType.menuItemType +
                        ", tasksSize - " + list.size +
                        ", time - " + LTSettings.getInstance(dbHelper.context).timer, dbHelper.context)
            }
        }

        // Drop tasks whose parent is also in the list
        list = list.filter { e1 -> list.none { e2 -> e2.uid == e1.uidParent } }
        // Tasks are filtered here only when the menu type's menuItemType is INBOX, keeping those
        // that checkInboxTasks accepts; a null or other menu type keeps every task.
        list = list.filter { t -> !(menuItemType != null && menuItemType.menuItemType == MenuItemType.INBOX &&
                !dbHelper.checkInboxTasks(t)) }

        val tasks = list.map { it.toLTask() }
        // Emits once per upstream list, even when every task was filtered out.
        collector.emit(tasks)
    }
}
