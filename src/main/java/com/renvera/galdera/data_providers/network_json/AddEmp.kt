/*
 * Sends one addEmp call synchronously: execute builds a JSON body from the saved profile's
 * credentials and the escaped name and email, then keeps the reply's error fields.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.utils.Utils
import com.google.gson.JsonObject

class AddEmp(

    val name: String,
    var email: String
) {

    /**
     * Stays -1, with errorString empty, until a reply body arrives; read both after execute
     * returns.
     */
    var errorCode = -1
        private set

    var errorString = ""
        private set

    private val settings = LTSettings.getInstance()

    fun execute() {
        val requestBody = createRequest()
        // Blocks the calling thread; a null body, as on a non-2xx status, leaves both error fields
        // untouched.
        val response = NetworkService.getJSONApi().addEmp(requestBody).execute().body()
        response?.let { parseResponse(response) }
    }

    private fun parseResponse(response: AddEmpResponse) {
        errorCode = response.errorCode
        errorString = response.errorString
    }

    private fun createRequest(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("login", settings.getUserProfile().getName())
        jsonObject.addProperty("password", settings.getUserProfile().getPassword())

        jsonObject.addProperty("name", Utils.escapeCharacter(name))
        jsonObject.addProperty("email", Utils.escapeCharacter(email))

        return jsonObject
    }
}
