/*
 * Works like the READY wrapper, except that getMenuItemType returns null, so the entry carries no
 * menu item type. The ids and task counters are held in nullable constructor properties behind the
 * BaseTotalLink getters and setters. The opened, visible, level, order, color and hasBelow values
 * are constants, and the matching setters discard their input.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

@Suppress("PropertyName")
data class TaskTotalLinkWrapper(
    var mId: Int? = null,
    var mUId: String? = null,
    var mTasks: Int? = 0,
    var mTasksUnreaded: Int? = 0,
    var mTasksUncompleted: Int? = 0,
    var mTasksUncompletedUnreaded: Int? = 0,
    var mTasksNotes: Int? = 0,
    var mTasksFocus: Int? = 0
) : BaseTotalLink() {
    /**
     * mUId starts as null, so calling this before setUid throws NullPointerException.
     */
    override fun getUid(): String = mUId!!

    override fun isOpened(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return false
    }

    override fun getLevel(): Int {
        return 0
    }

    override fun getOrder(): Int {
        return 0
    }

    /**
     * Returning null here is what sets this wrapper apart from ReadyTotalLinkWrapper, which
     * returns MenuItemType.READY.
     */
    override fun getMenuItemType(): MenuItemType? {
        return null
    }

    /**
     * The counters start at 0, so these getters throw only if null was passed in explicitly.
     */
    override fun getTasks(): Int {
        return mTasks!!
    }

    override fun getTasksUnreaded(): Int {
        return mTasksUnreaded!!
    }

    override fun getTasksUncompleted(): Int {
        return mTasksUncompleted!!
    }

    override fun getTasksUncompletedUnreaded(): Int {
        return mTasksUncompletedUnreaded!!
    }

    override fun getTasksNotes(): Int {
        return mTasksNotes!!
    }

    override fun getTasksFocus(): Int {
        return mTasksFocus!!
    }

    override fun getColor(): String {
        return ""
    }

    override fun hasBelow(): Boolean {
        return false
    }

    override fun getId(): Int {
        // Throws while mId is still at its null default.
        return mId!!
    }

    override fun setId(id: Int) {
        mId = id
    }

    override fun setTasks(tasks: Int) {
        mTasks = tasks
    }

    override fun setTasksUnreaded(tasksUnreaded: Int) {
        mTasksUnreaded = tasksUnreaded
    }

    override fun setTasksUncompleted(tasks: Int) {
        mTasksUncompleted = tasks
    }

    override fun setTasksUncompletedUnreaded(tasksUnreaded: Int) {
        mTasksUncompletedUnreaded = tasksUnreaded
    }

    override fun setTasksNotes(tasksNotes: Int) {
        mTasksNotes = tasksNotes
    }

    override fun setTasksFocus(tasks: Int) {
        mTasksFocus = tasks
    }

    /**
     * Both setters ignore their argument, so isOpened and isVisible always stay false.
     */
    override fun setOpened(opened: Boolean) {}

    override fun setVisible(visible: Boolean) {}

    override fun setUid(uid: String) {
        mUId = uid
    }
}
