/*
 * Requests the session's changes from the server and passes each section of the reply to one
 * JsonParser. It then exposes the session order, the error code and the derived task and
 * notification lists as read-only properties. execute must run before these are read; until then
 * they hold their empty defaults. A null reply body leaves them as they were.
 */
package com.renvera.galdera.data_providers.network_json

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.modern.domains.lion.LNotifications
import com.google.gson.JsonObject
import java.util.Locale

class GetSessionChanges (
        private val context: Context,
        private val user: GaldeRaUser) {

    var errorCode = 0
        private set

    var sessionOrder = ""
        private set
    var tasksForMeNew: List<String> = emptyList()
        private set

    var tasksByMeCanceled: List<String> = emptyList()
        private set

    var tasksWhereMessages: List<String> = emptyList()
        private set

    var newInfoNotifications: List<LNotifications> = ArrayList()
        private set

    suspend fun execute() {
        val request = createRequest()
        val response = NetworkService.getJSONApi().getSessionChanges(request).execute().body() ?: return

        parseResponse(response)
    }

    // Uses the stored session id when there is one, otherwise the user's credentials
    private fun createRequest(): JsonObject {
        val requestGC = JsonObject()
        val sessionUUID: CharSequence? = LTSettings.getInstance().sessionUUID
        // With no session id and a user that is not valid, the request is sent as an empty JSON
        // object.
        if (sessionUUID == null || sessionUUID.isEmpty()) {
            if (user.isValid()) {
                requestGC.addProperty("name", user.name)
                requestGC.addProperty("password", user.password)
            }
        } else
            requestGC.addProperty("str_uid_session", LTSettings.getInstance().sessionUUID.uppercase(Locale.ROOT))

        return requestGC
    }

    private suspend fun parseResponse(response: GetSessionChangesResponse) {
        sessionOrder = response.strOrder
        // A missing clearSessionResponse counts as no error (0).
        errorCode = response.clearSessionResponse?.errorCode ?: 0

        // Every section goes through this one parser in a fixed order, and only after that are the
        // derived lists read from it.
        val parser = JsonParser(context)
        parser.parseTags(response.tags)
        parser.parseProjects(response.prjs)
        parser.parseBoards(response.boards)
        parser.parseCards(response.cards)
        parser.parseCardFiles(response.cardFiles)
        parser.parseCardMsgs(response.cardMsgs)
        parser.parseMarkers(response.markers)
        parser.parseTasks(response.tasks)
        parser.parseTaskMessages(response.task_msgs)
        parser.parseTaskFiles(response.task_files)

        parser.parseEmps(response.emps)
        parser.parseNotifications(response.notifications)

        // While the loading screen is due, the three task lists are not recomputed and keep their
        // earlier values; notifications below are derived either way.
        if (!LTSettings.getInstance().isNeedToShowLoadingScreen) {

            tasksForMeNew = parser.getTasksForMeNew(response.tasks.addObjects)
            tasksByMeCanceled = parser.getTasksForMeCanceled(response.tasks.addObjects)
            tasksWhereMessages = parser.getTasksWhereMessages(response.task_msgs.addObjects)

        }

        newInfoNotifications = parser.getNewInformationalNotifications(response.notifications.addObjects)
    }
}
