/*
 * Sets the limited-mode layout to the white color resource; nothing happens while the layout is
 * null.
 */
package com.renvera.galdera.modern.fragment

import androidx.core.content.ContextCompat

internal suspend fun TasksFragment.resetNoTasksWhiteBackgroundSecond() {
    llLimitedMode?.setBackgroundColor(
        ContextCompat.getColor(
            app,
            com.renvera.galdera.R.color.white
        )
    )
}
