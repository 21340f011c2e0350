package com.renvera.galdera.migration.mappers.totallink

import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.link.BaseCollapsibleTotalLink

/**
 * Nullable backing fields let the wrapper be built from partial migration data, but every non-null
 * accessor below uses !!, so reading a field left null throws a NullPointerException.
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
    /**
     * Boards carry no color here, so this is always an empty string.
     */
    override val color: String get() {return ""}

    override var id: Int
        get() { return mId!! }
        set(value) {  mId = value }

    override var isBelongCurrentUser: Boolean
        get() { return mIsBelongCurrentUser!! }
        set(value) {  mIsBelongCurrentUser = value }


    override var isShared: Boolean
        get() { return mShared!! }
        set(value) {  mShared = value }

    override var isShowed: Boolean
        get() { return mShowed!! }
        set(value) {  mShowed = value }

    override var uid: String
        get() { return mUid!! }
        set(value) { if (value != null) {
        mUid = value
    } }

    override var order : Int
        get() { return mOrder!! }
        set(value) { mOrder = value }

    /**
     * Menu type follows ownership: boards of the current user go under BOARDS, others under
     * AVAILABLE_BOARDS. This reads isBelongCurrentUser, so it throws while that field is null.
     */
    override val menuItemType: MenuItemType get() = if(isBelongCurrentUser) MenuItemType.BOARDS else MenuItemType.AVAILABLE_BOARDS


    /**
     * Task counters always read 0 and their setters discard the value, so counts set through the
     * base type never persist on a board.
     */
    override var tasks: Int
        get() { return 0 }
        set(value) { value }//ИГНОРИРУЕМ

    override var tasksUncompleted: Int
        get() { return 0 }
        set(value) { value }//ИГНОРИРУЕМ

    override var tasksFocus: Int
        get() { return 0 }
        set(value) { value }//ИГНОРИРУЕМ

    override var tasksNotes: Int
        get() { return 0 }
        set(value) { value }//ИГНОРИРУЕМ

    override var tasksUnreaded: Int
        get() { return 0 }
        set(value) { value }//ИГНОРИРУЕМ

    override var tasksUncompletedUnreaded: Int
        get() { return 0 }
        set(value) { value }//ИГНОРИРУЕМ

    override val name: String
        get() { return mName!! }


    /**
     * A null level reads as 0, the top level, so unlike the other fields it never throws.
     */
    override var level: Int // Уровень вложенности 0,1,2,3.... и тд
        get() { return mLevel?:0 }
        set(value) {mLevel  = value}

    override fun hasBelow() : Boolean //is has link below
    {
        return mHasBelow!!
    }


    override fun setHasBelow( hasBelow : Boolean )
    {
        mHasBelow  = hasBelow
    }

    override var isOpened : Boolean
        get() { return mOpened!!  }
        set(value) { this.mOpened = value }

    override var isVisible : Boolean
        get() { return mVisible!!  }
        set(value) { this.mVisible = value }
}
