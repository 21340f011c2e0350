/*
 * Holds an id, a uid and task counters behind the BaseTotalLink interface, and always reports
 * itself as a TODAY menu item with fixed display values. Each getter unwraps its nullable property
 * with !!, so a property must hold a value before it is read.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

data class CalendarTotalLinkWrapper(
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
     * Throws NullPointerException while mUId is still its default null, so set it through setUid
     * or the constructor first.
     */
    override fun getUid(): String = mUId!!
    override fun setUid(uid: String) {
        mUId = uid
    }

    override fun getMenuItemType(): MenuItemType = MenuItemType.TODAY

    /**
     * The counters default to 0, so they throw only if null was assigned to them.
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

    /**
     * mId starts as null, so getId throws until setId runs.
     */
    override fun getId(): Int = mId!!
    override fun setId(id: Int) {
        mId = id
    }
    override fun getColor(): String = ""
    override fun getLevel(): Int = 0
    override fun getOrder(): Int = 0
    override fun hasBelow(): Boolean = false
    override fun isOpened(): Boolean = false
    /**
     * The argument is discarded, so isOpened and isVisible still return false after
     * setOpened(true) or setVisible(true).
     */
    override fun setOpened(opened: Boolean) {}
    override fun isVisible(): Boolean = false
    override fun setVisible(visible: Boolean) {}
}
