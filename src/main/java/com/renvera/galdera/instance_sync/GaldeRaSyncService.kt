package com.renvera.galdera.instance_sync

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.SynchronizationNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Syncs with the server while the app runs: once a minute, but never before the time given to
 * setWaitSync (the lists put it off while the user drags or edits). After setNeedBigSync(true) the
 * next sync is a big one, with the files.
 */
class GaldeRaSyncService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var loop: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start while the loop runs adds no second loop.
        if (loop?.isActive != true) {
            loop = scope.launch {
                while (isActive) {
                    var wait = waitSync - System.currentTimeMillis()
                    // waitSync is read again after each delay, since it may be pushed later
                    // meanwhile: moved from 5 s to 12 s ahead during the wait, the loop sleeps 7 s
                    // more.
                    while (wait > 0) {
                        delay(wait)
                        wait = waitSync - System.currentTimeMillis()
                    }
                    if (needBigSync) {
                        // Cleared before the sync, so a request made during it is kept for the
                        // next one.
                        needBigSync = false
                        SynchronizationNew.setBigSync(true)
                    }
                    SynchronizationNew(applicationContext, LTSettings.getInstance(applicationContext).userProfile).startSync()
                    // Counted from the end of a sync, so syncs start a minute plus a sync's length
                    // apart.
                    delay(SYNC_INTERVAL)
                }
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val SYNC_INTERVAL = 60_000L

        @Volatile
        private var needBigSync = false

        @Volatile
        private var waitSync = 0L

        @JvmStatic
        fun setNeedBigSync(value: Boolean) {
            needBigSync = value
        }

        /**
         * No sync starts before [time] (epoch milliseconds).
         */
        @JvmStatic
        fun setWaitSync(time: Long) {
            waitSync = time
        }
    }
}
