/*
 * Carries the task counters of the unread menu entry as a BaseTotalLink, with every tree and
 * display property fixed. Level and order are 0, there are no children, the entry is never opened
 * or visible, and setOpened and setVisible do nothing. As a data class, its equals, hashCode and
 * copy cover only the eight constructor properties.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

/**
 * Counters of the unread menu entry, shaped like the other pinned entries (EmailsTotalLinkWrapper):
 * fixed to MenuItemType.UNREAD, no tree data.
 */
data class UnreadTotalLinkWrapper(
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
     * mUId starts as null, so this throws NullPointerException through !! until setUid or the
     * constructor has given a value. getId behaves the same way for mId.
     */
    override fun getUid(): String = mUId!!

    override fun setUid(uid: String) {
        mUId = uid
    }

    override fun getColor(): String = ""

    override fun getLevel(): Int = 0

    override fun getOrder(): Int = 0

    override fun hasBelow(): Boolean = false

    override fun isOpened(): Boolean = false

    override fun setOpened(opened: Boolean) {}

    override fun isVisible(): Boolean = false

    override fun setVisible(visible: Boolean) {}

    override fun getMenuItemType(): MenuItemType = MenuItemType.UNREAD

    /**
     * The counters default to 0, so these getters throw only after a caller has stored null in one
     * of them.
     */
    override fun getTasks(): Int = mTasks!!
    override fun getTasksUnreaded(): Int = mTasksUnreaded!!
    override fun getTasksUncompleted(): Int = mTasksUncompleted!!
    override fun getTasksUncompletedUnreaded(): Int = mTasksUncompletedUnreaded!!
    override fun getTasksNotes(): Int = mTasksNotes!!
    override fun getTasksFocus(): Int = mTasksFocus!!

    override fun getId(): Int = mId!!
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
}
