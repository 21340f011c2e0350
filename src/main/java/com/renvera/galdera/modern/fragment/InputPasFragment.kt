package com.renvera.galdera.modern.fragment

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings

/**
 * Settings of adding tasks: new tasks at the top or the end of the lists, the toast after adding
 * one, the stopwatch of the task editor.
 */
class InputPasFragment : BasePreferencesFragment() {

    override val titleRes = R.string.settings_input

    override fun createRows(): List<Row> = listOf(
        SwitchRow(R.string.settings_add_task_to_begin, { isServerSettingOn(LTSettings.ADD_TASK_TO_BEGIN) }) {
            putServerSetting(LTSettings.ADD_TASK_TO_BEGIN, if (it) "1" else "0")
        },
        SwitchRow(R.string.settings_toast_after_add_task, { settings!!.isShowToastAfterAddTask }) {
            settings!!.setShowToastAfterAddTask(it)
        },
        SwitchRow(R.string.settings_stopwatch, { isServerSettingOn(LTSettings.STOPWATCH) }) {
            putServerSetting(LTSettings.STOPWATCH, if (it) "1" else "0")
        },
    )

    companion object {
        @JvmStatic
        fun newInstance() = InputPasFragment()
    }
}
