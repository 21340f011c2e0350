package com.renvera.galdera.data_providers

import android.content.Context
import androidx.lifecycle.LiveData
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.LNotificationsEntity
import java.util.UUID
import kotlin.system.measureTimeMillis

// Database helper functions for task counts, employee lookups and notification queries, updates and deletes,
// each logging its start and duration.
class DbHelperNew(private val context: Context) {
    private val galdeRaRoomDatabase: GaldeRaRoomDatabase

    init {
        // The database is obtained once per helper instance and reused by every method below.
        galdeRaRoomDatabase = GaldeRaRoomDatabase.getDatabase(context)
    }

    companion object {
        /**
         * INSTANCE is volatile so a write from one thread is visible to others; this class never
         * reads or assigns it.
         */
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }


    /**
     * The parameter named status is passed to the DAO as startOfDay, not as a task status code.
     */
    fun getAllNotReadTasksCount(categoryUid: List<UUID>?, status: Int): Int? {
        if (categoryUid == null) {
            return null
        }
        val count: Int?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getAllNotReadTasksCount start", this.context)
            val mDao = galdeRaRoomDatabase.taskDao()
            // A null categoryUid yields null rather than a count, so callers can tell "no category
            // list" apart from zero matches; the DAO receives UUIDs as strings, so an empty list
            // is still queried.
            count = mDao.getAllNotReadTasksCount(categoryUid = categoryUid.map { it.toString() }, startOfDay = status)
        }
        Utils.writeToFullLog("DB Functions getAllNotReadTasksCount is over in ${executionTime}ms", this.context)
        return count
    }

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
            // The four status codes come from TaskStatus on every call, so the query always
            // compares against the current enum codes rather than caller-supplied values.
            count = mDao.filterTasksFinishedFullSubtaskForAllTasksCount(
                currentUserEmail = userName,
                statusCompleted = TaskStatus.COMPLETED.code,
                statusCancelled = TaskStatus.CANCELLED.code,
                statusReady = TaskStatus.READY.code,
                statusRejected = TaskStatus.REJECTED.code,
                startOfDay = status,
                categoryUid = categoryUid.map { it.toString() }
            )
        }
        Utils.writeToFullLog("DB Functions filterTasksFinishedFullSubtaskForAllTasksCount is over in ${executionTime}ms", this.context)
        return count
    }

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
            // Same argument mapping as the all-tasks count above; only the DAO query differs, so
            // keep the two parameter lists in step when either changes.
            count = mDao.filterTasksFinishedFullSubtaskForAllNotReadTasksCount(
                currentUserEmail = userName,
                statusCompleted = TaskStatus.COMPLETED.code,
                statusCancelled = TaskStatus.CANCELLED.code,
                statusReady = TaskStatus.READY.code,
                statusRejected = TaskStatus.REJECTED.code,
                startOfDay = status,
                categoryUid = categoryUid.map { it.toString() }
            )
        }
        Utils.writeToFullLog("DB Functions filterTasksFinishedFullSubtaskForAllNotReadTasksCount is over in ${executionTime}ms", this.context)
        return count
    }

    suspend fun getEmployeeNameByEmail(userEmail: String): String? {
        val employeeName: String?
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getEmployeeNameByEmail start", this.context)
            val employeeDao = galdeRaRoomDatabase.employeeDao()
            employeeName = employeeDao.getEmployeeNameByEmail(email = userEmail)
        }
        Utils.writeToFullLog("DB Functions getEmployeeNameByEmail is over in ${executionTime}ms", this.context)
        return employeeName
    }


    fun getAllEmailsEmployees(): List<String> {
        val allEmailsEmployees: List<String>
        // The result is declared before the timed block and assigned exactly once inside it, which
        // lets it stay a val while the lambda computes it.
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getAllEmailsEmployees start", this.context)
            val employeeDao = galdeRaRoomDatabase.employeeDao()
            allEmailsEmployees = employeeDao.getAllEmailsEmployees()
        }
        Utils.writeToFullLog("DB Functions getAllEmailsEmployees is over in ${executionTime}ms", this.context)
        return allEmailsEmployees
    }

    fun getListEmployeesWithoutMe(
        userEmail: String
    ): List<EmployeeEntity> {
        val allEmployeesWithoutMe: List<EmployeeEntity>
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getListEmployeesWithoutMe start", this.context)
            val employeeDao = galdeRaRoomDatabase.employeeDao()
            // The email is passed straight to the DAO; whether a case difference excludes the
            // current user depends on that query.
            allEmployeesWithoutMe = employeeDao.getAllEmployeesWithoutMe(userEmail)
        }
        Utils.writeToFullLog("DB Functions getListEmployeesWithoutMe is over in ${executionTime}ms", this.context)
        return allEmployeesWithoutMe
    }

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
     * Timing covers only obtaining the LiveData; the query itself runs later when the LiveData is
     * observed, so the logged duration does not reflect query cost.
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

    fun getLNotificationsByUid(notificationIds: List<String>): List<LNotificationsEntity>{
        val lNotificationsByUid: List<LNotificationsEntity>
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions getLNotificationsByUid start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            // An empty id list is passed through unchanged; the result for it depends on the DAO
            // query.
            lNotificationsByUid = lNotificationsDao.getLNotificationsByUid(notificationIds)
        }
        Utils.writeToFullLog("DB Functions getLNotificationsByUid is over in ${executionTime}ms", this.context)
        return lNotificationsByUid
    }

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

    suspend fun deleteLNotifications(notificationIds: List<UUID>){
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions deleteLNotifications start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            // UUIDs are converted to their string form before deletion, matching how ids are
            // passed to the DAO elsewhere in this class.
            lNotificationsDao.deleteLNotifications(notificationIds.map { it.toString() })
        }
        Utils.writeToFullLog("DB Functions deleteLNotifications is over in ${executionTime}ms", this.context)
    }

    suspend fun updateLNotifications(lNotificationsEntity: LNotificationsEntity){
        val executionTime = measureTimeMillis {
            Utils.writeToFullLog("DB Functions updateLNotifications start", this.context)
            val lNotificationsDao = galdeRaRoomDatabase.lNotificationsDao()
            // This is an upsert, so a notification not yet stored is inserted rather than ignored,
            // despite the method name.
            lNotificationsDao.upsertLNotifications(lNotificationsEntity)
        }
        Utils.writeToFullLog("DB Functions updateLNotifications is over in ${executionTime}ms", this.context)
    }
}
