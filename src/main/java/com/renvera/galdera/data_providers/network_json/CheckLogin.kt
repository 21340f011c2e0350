/*
 * Sends a login to NetworkService.JSONApi.checkLogin and returns the parsed reply, or null when
 * the request fails.
 */
package com.renvera.galdera.data_providers.network_json

import java.io.IOException

class CheckLogin {

    fun execute(login: String): CheckLoginResponse? {
        var result: CheckLoginResponse? = null
        try {
            // Only IOException is caught, so any other exception thrown by the call reaches the
            // caller.
            result = NetworkService.JSONApi.checkLogin(mapOf("login" to login)).execute().body()
        } catch (e: IOException) {
            // network failure: result stays null
        }
        return result
    }
}
