/*
 * Shows the add-task dialog from a LicenseLTDialog on the application context, via the parent
 * fragment manager.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.dialog.LicenseLTDialog

fun TasksFragment.showAddTaskDialog() {
    val applicationContext = this.app.applicationContext
    val addtask = LicenseLTDialog(applicationContext, null).getAddTask()
    addtask.showDialog(parentFragmentManager)
}
