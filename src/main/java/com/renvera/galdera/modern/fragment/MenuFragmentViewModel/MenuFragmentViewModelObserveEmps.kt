/*
 * Merges dbHelperNew's per-employee count flows into one list of EmpTotalLinkWrapper rows, passing
 * each changed list to ObserveEmpsUpdate.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.EmpTotalLinkWrapper
import com.galdera.data.entities.EmployeeEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun MenuFragmentViewModel.observeEmps(emps: List<EmployeeEntity>) {
    // Emits once every empCount flow has a value, then on any change; row i comes from emps[i], so
    // the third employee gets mId 2, and a null email throws.
    combine(
        emps.map { dbHelperNew.empCount(it.email!!) }
    ) { countersArray ->
        countersArray.mapIndexed { i, counter ->
            EmpTotalLinkWrapper(
                mId = i,
                mUId = emps[i].email,
                mTasks = counter.tasks,
                mTasksUnreaded = counter.tasksUnread,
                mTasksNotes = counter.tasksAndNotes
            )
        }
    }.distinctUntilChanged().collectLatest(ObserveEmpsUpdate(this@observeEmps)::invoke)
}
