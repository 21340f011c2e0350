package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

/**
 * Nullable backing fields let the wrapper be built empty and filled later; every non-null getter
 * below unwraps with !!, so reading a property whose field is still null throws. Counters default
 * to 0, but mId and mUId start null.
 */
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

    override var uid: String
        get() = mUId!!
        set(uid) {
            mUId = uid
        }

    /**
     * Always reports TODAY, whatever counts it holds.
     */
    override val menuItemType: MenuItemType
        get() = MenuItemType.TODAY

    override var tasks: Int
        get() = mTasks!!
        set(tasks) {
            mTasks = tasks
        }

    override var tasksUnreaded: Int
        get() = mTasksUnreaded!!
        set(tasksUnreaded) {
            mTasksUnreaded = tasksUnreaded
        }

    override var tasksUncompleted: Int
        get() = mTasksUncompleted!!
        set(tasks) {
            mTasksUncompleted = tasks
        }

    override var tasksUncompletedUnreaded: Int
        get() = mTasksUncompletedUnreaded!!
        set(tasksUnreaded) {
            mTasksUncompletedUnreaded = tasksUnreaded
        }

    override var tasksNotes: Int
        get() = mTasksNotes!!
        set(tasksNotes) {
            mTasksNotes = tasksNotes
        }

    override var tasksFocus: Int
        get() = mTasksFocus!!
        set(tasks) {
            mTasksFocus = tasks
        }

    override var id: Int
        get() = mId!!
        set(id) {
            mId = id
        }
    /**
     * Fixed values: empty color, level and order 0, no children.
     */
    override val color: String
        get() = ""
    override val level: Int
        get() = 0
    override val order: Int
        get() = 0
    override fun hasBelow(): Boolean = false
    /**
     * Setter ignores its argument; the getter always returns false.
     */
    override var isOpened: Boolean
        get() = false
        set(opened) {}
    override var isVisible: Boolean
        get() = false
        set(visible) {}
}
