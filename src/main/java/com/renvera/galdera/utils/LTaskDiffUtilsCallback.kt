/*
 * Lets DiffUtil work out the updates between two LTask lists. Rows are matched by uid, and a
 * matched row counts as unchanged only when the two LTask objects are equal.
 */
package com.renvera.galdera.utils

import androidx.recyclerview.widget.DiffUtil
import com.renvera.galdera.modern.domains.lion.LTask

class LTaskDiffUtilsCallback(private val oldLTaskList: List<LTask>,
                             private val newLTaskList: List<LTask>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldLTaskList.size
    }

    override fun getNewListSize(): Int {
        return newLTaskList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldLTaskList[oldItemPosition].uid == newLTaskList[newItemPosition].uid
    }

    /**
     * Uses the equals of LTask, so the fields it covers decide which edits trigger a rebind.
     * Without an override, only the same instance counts as equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldLTaskList[oldItemPosition] == newLTaskList[newItemPosition]
    }

}
