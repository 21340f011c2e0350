/*
 * Fetches employee productivity for one user. execute builds a JSON body holding the user's login
 * and password and sends it through NetworkService. A non-null reply body goes to parseResponse,
 * which records the server's error code and text, then returns the employees.
 */
package com.renvera.galdera.data_providers.network_json

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.domains.ordinary.Productivity
import com.google.gson.JsonObject

class GetProductivity (val context: Context, val user: GaldeRaUser) {

    var errorCode = 0
        private set

    /**
     * Keeps this default until a reply is parsed; a null body returns null and leaves both error
     * fields unchanged.
     */
    var errorString = "Login Error"
        private set

    val settings: LTSettings = LTSettings.getInstance()

    public fun execute(): List<Productivity.EmployeeForProductivity>? {
        val request = createRequest()
        val response = NetworkService.getJSONApi().productivity(request).execute().body() ?: return null

        return parseResponse(response)
    }

    private fun parseResponse(response: ProductivityResponse): List<Productivity.EmployeeForProductivity> {
        errorCode = response.errorCode
        errorString = response.errorString

        val employees = ArrayList<Productivity.EmployeeForProductivity>()

        // Only codes 0, 6 and 15 keep the employees; any other code returns an empty list, so
        // callers must read errorCode to tell a failure from no data.
        when (errorCode) {
            0, 6, 15 -> if (response.employees.isNotEmpty())
                for (productivity in response.employees) {
                    employees.add(productivity)
                }
        }
        return employees
    }

    private fun createRequest(): JsonObject {

        val result = JsonObject()
        putSession(result)
        return result
    }

    private fun putSession(jsonRequest: JsonObject) {
        jsonRequest.addProperty("login", user.name)
        jsonRequest.addProperty("password", user.password)
    }

    companion object
}
