/*
 * Writes a task's messages to the database on the IO dispatcher, first filling in a missing task
 * UID from taskUid. saveMessages returns true only when every write finishes. It returns false for
 * a null or empty list, or after logging any exception.
 */
package com.renvera.galdera.modern.helper

import android.content.Context
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.migration.mappers.toTaskMessageEntity
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class TaskMessageSaver(
    private val appContext: Context,
    private val taskMessages: List<TaskMessage>?,
    private val taskUid: String
) {
    suspend fun saveMessages(): Boolean {
        return withContext(Dispatchers.IO) {
            // Returns before any database access, so nothing is written.
            if (taskMessages.isNullOrEmpty()) return@withContext false
            try {
                // deleted messages are written first, then every message is written
                taskMessages.forEach { message ->
                    if (message.taskUID == null) {
                        // This mutates the caller's message objects. A malformed taskUid makes
                        // UUID.fromString throw, which is caught below and yields false.
                        message.taskUID = UUID.fromString(taskUid)
                    }
                    // A deleted message is written here and again in the second loop.
                    if (message.isDeleted) {
                        DbHelperNew.getInstance(appContext).insertWithReplaceTaskMessage(
                            message.toTaskMessageEntity()
                        )
                    }
                }
                taskMessages.forEach { message ->
                    DbHelperNew.getInstance(appContext).insertWithReplaceTaskMessage(
                        message.toTaskMessageEntity()
                    )
                }
                return@withContext true
            } catch (e: Exception) {
                // Writes already made before the exception stay in the database, since no rollback
                // happens here.
                Utils.writeToFullLog(e, appContext)
                return@withContext false
            }
        }
    }
}
