/*
 * Only shows the fragment's progress bar; no sorting happens in it.
 */
package com.renvera.galdera.modern.fragment

internal suspend fun TasksFragment.sortTasksProgress(){
    showProgressBar()
}
