/*
 * Reads Task rows for one user or for a set of category uids. Stages is read only to turn a
 * project uid into the stage primaryIds that Task.task_link must match. The project and
 * finished-count queries take status codes as arguments, so callers must pass the same codes the
 * checked column holds. Each test of the form (checked != X OR flag = 0) keeps a task of status X
 * only while the flag tied to X is 0. Counts of finished tasks come as a pair split on readedt.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdera.data.entities.TaskEntity

@Dao
interface TaskDao {
    @Query(
        "SELECT * FROM Task WHERE uid = :uuid LIMIT 1",
    )
    /**
     * LIMIT 1 returns at most one row, and no match gives null.
     */
    fun queryFirstForId(uuid: String): TaskEntity?

    @Query(
        "SELECT * " +
                "FROM Task t " +
                "WHERE t.username = :userName " +
                "AND t.task_link IN (SELECT Stages.primaryId FROM Stages WHERE Stages.project_uid = :uidProject) " +
                "AND t.checked != :completedStatus " +
                "AND t.rejected_assigner = -1 " +
                "AND (t.checked != :cancelledStatus OR uncheck_seen = 0) " +
                "AND (t.checked != :readyStatus OR check_seen = 0) " +
                "AND (t.checked != :rejectedStatus OR rejected_seen = 0) " +
                "AND t.deleted = 0 "
    )
    /**
     * Keeps the user's undeleted tasks in any stage of the project. It drops completed tasks,
     * tasks whose rejected_assigner is not -1, and cancelled, ready or rejected tasks whose seen
     * flag is set. For example, a task with checked = cancelledStatus is dropped when uncheck_seen
     * = 1 and kept when uncheck_seen = 0.
     */
    fun prepareTasksByProjectQuery(
        userName: String,
        uidProject: String,
        completedStatus: Int,
        cancelledStatus: Int,
        readyStatus: Int,
        rejectedStatus: Int,
    ): List<TaskEntity>

    /**
     * Counts the open tasks among the task uids in categoryUid, leaving out those with status (the
     * note status). An empty list matches nothing and gives 0.
     */
    @Query(
        "SELECT Count(distinct t.uid) " +
                "FROM Task t " +
                "WHERE t.username = :userName " +
                "AND t.checked = :completedStatus " +
                "AND t.rejected_assigner = -1 " +
                "AND (t.checked != :cancelledStatus OR uncheck_seen = 0) " +
                "AND (t.checked != :readyStatus OR check_seen = 0) " +
                "AND (t.checked != :rejectedStatus OR rejected_seen = 0) " +
                "AND t.deleted = 0 " +
                "AND t.readedt != :status " +
                "AND t.categoryUid IN (:categoryUid) "
    )
    /**
     * Because checked must equal completedStatus, the three seen tests only remove rows when
     * completedStatus equals cancelledStatus, readyStatus or rejectedStatus.
     */
    fun filterTasksFinishedFullSubtaskForAllTasksCount(
        userName: String,
        completedStatus: Int,
        cancelledStatus: Int,
        readyStatus: Int,
        rejectedStatus: Int,
        status: Int,
        categoryUid: List<String>,
    ): Int

    /**
     * The same count as above, of unread tasks only.
     */
    @Query(
        "SELECT Count(distinct t.uid) " +
                "FROM Task t " +
                "WHERE t.username = :userName " +
                "AND t.checked = :completedStatus " +
                "AND t.rejected_assigner = -1 " +
                "AND (t.checked != :cancelledStatus OR uncheck_seen = 0) " +
                "AND (t.checked != :readyStatus OR check_seen = 0) " +
                "AND (t.checked != :rejectedStatus OR rejected_seen = 0) " +
                "AND t.deleted = 0 " +
                "AND t.readedt = :status " +
                "AND t.categoryUid IN (:categoryUid) "
    )
    /**
     * For the same arguments, this count plus filterTasksFinishedFullSubtaskForAllTasksCount
     * equals the matching rows with a non-null readedt. A NULL readedt fails both = and !=, so it
     * appears in neither count.
     */
    fun filterTasksFinishedFullSubtaskForAllNotReadTasksCount(
        userName: String,
        completedStatus: Int,
        cancelledStatus: Int,
        readyStatus: Int,
        rejectedStatus: Int,
        status: Int,
        categoryUid: List<String>,
    ): Int

    /**
     * Unread tasks among the task uids, leaving out those with status.
     */
    @Query(
        "SELECT count(1) " +
                "FROM Task  " +
                "WHERE deleted = 0 AND readedt != 1 " +
                "AND categoryUid IN (:categoryUid) "
    )
    /**
     * Not limited to a user: counts undeleted rows in those categories whose readedt is not 1.
     * Rows with a NULL readedt are not counted.
     */
    fun getAllNotReadTasksCount(
        categoryUid: List<String>,
        status: Int,
    ): Int

    /**
     * Tasks among the task uids, leaving out those with status. COUNT always returns one row, so
     * the result is never null in practice.
     */
    @Query(
        "SELECT count(1) " +
                "FROM Task  " +
                "WHERE deleted = 0 " +
                "AND categoryUid IN (:categoryUid) "
    )
    /**
     * Counts undeleted rows in those categories across all users.
     */
    fun getAllTasksCount(
        categoryUid: List<String>,
        status: Int,
    ): Int?

    @Query("SELECT email FROM Task WHERE email IN (SELECT DISTINCT email FROM Task)")
    fun getAllEmails(): List<String>

    @Query(
        "SELECT uid FROM Task " +
                "WHERE Task.task_link IN (SELECT Stages.primaryId from Stages where Stages.project_uid = :projectUUID)"
    )
    /**
     * Unlike prepareTasksByProjectQuery, no user, status or deleted filter applies, so deleted
     * tasks of the project are returned too.
     */
    fun getTaskUidsByProjectUUID(projectUUID: String): List<String>
}
