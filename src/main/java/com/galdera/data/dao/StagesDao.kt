/*
 * Saves stages with REPLACE in batches and reads the stages of one board. boardUid is matched with
 * LIKE, so ASCII case is ignored.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galdera.data.entities.StagesEntity

@Dao
interface StagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(stages: List<StagesEntity> )
    @Query("SELECT * FROM stages_list WHERE boardUid LIKE :boardUid")
    suspend fun queryStagesByUid( boardUid: String): List<StagesEntity>

}
