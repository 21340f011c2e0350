/*
 * Defines the callbacks that forward row drag, drop and swipe gestures to an adapter's data.
 */
package com.renvera.galdera.modern.adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDrop(fromPosition: Int, toPosition: Int)
    fun onItemSwipe(viewHolder: RecyclerView.ViewHolder, direction: Int)
}
