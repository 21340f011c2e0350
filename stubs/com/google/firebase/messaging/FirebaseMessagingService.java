/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which is not served from Maven
 * Central: only what the app calls. The push service itself is not rebuilt; as with the real one,
 * a message or a new token reaches the app as an intent to this service (action
 * com.google.firebase.MESSAGING_EVENT with the message's keys as extras, or
 * com.google.firebase.messaging.NEW_TOKEN with the extra "token"), handed to onMessageReceived or
 * onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                // This stub calls it on the main thread; Firebase calls it on a background thread.
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
