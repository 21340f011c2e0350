/*
 * Rebuilds the view model's focus total link from each distinct count emitted by focusTasksCount,
 * using zero and an empty string for the first two fields, and then refreshes the menu items.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.FocusTotalLinkWrapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class FocusCountCollector(
    private val vm: MenuFragmentViewModel
) {
    suspend fun collect() {
        vm.dbHelperNew.focusTasksCount()
            .distinctUntilChanged()
            .collectLatest { c ->
                vm.focusTotalLink = FocusTotalLinkWrapper(
                    0,
                    "",
                    c.tasks,
                    c.tasksUnread,
                    mTasksNotes = c.tasksAndNotes
                )
                // While an update is in progress, the change is only recorded in isNeedToUpdate
                // instead of starting updateItemsList again.
                if (vm.isUpdating) vm.isNeedToUpdate = true
                else vm.updateItemsList()
            }
    }
}
