/*
 * Stores delete_uid rows per login. BaseDao supplies inserts and delete, and these queries read,
 * clear or trim the rows of one login, or wipe the table.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.galdera.data.core.BaseDao
import com.galdera.data.entities.DeleteUidEntity

@Dao
interface DeleteUidDao : BaseDao<DeleteUidEntity> {
    @Query("SELECT * FROM delete_uid WHERE login = :lionName")
    fun byLionName(lionName: String): List<DeleteUidEntity>

    @Query("DELETE FROM delete_uid")
    fun deleteAll()

    @Query("DELETE FROM delete_uid WHERE login = :lionName")
    fun deleteByLionName(lionName: String)

    /**
     * Removes only the listed uids of that login; the same uid under another login stays.
     */
    @Query("DELETE FROM delete_uid WHERE login = :lionName AND uid IN (:uids)")
    fun deleteByLionNameAndUids(lionName: String, uids: List<String>)

}
