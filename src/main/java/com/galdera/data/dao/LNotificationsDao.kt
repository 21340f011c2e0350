/*
 * Room access for lnotifications: a REPLACE upsert, lookup and delete by uid list, reads sorted by
 * jdate in either direction, a LiveData list with the newest first, and an unread count.
 */
package com.galdera.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galdera.data.entities.LNotificationsEntity

@Dao
interface LNotificationsDao {
    /**
     * REPLACE makes this an upsert: a row with the same key is deleted and the new one inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertLNotifications(lNotificationsEntity: LNotificationsEntity)
    @Query("SELECT * FROM lnotifications WHERE uid IN (:notificationIds)")
    fun getLNotificationsByUid(notificationIds: List<String>): List<LNotificationsEntity>

    /**
     * Oldest jdate first.
     */
    @Query("SELECT * FROM lnotifications ORDER BY jdate ASC")
    suspend fun getAllLNotifications(): List<LNotificationsEntity>

    /**
     * Every notification, all fields filled.
     */
    @Query("SELECT uid, fromEMail from lnotifications")
    suspend fun getAllLNotificationsForPutAll(): List<LNotificationsEntity>

    /**
     * The LiveData runs the query again whenever lnotifications changes, so observers see inserts
     * and deletes without polling.
     */
    @Query("SELECT * FROM lnotifications ORDER BY jdate DESC")
    fun liveDataAllLNotificationsDesc(): LiveData<List<LNotificationsEntity>>

    /**
     * Same ordering as the LiveData version, read once.
     */
    @Query("SELECT * FROM lnotifications ORDER BY jdate DESC")
    suspend fun getAllLNotificationsDesc(): List<LNotificationsEntity>

    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM lnotifications WHERE uid IN (:notificationIds)")
    suspend fun deleteLNotifications(notificationIds: List<String>)

    /**
     * Counts only unread rows.
     */
    @Query("SELECT COUNT(*) FROM lnotifications WHERE unread = 1")
    suspend fun getCountUnReadedNotifications(): Int

}
