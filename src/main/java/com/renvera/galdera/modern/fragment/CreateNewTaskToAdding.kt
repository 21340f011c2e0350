/*
 * Passes the call straight to the fragment's createNewTaskToAdding method.
 */
package com.renvera.galdera.modern.fragment

class CreateNewTaskToAdding(private val fragment: TasksFragment) {
    operator fun invoke() {
        fragment.createNewTaskToAdding()
    }
}
