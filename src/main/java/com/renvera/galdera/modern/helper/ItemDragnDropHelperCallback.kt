/*
 * Turns ItemTouchHelper drag and swipe events on the task list into adapter calls and sync pauses.
 * Rows whose task emailCustomer equals the current user name can be dragged up and down, and any
 * row except the completed-task position can be swiped left. Each move step holds the sync service
 * back by 100 seconds and swaps rows in the adapter. When the gesture ends, a single drop call and
 * onSync run if any swap happened, and the hold shrinks to 3 seconds. Swipes draw and reset only
 * the row's mainView.
 */
package com.renvera.galdera.modern.helper

import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.adapter.LTaskAdapterNew
import com.renvera.galdera.utils.Utils

class ItemDragnDropHelperCallback(
    val adapter: LTaskAdapterNew,
    val onSync: () -> Unit

) : ItemTouchHelper.Callback() {

    private val user: String = LTSettings.getInstance().userName
    /**
     * Overwritten on every onMove step, so at drop they hold only the last step's pair; if the
     * adapter reports each swap, dragging from 2 to 4 ends with 3 and 4.
     */
    private var positionFrom: Int = 0
    private var positionTo: Int = 0
    /**
     * Set by onSwiped so clearView resets only mainView instead of the whole item.
     */
    private var isSwype = false


    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags: Int
        val positionDragged = viewHolder.absoluteAdapterPosition

        // A negative position means the holder has no adapter position yet, so the gesture is
        // refused and the user is asked to wait.
        if (positionDragged < 0)
        {
            Utils.showToast(adapter.context, adapter.context?.getString(R.string.wait_list_update), Toast.LENGTH_SHORT)
            dragFlags = 0
        }
        else if (positionDragged == adapter.completedTaskPosition) {
            dragFlags = 0
        } else {
            // Other users' tasks get swipe-only flags; own tasks may also be dragged.
            dragFlags = if (adapter.getTaskAtPosition(viewHolder.absoluteAdapterPosition).emailCustomer != user) {
                ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT)
            } else {
                ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT)
            }
        }
        return dragFlags
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Postpones sync by 100 seconds from now on each step; onSelectedChanged shortens this
        // when the gesture ends.
        GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 100000)
        // A step is refused when the target row belongs to another user, so own tasks cannot pass
        // over theirs.
        return if (adapter.getTaskAtPosition(target.absoluteAdapterPosition).emailCustomer == user) {
            orderChanged = true
            positionFrom = viewHolder.absoluteAdapterPosition
            positionTo = target.absoluteAdapterPosition
            adapter.onItemMove(positionFrom, positionTo)
            true
        } else {
            false
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemSwipe(viewHolder, direction)
        adapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
        isSwype = true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // The shared flag makes onItemDrop and onSync run once per gesture, not once per step.
            if (orderChanged){
                adapter.onItemDrop(positionFrom, positionTo)
                orderChanged = false
                onSync()
            }
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + (3 * 1000))
            if (adapter.context is SlidingActivity) {
                (adapter.context as SlidingActivity).mSwipeRefreshLayout.isEnabled = true
            }
        }
        // ItemTouchHelper reports the idle state with a null holder, so this block works on a row
        // being picked up.
        if (viewHolder != null) {
            val holder =
                viewHolder as LTaskAdapterNew.ViewHolder
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(holder.mainView)
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                holder.onItemSelected(adapter.context!!)
            }
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // During a swipe only mainView is translated, so the rest of the item view stays in place
        // behind it.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val holder =
                viewHolder as LTaskAdapterNew.ViewHolder
            val foregroundView = holder.mainView
            getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is LTaskAdapterNew.ViewHolder) {
            (viewHolder as LTaskAdapterNew.ViewHolder).onItemClear()
        }
        // After a swipe only mainView was moved, so only its translation is cleared.
        if (isSwype) {
            val foregroundView: View = (viewHolder as LTaskAdapterNew.ViewHolder).mainView
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView)
            isSwype = false
        } else {
            super.clearView(recyclerView, viewHolder)
        }
    }

    companion object {
        /**
         * Shared by every instance of this callback, so a move recorded by one is consumed by
         * whichever instance next sees the idle state.
         */
        var orderChanged = false
    }

}
