/*
 * Builds the add-task dialog through LicenseLTDialog and shows it on the hosting activity's
 * fragment manager.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.dialog.LTDialog
import com.renvera.galdera.modern.dialog.LicenseLTDialog

class SaveFastAddedTaskShowDialog(private val fragment: TasksFragment) {
    operator fun invoke() {
        // When the fragment has no host activity, nothing runs, so requireContext is never reached
        // without a host.
        fragment.activity?.let { activity ->
            val addTask: LTDialog =
                LicenseLTDialog(fragment.requireContext(), fragment.activity, false).getAddTask()
            addTask.showDialog(activity.supportFragmentManager)
        }
    }
}
