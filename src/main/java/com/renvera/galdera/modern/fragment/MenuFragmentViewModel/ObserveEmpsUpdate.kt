/*
 * Copies the incoming employee links into the model's list and refreshes the employee items. The
 * same copy is then handed to onEmpTaskLoad.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.migration.mappers.totallink.EmpTotalLinkWrapper

internal class ObserveEmpsUpdate(private val model: MenuFragmentViewModel) {
    suspend operator fun invoke(list: List<EmpTotalLinkWrapper>) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach
        // empItems.
        val emps = list.toMutableList()
        model.empItems.clear()
        model.empItems.addAll(emps)
        model.updateItemsListEmp()
        model.onEmpTaskLoad(emps)
    }
}
