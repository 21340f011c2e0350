package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseCollapsibleTotalLink

/**
 * Nullable fields let every property be filled one by one. Each non-null getter below asserts with
 * !!, so reading a property whose field is null throws NullPointerException. Equality and hashCode
 * come only from these constructor fields, so two wrappers with the same values are equal.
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
     * mUId defaults to null, so this throws until a uid is set.
     */
    override var uid: String
        get() = mUId!!
        set(value) {
            mUId = value
        }
    override val order: Int
        get() = mOrder!!
    /**
     * Every wrapper reports itself as a category menu item, whatever its fields hold.
     */
    override val menuItemType: MenuItemType
        get() = MenuItemType.CATEGORIES
    override val level: Int
        get() = mLevel!!

    override fun hasBelow(): Boolean {
        return mHasBelow!!
    }

    override var isOpened: Boolean
        get() = mOpened!!
        set(value) {
            mOpened = value
        }
    override var isVisible: Boolean
        get() = mVisible!!
        set(value) {
            mVisible = value
        }
    override val tasks: Int
        get() = mTasks!!
    override val tasksUnreaded: Int
        get() = mTasksUnreaded!!
    override val tasksUncompleted: Int
        get() = mTasksUncompleted!!
    /**
     * Unlike the other counters, a null count reads as 0 here instead of throwing.
     */
    override val tasksUncompletedUnreaded: Int
        get() = mTasksUncompletedUnreaded ?: 0
    override val tasksNotes: Int
        get() = mTasksNotes!!
    override val tasksFocus: Int
        get() = mTasksFocus!!
    /**
     * mId defaults to null, so this throws until an id is set.
     */
    override var id: Int
        get() = mId!!
        set(value) {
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

    /**
     * Reads throw if mBelongCurrentUser was explicitly set to null, even though it defaults to
     * false.
     */
    override var isBelongCurrentUser: Boolean
        get() = mBelongCurrentUser!!
        set(value) {
            mBelongCurrentUser = value
        }

    override var isShared: Boolean
        get() = mShared!!
        set(value) {
            mShared = value
        }

    override fun setLevel(level: Int) {
        mLevel = level
    }

    override fun setHasBelow(hasBelow: Boolean) {
        mHasBelow = hasBelow
    }

    override var isShowed: Boolean
        get() = mShowed!!
        set(value) {
            mShowed = value
        }
    override var name: String
        get() = mName!!
        set(value) {
            mName = value
        }
    /**
     * There is no color field, so this is always an empty string.
     */
    override val color: String
        get() = ""


}
