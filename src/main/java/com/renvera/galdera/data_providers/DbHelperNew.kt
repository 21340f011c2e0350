package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.modern.view.list_item.TaskChildrenCount
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DbHelperNew private constructor(internal val context: Context) {
    internal val settings = LTSettings.getInstance()

    private val galdeRaRoomDatabase = GaldeRaRoomDatabase.getInstance(context)
    internal val timeHelper = TimeHelper(context)

    suspend fun getUncompletedTasksForTodayForMeWithOverdueCount(dayEnd: Long): Int {
        // Timing and the start and end log lines wrap each query, so the full log shows how long
        // it took.
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getUncompletedTasksForTodayForMeWithOverdueCount start", context)
        // When isMakeTaskHide is set, the Hidden query variant is used. Both variants take the
        // same dayEnd and userName arguments.
        val result =  if (!settings.isMakeTaskHide) {
            galdeRaRoomDatabase.taskCountDao()
                .getUncompletedTasksForTodayForMeWithOverdueCount(dayEnd, settings.userName)
        } else {
            galdeRaRoomDatabase.taskCountDao()
                .getUncompletedTasksForTodayForMeWithOverdueCountHidden(dayEnd, settings.userName)
        }
        Utils.writeToFullLog("DB Functions getUncompletedTasksForTodayForMeWithOverdueCount is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    // Status 3 marks a note
    internal fun List<LTask>.filterNotes() = filter { it.status != 3 }

    internal fun List<LTask>.filterUnread() = filter { !it.readed }

    /**
     * Each counter builds a Flow over the tasks of one menu section and maps it with a helper that
     * takes this instance. The counts update as the underlying tasks change.
     */
    fun todayTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.TODAY).todayTasksCountMap(this)

    fun emailsTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.EMAILS).emailsTasksCountMap(this)

    fun readyTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.READY).readyTasksCountMap(this)

    fun focusTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.FOCUS).focusTasksCountMap(this)

    fun inboxTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.INBOX).inboxTasksCountMap(this)

    /**
     * The three nulls are passed explicitly, while the other counters leave those parameters at
     * their defaults.
     */
    fun unreadTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.UNREAD, null, null, null).unreadTasksCountMap(this)

    fun overdueTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.OVERDUE).overdueTasksCountMap(this)

    fun inworkTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.INWORK).inworkTasksCountMap(this)

    fun markerCount(uId: String): Flow<NavigatorCounter> = tasks(MenuItemType.COLOR, uid = uId).markerCountMap(this)

    fun categoryCount(uId: String): Flow<NavigatorCounter> = tasks(MenuItemType.CATEGORIES,
        uid = uId).categoryCountMap(this)

    fun projectCount(type: MenuItemType, uId: String): Flow<NavigatorCounter> = tasks(type,
        uid = uId).projectCountMap(this)

    fun empCount(uId: String) : Flow<NavigatorCounter> = tasks(MenuItemType.EMP,
        uid = uId).empCountMap(this)

    fun byMeCount(uId: String): Flow<NavigatorCounter> = tasks(MenuItemType.BY_ME,
        uid = uId).byMeCountMap(this)

    fun forMeCount(uId: String): Flow<NavigatorCounter> = tasks(MenuItemType.FOR_ME,
        uid = uId).forMeCountMap(this)

    /**
     * This is not suspend, so the DAO call runs on the caller's thread.
     */
    fun getEmployeeCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getEmployeeCount start", context)
        val result = galdeRaRoomDatabase.itemCountDao().getEmployeeCount()
        Utils.writeToFullLog("DB Functions getEmployeeCount is over in ${System.currentTimeMillis() - start}ms", context)

        return result
    }

    suspend fun getMarkersCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMarkersCount start", context)
        val result = galdeRaRoomDatabase.itemCountDao().getMarkersCount()
        Utils.writeToFullLog("DB Functions getMarkersCount is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    /**
     * This always returns 0 and makes no database query.
     */
    suspend fun getCategoriesCount(): Int {
        return 0
    }

    suspend fun getUncompletedAssignedForMeForTodayTasksCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getUncompletedAssignedForMeForTodayTasksCount start", context)
        // The day is cut in UTC, not the device zone, so "today" runs from UTC midnight to one
        // millisecond before the next UTC midnight. At 23:30 in UTC+3 (20:30 UTC) the window is
        // still the UTC date.
        val dayProperty = DateTime(System.currentTimeMillis(), DateTimeZone.UTC).millisOfDay()
        // withMinimumValue sets millisOfDay to 0 (00:00:00.000 UTC). withMaximumValue sets it to
        // 86399999 (23:59:59.999 UTC), so dayEnd - dayStart is always 86399999.
        val dayStart = dayProperty.withMinimumValue().millis
        val dayEnd = dayProperty.withMaximumValue().millis
        val result = galdeRaRoomDatabase.taskCountDao().getUncompletedAssignedForMeForTodayTasksCount(
                    settings.userName, dayStart, dayEnd
            )
        Utils.writeToFullLog("DB Functions getUncompletedAssignedForMeForTodayTasksCount is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    /**
     * This emits a new TaskChildrenCount whenever the child tasks of uidParent change.
     * taskChildCount gives a one-off Int instead.
     */
    fun taskChildCountFlow(uidParent: String): Flow<TaskChildrenCount> = tasks(uidParent = uidParent).taskChildCountFlowMap(this)

    fun taskChildCount(uidParent: String): Int {
        // This blocks the calling thread until the child list loads. Notes (status 3) are dropped
        // before counting, so a parent with only notes counts 0.
        return runBlocking { instantTasks(null, null, null, uidParent) }.filterNotes().size
    }

    fun getUncompletedTasksCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getUncompletedTasksCount start", context)
        val result = galdeRaRoomDatabase.taskCountDao().getUncompletedTasksCount(settings.userName)
        Utils.writeToFullLog("DB Functions getUncompletedTasksCount is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    suspend fun getMyUncompletedTasksForTodayCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMyUncompletedTasksForTodayCount start", context)
        val dayProperty = DateTime(System.currentTimeMillis(), DateTimeZone.UTC).millisOfDay()
        val dayStart = dayProperty.withMinimumValue().millis
        val dayEnd = dayProperty.withMaximumValue().millis
        val result = galdeRaRoomDatabase.taskCountDao().getMyUncompletedTasksForTodayCount(
            settings.userName,
            dayStart, dayEnd
        )
        Utils.writeToFullLog("DB Functions getMyUncompletedTasksForTodayCount is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    companion object {
        const val DATABASE_NAME = "leader_task.db"

        @Volatile
        private var INSTANCE: DbHelperNew? = null

        fun getInstance(context: Context):DbHelperNew =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: DbHelperNew(context).also {
                    INSTANCE = it
                }
            }
    }
}
