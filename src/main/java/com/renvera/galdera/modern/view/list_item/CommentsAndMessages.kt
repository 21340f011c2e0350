/*
 * Shows the row's messages icon when the task has messages and collapses it otherwise.
 */
package com.renvera.galdera.modern.view.list_item

import android.view.View
import com.renvera.galdera.R
import com.renvera.galdera.utils.Utils

internal fun LTaskItemView.setCommentsAndMessagesVisibility(isMessageExist: Boolean) {
    if (isMessageExist) {
        Utils.changeVisibility(findViewById(R.id.ivMessages), View.VISIBLE)
    } else {
        // GONE frees the icon's space in the row instead of leaving a gap.
        Utils.changeVisibility(findViewById(R.id.ivMessages), View.GONE)
    }
}
