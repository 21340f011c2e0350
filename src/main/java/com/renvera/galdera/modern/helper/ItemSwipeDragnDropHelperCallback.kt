/*
 * Drives drag-to-reorder and left swipe for an LSearchTaskAdapter list through ItemTouchHelper.
 * getMovementFlags decides for each row what is allowed, onMove forwards each drag step to the
 * adapter, and when the gesture goes idle onSelectedChanged reports the drop once, using the
 * companion flag orderChanged that every instance shares. Swipes are forwarded in onSwiped, which
 * sets isSwype so that clearView restores only the swiped inner view. During a drag the
 * GaldeRaSyncService wait is pushed 100 seconds ahead, and it is set back to three seconds ahead
 * when the gesture ends.
 */
package com.renvera.galdera.modern.helper

import android.graphics.Canvas
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.adapter.LSearchTaskAdapter
import com.renvera.galdera.utils.Utils

/**
 * Helper for RecycleView swipe and drag and drop support.
 */
class  ItemSwipeDragnDropHelperCallback(val adapter: LSearchTaskAdapter) : ItemTouchHelper.Callback() {
    /**
     * Set by onSwiped and read once in clearView to choose how the row is restored.
     */
    private var isSwype = false
    /**
     * These come from the latest onMove step, so onItemDrop receives the last step's positions and
     * not the drag's first source.
     */
    private var positionFrom = 0
    private var positionTo = 0
    /**
     * User name read once at construction; only rows whose emailCustomer equals it may be dragged
     * or used as a drop target.
     */
    private val user: String

    init {
        user = LTSettings.getInstance().userName
    }

    /**
     * A row with no adapter position shows a wait-for-update toast and cannot move, and the
     * completed-task row cannot move either. Rows of other customers can only be swiped left,
     * while the user's own rows can also be dragged up and down.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (viewHolder.adapterPosition < 0) {
            Utils.showToast(
                adapter.context,
                adapter.context?.getString(R.string.wait_list_update),
                Toast.LENGTH_SHORT
            )
            return 0
        } else if (viewHolder.adapterPosition == adapter.completedTaskPosition) return 0
        if (adapter.getTaskAtPosition(viewHolder.adapterPosition).emailCustomer != user)
            return makeMovementFlags(0, ItemTouchHelper.LEFT)
        else return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT)
    }

    /**
     * A move is accepted only onto a row the user owns; returning false leaves the rows unswapped.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        var result = false
        GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 100000)
        if (adapter.getTaskAtPosition(target.adapterPosition).emailCustomer == user) {
            orderChanged = true
            positionFrom = source.adapterPosition
            positionTo = target.adapterPosition
            adapter.onItemMove(positionFrom, positionTo)
            result = true
        }
        return result
    }

    /**
     * On idle, a pending order change is committed once and its flag cleared, and then the sync
     * wait and pull-to-refresh are restored.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Drag or swipe has finished
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            if (orderChanged) {
                adapter.onItemDrop(positionFrom, positionTo)
                orderChanged = false
            }
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
            if (adapter.context is SlidingActivity) {
                (adapter.context as SlidingActivity).mSwipeRefreshLayout.isEnabled = true
            }
        }
        if (viewHolder is LSearchTaskAdapter.ViewHolder) {
            // Let the view holder know that this item is being moved or dragged
            val itemViewHolder = viewHolder
            val mainContainer = itemViewHolder.mainView
            getDefaultUIUtil().onSelected(mainContainer)
            // The highlight is applied only while a gesture is active; ItemTouchHelper passes a
            // null holder when the state returns to idle.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                itemViewHolder.onItemSelected(adapter.context!!)
            }
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // During a swipe only the inner mainView is translated, so the outer container stays in
        // place; drags move the whole item.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder is LSearchTaskAdapter.ViewHolder) {
            // While swiping, only the main view is moved
            val itemViewHolder = viewHolder
            val mainContainer = itemViewHolder.mainView
            getDefaultUIUtil().onDraw(
                c, recyclerView, mainContainer, dX, dY,
                actionState, isCurrentlyActive
            )
        } else {
            super.onChildDraw(
                c, recyclerView, viewHolder, dX, dY,
                actionState, isCurrentlyActive
            )
        }
    }

    /**
     * Clears the highlight first, then resets either the swiped inner view or, after a drag, the
     * whole item.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is LSearchTaskAdapter.ViewHolder) {
            // Tell the view holder it's time to restore the idle state
            val itemViewHolder = viewHolder
            itemViewHolder.onItemClear(adapter.context!!)
        }
        if (isSwype) {
            val mainContainer = (viewHolder as LSearchTaskAdapter.ViewHolder).mainView
            getDefaultUIUtil().clearView(mainContainer)
            isSwype = false
        } else {
            super.clearView(recyclerView, viewHolder)
        }
    }

    /**
     * The row is rebound after the swipe is forwarded, so the swiped item is redrawn in its slot.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        isSwype = true
        adapter.onItemSwipe(viewHolder, direction)
        adapter.notifyItemChanged(viewHolder.adapterPosition)
    }

    /**
     * Long press starts a drag for any row, but getMovementFlags still limits which rows can move.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared by every instance of this callback, not kept per list.
         */
        var orderChanged = false
    }
}
