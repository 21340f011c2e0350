/*
 * Looks up a filter_number_task row by groupName and an Int filterName, returning null when
 * absent. It saves rows with REPLACE, so a key clash overwrites the old row.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galdera.data.entities.FilterNumberTaskEntity

@Dao
interface FilterNumberTaskDao {

    @Query("SELECT * FROM filter_number_task WHERE groupName = :name AND filterName = :taskMode")
    fun getFilterNumberTask(name: String, taskMode: Int): FilterNumberTaskEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilterNumberTask(filterNumberTask: FilterNumberTaskEntity)

}
