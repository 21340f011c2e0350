/*
 * Builds one combined sync request from locally changed entities and queued deletions, sends it to
 * the putAll endpoint, and writes the server's answer back into the local database. execute drives
 * the flow: createRequest gathers the session, unsent emps, the entity lists passed to the
 * constructor, optional settings and the push token, then adds a removal list for each server
 * class named in deletedInfo. When a response body arrives, the UIDs that were sent for removal
 * are cleared from their queues, and parseResponse goes through each section in a fixed order. For
 * each section it applies the deletions, logs the failed objects and stores the changed objects.
 * The DbHelperNew instance, the Room DAOs and the LTSettings singleton are the shared state read
 * and written along the way.
 */
package com.renvera.galdera.data_providers.network_json

import android.content.Context
import android.content.OperationApplicationException
import android.os.RemoteException
import android.util.Log
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.migration.convertToTaskFolder
import com.renvera.galdera.migration.mappers.getLionEntityJson
import com.renvera.galdera.migration.mappers.toLNotificationsEntity
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.migration.mappers.toTaskMessageEntity
import com.renvera.galdera.modern.domains.lion.LNotifications
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.exception.ExceptionReason
import com.renvera.galdera.modern.exception.LeaderException
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew.Companion.convertStringsToUUIDs
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.BoardEntity
import com.galdera.data.entities.CardEntity
import com.galdera.data.entities.CardFileEntity
import com.galdera.data.entities.CardMsgEntity
import com.galdera.data.entities.EmpEntity
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.TaskFileEntity
import com.v2soft.AndLib.dataproviders.AbstractDataRequestException
import java.io.File
import java.sql.SQLException

/**
 * Holds one sync pass. The entity lists are what createRequest serializes. A null or empty list
 * leaves its section out of the request. deletedInfo names the server classes whose pending
 * deletions should be sent, and null sends no removal lists at all.
 */
