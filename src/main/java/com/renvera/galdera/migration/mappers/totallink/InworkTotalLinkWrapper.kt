/*
 * Presents in-work task counts as a BaseTotalLink whose menu type is INWORK, backed by mutable
 * nullable properties that the overridden accessors read and write. Getters unwrap with !!, so
 * reading any field that is null throws. The six counters start at 0, while mId and mUId start as
 * null and must be assigned first. The colour, level, order, opened, visible and hasBelow members
 * return fixed values regardless of state.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

data class InworkTotalLinkWrapper(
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
     * Reading this before setUid or a constructor uid throws NullPointerException, as mUId
     * defaults to null.
     */
    override fun getUid(): String = mUId!!
    override fun setUid(value: String) {
        mUId = value
    }

    override fun getMenuItemType(): MenuItemType {
        return MenuItemType.INWORK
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
        // Same rule for mId: it has no non-null default, so getId fails on a wrapper built without
        // an id.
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

    override fun setOpened(opened: Boolean) = Unit

    override fun isVisible(): Boolean {
        return false
    }

    /**
     * The visibility flag is not stored, so isVisible stays false whatever is passed here.
     */
    override fun setVisible(visible: Boolean) = Unit

    override fun hasBelow(): Boolean {
        return false
    }
}
