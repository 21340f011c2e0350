package com.renvera.galdera.modern.activity

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.localserver.LocalSyncServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signed in as the director of a new team on the local server, synced once (free licence).
 */
abstract class QuickAddTestBase {

    protected val app get() = RuntimeEnvironment.getApplication() as LTApplication
    protected val login = "dora@team.org"
    protected lateinit var server: LocalSyncServer
    protected lateinit var settings: LTSettings
    protected val db get() = DbHelperNew.getInstance(app)

    @Before
    fun signIn() {
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = LocalSyncServer().start()
        settings = LTSettings.getInstance(app)
        settings.serverUrl = server.apiBaseUrl
        CreateUser(app, "Dora", login, "secret").execute()
        sync()
    }

    @After
    fun tearDown() {
        sync()
        server.stop()
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    protected fun sync() = SynchronizationNew(app, settings.userProfile).startSync()

    /** Runs posted work until [what] gives a value (background work included). */
    protected fun <T> waitFor(what: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        throw AssertionError()
    }

    protected fun stored(section: String, uid: String) =
        server.storedObjects(login, section).firstOrNull { it.get("UID").asString.equals(uid, true) }

    protected fun FragmentActivity.dialog(tag: String): AlertDialog =
        waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog as AlertDialog? }

    protected fun AlertDialog.ok() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
