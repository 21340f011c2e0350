/*
 * Most methods here are thin wrappers: each takes a DAO from GaldeRaRoomDatabase, runs one query
 * or write, and writes a start line and a duration line to the full log. The reads cover
 * navigation-menu counters, tasks, notifications, task and card messages, markers, categories,
 * projects, boards, cards, files and employees. The tasks method picks a reactive Room query from
 * the menu type and the hide setting, and the counter methods reshape that Flow. Sync code passes
 * server lists to the update* methods and to addOrUpdateEntity. These match rows by uid and copy
 * each field whose own usn is not older than the stored one. When a stored field is newer, they
 * set the row's usn to 0, the same value local edits such as setCategoryCollapsed write. The class
 * is a singleton from getInstance and keeps the Context of the first call.
 */
package com.renvera.galdera.data_providers

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.content_providers.GaldeRaProviderMetaData
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.domains.ordinary.Task
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.convertToTaskFolder
import com.renvera.galdera.migration.mappers.toCategory
import com.renvera.galdera.migration.mappers.toCategoryEntity
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toMarker
import com.renvera.galdera.migration.mappers.toMarkerItem
import com.renvera.galdera.migration.mappers.toProject
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.migration.mappers.toTask
import com.renvera.galdera.migration.mappers.toTaskMessage
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.modern.view.list_item.TaskChildrenCount
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.Utils.writeToFullLog
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.BoardEntity
import com.galdera.data.entities.CardEntity
import com.galdera.data.entities.CardFileEntity
import com.galdera.data.entities.CardMsgEntity
import com.galdera.data.entities.CategoryEntity
import com.galdera.data.entities.CompletedTaskEntity
import com.galdera.data.entities.EmpEntity
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.LNotificationsEntity
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.MarkerEntity
import com.galdera.data.entities.ProjectEntity
import com.galdera.data.entities.SetBlockingEntity
import com.galdera.data.entities.StagesEntity
import com.galdera.data.entities.TaskFileEntity
import com.galdera.data.entities.TaskMessageEntity
import com.galdera.data.entities.TaskNotifyEntity
import com.galdera.data.entities.UidToDeleteEntity
import com.galdera.data.entities.VerticalDepthTaskEntity
import com.galdera.domain.entities.DeletedTaskItem
import com.galdera.domain.entities.FilterNumberTaskItem
import com.galdera.domain.entities.MarkerItem
import com.galdera.domain.mappers.toDeletedTaskEntity
import com.galdera.domain.mappers.toDeletedTaskItem
import com.galdera.domain.mappers.toFilterNumberTaskEntity
import com.galdera.domain.mappers.toMarkerEntity
import java.io.File
import java.sql.SQLException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The constructor is private, so the companion's getInstance is the only way to build the helper.
 * The annotation turns off lint's Range check for the whole class, not for a single method.
 */
@SuppressLint("Range")
class DbHelperNew private constructor(internal val context: Context) {
    /**
     * Settings object fetched once at construction. userName, isMakeTaskHide, isOverdueInToday and
     * the other flags are read through it at each call, so a query built later sees their values
     * at that moment.
     */
    internal val settings = LTSettings.getInstance()

    /**
     * Database handle built from the first Context passed to getInstance. Every DAO call in this
     * class goes through this single reference.
     */
    private val galdeRaRoomDatabase = GaldeRaRoomDatabase.getInstance(context)
    internal val timeHelper = TimeHelper(context)

    /**
     * Runs one of two DAO counts for dayEnd and the signed-in userName. When isMakeTaskHide is
     * set, the Hidden variant runs instead. dayEnd reaches the DAO unchanged, so the caller
     * decides which moment ends the day.
     */
    suspend fun getUncompletedTasksForTodayForMeWithOverdueCount(dayEnd: Long): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getUncompletedTasksForTodayForMeWithOverdueCount start", context)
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

    /**
     * Drops every task whose status equals the NOTE code. taskChildCount applies it so that notes
     * are not counted as children.
     */
    internal fun List<LTask>.filterNotes() = filter { it.status != TaskStatus.NOTE.code }

    /**
     * Keeps only tasks whose readed flag is false. The list order and the other fields are left
     * untouched.
     */
    internal fun List<LTask>.filterUnread() = filter { !it.readed }

