/*
 * Wraps a board record as a tree node so boards can be arranged into a parent and child hierarchy,
 * and converts stored board entities into that form. toWrapper builds an unlinked node from an
 * entity, and addChild then links nodes, setting each child's parent and depth.
 */
package com.renvera.galdera.migration.mappers.totallink

import android.content.ContentValues
import com.galdera.data.entities.BoardEntity
import com.renvera.galdera.enums.ETreeDataNodeLevel
import com.renvera.galdera.xml_handlers.BaseLionEntityInterface
import com.v2soft.AndLib.dao.TreeDataContainer
import java.util.ArrayList
import java.util.UUID

data class BoardWrapper (
    var mUid: String,
    val uidParent: String?,
    val emailCreator: String?,
    val mName: String?,
    val comment: String?,
    val orderNew: Double?,
    val collapsed: Boolean?,
    val admins: String?,
    val writes: String?,
    val reads: String?,
    val usn: Int?,
    val usnName: Int?,
    val usnComment: Int?,
    val usnUidParent: Int?,
    val usnOrder: Int?,
    val usnCollapsed: Int?,
    val usnAdmins: Int?,
    val usnReads: Int?,
    val usnWrites: Int?,
    val color: String?,
    val usnColor: Int?,
    val usnStages: Int?,
    val publicLinkStatus: Boolean?,
    val showDate: String?,
    val favorite: Boolean?,
    val usnPubliclinkstatus: Int?,
    val usnShowdate: String?,
    val usnFavorite: Int?,
    var mShared: Boolean?=false,
    var mLevel: Int = 0,
    var parent: BoardWrapper? = null
) : TreeDataContainer<BoardWrapper>(), BaseLionEntityInterface {
    init {
        // Starts every node with an empty child list so addChild can append right away.
        mChilds = ArrayList(0)
    }
    fun addChild(board: BoardWrapper) {
        mChilds.add(board)
        board.parent = this
        // Depth comes from the parent at link time: a node at level 1 gives its new child level 2,
        // while that child's own existing children keep their earlier levels.
        board.mLevel = this.mLevel + 1
    }

    override val nodeLevel: Int
        get() = ETreeDataNodeLevel.PROJECT.ordinal

    override val isExpandable: Boolean
        get() = if (mChilds != null) {
            !mChilds!!.isEmpty()
        } else {
            false
        }

    override fun getServerClass(): String? {
        return "LionBoards"
    }

    override fun getId(): UUID {
        // UUID.fromString throws IllegalArgumentException when mUid is not in UUID form.
        return UUID.fromString(mUid)
    }

    override fun getIdTask(): Int = 0

    override fun fillKeyValue(key: String?, value: String?) {

    }

    override fun getContentValues(cv: ContentValues?): ContentValues? {
        return null
    }

    // A board counts as shared when any access list is filled in
    val shared: Boolean
        get() = !writes.isNullOrEmpty() || !reads.isNullOrEmpty() || !admins.isNullOrEmpty()

}

/**
 * Fields are passed by position, so their order must match the constructor's; mShared, mLevel and
 * parent keep their defaults.
 */
fun BoardEntity.toWrapper(): BoardWrapper {
    return BoardWrapper(
        uid,
        uidParent,
        emailCreator,
        name,
        comment,
        orderNew,
        collapsed,
        admins,
        writes,
        reads,
        usn,
        usnName,
        usnComment,
        usnUidParent,
        usnOrder,
        usnCollapsed,
        usnAdmins,
        usnReads,
        usnWrites,
        color,
        usnColor,
        usnStages,
        publicLinkStatus,
        showDate,
        favorite,
        usnPubliclinkstatus,
        usnShowdate,
        usnFavorite
    )
}
