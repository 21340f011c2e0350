/*
 * Carries an id, a uid and six task counters for the FOR_ME menu entry, and exposes them through
 * the BaseTotalLink getters and setters. The entry is flat and hidden: level 0, order 0, an empty
 * color, and hasBelow, isOpened and isVisible all false.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

/**
 * Equality and hashCode are generated from every constructor property, including the mutable
 * counters, so two wrappers with matching values compare equal.
 */
data class ForMeTotalLinkWrapper(
        var mId: Int? = null,
        var mUId: String? = null,
        var mTasks: Int? = 0,
        var mTasksUnreaded: Int? = 0,
        var mTasksUncompleted: Int? = 0,
        var mTasksUncompletedUnreaded: Int? = 0,
        var mTasksNotes: Int? = 0,
        var mTasksFocus: Int? = 0,
) : BaseTotalLink() {

    override fun getId(): Int = mId!!

    override fun setId(id: Int) {
        mId = id
    }

    /**
     * Fails with NullPointerException while mUId still holds its default null; getId does the same
     * for mId.
     */
    override fun getUid(): String = mUId!!

    override fun setUid(uid: String) {
        mUId = uid
    }

    override fun getLevel(): Int = 0

    override fun getColor(): String = ""

    override fun getOrder(): Int = 0

    override fun getMenuItemType(): MenuItemType = MenuItemType.FOR_ME

    /**
     * Counters start at 0, but the public nullable property can be set to null directly, after
     * which this getter throws.
     */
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

    override fun setOpened(opened: Boolean) {}

    override fun isVisible(): Boolean = false

    /**
     * Like setOpened, this does nothing, so visibility cannot be switched on.
     */
    override fun setVisible(visible: Boolean) {}
}
