/*
 * Copies one source task's files onto the pasted task, starts saving it, and advances a shared
 * cursor.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TaskFileHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import java.util.ArrayList
import java.util.UUID

internal suspend fun TasksFragment.copyTaskFilesForPaste(tasks: ArrayList<LTask>, indexTask: IntArray, newTask: LTask, isCopy: Boolean) {
    if (indexTask[0] < tasks.size) {
        val taskFileHelper = TaskFileHelper(app)
        val oldTaskUUID = UUID.fromString(tasks[indexTask[0]].uid)
        val newTaskUUID = UUID.fromString(newTask.uid)
        val taskFiles = taskFileHelper.copyTaskFiles(oldTaskUUID, newTaskUUID, isCopy)

        TaskSaveHelper.Builder(
            mActivity!!, newTask
        )
            .isCopyPasted(true)
            .isNewTask(isCopy)
            .oldTask(tasks[indexTask[0]])
            .taskFiles(taskFiles)
            .build()
            .start()
    }
    // The one-element array lets the caller see this advance; it happens even past the end, so
    // with two tasks the third call only bumps 2 to 3.
    indexTask[0]++
}
