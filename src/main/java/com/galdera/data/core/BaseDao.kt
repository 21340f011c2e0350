package com.galdera.data.core

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BaseDao<T> {
    // Inserts the item, replacing any existing row with the same key
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: T)
    /**
     * IGNORE skips a row whose key already exists instead of failing; insert then returns -1 for
     * that row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(item: List<T>)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: T): Long

    @Delete
    fun delete(item: T)

}
