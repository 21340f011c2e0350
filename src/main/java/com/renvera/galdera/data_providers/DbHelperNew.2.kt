package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.Utils.writeToFullLog
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.CategoryEntity
import com.galdera.domain.entities.DeletedTaskItem
import com.galdera.domain.entities.FilterNumberTaskItem
import com.galdera.domain.mappers.toDeletedTaskEntity
import com.galdera.domain.mappers.toDeletedTaskItem
import com.galdera.domain.mappers.toFilterNumberTaskEntity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.UUID

class DbHelperNew private constructor(
    internal val context: Context,
    internal val settings: LTSettings,
    private val galdeRaRoomDatabase: GaldeRaRoomDatabase
) {
    companion object {
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }

    suspend fun getMyTasks(): Int {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getMyTasks start", context)

        // End of the current UTC day (23:59:59.999), so tasks due any time today count as still
        // belonging to the user.
        val millisNightEnd = DateTime(System.currentTimeMillis(), DateTimeZone.UTC).millisOfDay().withMaximumValue().millis

        val countWithDueDate = galdeRaRoomDatabase.taskCountDao().getMyTasksCompletedCount(settings.userName, millisNightEnd)
        val countWithoutDueDate = galdeRaRoomDatabase.taskCountDao().getMyTasksUncompletedCount(settings.userName, millisNightEnd)
        writeToFullLog("DB Functions getMyTasks is over in ${System.currentTimeMillis() - time}ms", context)
        // The total is the sum of both DAO counts, each filtered by the same user name and day-end
        // bound.
        return countWithDueDate + countWithoutDueDate
    }

    suspend fun getCompletedTasksFinishedTodayForMeCount(): Int {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getCompletedTasksFinishedTodayForMeCount start", context)
        // Both bounds come from one DateTime, so start and end always fall on the same UTC day,
        // from 00:00:00.000 to 23:59:59.999.
        val localToday = DateTime(System.currentTimeMillis(), DateTimeZone.UTC)
        val millisStart = localToday.millisOfDay().withMinimumValue().millis
        val millisEnd = localToday.millisOfDay().withMaximumValue().millis

        val result = galdeRaRoomDatabase.taskCountDao().getCompletedTasksFinishedTodayForMeCount(settings.userName, millisStart, millisEnd)
        writeToFullLog("DB Functions getCompletedTasksFinishedTodayForMeCount is over in ${System.currentTimeMillis() - time}ms", context)

        return result
    }

    suspend fun getOverdueTasksForMeCount(): Int {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getOverdueTasksForMeCount start", context)
        // Unlike the other counters, "today" here is built in the helper's default time zone, so
        // the day start can differ from the UTC boundary used elsewhere.
        val localToday =
            DateTime(TimeHelper.currentTimeMillisWithoutTimeZone(), DateTimeZone.forTimeZone(TimeHelper.DEFAULT_TIME_ZONE))
        val millisStart = localToday.millisOfDay().withMinimumValue().millis
        val result = galdeRaRoomDatabase.taskCountDao().getOverdueTasksForMeCount(settings.userName, millisStart)
        writeToFullLog("DB Functions getOverdueTasksForMeCount is over in ${System.currentTimeMillis() - time}ms", context)
        return result
    }

    suspend fun getAllCategoriesForPutAll(): List<CategoryEntity> {
        return emptyList()
    }

    private suspend fun getDeletedTask(taskId: UUID): DeletedTaskItem? {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getDeletedTask start", context)

        val item = galdeRaRoomDatabase.deletedTaskDao().getDeletedTask(taskId)?.toDeletedTaskItem()

        writeToFullLog("DB Functions getDeletedTask is over in ${System.currentTimeMillis() - time}ms", context)
        return item
    }

    private suspend fun deleteDeletedTask(task: DeletedTaskItem) {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions deleteDeletedTask start", context)
        val taskEntity = task.toDeletedTaskEntity()
        galdeRaRoomDatabase.deletedTaskDao().deleteDeletedTask(taskEntity)
        writeToFullLog("DB Functions deleteDeletedTask is over in ${System.currentTimeMillis() - time}ms", context)
    }

    fun updateFilterNumberTaskRecord(fnt: FilterNumberTaskItem) {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions updateFilterNumberTaskRecord start", context)
        val fntEntity = fnt.toFilterNumberTaskEntity()
        // The lookup runs only when both name and taskMode are present; if either is null the
        // entity is inserted without an existing id.
        val dbFNT = fntEntity.name?.let { name -> fntEntity.taskMode?.toInt()?.let {
            galdeRaRoomDatabase.filterNumberTaskDao()
                .getFilterNumberTask(name,
                    it
                )
        } }
        // When a row with the same name and mode exists, its id is copied so the insert targets
        // that row rather than adding a second one.
        if (dbFNT != null) {
            fntEntity.id = dbFNT.id
            galdeRaRoomDatabase.filterNumberTaskDao().insertFilterNumberTask(fntEntity)
        } else {
            galdeRaRoomDatabase.filterNumberTaskDao().insertFilterNumberTask(fntEntity)
        }

        writeToFullLog("DB Functions updateFilterNumberTaskRecord is over in ${System.currentTimeMillis() - time}ms", context)
    }

    suspend fun getTaskNameFromUid(uid: String): String {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getTaskNameFromUid start", context)
        val taskTitle = galdeRaRoomDatabase.lTaskDao().getTaskNameFromUid(uid)

        writeToFullLog("DB Functions getTaskNameFromUid is over in ${System.currentTimeMillis() - time}ms", context)
        // A missing task yields an empty title instead of null.
        return taskTitle ?: ""
    }

    suspend fun getTaskNameFromLTLink(link: String): String {
        // The uid is read at fixed offsets 15 to 50, a 36-character span that matches the
        // canonical UUID text length; a link shorter than 51 characters throws
        // StringIndexOutOfBoundsException.
        val uid = link.substring(15, 51)
        return getTaskNameFromUid(uid)
    }

    suspend fun updateEmpTitle(email: String, name: String) {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpTitle start", context)

        galdeRaRoomDatabase.empDao().updateEmpTitle(email, name)

        writeToFullLog("DB Functions updateEmpTitle is over in ${System.currentTimeMillis() - time}ms", context)
    }

    fun getTaskUidsByCategoryUUID(categoryUUID: String): List<UUID> {
        val time = System.currentTimeMillis()
        writeToFullLog("DB Functions getTaskUidsByCategoryUUID start", context)

        val uuidsList = galdeRaRoomDatabase.taskCategoryDao().getTaskUidsByCategoryUUID(categoryUUID)
        val uuidList = mutableListOf<UUID>()
        for (uuid in uuidsList) {
            // Each stored string must be a valid UUID; a malformed value throws
            // IllegalArgumentException and aborts the whole list.
            uuidList.add(UUID.fromString(uuid))
        }

        writeToFullLog("DB Functions getTaskUidsByCategoryUUID is over in ${System.currentTimeMillis() - time}ms", context)
        return uuidList
    }

    fun getAllTasksCount(categoryUid: List<UUID>?, status: Int): Int? {
        // A null category list returns null without touching the database, while an empty list
        // still runs the query.
        categoryUid?.let {
            val time = System.currentTimeMillis()
            writeToFullLog("DB Functions getAllTasksCount start", context)

            // Category ids are passed to the DAO as strings, matching how
            // getTaskUidsByCategoryUUID reads them back.
            val result = galdeRaRoomDatabase.taskDao().getAllTasksCount(it.map { it.toString() }, status)

            writeToFullLog("DB Functions getAllTasksCount is over in ${System.currentTimeMillis() - time}ms", context)

            return result
        }
        return null
    }
}
