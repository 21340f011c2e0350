/*
 * Shows the row's attachment icon when the task has files and collapses it otherwise.
 */
package com.renvera.galdera.modern.view.list_item

import android.view.View
import com.renvera.galdera.R
import com.renvera.galdera.utils.Utils

internal fun LTaskItemView.setFilesCountVisibility(isTaskFileExist: Boolean) {
    if (isTaskFileExist)
        // The else branch uses GONE, so the slot collapses when no file exists.
        Utils.changeVisibility(findViewById(R.id.ivAttachedFiles), View.VISIBLE)
    else
        Utils.changeVisibility(findViewById(R.id.ivAttachedFiles), View.GONE)
}
