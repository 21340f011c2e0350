package com.renvera.galdera.modern.helper

import android.content.Context
import com.galdera.data.entities.TaskFileEntity
import com.galdera.data.utils.Constants
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.utils.Utils
import java.util.Locale
import java.util.UUID

/**
 * Saves a task: stores it (a new one placed at the top or the end of the lists, as the settings
 * say), marks it for the next sync (usn 0), stores the files given with it, sets its reminder and,
 * when a repeating task gets completed, adds its next repetition. run() saves on the calling thread,
 * start() on a thread of its own.
 */
class TaskSaveHelper private constructor(private val builder: Builder) : Thread() {

    override fun run() {
        val context = builder.context
        val dbHelperNew = DbHelperNew.getInstance(context)
        val task = builder.task
        try {
            // This comes before storing because it clears the task's series fields, which must be
            // saved too. The next repetition is stored before this task.
            addNextRepetition(task)
            task.usnEntity = 0
            if (builder.newTask) {
                // The task is placed before the insert, so its order is stored with it.
                placeNewTask(dbHelperNew, task)
                // The new row id keys the reminder. Left at 0, updateTaskNotification would skip
                // it.
                task.setId(dbHelperNew.insertLTask(task.toLTaskEntity()).toInt())
            } else {
                if (task.idTask == 0) {
                    // A task without a row id is found by its uid, so its reminder is keyed
                    // correctly.
                    dbHelperNew.getLTaskByUid(task.uid)?.id?.let { task.setId(it) }
                }
                dbHelperNew.updateLTask(task.toLTaskEntity())
            }
            builder.taskFiles?.forEach { dbHelperNew.insertTaskFile(it) }
            // The reminder is set last because it needs the row id.
            NotifyHelper.getInstance(context).updateTaskNotification(task)
        } catch (e: Exception) {
            Utils.writeToFullLog(e, context)
        }
    }

    /**
     * A repeating task that gets completed now hands its series to a new task on its next term;
     * the completed one repeats no more.
     */
    private fun addNextRepetition(task: LTask) {
        val oldTask = builder.oldTask ?: return
        // Only the change to completed counts. Saving a task that was already completed adds
        // nothing.
        if (task.status != TaskStatus.COMPLETED.code || oldTask.status == TaskStatus.COMPLETED.code) return
        if (task.seriesType == TaskSeriesHelper.SeriesType.NONE.ordinal) return
        // With no next term, the series still ends below.
        TaskSeriesHelper.getNextTermBegin(task)?.let { nextBegin ->
            val next = task.clone()
            // For example, a term from 1 March 9:00 to 10:00 with next begin 8 March 9:00 gives a
            // 7-day shift, so the end becomes 8 March 10:00.
            val shift = nextBegin - task.termBegin
            next.setId(0)
            next.uid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
            next.status = TaskStatus.NOT_BEGIN.code
            next.completeTime = 0
            next.termBegin = nextBegin
            next.termEnd = task.termEnd + shift
            // A customer term at the no-term bound stays unshifted.
            if (task.termBeginCustomer != Constants.BEGIN_TERM_LONG) {
                next.termBeginCustomer = task.termBeginCustomer + shift
                next.termEndCustomer = task.termEndCustomer + shift
            }
            next.createTime = TimeHelper.currentTimeMillisWithoutTimeZone()
            // run() saves on this thread. The new Builder is a new task with no oldTask, so it
            // adds no further repetition.
            Builder(builder.context, next).build().run()
        }
        task.seriesType = TaskSeriesHelper.SeriesType.NONE.ordinal
        task.usnFieldSeries = task.usnFieldSeries + 1
    }

    /**
     * Puts a new task before the first or after the last of the lists' order (orderNew).
     */
    private fun placeNewTask(dbHelperNew: DbHelperNew, task: LTask) {
        val toTop = LTSettings.getInstance(builder.context).isAddingTasksToTop
        // For example, a top order of -3.0 gives -4.0 and a last order of 5.0 gives 6.0. With no
        // stored tasks the order is 0.0.
        val edge = dbHelperNew.getRawTaskSelection(null, if (toTop) "ordernew ASC LIMIT 1" else "ordernew DESC LIMIT 1")
            .firstOrNull()?.orderNew
        task.orderNew = when {
            edge == null -> 0.0
            toTop -> edge - 1
            else -> edge + 1
        }
        task.usnOrderNew = task.usnOrderNew + 1
    }

    /**
     * isNewTask (true unless told): the task is not stored yet. oldTask: the task as it was
     * before this change. isCopyPasted: the task is a pasted copy or a moved task, with taskFiles
     * the records of its files.
     */
    class Builder(context: Context, internal val task: LTask) {
        internal val context: Context = context.applicationContext
        internal var newTask = true
        internal var oldTask: LTask? = null
        internal var copyPasted = false
        internal var taskFiles: List<TaskFileEntity>? = null

        fun isNewTask(value: Boolean): Builder = apply { newTask = value }

        fun oldTask(value: LTask?): Builder = apply { oldTask = value }

        fun isCopyPasted(value: Boolean): Builder = apply { copyPasted = value }

        fun taskFiles(value: List<TaskFileEntity>?): Builder = apply { taskFiles = value }

        fun build(): TaskSaveHelper = TaskSaveHelper(this)
    }
}
