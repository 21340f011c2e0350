/*
 * Presents the counters of the overdue menu item through the BaseTotalLink contract, storing each
 * value in a nullable property. Setters store values as given, while getters force-unwrap them, so
 * any value that is still null throws NullPointerException when read. Tree and display members
 * return fixed values and ignore writes.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

/**
 * The task counters default to 0, but mId and mUId default to null, so set them before calling
 * getId or getUid. As a data class, equality and copy cover only these eight constructor
 * properties.
 */
data class OverdueTotalLinkWrapper(
    var mId: Int? = null,
    var mUId: String? = null,
    var mTasks: Int? = 0,
    var mTasksUnreaded: Int? = 0,
    var mTasksUncompleted: Int? = 0,
    var mTasksUncompletedUnreaded: Int? = 0,
    var mTasksNotes: Int? = 0,
    var mTasksFocus: Int? = 0
) : BaseTotalLink() {
    override fun getUid(): String {
        return mUId!!
    }

    /**
     * The type is fixed and does not depend on any field value.
     */
    override fun getMenuItemType(): MenuItemType? {
        return MenuItemType.OVERDUE
    }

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

    override fun getId(): Int {
        return mId!!
    }

    override fun setId(id: Int) {
        mId = id
    }

    /**
     * A null uid is accepted here but makes a later getUid throw.
     */
    override fun setUid(uid: String?) {
        mUId = uid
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
     * The color, level and order are constants, and hasBelow, isOpened and isVisible always return
     * false.
     */
    override fun getColor(): String? {
        return ""
    }

    override fun getLevel(): Int {
        return 0
    }

    override fun getOrder(): Int {
        return 0
    }

    override fun hasBelow(): Boolean {
        return false
    }

    override fun isOpened(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return false
    }

    /**
     * Both setters discard their argument, so isOpened and isVisible stay false after any call.
     */
    override fun setOpened(opened: Boolean) {}
    override fun setVisible(visible: Boolean) {}
}
