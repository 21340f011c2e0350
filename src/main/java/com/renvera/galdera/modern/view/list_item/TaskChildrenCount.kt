package com.renvera.galdera.modern.view.list_item

/**
 * Counts of a task's child items: tasks (notes left out), the unread ones among them, and notes.
 */
data class TaskChildrenCount(val tasks: Int, val unread: Int, val notes: Int) {

    /**
     * Empty when there are no tasks and no notes; unread is not looked at.
     */
    fun isEmpty(): Boolean = tasks == 0 && notes == 0
}
