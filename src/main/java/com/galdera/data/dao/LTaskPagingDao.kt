/*
 * Supplies task lists as Room Flows over the tasks table, re-emitting whenever the table changes.
 * Most lists come in pairs, done = 0 for open tasks and done = 1 for completed ones. They are
 * keyed by parent, category, project, listName, email, tags, focus, inbox or a day window. LIKE
 * filters ignore ASCII case and treat % and _ in the argument as wildcards. Time filters compare
 * stored millisecond values with bound arguments or with strftime('%s','now') times 1000.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Query

import com.galdera.data.entities.LTaskEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface LTaskPagingDao {
    /**
     * Includes the parent row itself, through the uid match, alongside all its children.
     */
    @Query("SELECT * FROM tasks WHERE (parent = :uidParent OR uid = :uidParent) AND done = 1 ORDER BY timeComplete DESC")
    fun tasksChildsWithCompletedFlow(uidParent: String): Flow<List<LTaskEntity>>

    /**
     * The open counterpart: the parent row and its children with done = 0, latest timeComplete
     * first.
     */
    @Query("SELECT * FROM tasks WHERE (parent = :uidParent OR uid = :uidParent) AND done = 0 ORDER BY timeComplete DESC")
    fun tasksChildsFlow(uidParent: String, email: String): Flow<List<LTaskEntity>>

    /**
     * Top-level tasks of the category, completed ones included. In SQLite ascending order, a NULL
     * userOrder sorts first.
     */
    @Query("SELECT * FROM tasks WHERE (parent is null AND categoryUuid = :uid AND done = 1) ORDER BY userOrder")
    fun tasksForCategoriesWithCompletedFlow(uid: String): Flow<List<LTaskEntity>>

    /**
     * AND binds tighter than OR, so the second branch also brings in any task whose parent equals
     * the uid, whatever its done value.
     */
    @Query("SELECT * FROM tasks WHERE (parent is null AND categoryUuid = :uid AND done = 0) OR parent = :uid ORDER BY userOrder")
    fun tasksForCategoriesFlow(uid: String): Flow<List<LTaskEntity>>

    /**
     * Completed top-level tasks of one project, by userOrder.
     */
    @Query("SELECT * FROM tasks WHERE (parent is null AND projectUuid = :uid AND done = 1) ORDER BY userOrder")
    fun tasksForProjectsWithCompletedFlow(uid: String): Flow<List<LTaskEntity>>

    /**
     * As in tasksForCategoriesFlow, parent = :uid is a separate OR branch without the done filter.
     */
    @Query("SELECT * FROM tasks WHERE (parent is null AND projectUuid = :uid AND done = 0) OR parent = :uid ORDER BY userOrder")
    fun tasksForProjectsFlow(uid: String): Flow<List<LTaskEntity>>

    /**
     * There is no parent filter, so subtasks on that list are included.
     */
    @Query("SELECT * FROM tasks WHERE (listName LIKE :email AND done = 0) ORDER BY userOrder")
    fun tasksForEmpFlow(email: String): Flow<List<LTaskEntity>>

    /**
     * Completed tasks on the list, subtasks included.
     */
    @Query("SELECT * FROM tasks WHERE listName LIKE :email AND done = 1 ORDER BY userOrder")
    fun tasksForEmpWithCompletedFlow(email: String): Flow<List<LTaskEntity>>

    /**
     * Completed tasks created under this email, with no parent filter.
     */
    @Query("SELECT * FROM tasks WHERE (email LIKE :email AND done = 1) ORDER BY userOrder")
    fun tasksForEmailsWithCompletedFlow(email: String): Flow<List<LTaskEntity>>

    /**
     * Only top-level open tasks of this email.
     */
    @Query("SELECT * FROM tasks WHERE parent is null AND email LIKE :email AND done = 0 ORDER BY userOrder")
    fun tasksForEmailsFlow(email: String): Flow<List<LTaskEntity>>

    /**
     * No parent filter, so completed subtasks with that tag appear too.
     */
    @Query("SELECT * FROM tasks WHERE (tags LIKE :uid AND done = 1) ORDER BY userOrder")
    fun tasksForColorWithCompletedFlow(uid: String): Flow<List<LTaskEntity>>

    /**
     * Top-level open tasks whose tags value matches uid.
     */
    @Query("SELECT * FROM tasks WHERE parent is null AND tags LIKE :uid AND done = 0 ORDER BY userOrder")
    fun tasksForColorFlow(uid: String): Flow<List<LTaskEntity>>

    /**
     * Same filter and order as tasksForEmailsWithCompletedFlow.
     */
    @Query("SELECT * FROM tasks WHERE (email LIKE :email AND done = 1) ORDER BY userOrder")
    fun tasksForInworkFlow(email: String): Flow<List<LTaskEntity>>

    /**
     * Needs listName and email to match and reading = 0 on a completed row.
     */
    @Query("SELECT * FROM tasks WHERE listName LIKE :user AND email LIKE :userName AND reading = 0 AND done = 1 ORDER BY userOrder")
    fun tasksForMeWithCompletedFlow(user: String, userName: String): Flow<List<LTaskEntity>>

    /**
     * The second OR branch adds open inbox tasks of userName whatever their listName or reading
     * value.
     */
    @Query("SELECT * FROM tasks WHERE (listName LIKE :user AND email LIKE :userName AND reading = 0 AND done = 0) OR ((inbox = 1 AND email LIKE :userName) AND done = 0) ORDER BY userOrder")
    fun tasksForMeFlow(user: String, userName: String): Flow<List<LTaskEntity>>

    /**
     * Same filter and order as tasksForEmailsWithCompletedFlow.
     */
    @Query("SELECT * FROM tasks WHERE (email LIKE :email AND done = 1) ORDER BY userOrder")
    fun tasksForReadyFlow(email: String): Flow<List<LTaskEntity>>

    /**
     * NOT LIKE keeps tasks on the user's list that were created under another email.
     */
    @Query("SELECT * FROM tasks WHERE (listName LIKE :user AND email NOT LIKE :userName AND done = 1) ORDER BY userOrder")
    fun tasksByMeWithCompletedFlow(user: String, userName: String): Flow<List<LTaskEntity>>

    /**
     * The second branch adds completed tasks whose parent equals the user argument.
     */
    @Query("SELECT * FROM tasks WHERE (listName LIKE :user AND email NOT LIKE :userName AND done = 0) OR (parent = :user AND done = 1) ORDER BY userOrder")
    fun tasksByMeFlow(user: String, userName: String): Flow<List<LTaskEntity>>

    /**
     * No user filter: every completed task.
     */
    @Query("SELECT * FROM tasks WHERE (done = 1) ORDER BY userOrder")
    fun tasksFocusWithCompletedFlow(): Flow<List<LTaskEntity>>

    /**
     * Top-level open focus tasks.
     */
    @Query("SELECT * FROM tasks WHERE parent is null AND isFocused = 1 AND done = 0 AND (datePostpone = 0 OR datePostpone - (strftime('%s','now') * 1000) <= 0) AND (email LIKE :userName AND (email = listName) AND (jdate - (strftime('%s','now') * 1000) <= 0)) ORDER BY userOrder")
    fun tasksFocusFlow(userName: String): Flow<List<LTaskEntity>>

    /**
     * No user filter. Sorted by projectName, and SQLite puts NULL names first in ascending order.
     */
    @Query("SELECT * FROM tasks WHERE (done = 1) ORDER BY projectName")
    fun tasksForUnreadWithCompletedFlow(): Flow<List<LTaskEntity>>

    /**
     * Top-level open tasks of the email, sorted by projectName.
     */
    @Query("SELECT * FROM tasks WHERE parent is null AND email LIKE :email AND done = 0 ORDER BY projectName")
    fun tasksForUnreadFlow(email: String): Flow<List<LTaskEntity>>

    /**
     * Completed tasks on the user's list that have no project.
     */
    @Query("SELECT * FROM tasks WHERE (listName = :userName AND PROJECTNAME is null AND done = 1) ORDER BY userOrder")
    fun tasksInboxWithCompletedFlow(userName: String): Flow<List<LTaskEntity>>

    /**
     * Inbox holds tasks on the user's list without a project, plus tasks the user created with no
     * listName.
     */
    @Query("SELECT * FROM tasks WHERE ((listName = :userName AND PROJECTNAME is null) OR (email = :userName AND listName IS NULL))  AND done = 0 AND (datePostpone = 0 OR datePostpone - (strftime('%s','now') * 1000) <= 0) ORDER BY userOrder")
    fun tasksInboxFlow(userName: String): Flow<List<LTaskEntity>>

    /**
     * Returns a single completed inbox row by uid, or null when it is missing or fails the filter;
     * blocks the caller.
     */
    @Query("SELECT * FROM tasks WHERE (listName = :userName AND PROJECTNAME is null AND done = 1) AND uid = :uid ORDER BY userOrder")
    fun tasksInboxByUid(userName: String,uid: String): LTaskEntity?

    @Query("SELECT * FROM tasks WHERE parent is null AND listName LIKE :email AND jDate_beg - :dayStart < 0 AND done = 0 ORDER BY jDate_beg DESC")
    fun tasksForOverdueFlow(dayStart: Long, email: String): Flow<List<LTaskEntity>>

    /**
     * Both bounds are included: the term must start at or after dayStart and end by dayEnd.
     */
    @Query("SELECT * FROM tasks WHERE (listName LIKE :email AND (jDate_beg - :dayStart) > 0 AND (jDate_end - :dayEnd) < 0 OR (inbox =1 AND (jDate_beg - :dayStart) > 0 AND (jDate_end - :dayEnd) < 0)) AND done = 1 ORDER BY userOrder")
    fun tasksForDayWithCompletedFlow(dayStart:Long, dayEnd: Long, email: String): Flow<List<LTaskEntity>>

    /**
     * A row qualifies when it starts after dayStart or ends before dayEnd. With dayStart 1000 and
     * dayEnd 2000, a task with begin 500 and end 1500 passes on the end test alone.
     */
    @Query("SELECT * FROM tasks WHERE (parent is null AND listName LIKE :email AND ((jDate_beg - :dayStart) > 0 OR (jDate_end - :dayEnd) < 0) or (inbox =1 AND ((jDate_beg - :dayStart) > 0 OR (jDate_end - :dayEnd) < 0))) AND done = 1 ORDER BY userOrder")
    fun tasksForDayWithOverdueWithCompletedFlow(dayStart:Long, dayEnd: Long, email: String): Flow<List<LTaskEntity>>

    /**
     * The open counterpart of the overdue day list, with the same OR test on the two bounds.
     */
    @Query("SELECT * FROM tasks WHERE (parent is null AND listName LIKE :email AND ((jDate_beg - :dayStart) > 0 OR (jDate_end - :dayEnd) < 0) or (inbox =1 AND ((jDate_beg - :dayStart) > 0 OR (jDate_end - :dayEnd) < 0))) AND done = 0 ORDER BY userOrder")
    fun tasksForDayWithOverdueFlow(dayStart:Long, dayEnd: Long, email: String): Flow<List<LTaskEntity>>

    /**
     * A term starting at dayStart counts as inside the day.
     */
    @Query("SELECT * FROM tasks WHERE (parent is null AND listName LIKE :email AND ((jDate_beg - :dayStart) >= 0 AND (jDate_end - :dayEnd) < 0) or (inbox =1 AND ((jDate_beg - :dayStart) >= 0 AND (jDate_end - :dayEnd) < 0))) AND done = 0 ORDER BY userOrder")
    fun tasksForDayFlow(dayStart:Long, dayEnd: Long, email: String): Flow<List<LTaskEntity>>

}
