/*
 * Sends a user action to the server. sendAction checks that a network is available, wraps the
 * arguments in an ActionRequest, and on an IO coroutine posts it as "setevent" through the
 * ActionService given to the constructor. createRequest turns that request into the JSON body.
 */
package com.renvera.galdera.ui_new.viewmodelaction

import androidx.lifecycle.ViewModel
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.restapi.ActionService
import com.renvera.galdera.restapi.request.ActionRequest
import com.renvera.galdera.utils.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceViewModel(private val serviceClass: ActionService) : ViewModel() {

    /**
     * Returns at once without waiting for the call. When no network is available, the action is
     * dropped with no retry or queueing.
     */
    fun sendAction(platform: String, multi: String, action: String) {
        if (Utils.isNetworkAvailable(LTApplication.getApplicationContext())) {
            if (serviceClass is ActionService) {
                val loginRequest = ActionRequest(platform, multi, action)
                // The network call runs on Dispatchers.IO so it does not block the calling thread.
                // The caller gets no result or completion signal.
                CoroutineScope(Dispatchers.IO).launch {
                    val response = serviceClass.send("setevent", createRequest(loginRequest))
                }
            }
        }
    }

    /**
     * Builds a body whose events array holds exactly one element, shaped like
     * {"events":[{"additional":"","clientid":…,"event":…,"multi":…,"platform":…}]}. The additional
     * field is always an empty string.
     */
    private fun createRequest(loginRequest: ActionRequest): JsonObject {
        val jsonRequest = JsonObject()
        val jsonEvents = JsonArray()
        val jsonEvent = JsonObject()
        jsonEvent.addProperty("additional", "")
        jsonEvent.addProperty("clientid", loginRequest.clientID)
        jsonEvent.addProperty("event", loginRequest.event)
        jsonEvent.addProperty("multi", loginRequest.multi)
        jsonEvent.addProperty("platform", loginRequest.platform)
        jsonEvents.add(jsonEvent)
        jsonRequest.add("events", jsonEvents)
        return jsonRequest
    }
}
