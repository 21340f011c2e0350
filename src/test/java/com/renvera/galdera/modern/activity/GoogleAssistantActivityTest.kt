/*
 * Signs a user in through settings and launches GoogleAssistantActivity with the assistant's
 * create-note action and text. It then checks the one task stored in the database, the selected
 * menu item and that the activity finishes. After each test the Room database is closed and both
 * database singletons are cleared, so later tests open a fresh one.
 */
package com.renvera.galdera.modern.activity

import android.content.Intent
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.mappers.toLTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The assistant's "create note" makes a task of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class GoogleAssistantActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() {
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun createNoteMakesATaskInTheInbox() {
        val settings = LTSettings.getInstance(app).apply { saveUser("me@team.org", "secret") }
        val intent = Intent(app, GoogleAssistantActivity::class.java)
            .setAction("com.google.android.gms.actions.CREATE_NOTE").putExtra(Intent.EXTRA_TEXT, "buy milk")
        // Only created, not resumed: the task must be stored and the activity finishing by the end
        // of onCreate.
        val activity = Robolectric.buildActivity(GoogleAssistantActivity::class.java, intent).create().get()

        // single fails unless exactly one task was stored.
        val task = DbHelperNew.getInstance(app).getRawTaskSelection(null).single().toLTask()
        assertEquals("buy milk", task.name)
        assertEquals("me@team.org", task.emailCustomer)
        assertEquals("me@team.org", task.emailPerformer)
        assertEquals(TaskStatus.NOT_BEGIN.code, task.status)
        assertEquals(MenuItemType.INBOX, settings.menuItemType)
        assertTrue(activity.isFinishing)
    }
}
