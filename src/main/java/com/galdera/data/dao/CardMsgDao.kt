/*
 * Room access for CardMsgEntity rows: REPLACE inserts singly or in batches, @Update by key, reads
 * of the whole table or of uid/usn pairs, and lookup and delete by uid list.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.galdera.data.entities.CardMsgEntity

@Dao
interface CardMsgDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(cardMsg: List<CardMsgEntity>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplaceCardMsg(cardMsg: CardMsgEntity)

    @Update
    suspend fun updateCardMsg(cardMsg: CardMsgEntity)

    /**
     * Only uid and usn are filled in the returned entities.
     */
    @Query("SELECT uid, usn FROM CardMsgEntity")
    suspend fun getCardMsgUidAndUsn(): List<CardMsgEntity>

    @Query("SELECT * FROM CardMsgEntity")
    suspend fun getAllCardMsgForPutAll(): List<CardMsgEntity>

    /**
     * Blocking rather than suspend, so call it off the main thread.
     */
    @Query("SELECT * FROM CardMsgEntity WHERE uid IN (:cardMsgUuids)")
    fun getCardMsgByUuids(cardMsgUuids: List<String>): List<CardMsgEntity>

    @Query("DELETE FROM CardMsgEntity WHERE uid IN (:cardMsgUuids)")
    suspend fun deleteCardMsg(cardMsgUuids: List<String>)

}
