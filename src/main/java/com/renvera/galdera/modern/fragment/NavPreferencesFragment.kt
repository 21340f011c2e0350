package com.renvera.galdera.modern.fragment

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings

/**
 * Settings of the navigation menu: which sections and entries it shows, its task counts, and
 * whether a folder's list takes in the tasks of its subfolders.
 */
class NavPreferencesFragment : BasePreferencesFragment() {

    override val titleRes = R.string.settings_nav

    /**
     * A server option is put as the string "1" when on and "0" when off.
     */
    private fun serverSwitch(title: Int, name: String) =
        SwitchRow(title, { isServerSettingOn(name) }) { putServerSetting(name, if (it) "1" else "0") }

    /**
     * The first five rows are server options; the last two read and write their settings directly
     * through settings.
     */
    override fun createRows(): List<Row> = listOf(
        serverSwitch(R.string.settings_nav_show_tags, LTSettings.NAV_SHOW_TAGS),
        serverSwitch(R.string.settings_nav_show_markers, LTSettings.NAV_SHOW_MARKERS),
        serverSwitch(R.string.settings_nav_show_emps, LTSettings.NAV_SHOW_EMPS),
        serverSwitch(R.string.settings_nav_show_overdue, LTSettings.NAV_SHOW_OVERDUE),
        serverSwitch(R.string.settings_nav_show_summary, LTSettings.NAV_SHOW_SUMMARY),
        SwitchRow(R.string.settings_nav_show_unread, { settings!!.isShowUnreadTasks }) { settings!!.setShowUnreadTasks(it) },
        SwitchRow(R.string.settings_inside_folders, { settings!!.insideFolders }) { settings!!.setInsideFolders(it) },
    )

    companion object {
        @JvmStatic
        fun newInstance() = NavPreferencesFragment()
    }
}
