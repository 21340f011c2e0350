/*
 * Stores vertical_depth_tasks rows keyed by an Int taskId, with single and batch
 * insert-or-replace, lookups, an ordered listing and deletes.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galdera.data.entities.VerticalDepthTaskEntity

@Dao
interface VerticalDepthTaskDao {
    /**
     * MAX over an empty table yields NULL, which is why the result is nullable.
     */
    @Query("SELECT MAX(vertical) FROM vertical_depth_tasks")
    fun getMaxVertical(): Int?

    @Query("SELECT * FROM vertical_depth_tasks")
    fun getAllVerticals(): List<VerticalDepthTaskEntity>

    @Query("SELECT * FROM vertical_depth_tasks WHERE taskId = :taskId")
    fun getVerticalById(taskId: Int): VerticalDepthTaskEntity?

    @Query("SELECT * FROM vertical_depth_tasks WHERE taskId IN (:taskUids)")
    fun getVerticalsByTaskId(taskUids: List<Int>): List<VerticalDepthTaskEntity>

    /**
     * Sorts by highest status first, then smallest vertical, then newest time.
     */
    @Query("SELECT * FROM vertical_depth_tasks ORDER BY status DESC, vertical ASC, time DESC;")
    fun getVerticalsSorteredByVertical(): List<VerticalDepthTaskEntity>

    /**
     * REPLACE overwrites any row that conflicts on a unique key; insertVerticalList does the same
     * for a list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vertical: VerticalDepthTaskEntity)

    /**
     * Copies parentUid into parentId on every row, because the statement has no WHERE clause.
     */
    @Query("UPDATE vertical_depth_tasks SET parentId = parentUid ;")
    fun updateVerticalParentUidToId()

    @Query("DELETE FROM vertical_depth_tasks WHERE taskId = :taskId")
    fun deleteVerticalById(taskId: Int)

    @Query("DELETE FROM vertical_depth_tasks")
    fun deleteAllVerticalDepthTasks()

    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    fun insertVerticalList(tasks: List<VerticalDepthTaskEntity>)
}
