/*
 * Applies the lists of one server sync response to the local database, with a suspend parse method
 * for each kind of synced object: employees, task messages, tasks, markers, projects, boards,
 * cards, card files, card messages, tags, task files and notifications. Most parse methods work in
 * the same order: server deletions in deleteObjects, then confirmed local deletions in
 * processDeleted (often clearing their pending-delete records), then upserts from addObjects, and
 * for some kinds marking sendObjects as sent. The get* helpers turn uid strings into UUIDs through
 * convertStringsToUUIDs, or hand new items to Utils/UtilsNew. Database work goes through
 * dbHelperNew and the Room database, and the private task helpers rethrow any failure as a
 * LeaderException with reason SQLITE.
 */
package com.renvera.galdera.data_providers.network_json

import android.content.Context

import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.content_providers.GaldeRaProviderMetaData
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.migration.convertToTaskFolder
import com.renvera.galdera.migration.mappers.toCategory
import com.renvera.galdera.migration.mappers.toLNotificationsEntity
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.migration.mappers.toMarker
import com.renvera.galdera.migration.mappers.toTaskMessageEntity
import com.renvera.galdera.modern.cache.MarkerCache
import com.renvera.galdera.modern.domains.lion.LNotifications
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.exception.ExceptionReason
import com.renvera.galdera.modern.exception.LeaderException
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.LTaskEntity
import com.v2soft.AndLib.dataproviders.AbstractDataRequestException

import java.io.File
import java.sql.SQLException
import java.util.UUID

/**
 * Класс для парсинга и обработки данных с сервера и их приведения к необходимому формату сохранения
 * в главной локальной базе данных или что-бы подготовить данные к передачи на сервер
 * Используем Coroutines
 */
