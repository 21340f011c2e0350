/*
 * Applies a freshly collected task list to the tasks screen. It logs the list size and timer,
 * stops the timer, resets the empty-state, onboarding and progress views, and pushes the list into
 * the shared adapter. It then picks a scroll position and clears the new-task flags.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.utils.Utils

internal fun TasksFragment.applyTaskList(tasksList: List<LTask>, afterSort: Boolean) {
    Utils.writeToFullLog(
        "LOGGING UI collect, tasksList size " + tasksList.size + ", time - " + LTSettings.getInstance(
            context
        ).timer, requireContext()
    )
    LTSettings.getInstance(context).stopTimer()
    setActionButtonDefault()
    resetNoTasksContainerVisible()
    resetUnboardindAddTask()
    hideProgressBar()
    // Throws if the shared adapter has not been set yet.
    TasksFragment.mAdapter!!.updateDataWithDiffUtil(tasksList)
    // A sort always goes to the top. A newly added plain task goes to the top or the bottom, per
    // settings. Otherwise the saved view-model state is restored.
    if (afterSort) {
        mListView?.scrollToPosition(0)
    } else if (isAddedNewTask && !mReAssign && !isSeriesTask) {
        if (settings.isAddingTasksToTop) {
            mListView?.scrollToPosition(0)
        } else {
            // With 5 tasks, this scrolls to position 4.
            mListView?.scrollToPosition(tasksList.size - 1)
        }
    } else if (tasksViewModel.recylerViewState != null) {
        mListView?.layoutManager?.onRestoreInstanceState(tasksViewModel.recylerViewState)
    }
    if (isAddedNewTask) {
        isAddedNewTask = false
        if (settings.showToastAfterAddTask()) {
            Utils.showToast(mActivity, getString(R.string.task_added))
        }
        sendAction("android", "1", "add_task")
        // The reassign and series flags are only cleared after a new-task add, so they suppress
        // the add scroll just once.
        if (mReAssign || isSeriesTask) {
            mReAssign = false
            isSeriesTask = false
        }
    }
}
