package com.renvera.galdera.modern.helper

import android.content.Context
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.UidToDeleteEntity
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.utils.Utils

/**
 * Deletes a task with its comments and reminder, and its subtasks too when withSubTasks. A global
 * deletion also queues the task's uid for the server, so the next sync deletes it for everyone;
 * otherwise it goes from this device only. start() runs on a thread of its own.
 */
class TaskDeleteHelper(
    context: Context,
    private val task: LTask,
    private val withSubTasks: Boolean,
    private val isGlobal: Boolean
) : Thread() {

    private val context: Context = context.applicationContext

    override fun run() {
        try {
            delete(task)
        } catch (e: Exception) {
            Utils.writeToFullLog(e, context)
        }
    }

    private fun delete(task: LTask) {
        val dbHelperNew = DbHelperNew.getInstance(context)
        if (withSubTasks) {
            dbHelperNew.getTasksWithParent(task.uid).forEach { delete(it) }
        }
        if (isGlobal) {
            GaldeRaRoomDatabase.getInstance(context).uidToDeleteDao()
                .insert(UidToDeleteEntity(null, task.uid, LTask.LION_NAME))
        }
        NotifyHelper.getInstance(context).cancelTaskNotification(task.idTask)
        dbHelperNew.deleteTaskMessageByTaskUid(task.uid)
        dbHelperNew.deleteLTaskByUids(listOf(task.uid))
    }
}
