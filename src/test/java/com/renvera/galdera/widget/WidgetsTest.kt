/*
 * Checks the two home-screen widgets through Robolectric's app-widget shadow. Each test first
 * signs a user in. The photo test writes a 60×40 PNG into the app folder and checks that the photo
 * widget shows a bitmap of that size. The list test saves one task due now and one with term 0,
 * then checks the list widget's heading and that the adapter service's factory yields just the
 * first task. After each test the database singletons are closed and cleared, so no test reuses an
 * instance left by an earlier one.
 */
package com.renvera.galdera.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.modern.service.TodayWidgetAdapterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The home-screen widgets: the user's photo, and today's tasks. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app = RuntimeEnvironment.getApplication() as LTApplication
    private val me = "me@team.org"
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun signIn() = LTSettings.getInstance(app).saveUser(me, "secret")

    @After
    fun closeDatabase() {
        // The private static INSTANCE is reached by reflection; when no database was opened it is
        // null and the safe call skips closing.
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        // DbHelperNew's singleton is only cleared, not closed.
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun photoWidgetShowsTheUsersPhoto() {
        // The file takes the signed-in user's address as its name, the same address signIn saved.
        File(app.appFolder, me).outputStream().use {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val id = widgets.createWidget(PhotoWidget::class.java, R.layout.widget_leadertsk)
        // For this layout, getViewFor's root view is the ImageView itself, so it is cast directly.
        val photo = (widgets.getViewFor(id) as ImageView).drawable as BitmapDrawable
        assertEquals(60, photo.bitmap.width)
        assertEquals(40, photo.bitmap.height)
    }

    @Test
    fun todayWidgetListsTodaysTasks() {
        val today = TimeHelper.currentTimeMillisWithoutTimeZone()
        // The task with term 0 must not appear, so a count of 1 below shows that only today's task
        // is listed.
        listOf("today" to today, "some day" to 0L).forEach { (name, term) ->
            TaskSaveHelper.Builder(app, TaskHelper.createNewTaskWithParams(me, me, term, null, null, null, null)
                .apply { this.name = name }).build().run()
        }
        val id = widgets.createWidget(BaseWidget::class.java, R.layout.widget_list_leadertsk)
        assertEquals(app.getString(R.string.today),
            widgets.getViewFor(id).findViewById<TextView>(R.id.text_today)!!.text.toString())

        val intent = Intent(app, TodayWidgetAdapterService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val factory = Robolectric.setupService(TodayWidgetAdapterService::class.java).onGetViewFactory(intent)
        // The factory loads its data here, before count is read, as a launcher would do.
        factory.onDataSetChanged()
        assertEquals(1, factory.count)
        // getViewAt gives RemoteViews; apply inflates them into a real view, with a throwaway
        // FrameLayout as parent.
        val row = factory.getViewAt(0).apply(app, FrameLayout(app)) as TextView
        assertEquals("today", row.text.toString())
    }
}
