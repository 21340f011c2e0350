/*
 * Keeps an id, a uid and six task counters for one menu entry of type FOCUS, and serves them
 * through the BaseTotalLink accessors. Level, color, order and the below, opened and visible flags
 * are fixed constants.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

/**
 * As a data class, equality and hashCode cover all eight constructor properties, so changing one
 * while the wrapper sits in a hash-based collection changes its hash.
 */
data class FocusTotalLinkWrapper(
        var mId: Int? = null,
        var mUId: String? = null,

        var mTasks: Int? = 0,
        var mTasksUnreaded: Int? = 0,
        var mTasksUncompleted: Int? = 0,
        var mTasksUncompletedUnreaded: Int? = 0,
        var mTasksNotes: Int? = 0,
        var mTasksFocus: Int? = 0,
) : BaseTotalLink() {

    /**
     * Throws NullPointerException until mId is set, since it defaults to null; the uid and counter
     * getters also unwrap with !!.
     */
    override fun getId(): Int = mId!!

    override fun setId(id: Int) {
        mId = id
    }

    override fun getUid(): String = mUId!!

    override fun setUid(uid: String) {
        mUId = uid
    }

    override fun getLevel(): Int = 0

    override fun getColor(): String = ""

    override fun getOrder(): Int = 0

    override fun getMenuItemType(): MenuItemType = MenuItemType.FOCUS

    override fun getTasks(): Int = mTasks!!

    override fun setTasks(tasks: Int) {
        mTasks = tasks
    }

    override fun getTasksUnreaded(): Int = mTasksUnreaded!!

    override fun setTasksUnreaded(tasksUnreaded: Int) {
        mTasksUnreaded = tasksUnreaded
    }

    override fun getTasksUncompleted(): Int = mTasksUncompleted!!

    override fun setTasksUncompleted(tasks: Int) {
        mTasksUncompleted = tasks
    }

    override fun getTasksUncompletedUnreaded(): Int = mTasksUncompletedUnreaded!!

    override fun setTasksUncompletedUnreaded(tasksUnreaded: Int) {
        mTasksUncompletedUnreaded = tasksUnreaded
    }

    override fun getTasksNotes(): Int = mTasksNotes!!

    override fun setTasksNotes(tasksNotes: Int) {
        mTasksNotes = tasksNotes
    }

    override fun getTasksFocus(): Int = mTasksFocus!!

    override fun setTasksFocus(tasks: Int) {
        mTasksFocus = tasks
    }

    override fun hasBelow(): Boolean = false

    override fun isOpened(): Boolean = false

    /**
     * Discards its argument, so isOpened stays false after setOpened(true); setVisible behaves the
     * same way.
     */
    override fun setOpened(opened: Boolean) {}

    override fun isVisible(): Boolean = false

    override fun setVisible(visible: Boolean) {}
}
