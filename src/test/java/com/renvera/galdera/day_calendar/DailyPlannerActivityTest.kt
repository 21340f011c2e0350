/*
 * Seeds one task from 10:00 to 11:00 today for the signed-in account, opens the daily planner and
 * drives its WeekView with synthetic touch events. The tap helper draws, presses, holds, releases
 * and then reads the task uid from the activity that was started. Each check therefore maps a
 * pixel position to a task or to nothing. Later steps fling away and come back with the toolbar,
 * long-press an empty hour to create a task and press the add button.
 */
package com.renvera.galdera.day_calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.alamkanak.weekview.WeekView
import com.renvera.galdera.R
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.modern.activity.EditTaskActivity
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.ui.SignedInAccount
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

/** The daily planner: today's tasks at their times, back to today, a task opened or created from it. */
@RunWith(RobolectricTestRunner::class)
class DailyPlannerActivityTest {
    @get:Rule
    val account = SignedInAccount()

    private val hour = 3600_000L
    /**
     * Midnight of the current day in UTC, the base for the seeded task's times and for the hour
     * the long press is expected to create.
     */
    private val today = DateTime(TimeHelper.currentTimeMillisWithoutTimeZone(), DateTimeZone.UTC).withTimeAtStartOfDay().millis

    @Test
    fun showsTodaysTasksAtTheirTimesAndOpensOrCreatesTasks() {
        val task = LTask().apply {
            setUid("7e0a1b2c-0000-4000-8000-000000000001"); setName("Call the bank")
            setEmailPerformer(account.login); setEmailCustomer(account.login)
            termBegin = today + 10 * hour; termEnd = today + 11 * hour
        }
        // id is cleared so the database assigns a new key.
        runBlocking { account.db.insertLTask(task.toLTaskEntity().apply { id = null }) }
        val controller = Robolectric.buildActivity(DailyPlannerActivity::class.java).setup()
        val activity = controller.get()
        val weekView = activity.findViewById<WeekView<PlannerEvent>>(R.id.weekView)!!
        // A fixed size makes the pixel positions below fall on known hours and days; the bitmap in
        // draw has the same size.
        weekView.layout(0, 0, 340, 1400)
        fun draw() = weekView.draw(Canvas(Bitmap.createBitmap(340, 1400, Bitmap.Config.ARGB_8888)))
        var time = 0L
        fun touch(action: Int, x: Float, y: Float, at: Long = 0) {
            // Each gesture's down time is taken at ACTION_DOWN. Later events keep it and set their
            // event time the given milliseconds after it.
            if (action == MotionEvent.ACTION_DOWN) time = SystemClock.uptimeMillis()
            weekView.dispatchTouchEvent(MotionEvent.obtain(time, time + at, action, x, y, 0))
        }
        fun tap(x: Float, y: Float, hold: Long): String? {
            draw()
            touch(MotionEvent.ACTION_DOWN, x, y)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold))
            touch(MotionEvent.ACTION_UP, x, y, hold)
            // Idles past the release so delayed tap handling has run before the started activity
            // is read; the result is null when nothing was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            return shadowOf(activity).nextStartedActivity?.getStringExtra(EditTaskActivity.EXTRA_TASK_UID)
        }
        // 48 px an hour below a 40 px header, a 40 px hour column, three days of 100 px from today
        val tenThirty = 40f + 10.5f * 48
        // x 90 lies in today's column (40 to 140). y 496 is 9:30, before the event; 544 is 10:30,
        // inside it; 592 is 11:30, after its end.
        assertNull(tap(90f, 40f + 9.5f * 48, 50))
        assertEquals(task.uid, tap(90f, tenThirty, 50))
        assertNull(tap(90f, 40f + 11.5f * 48, 50))

        // a fling to the next days, the event is gone; the toolbar's today brings it back
        touch(MotionEvent.ACTION_DOWN, 300f, 600f)
        // A leftward move and release within 20 ms is a fling that scrolls to later days, so 10:30
        // in the first column no longer holds the task.
        touch(MotionEvent.ACTION_MOVE, 200f, 600f, 10)
        touch(MotionEvent.ACTION_UP, 60f, 600f, 20)
        assertNull(tap(90f, tenThirty, 50))
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_today))
        assertEquals(task.uid, tap(90f, tenThirty, 50))

        // a long press on an empty hour creates a task there, the button an all-day one
        draw()
        touch(MotionEvent.ACTION_DOWN, 190f, 40f + 14.5f * 48)
        // Held for a second without release, long enough for a long press at 14:30 in the second
        // column (140 to 240), which is tomorrow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val created = shadowOf(activity).nextStartedActivity.getSerializableExtra(EditTaskActivity.EXTRA_TASK) as LTask
        // The new task starts on the whole hour, 14:00 of the next day, and lasts one hour.
        assertEquals(DateTime(today).plusDays(1).plusHours(14).millis, created.termBegin)
        assertEquals(created.termBegin + hour, created.termEnd)
        // stored as the editor stores it, the planner shows it on return
        runBlocking { account.db.insertLTask(created.apply { setName("Lunch") }.toLTaskEntity()) }
        // Pausing and resuming makes the planner read the stored tasks again, so the inserted task
        // appears where it was created.
        controller.pause().resume()
        assertEquals(created.uid, tap(190f, 40f + 14.5f * 48, 50))
        activity.findViewById<View>(R.id.fabAddTask)!!.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra(EditTaskActivity.EXTRA_IS_NEW_TASK, false))
    }
}
