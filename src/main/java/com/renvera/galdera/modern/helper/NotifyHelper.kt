package com.renvera.galdera.modern.helper

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.sqlite.db.SimpleSQLiteQuery
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.TaskNotifyEntity
import com.galdera.data.utils.Constants
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.modern.activity.CloseTaskReceiver
import com.renvera.galdera.modern.activity.EditTaskActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.activity.TomorrowTaskReceiver
import com.renvera.galdera.modern.domains.lion.LTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * Notifications the app raises by itself: the daily morning and evening ones, and the reminders of
 * tasks. Each comes from an alarm whose broadcast (AlarmBroadcastReceiver) calls back in here. A
 * reminder's time is kept in the TaskNotify table under the task's row id, so the alarms can be set
 * again after a reboot.
 */
class NotifyHelper private constructor(context: Context) {

    /**
     * The helper keeps only the application context, never an activity, so it may outlive the
     * caller.
     */
    private val context: Context = context.applicationContext
    /**
     * These are getters, so each use fetches the settings, database and alarm service anew.
     */
    private val settings: LTSettings get() = LTSettings.getInstance(context)
    private val dbHelperNew: DbHelperNew get() = DbHelperNew.getInstance(context)
    private val alarmManager: AlarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Sets the daily alarm of the morning (R.id.NOTIFICATION_MORNING_NOTIFICATION) or the evening
     * notification at the time of day the settings hold.
     */
    fun createDailyNotification(notificationId: Int) {
        // Any id other than the morning one is taken as the evening notification.
        val morning = notificationId == R.id.NOTIFICATION_MORNING_NOTIFICATION
        val minutesOfDay = if (morning) settings.notifyMorningTime else settings.notifyEveningTime
        // The settings hold minutes since midnight. For example, 450 gives 7:30:00.000 today.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, minutesOfDay / 60)
            set(Calendar.MINUTE, minutesOfDay % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // A first trigger already past would make setRepeating fire at once, so a passed time
            // moves to tomorrow.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DATE, 1)
        }
        val action = if (morning) ACTION_SHOW_MORNING_NOTIFICATION else ACTION_SHOW_EVENING_NOTIFICATION
        // An alarm with the same action and request code is replaced, so setting it again never
        // adds a second one.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY,
            alarmIntent(action, notificationId, null)
        )
    }

    /**
     * The morning notification: how many of the user's tasks are for today. Nothing when the user
     * turned it off.
     */
    fun showMorningNotification() {
        if (!settings.isNotifyMorning) return
        // The count is a suspend call. runBlocking holds the calling thread until it returns.
        val count = runBlocking { dbHelperNew.getMyUncompletedTasksForTodayCount() }
        showDailyNotification(
            R.id.NOTIFICATION_MORNING_NOTIFICATION, context.getString(R.string.good_morning),
            context.getString(R.string.notify_morning_text, count)
        )
    }

    /**
     * The evening notification: the user's tasks done today and those still to do.
     */
    fun showEveningNotification() {
        if (!settings.isNotifyEvening) return
        val (done, left) = runBlocking {
            dbHelperNew.getCompletedTasksFinishedTodayForMeCount() to dbHelperNew.getMyUncompletedTasksForTodayCount()
        }
        showDailyNotification(
            R.id.NOTIFICATION_EVENING_NOTIFICATION, context.getString(R.string.good_evening),
            context.getString(R.string.notify_evening_text, done, left)
        )
    }

    /**
     * The request code notificationId keeps the morning and evening open intents apart.
     */
    private fun showDailyNotification(notificationId: Int, title: String, text: String) {
        val open = PendingIntent.getActivity(
            context, notificationId,
            SlidingActivity.newInstance(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PENDING_FLAGS
        )
        val builder = newBuilder().setContentTitle(title).setContentText(text).setContentIntent(open)
        setSound(context, builder)
        notify(notificationId, builder)
    }

    /**
     * The reminder of the task with this row id: its name and term, opening the task, with the
     * actions that close it or move it to tomorrow (CloseTaskReceiver, TomorrowTaskReceiver).
     */
    fun showTaskNotification(taskId: Int) {
        // The alarm has fired, so the stored time is spent. It is removed first so a reboot never
        // raises it again, even when the task is gone or done.
        dbHelperNew.deleteTaskNotifyById(taskId)
        val task = getTask(taskId) ?: return
        // A task completed or cancelled after its alarm was set shows nothing.
        if (task.status == TaskStatus.COMPLETED.code || task.status == TaskStatus.CANCELLED.code) return
        // The request code taskId keeps each task's open intent apart. A shared code would let
        // FLAG_UPDATE_CURRENT overwrite another shown reminder's extras.
        val open = PendingIntent.getActivity(
            context, taskId,
            EditTaskActivity.newInstance(context, task.uid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PENDING_FLAGS
        )
        val builder = newBuilder()
            .setContentTitle(task.name)
            .setContentText(termText(task))
            .setContentIntent(open)
            .addAction(0, context.getString(R.string.notify_action_done), taskAction(CloseTaskReceiver::class.java, task))
            .addAction(0, context.getString(R.string.notify_action_tomorrow), taskAction(TomorrowTaskReceiver::class.java, task))
        setSound(context, builder)
        // The notification id is the task's row id, so a new reminder replaces the shown one and
        // cancelTaskNotification can remove it.
        notify(taskId, builder)
    }

    /**
     * The task's term as its row in a list shows it, with the time where the task has one.
     */
    private fun termText(task: LTask): String? {
        // A task with no term gets no content text.
        if (task.termBegin == Constants.BEGIN_TERM_LONG) return null
        val timeHelper = TimeHelper.getInstance()
        val day = timeHelper.getCuteDateTitleS(Date(task.termBegin))
        if (timeHelper.isWholeDayTask(task, true) || timeHelper.isSomeDaysTask(task, true)) return day
        // termBegin is a wall-clock time kept as UTC. addTimeZone makes it a real instant, which
        // DateFormat prints in the device's zone.
        return day + ", " + DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(TimeHelper.addTimeZone(task.termBegin)))
    }

    /**
     * Sets again the alarms a reboot cleared: the stored task reminders (one whose time passed
     * meanwhile comes at once) and the daily notifications the user keeps on.
     */
    fun connectAllNotifiesToTrigger() {
        for (taskNotify in dbHelperNew.getAllTaskNotify()) {
            // Rows without an id or a time are skipped. setExact fires a past time at once.
            val id = taskNotify.id ?: continue
            setTaskAlarm(id, taskNotify.time ?: continue)
        }
        if (settings.isNotifyMorning) createDailyNotification(R.id.NOTIFICATION_MORNING_NOTIFICATION)
        if (settings.isNotifyEvening) createDailyNotification(R.id.NOTIFICATION_EVENING_NOTIFICATION)
    }

    /**
     * Sets the reminders of all tasks anew, as after a change of the reminder setting.
     */
    suspend fun updateAllTaskNotifications() = withContext(Dispatchers.IO) {
        for (taskNotify in dbHelperNew.getAllTaskNotify()) {
            // This is the same action and request code setTaskAlarm used, so the matching alarm is
            // found.
            taskNotify.id?.let { alarmManager.cancel(alarmIntent(ACTION_SHOW_NOTIFICATION, it, it)) }
        }
        // Every row goes before the reminders are worked out again, so a task that no longer
        // qualifies keeps none.
        dbHelperNew.deleteAllTaskNotify()
        for (entity in dbHelperNew.getRawTaskSelection(null)) {
            updateTaskNotification(entity.toLTask())
        }
    }

    /**
     * Sets the reminder of a stored task: reminders_in_n_minutes (a server setting) before the
     * begin of its timed term, when the task is the user's and not done; otherwise removes it.
     */
    fun updateTaskNotification(task: LTask) {
        val time = reminderTime(task)
        // With no reminder time, a stored one is removed too. A task edited to done, or to no
        // time, loses its reminder.
        if (time == null) {
            cancelTaskNotification(task.idTask)
            return
        }
        // The row is keyed by task id, so a task has at most one stored reminder.
        dbHelperNew.insertWithReplaceTaskNotify(TaskNotifyEntity(task.idTask, time))
        setTaskAlarm(task.idTask, time)
    }

    /**
     * Sets the reminder of the stored task with this row id to time (a real instant), as the task
     * editor picks it.
     */
    fun setTaskNotification(taskId: Int, time: Long) {
        // Row id 0 is a task not stored yet, which has no key for the row, the alarm or the
        // notification.
        if (taskId == 0) return
        dbHelperNew.insertWithReplaceTaskNotify(TaskNotifyEntity(taskId, time))
        setTaskAlarm(taskId, time)
    }

    /**
     * Removes the reminder of the task with this row id: its alarm, its stored time and a shown
     * notification.
     */
    fun cancelTaskNotification(taskId: Int) {
        // Row id 0 is a task not stored yet, so there is nothing to remove.
        if (taskId == 0) return
        alarmManager.cancel(alarmIntent(ACTION_SHOW_NOTIFICATION, taskId, taskId))
        dbHelperNew.deleteTaskNotifyById(taskId)
        NotificationManagerCompat.from(context).cancel(taskId)
    }

    private fun reminderTime(task: LTask): Long? {
        if (task.idTask == 0 || task.status == TaskStatus.COMPLETED.code || task.status == TaskStatus.CANCELLED.code) {
            return null
        }
        val userName = settings.userName
        // The task counts as the user's when the user performs it, or when it has no performer and
        // the user is its customer.
        val isMine = task.emailPerformer == userName || (task.emailPerformer.isNullOrEmpty() && task.emailCustomer == userName)
        if (!isMine || task.termBegin == Constants.BEGIN_TERM_LONG) return null
        val timeHelper = TimeHelper.getInstance()
        // A term of whole days has no time of day to remind at.
        if (timeHelper.isWholeDayTask(task, true) || timeHelper.isSomeDaysTask(task, true)) return null
        // A missing or non-numeric setting gives 0, so the reminder comes at the term's begin. For
        // example, "15" gives 15 × 60000 = 900000 ms, so a 10:00 term is reminded at 9:45.
        val minutesBefore = settings.getServerSetting(LTSettings.REMINDERS_IN_N_MINUTES)?.toLongOrNull() ?: 0L
        val time = TimeHelper.addTimeZone(task.termBegin) - minutesBefore * 60_000L
        // A time already past gives no reminder here, unlike the stored times set again after a
        // reboot.
        return time.takeIf { it > System.currentTimeMillis() }
    }

    @SuppressLint("MissingPermission")
    private fun setTaskAlarm(taskId: Int, time: Long) {
        val intent = alarmIntent(ACTION_SHOW_NOTIFICATION, taskId, taskId)
        // setExactAndAllowWhileIdle (API 23 and up) also fires in Doze, where setExact may be
        // deferred.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, intent)
        }
    }

    /**
     * The broadcast an alarm sends to the app's AlarmBroadcastReceiver.
     */
    private fun alarmIntent(action: String, requestCode: Int, taskId: Int?): PendingIntent {
        // The package limits the broadcast to this app. The action alone picks the receiver.
        val intent = Intent(action).setPackage(context.packageName)
        taskId?.let { intent.putExtra(EXTRA_TASK_ID, it) }
        // PendingIntents match on action, package and request code, not extras.
        // FLAG_UPDATE_CURRENT therefore refreshes EXTRA_TASK_ID, and cancel finds the alarm.
        return PendingIntent.getBroadcast(context, requestCode, intent, PENDING_FLAGS)
    }

    /**
     * The two receivers' intents differ by component, so sharing task.idTask as the request code
     * does not merge them.
     */
    private fun taskAction(receiver: Class<*>, task: LTask): PendingIntent =
        PendingIntent.getBroadcast(context, task.idTask, Intent(context, receiver).putExtra(EXTRA_TASK, task), PENDING_FLAGS)

    /**
     * This gives null when no row has this id.
     */
    private fun getTask(taskId: Int): LTask? =
        GaldeRaRoomDatabase.getInstance(context).taskSelectionDao()
            .getRawTaskSelection(SimpleSQLiteQuery("SELECT * FROM LionTask WHERE _id = ?", arrayOf<Any>(taskId)))
            ?.firstOrNull()?.toLTask()

    /**
     * With auto-cancel, tapping the notification removes it.
     */
    private fun newBuilder(): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_clock_lt)
            .setColor(ContextCompat.getColor(context, R.color.notification))
            .setAutoCancel(true)

    @SuppressLint("MissingPermission")
    private fun notify(notificationId: Int, builder: NotificationCompat.Builder) {
        // Channels exist from API 26. Creating one that exists keeps the user's settings for it,
        // so this runs before each post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(NotificationChannel(CHANNEL_ID, "GaldeRa", NotificationManager.IMPORTANCE_HIGH))
        }
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }

    companion object {
        /**
         * Alarms already set carry these strings. A changed action would no longer match them.
         */
        const val ACTION_SHOW_NOTIFICATION = "com.renvera.galdera.modern.helper.TaskNotifyHelper.ACTION_SHOW_NOTIFICATION"
        const val ACTION_SHOW_MORNING_NOTIFICATION = "com.renvera.galdera.modern.helper.TaskNotifyHelper.ACTION_SHOW_MORNING_NOTIFICATION"
        const val ACTION_SHOW_EVENING_NOTIFICATION = "com.renvera.galdera.modern.helper.TaskNotifyHelper.ACTION_SHOW_EVENING_NOTIFICATION"
        const val EXTRA_TASK_ID = "com.renvera.galdera.modern.helper.TaskNotifyHelper.EXTRA_TASK_ID"

        /**
         * The task a notification action hands to CloseTaskReceiver and TomorrowTaskReceiver.
         */
        const val EXTRA_TASK = "EXTRA_TASK"

        /**
         * The channel MyFcmListenerService posts in too.
         */
        private const val CHANNEL_ID = "lt_channel"

        /**
         * From Android 12, a PendingIntent must state its mutability. FLAG_IMMUTABLE keeps its
         * intent from being altered by the receiving side.
         */
        private const val PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        /**
         * The helper keeps nothing but the application context, so each call may give a new one.
         */
        @JvmStatic
        fun getInstance(context: Context): NotifyHelper = NotifyHelper(context)

        /**
         * Gives the notification the device's notification sound.
         */
        @JvmStatic
        fun setSound(context: Context, builder: NotificationCompat.Builder) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
    }
}
