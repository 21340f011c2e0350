package com.renvera.galdera.data_providers.network

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network_json.ClearSessionChanges
import com.renvera.galdera.data_providers.network_json.GetSessionChanges
import com.renvera.galdera.data_providers.network_json.PutAll
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.instance_sync.SyncUtils
import com.renvera.galdera.migration.convertToTaskFolder
import com.renvera.galdera.migration.mappers.toCategory
import com.renvera.galdera.migration.mappers.toLNotifications
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toMarker
import com.renvera.galdera.migration.mappers.toProject
import com.renvera.galdera.migration.mappers.toTaskMessage
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One sync of the device with the server: verify the user (creating a session when there is none),
 * send the local changes with putall (objects whose usn is 0 and the queued deletions), fetch the
 * session's changes from the other devices, acknowledge them, and on a big sync move the files.
 * Syncs never overlap: a second one waits for the first to end.
 */
class SynchronizationNew(private val context: Context, private val user: GaldeRaUser) {

    private val settings = LTSettings.getInstance(context)

    /**
     * Blocking: run it off the main thread. Errors are written to the full log, never thrown.
     */
    fun startSync() {
        runBlocking { sync(null) }
    }

    /**
     * The same sync, for a caller waiting for the task or project [taskUid] to arrive.
     */
    fun startSync(taskUid: String?) {
        runBlocking { sync(taskUid) }
    }

    /**
     * Only verifies the user (and makes a session when there is none). Code 6, the sync period is
     * over, comes as GaldeRaException.
     */
    @Throws(GaldeRaException::class)
    suspend fun smallSync() {
        if (!canSync()) return
        SyncUtils.verifyUser(context)
    }

    private fun canSync() = user.isValid() && !settings.isAutonomyMode

    private suspend fun sync(taskUid: String?) {
        if (!canSync()) return
        isSyncNow.postValue(RUNNING.incrementAndGet() > 0)
        try {
            SYNC_MUTEX.withLock { run(taskUid, bigSync) }
        } finally {
            isSyncNow.postValue(RUNNING.decrementAndGet() > 0)
        }
    }

    private suspend fun run(taskUid: String?, big: Boolean) {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("SYNC start${taskUid?.let { " for $it" } ?: ""}, big: $big", context)
        try {
            SyncUtils.verifyUser(context)
            putAll()
            val changes = GetSessionChanges(context, user)
            changes.execute()
            val session = settings.sessionUUID
            if (changes.errorCode == 0 && changes.sessionOrder.isNotEmpty() && !session.isNullOrEmpty()) {
                ClearSessionChanges().execute(session, changes.sessionOrder)
            } else {
                Utils.writeToFullLog("SYNC session changes not acknowledged, error ${changes.errorCode}", context)
            }
            if (big) moveFiles()
            settings.timeLastSync = System.currentTimeMillis()
            Utils.writeToFullLog("SYNC end in ${System.currentTimeMillis() - start}ms", context)
        } catch (e: GaldeRaException) {
            Utils.writeToFullLog("SYNC stopped: error code ${e.code}", context)
        } catch (e: Exception) {
            Utils.writeToFullLog("SYNC error: $e", context)
            Utils.writeToFullLog(e, context)
        }
    }

    /**
     * Everything changed on this device since the server last stored it has usn 0.
     */
    private suspend fun putAll() {
        val db = DbHelperNew.getInstance(context)
        PutAll(
            context, user,
            db.getAllCategoriesForPutAll().filter { (it.usn ?: 0L) == 0L }.map { it.toCategory() },
            db.getAllProjectsForPutAll().filter { (it.usn ?: 0L) == 0L }.map { it.toProject() },
            db.getAllMarkersForPutAll().filter { (it.usn ?: 0L) == 0L }.map { it.toMarker() },
            db.getAllTaskMessagesForPutAll().filter { (it.usn ?: 0L) == 0L }.map { it.toTaskMessage() },
            db.getAllLTaskForPutAll().filter { (it.usnEntity ?: 0) == 0 }.map { it.toLTask() },
            db.getAllLNotificationsForPutAll().orEmpty().filter { (it.usn ?: 0) == 0 }.map { it.toLNotifications() },
            db.getAllTaskFilesForPutAll().filter { (it.usnEntity ?: 0) == 0 },
            DELETED_INFO,
            db.getAllBoardsForPutAll().filter { (it.usn ?: 0) == 0 },
            db.getAllCardForPutAll().filter { (it.usn ?: 0) == 0 },
            db.getAllCardFileForPutAll().filter { (it.usn ?: 0) == 0 },
            db.getAllCardMsgForPutAll().filter { (it.usn ?: 0) == 0 },
        ).execute()
    }

    /**
     * Sends the contents of this user's task files that are here (each sent file keeps the version the
     * server gives it), and fetches those that are not.
     */
    private suspend fun moveFiles() {
        val db = DbHelperNew.getInstance(context)
        val appFolder = (context.applicationContext as LTApplication).appFolder
        val names = StringBuilder()
        for (file in db.getTaskFilesList()) {
            val uid = file.id ?: continue
            val name = file.fileName ?: continue
            val folder = appFolder.convertToTaskFolder(uid)
            if (!file.fileExist) {
                if (DownloadFile(context, file.fileId, name, user, folder, 0).downloadFile()) {
                    db.updateTaskFileExists(1, file.fileId!!)
                }
            } else if (file.sendFile && settings.userName.equals(file.emailCreator, true)) {
                UploadFile(context, user, folder, names, name, file.fileId, settings.userName,
                    file.fileVersion ?: 0, 0).uploadFile()
                    ?.let { db.updateTaskFile(file.copy(fileVersion = it, sendFile = false)) }
            }
        }
        if (names.isNotEmpty()) Utils.writeToFullLog("SYNC files sent: $names", context)
    }

    companion object {
        private val SYNC_MUTEX = Mutex()
        private val RUNNING = AtomicInteger()

        /**
         * The server classes whose queued deletions each putall sends.
         */
        private val DELETED_INFO = listOf(
            "LionEmp", "LionMarker", "LionTag", "LionProject", "LionBoards", "LionCards", "LionCardFiles",
            "LionCardMsgs", "LionTaskFile", "LionTask"
        )

        /**
         * True while a sync runs.
         */
        @JvmField
        val isSyncNow = MutableLiveData(false)

        @JvmStatic
        fun isSyncNow(): MutableLiveData<Boolean> = isSyncNow

        /**
         * A big sync also moves the files; a caller that only waits for data switches it off.
         */
        @Volatile
        private var bigSync = true

        @JvmStatic
        fun setBigSync(value: Boolean) {
            bigSync = value
        }

        /**
         * Set when the user started the sync by a swipe, so the list can stop its refresh sign.
         */
        @Volatile
        private var swipeSync = false

        @JvmStatic
        fun isSwipeSync(): Boolean = swipeSync

        @JvmStatic
        fun setSwipeSync(value: Boolean) {
            swipeSync = value
        }

    }
}
