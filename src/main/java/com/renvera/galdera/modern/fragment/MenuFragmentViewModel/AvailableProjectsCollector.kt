/*
 * Keeps the menu's available-projects section in step with the database by collecting the project
 * DAO's flow for the current settings user name. Each new list is logged with its size and the
 * settings timer, then passed to the view model's observeProjects as AVAILABLE_PROJECTS, and the
 * returned job is stored back in the view model.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class AvailableProjectsCollector(
    private val vm: MenuFragmentViewModel,
    private val db: GaldeRaRoomDatabase
) {
    suspend fun collect(scope: CoroutineScope) {
        // distinctUntilChanged drops a list equal to the one just seen, and collectLatest cancels
        // an unfinished block when a newer list arrives.
        db.projectDao().availableProjectsFlow(vm.settings.userName)
            .distinctUntilChanged()
            .collectLatest { projects ->
                Utils.writeToFullLog(
                    "LOGGING MenuViewModel, AVAILABLE_PROJECTS size ${projects.size}," +
                            "time - ${LTSettings.getInstance(vm.context).getTimer()}", vm.context
                )
                // Awaiting the old observer's cancellation before starting the new one means two
                // available-projects observers for this section do not run side by side.
                vm.availableProjectObserverJob?.cancelAndJoin()
                vm.availableProjectObserverJob =
                    vm.observeProjects(scope, MenuItemType.AVAILABLE_PROJECTS, projects)
            }
    }
}