    /**
     * Each counter below feeds the live task list of one menu type into its matching *CountMap
     * extension and passes this helper along. Because tasks returns a Room-backed Flow, each
     * counter emits again when the rows behind that list change.
     */
    fun todayTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.TODAY).todayTasksCountMap(this)

    fun emailsTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.EMAILS).emailsTasksCountMap(this)

    fun readyTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.READY).readyTasksCountMap(this)

    fun focusTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.FOCUS).focusTasksCountMap(this)

    fun inboxTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.INBOX).inboxTasksCountMap(this)

    /**
     * Passes null for id, uId and parentUId explicitly, which matches the defaults the other
     * counters rely on. A null parentUId keeps tasks in its menu-type branch.
     */
    fun unreadTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.UNREAD, null, null, null).unreadTasksCountMap(this)

    fun overdueTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.OVERDUE).overdueTasksCountMap(this)

    fun inworkTasksCount(): Flow<NavigatorCounter> = tasks(MenuItemType.INWORK).inworkTasksCountMap(this)

    /**
     * uId names the marker. The COLOR branch of tasks uppercases it with the default locale before
     * running the query.
     */
    fun markerCount(uId: String): Flow<NavigatorCounter> = tasks(MenuItemType.COLOR, uId = uId).markerCountMap(this)

    /**
     * uId is required here: the CATEGORIES branch of tasks unwraps it with !!, and both the hide
     * and the with-completed variants use it.
     */
    fun categoryCount(uId: String): Flow<NavigatorCounter> = tasks(MenuItemType.CATEGORIES,
        uId = uId).categoryCountMap(this)

    /**
     * type reaches tasks unchanged and picks the query branch. PROJECT, PROJECTS, PROJECTS_SHARED,
     * AVAILABLE_PROJECTS, FOLDER and CORPORATE all lead to the same per-project query for uId. Any
     * other type follows its own branch, or yields an empty Flow if tasks has no branch for it.
     */
    fun projectCount(type: MenuItemType, uId: String): Flow<NavigatorCounter> = tasks(type,
        uId = uId).projectCountMap(this)

    /**
     * uId goes to tasksForEmpFlow or tasksForEmpWithCompletedFlow, depending on the hide setting
     * that tasks reads at call time.
     */
    fun empCount(uId: String) : Flow<NavigatorCounter> = tasks(MenuItemType.EMP,
        uId = uId).empCountMap(this)

    /**
     * uId and the signed-in userName are both handed to the BY_ME query.
     */
    fun byMeCount(uId: String): Flow<NavigatorCounter> = tasks(MenuItemType.BY_ME,
        uId = uId).byMeCountMap(this)

    /**
     * Same shape as byMeCount, but the FOR_ME query receives uId and userName.
     */
    fun forMeCount(uId: String): Flow<NavigatorCounter> = tasks(MenuItemType.FOR_ME,
        uId = uId).forMeCountMap(this)

    /**
     * Not a suspend function, so itemCountDao's count runs on whatever thread calls it. The result
     * is returned as the DAO gives it.
     */
    fun getEmployeeCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getEmployeeCount start", context)
        val result = galdeRaRoomDatabase.itemCountDao().getEmployeeCount()
        Utils.writeToFullLog("DB Functions getEmployeeCount is over in ${System.currentTimeMillis() - start}ms", context)

        return result
    }

    /**
     * Suspend counterpart of the count readers above; itemCountDao supplies the number of markers.
     */
    suspend fun getMarkersCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMarkersCount start", context)
        val result = galdeRaRoomDatabase.itemCountDao().getMarkersCount()
        Utils.writeToFullLog("DB Functions getMarkersCount is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    /**
     * AddExtendedMenu holds the free licence types to three categories with this count.
     */
    suspend fun getCategoriesCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategoriesCount start", context)
        val result = galdeRaRoomDatabase.itemCountDao().getCategoriesCount()
        Utils.writeToFullLog("DB Functions getCategoriesCount is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    /**
     * Counts within the current UTC calendar day. Both bounds come from a single millisOfDay
     * property, so they always belong to the same day.
     */
    suspend fun getUncompletedAssignedForMeForTodayTasksCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getUncompletedAssignedForMeForTodayTasksCount start", context)
        // Example: a call at 14:30 UTC gives dayStart at 00:00:00.000 and dayEnd at 23:59:59.999
        // of that UTC day. withMinimumValue and withMaximumValue move only the time of day.
        val dayProperty = DateTime(System.currentTimeMillis(), DateTimeZone.UTC).millisOfDay()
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
     * taskChildCount gives a one-off Int instead. The child list also holds the parent row itself,
     * which is not counted.
     */
    fun taskChildCountFlow(uidParent: String): Flow<TaskChildrenCount> = tasks(parentUId = uidParent)
        .map { tasks -> tasks.filterNot { it.uid.equals(uidParent, true) } }.taskChildCountFlowMap(this)

    /**
     * runBlocking holds the calling thread until instantTasks delivers its first child list. The
     * parent row itself is removed by a case-insensitive uid match, and NOTE-status tasks are then
     * dropped. Example: a parent with three children, one of which is a note, gives 2.
     */
    fun taskChildCount(uidParent: String): Int {
        return runBlocking { instantTasks(null, null, null, uidParent) }
            .filterNot { it.uid.equals(uidParent, true) }.filterNotes().size
    }

    /**
     * Blocking count for the signed-in userName. Which statuses count as uncompleted is decided by
     * the DAO query alone.
     */
    fun getUncompletedTasksCount(): Int {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getUncompletedTasksCount start", context)
        val result = galdeRaRoomDatabase.taskCountDao().getUncompletedTasksCount(settings.userName)
        Utils.writeToFullLog("DB Functions getUncompletedTasksCount is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    /**
     * Uses the same UTC day bounds as getUncompletedAssignedForMeForTodayTasksCount. Example: at
     * 03:10 UTC the range still covers the whole UTC day from 00:00:00.000 to 23:59:59.999.
     */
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

    /**
     * Adds two DAO counts that share one bound, the last millisecond of the current UTC day:
     * getMyTasksCompletedCount and getMyTasksUncompletedCount. Example: 4 and 9 give 13.
     */
    suspend fun getMyTasks(): Int {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getMyTasks start", context)

        // withMaximumValue of millisOfDay gives 23:59:59.999 UTC of today. The DAO compares
        // against this exact millisecond.
        val millisNightEnd = DateTime(System.currentTimeMillis(), DateTimeZone.UTC).millisOfDay().withMaximumValue().millis

        val countWithDueDate = galdeRaRoomDatabase.taskCountDao().getMyTasksCompletedCount(settings.userName, millisNightEnd)
        val countWithoutDueDate = galdeRaRoomDatabase.taskCountDao().getMyTasksUncompletedCount(settings.userName, millisNightEnd)
        writeToFullLog("DB Functions getMyTasks is over in ${System.currentTimeMillis() - time}ms", context)
        return countWithDueDate + countWithoutDueDate
    }

    /**
     * Both bounds are taken from one DateTime, so the start and end fall in the same UTC day even
     * if the call runs right at midnight.
     */
    suspend fun getCompletedTasksFinishedTodayForMeCount(): Int {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getCompletedTasksFinishedTodayForMeCount start", context)
        val localToday = DateTime(System.currentTimeMillis(), DateTimeZone.UTC)
        val millisStart = localToday.millisOfDay().withMinimumValue().millis
        val millisEnd = localToday.millisOfDay().withMaximumValue().millis

        val result = galdeRaRoomDatabase.taskCountDao().getCompletedTasksFinishedTodayForMeCount(settings.userName, millisStart, millisEnd)
        writeToFullLog("DB Functions getCompletedTasksFinishedTodayForMeCount is over in ${System.currentTimeMillis() - time}ms", context)

        return result
    }

    /**
     * Unlike the UTC counters above, this one takes the day start in TimeHelper.DEFAULT_TIME_ZONE
     * from currentTimeMillisWithoutTimeZone, the same cutoff the OVERDUE branch of tasks uses.
     * Only this start goes to the DAO.
     */
    suspend fun getOverdueTasksForMeCount(): Int {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getOverdueTasksForMeCount start", context)
        // The millis come from TimeHelper rather than System.currentTimeMillis. The zone is built
        // with forTimeZone, so midnight is measured in DEFAULT_TIME_ZONE, not in UTC.
        val localToday =
            DateTime(TimeHelper.currentTimeMillisWithoutTimeZone(), DateTimeZone.forTimeZone(TimeHelper.DEFAULT_TIME_ZONE))
        val millisStart = localToday.millisOfDay().withMinimumValue().millis
        val result = galdeRaRoomDatabase.taskCountDao().getOverdueTasksForMeCount(settings.userName, millisStart)
        writeToFullLog("DB Functions getOverdueTasksForMeCount is over in ${System.currentTimeMillis() - time}ms", context)
        return result
    }

    /**
     * Returns the raw entities with no mapping and no log lines, unlike most readers in this
     * class.
     */
    suspend fun getAllCategoriesForPutAll(): List<CategoryEntity> {
        return galdeRaRoomDatabase.categoryDao().getAllCategoriesForPutAll()
    }

    /**
     * Looks up a deleted-task record by UUID and maps it to DeletedTaskItem, or returns null when
     * there is none. updateMarkers calls it after inserting a marker to find a record with the
     * same id.
     */
    private suspend fun getDeletedTask(taskId: UUID): DeletedTaskItem? {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getDeletedTask start", context)

        val item = galdeRaRoomDatabase.deletedTaskDao().getDeletedTask(taskId)?.toDeletedTaskItem()

        writeToFullLog("DB Functions getDeletedTask is over in ${System.currentTimeMillis() - time}ms", context)
        return item
    }

    /**
     * Converts the item back to its entity before deleting. A Room delete matches rows by the
     * entity's primary key, so the mapping must keep that key.
     */
    private suspend fun deleteDeletedTask(task: DeletedTaskItem) {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions deleteDeletedTask start", context)
        val taskEntity = task.toDeletedTaskEntity()
        galdeRaRoomDatabase.deletedTaskDao().deleteDeletedTask(taskEntity)
        writeToFullLog("DB Functions deleteDeletedTask is over in ${System.currentTimeMillis() - time}ms", context)
    }

    /**
     * Looks for a stored row with the same name and taskMode. When one is found, its id is copied
     * onto the new entity before insertFilterNumberTask runs. A null name or taskMode skips the
     * lookup, and the entity is inserted with whatever id it already had.
     */
    fun updateFilterNumberTaskRecord(fnt: FilterNumberTaskItem) {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions updateFilterNumberTaskRecord start", context)
        val fntEntity = fnt.toFilterNumberTaskEntity()
        // taskMode is converted with toInt because the DAO lookup takes an Int. A null at either
        // step leaves dbFNT null.
        val dbFNT = fntEntity.name?.let { name -> fntEntity.taskMode?.toInt()?.let {
            galdeRaRoomDatabase.filterNumberTaskDao()
                .getFilterNumberTask(name,
                    it
                )
        } }
        if (dbFNT != null) {
            fntEntity.id = dbFNT.id
            galdeRaRoomDatabase.filterNumberTaskDao().insertFilterNumberTask(fntEntity)
        } else {
            galdeRaRoomDatabase.filterNumberTaskDao().insertFilterNumberTask(fntEntity)
        }

        writeToFullLog("DB Functions updateFilterNumberTaskRecord is over in ${System.currentTimeMillis() - time}ms", context)
    }

    /**
     * A null from the DAO becomes an empty string, so callers never receive null.
     */
    suspend fun getTaskNameFromUid(uid: String): String {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getTaskNameFromUid start", context)
        val taskTitle = galdeRaRoomDatabase.lTaskDao().getTaskNameFromUid(uid)

        writeToFullLog("DB Functions getTaskNameFromUid is over in ${System.currentTimeMillis() - time}ms", context)
        return taskTitle ?: ""
    }

    /**
     * Takes the 36 characters from index 15 up to 51 of the link as the uid, the length of a
     * textual UUID. A link shorter than 51 characters throws StringIndexOutOfBoundsException.
     */
    suspend fun getTaskNameFromLTLink(link: String): String {
        val uid = link.substring(15, 51)
        return getTaskNameFromUid(uid)
    }

    /**
     * email and name reach the DAO exactly as given, with no case change to the email.
     */
    suspend fun updateEmpTitle(email: String, name: String) {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpTitle start", context)

        galdeRaRoomDatabase.empDao().updateEmpTitle(email, name)

        writeToFullLog("DB Functions updateEmpTitle is over in ${System.currentTimeMillis() - time}ms", context)
    }

    /**
     * Each returned string is parsed with UUID.fromString. A stored value that is not a valid UUID
     * throws IllegalArgumentException, and no list is returned.
     */
    fun getTaskUidsByCategoryUUID(categoryUUID: String): List<UUID> {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getTaskUidsByCategoryUUID start", context)

        val uuidsList = galdeRaRoomDatabase.taskCategoryDao().getTaskUidsByCategoryUUID(categoryUUID)
        val uuidList = mutableListOf<UUID>()
        for (uuid in uuidsList) {
            // UUID.fromString accepts both upper and lower case hex, so the stored case does not
            // matter here.
            uuidList.add(UUID.fromString(uuid))
        }

        writeToFullLog("DB Functions getTaskUidsByCategoryUUID is over in ${System.currentTimeMillis() - time}ms", context)
        return uuidList
    }

    /**
     * A null category list returns null at once, without a query and without log lines. Otherwise
     * the UUIDs are sent as their string form.
     */
    fun getAllTasksCount(categoryUid: List<UUID>?, status: Int): Int? {
        categoryUid?.let {
            val time = System.currentTimeMillis()
            writeToFullLog("DB Functions getAllTasksCount start", context)

            // UUID.toString always yields lowercase hex, so the DAO receives lowercase ids.
            val result = galdeRaRoomDatabase.taskDao().getAllTasksCount(it.map { it.toString() }, status)

            writeToFullLog("DB Functions getAllTasksCount is over in ${System.currentTimeMillis() - time}ms", context)

            return result
        }
        return null
    }

    // Database helper functions for task counts, employee lookups and notification queries, updates and deletes,
    // each logging its start and duration.
    /**
     * The status argument is passed through to the DAO unchanged.
     */
    fun getAllNotReadTasksCount(categoryUid: List<UUID>?, status: Int): Int? {
        if (categoryUid == null) {
            return null
        }
        // count is assigned inside measureTimeMillis. Kotlin allows assigning the val there
        // because that function is inline and runs its block exactly once. The measured time
        // includes the start log line.
        val count: Int?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getAllNotReadTasksCount start", this.context)
            val mDao = galdeRaRoomDatabase.taskDao()
            count = mDao.getAllNotReadTasksCount(categoryUid = categoryUid.map { it.toString() }, status = status)
        }
        Utils.writeToFullLog("DB Functions getAllNotReadTasksCount is over in ${executionTime}ms", this.context)
        return count
    }

    /**
     * Sends the four finishing status codes COMPLETED, CANCELLED, READY and REJECTED to the DAO,
     * together with userName, the caller's status and the category ids. Null categories return
     * null with no query.
     */
    fun filterTasksFinishedFullSubtaskForAllTasksCount(
        userName: String,
        status: Int,
        categoryUid: List<UUID>?
    ): Int? {
        if (categoryUid == null) {
            return null
        }
        val count: Int?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions filterTasksFinishedFullSubtaskForAllTasksCount start", this.context)
            val mDao = galdeRaRoomDatabase.taskDao()
            count = mDao.filterTasksFinishedFullSubtaskForAllTasksCount(
                userName = userName,
                completedStatus = TaskStatus.COMPLETED.code,
                cancelledStatus = TaskStatus.CANCELLED.code,
                readyStatus = TaskStatus.READY.code,
                rejectedStatus = TaskStatus.REJECTED.code,
                status = status,
                categoryUid = categoryUid.map { it.toString() }
            )
        }
        Utils.writeToFullLog("DB Functions filterTasksFinishedFullSubtaskForAllTasksCount is over in ${executionTime}ms", this.context)
        return count
    }

    /**
     * Same arguments as filterTasksFinishedFullSubtaskForAllTasksCount, but the DAO's not-read
     * variant runs. A null category list again yields null.
     */
    fun filterTasksFinishedFullSubtaskForAllNotReadTasksCount(
        userName: String,
        status: Int,
        categoryUid: List<UUID>?
    ): Int? {
        if (categoryUid == null) {
            return null
        }
        val count: Int?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions filterTasksFinishedFullSubtaskForAllNotReadTasksCount start", this.context)
            val mDao = galdeRaRoomDatabase.taskDao()
            count = mDao.filterTasksFinishedFullSubtaskForAllNotReadTasksCount(
                userName = userName,
                completedStatus = TaskStatus.COMPLETED.code,
                cancelledStatus = TaskStatus.CANCELLED.code,
                readyStatus = TaskStatus.READY.code,
                rejectedStatus = TaskStatus.REJECTED.code,
                status = status,
                categoryUid = categoryUid.map { it.toString() }
            )
        }
        Utils.writeToFullLog("DB Functions filterTasksFinishedFullSubtaskForAllNotReadTasksCount is over in ${executionTime}ms", this.context)
        return count
    }

    /**
     * Suspend lookup by email. The DAO's nullable result is passed on as it is, so a missing
     * employee arrives as null.
     */
    suspend fun getEmployeeNameByEmail(userEmail: String): String? {
        val employeeName: String?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getEmployeeNameByEmail start", this.context)
            val employeeDao = galdeRaRoomDatabase.employeeDao()
            employeeName = employeeDao.getEmployeeNameByEmail(userEmail = userEmail)
        }
        Utils.writeToFullLog("DB Functions getEmployeeNameByEmail is over in ${executionTime}ms", this.context)
        return employeeName
    }


    /**
     * Blocking read of every employee email. The list order is whatever the DAO query returns.
     */
    fun getAllEmailsEmployees(): List<String> {
        val allEmailsEmployees: List<String>
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getAllEmailsEmployees start", this.context)
            val employeeDao = galdeRaRoomDatabase.employeeDao()
            allEmailsEmployees = employeeDao.getAllEmailsEmployees()
        }
        Utils.writeToFullLog("DB Functions getAllEmailsEmployees is over in ${executionTime}ms", this.context)
        return allEmailsEmployees
    }

    /**
     * userEmail is the address to leave out. The DAO does the filtering, so the match rule is the
     * DAO's.
     */
    fun getListEmployeesWithoutMe(
        userEmail: String
    ): List<EmployeeEntity> {
        val allEmployeesWithoutMe: List<EmployeeEntity>
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getListEmployeesWithoutMe start", this.context)
            val employeeDao = galdeRaRoomDatabase.employeeDao()
            allEmployeesWithoutMe = employeeDao.getAllEmployeesWithoutMe(userEmail)
        }
        Utils.writeToFullLog("DB Functions getListEmployeesWithoutMe is over in ${executionTime}ms", this.context)
        return allEmployeesWithoutMe
    }

    /**
     * Nullable list, as the DAO declares it. Callers must handle null as well as an empty list.
     */
    suspend fun getAllLNotificationsForPutAll(): List<LNotificationsEntity>? {
        val lNotifications: List<LNotificationsEntity>?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getAllLNotificationsForPutAll start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            lNotifications = lNotificationsDao.getAllLNotificationsForPutAll()
        }
        Utils.writeToFullLog("DB Functions getAllLNotificationsForPutAll is over in ${executionTime}ms", this.context)
        return lNotifications
    }

    suspend fun getAllLNotifications(): List<LNotificationsEntity>? {
        val lNotifications: List<LNotificationsEntity>?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getAllLNotifications start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            lNotifications = lNotificationsDao.getAllLNotifications()
        }
        Utils.writeToFullLog("DB Functions getAllLNotifications is over in ${executionTime}ms", this.context)
        return lNotifications
    }

    suspend fun getAllLNotificationsDesc(): List<LNotificationsEntity>? {
        val lNotifications: List<LNotificationsEntity>?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getAllLNotificationsDesc start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            lNotifications = lNotificationsDao.getAllLNotificationsDesc()
        }
        Utils.writeToFullLog("DB Functions getAllLNotificationsDesc is over in ${executionTime}ms", this.context)
        return lNotifications
    }

    /**
     * Returns the LiveData at once. Room runs the query only while the LiveData is observed, so
     * the logged time covers building it, not reading rows.
     */
    fun liveDataAllLNotificationsDesc(): LiveData<List<LNotificationsEntity>> {
        val data: LiveData<List<LNotificationsEntity>>
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions liveDataAllLNotificationsDesc start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            data = lNotificationsDao.liveDataAllLNotificationsDesc()
        }
        Utils.writeToFullLog("DB Functions liveDataAllLNotificationsDesc is over in ${executionTime}ms", this.context)
        return data
    }

    /**
     * Ids reach the DAO unchanged. updateNotifications uppercases its ids before calling the same
     * DAO method.
     */
    fun getLNotificationsByUid(notificationIds: List<String>): List<LNotificationsEntity>{
        val lNotificationsByUid: List<LNotificationsEntity>
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getLNotificationsByUid start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            lNotificationsByUid = lNotificationsDao.getLNotificationsByUid(notificationIds)
        }
        Utils.writeToFullLog("DB Functions getLNotificationsByUid is over in ${executionTime}ms", this.context)
        return lNotificationsByUid
    }

    /**
     * Nullable count, passed on as the DAO returns it.
     */
    suspend fun getCountUnReadedNotifications(): Int?{
        val count: Int?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getCountUnReadedNotifications start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            count = lNotificationsDao.getCountUnReadedNotifications()
        }
        Utils.writeToFullLog("DB Functions getCountUnReadedNotifications is over in ${executionTime}ms", this.context)
        return count
    }

    /**
     * UUIDs are sent as their lowercase string form, since UUID.toString always produces
     * lowercase.
     */
    suspend fun deleteLNotifications(notificationIds: List<UUID>){
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions deleteLNotifications start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            lNotificationsDao.deleteLNotifications(notificationIds.map { it.toString() })
        }
        Utils.writeToFullLog("DB Functions deleteLNotifications is over in ${executionTime}ms", this.context)
    }

    /**
     * A single entity written through upsertLNotifications. The same DAO call is used by
     * updateNotifications for both new and changed rows.
     */
    suspend fun updateLNotifications(lNotificationsEntity: LNotificationsEntity){
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions updateLNotifications start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            lNotificationsDao.upsertLNotifications(lNotificationsEntity)
        }
        Utils.writeToFullLog("DB Functions updateLNotifications is over in ${executionTime}ms", this.context)
    }

    /**
     * Merges notifications from sync. Stored rows for all incoming uids are loaded in one query
     * and keyed by parsed UUID. Unknown notifications are then written whole, and known ones get
     * only their readed flag and usn written back. A failing write is logged, and the loop goes on
     * to the next notification. The context parameter shadows the class field and is used here
     * only for logging.
     */
    suspend fun updateNotifications(
        context: Context,
        notifications: List<LNotificationsEntity>
    ) {

        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog (
            "DB Functions updateNotifications start",
            context
            )


        // Uids are uppercased for the lookup query. A notification with a null uid is left out of
        // this list.
        val uuidsList = arrayListOf<String>()
        notifications.forEach { (_, uid) ->
            uid?.uppercase(Locale.getDefault())?.let {
                uuidsList.add(it)
            }
        }

        // One query for the whole batch, instead of one per notification.
        val dbNoticeRealmList = galdeRaRoomDatabase.lNotificationsDao().getLNotificationsByUid(uuidsList).toMutableList()

        uuidsList.clear()

        // Keys are UUID objects, so a stored lowercase uid and an incoming uppercase one compare
        // equal: UUID.fromString ignores case.
        val dbNoticeMap = hashMapOf<UUID, LNotificationsEntity>()
        dbNoticeRealmList.forEach { notice ->
            val uuid = UUID.fromString(notice.uid)
            dbNoticeMap[uuid] = notice
        }

        dbNoticeRealmList.clear()

        // Each incoming notice is looked up in the map built above. The write that follows depends
        // on whether it was found.
        notifications.forEach { newNotice ->

            val dbNotice = dbNoticeMap[UUID.fromString(newNotice.uid)]

            // Not found: the incoming entity is written as it is, including its own readed flag
            // and usn.
            if (dbNotice == null) {

                try {

                    galdeRaRoomDatabase.lNotificationsDao().upsertLNotifications(newNotice)


                } catch (ex: Exception) {
                    Utils.writeToFullLog("SYNC NOTIFICATION ERROR $ex", context)
                }
            } else {

                // For known notifications only the readed flag and the server's usn are merged
                // (a usn back from the server ends the sending of a change made here). Other
                // incoming fields are ignored, and nothing is written when both are unchanged.
                if (newNotice.readed != dbNotice.readed || newNotice.usn != dbNotice.usn) {

                    dbNotice.readed = newNotice.readed

                    try {

                        galdeRaRoomDatabase.lNotificationsDao().upsertLNotifications(dbNotice.copy(usn = newNotice.usn))

                    } catch (ex: Exception) {
                        Utils.writeToFullLog("SYNC NOTIFICATION ERROR $ex", context)
                    }
                }

            }

        }

        Utils.writeToFullLog (
            "DB Functions updateNotifications is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )

        dbNoticeMap.clear()
    }



    /**
     * The second log line runs inside also, after the DAO returns and before the list is handed
     * back, so it measures the full query.
     */
    suspend fun getAllTaskMessagesForPutAll(): List<TaskMessageEntity> {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllTaskMessagesForPutAll start", context)

        return galdeRaRoomDatabase.taskMessageDao().getAllTaskMessagesForPutAll()

            .also {
                Utils.writeToFullLog(
                    "DB Functions getAllTaskMessagesForPutAll is over in ${System.currentTimeMillis() - startTime}ms",
                    context
                )
            }
    }

    /**
     * Blocking read mapped through toTaskMessage. taskUid is passed without case change, unlike
     * getTaskMessagesListByUuids, which lowercases its ids.
     */
    fun getTaskMessagesForTask(taskUid: String): List<TaskMessage> {


        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getTaskMessagesForTask start",
            context
        )

        return galdeRaRoomDatabase.taskMessageDao().getTaskMessagesForTask(taskUid)
            .map { taskMessage -> taskMessage.toTaskMessage() }
            .also {
                Utils.writeToFullLog(
                    "DB Functions getTaskMessagesForTask is over in ${System.currentTimeMillis() - startTime}ms",
                    context
                )
            }
    }

    /**
     * Blocking existence check. The Boolean comes straight from the DAO for this taskUid.
     */
    fun isTaskMessageExist(taskUid: String): Boolean {

        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions isTaskMessageExist start",
            context
        )

        return galdeRaRoomDatabase.taskMessageDao().isTaskMessageExist(taskUid)
            .also {
                Utils.writeToFullLog(
                    "DB Functions isTaskMessageExist is over in ${System.currentTimeMillis() - startTime}ms",
                    context
                )
            }
    }

    /**
     * UUIDs are sent as their lowercase string form. The also block logs after the delete has
     * finished.
     */
    suspend fun deleteTaskMessages(taskMessages: List<UUID>) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions deleteTaskMessages start",
            context
        )

        galdeRaRoomDatabase.taskMessageDao().deleteTaskMessages(taskMessages.map { it.toString() }).also {
            Utils.writeToFullLog(
                "DB Functions deleteTaskMessages is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }

    }

    /**
     * Ids are lowercased before the lookup. UUID.toString is already lowercase, so the call does
     * not change them. Results are mapped to TaskMessage.
     */
    fun getTaskMessagesListByUuids(uuids: List<UUID>): List<TaskMessage> {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getTaskMessagesListByUuids start",
            context
        )

        return galdeRaRoomDatabase.taskMessageDao().getTaskMessagesListByUuids(uuids.map {
            it.toString().lowercase()
        })
            .map {
                it.toTaskMessage()
            }
            .also {
                Utils.writeToFullLog(
                    "DB Functions getTaskMessagesListByUuids is over in ${System.currentTimeMillis() - startTime}ms",
                    context
                )
            }
    }

    /**
     * The insert-with-replace is a single DAO call. The duration is logged inside also, once that
     * call has returned.
     */
    suspend fun insertWithReplaceTaskMessage(taskMessageEntity: TaskMessageEntity) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceTaskMessage start",
            context
        )

        galdeRaRoomDatabase.taskMessageDao().insertWithReplaceTaskMessage(taskMessageEntity).also {
            Utils.writeToFullLog(
                "DB Functions insertWithReplaceTaskMessage is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }
    }

    suspend fun getAllTasksMessages(): List<TaskMessageEntity> {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllTasksMessages start", context)

        return galdeRaRoomDatabase.taskMessageDao().getAllTasksMessages().also {
            Utils.writeToFullLog(
                "DB Functions getAllTasksMessages is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }

    }

    /**
     * Ids are sent lowercased. This takes UUIDs, while updateTaskMessages calls the same DAO
     * method directly with the incoming id strings.
     */
    fun getTasksMessagesByUid(uids: List<UUID>): List<TaskMessageEntity> {

        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getTasksMessagesByUid start",
            context
        )

        return galdeRaRoomDatabase.taskMessageDao().getTasksMessagesByUid(uids.map { it.toString().lowercase() }).also {
            Utils.writeToFullLog(
                "DB Functions getTasksMessagesByUid is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }

    }

    /**
     * Room deletes the given entities by primary key, so each entity's id must match a stored row
     * to be removed.
     */
    fun deleteTaskMessage(messages: List<TaskMessageEntity>) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteTaskMessage start", context)

        galdeRaRoomDatabase.taskMessageDao().deleteTaskMessage(messages).also {
            Utils.writeToFullLog(
                "DB Functions deleteTaskMessage is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }

    }

    /**
     * Removes every message for the given taskUid in one DAO call; the uid is not case-normalized
     * here.
     */
    fun deleteTaskMessageByTaskUid(taskUid: String) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions deleteTaskMessageByTaskUid start",
            context
        )

        galdeRaRoomDatabase.taskMessageDao().deleteTaskMessageByTaskUid(taskUid).also {
            Utils.writeToFullLog(
                "DB Functions deleteTaskMessageByTaskUid is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }

    }

    /**
     * Merges messages from sync. Stored messages for the batch are loaded in one query and keyed
     * by id, and unknown ids are inserted. When the usn differs, the identity and date fields are
     * copied outright, while the message text and the deleted flag follow their own usn. Any
     * exception, including a null usnMessage or usnIsDeleted hitting !!, ends the remaining merges
     * and is only printed.
     */
    suspend fun updateTaskMessages(taskMessages: List<TaskMessageEntity>){
        val startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateTaskMessages start", context)
        try {
            val uids = mutableListOf<String>()
            taskMessages.forEach {
                uids.add(it.id)
            }
            // The incoming ids reach the DAO exactly as given, with no lowercasing.
            val dbMsgs = galdeRaRoomDatabase.taskMessageDao().getTasksMessagesByUid(uids).toMutableList()
            uids.clear()
            val mapDbMessages = mutableMapOf<String, TaskMessageEntity>()
            dbMsgs.forEach{ mapDbMessages[it.id] = it }
            dbMsgs.clear()
            taskMessages.forEach{
                val dbMessage = mapDbMessages[it.id]
                if(dbMessage == null){
                    galdeRaRoomDatabase.taskMessageDao().insertTaskMessage(it)
                }else{
                    // An equal usn means the stored row already holds this server version, so
                    // nothing is written for it.
                    if(dbMessage.usn != it.usn){
                        dbMessage.usn = it.usn
                        dbMessage.id = it.id
                        dbMessage.creator = it.creator
                        dbMessage.taskUID = it.taskUID
                        dbMessage.dateCreate = it.dateCreate
                        dbMessage.dateModify = it.dateModify
                        // Example: stored usnMessage 3 and incoming 5 take the incoming text and
                        // usn 5. Equal values also take the incoming text. Stored 6 and incoming 5
                        // keep the local text and set usn to 0.
                        if(dbMessage.usnMessage!! <= it.usnMessage!!) {
                            dbMessage.message = it.message
                            dbMessage.usnMessage = it.usnMessage
                        }else{// the local message text is newer: keep it and reset usn
                            dbMessage.usn = 0
                        }
                        // Same rule for the deleted flag, with its own usn. A newer local flag
                        // also sets usn to 0, whatever the text check decided.
                        if(dbMessage.usnIsDeleted!! <= it.usnIsDeleted!!) {
                            dbMessage.isDeleted = it.isDeleted
                            dbMessage.usnIsDeleted = it.usnIsDeleted
                        }else{// the local deleted flag is newer: keep it and reset usn
                            dbMessage.usn = 0
                        }
                        // The updated row is written only inside the usn-differs branch, so
                        // unchanged messages cost no write.
                        galdeRaRoomDatabase.taskMessageDao().updateTaskMessage(dbMessage)
                    }
                }
            }
            mapDbMessages.clear()
            Utils.writeToFullLog("DB Functions updateTaskMessages is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plain insert of one entity. Conflict handling belongs to the DAO's insertTaskMessage, unlike
     * insertWithReplaceTaskMessage.
     */
    suspend fun insertTaskMessage(taskMessageEntity: TaskMessageEntity){
        val startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertTaskMessage start", context)
        galdeRaRoomDatabase.taskMessageDao().insertTaskMessage(taskMessageEntity)
        Utils.writeToFullLog("DB Functions insertTaskMessage is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
    }

    /**
     * Copies the DAO result into a new ArrayList, because the declared return type is ArrayList.
     */
    fun getTaskMessageGroupsUids() : ArrayList<String>{
        val startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskMessageGroupsUids start", context)
        val taskMessageGroupsUids = galdeRaRoomDatabase.taskMessageDao().getTaskMessageGroupsUids()
        val taskMessageGroupsUidsList = ArrayList<String>(taskMessageGroupsUids)
        Utils.writeToFullLog("DB Functions getTaskMessageGroupsUids is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return taskMessageGroupsUidsList
    }

    /**
     * Suspend read of all markers as entities, with no mapping.
     */
    suspend fun getAllMarkersForPutAll() : List<MarkerEntity> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllMarkersForPutAll start", context)
        val entityMarkers =  galdeRaRoomDatabase.markerDao().getAllMarkersForPutAll()
        Utils.writeToFullLog("DB Functions getAllMarkersForPutAll is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return entityMarkers
    }

    /**
     * The uuid is lowercased before the lookup, so callers may pass either case.
     */
    suspend fun getMarkerByUUID(uuid: String) : MarkerEntity? {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMarkerByUUID start", context)
        val result =  galdeRaRoomDatabase.markerDao().getMarkerByUUID(uuid.lowercase())
        Utils.writeToFullLog("DB Functions getMarkerByUUID is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return result
    }


    /**
     * Keeps the DAO's order while converting each entity with toMarker.
     */
    fun getMarkersWithOrder() : List<Marker> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMarkersWithOrder start", context)
        val entityMarkers =  galdeRaRoomDatabase.markerDao().getMarkersWithOrder()
        val listMarkers = ArrayList<Marker>()
        entityMarkers.forEach{ marker ->
            listMarkers.add((marker.toMarker()))
        }
        Utils.writeToFullLog("DB Functions getMarkersWithOrder is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return listMarkers
    }

    /**
     * Blocking read of every marker entity, returned without mapping.
     */
    fun getAllMarkersNew() : List<MarkerEntity> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllMarkersNew start", context)
        val result =  galdeRaRoomDatabase.markerDao().getAllMarkersNew()
        Utils.writeToFullLog("DB Functions getAllMarkersNew is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return result
    }

    /**
     * Suspend read for sync comparison. The DAO decides which columns are filled.
     */
    suspend fun getUidAndUsn() : List<MarkerEntity> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getUidAndUsn start", context)
        val entityMarkers =  galdeRaRoomDatabase.markerDao().getUidAndUsn()
        Utils.writeToFullLog("DB Functions getUidAndUsn is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return entityMarkers
    }

    /**
     * Blocking read of markers as entities, returned unmapped.
     */
    fun getMarkers() : List<MarkerEntity> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMarkers start", context)
        val entityMarkers =  galdeRaRoomDatabase.markerDao().getMarkers()
        Utils.writeToFullLog("DB Functions getMarkers is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return entityMarkers
    }

    /**
     * The login reaches the DAO unchanged, and the whole list is returned.
     */
    suspend fun getEmpsListByLogin(login: String) : List<EmpEntity>{
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getEmpsListByLogin start", context)
        val tasks = galdeRaRoomDatabase.empDao().getEmpsListByLogin(login)
        Utils.writeToFullLog("DB Functions getEmpsListByLogin is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return  tasks
    }

    suspend fun getEmpByLogin(login : String)  : EmpEntity? {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getEmpByLogin start", context)
        // Null when no emp has this login.
        val emp = galdeRaRoomDatabase.empDao().getEmppByLogin(login)
        Utils.writeToFullLog("DB Functions getEmpByLogin is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return emp
    }

    // Database helper functions for employees, markers and categories, each logging its start and duration.
		suspend fun getAllEmpsForPutAll(): List<EmpEntity> {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions getAllEmpsForPutAll start", context)
			val allEmps = galdeRaRoomDatabase.empDao().getAllEmpsForPutAll()
			Utils.writeToFullLog("DB Functions getAllEmpsForPutAll is over in ${System.currentTimeMillis() - startTime}ms", context)
			// orEmpty turns a null result into an empty list, and filterNotNull drops null rows.
			// Callers therefore always get a non-null list of non-null entities.
			return allEmps.orEmpty().filterNotNull()
		}

		/**
		 * Blocking read of every EmployeeEntity. getListEmps, getListEmployeesForNavNew and other
		 * readers build on it.
		 */
		fun getAllEmployees(): List<EmployeeEntity> {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions getAllEmployees start", context)
			val allEmployees = galdeRaRoomDatabase.employeeDao().getAllEmployees()
			Utils.writeToFullLog("DB Functions getAllEmployees is over in ${System.currentTimeMillis() - startTime}ms", context)
			return allEmployees
		}

		/**
		 * Converts the MarkerItem to its entity and inserts it with replace. updateMarkers uses it
		 * for marker ids not yet stored.
		 */
		private suspend fun insertWithReplaceMarker(marker: MarkerItem) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions insertWithReplaceMarker start", context)
			galdeRaRoomDatabase.markerDao().insertWithReplace(marker.toMarkerEntity())
			Utils.writeToFullLog("DB Functions insertWithReplaceMarker is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		suspend fun updateMarker(marker: MarkerItem) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions updateMarker start", context)
			galdeRaRoomDatabase.markerDao().update(marker.toMarkerEntity())
			Utils.writeToFullLog("DB Functions updateMarker is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		suspend fun createMarker(marker: MarkerItem) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions createMarker start", context)
			galdeRaRoomDatabase.markerDao().create(marker.toMarkerEntity())
			Utils.writeToFullLog("DB Functions createMarker is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		suspend fun deleteMarker(marker: MarkerItem) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions deleteMarker start", context)
			galdeRaRoomDatabase.markerDao().delete(marker.toMarkerEntity())
			Utils.writeToFullLog("DB Functions deleteMarker is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		/**
		 * uid goes to the DAO as given. Unlike deleteMarkerById, it is not lowercased.
		 */
		suspend fun clearLTaskMarkerUid(uid: String) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions clearLTaskMarkerUid start", context)
			galdeRaRoomDatabase.lTaskDao().clearLTaskMarkerUid(uid)
			Utils.writeToFullLog("DB Functions clearLTaskMarkerUid is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		/**
		 * The id is lowercased, so callers may pass either case.
		 */
		suspend fun deleteMarkerById(markerId: String) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions deleteMarkerById start", context)
			galdeRaRoomDatabase.markerDao().deleteMarkerById(markerId.lowercase())
			Utils.writeToFullLog("DB Functions deleteMarkerById is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		/**
		 * Blocking lookup with the uid lowercased. It returns null when the DAO finds nothing.
		 */
		fun queryMarkerForId(uid: String): MarkerEntity? {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions queryMarkerForId start", context)
			val marker = galdeRaRoomDatabase.markerDao().queryForId(uid.lowercase())
			Utils.writeToFullLog("DB Functions queryMarkerForId is over in ${System.currentTimeMillis() - startTime}ms", context)
			return marker
		}

		/**
		 * Sends every UUID as lowercase text in one query. updateMarkers loads a whole incoming
		 * batch this way.
		 */
		fun getMarkersByUid(uids: List<UUID>): List<MarkerEntity> {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions getMarkersByUid start", context)
			val markers = galdeRaRoomDatabase.markerDao().getMarkersByUid(uids.map{it.toString().lowercase()}.toList())
			Utils.writeToFullLog("DB Functions getMarkersByUid is over in ${System.currentTimeMillis() - startTime}ms", context)
			return markers
		}

		/**
		 * Deletes every listed marker in one call, with the ids sent as lowercase text.
		 */
		suspend fun deleteListMarkers(markers: List<UUID>) {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions deleteListMarkers start", context)
			galdeRaRoomDatabase.markerDao().deleteListMarkers(markers.map{it.toString().lowercase()}.toList())
			Utils.writeToFullLog("DB Functions deleteListMarkers is over in ${System.currentTimeMillis() - startTime}ms", context)
		}

		/**
		 * Maps each stored entity with toCategory. The uid is passed without case change.
		 */
		fun getCategoriesByUid(uid: String): List<Category> {
			val startTime = System.currentTimeMillis()
			Utils.writeToFullLog("DB Functions getCategoriesByUid start", context)
			val categories = galdeRaRoomDatabase.categoryDao().getCategoriesByUid(uid).map {it.toCategory()}
			Utils.writeToFullLog("DB Functions getCategoriesByUid is over in ${System.currentTimeMillis() - startTime}ms", context)
			return categories
		}

    /**
     * Suspend read of category entities, returned unmapped.
     */
    suspend fun getCategories(): List<CategoryEntity> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategories start", context)
        val result = galdeRaRoomDatabase.categoryDao().getCategories()
        Utils.writeToFullLog("DB Functions getCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return result
    }

    fun getCategoriesByUserOrderedByOrderAndName(context: Context, updateNumber: Boolean): List<Category> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategoriesByUserOrderedByOrderAndName start", context)

        // The user name comes from LTSettings for the passed context. !! throws
        // NullPointerException when no user name is stored.
        val userName = LTSettings.getInstance(context)?.getUserName()!!

        var categoryEntityList = galdeRaRoomDatabase.categoryDao()
            .getCategoriesByUserOrderedByOrderAndName(userName)

        var categoryList = ArrayList<Category>()

        for (category in categoryEntityList) {
            categoryList.add(category.toCategory())
        }

        Utils.writeToFullLog("DB Functions getCategoriesByUserOrderedByOrderAndName is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)

        // The duration above is logged before this loop, so it covers only the query and mapping.
        // With updateNumber, a GetNumberOfTasksInCategory is created and executed for each
        // category before the list is returned.
        if (updateNumber) {
            for (category in categoryList) {
                GetNumberOfTasksInCategory(context, category, userName).execute(null)
            }
        }

        return categoryList
    }

    /**
     * Locale.ROOT keeps the lowercasing independent of the device language. A missing row gives
     * null.
     */
    fun getCategoryByUUId(uid: String): Category? {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategoryByUUId start", context)
        var category = galdeRaRoomDatabase.categoryDao().getCategoryByUUId(uid.lowercase(Locale.ROOT))?.toCategory()
        Utils.writeToFullLog("DB Functions getCategoryByUUId is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return category
    }

    /**
     * Blocking read of every category, converted one by one with toCategory.
     */
    fun getAllCategories(): List<Category> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllCategories start", context)
        val categoryEntityList = galdeRaRoomDatabase.categoryDao().getAllCategories()
        var categoryList = ArrayList<Category>()
        for (category in categoryEntityList) {
            categoryList.add(category.toCategory())
        }
        Utils.writeToFullLog("DB Functions getAllCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return categoryList
    }

    /**
     * Same mapping as getAllCategories, limited by the DAO to userName.
     */
    fun getAllMyCategories(userName: String): List<Category> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllMyCategories start", context)
        val categoryEntityList = galdeRaRoomDatabase.categoryDao().getAllMyCategories(userName)
        var categoryList = ArrayList<Category>()
        for (category in categoryEntityList) {
            categoryList.add(category.toCategory())
        }
        Utils.writeToFullLog("DB Functions getAllMyCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return categoryList
    }

    /**
     * Sets the flag on the passed Category first, even when no stored row exists. When the stored
     * value differs, the new value is saved, usnCollapsed rises by one (starting at 1 from null)
     * and usn becomes 0, marking a local change. Example: usnCollapsed 4 becomes 5. Only
     * java.sql.SQLException is caught.
     */
    fun setCategoryCollapsed(category: Category, collapsed: Boolean) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions setCategoryCollapsed start", context)
        try {
            category.isCollapsed = collapsed
            var categoryEntity = galdeRaRoomDatabase.categoryDao().getCategoryByUUId(category.getId().toString().lowercase(Locale.ROOT))
            if (categoryEntity != null) {
                if (category.isCollapsed != categoryEntity.collapsed) {
                    categoryEntity.collapsed = category.isCollapsed
                    categoryEntity.usnCollapsed = if (categoryEntity.usnCollapsed != null) categoryEntity.usnCollapsed!! + 1 else 1
                    // Whatever usn held, null or any number, the row ends with usn 0 before it is
                    // saved.
                    if (categoryEntity.usn == null || categoryEntity.usn != 0L) {
                        categoryEntity.usn = 0
                    }
                    galdeRaRoomDatabase.categoryDao().updateCategory(categoryEntity)
                }
            }
            Utils.writeToFullLog("DB Functions setCategoryCollapsed is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        } catch (ex: SQLException) {
            ex.printStackTrace()
        }
    }

    /**
     * Merges categories from sync. Stored rows for all incoming ids are loaded in one query and
     * keyed by id. Unknown ids are inserted, rows with an equal usn are skipped, and the rest are
     * merged one field group at a time. A group takes the incoming value only when both usns are
     * non-null and the stored one is not larger. A null on either side, or a larger stored usn,
     * keeps the stored value and sets usn to 0.
     */
    fun updateCategories(categoriesList: List<Category>) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateCategories start", context)

        var uuidList = ArrayList<UUID>()
        for (category in categoriesList) {
            uuidList.add(category.id)
        }

        // Each Category is converted with toCategoryEntity before comparing, so the merge works on
        // entity fields throughout.
        var newCategoryEntityList = ArrayList<CategoryEntity>()
        for (category in categoriesList) {
            newCategoryEntityList.add(category.toCategoryEntity())
        }

        // Ids are lowercased with Locale.ROOT for the lookup. The map below is keyed by the stored
        // id strings, which are compared with each incoming entity's id.
        var oldCategoryEntityList = galdeRaRoomDatabase.categoryDao().getCategoriesByUuids(uuidList.map { it.toString().lowercase(Locale.ROOT) })

        uuidList.clear()

        val oldCategoryEntityMap = hashMapOf<String, CategoryEntity>()
        for (category in oldCategoryEntityList) {
            oldCategoryEntityMap[category.id] = category
        }

        // The loop follows the incoming order. The map only tells whether a stored row exists for
        // each id.
        for (newCategoryEntity in newCategoryEntityList) {
            var oldCategoryEntity = oldCategoryEntityMap[newCategoryEntity.id]
            if (oldCategoryEntity == null) {
                galdeRaRoomDatabase.categoryDao().insertCategory(newCategoryEntity)
            } else {
                // An equal top-level usn means this server version is already stored, so the row
                // is skipped without a write.
                if (newCategoryEntity.usn == oldCategoryEntity.usn) {
                    continue
                }

                // Not a copy: newOldCategoryEntity is the same object as the stored entity, which
                // is changed in place and then written.
                var newOldCategoryEntity = oldCategoryEntity
                newOldCategoryEntity.creator = newCategoryEntity.creator
                newOldCategoryEntity.usn = newCategoryEntity.usn
                // Example: stored usnParent 2 and incoming 3 take parentId and usnParent 3. Stored
                // 4 and incoming 3 keep the stored parent and set usn 0. A null on either side
                // also keeps the stored parent and sets usn 0.
                if (newOldCategoryEntity.usnParent == null || newCategoryEntity.usnParent == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnParent!! > newCategoryEntity.usnParent!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.parentId = newCategoryEntity.parentId
                    newOldCategoryEntity.usnParent = newCategoryEntity.usnParent
                }

                // Each group below follows the same three-way rule as the parent group, each with
                // its own usn field.
                if (newOldCategoryEntity.usnCollapsed == null || newCategoryEntity.usnCollapsed == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnCollapsed!! > newCategoryEntity.usnCollapsed!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.collapsed = newCategoryEntity.collapsed
                    newOldCategoryEntity.usnCollapsed = newCategoryEntity.usnCollapsed
                }

                if (newOldCategoryEntity.usnOrder == null || newCategoryEntity.usnOrder == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnOrder!! > newCategoryEntity.usnOrder!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.order = newCategoryEntity.order
                    newOldCategoryEntity.usnOrder = newCategoryEntity.usnOrder
                }

                if (newOldCategoryEntity.usnName == null || newCategoryEntity.usnName == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnName!! > newCategoryEntity.usnName!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.name = newCategoryEntity.name
                    newOldCategoryEntity.usnName = newCategoryEntity.usnName
                }

                if (newOldCategoryEntity.usnComment == null || newCategoryEntity.usnComment == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnComment!! > newCategoryEntity.usnComment!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.comment = newCategoryEntity.comment
                    newOldCategoryEntity.usnComment = newCategoryEntity.usnComment
                }

                if (newOldCategoryEntity.usnFavorite == null || newCategoryEntity.usnFavorite == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnFavorite!! > newCategoryEntity.usnFavorite!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.favorite = newCategoryEntity.favorite
                    newOldCategoryEntity.usnFavorite = newCategoryEntity.usnFavorite
                }

                if (newOldCategoryEntity.usnGroup == null || newCategoryEntity.usnGroup == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnGroup!! > newCategoryEntity.usnGroup!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.group = newCategoryEntity.group
                    newOldCategoryEntity.usnGroup = newCategoryEntity.usnGroup
                }

                if (newOldCategoryEntity.usnShow == null || newCategoryEntity.usnShow == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnShow!! > newCategoryEntity.usnShow!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.show = newCategoryEntity.show
                    newOldCategoryEntity.usnShow = newCategoryEntity.usnShow
                }

                if (newOldCategoryEntity.usnColor == null || newCategoryEntity.usnColor == null) {
                    //нет данных
                    newOldCategoryEntity.usn = 0
                } else if (newOldCategoryEntity.usnColor!! > newCategoryEntity.usnColor!!) {
                    newOldCategoryEntity.usn = 0
                } else {
                    newOldCategoryEntity.color = newCategoryEntity.color
                    newOldCategoryEntity.usnColor = newCategoryEntity.usnColor
                }

                // Written once after all groups, carrying either the incoming usn or 0 if any
                // group kept a local value.
                galdeRaRoomDatabase.categoryDao().updateCategory(newOldCategoryEntity)
            }
        }

        Utils.writeToFullLog("DB Functions updateCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        oldCategoryEntityMap.clear()
    }

    /**
     * UUID objects reach the DAO unconverted, unlike getCategoriesByUuids, which takes lowercased
     * strings.
     */
    fun deleteCategories(categories: List<UUID>) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteCategories start", context)
        galdeRaRoomDatabase.categoryDao().deleteCategories(categories)
        Utils.writeToFullLog("DB Functions deleteCategories is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    /**
     * Every id is lowercased with Locale.ROOT before the lookup.
     */
    fun getCategoriesByUuids(uuids: List<String>): List<CategoryEntity> {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getCategoriesByUuids start", context)
        var result = galdeRaRoomDatabase.categoryDao().getCategoriesByUuids(uuids.map { it.lowercase(Locale.ROOT) })
        Utils.writeToFullLog("DB Functions getCategoriesByUuids is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
        return result
    }

    /**
     * Room deletes the entity by its primary key.
     */
    fun deleteCategory(category: CategoryEntity) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteCategory start", context)
        galdeRaRoomDatabase.categoryDao().deleteCategory(category)
        Utils.writeToFullLog("DB Functions deleteCategory is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    /**
     * Single insert through insertCategory, the same call updateCategories uses for unknown ids.
     */
    fun createCategory(category: CategoryEntity) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions createCategory start", context)
        galdeRaRoomDatabase.categoryDao().insertCategory(category)
        Utils.writeToFullLog("DB Functions createCategory is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    /**
     * Writes the entity as given. No usn field is changed here.
     */
    fun updateCategory(category: CategoryEntity) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateCategory start", context)
        galdeRaRoomDatabase.categoryDao().updateCategory(category)
        Utils.writeToFullLog("DB Functions updateCategory is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    /**
     * updateMarkers calls this with the marker id uppercased whenever it accepts an incoming
     * order. The DAO then writes markerOrder for that marker uid.
     */
    private suspend fun updateTaskMarkerOrder(markerUid: String, markerOrder: Int) {
        val startTimestamp = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateTaskMarkerOrder start", context)
        galdeRaRoomDatabase.lTaskDao().updateTaskMarkerOrder(markerUid, markerOrder)
        Utils.writeToFullLog("DB Functions updateTaskMarkerOrder is over in " + (System.currentTimeMillis() - startTimestamp) + "ms", context)
    }

    ///////////////////////////Marker/////////////////////////////////////////////////////////////
    suspend fun updateMarkers(markers: List<Marker>) {

        // Merges markers from sync. Stored markers for the batch are loaded with getMarkersByUid
        // and keyed by UUID. Unknown markers are inserted with replace, and a deleted-task record
        // with the same id is then removed. Known markers whose usn differs take each field whose
        // usn is not older, and get usn 0 where the local field is newer. Any exception ends the
        // whole merge silently.
        try {
            val idList = ArrayList<UUID>(markers.size)
            for (currentMarker in markers) {
                idList.add(currentMarker.id)
            }

            // One query for the batch. The stored entities are converted to Marker so their fields
            // can be compared with the incoming ones.
            val markersLoc = getMarkersByUid(idList)
            val localMarkers = markersLoc.map { it.toMarker() }.toMutableList()
            idList.clear()

            // The map is sized for the loaded list and keyed by UUID, so each incoming marker
            // needs only one hash lookup.
            val locMarkersMap = HashMap<UUID, Marker>(localMarkers.size)
            for (currentMarker in localMarkers) {
                locMarkersMap[currentMarker.id] = currentMarker
            }
            localMarkers.clear()

            for (currentMarker in markers) {
                val locMarker = locMarkersMap[currentMarker.id]
                if (locMarker == null) {
                    insertWithReplaceMarker(currentMarker.toMarkerItem())
                    // The deleted-task record is looked up by the marker's UUID. Only a record
                    // that exists is deleted.
                    val itemDeleted = getDeletedTask(currentMarker.id)
                    if (itemDeleted != null) {
                        deleteDeletedTask(itemDeleted)
                    }
                } else {
                    // An equal usn means the stored marker already has this server version, so no
                    // field is compared.
                    if (currentMarker.usn != locMarker.usn) {

                        locMarker.usn = currentMarker.usn;
                        locMarker.id = currentMarker.id;
                        locMarker.creator = currentMarker.creator;

                        // Taking an order also writes it to the tasks through
                        // updateTaskMarkerOrder. Example: stored usnOrder 2 and incoming 2 take
                        // the order, because equal counts as not older.
                        if (locMarker.usnOrder <= currentMarker.usnOrder) {
                            locMarker.order = currentMarker.order;
                            locMarker.usnOrder = currentMarker.usnOrder;
                            updateTaskMarkerOrder(
                                currentMarker.id.toString().uppercase(Locale.getDefault()),
                                currentMarker.order
                            );
                        } else {
                            // The local order is newer, so it is kept and usn becomes 0, the value
                            // that marks a local change.
                            locMarker.usn = 0;
                        }
                        if (locMarker.usnName <= currentMarker.usnName) {
                            locMarker.name = currentMarker.name;
                            locMarker.usnName = currentMarker.usnName;
                        } else {
                            locMarker.usn = 0;
                        }
                        if (locMarker.usnIsUppercase <= currentMarker.usnIsUppercase) {
                            locMarker.setIsUppercase(currentMarker.isUppercase);
                            locMarker.usnIsUppercase = currentMarker.usnIsUppercase;
                        } else {
                            locMarker.usn = 0;
                        }
                        if (locMarker.usnTextColor <= currentMarker.usnTextColor) {
                            locMarker.textColor = currentMarker.textColor;
                            locMarker.usnTextColor = currentMarker.usnTextColor;
                        } else {
                            locMarker.usn = 0;
                        }
                        if (locMarker.usnBackColor <= currentMarker.usnBackColor) {
                            locMarker.backColor = currentMarker.backColor;
                            locMarker.usnBackColor = currentMarker.usnBackColor;
                        } else {
                            locMarker.usn = 0;
                        }
                        // Written only when the usn differed, after every field group has been
                        // decided.
                        updateMarker(locMarker.toMarkerItem());
                    }
                }
            }
            locMarkersMap.clear();
        } catch (_: Exception) {
        }
    }


    ///////////////////////////Category///////////////////////////////////////////////////////////

    suspend fun updateCategoryCollapsed(categoryUid: String, opened: Boolean) {
        // Sends the lowercased uid and the opened flag to categoryDao.updateCollapsed. Unlike
        // setCategoryCollapsed, this method neither reads nor raises usnCollapsed.
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions updateCategoryCollapsed start", context)

        galdeRaRoomDatabase.categoryDao()
            .updateCollapsed(categoryUid.lowercase(Locale.ROOT), opened)

        writeToFullLog(
            "DB Functions updateCategoryCollapsed is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    ///////////////////////////Executor///////////////////////////////////////////////////////////

    /**
     * Получить все email'ы из задач
     */
    private fun getAllEmails(): List<String> {

        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getAllEmails start", context)

        val executorEmails = galdeRaRoomDatabase.taskDao().getAllEmails()

        writeToFullLog(
            "DB Functions getAllEmails is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )

        return executorEmails
    }

    /**
     * Получить все email'ы из задач, отсортированные
     */
    private fun getAllEmailsSorted(): ArrayList<String> {

        // Copies into an ArrayList so the emails can be sorted in place. sort uses natural String
        // order, which is case-sensitive, so uppercase letters come before lowercase.
        val executorEmailArrayList = ArrayList(getAllEmails())

        if (executorEmailArrayList.isNotEmpty()){
            executorEmailArrayList.sort()
        }

        return executorEmailArrayList
    }

    ///////////////////////////Task///////////////////////////////////////////////////////////////

    fun getTaskUidsByProjectUUID(projectUUID: String): List<UUID> {
        // Each stored string is parsed with UUID.fromString. One malformed value throws
        // IllegalArgumentException and the call fails.
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getTaskUidsByProjectUUID start", context)
        val taskUidsString = galdeRaRoomDatabase.taskDao().getTaskUidsByProjectUUID(projectUUID)

        val taskUidsUUID = ArrayList<UUID>()
        for (uuid in taskUidsString) {
            taskUidsUUID.add(UUID.fromString(uuid))
        }

        writeToFullLog(
            "DB Functions getTaskUidsByProjectUUID is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return taskUidsUUID
    }

    /**
     * Sends the four finishing status codes with userName and the project uid, then maps each row
     * with toTask.
     */
    fun prepareTasksByProjectQuery(userName: String, uidProject: String): List<Task> {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions prepareTasksByProjectQuery start", context)

        val taskList = galdeRaRoomDatabase.taskDao().prepareTasksByProjectQuery(
            userName,
            uidProject,
            TaskStatus.COMPLETED.code,
            TaskStatus.CANCELLED.code,
            TaskStatus.READY.code,
            TaskStatus.REJECTED.code
        ).map { it.toTask() }

        writeToFullLog(
            "DB Functions prepareTasksByProjectQuery is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return taskList
    }

    /**
     * Оставить только задачи, родитель которых не входит в список
     */
    fun hideSubTasks(tasks: List<Task>): List<Task> {
        // Two passes: the first collects every id, the second keeps tasks whose parentId is not in
        // that set. Example: A (no parent), B (parent A) and C (parent X, not in the list) give A
        // and C. A task whose parentId is its own id is dropped, because its own id is in the set.
        val taskIds = HashSet<UUID>()
        val resultList = ArrayList<Task>()
        for (task in tasks) {
            taskIds.add(task.id)
        }
        for (task in tasks) {
            if (task.parentId !in taskIds) {
                resultList.add(task)
            }
        }
        return resultList
    }

    /**
     * The uuid goes to the DAO without case change. A missing row gives null.
     */
    fun queryFirstTaskForId(uuid: String): Task? {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions queryFirstTaskForId start", context)

        val task = galdeRaRoomDatabase.taskDao().queryFirstForId(uuid)?.toTask()

        writeToFullLog(
            "DB Functions queryFirstTaskForId is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return task
    }

    ///////////////////////////LocalTaskFiles/////////////////////////////////////////////////////

    suspend fun getAllLTaskForPutAll(): List<LTaskEntity> {
        // Suspend read of every task entity, returned unmapped.
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getAllLTaskForPutAll start", context)

        val getAllLTaskForPutAll = galdeRaRoomDatabase.lTaskDao().getAllLTaskForPutAll()

        writeToFullLog(
            "DB Functions getAllLTaskForPutAll is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return getAllLTaskForPutAll
    }

    /**
     * Blocking read of all task file entities.
     */
    fun getAllTaskFilesForPutAll(): List<TaskFileEntity> {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getAllTaskFilesForPutAll start", context)

        val getAllTaskFilesForPutAll = galdeRaRoomDatabase.taskFilesDao().getAllTaskFilesForPutAll()

        writeToFullLog(
            "DB Functions getAllTaskFilesForPutAll is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return getAllTaskFilesForPutAll
    }

    /**
     * The UUID overload and the String overload both lowercase with Locale.ROOT, so either form
     * finds the same rows.
     */
    fun getTaskFilesForTask(uid: UUID): List<TaskFileEntity> {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getTaskFilesForTask start", context)

        val getTaskFilesForTask =  galdeRaRoomDatabase.taskFilesDao().getTaskFilesForTask(uid.toString().lowercase(Locale.ROOT))

        writeToFullLog(
            "DB Functions getTaskFilesForTask is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return getTaskFilesForTask
    }

    /**
     * String form of the lookup above. The same lowercasing lets callers pass an uppercase uid.
     */
    fun getTaskFilesForTask(uid: String): List<TaskFileEntity> {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getTaskFilesForTask start", context)

        val getTaskFilesForTask =  galdeRaRoomDatabase.taskFilesDao().getTaskFilesForTask(uid.lowercase(Locale.ROOT))

        writeToFullLog(
            "DB Functions getTaskFilesForTask is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return getTaskFilesForTask
    }

    /**
     * Single DAO update with no arguments, run on the calling thread.
     */
    fun setIsTaskUseTermBegin() {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions setIsTaskUseTermBegin start", context)

        galdeRaRoomDatabase.lTaskDao().setIsTaskUseTermBegin()

        writeToFullLog(
            "DB Functions setIsTaskUseTermBegin is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    // Database helpers for task settings, user order, boards, stages, projects
    // and the uid-to-delete queue; each helper logs how long its call took.
    fun getUidToDeleteList(
        serverClass : String
    ) : List<UidToDeleteEntity> {
        // serverClass reaches the DAO unchanged and picks which queued uids are returned.
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getUidToDeleteList start",
            context
        )
        val response = galdeRaRoomDatabase.uidToDeleteDao().getUidToDeleteList(serverClass)
        Utils.writeToFullLog(
            "DB Functions getUidToDeleteList is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }


    /**
     * isDescending chooses between the DAO's descending and ascending reset queries. Nothing else
     * differs between the two paths.
     */
    fun resetUserOrder(isDescending: Boolean){
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions resetUserOrder start",
            context
        )
        if (isDescending) {
            galdeRaRoomDatabase.lTaskDao().resetUserOrderDesc()
        } else {
            galdeRaRoomDatabase.lTaskDao().resetUserOrderAsc()
        }
        Utils.writeToFullLog(
            "DB Functions resetUserOrder is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    /**
     * Passes myOrder and userEmail straight to the DAO, with no case change to the email.
     */
    fun setUserOrder(myOrder : Int, userEmail : String){
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions setUserOrder start",
            context
        )
        galdeRaRoomDatabase.lTaskDao().setUserOrder(myOrder, userEmail)
        Utils.writeToFullLog(
            "DB Functions setUserOrder is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    /**
     * The task uid is lowercased before the update.
     */
    fun setMarkerOrder(mTaskUUID: String) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions setMarkerOrder start",
            context
        )
        galdeRaRoomDatabase.lTaskDao().setMarkerOrder(mTaskUUID.lowercase())
        Utils.writeToFullLog(
            "DB Functions setMarkerOrder is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    suspend fun getLTasksCategories(id: String): List<LTaskEntity> {
        return emptyList()
    }

    /**
     * The uid is lowercased before the DAO check.
     */
    fun hasProjectWithQuiet(uid : String): Boolean{
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions hasProjectWithQuiet start",
            context
        )
        val response = galdeRaRoomDatabase.projectDao().hasProjectWithQuiet(uid.lowercase())
        Utils.writeToFullLog(
            "DB Functions hasProjectWithQuiet is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    /**
     * Blocking count of project rows.
     */
    fun getProjectCount(): Int{
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getProjectCount start",
            context
        )
        val response = galdeRaRoomDatabase.projectDao().getProjectCount()
        Utils.writeToFullLog(
            "DB Functions getProjectCount is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    /**
     * updateBoards uses this for board uids that have no stored row.
     */
    private suspend fun insertWithReplaceBoard(board: BoardEntity) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceBoard start",
            context
        )
        galdeRaRoomDatabase.boardsDao().insertWithReplaceBoard(board)
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceBoard is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    /**
     * updateBoards uses this to save a merged board.
     */
    private suspend fun updateBoard(board: BoardEntity) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions updateBoard start",
            context
        )
        galdeRaRoomDatabase.boardsDao().update(board)
        Utils.writeToFullLog(
            "DB Functions updateBoard is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    /**
     * The whole stage list is written in one insert-with-replace call.
     */
    suspend fun insertWithReplaceStages(stages: List<StagesEntity>) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceStages start",
            context
        )
        galdeRaRoomDatabase.stagesDao().insertWithReplace(stages)
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceStages is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    /**
     * The uids are lowercased, while serverClass is passed unchanged.
     */
    fun removeUidsFromTable(serverClass: String, uids: List<String>) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions removeUidsFromTable start",
            context
        )
        galdeRaRoomDatabase.uidToDeleteDao().removeUidsFromTable(serverClass, uids.map { it.lowercase() })
        Utils.writeToFullLog(
            "DB Functions removeUidsFromTable is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    /**
     * The board uids are uppercased before the delete.
     */
    suspend fun deleteBoards(boardUuids: List<String>) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions deleteBoards start",
            context
        )
        galdeRaRoomDatabase.boardsDao().deleteBoards(boardUuids.map { it.uppercase() })
        Utils.writeToFullLog(
            "DB Functions deleteBoards is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    /**
     * The uids are lowercased for the lookup. updateBoards loads a whole batch through this.
     */
    fun getBoardsByUuids(boardUuids: List<String>) : List<BoardEntity> {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getBoardsByUuids start",
            context
        )
        val response = galdeRaRoomDatabase.boardsDao().getBoardsByUuids(boardUuids.map { it.lowercase() })
        Utils.writeToFullLog(
            "DB Functions getBoardsByUuids is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    /**
     * Suspend read of every board entity.
     */
    suspend fun getAllBoardsForPutAll() : List<BoardEntity> {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getAllBoardsForPutAll start",
            context
        )
        val response = galdeRaRoomDatabase.boardsDao().getAllBoardsForPutAll()
        Utils.writeToFullLog(
            "DB Functions getAllBoardsForPutAll is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    /**
     * Suspend read of the stages stored for one board.
     */
    suspend fun queryStagesByUid(boardUid: String) : List<StagesEntity> {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions queryStagesByUid start",
            context
        )
        // boardUid is passed through unchanged.
        val response = galdeRaRoomDatabase.stagesDao().queryStagesByUid(boardUid)
        Utils.writeToFullLog(
            "DB Functions queryStagesByUid is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    /**
     * Suspend read for sync comparison. The DAO decides which columns are filled.
     */
    suspend fun getBoardsUidAndUsn() : List<BoardEntity>{
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getBoardsUidAndUsn start",
            context
        )
        val response = galdeRaRoomDatabase.boardsDao().getBoardsUidAndUsn()
        Utils.writeToFullLog(
            "DB Functions getBoardsUidAndUsn is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    /**
     * Single DAO update with no arguments, run on the calling thread.
     */
    fun setIsTaskUseTermBeginCustomer() {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions setIsTaskUseTermBeginCustomer start",
            context
        )
        galdeRaRoomDatabase.lTaskDao().setIsTaskUseTermBeginCustomer()
        Utils.writeToFullLog(
            "DB Functions setIsTaskUseTermBeginCustomer is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    // Database calls for cards, card files and card messages, each logged with its duration.
  suspend fun deleteCard(cardUuids: List<String>) {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions deleteCard start", context)
    // The card uids are passed exactly as given, with no case normalization.
    galdeRaRoomDatabase.cardDao().deleteCard(cardUuids)

    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions deleteCard is over in ${endTime}ms", context)
  }

  /**
   * Blocking lookup for a batch. updateCards keys its result by uid.
   */
  fun getCardByUuids(cardUuids: List<String>): List<CardEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardByUuids start", context)
    val result = galdeRaRoomDatabase.cardDao().getCardByUuids(cardUuids)

    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardByUuids is over in ${endTime}ms", context)
    return result
  }

  /**
   * Suspend read of every card entity.
   */
  suspend fun getAllCardForPutAll(): List<CardEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getAllCardForPutAll start", context)
    val card = galdeRaRoomDatabase.cardDao().getAllCardForPutAll()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getAllCardForPutAll is over in ${endTime}ms", context)
    return card
  }

  /**
   * Suspend read used for sync comparison.
   */
  suspend fun getCardUidAndUsn(): List<CardEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardUidAndUsn start", context)
    val cardUid = galdeRaRoomDatabase.cardDao().getCardUidAndUsn()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardUidAndUsn is over in ${endTime}ms", context)
    return cardUid
  }

  /**
   * The card file uids reach the DAO as given.
   */
  suspend fun deleteCardFile(cardFileUuids: List<String>) {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions deleteCardFile start", context)
    galdeRaRoomDatabase.cardFileDao().deleteCardFile(cardFileUuids)
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions deleteCardFile is over in ${endTime}ms", context)
  }

  /**
   * Private lookup for a batch of card files. updateCardFiles keys its result by uid.
   */
  private suspend fun getCardFileByUuids(cardFileUuids: List<String>): List<CardFileEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardFileByUuids start", context)
    val cardFile = galdeRaRoomDatabase.cardFileDao().getCardFileByUuids(cardFileUuids)
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardFileByUuids is over in ${endTime}ms", context)
    return cardFile
  }

  /**
   * Blocking read of every card file.
   */
  fun getAllCardFileForPutAll(): List<CardFileEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getAllCardFileForPutAll start", context)
    val files = galdeRaRoomDatabase.cardFileDao().getAllCardFileForPutAll()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getAllCardFileForPutAll is over in ${endTime}ms", context)
    return files
  }

  /**
   * Suspend read used for sync comparison.
   */
  suspend fun getCardFileUidAndUsn(): List<CardFileEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardFileUidAndUsn start", context)
    val files = galdeRaRoomDatabase.cardFileDao().getCardFileUidAndUsn()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardFileUidAndUsn is over in ${endTime}ms", context)
    return files
  }

  /**
   * The card message uids reach the DAO as given.
   */
  suspend fun deleteCardMsg(cardMsgUuids: List<String>) {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions deleteCardMsg start", context)
    galdeRaRoomDatabase.cardMsgDao().deleteCardMsg(cardMsgUuids)
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions deleteCardMsg is over in ${endTime}ms", context)
  }

  /**
   * Blocking lookup for a batch of card messages. updateCardMsgs keys its result by uid.
   */
  fun getCardMsgByUuids(cardMsgUuids: List<String>): List<CardMsgEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardMsgByUuids start", context)
    val card = galdeRaRoomDatabase.cardMsgDao().getCardMsgByUuids(cardMsgUuids)
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardMsgByUuids is over in ${endTime}ms", context)
    return card
  }

  /**
   * Suspend read of every card message.
   */
  suspend fun getAllCardMsgForPutAll(): List<CardMsgEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getAllCardMsgForPutAll start", context)
    val cardMsg = galdeRaRoomDatabase.cardMsgDao().getAllCardMsgForPutAll()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getAllCardMsgForPutAll is over in ${endTime}ms", context)
    return cardMsg
  }

  /**
   * Suspend read used for sync comparison.
   */
  suspend fun getCardMsgUidAndUsn(): List<CardMsgEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardMsgUidAndUsn start", context)
    val cardMsgUsnUdis = galdeRaRoomDatabase.cardMsgDao().getCardMsgUidAndUsn()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardMsgUidAndUsn is over in ${endTime}ms", context)
    return cardMsgUsnUdis
  }

    // Database helper functions for card files, boards and projects, each logging its start and duration.
    suspend fun getCardFileByFileUuid(fileUuid: String): CardFileEntity? {
        // functionName is reused by both log lines, so the start and end entries always carry the
        // same name.
        val start = System.currentTimeMillis()
        val functionName = "getCardFileByFileUuid"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.cardFileDao().getCardFileByFileUuid(fileUuid)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    /**
     * Writes the card file as given. No usn field is changed here.
     */
    suspend fun updateCardFile(cardFile: CardFileEntity) {
        val start = System.currentTimeMillis()
        val functionName = "updateCardFile"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.cardFileDao().updateCardFile(cardFile)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }

    /**
     * The uid goes to the DAO without case change. A missing row gives null.
     */
    suspend fun getCardFileByUuid(cardFile: String): CardFileEntity? {
        val start = System.currentTimeMillis()
        val functionName = "getCardFileByUuid"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.cardFileDao().getCardFileByUuid(cardFile)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    /**
     * Room removes the entity by primary key. This overload sits beside the one that deletes by a
     * list of uids.
     */
    suspend fun deleteCardFile(cardFile: CardFileEntity) {
        val start = System.currentTimeMillis()
        val functionName = "deleteCardFile"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.cardFileDao().deleteCardFile(cardFile)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }



    /**
     * Marks the listed card files in one DAO update, with the uids passed unchanged.
     */
    suspend fun updateSendFileStatusForCardFile(uidList: List<String>) {
        val start = System.currentTimeMillis()
        val functionName = "updateSendFileStatusForCardFile"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.cardFileDao().updateSendFileStatusForCardFile(uidList)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms", context
        )
    }

    /**
     * Suspend read of card files. The DAO query decides which rows are included.
     */
    suspend fun getCardFileList(): List<CardFileEntity> {
        val start = System.currentTimeMillis()
        val functionName = "getCardFileList"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.cardFileDao().getCardFileList()
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    /**
     * Suspend read whose filter lives in the DAO query.
     */
    suspend fun getRemovedCardFileList(): List<CardFileEntity> {
        val start = System.currentTimeMillis()
        val functionName = "getRemovedCardFileList"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.cardFileDao().getRemovedCardFileList()
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms", context
        )
        return result
    }



    // ----------------- Boards ----------------------------
    suspend fun getBoardByUuid(boardUuid: String): BoardEntity? {
        // The uid goes to the DAO without case change. A missing row gives null.
        val start = System.currentTimeMillis()
        val functionName = "getBoardByUuid"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.boardsDao().getBoardByUuid(boardUuid)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    /**
     * Blocking read. The ordering comes from the DAO query.
     */
    fun getBoardsOrdered(): List<BoardEntity> {
        val start = System.currentTimeMillis()
        val functionName = "getBoardsOrdered"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.boardsDao().getBoardsOrdered()
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    /**
     * The uid and the flag go straight to the DAO. No usn field is raised here.
     */
    fun updateBoardCollapsed(uid: String, collapsed: Boolean) {
        val start = System.currentTimeMillis()
        val functionName = "updateBoardCollapsed"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.boardsDao().updateBoardCollapsed(uid, collapsed)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }


    // ----------------- Projects ----------------------------

    suspend fun updateProject(project: ProjectEntity) {
        // Writes the project entity as given. updateProjects and updateCollapsedFieldInProject
        // both save through it.
        val start = System.currentTimeMillis()
        val functionName = "updateProject"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.projectDao().update(project)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }


    /**
     * updateProjects uses this for projects that have no stored row.
     */
    suspend fun insertWithReplaceProject(project: ProjectEntity) {
        val start = System.currentTimeMillis()
        val functionName = "insertWithReplaceProject"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.projectDao().insertWithReplace(project)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }

    /**
     * The nullable Exception lets one callback report both success, as null, and failure.
     */
    interface OnCompleteAddOrUpdateData {
        fun onComplete(error: Exception?)
    }

    //region Project

    fun queryForAllProjects(): List<Project> {
        // Blocking read, with each entity mapped through toProject.
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions queryForAllProjects start", context)
        val list = galdeRaRoomDatabase.projectDao().queryForAllProjects().map { projectEntity ->
            projectEntity.toProject()
        }
        Utils.writeToFullLog("DB Functions queryForAllProjects is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return list
    }

    /**
     * Room removes the project by its primary key.
     */
    suspend fun deleteProject(project: ProjectEntity) {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteProject start", context)
        galdeRaRoomDatabase.projectDao().delete(project)
        Utils.writeToFullLog("DB Functions deleteProject is over in ${System.currentTimeMillis() - dateTime}ms", context)
    }

    /**
     * The uid is lowercased before the lookup. A missing row gives null.
     */
    fun queryForIdProject(uid: String):ProjectEntity? {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions queryForIdProject start", context)
        val projectEntity = galdeRaRoomDatabase.projectDao().queryForId(uid.lowercase())
        Utils.writeToFullLog("DB Functions queryForIdProject is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return projectEntity
    }

    /**
     * Every uid is lowercased before the lookup. updateProjects loads its batch through this.
     */
    suspend fun getProjectsByUuids(uuids: List<String>): List<ProjectEntity> {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getProjectsByUuids start", context)
        val listLowercase = uuids.map { it.lowercase()}
        val projectEntity = galdeRaRoomDatabase.projectDao().getProjectsByUuids(listLowercase)
        Utils.writeToFullLog("DB Functions getProjectsByUuids is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return projectEntity
    }

    /**
     * The uid is lowercased and the flag written directly, with no usn change made here.
     */
    suspend fun updateProjectCollapsed(uid: String, collapsed: Boolean) {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateProjectCollapsed start", context)
        galdeRaRoomDatabase.projectDao().updateProjectCollapsed(uid.lowercase(), collapsed)
        Utils.writeToFullLog("DB Functions updateProjectCollapsed is over in ${System.currentTimeMillis() - dateTime}ms", context)
    }

    /**
     * Suspend read of every project entity.
     */
    suspend fun getAllProjectsForPutAll(): List<ProjectEntity> {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllProjectsForPutAll start", context)
        val list = galdeRaRoomDatabase.projectDao().getAllProjectsForPutAll()
        Utils.writeToFullLog("DB Functions getAllProjectsForPutAll is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return list
    }

    /**
     * Nullable list, passed on as the DAO returns it.
     */
    suspend fun getProjectsUidAndUsn(): List<ProjectEntity>? {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getProjectsUidAndUsn start", context)
        val listUidAndUsn = galdeRaRoomDatabase.projectDao().getUidAndUsn()
        Utils.writeToFullLog("DB Functions getProjectsUidAndUsn is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return listUidAndUsn
    }

    /**
     * Null when no row matches. updateCollapsedFieldInProject relies on this to do nothing for
     * unknown projects.
     */
    suspend fun getProjectFirstByUid(uuid: String): Project? {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getProjectFirstByUid start", context)
        val res = galdeRaRoomDatabase.projectDao().getProjectFirstByUid(uuid.lowercase())
        val project = res?.let{ it.toProject()}
        Utils.writeToFullLog("DB Functions getProjectFirstByUid is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return project
    }

    /**
     * Private read of the projects the DAO finds for userName, each mapped with toProject.
     */
    private suspend fun getAvailableProjectsFromDb(userName: String): List<Project> {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAvailableProjectsFromDb start", context)
        val projectEntityList = galdeRaRoomDatabase.projectDao().getAvailableProject(userName)
        val projectList = projectEntityList.map { it.toProject() }
        Utils.writeToFullLog("DB Functions getAvailableProjectsFromDb is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return projectList
    }

    /**
     * The user name comes from LTSettings for the passed context, and !! throws when none is
     * stored. With updateNumber, a GetNumberOfTasksInProject is created and executed for each
     * project before the list is returned.
     */
    suspend fun getAvailableProjects(context: Context, updateNumber: Boolean): List<Project> {
        val userName = LTSettings.getInstance(context).userName!!
        val availableProjects = getAvailableProjectsFromDb(userName)
        if (updateNumber) {
            availableProjects.forEach { project ->
                GetNumberOfTasksInProject(
                    context,
                    project,
                    userName
                ).execute(null)
            }
        }
        return availableProjects
    }

    /**
     * Private read of the user's own projects, each mapped with toProject.
     */
    private suspend fun getMyProjectsFromDb(userName: String): List<Project> {
        val dateTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMyProjectsFromDb start", context)
        val projectEntityList = galdeRaRoomDatabase.projectDao().getMyProject(userName)
        val projectList = projectEntityList.map { it.toProject() }
        Utils.writeToFullLog("DB Functions getMyProjectsFromDb is over in ${System.currentTimeMillis() - dateTime}ms", context)
        return projectList
    }

    //endregion

    suspend fun getMyProjects(context: Context, updateNumber: Boolean): List<Project> {
        // !! throws NullPointerException when no user name is stored.
        val userName: String = LTSettings.getInstance(context).userName!!
        val myProjects = getMyProjectsFromDb(userName)

        // With updateNumber, a GetNumberOfTasksInProject is created and executed for each project
        // before the list is returned.
        if (updateNumber) {
            for (myProject in myProjects) {
                myProject?.let {
                    GetNumberOfTasksInProject(context, it, userName).execute(null)
                }
            }
        }
        return myProjects
    }

    /**
     * The parent uid is lowercased before the lookup.
     */
    suspend fun getSubProjects(parentProjectUid: String): List<ProjectEntity> {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getSubProjects start", context)
        val projectsByParentUid = galdeRaRoomDatabase.projectDao().getProjectsByParentUid(parentProjectUid.lowercase())
        Utils.writeToFullLog("DB Functions getSubProjects is over in ${(System.currentTimeMillis() - startTime)}ms", context)
        return projectsByParentUid
    }

    /**
     * Every uid is lowercased, then all are deleted in one call.
     */
    suspend fun deleteProjectsByUids(projectIds: List<String>) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteProjectsByUids start", context)
        galdeRaRoomDatabase.projectDao().deleteProjectsByUids(projectIds.map { it.lowercase() })     
        Utils.writeToFullLog("DB Functions deleteProjectsByUids is over in ${(System.currentTimeMillis() - startTime)}ms", context)
    }

    /**
     * Reloads the stored project and acts only when its collapsed flag differs from the one passed
     * in. It then saves the new flag, raises usnCollapsed by one and sets usn to 0, marking a
     * local change. Example: usnCollapsed 7 becomes 8.
     */
    suspend fun updateCollapsedFieldInProject(project: Project) {
        val projectInDb = getProjectFirstByUid(project.id.toString())
        projectInDb?.let {
            if (project.isCollapsed != it.isCollapsed) {
                it.isCollapsed = project.isCollapsed
                it.usnCollapsed++
                if (it.usn.toInt() != 0) {
                    it.usn = 0
                }

                val projectEntity = it.toProjectEntity()
                updateProject(projectEntity)
            }
        }
    }

    /**
     * Merges projects from sync. Stored projects for the incoming ids are loaded in one query and
     * keyed by UUID. Unknown projects are inserted with replace. Known ones with a different usn
     * take each field group whose stored usn is not larger, and get usn 0 for any group where the
     * stored one is larger. Any exception is printed and ends the merge.
     */
    suspend fun updateProjects(projects: List<Project>) {
        try {
            val uidForSearch = mutableListOf<UUID>()

            for (projectFromCloud in projects) {
                uidForSearch.add(projectFromCloud.id)
            }
            val convertedUids = uidForSearch.map { it.toString() }
            // Despite their names, projectEntityInCloud and projectsInCloud hold the stored rows
            // that getProjectsByUuids loads from the local table.
            val projectEntityInCloud = getProjectsByUuids(convertedUids)

            val projectsInCloud = projectEntityInCloud.map { it.toProject() }.toMutableList()
            uidForSearch.clear()

            // есть ли в облаке проекты для обновления, которые отсутствуют в телефоне
            val projectsForUpdateMap = HashMap<UUID, Project?>()

            // Сoздание словаря для поиска проектов по их ID
            for (projectFromDb in projectsInCloud) {
                //noinspection RedundantSet
                projectsForUpdateMap.set(projectFromDb.id, projectFromDb)
            }
            projectsInCloud.clear()

            // Обновляем проекты
            for (projectFromCloud in projects) {
                // The map is keyed by UUID, so the case of the stored uid text does not affect the
                // match.
                val projectFromDb = projectsForUpdateMap[projectFromCloud.id]
                if (projectFromDb == null) {
                    // Проекта ещё нет в телефоне — добавляем его
                    insertWithReplaceProject(projectFromCloud.toProjectEntity())
                    continue
                }
                projectFromDb?.let {
                    // Если USN проекта в облаке отличается от телефона
                    if (projectFromCloud.usn != projectFromDb.usn) {
                        it.usn = projectFromCloud.usn
                        it.creator = projectFromCloud.creator

                        // Example: stored usnParent 5 and incoming 5 take parentId, because equal
                        // counts as not older. Stored 6 and incoming 5 keep the stored parent and
                        // set usn 0, which stays 0 even if later groups accept their incoming
                        // values.
                        if (projectFromDb.usnParent <= projectFromCloud.usnParent) {
                            it.parentId = projectFromCloud.parentId
                            it.usnParent = projectFromCloud.usnParent
                        } else {
                            // Если хотя бы одно поле модифицировано, вернем нулевой USN
                            it.usn = 0
                        }

                        if (projectFromDb.usnCollapsed <= projectFromCloud.usnCollapsed) {
                            it.isCollapsed = projectFromCloud.isCollapsed
                            it.usnCollapsed = projectFromCloud.usnCollapsed
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnOrder <= projectFromCloud.usnOrder) {
                            it.order = projectFromCloud.order
                            it.usnOrder = projectFromCloud.usnOrder
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnName <= projectFromCloud.usnName) {
                            it.name = projectFromCloud.name
                            it.usnName = projectFromCloud.usnName
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnComment <= projectFromCloud.usnComment) {
                            it.comment = projectFromCloud.comment
                            it.usnComment = projectFromCloud.usnComment
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnFavorite <= projectFromCloud.usnFavorite) {
                            it.isFavorite = projectFromCloud.isFavorite
                            it.usnFavorite = projectFromCloud.usnFavorite
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnGroup <= projectFromCloud.usnGroup) {
                            it.isGroup = projectFromCloud.isGroup
                            it.usnGroup = projectFromCloud.usnGroup
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnShow <= projectFromCloud.usnShow) {
                            it.isShow = projectFromCloud.isShow
                            it.usnShow = projectFromCloud.usnShow
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnClosed <= projectFromCloud.usnClosed) {
                            it.isClosed = projectFromCloud.isClosed
                            it.usnClosed = projectFromCloud.usnClosed
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnQuiet <= projectFromCloud.usnQuiet) {
                            it.isQuiet = projectFromCloud.isQuiet
                            it.usnQuiet = projectFromCloud.usnQuiet
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnSharedUsers <= projectFromCloud.usnSharedUsers) {
                            it.sharedUsers = projectFromCloud.sharedUsers
                            it.usnSharedUsers = projectFromCloud.usnSharedUsers
                        } else {
                            it.usn = 0
                        }

                        if (projectFromDb.usnColor <= projectFromCloud.usnColor) {
                            it.color = projectFromCloud.color
                            it.usnColor = projectFromCloud.usnColor
                        } else {
                            it.usn = 0
                        }

                        val projectEntity = it.toProjectEntity()
                        // Only projects whose usn differed reach this write, so unchanged rows
                        // cost no database call.
                        updateProject(projectEntity)
                    }
                }
            }
            // Очистка словаря
            projectsForUpdateMap.clear()

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // Merges incoming boards into the stored ones: existing rows are matched by uid,
    // newer fields are copied over, and unknown rows are inserted.
    suspend fun updateBoards(boards: List<BoardEntity>) {
        try {
            val indexes = ArrayList<String>()
            for (b in boards) indexes.add(b.uid)
            // One query loads every stored board for the batch. The map below is keyed by uid.
            val oldBoardsArray = getBoardsByUuids(indexes).toMutableList()
            indexes.clear()
            val oldBoards = HashMap<String, BoardEntity>()
            for (oldBoard in oldBoardsArray) oldBoards.put(oldBoard.uid, oldBoard)
            oldBoardsArray.clear()
            for (newBoard in boards) {
                val board = oldBoards[newBoard.uid]
                if (board == null) {
                        insertWithReplaceBoard(newBoard)
                } else {
                    // An equal top-level usn skips the board. Every per-field usn is unwrapped
                    // with !!, so a null on either side throws NullPointerException. The catch
                    // below then prints it, and the remaining boards are not merged.
                    if (newBoard.usn == board.usn) continue
                    board.usn = newBoard.usn
                    board.emailCreator = newBoard.emailCreator
                    // Example: stored usnUidParent 3 and incoming 4 take uidParent and usn 4.
                    // Stored 5 and incoming 4 keep the stored parent and set usn 0.
                    if (board.usnUidParent!! <= newBoard.usnUidParent!!) {
                        board.uidParent = newBoard.uidParent
                        board.usnUidParent = newBoard.usnUidParent
                    } else {
                        board.usn = 0
                    }
                    if (board.usnCollapsed!! <= newBoard.usnCollapsed!!) {
                        board.collapsed = newBoard.collapsed
                        board.usnCollapsed = newBoard.usnCollapsed
                    } else {
                        board.usn = 0
                    }
                    if (board.usnOrder!! <= newBoard.usnOrder!!) {
                        board.orderNew = newBoard.orderNew
                        board.usnOrder = newBoard.usnOrder
                    } else {
                        board.usn = 0
                    }
                    if (board.usnName!! <= newBoard.usnName!!) {
                        board.name = newBoard.name
                        board.usnName = newBoard.usnName
                    } else {
                        board.usn = 0
                    }
                    if (board.usnComment!! <= newBoard.usnComment!!) {
                        board.comment = newBoard.comment
                        board.usnComment = newBoard.usnComment
                    } else {
                        board.usn = 0
                    }
                    if (board.usnFavorite!! <= newBoard.usnFavorite!!) {
                        board.favorite = newBoard.favorite
                        board.usnFavorite = newBoard.usnFavorite
                    } else {
                        board.usn = 0
                    }
                    if (board.usnAdmins!! <= newBoard.usnAdmins!!) {
                        board.admins = newBoard.admins
                        board.usnAdmins = newBoard.usnAdmins
                    } else {
                        board.usn = 0
                    }
                    if (board.usnReads!! <= newBoard.usnReads!!) {
                        board.reads = newBoard.reads
                        board.usnReads = newBoard.usnReads
                    } else {
                        board.usn = 0
                    }
                    if (board.usnWrites!! <= newBoard.usnWrites!!) {
                        board.writes = newBoard.writes
                        board.usnWrites = newBoard.usnWrites
                    } else {
                        board.usn = 0
                    }
                    if (board.usnPubliclinkstatus!! <= newBoard.usnPubliclinkstatus!!) {
                        board.publicLinkStatus = newBoard.publicLinkStatus
                        board.usnPubliclinkstatus = newBoard.usnPubliclinkstatus
                    } else {
                        board.usn = 0
                    }
                    if (board.usnShowdate!! <= newBoard.usnShowdate!!) {
                        board.showDate = newBoard.showDate
                        board.usnShowdate = newBoard.usnShowdate
                    } else {
                        board.usn = 0
                    }
                    if (board.usnColor!! <= newBoard.usnColor!!) {
                        board.color = newBoard.color
                        board.usnColor = newBoard.usnColor
                    } else {
                        board.usn = 0
                    }
                    if (board.usnStages!! <= newBoard.usnStages!!) {
                        board.stages = newBoard.stages
                        board.usnStages = newBoard.usnStages
                    } else {
                        board.usn = 0
                    }
                    // Written after every group has been decided, carrying either the incoming usn
                    // or 0.
                    updateBoard(board)
                }
            }
            oldBoards.clear()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    // Merges incoming cards into the stored ones: existing rows are matched by uid,
    // newer fields are copied over, and unknown rows are inserted.
    suspend fun updateCards(cards: List<CardEntity>) {
        try {
            val indexes = ArrayList<String>()
            for (c in cards) indexes.add(c.uid)
            // One query loads every stored card for the batch. The map below is keyed by uid.
            val oldCardsArray = getCardByUuids(indexes).toMutableList()
            indexes.clear()
            val oldCards = HashMap<String, CardEntity>()
            for (oldCard in oldCardsArray) oldCards.put(oldCard.uid, oldCard)
            oldCardsArray.clear()
            for (newCard in cards) {
                val card = oldCards[newCard.uid]
                if (card == null) {
                        insertWithReplaceCard(newCard)
                } else {
                    // An equal usn skips the card. As with boards, a null per-field usn hits !!
                    // and the catch ends the remaining merges.
                    if (newCard.usn == card.usn) continue
                    card.usn = newCard.usn
                    // The creation date is copied whenever the top-level usn differs, with no
                    // per-field usn check.
                    card.dateCreate = newCard.dateCreate
                    if (card.usnName!! <= newCard.usnName!!) {
                        card.name = newCard.name
                        card.usnName = newCard.usnName
                    } else {
                        card.usn = 0
                    }
                    if (card.usnUser!! <= newCard.usnUser!!) {
                        card.user = newCard.user
                        card.usnUser = newCard.usnUser
                    } else {
                        card.usn = 0
                    }
                    if (card.usnOrder!! <= newCard.usnOrder!!) {
                        card.orderNew = newCard.orderNew
                        card.usnOrder = newCard.usnOrder
                    } else {
                        card.usn = 0
                    }
                    if (card.usnComment!! <= newCard.usnComment!!) {
                        card.comment = newCard.comment
                        card.usnComment = newCard.usnComment
                    } else {
                        card.usn = 0
                    }
                    if (card.usnBoard!! <= newCard.usnBoard!!) {
                        card.board = newCard.board
                        card.usnBoard = newCard.usnBoard
                    } else {
                        card.usn = 0
                    }
                    if (card.usnStage!! <= newCard.usnStage!!) {
                        card.stage = newCard.stage
                        card.usnStage = newCard.usnStage
                    } else {
                        card.usn = 0
                    }
                    if (card.usnCost!! <= newCard.usnCost!!) {
                        card.cost = newCard.cost
                        card.usnCost = newCard.usnCost
                    } else {
                        card.usn = 0
                    }
                    if (card.usnContact!! <= newCard.usnContact!!) {
                        card.contact = newCard.contact
                        card.usnContact = newCard.usnContact
                    } else {
                        card.usn = 0
                    }
                    if (card.usnDateMove!! <= newCard.usnDateMove!!) {
                        card.dateMove = newCard.dateMove
                        card.usnDateMove = newCard.usnDateMove
                    } else {
                        card.usn = 0
                    }
                    // A single usn, usnCover, governs the four cover fields, so they are always
                    // taken or kept together.
                    if (card.usnCover!! <= newCard.usnCover!!) {
                        card.coverSizeX = newCard.coverSizeX
                        card.coverSizeY = newCard.coverSizeY
                        card.coverColor = newCard.coverColor
                        card.coverFile = newCard.coverFile
                        card.usnCover = newCard.usnCover
                    } else {
                        card.usn = 0
                    }
                    if (card.usnPlugin!! <= newCard.usnPlugin!!) {
                        card.plugin = newCard.plugin
                        card.usnPlugin = newCard.usnPlugin
                    } else {
                        card.usn = 0
                    }
                    if (card.usnPluginUser!! <= newCard.usnPluginUser!!) {
                        card.pluginUser = newCard.pluginUser
                        card.usnPluginUser = newCard.usnPluginUser
                    } else {
                        card.usn = 0
                    }
                    if (card.usnDateCard!! <= newCard.usnDateCard!!) {
                        card.dateCard = newCard.dateCard
                        card.usnDateCard = newCard.usnDateCard
                    } else {
                        card.usn = 0
                    }
                    if (card.usnClient!! <= newCard.usnClient!!) {
                        card.client = newCard.client
                        card.usnClient = newCard.usnClient
                    } else {
                        card.usn = 0
                    }
                    if (card.usnStatus!! <= newCard.usnStatus!!) {
                        card.status = newCard.status
                        card.usnStatus = newCard.usnStatus
                    } else {
                        card.usn = 0
                    }
                    // Written only for cards whose usn differed.
                    updateCard(card)
                }
            }
            oldCards.clear()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    // Insert and update helpers for cards, card files and card messages,
    // with timing logs around each database call.
    private suspend fun insertWithReplaceCard(card: CardEntity) {
        // updateCards uses this for card uids that have no stored row.
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertWithReplaceCard start", context)
        galdeRaRoomDatabase.cardDao().insertWithReplaceCard(card)
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceCard is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )
    }

    /**
     * updateCards uses this to save a merged card.
     */
    private suspend fun updateCard(card: CardEntity) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateCard start", context)
        galdeRaRoomDatabase.cardDao().update(card)
        Utils.writeToFullLog(
            "DB Functions updateCard is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )
    }

    /**
     * Merges card files from sync. Stored files for the batch are loaded in one query and keyed by
     * uid, and unknown uids are inserted with replace. When the usn differs, name, size, order and
     * version each follow their own usn, and a newer local value sets usn to 0. A null per-field
     * usn throws at !!, and the catch prints it and stops the remaining merges.
     */
    suspend fun updateCardFiles(cardFiles: List<CardFileEntity>) {
        try {
            val cardFileUuids = cardFiles.map { it.uid }.toMutableList()
            val getCardFiles = getCardFileByUuids(cardFileUuids).toMutableList()
            cardFileUuids.clear()
            val cardFilesMap = hashMapOf<String, CardFileEntity>()
            getCardFiles.forEach { cardFilesMap[it.uid] = it }
            getCardFiles.clear()
            cardFiles.forEach {
                val cardFile = cardFilesMap[it.uid]
                if (cardFile == null) {
                    insertWithReplaceCardFile(it)
                } else {
                    // An equal usn means the stored card file already has this server version, so
                    // nothing is written.
                    if (it.usn != cardFile.usn) {
                        cardFile.usn = it.usn
                        // Example: stored usnName 2 and incoming 2 take the incoming fileName;
                        // stored 3 and incoming 2 keep it and set usn 0.
                        if (cardFile.usnName!! <= it.usnName!!) {
                            cardFile.fileName = it.fileName
                            cardFile.usnName = it.usnName
                        } else
                            cardFile.usn = 0
                        if (cardFile.usnSize!! <= it.usnSize!!) {
                            cardFile.fileSize = it.fileSize
                            cardFile.usnSize = it.usnSize
                        } else
                            cardFile.usn = 0
                        if (cardFile.usnOrder!! <= it.usnOrder!!) {
                            cardFile.order = it.order
                            cardFile.usnOrder = it.usnOrder
                        } else
                            cardFile.usn = 0
                        if (cardFile.usnVersion!! <= it.usnVersion!!) {
                            cardFile.fileVersion = it.fileVersion
                            cardFile.usnVersion = it.usnVersion
                        } else
                            cardFile.usn = 0

                        updateCardFile(cardFile)
                    }
                }
            }
            cardFilesMap.clear()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * updateCardFiles uses this for unknown uids. It calls the card file DAO's
     * insertWithReplaceCard method.
     */
    private suspend fun insertWithReplaceCardFile(cardFile: CardFileEntity) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertWithReplaceCardFile start", context)
        galdeRaRoomDatabase.cardFileDao().insertWithReplaceCard(cardFile)
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceCardFile is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )
    }

    /**
     * Merges card messages from sync. When the usn differs, the creator, quote, card, and both
     * date fields are copied outright. msg and isDeleted each follow their own usn, and a newer
     * local value sets usn to 0. Unknown uids are inserted with replace.
     */
    suspend fun updateCardMsgs(cardMsgs: List<CardMsgEntity>) {
        try {
            val cardMsgUuids = cardMsgs.map { it.uid }.toMutableList()
            val getCardMsgs = getCardMsgByUuids(cardMsgUuids).toMutableList()
            cardMsgUuids.clear()
            val cardMsgMap = hashMapOf<String, CardMsgEntity>()
            getCardMsgs.forEach { cardMsgMap[it.uid] = it }
            getCardMsgs.clear()
            cardMsgs.forEach {
                val cardMsg = cardMsgMap[it.uid]
                if (cardMsg == null) {
                    insertWithReplaceCardMsg(it)
                } else {
                    // An equal usn leaves the stored message untouched.
                    if (it.usn != cardMsg.usn) {
                        cardMsg.usn = it.usn
                        cardMsg.emailCreator = it.emailCreator
                        cardMsg.quoteUID = it.quoteUID
                        cardMsg.cardUID = it.cardUID
                        cardMsg.dateModify = it.dateModify
                        cardMsg.dateCreate = it.dateCreate
                        // Example: stored usnMsg 4 and incoming 7 take the incoming text; stored 8
                        // and incoming 7 keep the local text and set usn 0.
                        if (cardMsg.usnMsg!! <= it.usnMsg!!) {
                            cardMsg.msg = it.msg
                            cardMsg.usnMsg = it.usnMsg
                        } else
                            cardMsg.usn = 0
                        if (cardMsg.usnDeleted!! <= it.usnDeleted!!) {
                            cardMsg.isDeleted = it.isDeleted
                            cardMsg.usnDeleted = it.usnDeleted
                        } else
                            cardMsg.usn = 0
                        updateCardMsg(cardMsg)
                    }
                }
            }
            cardMsgMap.clear()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * updateCardMsgs uses this to save a merged message.
     */
    private suspend fun updateCardMsg(cardMsg: CardMsgEntity) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateCardMsg start", context)
        galdeRaRoomDatabase.cardMsgDao().updateCardMsg(cardMsg)
        Utils.writeToFullLog(
            "DB Functions updateCardMsg is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )
    }

    // Wraps GaldeRaRoomDatabase DAOs and logs the start and elapsed time of most calls to the full
    // log. Methods that are not suspend run on the calling thread.
    /*******************************************************************************************/
    /********************************* CardMsg *************************************************/
    private suspend fun insertWithReplaceCardMsg(cardMsg: CardMsgEntity) {
        // updateCardMsgs uses this for card message uids that have no stored row.
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertWithReplaceCardMsg start", context)
        val dao = galdeRaRoomDatabase.cardMsgDao()
        dao.insertWithReplaceCardMsg(cardMsg)
        Utils.writeToFullLog("DB Functions insertWithReplaceCardMsg is over in ${System.currentTimeMillis()-start}ms", context)
    }
    /********************************* CardMsg *************************************************/
    /*******************************************************************************************/

    /******************* Tasks Queries *******************/
    fun getTasksWithSearch(search: String): MutableList<LTask> {
        // Loads every task, ordered by createtime DESC, with getRawTaskSelection and filters them
        // in memory. A task matches when its name or comment contains search, with both sides
        // uppercased in Locale.ROOT. An empty search matches every task that has a non-null name
        // or comment.
        val tasks = mutableListOf<LTask>()
        val notCompletedTasks = mutableListOf<LTask>()
        val completedTasks = mutableListOf<LTask>()

        Utils.writeToFullLog("DB Functions getRawTaskSelection start 46", context)
        val foundTasks = getRawTaskSelection(null, "createtime DESC")

        // Both comparisons use the same uppercasing, so the match ignores case in the root locale.
        // Example: "Report" matches "REPORT" and "report".
        if(foundTasks.isNotEmpty()){
            foundTasks.forEach {
                    foundTask ->
                if(foundTask.name?.uppercase(Locale.ROOT)?.contains(search.uppercase(Locale.ROOT)) == true
                    || foundTask.comment?.uppercase(Locale.ROOT)?.contains(search.uppercase(Locale.ROOT)) == true){
                    // Cancelled tasks count as completed here. Completed tasks go after the
                    // rest, and each group keeps the createtime DESC order.
                    if(foundTask.status == TaskStatus.COMPLETED.code || foundTask.status == TaskStatus.CANCELLED.code){
                        completedTasks.add(foundTask.toLTask())
                    }
                    else{
                        notCompletedTasks.add(foundTask.toLTask())
                    }
                }
            }
        }

        // Unfinished matches come first, then the COMPLETED and CANCELLED ones.
        tasks.addAll(notCompletedTasks)
        tasks.addAll(completedTasks)

        return tasks
    }

    /**
     * userName is wrapped in % on both sides before it reaches the DAO, the form a SQL LIKE
     * pattern uses for a substring match. Example: alice becomes %alice%.
     */
    fun getTasksPerformerCount(userName: String): Int{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTasksPerformerCount start", context)
        // The count comes back from the DAO without any further filtering.
        val executorCount = galdeRaRoomDatabase
            .taskCountDao()
            .getTasksPerformerCount("%$userName%")
        Utils.writeToFullLog("DB Functions getTasksPerformerCount is over in ${System.currentTimeMillis()-start}ms", context)
        return executorCount
    }

    /**
     * Returns the children of uid by the uidparent column, ordered by userorder DESC, with
     * unfinished tasks first and COMPLETED or CANCELLED ones after. Each group keeps the database
     * order.
     */
    fun getTasksWithParent(uid: String): MutableList<LTask>{
        val tasks = mutableListOf<LTask>()
        val notCompletedTasks = mutableListOf<LTask>()
        val completedTasks = mutableListOf<LTask>()

        Utils.writeToFullLog("DB Functions getRawTaskSelection start 45", context)
        // Single quotes are doubled so the uid stays inside the SQL string literal
        val foundTasks = getRawTaskSelection("uidparent == '${uid.replace("'", "''")}'", "userorder DESC")

        if(foundTasks.isNotEmpty()){
            foundTasks.forEach {
                foundTask ->
                if(foundTask.status == TaskStatus.COMPLETED.code || foundTask.status == TaskStatus.CANCELLED.code){
                    completedTasks.add(foundTask.toLTask())
                }
                else{
                    notCompletedTasks.add(foundTask.toLTask())
                }
            }
        }

        // Unfinished tasks go first, followed by completed and cancelled ones.
        tasks.addAll(notCompletedTasks)
        tasks.addAll(completedTasks)

        return tasks
    }

    /**
     * Only the end of the call is logged, with no start line.
     */
    suspend fun getAllTasksUidAndUsn(): List<LTaskEntity>{
        val start = System.currentTimeMillis()
        val dao = galdeRaRoomDatabase.lTaskDao()
        val taskEntitiesList = dao.getAllTasksUidAndUsn()
        Utils.writeToFullLog("DB Functions getAllTasksUidAndUsn is over in ${System.currentTimeMillis()-start}ms", context)
        return taskEntitiesList
    }

    /**
     * Builds SELECT * FROM LionTask with an optional WHERE and ORDER BY, taking query and order
     * verbatim, and runs it with no bind arguments. Callers must pass complete SQL fragments and
     * quote values themselves, as getTasksWithParent does. Example: query status = 1 and order
     * createtime DESC give SELECT * FROM LionTask WHERE status = 1 ORDER BY createtime DESC.
     */
    fun getRawTaskSelection(query: String?, order: String? = null): MutableList<LTaskEntity>{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getRawTaskSelection start", context)
        val dao = galdeRaRoomDatabase.taskSelectionDao()
        var sqlQuery = if(query != null)
            "SELECT * FROM LionTask WHERE $query"
        else
            "SELECT * FROM LionTask"
        sqlQuery = if(order != null)
            "$sqlQuery ORDER BY $order"
        else
            sqlQuery

        // The null second argument means the SQL carries no ? placeholders to bind.
        val queryString = SimpleSQLiteQuery(sqlQuery, null)
        val taskEntities = dao.getRawTaskSelection(queryString)
        Utils.writeToFullLog("DB Functions getRawTaskSelection is over in ${System.currentTimeMillis()-start}ms", context)

        // A null DAO result becomes an empty mutable list, so callers can iterate without a null
        // check.
        return taskEntities ?: mutableListOf()

    }

    /**
     * Turns contentValues into an UPDATE with one ? per key and appends WHERE query verbatim. The
     * SET list and the bind arguments come from the same loop, so they stay paired whatever order
     * valueSet yields. Example: name set to Bob's and userorder set to 5 give UPDATE LionTask SET
     * name = ?, userorder = ? WHERE …, with the arguments Bob"s and 5.
     */
    fun updateRawTaskSelection(query: String, contentValues: ContentValues){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateRawTaskSelection start", context)
        val dao = galdeRaRoomDatabase.taskSelectionDao()
        val contentSet = contentValues.valueSet()

        var values  = "UPDATE LionTask SET "
        val bindArgs = mutableListOf<Any?>()

        contentSet.forEach {
            values += "${it.key} = ?, "
            // Columns listed in LTaskEntity.stringFields are bound as text. A String value has
            // each single quote replaced by a double quote, and any other value is bound as its
            // string form.
            if(it.key in LTaskEntity.stringFields){
                val value = it.value
                if(value is String){
                    val valueWithBrackets = value.replace("'", "\"")
                    bindArgs.add(valueWithBrackets)
                } else{
                    bindArgs.add("$value")
                }
            } else{
                // Values for all other columns are bound unchanged, so numbers and booleans keep
                // their types.
                bindArgs.add(it.value)
            }
        }
        // Drops the trailing ", " separator
        values = values.dropLast(2)
        val sqlQuery = "$values WHERE $query"
        val queryString = SimpleSQLiteQuery(sqlQuery, bindArgs.toTypedArray())
        // The UPDATE runs through the DAO's raw selection method, and its result is ignored.
        dao.getRawTaskSelection(queryString)
        Utils.writeToFullLog("DB Functions updateRawTaskSelection is over in ${System.currentTimeMillis()-start}ms", context)
    }

    fun getCompletedTasks(username: String): List<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getCompletedTasks(username)
    }

    fun getCompletedTasksWithParent(username: String): List<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getCompletedTasksWithParent(username)
    }

    fun getTasksChrono(username: String): List<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getTasksChrono(username)
    }

    fun getReadedTasks(username: String): List<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getReadedTasks(username)
    }

    fun getTasksWithTerm(date: Long): List<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getTasksWithTerm(date)
    }

    /**
     * The username and the uid list reach the DAO unchanged.
     */
    fun getUidsOfCompletedTasks(username: String, uids: List<String>): List<LTaskEntity>{
        return galdeRaRoomDatabase
            .lTaskDao()
            .getUidsOfCompletedTasks(username, uids)
    }

    /**
     * The whole list is updated in one DAO call on the calling thread.
     */
    fun updateLTasksList(tasksList: MutableList<LTaskEntity>){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateLTasksList start", context)
        galdeRaRoomDatabase
            .lTaskDao()
            .updateList(tasksList)
        Utils.writeToFullLog("DB Functions updateLTasksList is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Runs the text verbatim through the raw selection DAO, with no bind arguments. Any rows
     * returned are discarded.
     */
    fun execRawSql(update: String){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions execRawSql start", context)
        val dao = galdeRaRoomDatabase.taskSelectionDao()
        val queryString = SimpleSQLiteQuery(update, null)
        dao.getRawTaskSelection(queryString)
        Utils.writeToFullLog("DB Functions execRawSql is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Returns the Long the DAO insert reports for the new row.
     */
    fun insertLTask(task: LTaskEntity): Long{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertLTask start", context)
        val taskId = galdeRaRoomDatabase
            .lTaskDao()
            .insert(task)
        Utils.writeToFullLog("DB Functions insertLTask is over in ${System.currentTimeMillis()-start}ms", context)
        return taskId
    }

    /**
     * The whole list goes through the DAO's upsert in one call.
     */
    fun upsertLTasksList(tasksList: List<LTaskEntity>){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions upsertLTasksList start", context)
        galdeRaRoomDatabase
            .lTaskDao()
            .upsertList(tasksList)
        Utils.writeToFullLog("DB Functions upsertLTasksList is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Writes a single task entity as given.
     */
    fun updateLTask(task: LTaskEntity){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateLTask start", context)
        galdeRaRoomDatabase
            .lTaskDao()
            .updateLTask(task)
        Utils.writeToFullLog("DB Functions updateLTask is over in ${System.currentTimeMillis()-start}ms", context)
    }
    /******************* Notify Queries *******************/

    /**
     * Inserts a reminder entity into the database, replacing an existing one.
     *
     * This function logs the start and duration of the insert operation to the full log for debugging purposes.
     *
     * @param taskNotify The [TaskNotifyEntity] object representing the reminder to be inserted.
     */
    fun insertWithReplaceTaskNotify(taskNotify: TaskNotifyEntity){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertWithReplaceTaskNotify start", context)
        galdeRaRoomDatabase
            .taskNotifyDao()
            .insertWithReplace(taskNotify)
        Utils.writeToFullLog("DB Functions insertWithReplaceTaskNotify is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Retrieves the [TaskNotifyEntity] for a specific ID.
     *
     * This function logs the start and duration of the query to the full log for debugging purposes.
     *
     * @param taskId The ID for which to retrieve the reminder data.
     * @return The [TaskNotifyEntity] corresponding to the provided ID, or `null` if no entity is found.
     */
    suspend fun getTaskNotifyById(taskId: Int): TaskNotifyEntity?{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskNotifyById start", context)
        val taskNotify = galdeRaRoomDatabase
            .taskNotifyDao()
            .getTaskNotifyById(taskId.toLong())
        Utils.writeToFullLog("DB Functions getTaskNotifyById is over in ${System.currentTimeMillis()-start}ms", context)
        return taskNotify
    }

    /**
     * Deletes the [TaskNotifyEntity] with the specified ID from the database.
     *
     * This function logs the start and duration of the deletion operation to the full log.
     *
     * @param taskId The ID of the reminder entity to be deleted.
     */
    fun deleteTaskNotifyById(taskId: Int){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteTaskNotifyById start", context)
        galdeRaRoomDatabase
            .taskNotifyDao()
            .deleteTaskNotifyById(taskId.toLong())
        Utils.writeToFullLog("DB Functions deleteTaskNotifyById is over in ${System.currentTimeMillis()-start}ms", context)

    }

    /**
     * Retrieves all [TaskNotifyEntity] records from the database.
     *
     * This function logs the start and duration of the query to the full log.
     *
     * @return A list of all [TaskNotifyEntity] records in the database.
     */
    fun getAllTaskNotify(): List<TaskNotifyEntity>{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllTaskNotify start", context)
        val taskNotifyList = galdeRaRoomDatabase
            .taskNotifyDao()
            .getAllTaskNotify()
        Utils.writeToFullLog("DB Functions getAllTaskNotify is over in ${System.currentTimeMillis()-start}ms", context)
        return taskNotifyList
    }

    /**
     * Deletes all [TaskNotifyEntity] records from the database.
     */
    fun deleteAllTaskNotify(){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteAllTaskNotify start", context)
        galdeRaRoomDatabase
            .taskNotifyDao()
            .deleteAllTaskNotify()
        Utils.writeToFullLog("DB Functions deleteAllTaskNotify is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Retrieves all vertical depth tasks from the database.
     *
     * This method logs the execution time to aid in debugging and performance analysis.
     *
     * @return A list of all [VerticalDepthTaskEntity] objects.
     */
    fun getAllVerticals(): List<VerticalDepthTaskEntity>{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllVerticals start", context)
        val verticalDepthTaskList = galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .getAllVerticals()
        Utils.writeToFullLog("DB Functions getAllVerticals is over in ${System.currentTimeMillis()-start}ms", context)
        return verticalDepthTaskList
    }

    /**
     * Inserts a new vertical depth task into the database.
     *
     * This method logs the execution time to aid in debugging and performance analysis.
     *
     * @param vertical The [VerticalDepthTaskEntity] object to insert into the database.
     */
    fun insertVertical(vertical: VerticalDepthTaskEntity){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertVertical start", context)
        galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .insert(vertical)
        Utils.writeToFullLog("DB Functions insertVertical is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Retrieves a vertical depth task from the database by its ID.
     *
     * This method logs the execution time to aid in debugging and performance analysis.
     *
     * @param taskId The ID of the vertical depth task to retrieve.
     * @return The [VerticalDepthTaskEntity] object with the specified ID, or null if not found.
     */
    fun getVerticalById(taskId: Int): VerticalDepthTaskEntity?{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getVerticalById start", context)
        val verticalDepthTask = galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .getVerticalById(taskId)
        Utils.writeToFullLog("DB Functions getVerticalById is over in ${System.currentTimeMillis()-start}ms", context)
        return verticalDepthTask
    }

    /**
     * Deletes all vertical depth task records from the database.
     *
     * This method logs the start and duration of the operation for debugging and performance tracking purposes.
     */
    fun deleteAllVerticalDepthTasks(){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteAllVerticalDepthTasks start", context)
        galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .deleteAllVerticalDepthTasks()
        Utils.writeToFullLog("DB Functions deleteAllVerticalDepthTasks is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Deletes a vertical depth task with the specified ID from the database.
     *
     * @param taskId The ID of the vertical depth task to delete.
     */
    fun deleteVerticalById(taskId: Int){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteVerticalById start", context)
        galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .deleteVerticalById(taskId)
        Utils.writeToFullLog("DB Functions deleteVerticalById is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Inserts a list of VerticalDepthTaskEntity objects into the database.
     *
     * @param tasks The list of VerticalDepthTaskEntity objects to be inserted.
     */
    fun insertVerticalList(tasks: MutableList<VerticalDepthTaskEntity>){
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertVerticalList start", context)
        galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .insertVerticalList(tasks)
        Utils.writeToFullLog("DB Functions insertVerticalList is over in ${System.currentTimeMillis()-start}ms", context)
    }

    /**
     * Retrieves the maximum vertical depth from the database.
     *
     * @return The maximum vertical depth, or null if the database returns none.
     */
    fun getMaxVertical(): Int?{
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMaxVertical start", context)
        val maxVertical = galdeRaRoomDatabase
            .verticalDepthTaskDao()
            .getMaxVertical()
        Utils.writeToFullLog("DB Functions getMaxVertical is over in ${System.currentTimeMillis()-start}ms", context)
        return maxVertical
    }

    /**
     * Blocking read of every completed-task record.
     */
    fun getAllCompletedTasks(): List<CompletedTaskEntity> {

        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllCompletedTasks start", context)
        val ret = galdeRaRoomDatabase.completedTaskDao().getAllCompletedTasks()
        Utils.writeToFullLog(
            "DB Functions getAllCompletedTasks is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return ret
    }

    /**
     * Inserts the whole list in one DAO call.
     */
    fun insertListCompletedTasks(tasks: List<CompletedTaskEntity>) {

        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertListCompletedTasks start", context)
        galdeRaRoomDatabase.completedTaskDao().insertList(tasks)
        Utils.writeToFullLog(
            "DB Functions insertListCompletedTasks is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * The records are deleted by their Int ids, in one call.
     */
    fun deleteCompletedTasksById(ids: List<Int>) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteCompletedTasksById start", context)
        galdeRaRoomDatabase.completedTaskDao().deleteCompletedTasksById(ids)
        Utils.writeToFullLog(
            "DB Functions deleteCompletedTasksById is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * Single insert of a completed-task record.
     */
    fun insertCompletedTask(task: CompletedTaskEntity) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertCompletedTask start", context)
        galdeRaRoomDatabase.completedTaskDao().insert(task)
        Utils.writeToFullLog(
            "DB Functions insertCompletedTask is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * Removes every completed-task record.
     */
    fun deleteAllCompletedTasks() {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteAllCompletedTasks start", context)
        galdeRaRoomDatabase.completedTaskDao().deleteAllCompletedTasks()
        Utils.writeToFullLog(
            "DB Functions deleteAllCompletedTasks is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * The uid is lowercased before the delete.
     */
    fun deleteCompletedTaskByUid(uid: String) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteCompletedTaskByUid start", context)
        galdeRaRoomDatabase.completedTaskDao().deleteCompletedTaskByUid(uid.lowercase())
        Utils.writeToFullLog(
            "DB Functions deleteCompletedTaskByUid is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * A single DAO call; which rows count as duplicates is defined by its query.
     */
    fun deleteDuplicateTasksFiles() {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteDuplicateTasksFiles start", context)
        galdeRaRoomDatabase.taskFilesDao().deleteDuplicateTasksFiles()
        Utils.writeToFullLog(
            "DB Functions deleteDuplicateTasksFiles is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * The element type is nullable, so callers must expect null entries in the list.
     */
    fun getTaskFilesToDelete(toDelete: Int): List<TaskFileEntity?> {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskFilesToDelete start", context)
        val ret = galdeRaRoomDatabase.taskFilesDao().getTaskFilesToDelete(toDelete)
        Utils.writeToFullLog(
            "DB Functions getTaskFilesToDelete is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return ret
    }

    /**
     * The Boolean comes straight from the DAO for toDelete.
     */
    fun isTaskFileInDelete(toDelete: Int): Boolean {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions isTaskFileInDelete start", context)
        val ret = galdeRaRoomDatabase.taskFilesDao().isTaskFileInDelete(toDelete)
        Utils.writeToFullLog(
            "DB Functions isTaskFileInDelete is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return ret
    }

    /**
     * The uid is lowercased, so updateOrInsertTaskFiles finds a file whatever case the incoming id
     * uses.
     */
    fun getTaskFileByUid(uid: String): TaskFileEntity? {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskFileByUid start", context)
        val ret = galdeRaRoomDatabase.taskFilesDao().getTaskFileByUid(uid.lowercase())
        Utils.writeToFullLog(
            "DB Functions getTaskFileByUid is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return ret
    }

    /**
     * The uid is lowercased before the delete.
     */
    fun deleteTaskFileByUid(uid: String) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteTaskFileByUid start", context)
        galdeRaRoomDatabase.taskFilesDao().deleteByUid(uid.lowercase())
        Utils.writeToFullLog(
            "DB Functions deleteTaskFileByUid is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * updateOrInsertTaskFiles saves each merged file through this.
     */
    suspend fun updateTaskFile(taskFile: TaskFileEntity) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateTaskFile start", context)
        galdeRaRoomDatabase.taskFilesDao().updateTaskFile(taskFile)
        Utils.writeToFullLog(
            "DB Functions updateTaskFile is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * Blocking read of every task file.
     */
    fun getTaskFilesList(): List<TaskFileEntity> {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskFilesList start", context)
        val ret = galdeRaRoomDatabase.taskFilesDao().getTaskFilesList()
        Utils.writeToFullLog(
            "DB Functions getTaskFilesList is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return ret
    }

    /**
     * updateOrInsertTaskFiles uses this for files that have no stored row.
     */
    fun insertTaskFile(taskFile: TaskFileEntity) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertTaskFile start", context)
        galdeRaRoomDatabase.taskFilesDao().insertTaskFile(taskFile)
        Utils.writeToFullLog(
            "DB Functions insertTaskFile is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * Every task uid is lowercased before the lookup.
     */
    fun getTaskFilesinWeakLinkAndTaskUids(taskUid: List<String>): List<TaskFileEntity> {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskFilesinWeakLinkAndTaskUids start", context)
        val ret =
            galdeRaRoomDatabase.taskFilesDao()
                .getTaskFilesinWeakLinkAndTaskUids(taskUid.map { it.lowercase() })
        Utils.writeToFullLog(
            "DB Functions getTaskFilesinWeakLinkAndTaskUids is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return ret
    }

    /**
     * The file uid is lowercased, and exists is written as the Int given.
     */
    suspend fun updateTaskFileExists(exists: Int, taskFileUid: String) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateTaskFileExists start", context)
        galdeRaRoomDatabase
            .taskFilesDao()
            .updateTaskFileExists(exists, taskFileUid.lowercase())
        Utils.writeToFullLog(
            "DB Functions updateTaskFileExists is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    /**
     * Merges task files from sync and returns false only for an empty list. A stored file always
     * gets its order, name and size merged by their usns, even when usnEntity is equal. The ids
     * are taken only when usnEntity differs. A changed version marks the file as not present and
     * deletes the local copy. New files are inserted with their ids lowercased.
     */
    suspend fun updateOrInsertTaskFiles(
        appFolder: File,
        files: List<TaskFileEntity>
    ): Boolean {
        val retBool: Boolean

        if (files.isEmpty()) {
            retBool = false
        } else {
            retBool = true
            for (taskFileEntity in files) {
                // A null id skips the lookup, and the entity goes to the insert branch.
                val foundTaskFileEntity =
                    taskFileEntity.id?.let { getTaskFileByUid(it) }
                if (foundTaskFileEntity != null) {
                    // Identity fields are copied and lowercased only when usnEntity differs. The
                    // field merges below run in every case.
                    if (foundTaskFileEntity.usnEntity != taskFileEntity.usnEntity) {
                        foundTaskFileEntity.usnEntity = taskFileEntity.usnEntity
                        foundTaskFileEntity.id = taskFileEntity.id.toString().lowercase()
                        foundTaskFileEntity.taskId =
                            taskFileEntity.taskId.toString().lowercase()
                        foundTaskFileEntity.fileId =
                            taskFileEntity.fileId.toString().lowercase()
                        foundTaskFileEntity.emailCreator = taskFileEntity.emailCreator
                    }

                    // Each field is taken from the incoming entity unless the stored one has a higher USN
                    if (foundTaskFileEntity.usnFieldOrder!!
                        <= taskFileEntity.usnFieldOrder!!
                    ) {
                        foundTaskFileEntity.usnFieldOrder = taskFileEntity.usnFieldOrder
                        foundTaskFileEntity.order = taskFileEntity.order
                    } else {
                        foundTaskFileEntity.usnEntity = 0
                    }

                    if (foundTaskFileEntity.usnFieldName!!
                        <= taskFileEntity.usnFieldName!!
                    ) {
                        foundTaskFileEntity.usnFieldName = taskFileEntity.usnFieldName
                        foundTaskFileEntity.fileName = taskFileEntity.fileName
                    } else {
                        foundTaskFileEntity.usnEntity = 0
                    }

                    if (foundTaskFileEntity.usnFieldSize!!
                        <= taskFileEntity.usnFieldSize!!
                    ) {
                        foundTaskFileEntity.usnFieldSize = taskFileEntity.usnFieldSize
                        foundTaskFileEntity.fileSize = taskFileEntity.fileSize
                    } else {
                        foundTaskFileEntity.usnEntity = 0
                    }

                    // The version uses != rather than <=, so any different version, older or
                    // newer, replaces the stored one and invalidates the local copy.
                    if (foundTaskFileEntity.usnFieldVersion
                        != taskFileEntity.usnFieldVersion
                    ) {
                        foundTaskFileEntity.fileVersion = taskFileEntity.fileVersion
                        foundTaskFileEntity.usnFieldVersion = taskFileEntity.usnFieldVersion
                        foundTaskFileEntity.fileSize = taskFileEntity.fileSize
                        // fileExist false records that the stored copy no longer matches this
                        // version. Here fileSize also takes the incoming value, whatever the size
                        // merge above decided.
                        foundTaskFileEntity.fileExist = false
                        // The folder comes from appFolder.convertToTaskFolder, keyed by the task
                        // file's id.
                        val taskFolder =
                            appFolder.convertToTaskFolder(
                                foundTaskFileEntity.id.toString()
                            )
                        val file =
                            File(
                                taskFolder, foundTaskFileEntity.fileName
                            )
                        // The delete happens only when the file's canonical path lies inside the
                        // task folder, so a fileName containing .. cannot reach files elsewhere.
                        if (isInsideFolder(File(taskFolder.toString()), file)) {
                            file.delete()
                        }
                    }
                    // The merged row is written even when no field changed.
                    updateTaskFile(foundTaskFileEntity)

                } else {
                    // A new file is inserted with its id, taskId and fileId lowercased, matching
                    // the case used by getTaskFileByUid.
                    taskFileEntity.id = taskFileEntity.id.toString().lowercase()
                    taskFileEntity.taskId = taskFileEntity.taskId.toString().lowercase()
                    taskFileEntity.fileId = taskFileEntity.fileId.toString().lowercase()
                    insertTaskFile(taskFileEntity)
                }
            }
        }

        return retBool
    }

    /**
     * Compares canonical paths, which resolves .. and symbolic links. Example: folder /x/t1 with
     * file ../t2/f gives /x/t2/f, which does not start with /x/t1/, so the check returns false.
     */
    private fun isInsideFolder(folder: File, file: File): Boolean {
        val basePath = folder.canonicalPath
        // The trailing separator keeps a sibling such as /x/t10/f from passing as inside /x/t1.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    // Database helper: each operation logs its start and how long it took.
    //taskFiles
    suspend fun updateTaskFileOrderAndUsn(
        order: Long,
        usnEntity: Int,
        usnOrder: Int,
        taskFileUid: String
    ) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateTaskFileOrderAndUsn start", context)
        val dao = galdeRaRoomDatabase.taskFilesDao()
        dao.updateTaskFileOrderAndUsn(order, usnEntity, usnOrder, taskFileUid)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateTaskFileOrderAndUsn is over in ${timeElapsed}ms", context)
    }


   /**
    * The file uid reaches the DAO unchanged.
    */
   suspend fun updateDeleteTaskFiles(taskFileUid: String) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateDeleteTaskFiles start", context)
        val dao = galdeRaRoomDatabase.taskFilesDao()
        dao.updateDeleteTaskFiles(taskFileUid)
       val finish = System.currentTimeMillis()
       val timeElapsed = finish - start
       writeToFullLog("DB Functions updateDeleteTaskFiles is over in ${timeElapsed}ms", context)
    }

     /**
      * Suspend read whose filter lives in the DAO query.
      */
     suspend fun getRemovedTaskFileList(): List<TaskFileEntity> {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions getRemovedTaskFileList start", context)
        val dao = galdeRaRoomDatabase.taskFilesDao()
        val result = dao.getRemovedTaskFileList()
         val finish = System.currentTimeMillis()
         val timeElapsed = finish - start
         writeToFullLog("DB Functions getRemovedTaskFileList is over in ${timeElapsed}ms", context)
         return result
    }

    /**
     * Every uid is lowercased before the single DAO update.
     */
    suspend fun updateSendFileInTaskFiles(uids: List<String>) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateSendFileInTaskFiles start", context)
        val dao = galdeRaRoomDatabase.taskFilesDao()
        val fidsLowercase = uids.map { it.lowercase() }
        dao.updateSendFileInTaskFiles(fidsLowercase)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateSendFileInTaskFiles is over in ${timeElapsed}ms", context)
    }

    //emps
   suspend fun updateEmp(empEntity: EmpEntity) {
        // addOrUpdateEntity and reSortEmp save employees through this.
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmp start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.updateEmp(empEntity)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateEmp is over in ${timeElapsed}ms", context)
    }

     /**
      * Blocking read. The order comes from the DAO, and getListEmps keeps it.
      */
     fun getAllEmpsOrdered(): List<EmpEntity> {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions getAllEmpsOrdered start", context)
        val dao = galdeRaRoomDatabase.empDao()
        val result = dao.getAllEmpsOrdered()
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions getAllEmpsOrdered is over in ${timeElapsed}ms", context)
        return result

    }

    /**
     * Resets lastFeatureOrder to 0 in settings. It then returns the emps from getAllEmpsOrdered
     * whose login equals the email of some EmployeeEntity, in the stored order. For the signed-in
     * user with no title, the title is set to firstName, a space and lastName on the returned
     * object only; nothing is saved.
     */
    suspend fun getListEmps(): List<EmpEntity> {
        val emps = ArrayList<EmployeeEntity>()
        val emps2 = ArrayList<EmpEntity>()
        LTSettings.getInstance().setLastFeatureOrder(0)
        val listDBEmps = getAllEmpsOrdered()
        val listAllEmployees = getAllEmployees()
        // The first pass collects, for each emp, the first EmployeeEntity whose email equals its
        // login.
        for (dbEmp in listDBEmps) {
            for (allEmp in listAllEmployees) {
                if (dbEmp.login == allEmp.email) {
                    emps.add(allEmp)
                    break
                }
            }
        }
        // The second pass keeps each emp whose login matches one of those emails, so emps without
        // a matching employee are left out.
        for (dbEmp in listDBEmps) {
            for (curEmp in emps) {
                if (dbEmp.login == curEmp.email) {
                    try {
                        if (dbEmp.login == LTSettings.getInstance().userName && dbEmp.title == null) {
                            dbEmp.title = dbEmp.firstName + ' ' +dbEmp.lastName
                        }
                    } finally {
                        emps2.add(dbEmp)
                    }
                }
            }
        }
        return emps2
    }

   /**
    * Email and photo reach the DAO unchanged.
    */
   suspend fun updateEmpPhoto(email: String, photo: Long) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpPhoto start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.updateEmpPhoto(email, photo)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateEmpPhoto is over in ${timeElapsed}ms", context)
    }

 /**
  * Every uid is lowercased before the delete.
  */
 suspend fun deleteEmpsByIds(uids: List<String>) {
     val start = System.currentTimeMillis()
     writeToFullLog("DB Functions deleteEmpsByIds start", context)
     val dao = galdeRaRoomDatabase.empDao()
     val idsLowercase = uids.map { it.lowercase() }
     dao.deleteEmpsByIds(idsLowercase)
     val finish = System.currentTimeMillis()
     val timeElapsed = finish - start
     writeToFullLog("DB Functions deleteEmpsByIds is over in ${timeElapsed}ms", context)
    }

    /**
     * Blocking count of emp rows.
     */
    fun getEmpCount(): Int {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions getEmpCount start", context)
        val dao = galdeRaRoomDatabase.empDao()
        val result = dao.getEmpCount()
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions getEmpCount is over in ${timeElapsed}ms", context)
        return result
    }

    /**
     * addOrUpdateEntity calls this when no stored emp has the incoming login.
     */
    suspend fun insertEmp(empEntity: EmpEntity) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions insertEmp start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.insertEmp(empEntity)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions insertEmp is over in ${timeElapsed}ms", context)
    }

    /**
     * Email, gender and usnEntity go to the DAO together, in a single update.
     */
    fun updateEmpGender(email: String, gender: Long, usnEntity: Long) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpGender start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.updateEmpGender(email, gender, usnEntity)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateEmpGender is over in ${timeElapsed}ms", context)
    }

    /**
     * The login reaches the DAO unchanged.
     */
    fun deleteEmpsByLogin(login: String) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions deleteEmpsByLogin start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.deleteEmpsByLogin(login)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions deleteEmpsByLogin is over in ${timeElapsed}ms", context)
    }

    suspend fun updateEmpSendEntity( sendEntity: Boolean) {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpSendEntity start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        // Passes the flag and its negation as two separate arguments; how they are used is up to
        // the DAO query.
        empDao.updateEmpSendEntity(sendEntity, !sendEntity)
        writeToFullLog("DB Functions updateEmpSendEntity is over in ${System.currentTimeMillis() - tm}ms", context)
    }

    // region Emps

    suspend fun getAllEmps(): List<EmpEntity> {
        // Suspend read of every emp.
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions getAllEmps start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        val res = empDao.getAllEmps()
        writeToFullLog("DB Functions getAllEmps is over in ${System.currentTimeMillis() - tm}ms", context)
        // filterNotNull drops any null rows, so callers get only entities.
        return res.filterNotNull()
    }

    /**
     * Every uid is lowercased before the update.
     */
    suspend fun updateEmpSendEntityByUid( sendEntity: Boolean, ids: List<String>) {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpSendEntityByUid start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        empDao.updateEmpSendEntityByUid(sendEntity, ids.map{it.lowercase()})
        writeToFullLog("DB Functions updateEmpSendEntityByUid is over in ${System.currentTimeMillis() - tm}ms", context)
    }

    /**
     * The usn reaches the DAO unchanged.
     */
    suspend fun getEmpByUsn( usn: Int): List<EmpEntity> {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions getEmpByUsn start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        val res = empDao.getEmpByUsn(usn)
        writeToFullLog("DB Functions getEmpByUsn is over in ${System.currentTimeMillis() - tm}ms", context)
        return res
    }

    /**
     * addOrUpdateEntity calls this first, before it falls back to getEmpByLogin.
     */
    private suspend fun getEmpByUid( uid: String): EmpEntity? {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions getEmpByUid start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        val res = empDao.getEmpByUid(uid)
        writeToFullLog("DB Functions getEmpByUid is over in ${System.currentTimeMillis() - tm}ms", context)
        return res
    }

    // Merges incoming employees into the local store. A field is taken from the incoming
    // entity when its USN is not older than the stored one; otherwise the stored entity's
    // usnEntity is reset to 0. Returns false only for an empty list.
    @Throws(RemoteException::class, OperationApplicationException::class)
    suspend fun addOrUpdateEntity(entities: List<EmpEntity>): Boolean {
        // Each incoming employee is looked up first by uid and then by login. When neither lookup
        // finds a row, it is inserted.
        var result = true
        if (entities.size > 0) {
            for (incoming in entities) {
                // Entries without a login are skipped completely: no lookup, insert or task update
                // happens for them.
                if (incoming.login == null) continue
                // The signed-in user always gets this fixed uid
                if (incoming.login == LTSettings.getInstance().userName)
                    incoming.uid = "62153549-9817-431b-b2ee-981338ad626d"
                // Because of the fixed uid, the signed-in user's record is always looked up by
                // that same uid.
                val entity = getEmpByUid(incoming.uid.toString())
                if (entity != null) {
                    // A differing usnEntity takes the incoming uid (lowercased), login and
                    // usnEntity. The field merges below run in either case.
                    if (entity.usnEntity != incoming.usnEntity) {
                        entity.uid = incoming.uid.toString().lowercase(Locale.ROOT)
                        entity.login = incoming.login
                        entity.usnEntity = incoming.usnEntity
                    }
                    // Example: stored usnFieldFirstName 3 and incoming 3 take the incoming name,
                    // because equal counts as not older. Stored 5 and incoming 3 keep the name and
                    // set usnEntity to 0.
                    if (entity.usnFieldFirstName <= incoming.usnFieldFirstName) {
                        entity.firstName = incoming.firstName
                        entity.usnFieldFirstName = incoming.usnFieldFirstName
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldLastName <= incoming.usnFieldLastName) {
                        entity.lastName = incoming.lastName
                        entity.usnFieldLastName = incoming.usnFieldLastName
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldMiddleName <= incoming.usnFieldMiddleName) {
                        entity.middleName = incoming.middleName
                        entity.usnFieldMiddleName = incoming.usnFieldMiddleName
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldDetails <= incoming.usnFieldDetails) {
                        entity.details = incoming.details
                        entity.usnFieldDetails = incoming.usnFieldDetails
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldGender <= incoming.usnFieldGender) {
                        entity.gender = incoming.gender
                        entity.usnFieldGender = incoming.usnFieldGender
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldCountry <= incoming.usnFieldCountry) {
                        entity.country = incoming.country
                        entity.usnFieldCountry = incoming.usnFieldCountry
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldProvince <= incoming.usnFieldProvince) {
                        entity.province = incoming.province
                        entity.usnFieldProvince = incoming.usnFieldProvince
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldPostalCode <= incoming.usnFieldPostalCode) {
                        entity.postalCode = incoming.postalCode
                        entity.usnFieldPostalCode = incoming.usnFieldPostalCode
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldCity <= incoming.usnFieldCity) {
                        entity.city = incoming.city
                        entity.usnFieldCity = incoming.usnFieldCity
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldStreet <= incoming.usnFieldStreet) {
                        entity.street = incoming.street
                        entity.usnFieldStreet = incoming.usnFieldStreet
                    } else entity.usnEntity = 0L
                    // groupUid becomes text through toString, and a null stays null.
                    if (entity.usnFieldUidGroup <= incoming.usnFieldUidGroup) {
                        entity.groupUid = incoming.groupUid?.toString()
                        entity.usnFieldUidGroup = incoming.usnFieldUidGroup
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldBirthday <= incoming.usnFieldBirthday) {
                        // A new Date is built from the millis, so the stored entity does not share
                        // the incoming Date object.
                        entity.birthday = if (incoming.birthday != null) Date(incoming.birthday!!.time) else null
                        entity.usnFieldBirthday = incoming.usnFieldBirthday
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldCommunication <= incoming.usnFieldCommunication) {
                        entity.communication = incoming.communication
                        entity.usnFieldCommunication = incoming.usnFieldCommunication
                    } else entity.usnEntity = 0L
                    // Taking an order also rewrites the order on that login's tasks through
                    // updateTaskUserOrder.
                    if (entity.usnFieldOrder <= incoming.usnFieldOrder) {
                        entity.order = incoming.order
                        entity.usnFieldOrder = incoming.usnFieldOrder
                        updateTaskUserOrder(incoming.login, incoming.order)
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldTitle <= incoming.usnFieldTitle) {
                        entity.title = incoming.title
                        entity.usnFieldTitle = incoming.usnFieldTitle
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldComment <= incoming.usnFieldComment) {
                        entity.comment = incoming.comment
                        entity.usnFieldComment = incoming.usnFieldComment
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldNotifyBirthday <= incoming.usnFieldNotifyBirthday) {
                        entity.notifyBirthday = incoming.notifyBirthday
                        entity.usnFieldNotifyBirthday = incoming.usnFieldNotifyBirthday
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldFavorite <= incoming.usnFieldFavorite) {
                        entity.favorite = incoming.favorite
                        entity.usnFieldFavorite = incoming.usnFieldFavorite
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldShowInNavigator <= incoming.usnFieldShowInNavigator) {
                        entity.showInNavigator = incoming.showInNavigator
                        entity.usnFieldShowInNavigator = incoming.usnFieldShowInNavigator
                    } else entity.usnEntity = 0L
                    if (entity.usnFieldPhone <= incoming.usnFieldPhone) {
                        entity.phone = incoming.phone
                        entity.usnFieldPhone = incoming.usnFieldPhone
                    } else entity.usnEntity = 0L
                    // The merged entity is saved even when every field kept its stored value.
                    updateEmp(entity)
                } else {
                    // Fallback by login. When none is stored, entityByLogin is null, the elvis
                    // yields an empty string, the logins differ and the incoming emp is inserted.
                    val entityByLogin = getEmpByLogin(incoming.login!!)
                    if (incoming.login != (entityByLogin?.login ?: "")) insertEmp(incoming)
                    else {
                        // Reaching this branch means the logins matched, so entityByLogin is
                        // non-null here and !! cannot throw.
                        if (entityByLogin!!.usnEntity != incoming.usnEntity) {
                            entityByLogin.uid =incoming.uid.toString()
                            entityByLogin.login = incoming.login
                            entityByLogin.usnEntity = incoming.usnEntity
                        }
                        if (entityByLogin.usnFieldFirstName <= incoming.usnFieldFirstName) {
                            entityByLogin.firstName = incoming.firstName
                            entityByLogin.usnFieldFirstName = incoming.usnFieldFirstName
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldLastName <= incoming.usnFieldLastName) {
                            entityByLogin.lastName = incoming.lastName
                            entityByLogin.usnFieldLastName = incoming.usnFieldLastName
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldMiddleName <= incoming.usnFieldMiddleName) {
                            entityByLogin.middleName = incoming.middleName
                            entityByLogin.usnFieldMiddleName = incoming.usnFieldMiddleName
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldDetails <= incoming.usnFieldDetails) {
                            entityByLogin.details = incoming.details
                            entityByLogin.usnFieldDetails = incoming.usnFieldDetails
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldGender <= incoming.usnFieldGender) {
                            entityByLogin.gender = incoming.gender
                            entityByLogin.usnFieldGender = incoming.usnFieldGender
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldCountry <= incoming.usnFieldCountry) {
                            entityByLogin.country = incoming.country
                            entityByLogin.usnFieldCountry = incoming.usnFieldCountry
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldProvince <= incoming.usnFieldProvince) {
                            entityByLogin.province = incoming.province
                            entityByLogin.usnFieldProvince = incoming.usnFieldProvince
                        } else entityByLogin.usnEntity = 0L

                        if (entityByLogin.usnFieldPostalCode <= incoming.usnFieldPostalCode) {
                            entityByLogin.postalCode = incoming.postalCode
                            entityByLogin.usnFieldPostalCode = incoming.usnFieldPostalCode
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldCity <= incoming.usnFieldCity) {
                            entityByLogin.city = incoming.city
                            entityByLogin.usnFieldCity = incoming.usnFieldCity
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldStreet <= incoming.usnFieldStreet) {
                            entityByLogin.street = incoming.street
                            entityByLogin.usnFieldStreet = incoming.usnFieldStreet
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldUidGroup <= incoming.usnFieldUidGroup) {
                            entityByLogin.groupUid = incoming.groupUid?.toString()
                            entityByLogin.usnFieldUidGroup = incoming.usnFieldUidGroup
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldBirthday <= incoming.usnFieldBirthday) {
                            entityByLogin.birthday = if (incoming.birthday != null) Date(incoming.birthday!!.time) else null
                            entityByLogin.usnFieldBirthday = incoming.usnFieldBirthday
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldCommunication <= incoming.usnFieldCommunication) {
                            entityByLogin.communication = incoming.communication
                            entityByLogin.usnFieldCommunication = incoming.usnFieldCommunication
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldOrder <= incoming.usnFieldOrder) {
                            entityByLogin.order = incoming.order
                            entityByLogin.usnFieldOrder = incoming.usnFieldOrder
                            updateTaskUserOrder(incoming.login, incoming.order)
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldTitle <= incoming.usnFieldTitle) {
                            entityByLogin.title = incoming.title
                            entityByLogin.usnFieldTitle = incoming.usnFieldTitle
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldComment <= incoming.usnFieldComment) {
                            entityByLogin.comment = incoming.comment
                            entityByLogin.usnFieldComment = incoming.usnFieldComment
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldNotifyBirthday <= incoming.usnFieldNotifyBirthday) {
                            entityByLogin.notifyBirthday = incoming.notifyBirthday
                            entityByLogin.usnFieldNotifyBirthday = incoming.usnFieldNotifyBirthday
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldFavorite <= incoming.usnFieldFavorite) {
                            entityByLogin.favorite = incoming.favorite
                            entityByLogin.usnFieldFavorite = incoming.usnFieldFavorite
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldShowInNavigator <= incoming.usnFieldShowInNavigator) {
                            entityByLogin.showInNavigator = incoming.showInNavigator
                            entityByLogin.usnFieldShowInNavigator = incoming.usnFieldShowInNavigator
                        } else entityByLogin.usnEntity = 0L
                        if (entityByLogin.usnFieldPhone <= incoming.usnFieldPhone) {
                            entityByLogin.phone = incoming.phone
                            entityByLogin.usnFieldPhone = incoming.usnFieldPhone
                        } else entityByLogin.usnEntity = 0L
                        // Saves the login-matched entity after all field groups have been decided.
                        updateEmp(entityByLogin)
                    }
                    // Runs after both the insert and the login merge, so the tasks get the
                    // incoming order even when the field merge kept the stored one.
                    updateTaskUserOrder(incoming.login, incoming.order)
                }
            }
        }
        else result = false
        // The return value is false only for an empty list. Skipped or merged entries do not
        // change it.
        return result
    }

    // For the signed-in user the order is forced to the top or bottom extreme,
    // depending on where new tasks are added.
    private suspend fun updateTaskUserOrder(login: String?, userOrder: Int?) {
        // Example: for the signed-in user with isAddingTasksToTop, the order becomes -1000000001
        // whatever userOrder was; without it, 1000000001. For any other login, userOrder is passed
        // on as given.
        var userOrder = userOrder
        if (login == LTSettings.getInstance().userName) {
            userOrder =
                if (LTSettings.getInstance().isAddingTasksToTop) -1000000001 else 1000000001
        }
        // A null order or a null login skips the task update altogether.
        if (userOrder != null && login != null) {
            updateTaskLogin(login, userOrder)
        }
    }

    /**
     * Login and order reach the DAO unchanged, in one update.
     */
    private suspend fun updateTaskLogin(login: String, userOrder: Int) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateTaskLogin start", context)
        galdeRaRoomDatabase.lTaskDao().updateTaskLogin(login, userOrder)
        Utils.writeToFullLog(
            "DB Functions updateTaskLogin is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * The order comes from the DAO query. reSortEmp and getAllPerformers both read through it.
     */
    private fun empDefaultSortOrder(): List<EmpEntity> {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions empDefaultSortOrder start", context)
        val empDefaultSortOrder: List<EmpEntity> = galdeRaRoomDatabase.empDao()
            .empDefaultSortOrder()
        Utils.writeToFullLog(
            "DB Functions empDefaultSortOrder is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
        return empDefaultSortOrder
    }

    // Renumbers employees from 1 in default order and updates the tasks of every employee whose order changed.
    suspend fun reSortEmp() {
        // Example: stored orders 1, 3, null become 1, 2, 3. The second and third emps each get
        // usnFieldOrder plus one and usnEntity 0, are saved, and their tasks are updated. The
        // first is left untouched.
        val employees: Iterator<EmpEntity> = empDefaultSortOrder().iterator()
        var i = 1
        while (employees.hasNext()) {
            val next: EmpEntity = employees.next()
            val num = next.order
            // A null order, or one that differs from the position, counts as out of place.
            if (num == null || i != num) {
                next.usnEntity = 0L
                next.usnFieldOrder = next.usnFieldOrder + 1
                next.order = Integer.valueOf(i)
                updateEmp(next)
                updateTaskUserOrder(next.login, next.order)
            }
            i++
        }
    }

    /**
     * Builds a subquery that selects the logins of the given emp uids. It passes the subquery to
     * SelectionKeeper.in for the emailcustomer column and sets userorder to 1000000000 on the
     * matching tasks through updateRawTaskSelection.
     */
    fun updateTaskUserOrderAfterDelete(uids: Iterable<String>) {
        val sb: StringBuilder = StringBuilder()
        // The subquery text is taken out of sb here, before the builder is cleared and reused
        // below.
        val selection: String = selectionEmpEmailsFromUids(sb, uids)
        // The builder must be empty before SelectionKeeper.in appends to it; otherwise the
        // subquery text would be repeated in front of the selection.
        Utils.clearStringBuilder(sb)
        updateRawTaskSelection(
            GaldeRaProviderMetaData.SelectionKeeper.`in`(
                sb,
                "emailcustomer",
                selection
            ).toString(), ContentValues().apply {
                // 1000000000 sits just inside the -1000000001 and 1000000001 that
                // updateTaskUserOrder gives the signed-in user.
                put("userorder", 1000000000)
            })
    }

    /**
     * Example: uids a1 and b2 give SELECT Login FROM emps WHERE Uid IN ("a1","b2"). An empty list
     * gives IN ().
     */
    private fun selectionEmpEmailsFromUids(sb: StringBuilder, uids: Iterable<String>): String {
        sb.append("SELECT ")
        sb.append("Login")
        sb.append(" FROM ")
        sb.append("emps")
        sb.append(" WHERE ")
        sb.append("Uid")
        sb.append(" IN ")
        sb.append('(')
        var first = true
        for (uid in uids) {
            if (first) {
                first = false
            } else {
                sb.append(',')
            }
            sb.append('\"')
            // Double quotes inside a uid are doubled, so each uid stays one double-quoted SQL
            // token.
            sb.append(uid.replace("\"", "\"\""))
            sb.append('\"')
        }
        sb.append(')')
        return sb.toString()
    }

    /**
     * Inserts the whole list in one DAO call.
     */
    fun insertEmployees(listEmployees: List<EmployeeEntity>) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertEmployees start", context)
        galdeRaRoomDatabase.employeeDao().insertEmployees(listEmployees)
        Utils.writeToFullLog(
            "DB Functions insertEmployees is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Keeps only employees whose email is non-null, in the order getAllEmployees returns them.
     */
    fun getListEmployeesForNavNew(): List<EmployeeEntity> {
        val arrayList: ArrayList<EmployeeEntity> = ArrayList()
        for (employeeEntity in getAllEmployees()) {
            if (employeeEntity.email != null) {
                arrayList.add(employeeEntity)
            }
        }
        return arrayList
    }

    /**
     * Removes every employee row.
     */
    fun deleteAllEmployees() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteAllEmployees start", context)
        galdeRaRoomDatabase.employeeDao().deleteAllEmployees()
        Utils.writeToFullLog(
            "DB Functions deleteAllEmployees is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * The email reaches the DAO unchanged.
     */
    fun deleteEmployeeByEmail(email: String) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteEmployeeByEmail start", context)
        galdeRaRoomDatabase.employeeDao().deleteEmployeeByEmail(email)
        Utils.writeToFullLog(
            "DB Functions deleteEmployeeByEmail is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Joins three sources and removes duplicate emails with a HashSet, always leaving out the
     * signed-in user. First come the emps in default order, with their titles, then the emails
     * from tasks in sorted order, then the employees sorted by email. The first occurrence of an
     * email wins, so an emp's title beats later entries. Any Throwable is swallowed, and whatever
     * was collected so far is returned.
     */
    fun getAllPerformers(context: Context): List<EmployeeEntity> {
        val arrayList: ArrayList<EmployeeEntity> = ArrayList()
        val hashSet: HashSet<String> = HashSet()
        try {
            val userName: String? = LTSettings.getInstance(context).userName
            for (empEntity in empDefaultSortOrder()) {
                // Each emp becomes an EmployeeEntity with a null first field, its title and its
                // login as the email.
                if (userName != empEntity.login) {
                    val employeeEntity: EmployeeEntity = EmployeeEntity(
                        null,
                        empEntity.title,
                        empEntity.login
                    )
                    val email: String? = employeeEntity.email
                    // HashSet.add returns false for an email already seen, which is what skips
                    // duplicates.
                    if (email != null && hashSet.add(email)) {
                        arrayList.add(employeeEntity)
                    }
                }
            }
            // TextUtils.isEmpty filters out both null and empty emails from tasks.
            for (it: String? in getAllEmailsSorted()) {
                if (!TextUtils.isEmpty(it) && userName != it) {
                    val employeeEntity: EmployeeEntity = EmployeeEntity(
                        null,
                        null,
                        it
                    )
                    val email: String? = employeeEntity.email
                    if (email != null && hashSet.add(email)) {
                        arrayList.add(employeeEntity)
                    }
                }
            }
            // Employees from the table come last, so only emails not seen in the earlier sources
            // are added.
            for (employeeEntity in getEmployeesSortByEmail()) {
                if (userName != employeeEntity.email) {
                    val email: String? = employeeEntity.email
                    if (email != null && hashSet.add(email)) {
                        arrayList.add(employeeEntity)
                    }
                }
            }
        } catch (e: Throwable) {
        }
        return arrayList
    }

    /**
     * getAllPerformers uses this as its last source.
     */
    private fun getEmployeesSortByEmail(): List<EmployeeEntity> {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getEmployeesSortByEmail start", context)
        val employeesSortByEmail: List<EmployeeEntity> = galdeRaRoomDatabase.employeeDao()
            .getEmployeesSortByEmail()
        Utils.writeToFullLog(
            "DB Functions getEmployeesSortByEmail is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
        return employeesSortByEmail
    }

    /**
     * Writes the flag through the DAO in one update.
     */
    fun updateBlockingValue(isBlocking: Boolean) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateBlockingValue start", context)
        galdeRaRoomDatabase.setBlockingDao().updateBlockingValue(isBlocking)
        Utils.writeToFullLog(
            "DB Functions updateBlockingValue is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Inserts a SetBlockingEntity built from 1 and null.
     */
    fun insertSetBlocking() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertSetBlocking start", context)
        galdeRaRoomDatabase.setBlockingDao().insert(SetBlockingEntity(1, null))
        Utils.writeToFullLog(
            "DB Functions insertSetBlocking is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Returns LiveData, so the log covers only creating it. Room reads the row when the LiveData
     * is observed.
     */
    fun getBlocking(): LiveData<SetBlockingEntity> {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getBlocking start", context)
        val blocking: LiveData<SetBlockingEntity> = galdeRaRoomDatabase.setBlockingDao()
            .getBlocking()
        Utils.writeToFullLog(
            "DB Functions getBlocking is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
        return blocking
    }

    /**
     * True when any per-field usn of task is strictly greater than the same usn of entity.
     * Example: usnFieldName 5 against 4 gives true; all equal gives false, and a task whose usns
     * are all lower also gives false.
     */
    fun isLTaskUsnChanged(task: LTask, entity: LTask): Boolean {
        return task.usnFieldUidParent > entity.usnFieldUidParent || task.usnFieldEmailPerformer > entity.usnFieldEmailPerformer || task.usnFieldName > entity.usnFieldName || task.usnFieldComment > entity.usnFieldComment || task.usnFieldStatus > entity.usnFieldStatus || task.usnFieldOrder > entity.usnFieldOrder || task.usnFieldUidProject > entity.usnFieldUidProject || task.usnFieldUidMarker > entity.usnFieldUidMarker || task.usnFieldTerm > entity.usnFieldTerm || task.usnFieldReaded > entity.usnFieldReaded || task.usnFieldPerformerReaded > entity.usnFieldPerformerReaded || task.usnFieldCollapsed > entity.usnFieldCollapsed || task.usnFieldCustomerOrder > entity.usnFieldCustomerOrder || task.usnOrderNew > entity.usnOrderNew || task.usnFieldCustomerTerm > entity.usnFieldCustomerTerm || task.usnFieldCategories > entity.usnFieldCategories || task.usnFieldCreatetime > entity.usnFieldCreatetime || task.usnFieldPerformtime > entity.usnFieldPerformtime || task.usnFieldCompletetime > entity.usnFieldCompletetime || task.usnTime > entity.usnTime || task.usnPlan > entity.usnPlan || task.usnInWorkTime > entity.usnInWorkTime || task.usnFieldFocus > entity.usnFieldFocus || task.usnFieldListMembers > entity.usnFieldListMembers || task.usnFieldChecklist > entity.usnFieldChecklist || task.usnFieldSeries > entity.usnFieldSeries
    }

    /**
     * Single DAO update with no arguments.
     */
    fun updateVerticalParentUidToId() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateVerticalParentUidToId start", context)
        galdeRaRoomDatabase.verticalDepthTaskDao().updateVerticalParentUidToId()
        Utils.writeToFullLog(
            "DB Functions updateVerticalParentUidToId is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Both strings reach the DAO unchanged.
     */
    fun updateLTaskUidParent(completed_task: String, task: String) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateLTaskUidParent start", context)
        galdeRaRoomDatabase.lTaskDao().updateLTaskUidParent(completed_task, task)
        Utils.writeToFullLog(
            "DB Functions updateLTaskUidParent is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Single DAO update that resets fields on task rows.
     */
    fun resetFields() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions resetFields start", context)
        galdeRaRoomDatabase.lTaskDao().resetFields()
        Utils.writeToFullLog(
            "DB Functions resetFields is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Single DAO update with no arguments.
     */
    fun resetTaskFields() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions resetTaskFields start", context)
        galdeRaRoomDatabase.lTaskDao().resetTaskFields()
        Utils.writeToFullLog(
            "DB Functions resetTaskFields is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Single DAO update with no arguments.
     */
    fun updateMarkerOrder() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateMarkerOrder start", context)
        galdeRaRoomDatabase.lTaskDao().updateMarkerOrder()
        Utils.writeToFullLog(
            "DB Functions updateMarkerOrder is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * The uid list reaches the DAO unchanged.
     */
    fun deleteLTaskByUids(uids: List<String>) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteLTaskByUids start", context)
        galdeRaRoomDatabase.lTaskDao().deleteLTaskByUids(uids)
        Utils.writeToFullLog(
            "DB Functions deleteLTaskByUids is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Blocking lookup. isParentNotCompleted also calls the DAO's method of the same name directly
     * to walk up the parent chain.
     */
    fun getLTaskByUid(uid: String): LTaskEntity? {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getLTaskByUid start", context)
        val lTaskByUid: LTaskEntity? = galdeRaRoomDatabase.lTaskDao().getLTaskByUid(uid)
        Utils.writeToFullLog(
            "DB Functions getLTaskByUid is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
        return lTaskByUid
    }

    /**
     * Deletes by the Int id, not by uid.
     */
    fun deleteLTaskById(id: Int) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteLTaskById start", context)
        galdeRaRoomDatabase.lTaskDao().deleteLTaskById(id)
        Utils.writeToFullLog(
            "DB Functions deleteLTaskById is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    // Follows the parent chain until a task decides the result by its status.
    fun isParentNotCompleted(menuItemType: MenuItemType?, task: LTaskEntity?): Boolean {
        // A null task, or one that is its own parent, ends the walk with true. Each step loads the
        // parent with getLTaskByUid, and a missing parent also ends the walk with true.
        if (task != null && task.uid != task.uidParent) {
            // In the READY list, a ready task does not decide the result itself; the decision
            // passes to its parent.
            return if (menuItemType == MenuItemType.READY
                && task.status != null
                && task.status == TaskStatus.READY.code
            ) {
                if (task.uidParent == null) return true
                isParentNotCompleted(
                    menuItemType,
                    galdeRaRoomDatabase.lTaskDao().getLTaskByUid(task.uidParent!!)
                )
            } else if (task.emailCustomer == settings.userName
                && (settings.isOverdueInToday || menuItemType == MenuItemType.OVERDUE)
                && task.emailPerformer != settings.userName
                && task.status !in listOf(TaskStatus.COMPLETED.code, TaskStatus.CANCELLED.code)
            ) {
                // This branch covers tasks the user assigned to someone else that are still open,
                // when overdue tasks are shown in today or the list is OVERDUE. Such a task does
                // not decide by itself and defers to its parent.
                if (task.uidParent == null) return true
                isParentNotCompleted(
                    menuItemType,
                    galdeRaRoomDatabase.lTaskDao().getLTaskByUid(task.uidParent!!)
                )
            } else if (task.status in listOf(
                    TaskStatus.COMPLETED.code,
                    TaskStatus.CANCELLED.code,
                    TaskStatus.READY.code,
                    TaskStatus.REJECTED.code
                )
                && (menuItemType !in listOf(
                    MenuItemType.EMP,
                    MenuItemType.BY_ME,
                    MenuItemType.UNREAD
                ) || task.status in listOf(TaskStatus.COMPLETED.code, TaskStatus.CANCELLED.code))
            ) {
                // A finishing status decides false. In the EMP, BY_ME and UNREAD lists, only
                // COMPLETED and CANCELLED decide, and READY or REJECTED fall through to the
                // parent. Example: in BY_ME, a REJECTED task under a COMPLETED parent moves up,
                // and the parent returns false.
                false
            } else {
                // Any other task defers to its parent, and a task without a parent gives true.
                if (task.uidParent == null) return true
                isParentNotCompleted(
                    menuItemType,
                    galdeRaRoomDatabase.lTaskDao().getLTaskByUid(task.uidParent!!)
                )
            }
        } else return true
    }

    /**
     * first() takes the list the Flow emits first and then cancels the collection, which gives a
     * one-time snapshot from the same query tasks would observe.
     */
    suspend fun instantTasks(
        menuItemType: MenuItemType?,
        id: Long?,
        uId: String?,
        parentUId: String?,
        ignoreShowHide: Boolean = false
    ): List<LTask> {
        return tasks(menuItemType, id, uId, parentUId, ignoreShowHide).first()
    }

    /**
     * ignoreShowHide forces the hide-mode queries, whatever isMakeTaskHide says. Each emitted list
     * is reduced to LTask.getTotalAmountOfTasks.
     */
    fun dayTasksCount(id: Long): Flow<Int> {
        return tasks(
            menuItemType = MenuItemType.CALENDAR_DAY,
            id = id,
            ignoreShowHide = true
        ).map { LTask.getTotalAmountOfTasks(it) }
    }

    /**
     * Picks one Flow from lTaskPagingDao. With isMakeTaskHide or ignoreShowHide set, the plain
     * queries run; otherwise the WithCompleted variants run. INWORK, READY and OVERDUE use the
     * same query either way. A non-null parentUId overrides menuItemType and selects the children
     * query. Menu types without a branch yield emptyFlow.
     */
    fun tasks(
        menuItemType: MenuItemType? = null,
        id: Long? = null, /*day in milliseconds for CALENDAR_DAY*/
        uId: String? = null,
        parentUId: String? = null,
        ignoreShowHide: Boolean = false
    ): Flow<List<LTask>> {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions tasks start", context)
        val tasksFlow = if (settings.isMakeTaskHide || ignoreShowHide) {
            // parentUId takes priority over menuItemType: when it is set, the when below is not
            // evaluated.
            if (parentUId == null) {
                when (menuItemType) {
                    // EMP, BY_ME, FOR_ME, the project, folder and category types and COLOR require
                    // uId and throw NullPointerException when it is null.
                    MenuItemType.EMP ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForEmpFlow(uId!!)
                    MenuItemType.UNREAD ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForUnreadFlow(settings.userName)
                    MenuItemType.INBOX ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksInboxFlow(settings.userName)
                    MenuItemType.CALENDAR, MenuItemType.TODAY -> {
                        // Computes today's bounds in DEFAULT_TIME_ZONE. roundCalendar(true) moves
                        // the calendar to the day's end, giving finishDateTime.
                        // roundCalendar(false) then moves the same calendar to the day's start,
                        // giving startDateTime.
                        val currentTimeMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                            timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                            TimeHelper.roundCalendar(this, false)
                            timeInMillis = currentTimeMillis
                            TimeHelper.roundCalendar(this, true) // round to the end of the day
                        }
                        // The end bound is read before the calendar is rounded back to the start,
                        // so both bounds come from one calendar.
                        val finishDateTime = calendar.timeInMillis
                        TimeHelper.roundCalendar(calendar, false) // round to the start of the day
                        val startDateTime = calendar.timeInMillis

                        if (LTSettings.getInstance().isOverdueInToday) {
                            galdeRaRoomDatabase.lTaskPagingDao()
                                .tasksForDayWithOverdueFlow(
                                    startDateTime,
                                    finishDateTime,
                                    settings.userName
                                )
                        } else {
                            galdeRaRoomDatabase.lTaskPagingDao()
                                .tasksForDayFlow(startDateTime, finishDateTime, settings.userName)
                        }
                    }
                    MenuItemType.CALENDAR_DAY -> {
                        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                            timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                            TimeHelper.roundCalendar(this, false)
                            // id is the chosen day in milliseconds, and !! throws when
                            // CALENDAR_DAY is passed without it. The rounding then gives that
                            // day's start and end.
                            timeInMillis = id!!
                            TimeHelper.roundCalendar(this, true) // round to the end of the day
                        }
                        val finishDateTime = calendar.timeInMillis
                        TimeHelper.roundCalendar(calendar, false) // round to the start of the day
                        val startDateTime = calendar.timeInMillis

                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForDayFlow(startDateTime, finishDateTime, settings.userName)
                    }
                    // INWORK and READY receive the user name in both the hide and the
                    // with-completed branches.
                    MenuItemType.INWORK ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForInworkFlow(settings.userName)
                    MenuItemType.READY ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForReadyFlow(settings.userName)
                    MenuItemType.BY_ME ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksByMeFlow(uId!!, settings.userName)
                    MenuItemType.FOR_ME ->
                        galdeRaRoomDatabase.lTaskPagingDao().tasksForMeFlow(
                            uId!!, settings.userName
                        )
                    // The project types, FOLDER and CORPORATE all run the same per-uId project query.
                    MenuItemType.PROJECT, MenuItemType.PROJECTS, MenuItemType.PROJECTS_SHARED, MenuItemType.AVAILABLE_PROJECTS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsFlow(uId!!)
                    MenuItemType.FOLDER ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsFlow(uId!!)
                    MenuItemType.CORPORATE ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsFlow(uId!!)
                    MenuItemType.CATEGORY, MenuItemType.CATEGORIES ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForCategoriesFlow(uId!!)
                    MenuItemType.EMAILS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForEmailsFlow(settings.userName)
                    // The cutoff is midnight of the current day in DEFAULT_TIME_ZONE, the same
                    // value getOverdueTasksForMeCount uses.
                    MenuItemType.OVERDUE ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForOverdueFlow(
                                DateTime(
                                    TimeHelper.currentTimeMillisWithoutTimeZone(),
                                    DateTimeZone.forTimeZone(TimeHelper.DEFAULT_TIME_ZONE)
                                )
                                    .millisOfDay()
                                    .withMinimumValue().millis,
                                settings.userName
                            )
                    // uId is uppercased with the default locale, so the marker uid reaches the
                    // query in uppercase.
                    MenuItemType.COLOR ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForColorFlow(uId!!.uppercase(Locale.getDefault()))
                    MenuItemType.FOCUS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksFocusFlow(settings.userName)
                    else -> null
                }
            } else {
                // Children of parentUId, with the parent uid uppercased in Locale.ROOT and the
                // user name passed along.
                galdeRaRoomDatabase.lTaskPagingDao()
                    .tasksChildsFlow(parentUId.uppercase(Locale.ROOT), settings.userName)
            }
        } else
            if (parentUId == null) {
                when (menuItemType) {
                    MenuItemType.EMP ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForEmpWithCompletedFlow(uId!!)
                    // In this branch the UNREAD and FOCUS queries take no user name, unlike their
                    // hide-mode counterparts.
                    MenuItemType.UNREAD ->
                        galdeRaRoomDatabase.lTaskPagingDao().tasksForUnreadWithCompletedFlow()
                    MenuItemType.INBOX ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksInboxWithCompletedFlow(settings.userName)
                    // Same day-bound computation as the hide branch, feeding the WithCompleted day
                    // queries.
                    MenuItemType.CALENDAR, MenuItemType.TODAY -> {
                        val currentTimeMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                            timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                            TimeHelper.roundCalendar(this, false)
                            timeInMillis = currentTimeMillis
                            TimeHelper.roundCalendar(this, true) // round to the end of the day
                        }
                        val finishDateTime = calendar.timeInMillis
                        TimeHelper.roundCalendar(calendar, false) // round to the start of the day
                        val startDateTime = calendar.timeInMillis

                        if (LTSettings.getInstance().isOverdueInToday) {
                            galdeRaRoomDatabase.lTaskPagingDao()
                                .tasksForDayWithOverdueWithCompletedFlow(
                                    startDateTime,
                                    finishDateTime,
                                    settings.userName
                                )
                        } else {
                            galdeRaRoomDatabase.lTaskPagingDao()
                                .tasksForDayWithCompletedFlow(
                                    startDateTime,
                                    finishDateTime,
                                    settings.userName
                                )
                        }
                    }
                    // The same id rule applies: CALENDAR_DAY needs the day in milliseconds, and !!
                    // throws without it.
                    MenuItemType.CALENDAR_DAY -> {
                        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                            timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                            TimeHelper.roundCalendar(this, false)
                            timeInMillis = id!!
                            TimeHelper.roundCalendar(this, true) // round to the end of the day
                        }
                        val finishDateTime = calendar.timeInMillis
                        TimeHelper.roundCalendar(calendar, false) // round to the start of the day
                        val startDateTime = calendar.timeInMillis

                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForDayWithCompletedFlow(
                                startDateTime,
                                finishDateTime,
                                settings.userName
                            )
                    }
                    MenuItemType.INWORK ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForInworkFlow(settings.userName)
                    MenuItemType.READY ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForReadyFlow(settings.userName)
                    MenuItemType.BY_ME ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksByMeWithCompletedFlow(uId!!, settings.userName)
                    MenuItemType.FOR_ME ->
                        galdeRaRoomDatabase.lTaskPagingDao().tasksForMeWithCompletedFlow(
                            uId!!, settings.userName
                        )
                    MenuItemType.PROJECT, MenuItemType.PROJECTS, MenuItemType.PROJECTS_SHARED, MenuItemType.AVAILABLE_PROJECTS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsWithCompletedFlow(uId!!)
                    MenuItemType.FOLDER ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsWithCompletedFlow(uId!!)
                    MenuItemType.CORPORATE ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsWithCompletedFlow(uId!!)
                    MenuItemType.CATEGORY, MenuItemType.CATEGORIES ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForCategoriesWithCompletedFlow(uId!!)
                    MenuItemType.EMAILS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForEmailsWithCompletedFlow(settings.userName)
                    MenuItemType.OVERDUE ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForOverdueFlow(
                                DateTime(
                                    TimeHelper.currentTimeMillisWithoutTimeZone(),
                                    DateTimeZone.forTimeZone(TimeHelper.DEFAULT_TIME_ZONE)
                                )
                                    .millisOfDay()
                                    .withMinimumValue().millis,
                                settings.userName
                            )
                    MenuItemType.COLOR ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForColorWithCompletedFlow(uId!!.uppercase(Locale.getDefault()))
                    MenuItemType.FOCUS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksFocusWithCompletedFlow()
                    else -> null
                }
            } else {
                // The with-completed children query takes only the uppercased parent uid, with no
                // user name.
                galdeRaRoomDatabase.lTaskPagingDao()
                    .tasksChildsWithCompletedFlow(parentUId.uppercase(Locale.ROOT))
            }
        // The logged time covers only building the Flow. Room runs the query later, when the Flow
        // is collected and again whenever the tables it reads change.
        val finish = System.currentTimeMillis() - start

        Utils.writeToFullLog(
            "DB Functions tasks (parentId = $parentUId, menuItemType = $menuItemType)" +
                    " is over in ${finish}ms", context
        )

        // Writes the same timing to Logcat under the Sync tag as well as to the full log.
        Log.d(
            "Sync",
            "DB tasks (parentId = $parentUId, menuItemType = $menuItemType)" +
                    " is over in ${System.currentTimeMillis() - start}ms"
        )

        // distinctUntilChanged drops an emission equal to the previous entity list. A table change
        // that leaves these rows as they were therefore does not run prepareEntities and
        // addInfoToTasks again.
        return tasksFlow
            ?.distinctUntilChanged()
            ?.map { taskEntities ->
                val tasks =
                    LTask.prepareEntities(taskEntities, context)

                // Each list is turned into LTask objects by prepareEntities and then passed to
                // addInfoToTasks with menuItemType, userName and insideFolders.
                addInfoToTasks(
                    context,
                    menuItemType,
                    tasks,
                    settings.userName,
                    settings.insideFolders
                )
            }
            ?: emptyFlow()
    }

    internal fun checkInboxTasks(task: LTaskEntity?): Boolean {
        if (task == null) return false
        if (task.uidParent == null) return true
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions checkInboxTasks start", context)
        checkInboxTasks(
            galdeRaRoomDatabase.lTaskPagingDao()
                .tasksInboxByUid(settings.userName, task.uidParent!!)
        )
        Utils.writeToFullLog("DB Functions checkInboxTasks is over in ${System.currentTimeMillis() - start}ms", context)
        return false
    }

    /**
     * Returns the Room Flow at once, so the logged time covers only creating it.
     */
    fun byMeFlow(email: String): Flow<List<String>> {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions byMeFlow start", context)
        val result = galdeRaRoomDatabase.lTaskDao().byMeFlow(email)
        Utils.writeToFullLog("DB Functions byMeFlow is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    /**
     * Same shape as byMeFlow, but the DAO's forMeFlow query runs for email.
     */
    fun forMeFlow(email: String): Flow<List<String>> {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions forMeFlow start", context)
        val result = galdeRaRoomDatabase.lTaskDao().forMeFlow(email)
        Utils.writeToFullLog("DB Functions forMeFlow is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    companion object {
        const val DATABASE_NAME = "leader_task.db"

        @Volatile
        private var INSTANCE: DbHelperNew? = null

        // Lazily creates the shared instance with double-checked locking.
        fun getInstance(context: Context):DbHelperNew =
            INSTANCE ?: synchronized(this) {
                // Only the first Context passed is kept. Later calls return the same instance and
                // ignore their argument.
                INSTANCE ?: DbHelperNew(context).also {
                    INSTANCE = it
                }
            }
    }
}
