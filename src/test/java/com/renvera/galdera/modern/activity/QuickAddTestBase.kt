/*
 * Base for quick-add tests. Before each test it clears the settings singleton, starts a local sync
 * server, points the settings at it, creates a user and syncs once. After each test it syncs,
 * stops the server and clears the database and menu loader singletons. Its helpers poll posted and
 * background work until a value appears, look up objects stored on the server, find dialogs by
 * fragment tag, open the main screen's menu and press a dialog's positive button.
 */
package com.renvera.galdera.modern.activity

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.R
import com.renvera.galdera.localserver.LocalSyncServer
import com.renvera.galdera.modern.adapter.RecycleAdapter
import com.renvera.galdera.modern.fragment.MenuFragment
import com.renvera.galdera.modern.loader.MenuLoader
import com.renvera.galdera.modern.view.list_item.BaseMenuListItemView
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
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
    /**
     * Read through a getter, so after tearDown clears the helper the next test gets a new one.
     */
    protected val db get() = DbHelperNew.getInstance(app)

    /**
     * The menu's list views whose rows awaitRow searches.
     */
    private val LISTS = listOf(R.id.slm_list_view, R.id.slm_list_view1, R.id.slm_list_view2, R.id.slm_list_view3,
        R.id.slm_list_view4, R.id.slm_list_view5, R.id.slm_list_view6, R.id.slm_list_view7, R.id.slm_list_view8,
        R.id.slm_list_view9)

    @Before
    fun signIn() {
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = LocalSyncServer().start()
        settings = LTSettings.getInstance(app)
        settings.serverUrl = server.apiBaseUrl
        CreateUser(app, "Dora", login, "secret").execute()
        // One sync right after creating the user, before any test step runs.
        sync()
    }

    @After
    fun tearDown() {
        sync()
        server.stop()
        // Only the Room database is closed; every field is then set to null so the next test
        // builds new singletons.
        listOf(GaldeRaRoomDatabase::class.java to "INSTANCE", DbHelperNew::class.java to "INSTANCE",
            MenuLoader::class.java to "instance").forEach { (type, name) ->
            val field = type.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as? GaldeRaRoomDatabase)?.close()
            field.set(null, null)
        }
    }

    protected fun sync() = SynchronizationNew(app, settings.userProfile).startSync()

    /** Runs posted work until [what] gives a value (background work included). */
    protected fun <T> waitFor(what: () -> T?): T {
        // At most 400 tries, 10 ms apart, about four seconds plus the time spent idling.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        // fail throws, but Kotlin sees it as returning Unit, so this throw lets the function
        // type-check as returning T.
        throw AssertionError()
    }

    /**
     * Null when the server holds no object of that section with the uid; UIDs are compared
     * ignoring case.
     */
    protected fun stored(section: String, uid: String) =
        server.storedObjects(login, section).firstOrNull { it.get("UID").asString.equals(uid, true) }

    /**
     * Polls until the fragment with this tag exists and has created its dialog.
     */
    protected fun FragmentActivity.dialog(tag: String): AlertDialog =
        waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog as AlertDialog? }

    /** The main screen's menu. */
    protected fun mainMenu(): MenuFragment = Robolectric.buildActivity(SlidingActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentById(R.id.behind_menu) as MenuFragment

    /** Waits until the menu shows a row "name counter". */
    protected fun MenuFragment.awaitRow(row: String) = waitFor {
        // Each row becomes its title and task count joined by a space, and the whole string must
        // equal row.
        LISTS.flatMap { (requireView().findViewById<RecyclerView>(it)!!.adapter as RecycleAdapter).data }
            .map { "${BaseMenuListItemView.getTitle(app, it)} ${it.tasks}" }.firstOrNull { it == row }
    }

    /**
     * Idles after the click so the button's handler and the work it posts have run.
     */
    protected fun AlertDialog.ok() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
