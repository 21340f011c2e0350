/*
 * Adapts the BY_ME menu entry to the BaseTotalLink contract by keeping its id, uid and task
 * counters in nullable vars and exposing them through non-null overrides. Each getter unwraps its
 * field with !!, so a field left or set to null throws when read. Presentation properties return
 * fixed values, and their setters do nothing.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseTotalLink

data class ByMeTotalLinkWrapper (
    var mId: Int? = null,
    var mUId: String? =null,
    var mTasks: Int? = 0,
    var mTasksUnreaded: Int? = 0,
    var mTasksUncompleted: Int? = 0,
    var mTasksUncompletedUnreaded: Int? = 0,
    var mTasksNotes: Int? = 0,
    var mTasksFocus: Int? = 0,

    ): BaseTotalLink() {
    /**
     * mUId defaults to null, so calling getUid before setUid or a constructor value throws
     * NullPointerException; the same holds for getId and mId.
     */
    override fun getUid(): String = mUId!!
    override fun setUid(uid: String) {
        mUId =  uid
    }
    override fun getMenuItemType(): MenuItemType = MenuItemType.BY_ME
    override fun hasBelow(): Boolean {
        return false
    }

    /**
     * The counters default to 0, but passing null explicitly to the constructor makes this getter
     * and its siblings throw.
     */
    override fun getTasks(): Int = mTasks!!
    override fun setTasks(tasks: Int) {
        mTasks = tasks
    }

    override fun getTasksUnreaded(): Int = mTasksUnreaded!!
    override fun setTasksUnreaded(tasksUnreaded: Int) {
        mTasksUnreaded = tasksUnreaded
    }

    override fun getTasksUncompleted(): Int  = mTasksUncompleted!!
    override fun setTasksUncompleted(tasks: Int) {
       mTasksUncompleted = tasks
    }

    override fun getTasksUncompletedUnreaded(): Int  = mTasksUncompletedUnreaded!!
    override fun setTasksUncompletedUnreaded(tasksUnreaded: Int) {
        mTasksUncompletedUnreaded = tasksUnreaded
    }

    override fun getTasksNotes(): Int = mTasksNotes!!
    override fun setTasksNotes(tasksNotes: Int) {
        mTasksNotes = tasksNotes
    }

    override fun getTasksFocus(): Int  = mTasksFocus!!
    override fun setTasksFocus(tasks: Int) {
        mTasksFocus = tasks
    }

    override fun getId(): Int = mId!!
    override fun setId(id: Int) {
        mId = id
    }

    /**
     * These overrides return constants, so isOpened and isVisible stay false even after
     * setOpened(true) or setVisible(true).
     */
    override fun getColor(): String = ""
    override fun getLevel(): Int = 0
    override fun getOrder(): Int = 0
    override fun isOpened(): Boolean = false
    override fun setOpened(value: Boolean) {}
    override fun isVisible(): Boolean = false
    override fun setVisible(value: Boolean) {}
}
