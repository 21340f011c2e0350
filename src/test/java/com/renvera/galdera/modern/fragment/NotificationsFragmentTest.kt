/*
 * Checks the notifications screen under Robolectric against a local sync server. Before each test
 * the settings singleton is reset, the server is started, the app is pointed at it and an account
 * is created; after each test the server is stopped and the database singletons are closed and
 * cleared. The test puts notifications on the server through its HTTP API with a second session of
 * the same account, syncs them into the local database, then opens the activity. It checks the
 * list order, the read marks reaching the server and coming back, and that a click opens the link.
 * The waits poll while idling the main looper, because loading and the follow-up sync finish after
 * the activity is set up.
 */
package com.renvera.galdera.modern.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdera.data.db.GaldeRaRoomDatabase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.localserver.LocalSyncServer
import com.renvera.galdera.modern.activity.NotificationsActivity
import kotlinx.coroutines.runBlocking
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
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** The notifications list of a signed-in user, against the local server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    /**
     * A getter, so each use reads the application Robolectric provides for the current test; the
     * cast requires the test application to be LTApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LTApplication
    private val login = "anna@team.org"
    private lateinit var server: LocalSyncServer

    @Before
    fun signIn() {
        // Nulls the private static sInstance by reflection, so getInstance builds new settings for
        // this test instead of reusing an instance left from an earlier one.
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // start() returns the server, which is kept for its apiBaseUrl, storedObjects and stop().
        server = LocalSyncServer().start()
        // Must come before CreateUser, so the account is created on this server.
        LTSettings.getInstance(app).serverUrl = server.apiBaseUrl
        // Creates the account whose login and password serverNotifies reuses to open its own
        // session.
        CreateUser(app, "Anna", login, "secret").execute()
    }

    @After
    fun tearDown() {
        server.stop()
        // Reads Room's INSTANCE before clearing it so the open database can be closed; nulling it
        // and DbHelperNew's INSTANCE makes the next test open a new database rather than get a
        // closed one.
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** The server's side: a notification for the team, put by another session of the account. */
    private fun serverNotifies(vararg notifications: Pair<String, String>) {
        // Posts the JSON body to the given action of the server's api.ashx endpoint and parses the
        // reply as a JSON object; no status is checked, so a failing call surfaces as an exception
        // from reading or parsing.
        fun call(action: String, body: JsonObject): JsonObject {
            val connection = URL(server.apiBaseUrl + "api.ashx?action=$action").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        }
        // A separate session for the same account, so the notifications reach the app only through
        // its sync.
        val session = call("createsession", JsonObject().apply {
            addProperty("name", login); addProperty("password", "secret")
        }).get("uid_session").asString
        call("putall", JsonObject().apply {
            addProperty("str_uid_session", session)
            add("notifications", JsonArray().apply {
                // Each pair becomes one notification with Readed "0" and Hided 0; the index sets
                // the creation day, so with two pairs the first is dated 01.03.2024 and the second
                // 02.03.2024.
                notifications.forEachIndexed { i, (title, link) ->
                    add(JsonObject().apply {
                        // A new uppercase UUID for each notification keeps the rows distinct on
                        // the server.
                        addProperty("UID", UUID.randomUUID().toString().uppercase()); addProperty("Title", title)
                        addProperty("Text", "Read more on the site"); addProperty("Link", link); addProperty("Image", "")
                        addProperty("Readed", "0"); addProperty("DateCreate", "0${i + 1}.03.2024 09:30:00")
                        addProperty("Hided", 0); addProperty("Action", "")
                    })
                }
            })
        })
    }

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between tries, and fails with
     * the given label after about 10 seconds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listShowsTheServersNotificationsMarksThemReadAndOpensTheirLink() {
        val link = "https://team.example.org/news/2"
        // Welcome has no link; New board features has the link and is a day newer.
        serverNotifies("Welcome" to "", "New board features" to link)
        // Pulls the server's notifications into the local database before the screen opens.
        SynchronizationNew(app, LTSettings.getInstance(app).userProfile).startSync()
        val db = DbHelperNew.getInstance(app)
        // Newest first: the notification of the 2nd comes before the one of the 1st.
        assertEquals(listOf("New board features", "Welcome"), runBlocking { db.getAllLNotificationsDesc() }!!.map { it.title })

        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listNotifications)!!
        // The list fills in after setup, so the first row is awaited before it is read.
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("New board features", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_notification_title)!!.text.toString())

        // Shown is read: on the device, and on the server after the sync the list starts; the
        // server's usn back ends the sending.
        waitFor("the read marks on the server") {
            // Every notification stored on the server must carry Readed "1", which requires the
            // app to have uploaded its read marks.
            server.storedObjects(login, "notifications").all { it.get("Readed").asString == "1" }
        }
        // A nonzero usn on each local row shows the server answered the upload; only then are the
        // local read flags compared.
        waitFor("the server's usn") { runBlocking { db.getAllLNotificationsDesc() }!!.all { it.usn != 0 } }
        assertEquals(listOf(1, 1), runBlocking { db.getAllLNotificationsDesc() }!!.map { it.readed })

        // The top row is the one with the link, so its click must start a view intent for exactly
        // that link.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_notifications_main_container)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
    }
}
