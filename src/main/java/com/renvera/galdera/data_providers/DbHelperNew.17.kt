package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.migration.convertToTaskFolder
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.CompletedTaskEntity
import com.galdera.data.entities.TaskFileEntity
import java.io.File

class DbHelperNew(

    private val context: Context,
    private val galdeRaRoomDatabase: GaldeRaRoomDatabase
) {

    companion object {
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }

    /**
     * Each DB method here wraps one DAO call with start and elapsed-milliseconds entries in the
     * full log.
     */
    fun getAllCompletedTasks(): List<CompletedTaskEntity> {

        // The elapsed time covers only the DAO call, because the start is taken just before it.
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllCompletedTasks start", context)
        val ret = galdeRaRoomDatabase.completedTaskDao().getAllCompletedTasks()
        Utils.writeToFullLog(
            "DB Functions getAllCompletedTasks is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return ret
    }

    fun insertListCompletedTasks(tasks: List<CompletedTaskEntity>) {

        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertListCompletedTasks start", context)
        galdeRaRoomDatabase.completedTaskDao().insertList(tasks)
        Utils.writeToFullLog(
            "DB Functions insertListCompletedTasks is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    fun deleteCompletedTasksById(ids: List<Int>) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteCompletedTasksById start", context)
        galdeRaRoomDatabase.completedTaskDao().deleteCompletedTasksById(ids)
        Utils.writeToFullLog(
            "DB Functions deleteCompletedTasksById is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    fun insertCompletedTask(task: CompletedTaskEntity) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertCompletedTask start", context)
        galdeRaRoomDatabase.completedTaskDao().insert(task)
        Utils.writeToFullLog(
            "DB Functions insertCompletedTask is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    fun deleteAllCompletedTasks() {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteAllCompletedTasks start", context)
        galdeRaRoomDatabase.completedTaskDao().deleteAllCompletedTasks()
        Utils.writeToFullLog(
            "DB Functions deleteAllCompletedTasks is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    fun deleteCompletedTaskByUid(uid: String) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteCompletedTaskByUid start", context)
        // The uid is lowercased because every uid lookup and write in this class uses lowercase,
        // so mixed-case input still matches.
        galdeRaRoomDatabase.completedTaskDao().deleteCompletedTaskByUid(uid.lowercase())
        Utils.writeToFullLog(
            "DB Functions deleteCompletedTaskByUid is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    fun deleteDuplicateTasksFiles() {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteDuplicateTasksFiles start", context)
        galdeRaRoomDatabase.taskFilesDao().deleteDuplicateTasksFiles()
        Utils.writeToFullLog(
            "DB Functions deleteDuplicateTasksFiles is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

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
     * This is suspend because the DAO update is called from a coroutine.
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

    fun insertTaskFile(taskFile: TaskFileEntity) {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertTaskFile start", context)
        galdeRaRoomDatabase.taskFilesDao().insertTaskFile(taskFile)
        Utils.writeToFullLog(
            "DB Functions insertTaskFile is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }

    fun getTaskFilesinWeakLinkAndTaskUids(taskUid: List<String>): List<TaskFileEntity> {
        val timeStart = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskFilesinWeakLinkAndTaskUids start", context)
        // Every task uid in the list is lowercased for the same reason as single-uid lookups.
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
     * Sets the exists flag for one file, matched by its lowercased uid.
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
     * Merges incoming task files into the database one by one: existing rows are updated field by
     * field, and unknown ones are inserted. Returns false only for an empty list; otherwise it
     * returns true even if nothing changed.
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
                val foundTaskFileEntity =
                    taskFileEntity.id?.let { getTaskFileByUid(it) }
                if (foundTaskFileEntity != null) {
                    // Identity fields are copied only when usnEntity differs. The ids are stored
                    // lowercase to match the lowercase lookups used in this class.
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
                        // Resetting usnEntity to 0 runs after the usnEntity copy above, so it
                        // overrides that copy whenever any stored field is newer than the incoming
                        // one.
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

                    // Any difference in version, not only a higher one, discards the local copy.
                    // fileSize is overwritten here even when the size USN check above kept the
                    // stored size.
                    if (foundTaskFileEntity.usnFieldVersion
                        != taskFileEntity.usnFieldVersion
                    ) {
                        foundTaskFileEntity.fileVersion = taskFileEntity.fileVersion
                        foundTaskFileEntity.usnFieldVersion = taskFileEntity.usnFieldVersion
                        foundTaskFileEntity.fileSize = taskFileEntity.fileSize
                        // The file is marked as not present so it is fetched again for the new
                        // version.
                        foundTaskFileEntity.fileExist = false
                        val taskFolder =
                            convertToTaskFolder(
                                appFolder,
                                foundTaskFileEntity.id.toString()
                            )
                        val file =
                            File(
                                taskFolder, foundTaskFileEntity.fileName
                            )
                        // The file name comes from stored data, so the local copy is deleted only
                        // when its resolved path stays inside the task folder.
                        if (isInsideFolder(File(taskFolder.toString()), file)) {
                            file.delete()
                        }
                    }
                    // The merged row is always written back, even when no field was changed.
                    updateTaskFile(foundTaskFileEntity)

                } else {
                    // Ids are lowercased before insert so later lookups by lowercased uid can find
                    // the row.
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
     * True only when the file's canonical path lies strictly under the folder's canonical path.
     */
    private fun isInsideFolder(folder: File, file: File): Boolean {
        // Canonical paths resolve ".." and symlinks, so a file name like "../other" cannot point
        // outside the folder.
        val basePath = folder.canonicalPath
        // Appending the separator stops a sibling folder with the same prefix from matching. For
        // example, base "/a/t1" becomes "/a/t1/", so "/a/t10/x" is rejected while "/a/t1/x" is
        // accepted.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

}