class PutAll(
    private val context: Context,
    private val user: GaldeRaUser,
    private val entitiesCategory: List<Category>?,
    private val entitiesProject: List<Project>?,
    private val entitiesMarker: List<Marker>,
    private val entitiesTaskMessages: List<TaskMessage>,
    private val entitiesTasks: List<LTask>,
    private val entitiesNotifications: List<LNotifications>,
    private val entitiesTaskFiles: List<TaskFileEntity>,
    private val deletedInfo: List<String>?,
    private val entitiesBoards: List<BoardEntity>?,
    private val entitiesCards: List<CardEntity>?,
    private val entitiesCardFiles: List<CardFileEntity>?,
    private val entitiesCardMsgs: List<CardMsgEntity>?,
) {
    /**
     * Shared helper that the request builders and the response parsers use for every local read
     * and write.
     */
    val dbHelperNew = DbHelperNew.getInstance(context)
    /**
     * Supplies appFolder, which is used when deleting a card file's local copy.
     */
    val app = context.applicationContext as LTApplication

    /**
     * Queued deletions are cleared only once a response arrives, so a failed call leaves them for
     * the next request. A null response body skips all local updates.
     */
    suspend fun execute() {
        // Building the request has side effects before anything is sent: the settings flag is
        // reset and updateEmpSendEntity(false) runs. These happen whatever the network call
        // returns.
        val request = createRequest()
        val putAllResponse = NetworkService.JSONApi.putAll(request).execute().body()

        putAllResponse?.let {
            // UIDs are read back from the request rather than the response, so only what was
            // actually sent is cleared. Rows queued after createRequest stay for the next pass.
            clearSentUidsToDelete(request)
            parseResponse(it)
        }

        // credentials are left out of the logged request
        val loggedRequest = request.deepCopy().apply {
            remove("password")
            remove("str_uid_session")
        }
        Log.d("ltLog", "putAll request: $loggedRequest")
        // With no body, Gson serializes the null response as the text null.
        Log.d("ltLog", "putAll response: ${Gson().toJson(putAllResponse)}")
    }

    /**
     * Turns remote tasks that have no local row into new local rows and returns true once the
     * batch is written. An empty list returns false without touching the database.
     */
    private suspend fun addEntities(addedObjectRemote: List<LTask>): Boolean {
        var needRequeryTasks = false

        if (addedObjectRemote.isEmpty()) return needRequeryTasks

        try {
            val objects = arrayOfNulls<LTaskEntity>(addedObjectRemote.size)
            for (i in addedObjectRemote.indices) {
                val item = addedObjectRemote[i]
                objects[i] = item.toLTaskEntity()

                // The id carried by the remote task is dropped before the upsert, so
                // upsertLTasksList receives entities without a local id.
                objects[i]?.id = null

                // A null email becomes the text "null" through toString(). For example, performer
                // "a@x", customer null and userName "b@x" make both tests true, so the task counts
                // as another user's.
                if (objects[i]?.emailPerformer.toString() != LTSettings.getInstance().userName && objects[i]?.emailCustomer.toString() != LTSettings.getInstance().userName
                ) {
                    //задача от другого пользователя
                    if (!objects[i]!!.isRead!!) {
                        //задача непрочитанная
                        objects[i]?.uidProject?.let {
                            // An unread foreign task in a project that hasProjectWithQuiet
                            // reports is marked read. usnFieldRead is raised by one, and usnEntity
                            // is set to 0, which marks the row as changed locally so the read
                            // state goes back on the next sync. usnFieldRead and isRead must not
                            // be null here, or the !! throws and the whole batch fails as SQLITE.
                            if (hasProjectWithQuiet(it)) {
                                objects[i]?.usnFieldRead = objects[i]!!.usnFieldRead!! + 1
                                objects[i]?.usnEntity = 0
                                objects[i]?.isRead = true
                            }
                        }
                    }
                }
            }

            // Every index was filled in the loop, so filterNotNull only turns the array into a
            // non-null list.
            dbHelperNew.upsertLTasksList(objects.filterNotNull())

            needRequeryTasks = true
        } catch (ex: Exception) {
            // Any failure in the loop or the upsert, including a NullPointerException from the !!
            // checks, is rethrown as SQLITE, and no task from this batch is written.
            throw LeaderException.create(ExceptionReason.SQLITE, ex)
        }


        return needRequeryTasks
    }

    /**
     * Sections are added in a fixed order, and each put* method skips its key when its list is
     * empty. The exceptions are "emps", which is always present, and "push_token".
     */
    private suspend fun createRequest(): JsonObject {
        val jsonRequest = JsonObject()
        putSession(jsonRequest)
        putEMPS(jsonRequest)
        putMarkers(jsonRequest)
        putProjects(jsonRequest)
        putBoards(jsonRequest)
        putCards(jsonRequest)
        putCardFiles(jsonRequest)
        putCardMsgs(jsonRequest)
        putTags(jsonRequest)
        putTasks(jsonRequest)
        putTaskMessages(jsonRequest)
        putTaskFiles(jsonRequest)
        putNotifications(jsonRequest)
        val settings = LTSettings.getInstance()
        // The flag is reset as soon as the settings are added, so a given settings change goes
        // into one request only.
        if (settings.isNeedToPutSettings) {
            jsonRequest.add("settings", JsonParser.parseString(settings.settingsJson))
            settings.isNeedToPutSettings = false
        }
        // A null token is stored as JSON null, because Gson's addProperty maps a null string to
        // JsonNull.
        jsonRequest.addProperty("push_token", LTSettings.getInstance().firebaseToken)

        val uidToDeleteDao = GaldeRaRoomDatabase.getInstance(context).uidToDeleteDao()

        // Without deletedInfo, the request carries no *_to_remove fields, including
        // tasks_to_remove.
        if (deletedInfo == null) {
            return jsonRequest
        }

        // Each server class present in deletedInfo adds its array even when its queue is empty,
        // and queue rows with a null uId are dropped by mapNotNull.
        if (deletedInfo.contains("LionEmp")) {
            val empsToRemove = uidToDeleteDao.byServerClass("LionEmp")
                .mapNotNull { it.uId }
            putObjectsToRemove("emps_to_remove", empsToRemove, jsonRequest)
        }
        if (deletedInfo.contains("LionMarker")) {
            val markersToRemove = uidToDeleteDao.byServerClass("LionMarker")
                .mapNotNull { it.uId }
            putObjectsToRemove("markers_to_remove", markersToRemove, jsonRequest)
        }
        if (deletedInfo.contains("LionTag")) {
            val tagsToRemove = uidToDeleteDao.byServerClass("LionTag")
                .mapNotNull { it.uId }
            putObjectsToRemove("tags_to_remove", tagsToRemove, jsonRequest)
        }
        if (deletedInfo.contains("LionProject")) {
            val prjsToRemove = uidToDeleteDao.byServerClass("LionProject")
                .mapNotNull { it.uId }
            putObjectsToRemove("projects_to_remove", prjsToRemove, jsonRequest)
        }
        if (deletedInfo.contains("LionBoards")) {
            val boardsToRemove = uidToDeleteDao.byServerClass("LionBoards")
                .mapNotNull { it.uId }
            putObjectsToRemove("boards_to_remove", boardsToRemove, jsonRequest)
        }
        if (deletedInfo.contains("LionCards")) {
            val cardsToRemove = uidToDeleteDao.byServerClass("LionCards")
                .mapNotNull { it.uId }
            putObjectsToRemove("cards_to_remove", cardsToRemove, jsonRequest)
        }
        // Card file removals come from DbHelperNew rather than the uidToDelete queue.
        // clearSentUidsToDelete does not touch them; their rows go when the response lists them in
        // processDeletedObjects.
        if (deletedInfo.contains("LionCardFiles")) {
            val objectsToRemove = JsonArray()

            val dbHelperNew = DbHelperNew.getInstance(context)

            dbHelperNew.getRemovedCardFileList().forEach {
                val item = JsonObject().apply {
                    addProperty("UID", it.uid)
                }
                objectsToRemove.add(item)
            }

            jsonRequest.add("card_files_to_remove", objectsToRemove)
        }
        if (deletedInfo.contains("LionCardMsgs")) {
            val cardMsgsToRemove = uidToDeleteDao.byServerClass("LionCardMsgs")
                .mapNotNull { it.uId }
            putObjectsToRemove("card_msgs_to_remove", cardMsgsToRemove, jsonRequest)
        }
        if (deletedInfo.contains("LionTaskFile")) {
            val objectsToRemove = JsonArray()

            val dbHelperNew = DbHelperNew.getInstance(context)

            // Task file removals work like card files, but the UID is read from the id field.
            dbHelperNew.getRemovedTaskFileList().forEach {
                val item = JsonObject().apply {
                    addProperty("UID", it.id)
                }
                objectsToRemove.add(item)
            }

            jsonRequest.add("task_files_to_remove", objectsToRemove)
        }
        // Task deletions come from deleteUidDao, not uidToDeleteDao; execute clears the sent ones.
        if (deletedInfo.contains("LionTask")) {
            putTasksToRemove(jsonRequest)
        }

        // Queued uidToDelete rows are kept here; execute clears only the UIDs that were sent,
        // once the server has answered.

        return jsonRequest
    }

    /**
     * Maps each removal field back to its server class. For example,
     * "markers_to_remove":[{"UID":"a"},{"UID":"b"}] becomes removeUidsFromTable("LionMarker",
     * ["a","b"]). A field missing from the request is skipped, and an empty array makes no call.
     * Card file and task file removals are not in this map.
     */
    private fun clearSentUidsToDelete(request: JsonObject) {
        val uidToDeleteDao = GaldeRaRoomDatabase.getInstance(context).uidToDeleteDao()
        mapOf(
            "emps_to_remove" to "LionEmp",
            "markers_to_remove" to "LionMarker",
            "tags_to_remove" to "LionTag",
            "projects_to_remove" to "LionProject",
            "boards_to_remove" to "LionBoards",
            "cards_to_remove" to "LionCards",
            "card_msgs_to_remove" to "LionCardMsgs",
        ).forEach { (fieldName, serverClass) ->
            val uids = request.getAsJsonArray(fieldName)
                ?.map { it.asJsonObject.get("UID").asString } ?: return@forEach
            if (uids.isNotEmpty()) uidToDeleteDao.removeUidsFromTable(serverClass, uids)
        }
        // Task removals were read from deleteUidDao, so they are cleared from the same DAO under
        // "LionTask".
        request.getAsJsonArray("tasks_to_remove")?.map { it.asJsonObject.get("UID").asString }?.let {
            GaldeRaRoomDatabase.getInstance(context).deleteUidDao().deleteByLionNameAndUids("LionTask", it)
        }
    }

    /**
     * Deletes local tasks the server reports as deleted and clears their pending LionTask deletions
     * so they are not sent back. An empty list does nothing and returns false.
     */
    private fun deleteTasks(deleteObjectsUid: List<String>): Boolean {

        var needRequeryTasks = false

        try {
            val where = StringBuilder()
            val uidTask = LTask()
            if (deleteObjectsUid.isNotEmpty()) {
                Utils.clearStringBuilder(where)
                // Local task rows are deleted first; the pending deletions are cleared only if
                // that step did not throw.
                dbHelperNew.deleteLTaskByUids(deleteObjectsUid)

                //удалить из таблицы LionUIDtoDelete, чтобы не отсылать на сервер  в deleteInfo
                where.append(" AND ")

                val deleteUidDao = GaldeRaRoomDatabase.getInstance(context).deleteUidDao()
                // Only the queued deletions of these UIDs are removed.
                deleteUidDao.deleteByLionNameAndUids(uidTask.getLionName(), deleteObjectsUid)

                needRequeryTasks = true
            }
        } catch (ex: Exception) {
            // A failure in either step is rethrown as SQLITE, which stops the rest of
            // parseResponse.
            throw LeaderException.create(ExceptionReason.SQLITE, ex)
        }

        return needRequeryTasks
    }

    /**
     * Builds the "emps" array from unsent emps. An emp is skipped when its uid text already
     * appears anywhere in the array serialized so far, so a repeated uid is sent once. The whole
     * array is serialized again for each emp.
     */
    private fun getEmpsJSON(unsentEMPsList: List<EmpEntity>): JsonArray {

        val jsonArray = JsonArray()

        unsentEMPsList.forEach {
            if (!jsonArray.toString().contains(it.uid.toString())) {
                val item = it.getLionEntityJson()
                jsonArray.add(item)
            }
        }

        return jsonArray
    }

    /**
     * Serializes every pending task file. The result is empty when the constructor list is empty.
     */
    private fun getTaskFilesJSON(): JsonArray {
        val jsonArray = JsonArray()
        if (entitiesTaskFiles.isNotEmpty()) {
            for (entity in entitiesTaskFiles) {
                val json = entity.getLionEntityJson()
                jsonArray.add(json)
            }
        }
        return jsonArray
    }

    /**
     * A null project UID returns false without querying the database.
     */
    @Throws(SQLException::class, AbstractDataRequestException::class)
    private suspend fun hasProjectWithQuiet(uidProject: String?): Boolean {
        var quiet = false
        if (uidProject != null) {
            val dbHelperNew = DbHelperNew.getInstance(context)
            quiet = dbHelperNew.hasProjectWithQuiet(uidProject)
        }
        return quiet
    }

    /**
     * Sections are applied in a fixed order: tags, emps, markers, tasks, task messages, task
     * files, projects, boards, cards, card files, card messages and notifications. An exception in
     * any section stops the ones after it, and the sections already applied stay applied.
     */
    @Throws(OperationApplicationException::class, RemoteException::class)
    private suspend fun parseResponse(putAllResponse: PutAllResponse) {

        val app = context.applicationContext as LTApplication

        parseCategoryResponse(putAllResponse.tags)

        parseEmpsResponse(putAllResponse.emps)

        parseMarkersResponse(putAllResponse.markers)

        parseTasksResponse(putAllResponse.tasks)

        parseTaskMessagesResponse(putAllResponse.taskMsgs)

        parseTaskFilesResponse(putAllResponse.taskFiles, app)

        parseProjectsResponse(putAllResponse.prjs)

        parseBoardsResponse(putAllResponse.boards)

        parseCardsResponse(putAllResponse.cards)

        parseCardFilesResponse(putAllResponse.cardFiles)

        parseCardMsgsResponse(putAllResponse.cardMsgs)

        parseNotificationResponse(putAllResponse.notifications)
    }

    /**
     * processDeletedObjects are deletions this client sent that the server has handled.
     * deleteObjects are deletions coming from the server. Both remove the local row, and the
     * changed files are then stored relative to app.appFolder.
     */
    private suspend fun parseTaskFilesResponse(
        taskFiles: TaskFilesPutAllResponse,
        app: LTApplication,
    ) {
        taskFiles.processDeletedObjects.forEach {
            dbHelperNew.deleteTaskFileByUid(it.uid)
        }

        // Failed objects are only written to the full log; nothing is retried or rolled back here.
        if (taskFiles.failedObjects.isNotEmpty()) {
            val message = "SYNC Failed task files: ${taskFiles.failedObjects}"
            Utils.writeToFullLog(message, context)
        }

        taskFiles.deleteObjects.forEach {
            dbHelperNew.deleteTaskFileByUid(it)
        }

        dbHelperNew.updateOrInsertTaskFiles(app.appFolder, taskFiles.changeObjects)
    }

    /**
     * Server-deleted projects are first dropped from the uidToDelete queue so they are not sent
     * again, and then deleted locally.
     */
    private suspend fun parseProjectsResponse(prjs: ProjectsPutAllResponse) {
        if (prjs.deleteObjects.isNotEmpty()) {
            val uidToDeleteDao = GaldeRaRoomDatabase.getInstance(context).uidToDeleteDao()
            uidToDeleteDao.removeUidsFromTable("LionProject", prjs.deleteObjects)

            dbHelperNew.deleteProjectsByUids(prjs.deleteObjects)
        }

        if (prjs.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed projects: ${prjs.failedObjects}",
                context
            )
        }

        if (prjs.changeObjects.isEmpty()) {
            return
        }

        dbHelperNew.updateProjects(prjs.changeObjects)
    }

    /**
     * Boards are stored before their stages, and the board deletions clear the "LionBoards" queue
     * through DbHelperNew.
     */
    private suspend fun parseBoardsResponse(boards: BoardsPutAllResponse) {
        if (boards.deleteObjects.isNotEmpty()) {
            dbHelperNew.removeUidsFromTable("LionBoards", boards.deleteObjects)
            dbHelperNew.deleteBoards(boards.deleteObjects)
        }

        if (boards.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed boards: ${boards.failedObjects}",
                context
            )
        }

        if (boards.changeObjects.isEmpty()) {
            return
        }

        dbHelperNew.updateBoards(boards.changeObjects)

        boards.changeObjects.forEach { board ->
            val stages = board.stages

            stages?.let {
                // Stages in the response are attached to their board by setting boardUid from the
                // parent before insertWithReplaceStages stores them.
                stages.forEach { stage ->
                    stage.boardUid = board.uid
                }

                dbHelperNew.insertWithReplaceStages(stages)
            }
        }
    }

    /**
     * Deletions clear the "LionCards" queue before the local cards are removed; the changed cards
     * are then stored in one call.
     */
    private suspend fun parseCardsResponse(cards: CardsPutAllResponse) {
        if (cards.deleteObjects.isNotEmpty()) {
            dbHelperNew.removeUidsFromTable("LionCards", cards.deleteObjects)
            dbHelperNew.deleteCard(cards.deleteObjects)
        }

        if (cards.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed cards: ${cards.failedObjects}",
                context
            )
        }

        if (cards.changeObjects.isEmpty()) {
            return
        }

        cards.changeObjects.let {
            dbHelperNew.updateCards(cards.changeObjects)
        }
    }

    /**
     * Both kinds of deletion remove rows through deleteCardFile: processDeletedObjects supplies
     * its UIDs through map, while deleteObjects is passed as it is.
     */
    private suspend fun parseCardFilesResponse(cardFiles: CardFilesPutAllResponse) {
        if (cardFiles.processDeletedObjects.isNotEmpty()) {
            dbHelperNew.deleteCardFile(cardFiles.processDeletedObjects.map { it.uid })
        }

        if (cardFiles.deleteObjects.isNotEmpty()) {
            dbHelperNew.deleteCardFile(cardFiles.deleteObjects)
        }

        if (cardFiles.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed card files: ${cardFiles.failedObjects}",
                context
            )
        }

        if (cardFiles.changeObjects.isEmpty()) {
            return
        }

        cardFiles.changeObjects.let {
            // Only card files that already exist locally are checked. For example, a local
            // usnVersion of 3 and a server usnVersion of 4 delete the stored file and set
            // fileExist to false before the update. New card files are stored as they come.
            it.forEach { el ->
                val cardFile = dbHelperNew.getCardFileByUuid(el.uid)
                if (cardFile != null) {
                    if (cardFile.usnVersion != el.usnVersion) {
                        val folder = app.appFolder.convertToTaskFolder(cardFile.uid)
                        val src = File(folder, cardFile.fileName)
                        // The result of delete is not checked, so a file that is already missing
                        // still leads to fileExist = false.
                        src.delete()
                        el.fileExist = false
                    }
                }
            }

            dbHelperNew.updateCardFiles(cardFiles.changeObjects)
        }
    }

    /**
     * Like the cards, deletions clear the "LionCardMsgs" queue first and then remove the local
     * messages.
     */
    private suspend fun parseCardMsgsResponse(cardMsgs: CardMsgsPutAllResponse) {
        if (cardMsgs.deleteObjects.isNotEmpty()) {
            dbHelperNew.removeUidsFromTable("LionCardMsgs", cardMsgs.deleteObjects)
            dbHelperNew.deleteCardMsg(cardMsgs.deleteObjects)
        }

        if (cardMsgs.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed card messages: ${cardMsgs.failedObjects}",
                context
            )
        }

        if (cardMsgs.changeObjects.isEmpty()) {
            return
        }

        cardMsgs.changeObjects.let {
            dbHelperNew.updateCardMsgs(cardMsgs.changeObjects)
        }
    }

    /**
     * Unlike most parsers this one is not suspend. A null result from convertStringsToUUIDs
     * becomes an empty list, so nothing is deleted locally, although the queue entries are still
     * removed.
     */
    private fun parseCategoryResponse(tags: TagsPutAllResponse) {
        if (tags.deleteObjects.isNotEmpty()) {
            val uidToDeleteDao = GaldeRaRoomDatabase.getInstance(context).uidToDeleteDao()
            uidToDeleteDao.removeUidsFromTable("LionTag", tags.deleteObjects)

            val dbHelperNew = DbHelperNew.getInstance(context)
            dbHelperNew.deleteCategories(convertStringsToUUIDs(tags.deleteObjects) ?: listOf())
        }

        if (tags.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed tags: ${tags.failedObjects}",
                context
            )
        }

        if (tags.changeObjects.isEmpty()) {
            return
        }

        tags.changeObjects.let {
            val dbHelperNew = DbHelperNew.getInstance(context)
            dbHelperNew.updateCategories(tags.changeObjects)
        }
    }

    /**
     * When the marker UIDs cannot be converted, the local deletion is skipped and the rest of the
     * section still runs.
     */
    private suspend fun parseMarkersResponse(markers: MarkersPutAllResponse) {
        if (markers.deleteObjects.isNotEmpty()) {
            convertStringsToUUIDs(markers.deleteObjects)?.let {
                val dbHelperNew = DbHelperNew.getInstance(context)
                dbHelperNew.deleteListMarkers(it)
            }
        }

        if (markers.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed markers: ${markers.failedObjects}",
                context
            )
        }

        if (markers.changeObjects.isEmpty()) {
            return
        }

        markers.changeObjects.let {
            val dbHelperNew = DbHelperNew.getInstance(context)
            dbHelperNew.updateMarkers(markers.changeObjects)
        }
    }

    private suspend fun parseTaskMessagesResponse(taskMsgs: TasksMsgsPutAllResponse) {
        if (taskMsgs.deleteObjects.isNotEmpty()) {
            val dbHelperNew = DbHelperNew.getInstance(context)
            // The !! makes a null conversion result throw here, which ends parseResponse before
            // the remaining sections.
            dbHelperNew.deleteTaskMessages(convertStringsToUUIDs(taskMsgs.deleteObjects)!!)
        }

        if (taskMsgs.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed task messages: ${taskMsgs.failedObjects}",
                context
            )
        }

        if (taskMsgs.changeObjects.isEmpty()) {
            return
        }

        taskMsgs.changeObjects.let {
            val dbHelperNew = DbHelperNew.getInstance(context)
            // Remote task messages are mapped to entities one by one before a single update call.
            dbHelperNew.updateTaskMessages(taskMsgs.changeObjects.map {
                it.toTaskMessageEntity()
            })
        }
    }

    /**
     * Deletions run before changes, so a task that is both deleted and changed ends up stored
     * again. The Boolean results of deleteTasks and updateTasks are not used here.
     */
    private suspend fun parseTasksResponse(tasks: TasksPutAllResponse) {
        if (tasks.deleteObjects.isNotEmpty()) {
            deleteTasks(tasks.deleteObjects)
        }

        if (tasks.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed tasks: ${tasks.failedObjects}",
                context
            )
        }

        if (tasks.changeObjects.isNotEmpty()) {
            updateTasks(tasks.changeObjects)
        }
    }

    private suspend fun parseNotificationResponse(notifications: NotificationsPutAllResponse) {
        if (notifications.deleteObjects.isNotEmpty()) {
            val dbHelperNew = DbHelperNew.getInstance(context)
            // As with tags, a failed UUID conversion becomes an empty list, so no notification is
            // deleted.
            dbHelperNew.deleteLNotifications(
                convertStringsToUUIDs(notifications.deleteObjects) ?: listOf()
            )
        }

        if (notifications.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed notifications: ${notifications.failedObjects}",
                context
            )
        }

        if (notifications.changeObjects.isEmpty()) {
            return
        }

        notifications.changeObjects.let {
            val dbHelperNew = DbHelperNew.getInstance(context)
            // Changed notifications are mapped to entities and passed to updateNotifications
            // together with the context.
            dbHelperNew.updateNotifications(
                context,
                notifications.changeObjects.map { it.toLNotificationsEntity() }
            )
        }
    }

    /**
     * Writes each UID as an object, so ["a","b"] becomes [{"UID":"a"},{"UID":"b"}]. An empty list
     * still adds an empty array under fieldName.
     */
    private fun putObjectsToRemove(
        fieldName: String,
        objectsToRemove: List<String>,
        jsonRequest: JsonObject,
    ) {
        val array = JsonArray()
        objectsToRemove.forEach {
            val item = JsonObject().apply {
                addProperty("UID", it)
            }
            array.add(item)
        }

        jsonRequest.add(fieldName, array)
    }

    /**
     * The emps to delete go both to the delete call and to the task order update. changeObjects is
     * passed to addOrUpdateEntity even when it is empty.
     */
    @Throws(OperationApplicationException::class, RemoteException::class)
    private suspend fun parseEmpsResponse(putAllResponse: EmpsPutAllResponse) {
        if (putAllResponse.deleteObjects.isNotEmpty()) {
            dbHelperNew.deleteEmpsByIds(putAllResponse.deleteObjects)
            dbHelperNew.updateTaskUserOrderAfterDelete(putAllResponse.deleteObjects)
        }

        if (putAllResponse.failedObjects.isNotEmpty()) {
            Utils.writeToFullLog(
                "SYNC Failed emps: ${putAllResponse.failedObjects}",
                context
            )
        }

        dbHelperNew.addOrUpdateEntity(putAllResponse.changeObjects)
    }

    /**
     * Each task message uses its own lionEntityJson form, and the list is sent under "task_msgs".
     */
    private fun putTaskMessages(jsonRequest: JsonObject) {
        if (entitiesTaskMessages.isNotEmpty()) {
            val messages = JsonArray()
            for (entitiesTaskMessage in entitiesTaskMessages) {
                messages.add(entitiesTaskMessage.lionEntityJson)
            }
            jsonRequest.add("task_msgs", messages)
        }
    }

    /**
     * Markers are serialized through lionEntityJson under "markers".
     */
    private fun putMarkers(jsonRequest: JsonObject) {
        if (entitiesMarker.isNotEmpty()) {
            val markers = JsonArray()
            for (markerTemp in entitiesMarker) {
                markers.add(markerTemp.lionEntityJson)
            }
            jsonRequest.add("markers", markers)
        }
    }

    /**
     * Projects are sent under "prjs" and skipped when the list is null or empty.
     */
    private fun putProjects(jsonRequest: JsonObject) {
        if (!entitiesProject.isNullOrEmpty()) {
            val projects = JsonArray()
            for (entitiesTaskMessage in entitiesProject) {
                projects.add(entitiesTaskMessage.lionEntityJson)
            }
            jsonRequest.add("prjs", projects)
        }
    }

    /**
     * Each board is serialized by Gson reflection. Its stages are then read from the database by
     * board uid and added under "Stages", with only UID, Name and Color per stage.
     */
    private suspend fun putBoards(jsonRequest: JsonObject) {
        if (!entitiesBoards.isNullOrEmpty()) {
            val entityArray = JsonArray()

            for (entitiesTaskMessage in entitiesBoards) {
                val element = Gson().toJsonTree(entitiesTaskMessage).asJsonObject

                val dbHelperNew = DbHelperNew.getInstance(context)
                val stages = dbHelperNew.queryStagesByUid(entitiesTaskMessage.uid)

                val stageArray = JsonArray()
                stages.forEach {
                    val item = JsonObject().apply {
                        addProperty("UID", it.uid)
                        addProperty("Name", it.name)
                        addProperty("Color", it.color)
                    }
                    stageArray.add(item)
                }

                element.add("Stages", stageArray)

                entityArray.add(element)
            }

            jsonRequest.add("boards", entityArray)
        }
    }

    /**
     * Cards, card files and card messages are serialized by Gson reflection, with a new Gson
     * instance for each element.
     */
    private suspend fun putCards(jsonRequest: JsonObject) {
        if (!entitiesCards.isNullOrEmpty()) {
            val entityArray = JsonArray()

            for (entitiesTaskMessage in entitiesCards) {
                val element = Gson().toJsonTree(entitiesTaskMessage).asJsonObject
                entityArray.add(element)
            }

            jsonRequest.add("cards", entityArray)
        }
    }

    private suspend fun putCardFiles(jsonRequest: JsonObject) {
        if (!entitiesCardFiles.isNullOrEmpty()) {
            val entityArray = JsonArray()

            for (entitiesTaskMessage in entitiesCardFiles) {
                val element = Gson().toJsonTree(entitiesTaskMessage).asJsonObject
                entityArray.add(element)
            }

            jsonRequest.add("card_files", entityArray)
        }
    }

    private suspend fun putCardMsgs(jsonRequest: JsonObject) {
        if (!entitiesCardMsgs.isNullOrEmpty()) {
            val entityArray = JsonArray()

            for (entitiesTaskMessage in entitiesCardMsgs) {
                val element = Gson().toJsonTree(entitiesTaskMessage).asJsonObject
                entityArray.add(element)
            }

            jsonRequest.add("card_msgs", entityArray)
        }
    }

    /**
     * Categories are sent under the "tags" key.
     */
    private fun putTags(jsonRequest: JsonObject) {
        if (!entitiesCategory.isNullOrEmpty()) {
            val tags = JsonArray()

            for (tag in entitiesCategory) {
                tags.add(tag.lionEntityJson)
            }

            jsonRequest.add("tags", tags)
        }
    }

    /**
     * Tasks are serialized through lionEntityJson under "tasks".
     */
    private fun putTasks(jsonRequest: JsonObject) {
        if (entitiesTasks.isNotEmpty()) {
            val tasks = JsonArray()
            for (entitiesTask in entitiesTasks) {
                tasks.add(entitiesTask.lionEntityJson)
            }
            jsonRequest.add("tasks", tasks)
        }
    }

    /**
     * Notifications are serialized through lionEntityJson under "notifications".
     */
    private fun putNotifications(jsonRequest: JsonObject) {
        if (entitiesNotifications.isNotEmpty()) {
            val notifications = JsonArray()
            for (entitiesTask in entitiesNotifications) {
                notifications.add(entitiesTask.lionEntityJson)
            }
            jsonRequest.add("notifications", notifications)
        }
    }

    /**
     * The field is added inside the loop, so "tasks_to_remove" appears only when at least one
     * LionTask row exists. Each later add replaces the key with the same array.
     */
    private fun putTasksToRemove(jsonRequest: JsonObject) {
        val tasksToRemove = JsonArray()
        GaldeRaRoomDatabase.getInstance(context).deleteUidDao()
            .byLionName("LionTask")
            .forEach {
                val uuidString = it.uId
                val tasks = JsonObject().apply { addProperty("UID", uuidString) }
                tasksToRemove.add(tasks)
                jsonRequest.add("tasks_to_remove", tasksToRemove)
            }
    }

    /**
     * A stored session UUID is preferred and sent in upper case, for example "ab-12" becomes
     * "AB-12". Without one, name and password are sent only when user.isValid(). If neither
     * applies, the request has no credentials.
     */
    private fun putSession(jsonRequest: JsonObject) {
        val sessionUUID = LTSettings.getInstance().sessionUUID

        if (sessionUUID.isNullOrEmpty().not()) {
            jsonRequest.addProperty("str_uid_session", LTSettings.getInstance().sessionUUID.uppercase())
        } else if (user.isValid()) {
            jsonRequest.addProperty("name", user.name)
            jsonRequest.addProperty("password", user.password)
        }
    }

    /**
     * Emps with usn 0 are the ones read as unsent. Their array is always added, even when empty,
     * and updateEmpSendEntity(false) runs right after, before the request is sent.
     */
    private suspend fun putEMPS(jsonRequest: JsonObject) {
        val unsentEMPsList = dbHelperNew.getEmpByUsn(0)

        val array = getEmpsJSON(unsentEMPsList)

        jsonRequest.add("emps", array)

        dbHelperNew.updateEmpSendEntity(false)
    }

    /**
     * Splits the remote tasks into updates of existing rows and new rows for addEntities, and
     * returns true when anything was written. An existing task whose usnEntity equals the remote
     * one, for example 7 and 7, is left as it is; 5 against 7 is rewritten.
     */
    private suspend fun updateTasks(changeObjectsRemote: List<LTask>): Boolean {

        var needRequeryTasks = false

        if (changeObjectsRemote.isEmpty()) return needRequeryTasks

        val where = StringBuilder()
        val objectsTaskABC = mutableListOf<LTask>()

        Utils.clearStringBuilder(where)

        for (i in changeObjectsRemote.indices) {
            val item = changeObjectsRemote[i]

            val entityLTask: LTaskEntity? = dbHelperNew.getLTaskByUid(item.uid)

            entityLTask?.let { taskEntity ->
                if (taskEntity.usnEntity!!.toLong() != item.usnEntity.toLong()) {
                    // The local id is copied onto the remote task so updateLTask targets the
                    // existing row.
                    taskEntity.id?.let { item.setId(it) }

                    if (dbHelperNew.isLTaskUsnChanged(taskEntity.toLTask(), item)) {
                        // When isLTaskUsnChanged reports a difference between the local and remote
                        // task, usnEntity is set to 0 before the remote data is saved.
                        item.usnEntity = 0
                    }

                    if (item.userOrder == 0) {
                        // A remote userOrder of 0 is replaced by -1000000001 when tasks are added
                        // to the top and by 1000000001 otherwise.
                        item.userOrder = (if (LTSettings.getInstance().isAddingTasksToTop) -1000000001 else 1000000001)
                    }

                    val task = item.toLTaskEntity()
                    dbHelperNew.updateLTask(task)
                    needRequeryTasks = true
                }
            } ?: objectsTaskABC.add(item)
        }

        // Remote tasks with no local row are inserted in one batch after all the updates.
        if (objectsTaskABC.isNotEmpty()) {
            if (addEntities(objectsTaskABC)) {
                needRequeryTasks = true
            }
        }

        return needRequeryTasks
    }

    /**
     * "task_files" is added only when at least one task file was serialized.
     */
    private fun putTaskFiles(jsonRequest: JsonObject) {
        val jsonArray = getTaskFilesJSON()
        if (jsonArray.size() > 0) {
            jsonRequest.add("task_files", jsonArray)
        }
    }
}
