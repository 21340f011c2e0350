package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

/**
 * Nullable backing fields let the migration mapper fill values one at a time; every non-null
 * getter unwraps with !!, so reading id or uid before they are set throws NullPointerException.
 */
data class ColorTotalLinkWrapper(
        var mId: Int? = null,
        var mUId: String? = null,
        var mTasks: Int? = 0,
        var mTasksUnreaded: Int? = 0,
        var mTasksUncompleted: Int? = 0,
        var mTasksUncompletedUnreaded: Int? = 0,
        var mTasksNotes: Int? = 0,
        var mTasksFocus: Int? = 0,
        var mOrder: Int? = 0): BaseTotalLink() {

    override val menuItemType: MenuItemType
        get() = MenuItemType.COLOR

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
        set(tasksUncompleted) {
            mTasksUncompleted = tasksUncompleted
        }

    override var tasksUncompletedUnreaded: Int
        get() = mTasksUncompletedUnreaded!!
        set(tasksUncompletedUnreaded) {
            mTasksUncompletedUnreaded = tasksUncompletedUnreaded
        }

    override var tasksNotes: Int
        get() = mTasksNotes!!
        set(noteTasks) {
            mTasksNotes = noteTasks
        }

    override var tasksFocus: Int
        get() = mTasksFocus!!
        set(focusTasks) {
            mTasksFocus = focusTasks
        }

    /**
     * Always 0, ignoring mOrder, so an order set through the constructor is never exposed.
     */
    override val order: Int
        get() = 0

    override var uid: String
        get() = mUId!!
        set(uid) {
            mUId = uid
        }

    override var id: Int
        get() = mId!!
        set(id) {
            mId = id
        }

    override val level: Int
        get() = 0

    /**
     * Always false; the setter discards its argument, so opening this item never sticks.
     */
    override var isOpened: Boolean
        get() = false
        set(opened) {

        }

    /**
     * Always empty, whatever the item's color.
     */
    override val color: String
        get() = ""

    override fun hasBelow(): Boolean {
        return false
    }

    /**
     * Always hidden; setVisible below drops its argument.
     */
    override fun isVisible(): Boolean {
        return false
    }

    override fun setVisible(visible: Boolean) {

    }
}
