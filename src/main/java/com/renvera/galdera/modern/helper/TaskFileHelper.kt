package com.renvera.galdera.modern.helper

import android.content.Context
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.DownloadFile
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.migration.convertToTaskFolder
import com.renvera.galdera.modern.cache.TaskFileCache
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew
import com.galdera.data.entities.TaskFileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.UUID

class TaskFileHelper(
    val context: Context,
) : CoroutineScope by MainScope() {
    val app = context.applicationContext as LTApplication

    /**
     * Returns an empty list when the old task has no files or isCopy is false; otherwise one new
     * entry per source file, in source order.
     */
    suspend fun copyTaskFiles(
        taskOldUid: UUID,
        taskUid: UUID,
        isCopy: Boolean
    ): List<TaskFileEntity>{
        val files = mutableListOf<TaskFileEntity>()
        val taskFiles = DbHelperNew.getInstance(app).getTaskFilesForTask(taskOldUid)
        if (taskFiles.isNullOrEmpty() || !isCopy) return files
        // Starts at 1 and rises by one per source file, so three files get uIndex 1, 2 and 3 even
        // if some copies fail.
        var uIndex = 1
        taskFiles.forEach {
            // The download uses the folder named after the source row's id; the copy goes to the
            // folder of the new row, where the sync looks for its content.
            val file = app.appFolder.convertToTaskFolder(it.id.toString())
            val taskLocalId = UUID.randomUUID().toString().lowercase()
            val copiedFileName = it.fileName?.let { name ->
                UtilsNew.getCopiedFileName(name)
            }
            try {
                if (it.fileExist){
                    Utils.FileWorker.copyFile(File(file, it.fileName ?: ""), File(app.appFolder.convertToTaskFolder(taskLocalId), copiedFileName ?: ""))
                }else{
                    // The download result is ignored, so the copy below runs even when the
                    // download returned false.
                    downloadFile(it)
                    Utils.FileWorker.copyFile(File(file, it.fileName ?: ""), File(app.appFolder.convertToTaskFolder(taskLocalId), copiedFileName ?: ""))
                }
            }catch (e: IOException){
                // the entry is still added when copying fails
            }
            // Each copy gets fresh random lowercase fileId and taskLocalId values, so it never
            // shares ids with the source row; it is marked as created and not synchronized.
            val tfe = TaskFileEntity(
                emptyId = null,
                fileId = UUID.randomUUID().toString().lowercase(),
                taskId = taskUid.toString().lowercase(),
                id = taskLocalId,
                emailCreator = app.settings.userName,
                order = uIndex.toLong(),
                fileName = copiedFileName,
                fileSize = it.fileSize,
                fileVersion = 0,
                usnEntity = 0,
                usnFieldOrder = 1,
                usnFieldName = 1,
                usnFieldSize = 1,
                usnFieldVersion = 1,
                sendFile = true,
                deleteObject = false
            )
            files.add(tfe)
            uIndex++
        }
        // The cache is updated with the whole list at once, after every file has been handled.
        TaskFileCache.getInstance(app).updateCache(files)
        return files
    }

    private suspend fun downloadFile(
        mFile: TaskFileEntity
    ): Boolean {
        val fileUid = mFile.fileId.toString()
        val fileName = mFile.fileName
        return try {
            withContext(Dispatchers.IO) {
                DownloadFile(
                    app,
                    fileUid,
                    fileName!!,
                    app.settings.userProfile as GaldeRaUser,
                    app.appFolder.convertToTaskFolder(mFile.id.toString()),
                    0
                ).downloadFile()
                // Any exception thrown while downloading becomes a false result instead of
                // reaching the caller.
                return@withContext true
            }
        } catch (e: Exception) {
            return false
        }
    }
}
