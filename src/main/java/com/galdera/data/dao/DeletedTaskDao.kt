/*
 * Looks up a deleted_task_uid row by a UUID, returning null when none matches, and deletes a given
 * row by its key.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import com.galdera.data.entities.DeletedTaskEntity

import java.util.UUID

@Dao
interface DeletedTaskDao {
    @Query("SELECT * FROM deleted_task_uid WHERE uid = :taskId")
    suspend fun getDeletedTask(taskId: UUID): DeletedTaskEntity?
    @Delete
    suspend fun deleteDeletedTask(task: DeletedTaskEntity)
}
