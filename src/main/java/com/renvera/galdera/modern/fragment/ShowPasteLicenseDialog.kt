/*
 * Opens the license dialog in its add-task form, only while the fragment is attached to an
 * activity.
 */
package com.renvera.galdera.modern.fragment

import android.app.Activity
import com.renvera.galdera.modern.dialog.LicenseLTDialog

internal fun TasksFragment.showPasteLicenseDialog() {
    activity?.let {
        val dialog = LicenseLTDialog(requireContext(), activity as Activity?, false)
        dialog.getAddTask().showDialog(it.supportFragmentManager)
    }
}
