/*
 * Updates the row's child-count badge from a TaskChildrenCount; view changes are switched to
 * Dispatchers.Main, so callers may run elsewhere.
 */
package com.renvera.galdera.modern.view.list_item

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LTaskItemView.setChildsCount(taskChildsCount: TaskChildrenCount) {
    val tasks = taskChildsCount.tasks
    val unread = taskChildsCount.unread
    // hasChilds follows isEmpty() and stays on the view; the badge also needs notes plus tasks
    // above zero.
    if (!taskChildsCount.isEmpty()) {
        hasChilds = true
    } else {
        hasChilds = false
    }

    if (taskChildsCount.notes + tasks > 0) {
        withContext(Dispatchers.Main) {
            // Brown marks unread children, green none.
            bvChildsCount.setBadgeBackgroundColor(if (unread > 0) LTaskItemView.BADGE_BROWN_COLOR else LTaskItemView.BADGE_GREEN_COLOR)
            if (hasChilds) {
                // The count is capped: 600 tasks and 500 notes give 1100, shown as "999".
                bvChildsCount.text = if (tasks + taskChildsCount.notes < 999) (tasks + taskChildsCount.notes).toString() else "999"
                bvChildsCount.show()
            } else if (bvChildsCount.visibility != View.GONE) {
                bvChildsCount.hide()
            }
        }
    } else if (bvChildsCount.visibility != View.GONE) {
        withContext(Dispatchers.Main) {
            bvChildsCount.hide()
        }
    }
}
