package com.renvera.galdera.activities

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.fragment.BasePreferencesFragment
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.modern.view.FixedTimePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar
import java.util.zip.ZipFile

/** The settings screens: a setting changed on its screen and its effect where it applies; help's log report. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as LTApplication
    private lateinit var settings: LTSettings
    private val me = "me@team.org"

    @Before
    fun signIn() {
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        settings = LTSettings.getInstance(app).apply { saveUser(me, "secret") }
    }

    @After
    fun closeDatabase() {
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the settings and, from their list, the screen of this row. */
    private fun open(row: Int): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(row)!!.performClick()
        idle()
        return activity
    }

    private fun SettingsActivity.tapRow(position: Int) {
        val list = (supportFragmentManager.findFragmentById(R.id.main_fragment_properties) as BasePreferencesFragment).binding!!.list
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    @Test
    fun newTasksGoToTheTopOnceTheSettingSaysSo() {
        open(R.id.llInputPref).tapRow(0)
        assertTrue(settings.isAddingTasksToTop)
        assertTrue(settings.isNeedToPutSettings)
        val first = TaskHelper.createNewTaskWithParams(me, me, 0L, null, null, null, null).apply { name = "first" }
        val second = TaskHelper.createNewTaskWithParams(me, me, 0L, null, null, null, null).apply { name = "second" }
        listOf(first, second).forEach { TaskSaveHelper.Builder(app, it).build().run() }
        val db = DbHelperNew.getInstance(app)
        assertTrue(db.getLTaskByUid(second.uid)!!.orderNew!! < db.getLTaskByUid(first.uid)!!.orderNew!!)
    }

    @Test
    fun darkThemeIsKeptAndGivesTheScreensTheDarkTheme() {
        open(R.id.llMainPref).tapRow(0)
        assertTrue(settings.isThemeDark)
        val next = Robolectric.buildActivity(BuyActivity::class.java).setup().get()
        val isLight = android.util.TypedValue()
        next.theme.resolveAttribute(androidx.appcompat.R.attr.isLightTheme, isLight, true)
        assertEquals(0, isLight.data)
    }

    @Test
    fun morningNotificationComesAtTheTimeSetOnItsScreen() {
        open(R.id.llNotifPref).tapRow(1)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<FixedTimePicker>(R.id.timePicker)!!.apply { hour = 7; minute = 30 }
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()
        assertEquals(7 * 60 + 30, settings.notifyMorningTime)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7 * 60 + 30, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE))
    }

    @Test
    fun reportAProblemZipsTheLogsAndSendsTheZip() {
        File(app.appFolderLogs, "sync.log").writeText("synced")
        val activity = open(R.id.llHelpPref)
        activity.findViewById<View>(R.id.button_report_a_problem)!!.performClick()
        val started = shadowOf(activity)
        val deadline = System.currentTimeMillis() + 10_000
        while (started.peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val send = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.renvera.galdera.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        val zip = File(app.appFolderLogs, "log.zip")
        assertEquals(setOf("sync.log", "syncFull.log"), ZipFile(zip).use { z -> z.entries().toList().map { it.name }.toSet() })
        assertFalse(File(app.appFolderLogs, "sync.log").exists())
    }
}
