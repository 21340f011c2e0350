/*
 * Keeps blocking state in isToBlockingState. updateBlockingValue writes isBlock on every row,
 * getBlocking observes the table as a LiveData of one entity, and inserts come from BaseDao.
 */
package com.galdera.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.galdera.data.core.BaseDao
import com.galdera.data.entities.SetBlockingEntity

@Dao
interface SetBlockingDao : BaseDao<SetBlockingEntity> {
    @Query("UPDATE isToBlockingState SET isBlock = :isBlocking")
    fun updateBlockingValue(isBlocking: Boolean)

    @Query("SELECT * FROM isToBlockingState")
    fun  getBlocking(): LiveData<SetBlockingEntity>
}
