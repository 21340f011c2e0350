/*
 * Room access for CardFileEntity rows: single and batch REPLACE inserts, update and delete by
 * entity, and lookups by uid list, cardUid or fileUuid. Whole-table and uid/usn reads feed bulk
 * transfer. The removed list filters on isRemoved = 2, and the send-status update sets usn to 0
 * for chosen uids.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.galdera.data.entities.CardFileEntity

@Dao
interface CardFileDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(cardFile: List<CardFileEntity>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplaceCard(cardFile: CardFileEntity)

    @Update
    suspend fun updateCardFile(cardFile: CardFileEntity)

    @Delete
    suspend fun deleteCardFile(cardFile: CardFileEntity)

    /**
     * Sorted by orderId ascending.
     */
    @Query("SELECT * FROM CardFileEntity ORDER BY orderId")
    suspend fun getCardFileList(): List<CardFileEntity>

    /**
     * Only uid and usn come back filled in each entity.
     */
    @Query("SELECT uid, usn FROM CardFileEntity")
    suspend fun getCardFileUidAndUsn(): List<CardFileEntity>

    /**
     * Not a suspend function, so it blocks the calling thread for the whole read.
     */
    @Query("SELECT * FROM CardFileEntity")
    fun getAllCardFileForPutAll(): List<CardFileEntity>

    /**
     * Matches the cardUid column, not uid. When a card has several files, Room returns the first
     * row.
     */
    @Query("SELECT * FROM CardFileEntity WHERE cardUid = :cardFile")
    suspend fun getCardFileByUuid(cardFile: String): CardFileEntity

    @Query("SELECT * FROM CardFileEntity WHERE fileUuid = :fileUuid")
    suspend fun getCardFileByFileUuid(fileUuid: String): CardFileEntity

    @Query("DELETE FROM CardFileEntity WHERE uid IN (:cardFileUuids)")
    suspend fun deleteCardFile(cardFileUuids: List<String>)

    @Query("SELECT * FROM CardFileEntity WHERE uid IN (:cardFileUuids)")
    suspend fun getCardFileByUuids(cardFileUuids: List<String>): List<CardFileEntity>

    @Query("SELECT * FROM CardFileEntity WHERE isRemoved =2")
    suspend fun getRemovedCardFileList(): List<CardFileEntity>

    /**
     * Writes usn = 0 only for the listed uids; an empty list changes no row.
     */
    @Query("UPDATE CardFileEntity SET usn = 0 WHERE uid IN (:uidList)")
    suspend fun updateSendFileStatusForCardFile(uidList: List<String>)
}
