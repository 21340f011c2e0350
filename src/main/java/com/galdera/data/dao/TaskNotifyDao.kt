/*
 * Keeps task_notify rows keyed by a Long id, with lookup, a full listing, insert-or-replace, and
 * deletes by id or of all rows.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galdera.data.entities.TaskNotifyEntity

@Dao
interface TaskNotifyDao {
    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM task_notify WHERE id = :taskId")
    fun getTaskNotifyById(taskId: Long): TaskNotifyEntity?

    @Query("SELECT * FROM task_notify")
    fun getAllTaskNotify() : List<TaskNotifyEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWithReplace(taskNotify: TaskNotifyEntity)

    @Query("DELETE FROM task_notify WHERE id = :taskId")
    fun deleteTaskNotifyById(taskId: Long)

    @Query("DELETE FROM task_notify")
    fun deleteAllTaskNotify()
}
