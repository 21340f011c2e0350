/*
 * Saves a quick-added task, except that limited licenses whose stored task count has reached the
 * free cap get the limit dialog instead.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TasksFragment.checkTaskLimitAndSave() {
    // License types 1, 0 and 4 are limited to the free number of tasks
    if (LTSettings.getInstance().getLicenseType() == 1
        || LTSettings.getInstance().getLicenseType() == 0
        || LTSettings.getInstance().getLicenseType() == 4) {
        val helper = DbHelperNew.getInstance(requireContext())
        val myTasksCount = helper.getMyTasks()
        // Because the test is >=, a cap of 10 with 10 tasks shows the dialog, while 9 tasks lets
        // the save go through.
        if (myTasksCount >= LTSettings.FREE_VERSION_TASKS) {
            withContext(Dispatchers.Main) {
                showFreeVersionLimitDialog()
            }
        } else {
            saveFastAddedTask()
        }
    } else {
        saveFastAddedTask()
    }
}
