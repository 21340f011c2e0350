package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.domains.ordinary.Task
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.mappers.toMarker
import com.renvera.galdera.migration.mappers.toMarkerItem
import com.renvera.galdera.migration.mappers.toTask
import com.renvera.galdera.utils.Utils.writeToFullLog
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.TaskFileEntity
import java.util.Locale
import java.util.UUID

class DbHelperNew(
    val context: Context,
    private val galdeRaRoomDatabase : GaldeRaRoomDatabase
) {
    companion object {
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }

    ///////////////////////////Marker/////////////////////////////////////////////////////////////
    suspend fun updateMarkers(markers: List<Marker>) {

        // Any exception ends the merge silently. Markers already written before the failure stay
        // written, so a sync can be left partly applied.
        try {
            val idList = ArrayList<UUID>(markers.size)
            for (currentMarker in markers) {
                idList.add(currentMarker.id)
            }

            // This is a single batch lookup for all incoming ids, instead of one query per marker.
            // Duplicate ids in the input collapse into one map entry, and each duplicate is merged
            // against that same local object.
            val markersLoc = getMarkersByUid(idList)
            val localMarkers = markersLoc.map { it.toMarker() }.toMutableList()
            // The clear calls only free memory early, and nothing reads these collections
            // afterwards.
            idList.clear()

            val locMarkersMap = HashMap<UUID, Marker>(localMarkers.size)
            for (currentMarker in localMarkers) {
                locMarkersMap[currentMarker.id] = currentMarker
            }
            localMarkers.clear()

            for (currentMarker in markers) {
                val locMarker = locMarkersMap[currentMarker.id]
                // A marker unknown locally is inserted whole. Any matching deleted-task record for
                // its id is then removed, so the marker is no longer treated as deleted.
                if (locMarker == null) {
                    insertWithReplaceMarker(currentMarker.toMarkerItem())
                    val itemDeleted = getDeletedTask(currentMarker.id)
                    if (itemDeleted != null) {
                        deleteDeletedTask(itemDeleted)
                    }
                } else {
                    // The usn check gates the whole merge, so a marker with an unchanged usn is
                    // skipped even if a single field differs.
                    if (currentMarker.usn != locMarker.usn) {

                        locMarker.usn = currentMarker.usn;
                        locMarker.id = currentMarker.id;
                        locMarker.creator = currentMarker.creator;

                        // Each field merges on its own per-field usn, and ties go to the incoming
                        // value. When the local copy is newer, usn is reset to 0, so the local
                        // field is kept and the marker stays flagged as locally changed. For
                        // example, a local usnName of 7 against an incoming 5 keeps the local name
                        // and sets usn to 0.
                        if (locMarker.usnOrder <= currentMarker.usnOrder) {
                            locMarker.order = currentMarker.order;
                            locMarker.usnOrder = currentMarker.usnOrder;
                            // Tasks reference the marker by its id in uppercase form, so the key
                            // is uppercased here. Other tables in this class are keyed in
                            // lowercase.
                            updateTaskMarkerOrder(
                                currentMarker.id.toString().uppercase(Locale.getDefault()),
                                currentMarker.order
                            );
                        } else {
                            locMarker.usn = 0;
                        }
                        if (locMarker.usnName <= currentMarker.usnName) {
                            locMarker.name = currentMarker.name;
                            locMarker.usnName = currentMarker.usnName;
                        } else {
                            locMarker.usn = 0;
                        }
                        if (locMarker.usnIsUppercase <= currentMarker.usnIsUppercase) {
                            locMarker.isUppercase = currentMarker.isUppercase;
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
        // Each DB call is timed and logged at start and end, so slow queries show up in the full
        // log.
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions updateCategoryCollapsed start", context)

        // Category uids are stored in lowercase, so the key is normalised with Locale.ROOT to keep
        // the result independent of the device locale.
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

        val executorEmailArrayList = ArrayList(getAllEmails())

        // Sorting uses the natural String order, which is case-sensitive. An empty list comes back
        // empty.
        if (executorEmailArrayList.isNotEmpty()){
            executorEmailArrayList.sort()
        }

        return executorEmailArrayList
    }

    ///////////////////////////Task///////////////////////////////////////////////////////////////

    fun getTaskUidsByProjectUUID(projectUUID: String): List<UUID> {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getTaskUidsByProjectUUID start", context)
        val taskUidsString = galdeRaRoomDatabase.taskDao().getTaskUidsByProjectUUID(projectUUID)

        val taskUidsUUID = ArrayList<UUID>()
        // UUID.fromString throws on a malformed uid, and that exception reaches the caller.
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
     * The four status codes are passed for the DAO query to use in filtering, because the query
     * does not hard-code them.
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

    fun queryFirstTaskForId(uuid: String): Task {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions queryFirstTaskForId start", context)

        // The uuid is passed as given, with no case change, so it must already match the stored
        // form.
        val task = galdeRaRoomDatabase.taskDao().queryFirstForId(uuid).toTask()

        writeToFullLog(
            "DB Functions queryFirstTaskForId is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return task
    }

    ///////////////////////////LocalTaskFiles/////////////////////////////////////////////////////

    suspend fun getAllLTaskForPutAll(): List<LTaskEntity> {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getAllLTaskForPutAll start", context)

        val getAllLTaskForPutAll = galdeRaRoomDatabase.lTaskDao().getAllLTaskForPutAll()

        writeToFullLog(
            "DB Functions getAllLTaskForPutAll is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return getAllLTaskForPutAll
    }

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

    fun getTaskFilesForTask(uid: UUID): List<TaskFileEntity> {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions getTaskFilesForTask start", context)

        // File rows are keyed by lowercase uid, so both overloads normalise the uid the same way.
        val getTaskFilesForTask =  galdeRaRoomDatabase.taskFilesDao().getTaskFilesForTask(uid.toString().lowercase(Locale.ROOT))

        writeToFullLog(
            "DB Functions getTaskFilesForTask is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
        return getTaskFilesForTask
    }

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

    fun setIsTaskUseTermBegin() {
        val timeStart = System.currentTimeMillis()

        writeToFullLog("DB Functions setIsTaskUseTermBegin start", context)

        galdeRaRoomDatabase.lTaskDao().setIsTaskUseTermBegin()

        writeToFullLog(
            "DB Functions setIsTaskUseTermBegin is over in ${System.currentTimeMillis() - timeStart}ms",
            context
        )
    }
}
