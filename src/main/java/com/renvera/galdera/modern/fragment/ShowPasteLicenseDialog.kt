package com.renvera.galdera.modern.fragment

import android.app.Activity
import com.renvera.galdera.modern.dialog.LicenseLTDialog

private fun TasksFragment.showPasteLicenseDialog() {
    // Does nothing when the fragment has no activity.
    activity?.let {
        val dialog = LicenseLTDialog(requireContext(), activity as Activity?)
        dialog.addTask.showDialog(it.supportFragmentManager)
    }
}
