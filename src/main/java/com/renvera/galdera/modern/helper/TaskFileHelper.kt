/*
 * Copies the file records of one task onto another task and returns the new records. copyTaskFiles
 * reads the source task's rows. For each row it copies the stored file under a copied name,
 * downloading it first when it is not present locally. It then builds a fresh entity for the
 * target task, numbering the entities from 1. The resulting list is pushed into TaskFileCache and
 * returned.
 */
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
import java.io.IOException
import java.util.UUID

class TaskFileHelper(
    val context: Context,
) : CoroutineScope by MainScope() {
    /**
     * The cast throws ClassCastException if the application context is not an LTApplication.
     */
    val app = context.applicationContext as LTApplication

    suspend fun copyTaskFiles(
        taskOldUid: UUID,
        taskUid: UUID,
        isCopy: Boolean
    ): List<TaskFileEntity>{
        val files = mutableListOf<TaskFileEntity>()
        val taskFiles = DbHelperNew.getInstance(app).getTaskFilesForTask(taskOldUid)
        // The database is queried even when isCopy is false, but both that case and a missing or
        // empty result give an empty list, and the cache is left untouched.
        if (taskFiles.isNullOrEmpty() || !isCopy) return files
        // Order follows list position, so three source rows become orders 1, 2 and 3, even when a
        // copy fails.
        var uIndex = 1
        taskFiles.forEach {
            // The folder comes from the source row's id, so both the download target and the copy
            // source sit in that row's folder.
            val file = app.appFolder.convertToTaskFolder(it.id.toString())
            // A null source name leaves copiedFileName null, and the new entity then carries a
            // null name.
            val copiedFileName = it.fileName?.let { name ->
                UtilsNew.getCopiedFileName(name)
            }
            try {
                if (it.fileExist){
                    Utils.FileWorker.copyFile(it.fileName, file, copiedFileName)
                }else{
                    // The Boolean result is not checked, so the copy is attempted whether or not
                    // the download succeeded.
                    downloadFile(it)
                    Utils.FileWorker.copyFile(it.fileName, file, copiedFileName)
                }
            }catch (e: IOException){
                // the entry is still added when copying fails
            }
            // Each copy gets fresh random lowercase record and file ids, so it never shares ids
            // with the source row.
            val tfe = TaskFileEntity(
                emptyId = null,
                id = UUID.randomUUID().toString().lowercase(),
                taskId = taskUid.toString().lowercase(),
                fileId = UUID.randomUUID().toString().lowercase(),
                emailCreator = app.settings.userName,
                order = uIndex.toLong(),
                fileName = copiedFileName,
                fileSize = it.fileSize,
                fileVersion = 0,
                usnEntity = 0,
                usnFieldOrder = 0,
                usnFieldName = 0,
                usnFieldSize = 0,
                usnFieldVersion = 0
            )
            files.add(tfe)
            uIndex++
        }
        TaskFileCache.getInstance(app).updateCache(files)
        return files
    }

    /**
     * Runs the download on the IO dispatcher and returns true once it completes. Any exception
     * gives false, including the NullPointerException from a null fileName.
     */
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
                return@withContext true
            }
        } catch (e: Exception) {
            return false
        }
    }
}
