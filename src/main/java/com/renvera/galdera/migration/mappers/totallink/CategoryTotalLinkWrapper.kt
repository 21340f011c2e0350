/*
 * Adapts a category record with nullable, defaulted properties to the BaseCollapsibleTotalLink
 * contract and tags it as MenuItemType.CATEGORIES. Each override reads or writes one backing
 * property. Most getters unwrap with !!, so a property left null makes its getter throw
 * NullPointerException. Setters accept only non-null values, so a property written through them
 * always reads back without throwing.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseCollapsibleTotalLink

/**
 * As a data class, equals, hashCode, toString and copy are built from these seventeen constructor
 * properties only.
 */
data class CategoryTotalLinkWrapper (
    var mId: Int? = null,
    var mUId: String? = null,
    var mTasks: Int? = 0,
    var mTasksUnreaded: Int? = 0,
    var mTasksUncompleted: Int? = 0,
    var mTasksUncompletedUnreaded: Int? = 0,
    var mName: String? = "",
    var mOrder: Int? = 0,
    var mBelongCurrentUser: Boolean? = false,
    var mLevel: Int? = 0,
    var mHasBelow: Boolean? = false,
    var mOpened: Boolean? = false,
    var mVisible: Boolean? = false,
    var mShowed: Boolean? = false,
    var mShared: Boolean? = false,
    var mTasksNotes: Int? = 0,
    var mTasksFocus: Int? = 0
) : BaseCollapsibleTotalLink<CategoryTotalLinkWrapper>() {

    /**
     * mUId defaults to null, so this throws until setUid or the constructor supplies a value.
     */
    override fun getUid(): String = mUId!!
    override fun setUid(value: String) {
        mUId = value
    }
    override fun getOrder(): Int = mOrder!!
    override fun getMenuItemType(): MenuItemType = MenuItemType.CATEGORIES
    override fun getLevel(): Int = mLevel!!

    override fun hasBelow(): Boolean {
        return mHasBelow!!
    }

    override fun isOpened(): Boolean = mOpened!!
    override fun setOpened(value: Boolean) {
        mOpened = value
    }
    override fun isVisible(): Boolean = mVisible!!
    override fun setVisible(value: Boolean) {
        mVisible = value
    }
    /**
     * The counter defaults are 0, so this throws only if null was passed in or assigned directly.
     */
    override fun getTasks(): Int = mTasks!!
    override fun getTasksUnreaded(): Int = mTasksUnreaded!!
    override fun getTasksUncompleted(): Int = mTasksUncompleted!!
    /**
     * Unlike the other counters, this one reads null as 0 instead of throwing.
     */
    override fun getTasksUncompletedUnreaded(): Int = mTasksUncompletedUnreaded ?: 0
    override fun getTasksNotes(): Int = mTasksNotes!!
    override fun getTasksFocus(): Int = mTasksFocus!!
    /**
     * mId defaults to null, so this throws until setId or the constructor supplies a value.
     */
    override fun getId(): Int = mId!!
    override fun setId(value: Int) {
        mId = value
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

    override fun setOrder(order: Int) {
        mOrder = order
    }

    override fun isBelongCurrentUser(): Boolean = mBelongCurrentUser!!
    override fun setBelongCurrentUser(value: Boolean) {
        mBelongCurrentUser = value
    }

    override fun isShared(): Boolean = mShared!!
    override fun setShared(value: Boolean) {
        mShared = value
    }

    override fun setLevel(level: Int) {
        mLevel = level
    }

    override fun setHasBelow(hasBelow: Boolean) {
        mHasBelow = hasBelow
    }

    override fun isShowed(): Boolean = mShowed!!
    override fun setShowed(value: Boolean) {
        mShowed = value
    }
    override fun getName(): String = mName!!
    override fun setName(value: String) {
        mName = value
    }
    override fun getColor(): String = ""


}
