package com.renvera.galdera.modern.fragment

import com.renvera.galdera.R

/**
 * General settings: the theme (the screen is built again in it at once) and whether completed
 * tasks are left out of the lists.
 */
class MainPreferencesFragment : BasePreferencesFragment() {

    override val titleRes = R.string.settings_main

    override fun createRows(): List<Row> = listOf(
        SwitchRow(R.string.settings_theme_dark, { settings!!.isThemeDark }) {
            settings!!.isThemeDark = it
            requireActivity().recreate()
        },
        SwitchRow(R.string.settings_hide_completed, { settings!!.isMakeTaskHide }) { settings!!.isMakeTaskHide = it },
    )
}
