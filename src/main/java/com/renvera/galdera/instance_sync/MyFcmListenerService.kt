/*
 * Handles Firebase Cloud Messaging pushes and token changes. When the stored profile is valid and
 * autonomy mode is off, a message with "uid_task" queues a one-off sync and posts a notification
 * that opens the start screen for that task, while an "action" of "GetChanges" only queues the
 * sync. With an invalid profile, a notification opening the sliding screen is posted instead.
 * notify reads the title and body that onMessageReceived stores in receivedNotification, so it has
 * to run after that field is set. Companion state limits how often sound plays and gives each
 * notification a new id, and delToken removes the token on the server and locally.
 */
package com.renvera.galdera.instance_sync

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.OkHttpConnection
import com.renvera.galdera.data_providers.network_json.NetworkService
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.helper.NotifyHelper
import com.renvera.galdera.ui.start.activity.StartActivity
import com.renvera.galdera.utils.Utils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.apache.http.message.BasicNameValuePair

/**
 * Receives Firebase push messages: starts a sync and shows notifications
 * for tasks or for an invalid profile.
 */

class MyFcmListenerService : FirebaseMessagingService() {
    private val settings: LTSettings by lazy { LTSettings.getInstance(applicationContext) }
    /**
     * Overwritten at the start of every onMessageReceived and read by notify for the title and
     * body; it is null when the push has no notification part.
     */
    private var receivedNotification: RemoteMessage.Notification? = null

    /**
     * Last task uid received, upper-cased. notify uses it as the notification tag, so the
     * invalid-profile branch tags its notification with the previous task uid, or with "" if no
     * task message has arrived yet.
     */
    private var taskUid: String = ""

    /**
     * A SupervisorJob keeps one failed launch from cancelling the others; onDestroy cancels it,
     * which stops any server update still running.
     */
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Serialises calls on this instance, so receivedNotification and taskUid cannot be replaced
     * between being set here and being read in notify.
     */
    @Synchronized
    override fun onMessageReceived(message: RemoteMessage) {
        receivedNotification = message.notification
        Utils.writeToFullLog("FIREBASE received message, action: "+message.data["action"].toString(), applicationContext)

        if (settings.userProfile.isValid && !settings.isAutonomyMode) {
                         // The task branch needs both the uid and the notify-for-me setting. If
                         // the uid is present but the setting is off, control falls through to the
                         // GetChanges check.
                         if (message.data["uid_task"] != null && settings.isNotifyForMe) {
                    SyncWorker.enqueueSingle(applicationContext)
                    // Locale.ROOT makes the upper-casing independent of device language, so "ab12"
                    // always becomes "AB12" for the comparison with openedTask.
                    taskUid = message.data["uid_task"]?.uppercase(Locale.ROOT) as String
                    val intent = Intent(StartActivity.newInstance(this))
                    intent.putExtra("uid_task", taskUid)
                    // A unique action makes each intent distinct for PendingIntent matching, so
                    // FLAG_UPDATE_CURRENT cannot overwrite the uid extra held by an earlier
                    // notification.
                    intent.action = System.currentTimeMillis().toString()
                    // do not notify if it already opened
                    if (settings.openedTask!= taskUid){
                        notify(intent)
                    }
                    Utils.writeToFullLog("FIREBASE Tasks for me / available project", applicationContext)
                } else if (message.data["action"] == "GetChanges") {
                        Utils.writeToFullLog("FIREBASE FULL SYNC GetChanges", applicationContext)
                    SyncWorker.enqueueSingle(applicationContext)
                }

        } else if (!settings.isAutonomyMode){
             val intent = SlidingActivity.newInstance(applicationContext)
             notify(intent)
        }
    }


    private fun notify(intent: Intent){
        val timeFromLastNotification = System.currentTimeMillis();

        val notifyIntent = PendingIntent.getActivity(applicationContext, 0, intent,PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, "lt_channel")
        builder.setContentTitle(receivedNotification?.title)
        builder.setTicker(applicationContext.getString(R.string.app_name))
        builder.setSmallIcon(R.drawable.ic_clock_lt)
        builder.color = ContextCompat.getColor(applicationContext, R.color.notification)
        builder.setContentIntent(notifyIntent)
        builder.setContentText(receivedNotification?.body)
        builder.setAutoCancel(true)
        // play the sound only if more than 3 seconds passed since the last notification
        if (timeFromLastNotification > mLastTimeNotify + 3000) {
            NotifyHelper.setSound(applicationContext,  builder);
        }
        mLastTimeNotify = timeFromLastNotification;
        // Incremented before use and shared through the companion, so each notification gets a new
        // id and does not replace an earlier one.
        id++;
        val notification = builder.build()
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every call on API 26 and later; it must happen before notify, or the
        // "lt_channel" notification has no channel to post to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "lt_channel",
                "GaldeRa",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        notificationManager.notify(taskUid, id, notification)
    }

    override fun onNewToken(token: String) {
        Utils.writeToFullLog("Firebase got new token", applicationContext)
        // Saved before the profile check, so the token is stored even when it is not sent to the
        // server now.
        settings.firebaseToken = token
        if (settings.userProfile.isValid && !settings.isAutonomyMode) {
                scope.launch(Dispatchers.IO) {
                    SyncUtils.updateSyncData(applicationContext)
                }
        }
    }


    companion object {
        private var mLastTimeNotify: Long = 0
        private var id = 456813

        @JvmStatic
        fun delToken(appContext: Context) {
            // Uses its own scope, not tied to any service. The order is server request, then
            // Firebase deletion, then local clearing; an IOException from the post skips the last
            // two steps and leaves the stored token in place.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val nameValuePairs = ArrayList<BasicNameValuePair>()
                    nameValuePairs.add(
                        BasicNameValuePair(
                            "token", LTSettings.getInstance(appContext).firebaseToken
                        )
                    )
                    val delTokenResult = OkHttpConnection.postWithParams(
                        nameValuePairs, NetworkService.webBaseUrl() + "pushing/android/deletetoken.ashx"
                    )
                    Utils.writeToFullLog("Del token on server message $delTokenResult", appContext)
                    FirebaseMessaging.getInstance().deleteToken()
                    LTSettings.getInstance(appContext).firebaseToken = ""
                } catch (eError: IOException) {
                    Utils.writeToFullLog(eError, appContext)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
