/*
 * Tests run the program on Robolectric from its launcher activity against a LocalSyncServer,
 * covering sign-up, sign-in errors, the PIN screen, opening a project from a push, the loading
 * fragment and a forced sign-out. setUp clears the cached settings, starts the server and points
 * settings.serverUrl at it before any activity starts. tearDown stops the server and drops the
 * Room and DbHelperNew singletons, so the next test opens its own database. Each test drives
 * screens through AppDriver by view id name, then checks the top activity, new toasts, open
 * dialogs, settings or server-side data.
 */
package com.renvera.galdera.ui.start

import android.app.AlarmManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.data_providers.network_json.ChangePassword
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.instance_sync.SyncUtils
import com.renvera.galdera.localserver.LocalSyncServer
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.modern.activity.LTPinActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.ui.loading.fragment.LoadingFragment
import com.renvera.galdera.ui.loading.viewModel.LoadingViewModel
import com.renvera.galdera.ui.start.activity.StartActivity
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The program from its launcher activity, against the local server. */
@RunWith(RobolectricTestRunner::class)
class StartAndSignInTest {

    /**
     * A getter, so the application is fetched again on each use rather than held from
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LTApplication
    private val login = "anna@team.org"
    private lateinit var server: LocalSyncServer
    private lateinit var settings: LTSettings
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // Nulls the static settings instance by reflection before getInstance runs, so this test
        // is not handed the instance a previous test left behind.
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = LocalSyncServer().start()
        settings = LTSettings.getInstance(app)
        // Set before AppDriver launches anything, so every request the screens make goes to the
        // local server.
        settings.serverUrl = server.apiBaseUrl
        driver = AppDriver(app)
    }

    @After
    fun tearDown() {
        server.stop()
        // The open database is closed first and only then its static reference cleared;
        // DbHelperNew's instance is cleared too, so neither keeps the closed database.
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun text(id: Int) = app.getString(id)

    /**
     * False when no view is found, because a null visibility never equals View.VISIBLE.
     */
    private fun shown(idName: String) = driver.find(idName)?.visibility == View.VISIBLE

    /** The sign-in screen with the e-mail checked: the password (sign-in) or the name (sign-up) asked. */
    private fun enterEmail(email: String) {
        driver.launch()
        driver.click("btn_continue_with_email")
        driver.type("etRegEmail", email)
        driver.click("btnContinue")
    }

    @Test
    fun registerThenSignInOpensTheMainScreenWithTheFirstSyncsData() {
        enterEmail(login)
        // The name field appearing means the e-mail is unknown to the server, so the sign-up form
        // is shown.
        assertTrue(shown("etRegName"))
        driver.type("etRegName", "Anna")
        driver.type("reg_pass", "secret123")
        driver.click("btnContinue")
        assertTrue(driver.top is SlidingActivity)
        assertEquals(login, settings.userName)

        // the onboarding project made at the first start reaches the server; then this device signs out
        val project = text(R.string.def_project_unboarding)
        SynchronizationNew(app, settings.userProfile).startSync()
        assertTrue(server.storedObjects(login, "prjs").any { it.toString().contains(project) })
        // run, not start, does the reset on this thread, so local data is gone before the next
        // sign-in begins.
        Utils.ResetDataThread(app, true, true).run()

        enterEmail(login)
        // The forgot-password link shows that the e-mail is now known, so only the password is
        // asked.
        assertTrue(shown("tv_forgot_pass"))
        driver.type("reg_pass", "secret123")
        driver.click("btnContinue")
        assertTrue(driver.top is SlidingActivity)
        // Local data was reset, so the onboarding project can only have come back from the server
        // during sign-in.
        assertTrue(DbHelperNew.getInstance(app).queryForAllProjects().any { it.name == project })
    }

    @Test
    fun aWrongPasswordOrEmailIsToldAndTheFormStaysOpen() {
        CreateUser(app, "Anna", login, "secret123").execute()
        // The account exists on the server, but the user saved on this device is cleared, so the
        // start shows the sign-in screen.
        settings.saveUser(null, null)
        enterEmail("anna@")
        // "anna@" has no domain, so the format check rejects it and exactly one toast appears.
        assertEquals(listOf(text(R.string.error_format_email)), driver.newToasts)

        driver.type("etRegEmail", login)
        driver.click("btnContinue")
        driver.type("reg_pass", "wrong-password")
        driver.click("btnContinue")
        assertTrue(driver.newToasts.last() == text(R.string.error_wrong_auth))
        // No dialog is left open after the failure, and the password field is still there for
        // another try.
        assertTrue(driver.dialogs.isEmpty() && shown("reg_pass"))

        // an account not confirmed yet: told so, and the screen is not left blocked
        server.setAccountState(login, confirmed = false)
        driver.type("reg_pass", "secret123")
        driver.click("btnContinue")
        assertEquals(text(R.string.error_need_confirm_registration), driver.newToasts.last())
        assertTrue(driver.dialogs.isEmpty())
    }

