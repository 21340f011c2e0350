/*
 * Restarts the employee observer each time the employee list in the database changes.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.galdera.data.db.GaldeRaRoomDatabase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun MenuFragmentViewModel.observeEmployeeChanges(
    scope: CoroutineScope,
    db: GaldeRaRoomDatabase
) {
    db.employeeDao().employeesFlow()
        .distinctUntilChanged()
        .collectLatest { newEmployees ->
            empObserverJob?.cancelAndJoin()
            // The old job is cancelled and joined first, so it has fully stopped before
            // observeEmps starts a new one in scope.
            empObserverJob = observeEmps(scope, newEmployees)
        }
}
