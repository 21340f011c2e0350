/*
 * Exercises the sync that starts without the user: after the network comes back, from a periodic
 * WorkManager job and from push messages, all against a local sync server. Before each test, the
 * settings, WorkManager, start-up initializer and network monitor singletons are cleared by
 * reflection, a user is created on the server and the application's onCreate runs again. Work is
 * asynchronous, so every check polls with waitFor, which drains the main looper between tries.
 * tearDown waits for running syncs to finish before it stops the server and closes the database.
 */
package com.renvera.galdera.instance_sync

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.galdera.data.db.GaldeRaRoomDatabase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.localserver.LocalSyncServer
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.ui.start.activity.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * The sync that runs by itself (after the network comes back, on a push message, periodically)
 * against the local server, for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    private val app get() = RuntimeEnvironment.getApplication() as LTApplication
    private val login = "anna@team.org"
    private lateinit var server: LocalSyncServer
    private val connectivity get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Before
    fun startUp() {
        // Clears the cached settings so getInstance builds new ones that take this test's server
        // URL.
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = LocalSyncServer().start()
        LTSettings.getInstance(app).serverUrl = server.apiBaseUrl
        // Registers the user on the local server; the tests later sign in and store tasks as this
        // login.
        CreateUser(app, "Anna", login, "secret").execute()
        // The process starts as on a device: WorkManager by its start-up provider, then the
        // application, which starts the network monitor.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            // Both WorkManager singletons are cleared so the start-up provider below creates a new
            // instance instead of reusing a previous test's.
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        // The start-up library keeps a single AppInitializer; clearing it lets the provider run
        // the initializers again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Cleared so onCreate starts a new monitor tied to this test's connectivity manager.
        NetworkMonitor.instance = null
        app.onCreate()
    }

    @After
    fun tearDown() {
        // A sync or worker still running when the server stops would fail, so both are awaited
        // first.
        waitFor("the syncs to end") {
            SynchronizationNew.isSyncNow.value == false && WorkManager.getInstance(app)
                .getWorkInfosByTag(SyncWorker::class.java.name).get().none { it.state == WorkInfo.State.RUNNING }
        }
        server.stop()
        // The Room instance and the helper singleton are closed and cleared so the next test opens
        // a new database.
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to 15 seconds, draining the main looper and sleeping 50 ms between checks
        // so background threads can progress.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Creates a task with this login on both sides and saves it through the app's save path, so it
     * is stored locally before any sync.
     */
    private fun newLocalTask(name: String) = TaskHelper.createNewTaskWithParams(login, login, 0L, null, null, null, null)
        .apply { this.name = name }.also { TaskSaveHelper.Builder(app, it).build().run() }

    /**
     * UIDs are compared ignoring case.
     */
    private fun onServer(task: LTask) = server.storedObjects(login, "tasks").any { it.get("UID").asString.equals(task.uid, true) }

    /**
     * The system tells the monitor that a network is there; after its pause the monitor reports it
     * and syncs.
     */
    private fun networkComesBack() {
        val since = System.currentTimeMillis()
        // Every registered network callback, the monitor's included, is told that the active
        // network is available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        waitFor("the connection") { NetworkMonitor.getInstance(app).connectionStatus.value == NetworkMonitor.CONNECTION_AVAILABLE }
        // A sync is recognized by its last-sync time reaching the moment the network came back.
        waitFor("the sync after the network came back") { LTSettings.getInstance(app).timeLastSync >= since }
    }

    /** A push message reaches the service of the app that takes the push service's intent. */
    private fun push(vararg data: Pair<String, String>) {
        // The intent carries the push action and this package. The assertion checks that the
        // manifest routes it to MyFcmListenerService before the service is started with it
        // directly.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        assertEquals(MyFcmListenerService::class.java.name, app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
        Robolectric.buildService(MyFcmListenerService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun syncRunsWhenTheNetworkComesBackAndPeriodically() {
        // Created before any network event, so only the sync after the network returns can bring
        // it to the server.
        val first = newLocalTask("made offline")
        networkComesBack()
        assertTrue(onServer(first))

        // The periodic work runs once its network is there, and stays scheduled.
        val second = newLocalTask("made later")
        // Gives the active network the validated capability before the periodic work is enqueued.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        SyncWorker.enqueuePeriodic(app)
        waitFor("the periodic sync") { onServer(second) }
        // After its run, the unique periodic work is back in ENQUEUED with no attempts counted, so
        // it stays scheduled for the next period.
        waitFor("the next period") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("com.renvera.galdera.sync_worker").get()
                .single().let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 0 }
        }

        // A network lost and back is reported as there again, the second time within seconds.
        val monitor = NetworkMonitor.getInstance(app)
        // Two rounds check that a second recovery is reported as well as the first; each wait is
        // bounded by the 15 seconds of waitFor.
        repeat(2) {
            monitor.onLost(connectivity.activeNetwork!!)
            waitFor("the lost connection") { monitor.connectionStatus.value == NetworkMonitor.CONNECTION_LOST }
            monitor.onAvailable(connectivity.activeNetwork!!)
            waitFor("the connection again") { monitor.connectionStatus.value == NetworkMonitor.CONNECTION_AVAILABLE }
        }
    }

    @Test
    fun pushMessagesThatAskForChangesSync() {
        // The network is reported first, so the sync the push starts has a connection.
        networkComesBack()
        val local = newLocalTask("made here")
        push("action" to "GetChanges")
        // The work ends with its sync.
        waitFor("the sync the push asked for") {
            // The push enqueues a separate one-time unique work, and its SUCCEEDED state shows the
            // sync inside it finished.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("com.renvera.galdera.sync_worker_single").get()
                .single().state == WorkInfo.State.SUCCEEDED
        }
        assertTrue(onServer(local))

        // A task for the user, made on another device: its push syncs and tells of it.
        val session = call("createsession", JsonObject().apply { addProperty("name", login); addProperty("password", "secret") })
            .get("uid_session").asString
        // A task stored through the server's API under a session of the same login, as another
        // device would store it.
        val fromWeb = LTask().apply {
            setUid(UUID.randomUUID().toString()); setName("Sign the contract"); setEmailCustomer(login); setEmailPerformer(login)
        }
        call("putall", JsonObject().apply {
            addProperty("str_uid_session", session)
            add("tasks", JsonArray().apply { add(fromWeb.lionEntityJson) })
        })
        // Carries the task uid and notification text; the service is expected to sync, store the
        // task and show one notification.
        push("uid_task" to fromWeb.uid, "gcm.notification.title" to "Sign the contract", "gcm.notification.body" to "For you")
        waitFor("the task on the device") { DbHelperNew.getInstance(app).getLTaskByUid(fromWeb.uid) != null }
        // single fails unless exactly one notification is shown. Its content intent must open
        // StartActivity with the task uid in upper case.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Sign the contract", shown.extras.getString("android.title"))
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, opens.component!!.className)
        assertEquals(fromWeb.uid.uppercase(), opens.getStringExtra("uid_task"))
    }

    /**
     * Posts a JSON body to the server's api.ashx with the action in the query and parses the reply
     * as a JSON object.
     */
    private fun call(action: String, body: JsonObject): JsonObject {
        val connection = URL(server.apiBaseUrl + "api.ashx?action=$action").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }
}
