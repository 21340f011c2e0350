package com.renvera.galdera.data_providers.network

import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network_json.CheckLogin
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.localserver.LocalSyncServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's network classes against the local server, started in-process; the server address
 * setting points at it.
 */
@RunWith(RobolectricTestRunner::class)
class SyncWithLocalServerTest {

    private val app get() = RuntimeEnvironment.getApplication() as LTApplication
    private lateinit var server: LocalSyncServer
    private lateinit var settings: LTSettings

    @Before
    fun setUp() {
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = LocalSyncServer().start()
        settings = LTSettings.getInstance(app)
        settings.serverUrl = server.apiBaseUrl
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun registerAndCheckLogin() {
        val register = CreateUser(app, "Anna", "anna@team.org", "secret")
        register.execute()
        assertEquals(0, register.errorCode)
        assertEquals("anna@team.org", settings.userName)
        assertEquals("yes", CheckLogin().execute("anna@team.org")!!.result)

        val again = CreateUser(app, "Anna", "anna@team.org", "other")
        again.execute()
        assertEquals(R.string.error_user_exist, again.toastMessageId)
    }
}