    @Test
    fun spacesAfterTheEmailAndPasswordAreLeftOutOfTheSignIn() {
        CreateUser(app, "Anna", login, "secret123").execute()
        settings.saveUser(null, null)
        // Both inputs carry a trailing space; the stored password checked below has none.
        enterEmail("$login ")
        driver.type("reg_pass", "secret123 ")
        driver.click("btnContinue")
        assertTrue(driver.top is SlidingActivity)
        assertEquals("secret123", settings.userProfile.password)
    }

    @Test
    fun withAPinOnlyTheRightOneOpensTheApp() {
        // the start also sets the morning and evening notifications going
        settings.saveUser(login, "secret123")
        settings.setLoginAfterRegistration(true)
        settings.setNeedPinToStart(true)
        settings.pinCode = "2468"
        driver.launch()
        assertTrue(driver.top is LTPinActivity)
        // Two alarms are already scheduled while the PIN screen is still waiting, before any PIN
        // is typed.
        assertEquals(2, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)

        driver.type("et_pin", "1234")
        driver.click("btn_pin_ok")
        assertEquals(text(R.string.pin_wrong), driver.newToasts.last())
        assertTrue(driver.top is LTPinActivity)

        driver.type("et_pin", "2468")
        driver.click("btn_pin_ok")
        assertTrue(driver.top is SlidingActivity)

        // signed out, the right PIN leads to the sign-in screen, not to the main screen
        settings.saveUser(null, null)
        driver.launch()
        driver.type("et_pin", "2468")
        driver.click("btn_pin_ok")
        // With no saved user, the correct PIN leads to the sign-in choice rather than the main
        // screen.
        assertTrue(shown("btn_continue_with_email"))
    }

    @Test
    fun aPushNamingAProjectOpensItsTasks() {
        settings.saveUser(login, "secret123")
        settings.setLoginAfterRegistration(true)
        val garden = UUID.randomUUID()
        val db = DbHelperNew.getInstance(app)
        // The project id and the task's project reference use the same upper-case string that the
        // extra below carries.
        runBlocking { db.insertWithReplaceProject(Project().apply { id = garden; name = "Garden"; creator = login }.toProjectEntity()) }
        db.insertLTask(TaskHelper.createNewTaskWithParams(login, login, 0L, null, garden.toString().uppercase(), null, null)
            .apply { name = "Dig the beds" }.toLTaskEntity())
        // the push's notification opens the start screen with the uid it names
        driver.launch(StartActivity.newInstance(app).putExtra("uid_task", garden.toString().uppercase()))
        assertTrue(driver.top is SlidingActivity)
        // The task's name, not a view id name, is passed to shown here.
        assertTrue(shown("Dig the beds"))

        // a uid that the server does not know either: one sync, then the notice and the main screen
        CreateUser(app, "Anna", login, "secret123").execute()
        driver.launch(StartActivity.newInstance(app).putExtra("uid_task", UUID.randomUUID().toString().uppercase()))
        assertEquals(text(R.string.no_access_to_data), driver.newToasts.last())
        assertTrue(driver.top is SlidingActivity)
    }

    @Test
    fun theLoadingScreenShowsInTheStartScreenWithTheTextSetAfterIt() {
        val start = driver.launch() as StartActivity
        // commitNow attaches the fragment and builds its view at once, before the view model text
        // is set.
        start.supportFragmentManager.beginTransaction().replace(R.id.container, LoadingFragment.newInstance()).commitNow()
        // The view model is scoped to the activity, so the fragment reads this same instance;
        // settle lets the new text reach its view.
        ViewModelProvider(start)[LoadingViewModel::class.java].setLoadingText(text(R.string.data_loading))
        driver.settle()
        val loading = start.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertEquals(text(R.string.data_loading), loading.findViewById<TextView>(R.id.textView2)!!.text.toString())
    }

    @Test
    fun aPasswordChangedElsewhereSignsOutToTheSignInScreenWithItsNotice() {
        CreateUser(app, "Anna", login, "secret123").execute()
        settings.setLoginAfterRegistration(true)
        driver.launch()
        assertTrue(driver.top is SlidingActivity)
        // changed on another device; this one, its session ended, still holds the old password
        ChangePassword(app, GaldeRaUser(login, "secret123"), "changed123").execute()
        settings.saveUser(login, "secret123")
        settings.sessionUUID = ""
        runBlocking { SyncUtils.verifyUser(app) }
        driver.settle()
        // The notice is found by its text, and the start screen is on top.
        assertTrue(driver.top is StartActivity && shown(text(R.string.change_password_notify)))
        // Dismissing the notice leaves the sign-in choice visible.
        driver.click("OK")
        assertTrue(shown("btn_continue_with_email"))
    }
}
