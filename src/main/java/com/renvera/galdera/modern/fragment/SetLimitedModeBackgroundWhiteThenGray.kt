/*
 * Sets the limited-mode layout background twice, white then light gray, skipping both when the
 * layout is null.
 */
package com.renvera.galdera.modern.fragment

import androidx.core.content.ContextCompat

internal suspend fun TasksFragment.setLimitedModeBackgroundWhiteThenGray() {
    llLimitedMode?.setBackgroundColor(
        ContextCompat.getColor(
            app,
            com.renvera.galdera.R.color.white
        )
    )
    // Applied last, so light gray stays.
    llLimitedMode?.setBackgroundColor(
        ContextCompat.getColor(
            app,
            com.renvera.galdera.R.color.lightgray_4
        )
    )
}
