/*
 * Keeps completed_tasks rows: REPLACE inserts one or many, reads all, and deletes by taskUid, by
 * id list or everything. Every call here blocks the calling thread.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galdera.data.entities.CompletedTaskEntity

@Dao
interface CompletedTaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(task: CompletedTaskEntity)

    @Query("SELECT * FROM completed_tasks")
    fun getAllCompletedTasks(): List<CompletedTaskEntity>

    /**
     * Keyed by taskUid, so every row for that task is removed. deleteCompletedTasksById uses the
     * id column instead.
     */
    @Query("DELETE FROM completed_tasks WHERE taskUid = :uid")
    fun deleteCompletedTaskByUid(uid: String)

    @Query("DELETE FROM completed_tasks")
    fun deleteAllCompletedTasks()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(tasks: List<CompletedTaskEntity>)

    @Query("DELETE FROM completed_tasks WHERE id IN (:ids)")
    fun deleteCompletedTasksById(ids: List<Int>)
}
