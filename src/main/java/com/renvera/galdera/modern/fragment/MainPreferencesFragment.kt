package com.renvera.galdera.modern.fragment

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings

/**
 * General settings: the theme (the screen is built again in it at once), whether completed tasks
 * are left out of the lists, and adding tasks: new tasks at the top or the end of the lists, the
 * toast after adding one, the stopwatch of the task editor.
 */
class MainPreferencesFragment : BasePreferencesFragment() {

    override val titleRes = R.string.settings_main

    override fun createRows(): List<Row> = listOf(
        SwitchRow(R.string.settings_theme_dark, { settings!!.isThemeDark }) {
            settings!!.isThemeDark = it
            // Recreating the activity applies the new theme to this screen at once.
            requireActivity().recreate()
        },
        SwitchRow(R.string.settings_hide_completed, { settings!!.isMakeTaskHide }) { settings!!.isMakeTaskHide = it },
        SwitchRow(R.string.settings_add_task_to_begin, { isServerSettingOn(LTSettings.ADD_TASK_TO_BEGIN) }) {
            // Server settings hold the strings "1" and "0", not booleans.
            putServerSetting(LTSettings.ADD_TASK_TO_BEGIN, if (it) "1" else "0")
        },
        SwitchRow(R.string.settings_toast_after_add_task, { settings!!.isShowToastAfterAddTask }) {
            settings!!.setShowToastAfterAddTask(it)
        },
        SwitchRow(R.string.settings_stopwatch, { isServerSettingOn(LTSettings.STOPWATCH) }) {
            // Same "1"/"0" encoding as above.
            putServerSetting(LTSettings.STOPWATCH, if (it) "1" else "0")
        },
    )
}
