/*
 * Handles a close action sent from a task notification. It dismisses that notification and sets a
 * clone of the task to completed or ready, depending on whether the current user is its performer.
 * It then raises the status usn and passes the clone, with the original, to TaskSaveHelper for
 * saving.
 */
package com.renvera.galdera.modern.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.enums.TaskStatus;
import com.renvera.galdera.modern.domains.lion.LTask;
import com.renvera.galdera.modern.helper.TaskSaveHelper;
import com.renvera.galdera.modern.helper.TimeHelper;

/**
 * ressiver для закрытия задачи из уведомления
 */
public class CloseTaskReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The task arrives serialized under EXTRA_TASK; if the extra is missing, the clone call
        // below throws NullPointerException.
        LTask oldTask = (LTask) intent.getSerializableExtra("EXTRA_TASK");
        // Changes are made on the clone, while oldTask is passed separately as the previous state.
        LTask task = oldTask.clone();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // The notification id is the task id, so this removes the task's own notification; a
            // failure is only printed.
            notificationManager.cancel(oldTask.getIdTask());
        } catch (Exception e) {
            e.printStackTrace();
        }

        LTSettings settings = LTSettings.getInstance(context);

        String performerEmail = task.getEmailPerformer();
        String employeeEmail = settings.getUserName();
        // The performer becomes COMPLETED and anyone else makes it READY; a null performer email
        // throws here.
        TaskStatus status = performerEmail.equals(employeeEmail) ? TaskStatus.COMPLETED : TaskStatus.READY;
        task.setStatus(status.getCode());
        // Only a completed task gets a completion time; READY resets it to 0.
        task.setCompleteTime(status == TaskStatus.COMPLETED ? TimeHelper.currentTimeMillisWithoutTimeZone() : 0L);
        task.setUsnFieldStatus(task.getUsnFieldStatus() + 1); // для синхронизации

        TaskSaveHelper helper = new TaskSaveHelper.Builder(context, task)
                .isNewTask(false).oldTask(oldTask)
                .build();
        helper.start();
    }
}
