/*
 * Sets llLimitedMode's background to the white color resource looked up from fragment.app. The
 * call is skipped when llLimitedMode is null.
 */
package com.renvera.galdera.modern.fragment

import androidx.core.content.ContextCompat

import com.renvera.galdera.R

class ResetNoTasksLimitedBackground41(private val fragment: TasksFragment) {
    operator fun invoke() {
        fragment.llLimitedMode?.setBackgroundColor(
            ContextCompat.getColor(
                fragment.app, R.color.white
            )
        )
    }
}
