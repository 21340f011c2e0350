/*
 * Keeps the menu's PROJECTS section in step with the user's own projects by collecting
 * myProjectsFlow for the settings user name. Consecutive equal lists are skipped. Each new list is
 * logged with its size and the settings timer before being handed to observeProjects.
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

class MyProjectsCollector(
    private val vm: MenuFragmentViewModel,
    private val db: GaldeRaRoomDatabase
) {
    suspend fun collect(scope: CoroutineScope) {
        db.projectDao().myProjectsFlow(vm.settings.userName)
            .distinctUntilChanged()
            .collectLatest { projects ->
                Utils.writeToFullLog(
                    "LOGGING MenuViewModel, PROJECTS size ${projects.size}," +
                            "time - ${LTSettings.getInstance(vm.context).getTimer()}", vm.context
                )
                // The stored projectObserverJob is cancelled and awaited before a replacement is
                // started. The new job is kept in the view model, so the next list can stop it in
                // the same way.
                vm.projectObserverJob?.cancelAndJoin()
                vm.projectObserverJob = vm.observeProjects(scope, MenuItemType.PROJECTS, projects)
            }
    }
}
