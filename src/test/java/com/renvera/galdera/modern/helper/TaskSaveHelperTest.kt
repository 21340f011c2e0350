/*
 * Runs TaskSaveHelper directly: tasks built by TaskHelper go through its Builder and are read back
 * from the database to check storage, sync marks, order, repeats and reminders. complete() plays
 * an edit by cloning the stored task, setting it completed, raising its status usn and saving with
 * isNewTask(false) and the stored task as the old one. The AlarmManager and NotificationManager
 * shadows show what a save scheduled or posted. Teardown closes and clears the database
 * singletons, so each test starts with a new database.
 */
package com.renvera.galdera.modern.helper

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.modern.activity.CloseTaskReceiver
import com.renvera.galdera.modern.activity.TomorrowTaskReceiver
import com.renvera.galdera.modern.domains.lion.LTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Tasks saved through TaskSaveHelper: stored and marked for the sync, repeated, and reminded. */
@RunWith(RobolectricTestRunner::class)
class TaskSaveHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val me = "me@team.org"
    private lateinit var db: DbHelperNew

    @Before
    fun signIn() {
        LTSettings.getInstance(app).saveUser(me, "secret")
        db = DbHelperNew.getInstance(app)
    }

    @After
    fun closeDatabase() {
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Tomorrow at 10:00 as tasks keep times (wall clock written as UTC). */
    private val tomorrowAtTen = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
        // Starts from now without the time-zone offset, rounds the calendar, moves one day on and
        // sets the hour to 10.
        timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
        TimeHelper.roundCalendar(this, false)
        add(Calendar.DATE, 1)
        set(Calendar.HOUR_OF_DAY, 10)
    }.timeInMillis

    /**
     * A task for me with no project; a nonzero begin gives it a one-hour term of 3600000 ms.
     */
    private fun newTask(name: String, begin: Long = 0L) =
        TaskHelper.createNewTaskWithParams(me, me, 0L, null, null, null, null).apply {
            this.name = name
            if (begin != 0L) {
                termBegin = begin
                termEnd = begin + 3600000
            }
        }

    private fun stored(uid: String): LTask = db.getLTaskByUid(uid)!!.toLTask()

    /**
     * Gives the stored task usnEntity 7, so a later save must set it back to 0 for the sync to
     * send it.
     */
    private fun markSynced(uid: String) = db.updateLTask(db.getLTaskByUid(uid)!!.apply { usnEntity = 7 })

    /**
     * Works on a clone, so the unchanged task can be passed as oldTask.
     */
    private fun complete(task: LTask) = task.clone().apply {
        status = TaskStatus.COMPLETED.code
        usnFieldStatus += 1
        TaskSaveHelper.Builder(app, this).isNewTask(false).oldTask(task).build().run()
    }

    @Test
    fun newAndChangedTasksAreStoredAndMarkedForSync() {
        val first = newTask("first").also { TaskSaveHelper.Builder(app, it).build().run() }
        val second = newTask("second").also { TaskSaveHelper.Builder(app, it).build().run() }
        assertEquals("first", stored(first.uid).name)
        // usnEntity 0 means not yet sent.
        assertEquals(0, stored(first.uid).usnEntity)
        // New tasks go to the end of the lists unless the settings put them at the top.
        assertEquals(stored(first.uid).orderNew + 1, stored(second.uid).orderNew, 0.0)

        markSynced(first.uid)
        complete(stored(first.uid))
        assertEquals(TaskStatus.COMPLETED.code, stored(first.uid).status)
        assertEquals(0, stored(first.uid).usnEntity)
        // Still two tasks: completing a task with no series adds none.
        assertEquals(2, db.getRawTaskSelection(null).size)
    }

    @Test
    fun completingARepeatingTaskAddsItsNextDay() {
        // A daily series starting tomorrow at 10:00.
        val task = newTask("daily", tomorrowAtTen).apply { seriesType = TaskSeriesHelper.SeriesType.DAY.ordinal }
        TaskSaveHelper.Builder(app, task).build().run()
        complete(stored(task.uid))

        // The only task besides the original is its next occurrence.
        val next = db.getRawTaskSelection(null).map { it.toLTask() }.single { it.uid != task.uid }
        // Exactly one day later: 86400000 ms.
        assertEquals(tomorrowAtTen + 86400000, next.termBegin)
        assertEquals(TaskStatus.NOT_BEGIN.code, next.status)
        assertEquals(TaskSeriesHelper.SeriesType.DAY.ordinal, next.seriesType)
        // The series moves to the new task and the completed one keeps none.
        assertEquals(TaskSeriesHelper.SeriesType.NONE.ordinal, stored(task.uid).seriesType)
    }

    @Test
    fun aTimedTaskGetsItsReminderAlarmAndNotification() {
        // Reminders 15 minutes before the begin.
        LTSettings.getInstance(app).setServerSetting(LTSettings.REMINDERS_IN_N_MINUTES, "15", 0)
        val task = newTask("call", tomorrowAtTen).also { TaskSaveHelper.Builder(app, it).build().run() }
        val id = stored(task.uid).idTask

        // A single alarm, carrying the task's row id as its extra.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("com.renvera.galdera.modern.helper.TaskNotifyHelper.ACTION_SHOW_NOTIFICATION", intent.action)
        assertEquals(id, intent.getIntExtra("com.renvera.galdera.modern.helper.TaskNotifyHelper.EXTRA_TASK_ID", 0))
        // The begin with the time zone added back, less 15 × 60000 = 900000 ms.
        assertEquals(TimeHelper.addTimeZone(tomorrowAtTen) - 15 * 60000, alarm.triggerAtTime)

        // The alarm's broadcast reaches AlarmBroadcastReceiver, which shows the reminder.
        app.sendBroadcast(intent)
        // Lets the receiver handle the broadcast before the notification is read.
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(id)
        val targets = notification.actions.map { shadowOf(it.actionIntent).savedIntent }
        // Two actions, closing the task first and moving it to tomorrow second.
        assertEquals(listOf(CloseTaskReceiver::class.java.name, TomorrowTaskReceiver::class.java.name), targets.map { it.component!!.className })
        assertEquals(task.uid, (targets[0].getSerializableExtra("EXTRA_TASK") as LTask).uid)

        // A completed task is reminded no more.
        complete(stored(task.uid))
        // Completing the task cancels its alarm.
        assertEquals(0, shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.size)
    }

    @Test
    fun morningNotificationIsScheduledAndCountsTodaysTasks() {
        // Morning notifications on, so createDailyNotification schedules one.
        val settings = LTSettings.getInstance(app).apply { setNotifyMorning(true) }
        val helper = NotifyHelper.getInstance(app)
        helper.createDailyNotification(R.id.NOTIFICATION_MORNING_NOTIFICATION)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        assertEquals("com.renvera.galdera.modern.helper.TaskNotifyHelper.ACTION_SHOW_MORNING_NOTIFICATION",
            shadowOf(alarm.operation).savedIntent.action)
        // The alarm repeats every day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // notifyMorningTime counts minutes since midnight, so a trigger at 8:30 would match 510.
        assertEquals(settings.notifyMorningTime, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE))

        // Today at 10:00, one day before tomorrowAtTen.
        val today = tomorrowAtTen - 86400000
        TaskSaveHelper.Builder(app, newTask("today", today)).build().run()
        helper.showMorningNotification()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(R.id.NOTIFICATION_MORNING_NOTIFICATION)
        // The one task saved for today is counted.
        assertEquals(app.getString(R.string.notify_morning_text, 1), notification.extras.getString("android.text"))
        assertNotEquals(null, notification.contentIntent)
    }
}
