/*
 * Room access for the markers table: REPLACE creates and inserts, update and delete by entity,
 * lookups by uid (LIKE) or uid list, and name-sorted reads. getMarkersWithOrder checks the tags
 * column of tasks to list only markers in use. Deletes go by one uid pattern or a uid list.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.galdera.data.entities.MarkerEntity

@Dao
interface MarkerDao {

    /**
     * REPLACE deletes a marker with the same key before writing this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = MarkerEntity::class)
    suspend fun create(marker: MarkerEntity)

    @Update
    suspend fun update(marker: MarkerEntity)

    @Delete
    suspend fun delete(marker: MarkerEntity)

    /**
     * Sorted by name ascending and blocking.
     */
    @Query("SELECT * FROM markers ORDER BY name")
    fun getAllMarkersNew(): List<MarkerEntity>

    /**
     * A blocking variant of getMarkerByUUID with the same LIKE match; null when none.
     */
    @Query("SELECT * FROM markers WHERE uid LIKE :uid")
    fun queryForId(uid: String): MarkerEntity?

    @Query("SELECT * FROM markers WHERE uid LIKE :uuid")
    suspend fun getMarkerByUUID(uuid: String): MarkerEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(marker: MarkerEntity)

    /**
     * Only uid and usn are filled in each entity.
     */
    @Query("SELECT uid, usn FROM markers")
    suspend fun getUidAndUsn(): List<MarkerEntity>

    @Query("SELECT * FROM markers ORDER BY name")
    fun getMarkers(): List<MarkerEntity>

    @Query("SELECT * FROM markers")
    suspend fun getAllMarkersForPutAll(): List<MarkerEntity>

    /**
     * Because of LIKE, a % or _ in markerId can delete several markers at once.
     */
    @Query("DELETE FROM markers WHERE uid LIKE :markerId")
    suspend fun deleteMarkerById(markerId: String)

    @Query("SELECT * FROM markers WHERE uid IN (:uids)")
    fun getMarkersByUid(uids: List<String>): List<MarkerEntity>

    /**
     * Returns only markers that at least one task uses, in marker order.
     */
    @Query("SELECT * FROM markers  WHERE uid IN(SELECT tags FROM tasks) ORDER BY markerOrder")
    fun getMarkersWithOrder(): List<MarkerEntity>

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM markers WHERE uid IN (:uid)")
    suspend fun deleteListMarkers(uid: List<String>)


}
