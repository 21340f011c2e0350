/*
 * Sends a synchronous request that clears a session's changes, passing the session id and order as
 * a string map and returning the parsed body, or null when there is none.
 */
package com.renvera.galdera.data_providers.network_json

class ClearSessionChanges {
    fun execute(uidSession:String, order: String): ClearSessionResponse? {
        val params = mutableMapOf<String, String>()
        params.set(Constants.STR_UID_SESSION, uidSession)
        params.set(Constants.STR_ORDER, order)
        return NetworkService.JSONApi.clearSessionChanges(params).execute().body()
    }
}
