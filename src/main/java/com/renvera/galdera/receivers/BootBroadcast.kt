/*
 * Starts GaldeRaSyncService through the application context when a boot-completed broadcast
 * arrives, and ignores every other action.
 */
package com.renvera.galdera.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renvera.galdera.instance_sync.GaldeRaSyncService

class BootBroadcast : BroadcastReceiver() {
    /**
     * Starts the sync service after boot
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            // A null context throws at the !!, and the catch swallows that and any other failure
            // to start the service.
            try {
                context!!.applicationContext.startService(Intent(context, GaldeRaSyncService::class.java))
            } catch (ignored: Throwable) {
            }
        }
    }
}
