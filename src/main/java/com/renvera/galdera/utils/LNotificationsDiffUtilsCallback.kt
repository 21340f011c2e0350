/*
 * Lets DiffUtil work out the updates between two LNotificationsEntity lists. Rows are matched by
 * uid, and a matched row is redrawn when the two entities are not equal.
 */
package com.renvera.galdera.utils

import androidx.recyclerview.widget.DiffUtil
import com.galdera.data.entities.LNotificationsEntity

class LNotificationsDiffUtilsCallback(private val oldLNotificationsList: List<LNotificationsEntity>,
                                      private val newLNotificationsList: List<LNotificationsEntity>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldLNotificationsList.size
    }

    override fun getNewListSize(): Int {
        return newLNotificationsList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldLNotificationsList[oldItemPosition].uid == newLNotificationsList[newItemPosition].uid
    }

    /**
     * Relies on the equals of LNotificationsEntity. Without an override, this compares references,
     * so a reloaded copy holding identical data still counts as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldLNotificationsList[oldItemPosition] == newLNotificationsList[newItemPosition]
    }

}
