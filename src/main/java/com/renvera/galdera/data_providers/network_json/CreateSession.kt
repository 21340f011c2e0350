/*
 * Opens a session for a user on the IO dispatcher: it reads the stored push token, synchronously
 * sends name, password, a fixed "android" system name and that token, then saves the returned
 * session id in settings. It logs the response and sets SyncUtils.LOCKtoken to false after each
 * call that returns.
 */
package com.renvera.galdera.data_providers.network_json

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.instance_sync.SyncUtils
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateSession(private val appContext: Context) {
    suspend fun execute(user: GaldeRaUser){
        return withContext(Dispatchers.IO) {
            val firebaseToken = LTSettings.getInstance(appContext).getFirebaseToken()
            val result = NetworkService.JSONApi.createSession(
                mapOf(
                    "name" to user.name,
                    "password" to user.password,
                    "system_name" to "android",
                    "push_token" to firebaseToken))
                .execute()
                .body()

            // A missing body or session id stores an empty string, overwriting any earlier id; if
            // the request throws, this line, the log and the LOCKtoken reset below are all
            // skipped.
            LTSettings.getInstance().setSessionUUID(result?.uidSession ?: "")
            Utils.writeToFullLog("SYNC Create session with response $result", appContext)
            SyncUtils.LOCKtoken = false
        }
    }
}