class JsonParser constructor(
        private val context: Context
) {

    /**
     * Fetched once at construction and used by most methods; a few methods call
     * DbHelperNew.getInstance(context) again instead.
     */
    val dbHelperNew: DbHelperNew = DbHelperNew.getInstance(context)
    /**
     * The cast requires the application context to be an LTApplication, otherwise construction
     * throws ClassCastException; its appFolder is used to locate downloaded files.
     */
    val app: LTApplication = context.applicationContext as LTApplication

    /**
     * Looks up each incoming task by uid: a local task with a different usnEntity is updated in
     * place, a task with an equal usnEntity is skipped, and an unknown uid is queued for
     * addEntities. Example: three tasks, one unchanged, one changed and one new, give one update
     * and one insert and return true. Empty input returns false without touching the database.
     */
    private suspend fun updateEntities(entities: List<LTask>): Boolean {
        var result = true
        if (entities.isEmpty()) {
            result = false
        } else {
            val whereClause = StringBuilder()
            val tasksToCreate = ArrayList<LTask>()
            var isNeedUpdateOrCreate = false
            Utils.clearStringBuilder(whereClause)
            for (task in entities) {
                val uid = task.uid
                val entity = dbHelperNew.getLTaskByUid(uid)
                if (entity != null) {
                    // Requires the stored task to have a non-null usnEntity, otherwise the !!
                    // throws.
                    val uidEntityLocal = entity.usnEntity!!.toLong()
                    val uidEntityRemote = task.usnEntity.toLong()
                    if (uidEntityLocal != uidEntityRemote) {
                        // UPDATE existing task
                        isNeedUpdateOrCreate = true

                        // Copies the local row id onto the incoming task so that updateLTask
                        // writes to the existing row.
                        val taskId = entity.id
                        if (taskId != null) {
                            task.setId(taskId)
                        }
                        // When isLTaskUsnChanged reports true for the stored and incoming
                        // versions, the saved task gets usnEntity 0.
                        if (dbHelperNew.isLTaskUsnChanged(entity.toLTask(), task)) {
                            task.usnEntity = 0
                        }

                        val userOrder = task.userOrder
                        // Only a zero userOrder is replaced; for example, with isAddingTasksToTop
                        // true it becomes -1000000001, otherwise 1000000001.
                        if (0 == userOrder) {
                            // новые задачи помещаем в начало или в конец списка
                            val addingMode = if (LTSettings.getInstance().isAddingTasksToTop) -1000000001 else 1000000001
                            task.userOrder = addingMode
                        }
                        dbHelperNew.updateLTask(task.toLTaskEntity())
                    }
                } else {
                    // ADD fetched task to the create list
                    tasksToCreate.add(task)
                }
            }
            // True only when there were tasks to create and addEntities succeeded. Example: only
            // updates happened, so tasksToCreate is empty and this gives false, which the next
            // check turns back into true.
            result = !tasksToCreate.isEmpty() && addEntities(tasksToCreate)
            if (isNeedUpdateOrCreate) {
                result = true
            }
        }
        return result
    }

    /**
     * Builds one LTaskEntity per incoming task and writes them all in one upsertLTasksList call.
     * Returns false for an empty list and true after the write. Any exception, including one from
     * hasProjectWithQuiet, is rethrown as a SQLITE LeaderException.
     */
    private suspend fun addEntities(entities: List<LTask>): Boolean {
        val result: Boolean
        try {
            if (entities.isEmpty()) {
                result = false
            } else {
                val entitiesToLTaskEntity = arrayOfNulls<LTaskEntity>(entities.size)
                var i = 0
                for (entity in entities) {
                    /* заполняем пользовательский порядок */
                    var userOrder = entity.userOrder
                    // Unlike the update path, the incoming userOrder is always overwritten here,
                    // whatever its value.
                    userOrder = if (LTSettings.getInstance().isAddingTasksToTop) -1000000001 else 1000000001
                    entity.userOrder = userOrder
                    entitiesToLTaskEntity[i] = entity.toLTaskEntity()
                    // The id is cleared so that the upsert stores the task as a new row instead of
                    // matching a local id.
                    entitiesToLTaskEntity[i]?.id = null

                    // A task where the user is neither performer nor customer, which is unread and
                    // belongs to a project that passes hasProjectWithQuiet, is marked read
                    // locally. usnFieldRead is bumped by 1 and usnEntity is reset to 0.
                    if (entitiesToLTaskEntity[i]?.emailPerformer.toString() != LTSettings.getInstance().userName &&
                            entitiesToLTaskEntity[i]?.emailCustomer.toString() != LTSettings.getInstance().userName &&
                            entitiesToLTaskEntity[i]?.isRead != true &&
                            entitiesToLTaskEntity[i]?.uidProject != null &&
                            hasProjectWithQuiet(entitiesToLTaskEntity[i]?.uidProject.toString())
                    ) {
                        val usnFieldRead = entitiesToLTaskEntity[i]!!.usnFieldRead!! + 1
                        entitiesToLTaskEntity[i]?.usnFieldRead = usnFieldRead
                        entitiesToLTaskEntity[i]?.usnEntity = 0
                        entitiesToLTaskEntity[i]?.isRead = true
                    }
                    ++i
                }
                // Every slot was filled in the loop, so filterNotNull passes all entities on.
                dbHelperNew.upsertLTasksList(entitiesToLTaskEntity.filterNotNull())
                result = true
            }
        } catch (e: Exception) {
            throw LeaderException.create(ExceptionReason.SQLITE, e)
        }
        return result
    }

    @Throws(SQLException::class, AbstractDataRequestException::class)
    private suspend fun hasProjectWithQuiet(projectId: String?): Boolean {
        if (projectId != null) {
            return dbHelperNew.hasProjectWithQuiet(projectId)
        }
        return false
    }

    /**
     * Deletes tasks by uid and clears the matching pending-delete records stored under the task lionName.
     * Failures are rethrown as SQLITE LeaderExceptions.
     */
    private fun deleteEntities(uids: List<String>, mApp: LTApplication): Boolean {
        val result: Boolean
        try {
            val selection = StringBuilder()
            val task = LTask()
            // An empty uid list returns false and leaves the task table and the pending-delete
            // records unchanged.
            if (uids.isEmpty()) {
                result = false
            } else {
                for (u in 0 until uids.size - 1) {
                    val taskUid = uids[u]
                    Utils.clearStringBuilder(selection)
                    DbHelperNew.getInstance(context).getRawTaskSelection(
                            GaldeRaProviderMetaData.SelectionKeeper.equals(selection, "uid", taskUid), null)
                }

                Utils.clearStringBuilder(selection)
                // Removes all listed tasks in one call; the pending-delete records are cleared
                // only after this succeeds.
                dbHelperNew.deleteLTaskByUids(uids)
                selection.append(" AND ")
                val deleteUidDao = GaldeRaRoomDatabase.getInstance(context).deleteUidDao()
                // Only the delete records for this lionName that match these uids are removed.
                deleteUidDao.deleteByLionNameAndUids(task.lionName, ArrayList(uids))
                result = true
            }
        } catch (e: Exception) {
            throw LeaderException.create(ExceptionReason.SQLITE, e)
        }
        return result
    }

    /**
     * Handles server confirmations of task deletions: it collects the uid of each ChangedObject
     * and removes the matching pending-delete records stored under the task lionName. It does not
     * touch the task table. Returns false for an empty list and true otherwise.
     */
    private fun processEntities(uids: List<ChangedObject>, mApp: LTApplication): Boolean {
        val result: Boolean
        try {
            val task = LTask()
            if (uids.isEmpty()) {
                result = false
            } else {
                val listUids = ArrayList<String>()
                for (chObject in uids) {
                    listUids.add(chObject.uid)
                }
                val deleteUidDao = GaldeRaRoomDatabase.getInstance(context).deleteUidDao()
                if (listUids.isNotEmpty()) {
                    deleteUidDao.deleteByLionNameAndUids(task.lionName, listUids)
                } else {
                    deleteUidDao.deleteByLionName(task.lionName)
                }
                result = true
            }
        } catch (e: Exception) {
            throw LeaderException.create(ExceptionReason.SQLITE, e)
        }
        return result
    }

    /**
     * Does nothing when no task file record exists for the uid. Otherwise the file at
     * convertToTaskFolder(uid)/fileName is deleted first and then the record; File.delete returns
     * false quietly if the file is missing, and the record is still removed.
     */
    private fun deleteTaskFileAndFile(taskFileUid: String) {
        val entity = dbHelperNew.getTaskFileByUid(taskFileUid)
        if (entity != null) {
            //Удаляем сам файл и запись из таблицы
            val taskFileFolder = File(app.appFolder.convertToTaskFolder(taskFileUid),entity.fileName)
            taskFileFolder.delete()
            dbHelperNew.deleteTaskFileByUid(taskFileUid)
        }
    }

    /**
     * Deletes employees and then adjusts task user order for them, clears the "LionEmp"
     * pending-delete uids for confirmed deletions, and upserts added employees. reSortEmp runs
     * only when something changed and sendObjects is empty.
     */
    suspend fun parseEmps(emps: EmpsProcessAllResponse) {
        var isNeedUpdate = false
        if (emps.deleteObjects.isNotEmpty()) {
            dbHelperNew.deleteEmpsByIds(emps.deleteObjects)
            // Runs after the employees are deleted, with the same id list.
            dbHelperNew.updateTaskUserOrderAfterDelete(emps.deleteObjects)
            isNeedUpdate = true
        }
        if (emps.processDeleted.isNotEmpty()) {
            val deleteUidDao = GaldeRaRoomDatabase.getInstance(context).uidToDeleteDao()
            deleteUidDao.removeUidsFromTable("LionEmp", emps.processDeleted)
            isNeedUpdate = true
        }
        if (dbHelperNew.addOrUpdateEntity(emps.addObjects.toList())) {
            isNeedUpdate = true
        }
        if (emps.sendObjects.isNotEmpty()) {
            val emailsSize = emps.sendObjects.size
            for (i in 0 until emailsSize) {
                // The comparison ignores case, and only the first "current_user" entry is replaced
                // by the fixed UUID string because of the break.
                val lowerCase = emps.sendObjects[i].lowercase()
                if ("current_user" == lowerCase) {
                    emps.sendObjects[i] = "62153549-9817-431b-b2ee-981338ad626d"
                    break
                }
            }
                dbHelperNew.updateEmpSendEntityByUid(true, emps.sendObjects)
            // Returning here skips reSortEmp even when deletions or additions set isNeedUpdate.
            return
        }
        if (isNeedUpdate) {
            dbHelperNew.reSortEmp()
        }
    }

    /**
     * Uid strings that are not valid UUIDs are dropped from the result.
     */
    fun getSendEmps(empsToSend: List<String>): List<UUID> {
        return convertStringsToUUIDs(empsToSend)
    }

    /**
     * Server deletions and confirmed local deletions are both removed from the message table in
     * the same way; added messages are mapped to entities and saved in one call.
     */
    suspend fun parseTaskMessages(taskMsgs: TaskMsgsProcessAllResponse) {
        if (taskMsgs.deleteObjects.isNotEmpty()) {
                dbHelperNew.deleteTaskMessages(convertStringsToUUIDs(taskMsgs.deleteObjects))
        }
        if (taskMsgs.processDeleted.isNotEmpty()) {
                dbHelperNew.deleteTaskMessages(convertStringsToUUIDs(taskMsgs.processDeleted))
        }
        if (taskMsgs.addObjects.isEmpty()) {
            return
        }
        val newEntities = taskMsgs.addObjects.map { it.toTaskMessageEntity() }
        dbHelperNew.updateTaskMessages(newEntities)
    }

    fun getTasksWhereMessages(taskMsgsToAdd: List<TaskMessage>): List<String> {
        // Delegates to Utils.showNewCommentForTask, which returns a list of strings for the given
        // messages.
        return Utils.showNewCommentForTask(app, taskMsgsToAdd)
    }

    fun getSendTaskMessages(taskMsgsToSend: List<String>): List<UUID> {
        return convertStringsToUUIDs(taskMsgsToSend)
    }

    /**
     * The first response that brings added tasks or deletion confirmations sets the settings flag
     * that the user has tasks; once set, the check is skipped. Then deletions, confirmations and
     * upserts are applied in that order, and the Boolean results of the helpers are ignored.
     */
    suspend fun parseTasks(tasks: TasksProcessAllResponse) {
        if (!LTSettings.getInstance().isHasAnyTask) {
            if (tasks.addObjects.isNotEmpty() || tasks.processDeleted.isNotEmpty()) {
                LTSettings.getInstance().setAlreadyHasAnyTasks()
            }
        }
        if (tasks.deleteObjects.isNotEmpty()) {
            deleteEntities(tasks.deleteObjects, app)
        }
        if (tasks.processDeleted.isNotEmpty()) {
            processEntities(tasks.processDeleted, app)
        }
        if (tasks.addObjects.isNotEmpty()) {
            updateEntities(tasks.addObjects)
        }
    }

    fun getTasksForMeNew(addTasks: List<LTask>): List<String> {
        // Delegates to Utils.showNewAssignedTaskForMe.
        return Utils.showNewAssignedTaskForMe(app, addTasks)
    }

    fun getTasksForMeCanceled(addTasks: List<LTask>): List<String> {
        // Delegates to Utils.showCancelledTaskByMe.
        return Utils.showCancelledTaskByMe(app, addTasks)
    }

    /**
     * Saves every added marker except the default one. For each deleted marker it resets the task
     * marker order to 0 and removes the marker from MarkerCache before the rows are deleted in one
     * batch. Confirmed deletions in processDeleted only delete rows and do not touch tasks or the
     * cache.
     */
    suspend fun parseMarkers(markers: MarkersProcessAllResponse) {
        var uuids: List<UUID>? = null
        val markersToAdd = ArrayList<Marker>()
        //Маркер по умолчанию не сохраняем
        for (marker in markers.addObjects) {
            if (!(Marker.DEFAULT_MARKER_UUID == marker.id)) {
                markersToAdd.add(marker)
            }
        }
        if (markersToAdd.isNotEmpty()) {
            val instance = DbHelperNew.getInstance(context)
            instance.updateMarkers(markersToAdd)
        }
            if (markers.deleteObjects.isNotEmpty()) {
                for (markerString in markers.deleteObjects) {
                    // The uppercased uid is passed to updateTaskMarkerOrder, while the database
                    // lookup below uses the string as received.
                    val markerUuid = markerString.uppercase()
                    //Помечаем задачу которой принадлежит этот удаляемый маркер
                    //сбросом данного свойства в нулевое
                    Marker.updateTaskMarkerOrder(markerUuid, 0, context)

                    //Удаляем маркер из кэша, если он там имеется
                    val markerEntity = dbHelperNew.queryMarkerForId(markerString)

                    // A marker that is not found locally gives null, and that null is passed to
                    // MarkerCache.remove.
                    val marker = if (markerEntity != null) {
                        markerEntity.toMarker()
                    } else {
                        null
                    }
                    MarkerCache.getInstance(context).remove(marker)
                }
                // Deleted marker strings that are not valid UUIDs are skipped here, so those rows
                // stay in the table.
                uuids = convertStringsToUUIDs(markers.deleteObjects)
                dbHelperNew.deleteListMarkers(uuids)
            }

        if (markers.processDeleted.isNotEmpty()) {
            uuids = convertStringsToUUIDs(markers.processDeleted)
                dbHelperNew.deleteListMarkers(uuids)
        }
    }

    /**
     * An empty input returns a new empty list without calling the converter.
     */
    fun getSendMarkers(sendMarkers: List<String>): List<UUID> {
        return if (sendMarkers.isEmpty()) ArrayList() else convertStringsToUUIDs(sendMarkers)
    }

    /**
     * Projects deleted on the server are removed at once. Confirmed local deletions clear their
     * "LionProject" pending-delete uids and are then removed the same way. Added projects are
     * saved last.
     */
    suspend fun parseProjects(projects: ProjectsProcessAllResponse) {
        if (projects.deleteObjects.isNotEmpty()) {
            //Нужно выполнить асинхронное удаление проектов
            dbHelperNew.deleteProjectsByUids(projects.deleteObjects)
        }
        if (projects.processDeleted.isNotEmpty()) {
            val deleteUidDao = GaldeRaRoomDatabase.getInstance(context).uidToDeleteDao()
            deleteUidDao.removeUidsFromTable("LionProject", projects.processDeleted)
            //Нужно выполнить асинхронное удаление проектов
            dbHelperNew.deleteProjectsByUids(projects.processDeleted)
        }
        if (projects.addObjects.isEmpty()) {
            return
        }
        dbHelperNew.updateProjects(projects.addObjects)
    }

    /**
     * Same delete, confirm and upsert order as for projects, with pending-delete uids cleared
     * under "LionBoards" through dbHelperNew.
     */
    suspend fun parseBoards(boards: BoardsProcessAllResponse) {
        if (boards.deleteObjects.isNotEmpty()) {
            dbHelperNew.deleteBoards(boards.deleteObjects)
        }
        if (boards.processDeleted.isNotEmpty()) {
            dbHelperNew.removeUidsFromTable("LionBoards", boards.processDeleted)
            dbHelperNew.deleteBoards(boards.processDeleted)
        }
        if (boards.addObjects.isEmpty()) {
            return
        }
        // Boards are saved before their stages, and boards with null stages are skipped.
        dbHelperNew.updateBoards(boards.addObjects)
        for (board in boards.addObjects) {
            // map is used only to stamp each stage with its board uid; the list it returns is
            // discarded.
            board.stages?.map { it.boardUid = board.uid }
            board.stages?.let { dbHelperNew.insertWithReplaceStages(it) }
        }
    }

    /**
     * Follows the same delete, confirm and upsert order, with pending-delete uids cleared under
     * "LionCards".
     */
    suspend fun parseCards(cards: CardsProcessAllResponse) {
        if (cards.deleteObjects.isNotEmpty()) {
            dbHelperNew.deleteCard(cards.deleteObjects)
        }
        if (cards.processDeleted.isNotEmpty()) {
            dbHelperNew.removeUidsFromTable("LionCards", cards.processDeleted)
            dbHelperNew.deleteCard(cards.processDeleted)
        }
        if (cards.addObjects.isEmpty()) {
            return
        }
        dbHelperNew.updateCards(cards.addObjects)
    }

    /**
     * Deletes each card file the server removed, both the file and the record, and then the
     * confirmed ones without an error. It marks sent files, drops stale local copies of changed
     * files and saves all added records.
     */
    suspend fun parseCardFiles(cardFiles: CardFilesProcessAllResponse) {

        // Server deletions are applied without checking any error.
        for (cardFileUid in cardFiles.deleteObjects) {
            deleteCardFileAndFile(cardFileUid)
        }

        // Only confirmations without an error remove the file.
        for (chObject in cardFiles.processDeleted) {
            val cardFileUid = chObject.uid
            val error = chObject.error
            if (error.isEmpty()) {
                //Можем удалить файл и запсиь упоминания о нем
                deleteCardFileAndFile(cardFileUid)
            }
        }

        if (cardFiles.sendObjects.isNotEmpty()) {
            dbHelperNew.updateSendFileStatusForCardFile(cardFiles.sendObjects)
        }

        if (cardFiles.addObjects.isEmpty()) {
            return
        }
        val cardFilesAddEntities = cardFiles.addObjects
        for (entity in cardFilesAddEntities) {
            val cardFileEntity = dbHelperNew.getCardFileByUuid(entity.uid)
            if (cardFileEntity != null) {
                val serverUsnVersion = entity.usnVersion
                val localUsnVersion = cardFileEntity.usnVersion
                // Example: local usnVersion 3 and server usnVersion 4 delete the local copy and
                // save the record with fileExist false. Card files not yet stored locally are
                // saved unchanged.
                if (localUsnVersion != serverUsnVersion) {
                    //Удаляем файл чтобы он подкачался с сервера
                    val taskFileFolder = File(app.appFolder.convertToTaskFolder(cardFileEntity.uid),cardFileEntity.fileName)
                    taskFileFolder.delete()
                    entity.fileExist = false
                }
            }
        }
        dbHelperNew.updateCardFiles(cardFilesAddEntities)
    }

    /**
     * Same as deleteTaskFileAndFile but for card files: the file path is built with
     * convertToTaskFolder from the card file uid, and the record is deleted by entity.
     */
    private suspend fun deleteCardFileAndFile(cardFileUid: String) {
        val entity = dbHelperNew.getCardFileByUuid(cardFileUid)
        if (entity != null) {
            //Удаляем сам файл и запись из таблицы
            val taskFileFolder = File(app.appFolder.convertToTaskFolder(cardFileUid),entity.fileName)
            taskFileFolder.delete()
            dbHelperNew.deleteCardFile(entity)
        }
    }


    /**
     * Follows the same delete, confirm and upsert order, with pending-delete uids cleared under
     * "LionCardMsgs".
     */
    suspend fun parseCardMsgs(cardMsgs: CardMsgsProcessAllResponse) {
        if (cardMsgs.deleteObjects.isNotEmpty()) {
            dbHelperNew.deleteCardMsg(cardMsgs.deleteObjects)
        }
        if (cardMsgs.processDeleted.isNotEmpty()) {
            dbHelperNew.removeUidsFromTable("LionCardMsgs", cardMsgs.processDeleted)
            dbHelperNew.deleteCardMsg(cardMsgs.processDeleted)
        }
        if (cardMsgs.addObjects.isEmpty()) {
            return
        }
        dbHelperNew.updateCardMsgs(cardMsgs.addObjects)
    }


    /**
     * An empty input returns a new empty list without calling the converter.
     */
    fun getSendProjects(sendProjects: List<String>): List<UUID> {
        return if (sendProjects.isEmpty()) ArrayList() else convertStringsToUUIDs(sendProjects)
    }

    /**
     * Applies tag deletions and additions. It then reloads the full category table into
     * LTSettings, even when the response held no changes, so the settings list always matches the
     * database afterwards.
     */
    suspend fun parseTags(tags: TagsProcessAllResponse) {
        if (tags.deleteObjects.isNotEmpty()) {
            //Нужно выполнить асинхронное удаление категорий
            //Удаляем категории из таблицы скомим в локальной БД по списку uid категорий.
            dbHelperNew.deleteCategories(convertStringsToUUIDs(tags.deleteObjects))
        }
        if (tags.processDeleted.isNotEmpty()) {
            val deleteUidDao = GaldeRaRoomDatabase.getInstance(context).uidToDeleteDao()
            // Pending-delete uids are cleared under "LionTag" before the categories are deleted.
            deleteUidDao.removeUidsFromTable("LionTag", tags.processDeleted)

            //Нужно выполнить асинхронное удаление категорий
            //Удаляем категории из таблицы скомим в локальной БД по списку uid категорий.
            dbHelperNew.deleteCategories(convertStringsToUUIDs(tags.processDeleted))
        }
        if (tags.addObjects.isNotEmpty()) {
            DbHelperNew.getInstance(context).updateCategories(tags.addObjects)
        }
        val settings = LTSettings.getInstance(context)
        val catList = dbHelperNew.getCategories()
        settings.setCategoriesList(catList.map { it.toCategory() }.toMutableList())
    }

    /**
     * An empty input returns a new empty list without calling the converter.
     */
    fun getSendTags(sendTags: List<String>): List<UUID> {
        return if (sendTags.isEmpty()) ArrayList() else convertStringsToUUIDs(sendTags)
    }

    /**
     * Removes deleted and error-free confirmed task files together with their files, and marks
     * sent files. There is no early return, so updateOrInsertTaskFiles is called even with an
     * empty list.
     */
    suspend fun parseTaskFiles(taskFiles: TaskFileProcessAllResponse) {
        for (taskFileUid in taskFiles.deleteObjects) {
            //TODO: Пока удаляем сразу
            deleteTaskFileAndFile(taskFileUid)
        }

        for (chObject in taskFiles.processDeleted) {
            val taskFileUid = chObject.uid
            val error = chObject.error
            if (error.isEmpty()) {
                deleteTaskFileAndFile(taskFileUid)
            }
        }

        if (taskFiles.sendObjects.isNotEmpty()) {
            dbHelperNew.updateSendFileInTaskFiles(taskFiles.sendObjects)
        }

        val appFolder =  app.appFolder

        // appFolder is passed so that the helper can work with the files under it.
        dbHelperNew.updateOrInsertTaskFiles(appFolder, taskFiles.addObjects)
    }

    fun getSendtaskFiles(taskFilesToSend: List<String>): List<UUID> {
        // Invalid uid strings are dropped, as in convertStringsToUUIDs.
        return convertStringsToUUIDs(taskFilesToSend)
    }

    /**
     * Converts each string in order. "CURRENT_USER" in any case maps to the fixed UUID, and
     * strings that UUID.fromString rejects are skipped. Example: ["current_user", "bad", a valid
     * uid] gives two UUIDs.
     */
    private fun convertStringsToUUIDs(uids: List<String>): List<UUID> {
        val resultUids = ArrayList<UUID>(uids.size)
        for (uid in uids) {
            try {
                val currentUid: UUID
                if (uid.equals("CURRENT_USER", ignoreCase = true)) {
                    currentUid = UUID.fromString("62153549-9817-431b-b2ee-981338ad626d")
                } else {
                    currentUid = UUID.fromString(uid)
                }
                resultUids.add(currentUid)
            } catch (e: Exception) {
                continue
            }

        }
        return resultUids
    }

    fun getNewInformationalNotifications(nottifyToAdd: List<LNotifications>): List<LNotifications> {
        // Delegates to UtilsNew.showNewNotifications and returns its result as a mutable list.
        return UtilsNew.showNewNotifications(app, nottifyToAdd) as MutableList<LNotifications>
    }


    /**
     * Deletes the notifications the server removed and saves the added ones as entities, passing
     * the context along. This response has no processDeleted handling.
     */
    suspend fun parseNotifications(notifications: NotificationsProcessAllResponse) {
        if (notifications.deleteObjects.isNotEmpty()) {
            val uuids = convertStringsToUUIDs(notifications.deleteObjects)
            DbHelperNew.getInstance(context).deleteLNotifications(uuids)
        }
        if (notifications.addObjects.isEmpty()) {
            return
        }
        val instance = DbHelperNew.getInstance(context)
        instance.updateNotifications(context, notifications.addObjects.map { it.toLNotificationsEntity() })
    }
}
