/*
 * Carries the inbox's task counters and identifiers as a BaseTotalLink, storing them in nullable
 * constructor properties and exposing them through the non-null getters and setters the base type
 * requires. Each getter unwraps its field with !!, so a field left or set to null throws on read.
 * The counters default to 0, but mId and mUId default to null and need a value before getId or
 * getUid is called. Menu position, colour and expansion state are fixed constants, and their
 * setters keep no value.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

data class InboxTotalLinkWrapper(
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
     * A wrapper built without a uid throws NullPointerException here until setUid runs.
     */
    override fun getUid(): String = mUId!!
    override fun setUid(value: String) {
        mUId = value
    }

    override fun getMenuItemType(): MenuItemType {
        return MenuItemType.INBOX
    }

    override fun getTasks(): Int {
        return mTasks!!
    }

    override fun setTasks(tasks: Int) {
        mTasks = tasks
    }

    override fun getTasksUnreaded(): Int {
        return mTasksUnreaded!!
    }

    override fun setTasksUnreaded(tasksUnreaded: Int) {
        mTasksUnreaded = tasksUnreaded
    }

    override fun getTasksUncompleted(): Int {
        return mTasksUncompleted!!
    }

    override fun setTasksUncompleted(tasks: Int) {
        mTasksUncompleted = tasks
    }

    override fun getTasksUncompletedUnreaded(): Int {
        return mTasksUncompletedUnreaded!!
    }

    override fun setTasksUncompletedUnreaded(tasksUnreaded: Int) {
        mTasksUncompletedUnreaded = tasksUnreaded
    }

    override fun getTasksNotes(): Int {
        return mTasksNotes!!
    }

    override fun setTasksNotes(tasksNotes: Int) {
        mTasksNotes = tasksNotes
    }

    override fun getTasksFocus(): Int {
        return mTasksFocus!!
    }

    override fun setTasksFocus(tasks: Int) {
        mTasksFocus = tasks
    }

    override fun getId(): Int {
        return mId!!
    }

    override fun setId(id: Int) {
        mId = id
    }

    override fun getColor(): String {
        return ""
    }

    override fun getLevel(): Int {
        return 0
    }

    override fun getOrder(): Int {
        return 0
    }

    override fun isOpened(): Boolean {
        return false
    }

    /**
     * Discards the argument, so isOpened keeps returning false after setOpened(true).
     */
    override fun setOpened(opened: Boolean) = Unit

    override fun isVisible(): Boolean {
        return false
    }

    override fun setVisible(visible: Boolean) = Unit

    override fun hasBelow(): Boolean {
        return false
    }
}
