/*
 * Adapts a board record with nullable fields to the collapsible menu-link contract of
 * BaseCollapsibleTotalLink. Most getters force-unwrap their field with !!, so a field left null
 * throws a NullPointerException on read. Level is the exception and falls back to 0. Task counters
 * and color are fixed values, and their setters discard the argument. The menu item type is chosen
 * from the current-user ownership flag.
 */
package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseCollapsibleTotalLink

/**
 * Fields are var so the base class setters can change state after construction; only mId and
 * mLevel have defaults.
 */
data class BoardTotalLinkWrapper (
    var mId : Int? = null,
    var mUid : String?,
    var mName : String?,
    var mOrder : Int?,
    var mIsBelongCurrentUser : Boolean?,
    var mLevel : Int? = 0,
    var mHasBelow : Boolean?,
    var mOpened : Boolean?,
    var mVisible : Boolean?,
    var mShowed : Boolean?,
    var mShared : Boolean?
) : BaseCollapsibleTotalLink<BoardTotalLinkWrapper>()
{
    override fun getColor(): String {return ""}

    /**
     * Throws while mId is still at its null default.
     */
    override fun getId(): Int { return mId!! }
    override fun setId(value: Int) {  mId = value }

    override fun isBelongCurrentUser(): Boolean { return mIsBelongCurrentUser!! }
    override fun setBelongCurrentUser(value: Boolean) {  mIsBelongCurrentUser = value }


    override fun isShared(): Boolean { return mShared!! }
    override fun setShared(value: Boolean) {  mShared = value }

    override fun isShowed(): Boolean { return mShowed!! }
    override fun setShowed(value: Boolean) {  mShowed = value }

    override fun getUid(): String { return mUid!! }
    override fun setUid(value: String) { if (value != null) {
    mUid = value
} }

    override fun getOrder(): Int { return mOrder!! }
    override fun setOrder(value: Int) { mOrder = value }

    /**
     * Example: mIsBelongCurrentUser = false gives AVAILABLE_BOARDS; a null flag throws inside
     * isBelongCurrentUser.
     */
    override fun getMenuItemType(): MenuItemType = if(isBelongCurrentUser) MenuItemType.BOARDS else MenuItemType.AVAILABLE_BOARDS


    /**
     * Boards report 0 for every counter; the setter bodies only evaluate the argument and store
     * nothing.
     */
    override fun getTasks(): Int { return 0 }
    override fun setTasks(value: Int) { value }//ИГНОРИРУЕМ

    override fun getTasksUncompleted(): Int { return 0 }
    override fun setTasksUncompleted(value: Int) { value }//ИГНОРИРУЕМ

    override fun getTasksFocus(): Int { return 0 }
    override fun setTasksFocus(value: Int) { value }//ИГНОРИРУЕМ

    override fun getTasksNotes(): Int { return 0 }
    override fun setTasksNotes(value: Int) { value }//ИГНОРИРУЕМ

    override fun getTasksUnreaded(): Int { return 0 }
    override fun setTasksUnreaded(value: Int) { value }//ИГНОРИРУЕМ

    override fun getTasksUncompletedUnreaded(): Int { return 0 }
    override fun setTasksUncompletedUnreaded(value: Int) { value }//ИГНОРИРУЕМ

    override fun getName(): String { return mName!! }


    /**
     * A null mLevel, passed explicitly to the constructor, reads as top level 0.
     */
    override fun getLevel(): Int { return mLevel?:0 } // Уровень вложенности 0,1,2,3.... и тд
    override fun setLevel(value: Int) {mLevel  = value}

    /**
     * Tells the tree whether child links follow; throws if mHasBelow was constructed as null.
     */
    override fun hasBelow() : Boolean //is has link below
    {
        return mHasBelow!!
    }


    override fun setHasBelow( hasBelow : Boolean )
    {
        mHasBelow  = hasBelow
    }

    /**
     * Like the other flags, opened and visible must be non-null before they are read.
     */
    override fun isOpened(): Boolean { return mOpened!!  }
    override fun setOpened(value: Boolean) { this.mOpened = value }

    override fun isVisible(): Boolean { return mVisible!!  }
    override fun setVisible(value: Boolean) { this.mVisible = value }
}
