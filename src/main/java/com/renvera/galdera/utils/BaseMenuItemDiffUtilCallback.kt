/*
 * Tells RecyclerView's DiffUtil how two snapshots of BaseMenuItem lists differ, so an adapter
 * rebinds only the rows that changed. DiffUtil first pairs old and new items by uid through
 * areItemsTheSame. It then calls areContentsTheSame for each pair, and a pair that fails is
 * reported as changed. Both lists are read only by index and are kept as passed in.
 */
package com.renvera.galdera.utils

import androidx.recyclerview.widget.DiffUtil
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

class BaseMenuItemDiffUtilCallback(private val oldBaseMenuItemsList: List<BaseMenuItem>,
                                   private val newBaseMenuItemsList: List<BaseMenuItem>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldBaseMenuItemsList.size
    }

    override fun getNewListSize(): Int {
        return newBaseMenuItemsList.size
    }

    /**
     * Identity rests on uid alone, so an item that keeps its uid is treated as the same row even
     * if it moves or its other fields change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldBaseMenuItemsList[oldItemPosition].uid == newBaseMenuItemsList[newItemPosition].uid
    }

    /**
     * Compares field by field rather than with equals. A displayed field left out of this chain
     * can change without the row being redrawn, so any new visible field must be added here. The
     * uid test repeats areItemsTheSame, and hasBelow() is called on both items each time.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldBaseMenuItemsList[oldItemPosition].uid == newBaseMenuItemsList[newItemPosition].uid
                && oldBaseMenuItemsList[oldItemPosition].isOpened == newBaseMenuItemsList[newItemPosition].isOpened
                && oldBaseMenuItemsList[oldItemPosition].menuItemType == newBaseMenuItemsList[newItemPosition].menuItemType
                && oldBaseMenuItemsList[oldItemPosition].hasBelow() == newBaseMenuItemsList[newItemPosition].hasBelow()
                && oldBaseMenuItemsList[oldItemPosition].name == newBaseMenuItemsList[newItemPosition].name
                && oldBaseMenuItemsList[oldItemPosition].isVisible == newBaseMenuItemsList[newItemPosition].isVisible
                && oldBaseMenuItemsList[oldItemPosition].level == newBaseMenuItemsList[newItemPosition].level
                && oldBaseMenuItemsList[oldItemPosition].order == newBaseMenuItemsList[newItemPosition].order
                && oldBaseMenuItemsList[oldItemPosition].tasksNotes == newBaseMenuItemsList[newItemPosition].tasksNotes
                && oldBaseMenuItemsList[oldItemPosition].tasks == newBaseMenuItemsList[newItemPosition].tasks
                && oldBaseMenuItemsList[oldItemPosition].tasksFocus == newBaseMenuItemsList[newItemPosition].tasksFocus
                && oldBaseMenuItemsList[oldItemPosition].tasksUnreaded == newBaseMenuItemsList[newItemPosition].tasksUnreaded
                && oldBaseMenuItemsList[oldItemPosition].tasksUncompletedUnreaded == newBaseMenuItemsList[newItemPosition].tasksUncompletedUnreaded
                && oldBaseMenuItemsList[oldItemPosition].tasksUncompleted == newBaseMenuItemsList[newItemPosition].tasksUncompleted
                && oldBaseMenuItemsList[oldItemPosition].color == newBaseMenuItemsList[newItemPosition].color
    }

}
