/*
 * Room access for the boards table. Two LiveData lists split one creator's boards on the myBoard
 * flag, and the other calls read, replace, update or delete rows by uid. Whole-table and uid/usn
 * reads serve bulk transfer.
 */
package com.galdera.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.galdera.data.entities.BoardEntity

@Dao
interface BoardsDao {

    /**
     * The LiveData runs the query again whenever boards changes. Rows with myBoard 1 come back in
     * orderBoards order.
     */
    @Query("SELECT * FROM boards WHERE emailCreator = :emailCreator AND myBoard = 1 ORDER BY orderBoards")
    fun getMyBoards(emailCreator: String): LiveData<List<BoardEntity>>

    /**
     * Uses the same creator filter with myBoard 0. There is no ORDER BY, so SQLite decides the row
     * order.
     */
    @Query("SELECT * FROM boards WHERE emailCreator = :emailCreator AND myBoard = 0")
    fun getAvailableBoards(emailCreator: String): LiveData<List<BoardEntity>>

    @Update

    suspend fun update(board: BoardEntity)

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("UPDATE boards SET boardCollapsed = :collapsed WHERE uid = :uid")
    fun updateBoardCollapsed(uid: String, collapsed: Boolean)

    @Query("SELECT * FROM boards ORDER BY orderBoards")
    fun getBoardsOrdered(): List<BoardEntity>

    @Query("SELECT * FROM boards WHERE uid IN (:boardUuids)")
    fun getBoardsByUuids(boardUuids: List<String>): List<BoardEntity>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplaceBoard(board: BoardEntity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplaceBoardsList(board: List<BoardEntity>)

    /**
     * Only uid and usn are read, so the other fields of each entity are not filled from the row.
     */
    @Query("SELECT uid, usn FROM boards")
    suspend fun getBoardsUidAndUsn(): List<BoardEntity>

    @Query("SELECT * FROM boards")
    suspend fun getAllBoardsForPutAll(): List<BoardEntity>

    /**
     * Returns null when no board has this uid.
     */
    @Query("SELECT * FROM boards WHERE uid = :boardUuid LIMIT 1")
    suspend fun getBoardByUuid(boardUuid: String): BoardEntity?

    @Query("DELETE FROM boards WHERE uid IN (:boardUuids)")
    suspend fun deleteBoards(boardUuids: List<String>)

}
