/*
 * Synchronously posts the platform and the screen size, for example width 1080 and height 1920 as
 * "1080x1920", to the web API. It returns the raw body text, or null on an IO failure or when no
 * body arrives.
 */
package com.renvera.galdera.data_providers.network_json.web.api

import com.renvera.galdera.data_providers.network_json.NetworkService

import java.io.IOException

class GetInfoByCid() {

    fun execute(width: Int, height: Int): String? {
        try {
            val response = NetworkService.webApi.getInfoByCid(
                mapOf(Pair("system", "android"), Pair("res", "${width}x${height}"))
            ).execute()
            return response.body()?.string()
        }
        catch (exc: IOException) {
            // Network errors yield null
        }
        return null
    }
}
