/*
 * Counts LTask rows for a user under different filters and returns that user's Marker rows. Most
 * counts combine checks on the owner column aser, on rejaser = -1 and on the hide and
 * hideInPushEnd flags, and many join Marker through idcolor = markerid to test marker settings
 * such as markertrue, noplan and noFocus. Day limits arrive as dayStart and dayEnd from the caller
 * and are compared with printscheduled or createdDate, so callers must pass them in the same units
 * those columns hold. Three pairs of queries differ only in testing hide = 0 against hide = 1.
 * colorIdsFlow and the Flow<Int> counts emit again whenever Room sees a table they read change;
 * the other methods return one snapshot per call.
 */
package com.galdera.data.dao

import android.annotation.SuppressLint
import androidx.room.Dao
import androidx.room.Query
import com.galdera.data.entities.MarkerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskCountDao {
    /**
     * Returns the user's Marker rows in markerid order as one blocking snapshot; colorIdsFlow runs
     * the same SQL.
     */
    @Query("SELECT * FROM Marker WHERE aser =:userName ORDER BY markerid")
    fun colorIds(userName: String): List<MarkerEntity>

    /**
     * Same SQL as colorIds, but the Flow emits a fresh list each time Room sees the Marker table
     * change.
     */
    @Query("SELECT * FROM Marker WHERE aser =:userName ORDER BY markerid")
    fun colorIdsFlow(userName: String): Flow<List<MarkerEntity>>

    @Query(
        "UPDATE LTask " +
                "SET hideInPushEnd = 1 " +
                "WHERE status = 1 " +
                "AND hideInPushEnd = 0 "
    )
    /**
     * Returns the number of rows changed. It sets hideInPushEnd to 1 on every LTask with status 1
     * and hideInPushEnd 0, for all users, because the query has no aser filter. A second call made
     * right away returns 0, since those rows no longer match. Counts that require hideInPushEnd =
     * 0, such as getMyTasksCompletedCount, stop counting these rows afterwards.
     */
    suspend fun hideCompletedTasks(): Int

    @Query(
        """
    SELECT COUNT(*) FROM LTask
    LEFT JOIN Marker 
    ON Marker.aser =:email
    AND Marker.markerid = LTask.idcolor
    WHERE LTask.aser =:email
       AND LTask.rejaser = -1
       AND LTask.hide = 0
       AND LTask.status in (4,5,6)
       AND ((LTask.printscheduled >=:dayStart 
             AND LTask.printscheduled <=:dayEnd AND Marker.markertrue = 1)
             OR (LTask.printscheduled <=:dayStart AND Marker.noplan = 1))
    """
    )
    /**
     * The join is LEFT, but the WHERE clause tests Marker columns. A task with no Marker row for
     * this email and markerid therefore has NULL in those columns, fails both branches and is not
     * counted. With dayStart 100 and dayEnd 200, printscheduled 150 counts only when markertrue =
     * 1, and printscheduled 90 counts only when noplan = 1.
     */
    suspend fun getUncompletedAssignedForMeForTodayTasksCount(
        email: String,
        dayStart: Long,
        dayEnd: Long,
    ): Int

    @Query(
        """
        SELECT COUNT(*) FROM LTask
        LEFT JOIN Marker
        ON Marker.aser =:email
        AND Marker.markerid = LTask.idcolor
        WHERE LTask.aser =:email
        AND LTask.rejaser = -1
        AND LTask.hide = 1
        AND LTask.status in (4,5,6)
        AND ((LTask.printscheduled >=:dayStart
        AND LTask.printscheduled <=:dayEnd AND Marker.markertrue = 1)
        OR (LTask.printscheduled <=:dayStart AND Marker.noplan = 1))
        """
    )
    /**
     * Same rule as getUncompletedAssignedForMeForTodayTasksCount, except that it counts rows with
     * hide = 1 instead of hide = 0.
     */
    suspend fun getMyUncompletedTasksForTodayCount(
        email: String,
        dayStart: Long,
        dayEnd: Long,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM LTask " +
                "WHERE LTask.aser = :email " + "AND LTask.status = 0"
    )
    /**
     * Counts every row of the user with status 0, with no test of hide, hideInPushEnd, rejaser or
     * markers.
     */
    fun getUncompletedTasksCount(email: String): Int

    @Query(
        "SELECT COUNT (t.uid) FROM LTask t   " +
                "         INNER JOIN Marker  " +
                "         ON t.idcolor = Marker.markerid " +
                "         WHERE t.pos = 1  " +
                "         AND t.aser IN (:userName)  " +
                "         AND t.status = 0 " +
                "         AND  t.hide  = 0  AND t.rejaser = -1 "
    )
    /**
     * IN with a single bound string acts as equality on aser. The join matches on idcolor =
     * markerid alone, not on owner or position, so a task whose idcolor appears in several Marker
     * rows is counted once per matching row.
     */
    fun getTasksPerformerCount(userName: String): Int

    @Query(
        "SELECT COUNT(*) FROM Ltask WHERE aser =:email" +
                " AND status != 1" +
                " AND hideInPushEnd = 0" +
                " AND hide = 0" +
                " AND rejaser = -1" +
                " AND printscheduled > :dayEnd"
    )
    /**
     * Counts the user's tasks scheduled strictly after dayEnd whose status is not 1.
     * getMyTasksCompletedCount is the status-1 half of the same filter, so for rows with a
     * non-null status the two results add up to all such rows.
     */
    suspend fun getMyTasksUncompletedCount(
        email: String,
        dayEnd: Long,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM Ltask WHERE aser =:email" +
                " AND status = 1" +
                " AND hideInPushEnd = 0" +
                " AND hide = 0" +
                " AND rejaser = -1" +
                " AND printscheduled > :dayEnd"
    )
    suspend fun getMyTasksCompletedCount(
        email: String,
        dayEnd: Long,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM Ltask t " +
                "INNER JOIN Marker On  t.idcolor = Marker.markerid AND t.pos = Marker.position " +
                "WHERE t.aser =:email  AND t.status = 1 AND Marker.markerid=t.idcolor" +
                " AND Marker.markertrue = 1 AND hideInPushEnd = 0 AND t.hide = 0 AND t.rejaser = -1 " +
                "AND (t.printscheduled > :dayStart AND t.printscheduled <=:dayEnd )"
    )
    /**
     * The window is open at dayStart and closed at dayEnd: with dayStart 100 and dayEnd 200,
     * printscheduled 100 is left out and 200 is counted. The join needs both markerid and position
     * to match.
     */
    suspend fun getCompletedTasksFinishedTodayForMeCount(
        email: String,
        dayStart: Long,
        dayEnd: Long,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM Ltask WHERE status NOT IN (1,6,7) " +
                "AND aser =:email AND hide = 0 AND hideInPushEnd = 0 " +
                "AND printscheduled <=:dayStart AND rejaser = -1  "
    )
    /**
     * A task counts when its printscheduled is at or before dayStart and its status is not 1, 6 or
     * 7. There is no Marker join, so marker settings play no part. A NULL status fails NOT IN and
     * is not counted.
     */
    suspend fun getOverdueTasksForMeCount(
        email: String,
        dayStart: Long,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM Ltask t " +
                "INNER JOIN Marker On t.idcolor = Marker.markerid AND t.pos = Marker.position " +
                "WHERE t.rejaser = -1 AND t.hide = 0 " +
                " AND (t.aser =:userName) AND t.status IN (4,5,6) " +
                " AND  ( Marker.noplan = 1  AND t.printscheduled <=:dayEnd " +
                " OR ((t.printscheduled<=:dayEnd OR t.createdDate<=:dayEnd) AND Marker.markertrue=1)) " +
                " AND Marker.markerid = t.idcolor "
    )
    /**
     * The parameters come in the order dayEnd, then userName. Because AND binds before OR, the
     * marker test reads as (noplan = 1 and printscheduled by dayEnd) or (markertrue = 1 and either
     * printscheduled or createdDate by dayEnd). There is no lower bound, so tasks from earlier
     * days stay in the count.
     */
    suspend fun getUncompletedTasksForTodayForMeWithOverdueCount(
        dayEnd: Long,
        userName: String,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM Ltask t " +
                "INNER JOIN Marker On t.idcolor = Marker.markerid AND t.pos = Marker.position " +
                "WHERE t.rejaser = -1 AND t.hide = 1 " +
                " AND (t.aser =:userName) AND t.status IN (4,5,6) " +
                " AND  ( Marker.noplan = 1  AND t.printscheduled <=:dayEnd " +
                " OR ((t.printscheduled<=:dayEnd OR t.createdDate<=:dayEnd) AND Marker.markertrue=1)) " +
                " AND Marker.markerid = t.idcolor "
    )
    /**
     * Same rule as getUncompletedTasksForTodayForMeWithOverdueCount, counting rows with hide = 1.
     */
    suspend fun getUncompletedTasksForTodayForMeWithOverdueCountHidden(
        dayEnd: Long,
        userName: String,
    ): Int

    /**
     * The user name is concatenated into the LIKE pattern, so the pattern matches only
     * if the name sits between double quotes followed by a comma in cc2 or cc3. AND binds before
     * OR in the status test: statuses 0, 4 and 5 need seen = 0, while 2 and 3 count regardless of
     * seen.
     */
    @Query(
        "SELECT COUNT(*) FROM Ltask t " +
                "INNER JOIN Marker On t.idcolor = Marker.markerid AND t.pos = Marker.position " +
                "WHERE ((t.aser=:user OR t.cc2 LIKE '%\"' || :userName || '\",%')" +
                " OR t.cc3 LIKE '%\"' || :userName || '\",%') AND t.hide = 0 AND t.hideInPushEnd = 0 AND rejaser = -1 " +
                " AND Marker.markertrue=1 AND (t.status IN(0,4,5) AND t.seen = 0 OR  t.status IN(2,3)) " +
                " AND Marker.markerid = t.idcolor "
    )
    /**
     * user is compared with aser as a whole value, while userName is spliced into the LIKE
     * patterns. A % or _ inside userName therefore acts as a wildcard there. Only markers with
     * markertrue = 1 qualify.
     */
    suspend fun getForMeTasksCount(
        user: String,
        userName: String,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM Ltask t " +
                "INNER JOIN Marker On t.idcolor = Marker.markerid AND t.pos = Marker.position " +
                "WHERE ((t.aser=:user OR t.cc2 LIKE '%\"' || :userName || '\",%')" +
                " OR t.cc3 LIKE '%\"' || :userName || '\",%') AND t.hide = 1 AND t.hideInPushEnd = 0 AND rejaser = -1 " +
                " AND Marker.markertrue=1 AND (t.status IN(0,4,5) AND t.seen = 0 OR  t.status IN(2,3)) " +
                " AND Marker.markerid = t.idcolor "
    )
    /**
     * Same rule as getForMeTasksCount, counting rows with hide = 1.
     */
    suspend fun getForMeTasksCountHidden(
        user: String,
        userName: String,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM LTask t " +
                "INNER JOIN Marker ON t.idcolor = Marker.markerid AND t.pos = Marker.position " +
                "WHERE t.hide = 1 " +
                "AND t.status IN (4,6,5) " +
                "AND t.rejaser = -1 " +
                "AND Marker.noFocus = 1 " +
                "AND (Marker.noplan OR Marker.markertrue) " +
                "ORDER BY t.status DESC, Marker.position, t.createdDate DESC"
    )
    /**
     * Not limited to any user. (Marker.noplan OR Marker.markertrue) holds when either column is
     * non-zero. The Flow emits a new count whenever Room sees LTask or Marker change.
     */
    fun getFocusTasksCount(): Flow<Int>

    @Query(
        "SELECT COUNT(*) FROM LTask t " +
                "INNER JOIN Marker ON t.idcolor = Marker.markerid AND t.pos = Marker.position " +
                "WHERE t.hide = 0 " +
                "AND t.status IN (4,6,5) " +
                "AND t.rejaser = -1 " +
                "AND t.aser NOT IN (:email)  " +
                "AND Marker.noFocus = 1 " +
                "AND (Marker.noplan OR Marker.markertrue) " +
                "ORDER BY t.status DESC, Marker.position, t.createdDate DESC"
    )
    /**
     * Unlike getFocusTasksCount, this tests hide = 0 and leaves out tasks whose aser equals email;
     * the IN list holds just that one value.
     */
    @SuppressLint("Recycle", "Range")
    fun getFocusTasksCountHidden(email: String): Flow<Int>

    @Query(
        "SELECT Count(*) From Ltask t " +
                "INNER JOIN Marker ON t.idcolor = Marker.markerid AND t.pos = Marker.position " +
                "WHERE t.hide = 0 " +
                "AND Marker.noFocus = 1 " +
                "AND t.rejaser = -1 " +
                "AND (Marker.noplan OR Marker.markertrue) " +
                "AND t.hideInPushEnd = 0 " +
                "AND t.status IN (4,6,5) " +
                "AND t.seen = 0 " +
                "AND t.aser != :email "
    )
    /**
     * Counts focus-marker tasks owned by someone other than email that have hide 0, hideInPushEnd
     * 0 and seen 0, with status 4, 5 or 6. A NULL aser fails != and is not counted.
     */
    suspend fun getFocusUncompletedUnreadedCount(email: String): Int
}
