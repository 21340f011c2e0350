/*
 * A JUnit rule that gives each test a fresh signed-in user. Before the test it clears the settings
 * singleton, starts a local sync server and points the settings at it. It then marks the active
 * network as having internet, registers the user and verifies the login. After the test it stops
 * the server and closes and clears the database singletons. Tests use verify and sync to talk to
 * that server as the app does, fromOtherDevice to change server data behind the app's back, and
 * waitFor to let asynchronous work finish.
 */
package com.renvera.galdera.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.galdera.data.db.GaldeRaRoomDatabase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.data_providers.network_json.VerifyUser
import com.renvera.galdera.localserver.LocalSyncServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/**
 * A user registered and signed in on the local server (its address in the settings), on a device
 * with a working connection; the database and server go away after the test.
 */
class SignedInAccount(val login: String = "anna@team.org", val password: String = "secret12") : ExternalResource() {
    val app get() = RuntimeEnvironment.getApplication() as LTApplication
    val settings: LTSettings get() = LTSettings.getInstance(app)
    val db: DbHelperNew get() = DbHelperNew.getInstance(app)
    lateinit var server: LocalSyncServer

    override fun before() {
        // Clears the settings singleton through reflection, so getInstance builds new settings for
        // this test. The server URL written next then lands in those settings and not in a
        // previous test's.
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = LocalSyncServer().start()
        settings.serverUrl = server.apiBaseUrl
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so the app's connectivity checks see a
        // working connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Registration has to come before verify, which signs the new user in with the same login
        // and password.
        CreateUser(app, "Anna", login, password).execute()
        verify()
    }

    override fun after() {
        server.stop()
        // Closes the Room database and clears both singletons, so the next test opens a new
        // database instead of one whose server has stopped.
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * The non-null assertion throws if verification returns nothing; tests read errorCode and
     * employees from the result.
     */
    fun verify() = VerifyUser(app, settings.userProfile).execute()!!

    fun sync() = SynchronizationNew(app, settings.userProfile).startSync()

    /** A call to the server from another device of this account (plain HTTP, its own session). */
    fun fromOtherDevice(action: String, body: JsonObject): JsonObject {
        // Sends the JSON body to the server's api.ashx endpoint and parses the reply as a JSON
        // object. An error status makes HttpURLConnection throw when the reply is read.
        fun post(action: String, body: JsonObject): JsonObject {
            val connection = URL(server.apiBaseUrl + "api.ashx?action=$action").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        }
        // Opens a session of its own with the account's login and password, so the call does not
        // share the app's session. The session id is added to the caller's body object, which this
        // changes.
        val session = post("createsession", JsonObject().apply {
            addProperty("name", login); addProperty("password", password)
        }).get("uid_session").asString
        return post(action, body.apply { addProperty("str_uid_session", session) })
    }

    /** Runs the main thread's posted work until [value] gives non-null (work on IO in between). */
    fun <T> waitFor(value: () -> T?): T {
        // Gives up after 10 000 ms, about 500 rounds of idling and 20 ms sleeps.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs the work posted to the main looper before checking, then sleeps so background
            // threads can post more work.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
