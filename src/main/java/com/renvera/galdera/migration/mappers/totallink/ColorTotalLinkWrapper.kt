/*
 * Adapts a set of nullable, mutable counters to the BaseTotalLink contract for a menu entry of
 * type COLOR. Each counter getter unwraps its field and each setter writes it back, while level,
 * colour and the opened, visible and below flags are constant answers.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

/**
 * The counters default to 0, but id and uid default to null, so getId and getUid throw until the
 * constructor or setId/setUid supplies them.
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

    override fun getMenuItemType(): MenuItemType = MenuItemType.COLOR

    /**
     * Every getter unwraps with !!, so a counter explicitly set to null through its public var
     * throws NullPointerException when read.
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
    override fun setTasksUncompleted(tasksUncompleted: Int) {
        mTasksUncompleted = tasksUncompleted
    }

    override fun getTasksUncompletedUnreaded(): Int = mTasksUncompletedUnreaded!!
    override fun setTasksUncompletedUnreaded(tasksUncompletedUnreaded: Int) {
        mTasksUncompletedUnreaded = tasksUncompletedUnreaded
    }

    override fun getTasksNotes(): Int = mTasksNotes!!
    override fun setTasksNotes(noteTasks: Int) {
        mTasksNotes = noteTasks
    }

    override fun getTasksFocus(): Int = mTasksFocus!!
    override fun setTasksFocus(focusTasks: Int) {
        mTasksFocus = focusTasks
    }

    override fun getOrder(): Int = 0

    override fun getUid(): String = mUId!!
    override fun setUid(uid: String) {
        mUId = uid
    }

    override fun getId(): Int = mId!!
    override fun setId(id: Int) {
        mId = id
    }

    override fun getLevel(): Int = 0

    /**
     * Opened and visible state are not stored: their setters discard the value and the getters
     * keep returning false.
     */
    override fun isOpened(): Boolean = false
    override fun setOpened(opened: Boolean) {

    }

    override fun getColor(): String = ""

    override fun hasBelow(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return false
    }

    override fun setVisible(visible: Boolean) {

    }
}
