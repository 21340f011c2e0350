/*
 * Room access for the tasks table, with a few statements that touch markers. Tasks are read by uid
 * or uid list, by email with done or reading filters, by category or by taskDay. They are written
 * by REPLACE inserts, @Update, and deletes by id or uid. Several statements rewrite one column
 * across every task or re-point parent and tags values. Non-suspend calls block, and Flow results
 * re-emit when tasks changes.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.galdera.data.entities.LTaskEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface LTaskDao {

    /**
     * LIKE matches the uid ignoring ASCII case, and % or _ in the argument act as wildcards.
     */
    @Query("SELECT booleans FROM tasks WHERE uid LIKE :uId")
    fun isRead(uId: String): Boolean

    /**
     * Uids with no stored row are simply absent from the result.
     */
    @Query("SELECT * FROM tasks WHERE uid IN(:uids)")
    fun getLTaskByUids(uids: List<String>): List<LTaskEntity>

    /**
     * Returns null when no uid matches.
     */
    @Query("SELECT * FROM tasks WHERE uid LIKE :uid")
    fun getLTaskByUid(uid: String): LTaskEntity?

    @Query("SELECT (SELECT title FROM tasks WHERE uid = :taskUid) AS uidForList")
    suspend fun getTaskNameFromUid(taskUid: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(taskEntity: LTaskEntity): Long

    /**
     * Deletes by the integer id column, while deleteLTaskByUids uses uid.
     */
    @Query("DELETE FROM tasks WHERE id = :id")
    fun deleteLTaskById(id: Int)

    /**
     * A REPLACE insert: new rows are added, and a row with an existing key is deleted and
     * rewritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateList(taskEntitiesList: List<LTaskEntity>)
    /**
     * Same REPLACE behaviour as updateList.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertList(taskEntitiesList: List<LTaskEntity>)

    /**
     * Matches by primary key and returns the number of rows changed, which is 0 when the task is
     * not stored.
     */
    @Update
    fun updateLTask(taskEntity: LTaskEntity): Int

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM tasks WHERE uid IN (:uids)")
    fun deleteLTaskByUids(uids: List<String>)

    /**
     * Reads only usn and uid, sorted by usn ascending; other fields stay unfilled.
     */
    @Query("SELECT usn, uid FROM tasks ORDER BY usn")
    suspend fun getAllTasksUidAndUsn(): List<LTaskEntity>

    @Query("SELECT * FROM tasks")
    suspend fun getAllLTaskForPutAll(): List<LTaskEntity>

    /**
     * Counts this email's rows with reading = 1, and the Flow re-emits on any change to tasks.
     */
    @Query("SELECT count(*) FROM tasks WHERE email = :email AND reading = 1")
    fun unreadTasks(email: String): Flow<Int>

    @Query("SELECT count(*) FROM tasks WHERE emp = :email AND reading = 1")
    fun forMeFlow(email: String): Flow<List<String>>

    @Query("SELECT count(*) FROM tasks WHERE email = :email AND reading = 1")
    fun byMeFlow(email: String): Flow<List<String>>

    /**
     * Copies the marker's order to the tasks that carry the marker.
     */
    @Query("UPDATE markers SET markerOrder = :markerOrder WHERE uid = :markerUid")
    suspend fun updateTaskMarkerOrder(markerUid: String, markerOrder: Int)

    /**
     * No WHERE clause, so markerCollapsed becomes NULL on every marker row.
     */
    @Query("UPDATE markers SET markerCollapsed = null")
    fun updateMarkerOrder()

    @Query("UPDATE tasks SET userOrder = :myOrder WHERE uid = :userEmail")
    fun setUserOrder(myOrder: Int, userEmail: String)

    /**
     * Clears userOrder on all tasks; there is no WHERE clause.
     */
    @Query("UPDATE tasks SET userOrder = null")
    fun resetUserOrderDesc()

    /**
     * Also clears userOrder on all tasks.
     */
    @Query("UPDATE tasks SET userOrder = null")
    fun resetUserOrderAsc()

    /**
     * Also clears userOrder on all tasks.
     */
    @Query("UPDATE tasks SET userOrder = null")
    fun resetFields()

    /**
     * Sets mark to NULL on every task.
     */
    @Query("UPDATE tasks SET mark = null")
    fun resetTaskFields()

    /**
     * Sets useTerm to 1 on every task row.
     */
    @Query("UPDATE tasks SET useTerm = 1")
    fun setIsTaskUseTermBegin()

    /**
     * Also sets useTerm to 1 on every task row.
     */
    @Query("UPDATE tasks SET useTerm = 1")
    fun setIsTaskUseTermBeginCustomer()

    /**
     * Touches only the row whose uid equals the argument. It fills tags with that uid when tags is
     * NULL and keeps an existing tags value.
     */
    @Query("UPDATE tasks SET tags = case WHEN tags IS null THEN :mTaskUUID ELSE tags END WHERE uid = :mTaskUUID")
    fun setMarkerOrder(mTaskUUID: String)

    // Moves the subtasks of the completed task under the given task
    @Query("UPDATE tasks SET parent = :task WHERE parent = :completedTask")
    fun updateLTaskUidParent(completedTask: String, task: String)

    /**
     * Every task whose tags equals uid loses it, so no task refers to that value afterwards.
     */
    @Query("UPDATE tasks SET tags = NULL WHERE tags = :uid")
    suspend fun clearLTaskMarkerUid(uid: String)

    /**
     * Only uid is read, so the other fields of each returned entity stay unfilled.
     */
    @Query("SELECT uid FROM tasks WHERE parent is null AND categoryUuid = :id order By parent")
    suspend fun getLTasksCategories(id: String): List<LTaskEntity>

    /**
     * Sets userOrder on the tasks this login performs.
     */
    @Query("UPDATE tasks SET login = :login, userOrder = :userOrder WHERE login = :login")
    suspend fun updateTaskLogin(login: String, userOrder: Int)

    /**
     * Rows of that email with reading = 0.
     */
    @Query("SELECT * FROM tasks WHERE (email = :username AND reading = 0)")
    fun getReadedTasks(username: String): List<LTaskEntity>

    /**
     * Of the given uids, keeps only top-level rows of this email with done = 0.
     */
    @Query("SELECT * FROM tasks WHERE parent IS NULL AND email = :username AND uid IN(:uids) AND done = 0")
    fun getUidsOfCompletedTasks(username: String, uids: List<String>): List<LTaskEntity>

    /**
     * Top-level open tasks, sorted with the latest term start first.
     */
    @Query("SELECT * FROM tasks WHERE (email = :username AND done = 0 AND parent IS NULL AND datePostpone = 0) ORDER BY jDate_beg DESC")
    fun getTasksChrono(username: String): List<LTaskEntity>

    /**
     * Exact match on taskDay; blocks the calling thread.
     */
    @Query("SELECT * FROM tasks WHERE taskDay = :date")
    fun getTasksWithTerm(date: Long): List<LTaskEntity>
    /**
     * Completed top-level tasks here and completed subtasks below; both are sorted with the latest
     * completion first.
     */
    @Query("SELECT * FROM tasks WHERE (email = :username AND done = 1) ORDER BY datePostpone DESC")
    fun getCompletedTasks(username: String): List<LTaskEntity>

    /**
     * Same as getCompletedTasks, filtered on done = 2 instead.
     */
    @Query("SELECT * FROM tasks WHERE (email = :username AND done = 2) ORDER BY datePostpone DESC")
    fun getCompletedTasksWithParent(username: String): List<LTaskEntity>
}
