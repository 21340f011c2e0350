package com.renvera.galdera.utils;

import android.content.Context;
import android.os.PowerManager;

/**
 * Holds the app's one partial wake lock, which keeps the CPU awake while the app refreshes.
 */
public class LTPowerManager {

    private static LTPowerManager sInstance;

    private final PowerManager.WakeLock mWakeLock;

    private LTPowerManager(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "galdera:refresh");
        // Not reference counted: one release frees the lock however many times it was acquired.
        mWakeLock.setReferenceCounted(false);
    }

    public static synchronized LTPowerManager getInstance(Context context) {
        if (sInstance == null) {
            // The application context keeps the singleton from holding an activity.
            sInstance = new LTPowerManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Lets the device sleep again; nothing happens when the lock is not held.
     */
    public void sleepUnlock() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}
