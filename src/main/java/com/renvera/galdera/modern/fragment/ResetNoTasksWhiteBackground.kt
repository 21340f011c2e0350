/*
 * Paints the limited-mode layout white from the app context; a null layout is skipped.
 */
package com.renvera.galdera.modern.fragment

import androidx.core.content.ContextCompat

internal suspend fun TasksFragment.resetNoTasksWhiteBackground() {
    llLimitedMode?.setBackgroundColor(
        ContextCompat.getColor(app, com.renvera.galdera.R.color.white)
    )
}
