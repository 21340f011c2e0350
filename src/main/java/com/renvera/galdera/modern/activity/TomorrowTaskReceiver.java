/*
 * Postpones a notified task by one day. It dismisses the task's notification, shifts both the
 * begin and end terms of a clone by one calendar day, raises the term usn, and saves the clone
 * with the original through TaskSaveHelper.
 */
package com.renvera.galdera.modern.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvera.galdera.modern.domains.lion.LTask;
import com.renvera.galdera.modern.helper.TaskSaveHelper;

import java.util.Calendar;

public class TomorrowTaskReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LTask oldTask = (LTask) intent.getSerializableExtra("EXTRA_TASK");
        LTask task = oldTask.clone();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            notificationManager.cancel(oldTask.getIdTask());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(task.getTermBegin());
        // Calendar.DATE adds a calendar day in the default time zone, so across a daylight-saving
        // change the shift can differ from exactly 24 hours.
        calendar.add(Calendar.DATE, 1);
        task.setTermBegin(calendar.getTimeInMillis());
        calendar.setTimeInMillis(task.getTermEnd());
        calendar.add(Calendar.DATE, 1);
        task.setTermEnd(calendar.getTimeInMillis());
        task.setUsnFieldTerm((task.getUsnFieldTerm() + 1));

        TaskSaveHelper helper = new TaskSaveHelper.Builder(context, task)
                .isNewTask(false).oldTask(oldTask)
                .build();
        helper.start();
    }
}
