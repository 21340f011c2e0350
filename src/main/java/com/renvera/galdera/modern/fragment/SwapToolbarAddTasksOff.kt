/*
 * Switches the activity toolbar out of add-tasks mode. mActivity must be set.
 */
package com.renvera.galdera.modern.fragment

class SwapToolbarAddTasksOff(private val fragment: TasksFragment) {
    operator fun invoke() {
        fragment.mActivity!!.swapToolbarModeToAddTasks(false)
    }
}
