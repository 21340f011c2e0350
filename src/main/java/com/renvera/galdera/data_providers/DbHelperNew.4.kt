package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.migration.mappers.toTaskMessage
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.LNotificationsEntity
import com.galdera.data.entities.TaskMessageEntity
import java.util.UUID
import java.util.Locale

/**
 * Wraps the Room DAOs, logging the start and elapsed milliseconds of each call to the full log.
 */
class DbHelperNew private constructor(
    val context: Context,
    private val galdeRaRoomDatabase: GaldeRaRoomDatabase
) {

    companion object {
        /**
         * Volatile keeps writes to the single instance visible across threads.
         */
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }

    /**
     * Merges server notifications into the local table: it inserts new ones and updates the read
     * state of existing ones.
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


        val uuidsList = arrayListOf<String>()
        // The second destructured component is the uid. Entries with a null uid are left out of
        // the lookup query.
        notifications.forEach { (_, uid) ->
            uid?.uppercase(Locale.getDefault())?.let {
                uuidsList.add(it)
            }
        }

        // A single batched query for all incoming uids replaces one lookup per notification.
        val dbNoticeRealmList = galdeRaRoomDatabase.lNotificationsDao().getLNotificationsByUid(uuidsList).toMutableList()

        // The uid list is no longer needed once the query has run. Clearing it frees it early on
        // large batches.
        uuidsList.clear()

        // Keying by parsed UUID makes the match ignore letter case, so a stored uid and an
        // incoming uid differing only in case still pair up.
        val dbNoticeMap = hashMapOf<UUID, LNotificationsEntity>()
        // A stored uid that is not a valid UUID string throws here and aborts the whole update.
        dbNoticeRealmList.forEach { notice ->
            val uuid = UUID.fromString(notice.uid)
            dbNoticeMap[uuid] = notice
        }

        dbNoticeRealmList.clear()

        // Each incoming notification is matched against the stored row with the same UUID. If the
        // incoming list has duplicates, each is processed in turn.
        notifications.forEach { newNotice ->

            val dbNotice = dbNoticeMap[UUID.fromString(newNotice.uid)]

            // Unknown notifications are written whole.
            if (dbNotice == null) {

                // The error is logged per item, so one failed write does not stop the rest of the
                // batch.
                try {

                    galdeRaRoomDatabase.lNotificationsDao().upsertLNotifications(newNotice)


                } catch (ex: Exception) {
                    Utils.writeToFullLog("SYNC NOTIFICATION ERROR $ex", context)
                }
            } else {

                // For known notifications only the readed flag is merged. Other incoming fields
                // are ignored, and nothing is written when the flag is unchanged.
                if (newNotice.readed != dbNotice.readed) {

                    dbNotice.readed = newNotice.readed

                    try {

                        galdeRaRoomDatabase.lNotificationsDao().upsertLNotifications(dbNotice)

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

    fun getTaskMessagesForTask(taskUid: String): List<TaskMessage> {


        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getTaskMessagesForTask start",
            context
        )

        // Rows are mapped to the domain TaskMessage. The entity-returning methods below skip that
        // mapping.
        return galdeRaRoomDatabase.taskMessageDao().getTaskMessagesForTask(taskUid)
            .map { taskMessage -> taskMessage.toTaskMessage() }
            .also {
                Utils.writeToFullLog(
                    "DB Functions getTaskMessagesForTask is over in ${System.currentTimeMillis() - startTime}ms",
                    context
                )
            }
    }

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

    suspend fun deleteTaskMessages(taskMessages: List<UUID>) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions deleteTaskMessages start",
            context
        )

        // Unlike the lookups, this passes UUID.toString() without an explicit lowercase call.
        galdeRaRoomDatabase.taskMessageDao().deleteTaskMessages(taskMessages.map { it.toString() }).also {
            Utils.writeToFullLog(
                "DB Functions deleteTaskMessages is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }

    }

    fun getTaskMessagesListByUuids(uuids: List<UUID>): List<TaskMessage> {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getTaskMessagesListByUuids start",
            context
        )

        return galdeRaRoomDatabase.taskMessageDao().getTaskMessagesListByUuids(uuids.map {
            // UUIDs are passed as lowercase strings, which assumes task message uids are stored in
            // lowercase.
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

        // The also block runs after the query returns, so the logged time covers the database
        // call.
        return galdeRaRoomDatabase.taskMessageDao().getAllTasksMessages().also {
            Utils.writeToFullLog(
                "DB Functions getAllTasksMessages is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }

    }

    fun getTasksMessagesByUid(uids: List<UUID>): List<TaskMessageEntity> {

        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getTasksMessagesByUid start",
            context
        )

        // Same lowercase string form as getTaskMessagesListByUuids.
        return galdeRaRoomDatabase.taskMessageDao().getTasksMessagesByUid(uids.map { it.toString().lowercase() }).also {
            Utils.writeToFullLog(
                "DB Functions getTasksMessagesByUid is over in ${System.currentTimeMillis() - startTime}ms",
                context
            )
        }

    }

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


}
