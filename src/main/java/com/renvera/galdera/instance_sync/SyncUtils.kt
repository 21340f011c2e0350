/*
 * Brings this device's account in line with the server. verifyUser makes sure a session exists,
 * checks the user, offers any pending invite and reacts to the server's error code. updateSyncData
 * runs that check on the IO dispatcher, then posts the stored Firebase token with the email and
 * session. updateToken fetches the Firebase token, stores it in LTSettings, calls updateSyncData
 * and, unless told otherwise, starts a full SynchronizationNew run. All three share the LTSettings
 * instance, so the token must be saved before updateSyncData reads it.
 */
package com.renvera.galdera.instance_sync

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.GaldeRaException
import com.renvera.galdera.data_providers.network.OkHttpConnection
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.data_providers.network_json.CreateSession
import com.renvera.galdera.data_providers.network_json.NetworkService
import com.renvera.galdera.data_providers.network_json.VerifyUser
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.ui.start.activity.StartActivity
import com.renvera.galdera.utils.Utils
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair

object SyncUtils {
    private val LOCK = Any()
    var LOCKtoken = false

    @Throws(GaldeRaException::class)
    suspend fun verifyUser(context: Context) {
        Utils.writeToFullLog("SYNC Verify User start", context)
        //-- create session
        var session: String? = null
        val settings = LTSettings.getInstance(context)
        session = settings.sessionUUID
        // A session is created only when the stored UUID is null or empty, and this happens before
        // VerifyUser is built, so the verification follows session creation.
        if (session == null || session.isEmpty()) {
            synchronized(LOCK) {}
            LOCKtoken = true
            val createSession = CreateSession(context)
            createSession.execute(settings.userProfile as GaldeRaUser)
        }
        //-- verifyUser
        val verifyUser = VerifyUser(context, settings.userProfile as GaldeRaUser)
        verifyUser.execute()
        val inviteInfo = verifyUser.inviteInfo
        val inviteUid = inviteInfo?.uidInvite
        // The invite dialog opens only for a non-null, non-empty invite uid; the sender name and
        // title come from the same invite info.
        if (inviteUid != null && inviteUid.isNotEmpty()) {
            settings.needShowInvite = true
            val senderName = verifyUser.inviteInfo?.nameDirector ?: ""
            val title = verifyUser.inviteInfo?.emailDirector ?: ""
            Utils.showInviteDialog(context, senderName, title, verifyUser.inviteInfo?.uidInvite ?: "")
        }
        // The toast helper runs after every verification, whether or not an invite was found.
        Utils.showToastsInviteAccepted(context);

        // Only code 6 throws to the caller; codes 3, 14 and any unlisted code fall through to the
        // end log, while 25 returns early.
        when (verifyUser.errorCode) {
            6 -> {

                Utils.writeToFullLog("SYNC ERROR: Verify User - error sync expired", context)
                throw GaldeRaException(GaldeRaException.ErrorType.error_serv, context, 6, null)
            }
            3, 14 -> {
                Utils.writeToFullLog("SYNC ERROR: Verify User - Locked User", context)
                // Codes 3 and 14 start a data reset on the application context, bring the app to its
                // start screen with the password-changed notice, and end normally without throwing.
                Utils.ResetDataThread(context.applicationContext, true,true).start()
                settings.loginAfterRegistration = false
                context.startActivity(StartActivity.newInstance(context).putExtra(StartActivity.EXTRA_PASSWORD_CHANGED, true))
            }
            25 -> {
                val uAccount = settings.userProfile as GaldeRaUser
                // Code 25 builds a fresh session for the current profile and repeats the whole
                // verification; the inner call writes the end log, so this call returns. Each
                // further 25 starts another round.
                CreateSession(context).execute(uAccount)
                verifyUser(context) // recursion
                return
            }
            else -> {}
        }
        Utils.writeToFullLog("SYNC Verify User end", context)
    }

    @Throws(Throwable::class)
    suspend fun updateSyncData(appContext: Context) {
        withContext(Dispatchers.IO) {
            val settings = LTSettings.getInstance(appContext)

            // -- server
            try {
                verifyUser(appContext)
            } catch (e: GaldeRaException) {
                // Only GaldeRaException is caught and logged, so the token post below still runs
                // after a failed verification; any other exception leaves this method.
                if (e.code == 6) {
                    Utils.writeToFullLog("SYNC ERROR: Verify User - error sync expired", appContext)
                } else {
                    Utils.writeToFullLog("SYNC ERROR: Verify User - error sync", appContext)
                }
            }

            // -- send to server
            val token = settings.firebaseToken
            // The post is skipped when the token is null or empty, and any exception it raises is
            // logged and swallowed.
            if ((token != null) && token.isNotEmpty()) {
                try {
                    val postParameters: MutableList<NameValuePair> = ArrayList<NameValuePair>()
                    postParameters.add(BasicNameValuePair("token", settings.firebaseToken))
                    postParameters.add(BasicNameValuePair("email", settings.userName))
                    // The session is read after verifyUser, so a session created during
                    // verification is the one sent.
                    postParameters.add(BasicNameValuePair("session", settings.sessionUUID))
                    val result =
                        OkHttpConnection.postWithParams(
                            postParameters,
                            NetworkService.webBaseUrl() + "Pushing/androidtoken.ashx"
                        )
                    Utils.writeToFullLog("SendTokenToServer result $result", appContext)
                } catch (e: Exception) {
                    Utils.writeToFullLog("SendTokenToServer error " + e.message, appContext)
                }
            }
        }
    }

    fun updateToken(appContext: Context,  isNeedToSync: Boolean = true) {

        val firebaseTokenTask = FirebaseMessaging.getInstance().token

        // Work runs only from the success listener, so a failed token fetch does nothing; each
        // success launches its own coroutine on the IO dispatcher.
        firebaseTokenTask.addOnSuccessListener { token ->
            CoroutineScope(Dispatchers.IO).launch {
                val settings = LTSettings.getInstance(appContext)
                settings.firebaseToken = token.toString()
                // The sync waits for updateSyncData to finish, so it starts only after the token
                // post; an exception escaping updateSyncData ends the coroutine before the sync
                // starts.
                SyncUtils.updateSyncData(appContext)
                if (isNeedToSync) {
                    val synchronizationNew = SynchronizationNew(appContext, settings.userProfile as GaldeRaUser)
                    synchronizationNew.startSync()
                }
            }
        }
    }
}
