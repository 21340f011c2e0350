/*
 * Clears the text in the fragment's cetAddTask field. The fragment's binding must be non-null
 * first.
 */
package com.renvera.galdera.modern.fragment

class ClearFastAddTaskText(private val fragment: TasksFragment) {
    operator fun invoke() {
        fragment.binding!!.cetAddTask.text?.clear()
    }
}
