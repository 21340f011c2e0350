/*
 * Sends the broadcasts the system would send (alarm intents, notification action intents and boot
 * completed) and checks what the app then does to tasks, alarms and notifications. Tasks are saved
 * through TaskSaveHelper with reminders set 0 minutes ahead, so an alarm's trigger is the task's
 * begin; fire() replays an alarm by broadcasting its saved intent and idling the main looper.
 * Alarms are matched to tasks by the task id extra. The reboot test resets the WorkManager and App
 * Startup singletons before the broadcast, so initialisation runs again as after a boot. Teardown
 * closes and clears the database singletons.
 */
package com.renvera.galdera.receivers

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.galdera.data.db.GaldeRaRoomDatabase
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.NotifyHelper
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.modern.helper.TimeHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/** Alarms, notifications and their actions, and the boot, as the system sends them. */
@RunWith(RobolectricTestRunner::class)
class AlarmBroadcastReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val me = "me@team.org"
    /**
     * Getters, so each use reads the current singleton or shadow.
     */
    private val db get() = DbHelperNew.getInstance(app)
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun signIn() {
        LTSettings.getInstance(app).saveUser(me, "secret")
        // 0 minutes ahead: a reminder fires at the task's begin with the time zone added.
        LTSettings.getInstance(app).setServerSetting(LTSettings.REMINDERS_IN_N_MINUTES, "0", 0)
    }

    @After
    fun closeDatabase() {
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** The day after [days] days at 10:00, as tasks keep times (wall clock written as UTC). */
    private fun atTen(days: Int) = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
        timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
        TimeHelper.roundCalendar(this, false)
        // days 0 gives today at 10:00, 1 tomorrow, 2 the day after.
        add(Calendar.DATE, days)
        set(Calendar.HOUR_OF_DAY, 10)
    }.timeInMillis

    /**
     * One hour long by default; the task is returned as read back, so it carries its stored
     * idTask.
     */
    private fun saveTask(name: String, begin: Long, length: Long = 3600000): LTask {
        val task = TaskHelper.createNewTaskWithParams(me, me, 0L, null, null, null, null).apply {
            this.name = name
            termBegin = begin
            termEnd = begin + length
        }
        TaskSaveHelper.Builder(app, task).build().run()
        return stored(task.uid)
    }

    private fun stored(uid: String) = db.getLTaskByUid(uid)!!.toLTask()

    /**
     * single() throws unless exactly one scheduled alarm carries this task id.
     */
    private fun alarmOf(taskId: Int) = alarms.scheduledAlarms.single {
        shadowOf(it.operation).savedIntent.getIntExtra(NotifyHelper.EXTRA_TASK_ID, 0) == taskId
    }

    /** The system sends the alarm's broadcast when its time comes. */
    private fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) {
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun reminderActionsCloseTheTaskOrMoveItToTomorrow() {
        val close = saveTask("call the bank", atTen(1))
        val move = saveTask("water the garden", atTen(1))
        // Both reminders fire, posting one notification per task under its id.
        fire(alarmOf(close.idTask))
        fire(alarmOf(move.idTask))
        // The text is the term as the task's row shows it, with the time where the task has one.
        fun text(id: Int) = notifications.getNotification(id).extras.getString("android.text")!!
        // The dot lets any one character stand between 10:00 and AM.
        assertTrue(text(close.idTask), text(close.idTask).matches(Regex("Tomorrow, 10:00.AM")))

        // The first action closes the first task; the second action moves the other task to
        // tomorrow.
        notifications.getNotification(close.idTask).actions[0].actionIntent.send()
        notifications.getNotification(move.idTask).actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        waitFor("the closed task") { stored(close.uid).status == TaskStatus.COMPLETED.code }
        assertTrue(stored(close.uid).completeTime > 0)
        // Moved by exactly one day, to 10:00 the day after tomorrow.
        waitFor("the moved task") { stored(move.uid).termBegin == atTen(2) }
        // The moved task is marked for the sync again.
        assertEquals(0, stored(move.uid).usnEntity)
        // Both notifications are removed once their action runs.
        assertNull(notifications.getNotification(close.idTask))
        assertNull(notifications.getNotification(move.idTask))
        // The moved task is reminded a day later; the closed one no more.
        waitFor("the moved reminder") {
            // One alarm left: the moved task's, at its new begin.
            alarms.scheduledAlarms.map { it.triggerAtTime } == listOf(TimeHelper.addTimeZone(atTen(2)))
        }
        // Begins at 00:00 today (10:00 less 10 hours) and lasts 86399000 ms, one second short of a
        // day, so its text is just Today, with no time.
        val allDay = saveTask("buy milk", atTen(0) - 10 * 3600000, 86399000)
        // Sets this alarm a minute ahead by hand, since the task's begin has already passed.
        NotifyHelper.getInstance(app).setTaskNotification(allDay.idTask, System.currentTimeMillis() + 60000)
        fire(alarmOf(allDay.idTask))
        assertEquals("Today", text(allDay.idTask))
    }

    @Test
    fun morningAndEveningNotificationsComeWithTheirAlarms() {
        // A task for today, counted by both daily notifications.
        saveTask("today's task", atTen(0))
        val helper = NotifyHelper.getInstance(app)
        helper.createDailyNotification(R.id.NOTIFICATION_MORNING_NOTIFICATION)
        helper.createDailyNotification(R.id.NOTIFICATION_EVENING_NOTIFICATION)
        // toList takes a copy first, because firing alarms can schedule or cancel others while the
        // loop runs.
        alarms.scheduledAlarms.toList().forEach { fire(it) }

        fun text(id: Int) = notifications.getNotification(id).extras.getString("android.text")
        assertEquals(app.getString(R.string.notify_morning_text, 1), text(R.id.NOTIFICATION_MORNING_NOTIFICATION))
        assertEquals(app.getString(R.string.notify_evening_text, 0, 1), text(R.id.NOTIFICATION_EVENING_NOTIFICATION))
    }

    @Test
    fun aRebootSetsTheAlarmsAgainAndStartsTheSync() {
        val task = saveTask("call the bank", atTen(1))
        // Kept to check that the boot sets the same trigger again.
        val reminderAt = alarmOf(task.idTask).triggerAtTime
        // A reboot clears every alarm.
        alarms.scheduledAlarms.toList().forEach { (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it.operation!!) }
        // Clears WorkManager's static instances and AppInitializer, so setting up the provider
        // runs the initializers again.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")

        // The boot broadcast, as the system sends it after startup.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        // The reminder is set again at the same time as before.
        assertEquals(reminderAt, alarmOf(task.idTask).triggerAtTime)
        val daily = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.action }
        // Both daily notifications are scheduled again.
        assertTrue(NotifyHelper.ACTION_SHOW_MORNING_NOTIFICATION in daily && NotifyHelper.ACTION_SHOW_EVENING_NOTIFICATION in daily)
        assertEquals(GaldeRaSyncService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The sync work is enqueued once under its unique name.
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("com.renvera.galdera.sync_worker").get()
        assertEquals(WorkInfo.State.ENQUEUED, sync.single().state)
    }
}
