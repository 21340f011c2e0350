/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging, which is not served from Maven
 * Central and whose push service can't be reached from here: only what the app calls. The token
 * is a random one made once per process; no push message ever arrives.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            // This stub makes a new random token in each process, unlike Firebase, which keeps the
            // token across restarts until it is deleted.
            token = "local-" + UUID.randomUUID();
        }
        return new Task<>(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return new Task<>(null);
    }
}
