/*
 * Runs a blocking sync as WorkManager work when the network monitor reports a connection, then
 * makes sure the periodic sync stays scheduled. The companion object is the entry point:
 * enqueueSingle queues one run at once and enqueuePeriodic queues a repeating run, each under its
 * own unique name. The flag lastWorkIsPeriodic is shared by both and by doWork. After a single run
 * finishes, doWork puts the periodic schedule back in place.
 */
package com.renvera.galdera.instance_sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.utils.Utils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SyncWorker(private val appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams), CoroutineScope by MainScope(){

    /**
     * Assigned in the init block from the NetworkMonitor instance for the application context;
     * doWork reads its current connection status.
     */
    private val networkMonitor: NetworkMonitor

    override fun doWork(): Result {
        Utils.writeToFullLog("SYNC WORKER Started", appContext)

        if (networkMonitor.connectionStatus.value == NetworkMonitor.CONNECTION_AVAILABLE)
        {
            // doWork runs on WorkManager's background thread, and the work lasts until the sync
            // (blocking) has ended.
            // The stored user profile is cast to GaldeRaUser; a profile of another type
            // throws ClassCastException.
            SynchronizationNew(appContext, LTSettings.getInstance(appContext).userProfile as GaldeRaUser).startSync()
        }
        else
        {
            Utils.writeToFullLog("SYNC WORKER Cancelled: no internet connection", appContext)
        }

        // enqueueSingle sets the flag to false, so the run it queued re-enqueues the periodic work
        // here. The flag lives only in memory, so a new process starts with it set to true.
        if (!lastWorkIsPeriodic) enqueuePeriodic(appContext)

        // Success is returned both when the sync ran and when it was skipped for lack of a
        // connection, so WorkManager schedules no retry.
        return Result.success()
    }

    companion object
    {
        private const val UNIQUE_SINGLE_WORK_NAME = "com.renvera.galdera.sync_worker_single"
        private const val UNIQUE_PERIODIC_WORK_NAME = "com.renvera.galdera.sync_worker"

        private var workManager: WorkManager? = null

        // 15 minutes is the shortest repeat interval WorkManager accepts for periodic work.
        private const val REPEAT_INTERVAL_MIN = 15L

        private var lastWorkIsPeriodic = true

        private fun getPeriodicWorkRequest() : PeriodicWorkRequest
        {
            // Periodic runs start only when a network is connected. The single request below has
            // no constraint, which is why doWork checks the connection itself.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            return PeriodicWorkRequestBuilder<SyncWorker>(
                REPEAT_INTERVAL_MIN,
                TimeUnit.MINUTES
            ).setConstraints(constraints).build()
        }

        private fun getSingleWorkRequest() : OneTimeWorkRequest
        {
            return OneTimeWorkRequestBuilder<SyncWorker>().build()
        }

        fun enqueueSingle(appContext: Context)
        {
            lastWorkIsPeriodic = false
            workManager = WorkManager.getInstance(appContext)

            // REPLACE cancels a pending single run under the same name before queueing the new
            // one, so rapid repeated calls end up as one run.
            workManager?.enqueueUniqueWork(UNIQUE_SINGLE_WORK_NAME, ExistingWorkPolicy.REPLACE, getSingleWorkRequest())

            Utils.writeToFullLog("SYNC WORKER SINGLE enqueued", appContext)
        }

        fun enqueuePeriodic(appContext: Context)
        {
            lastWorkIsPeriodic = true
            workManager = WorkManager.getInstance(appContext)

            // KEEP leaves an already scheduled periodic job untouched, so calling this after every
            // single run does not reset its timer.
            workManager?.enqueueUniquePeriodicWork(UNIQUE_PERIODIC_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP, getPeriodicWorkRequest())

            Utils.writeToFullLog("SYNC WORKER PERIODIC enqueued", appContext)
        }
    }

    init {
        networkMonitor = NetworkMonitor.getInstance(appContext)
    }
}
