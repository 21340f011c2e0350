/*
 * Room access for the cards table: REPLACE inserts for one card or a batch, @Update by primary
 * key, lookup and delete by uid list, and whole-table reads for bulk transfer.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.galdera.data.entities.CardEntity

@Dao
interface CardDao{

    /**
     * Matches by primary key and leaves the table unchanged when no row matches.
     */
    @Update
    suspend fun update(card: CardEntity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(card: List<CardEntity>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplaceCard(card: CardEntity)

    @Query("SELECT * FROM cards WHERE uid IN (:cardUuids)")
    fun getCardByUuids(cardUuids: List<String>): List<CardEntity>

    /**
     * Only uid and usn are loaded; the rest of each CardEntity stays unfilled.
     */
    @Query("SELECT uid, usn FROM cards")
    suspend fun getCardUidAndUsn(): List<CardEntity>

    @Query("SELECT * FROM cards")
    suspend fun getAllCardForPutAll(): List<CardEntity>

    @Query("DELETE FROM cards WHERE uid IN (:cardUuids)")
    suspend fun deleteCard(cardUuids: List<String>)

}
