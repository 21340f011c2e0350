/*
 * Stores and reads TASKMESSAGE rows, linked to tasks through task_uid. Group messages are the rows
 * whose msg text contains "<task_group". getAllTaskMessagesForPutAll collects rows with
 * send_to_server 0 or usn -9.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galdera.data.entities.TaskMessageEntity

@Dao
interface TaskMessageDao {
    /**
     * Returns the stored messages with these message uids.
     */
    @Query("SELECT * FROM TASKMESSAGE WHERE usn = -1 AND task_uid IN (:taskMessagesIds) AND msg LIKE '%<task_group%'")
    fun getTasksMessagesByUid(taskMessagesIds: List<String>): List<TaskMessageEntity>

    /**
     * Uses the default conflict strategy, which aborts: a row that clashes on a unique key makes
     * the insert throw. insertWithReplaceTaskMessage replaces the existing row instead.
     */
    @Insert
    suspend fun insertTaskMessage(taskMessageEntity: TaskMessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplaceTaskMessage(taskMessageEntity: TaskMessageEntity)

    /**
     * Task uids of the group messages (msg containing "<task_group") not deleted, oldest first.
     */
    @Query("SELECT * FROM TASKMESSAGE WHERE msg LIKE '%<task_group%' AND del = 0 ORDER BY date")
    fun getTaskMessageGroupsUids(): List<String>

    /**
     * Returns the task's messages oldest first, with an empty list when the task has none.
     */
    @Query("SELECT * FROM TASKMESSAGE WHERE task_uid=:taskUid ORDER BY date ASC")
    fun getTaskMessagesForTask(taskUid: String): List<TaskMessageEntity>

    /**
     * Room reads the count as a Boolean: 0 gives false, and any positive count gives true.
     */
    @Query("SELECT Count (uid) FROM TASKMESSAGE WHERE task_uid=:taskUid")
    fun isTaskMessageExist(taskUid: String): Boolean

    /**
     * Deletes by each entity's primary key; entities with no stored row are skipped.
     */
    @Delete fun deleteTaskMessage(messages: List<TaskMessageEntity>)

    @Query("DELETE FROM TASKMESSAGE WHERE task_uid = :taskUid")
    fun deleteTaskMessageByTaskUid(taskUid: String)

    @Query("SELECT * FROM TASKMESSAGE WHERE uid IN (:uuids)")
    fun getTaskMessagesListByUuids(uuids: List<String>): List<TaskMessageEntity>

    @Update
    suspend fun updateTaskMessage(taskMessageEntity: TaskMessageEntity)

    @Query(
        "SELECT * FROM TASKMESSAGE " +
                "WHERE  send_to_server = 0 " +
                "OR usn = -9 "
    )
    suspend fun getAllTaskMessagesForPutAll(): List<TaskMessageEntity>

    @Query("SELECT * FROM TASKMESSAGE ")
    suspend fun getAllTasksMessages(): List<TaskMessageEntity>

    @Query("DELETE FROM TASKMESSAGE WHERE uid IN (:taskMessages)")
    suspend fun deleteTaskMessages(taskMessages: List<String>?)
}
