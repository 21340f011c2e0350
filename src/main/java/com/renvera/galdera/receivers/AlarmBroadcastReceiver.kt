/*
 * Dispatches broadcasts by action string. The three notification actions go to NotifyHelper to
 * show a task, morning or evening notification. The boot, quick-boot, reboot, locked-boot and
 * package-replaced actions log the event, enqueue periodic sync work and call
 * connectAllNotifiesToTrigger.
 */
package com.renvera.galdera.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renvera.galdera.instance_sync.SyncWorker
import com.renvera.galdera.modern.helper.NotifyHelper
import com.renvera.galdera.utils.Utils

class AlarmBroadcastReceiver : BroadcastReceiver() {
    /**
     * Shows scheduled task notifications and restores all of them after boot or app update
     */
    override fun onReceive(context: Context, intent: Intent) {
        // The helper is fetched once per broadcast, before the action is checked, and every branch
        // shares it.
        val hlp = NotifyHelper.getInstance(context)

        // An action matching no branch is ignored. A show-notification intent without the task id
        // extra passes 0 as the id.
        when (intent.action) {
            "com.renvera.galdera.modern.helper.TaskNotifyHelper.ACTION_SHOW_NOTIFICATION" -> hlp.showTaskNotification(intent.getIntExtra("com.renvera.galdera.modern.helper.TaskNotifyHelper.EXTRA_TASK_ID", 0))
            "com.renvera.galdera.modern.helper.TaskNotifyHelper.ACTION_SHOW_MORNING_NOTIFICATION" -> hlp.showMorningNotification()
            "com.renvera.galdera.modern.helper.TaskNotifyHelper.ACTION_SHOW_EVENING_NOTIFICATION" -> hlp.showEveningNotification()
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON",
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_REBOOT,
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                Utils.writeToFullLog("BOOT COMPLETED", context.applicationContext)
                SyncWorker.enqueuePeriodic(context)
                hlp.connectAllNotifiesToTrigger() //восстанавливаем уведомления
            }
        }
    }

}
