/*
 * Binds task rows from a database Cursor into LTaskItemView rows and forwards clicks, long clicks
 * and status taps to an OnLTaskItemListener as LTask objects built from the cursor row. Drag
 * reordering arrives through onItemMove and onItemDrop: each move only shifts rows on screen, and
 * the net change is written to the database once, on drop, through SwapTaskOrderHelper. The
 * context captured when views are created and the helper created on the first bind are shared
 * state that later calls rely on. Inside a SlidingActivity, taps first push GaldeRaSyncService's
 * wait time three seconds ahead, long clicks turn the activity's pull-to-refresh off, and a drop
 * turns it back on.
 */
package com.renvera.galdera.modern.adapter

import android.content.Context
import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvera.galdera.R
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.modern.activity.BaseActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.SwapTaskOrderHelper
import com.renvera.galdera.modern.view.list_item.LTaskItemView
import com.renvera.galdera.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Task adapter for RecyclerView
 * implementation use Cursor structure.
 */
class LTaskAdapter(
    private val itemListener: LTaskItemView.OnLTaskItemListener,
    recyclerView: RecyclerView
) : CursorRecyclerViewAdapter<LTaskAdapter.ViewHolder>(
    null,
    recyclerView
), ItemTouchHelperAdapter, CoroutineScope by MainScope() {
    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first view holder is
     * created; the non-null assertions in binding and in the click handlers depend on that order.
     */
    var context: Context? = null
    /**
     * Created lazily on the first bind; while it is still null, onItemDrop writes nothing to the
     * database.
     */
    private var swapTaskHelper: SwapTaskOrderHelper? = null
    var completedTaskPosition = -1

    /**
     * These hold the first source and the latest target of the current drag; -1 means no drag is
     * in progress, and both are set back to -1 after each drop.
     */
    private var startPosition = -1
    private var endPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val listItemView: View =
            LTaskItemView.from(
                context!!, itemListener
            )

        val viewHolder = ViewHolder(listItemView)
        setOnClickListeners(viewHolder)
        return viewHolder
    }

    /**
     * Every handler checks adapterPosition > -1 because the holder reports -1 when it can no
     * longer be resolved to a row, and getTaskAtPosition needs a real row.
     */
    private fun setOnClickListeners(viewHolder: ViewHolder) {
        viewHolder.mainView.setOnClickListener {
            if (context is SlidingActivity) {
                GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
                // In a SlidingActivity the row background is also reset after the click is
                // forwarded.
                if (viewHolder.adapterPosition > -1) {
                    itemListener.onClickTask(
                        getTaskAtPosition(viewHolder.adapterPosition),
                        (viewHolder.itemView as LTaskItemView).hasChilds
                    )
                    (viewHolder.itemView as LTaskItemView).resetColorBackground()
                }
            } else if (viewHolder.adapterPosition > -1) {
                itemListener.onClickTask(
                    getTaskAtPosition(viewHolder.adapterPosition),
                    (viewHolder.itemView as LTaskItemView).hasChilds
                )
            }
        }
        viewHolder.mainView.setOnLongClickListener {
            if (context is SlidingActivity) {
                GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
                // In a SlidingActivity the long click does nothing while a sync is running, yet
                // the listener still returns true, so the gesture counts as handled either way.
                if (SynchronizationNew.isSyncNow().value != true) {
                    if (viewHolder.adapterPosition > -1) {
                        (context as SlidingActivity).mSwipeRefreshLayout.isEnabled = false
                        itemListener.onLongClickTask(getTaskAtPosition(viewHolder.adapterPosition))
                    }
                }
            } else if (viewHolder.adapterPosition > -1) itemListener.onLongClickTask(getTaskAtPosition(viewHolder.adapterPosition))
            true
        }
        // Status taps push the sync wait in any activity and pass the position and the icon view
        // along with the task.
        viewHolder.taskStatus.setOnClickListener {
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
            if (viewHolder.adapterPosition > -1) {
                itemListener.onClickTaskStatus(
                    getTaskAtPosition(viewHolder.adapterPosition),
                    viewHolder.adapterPosition,
                    viewHolder.taskStatus
                )
            }
        }
    }

    /**
     * Drawing the row is left to LTaskItemView.setData; the helper is built here because context
     * has been set by onCreateViewHolder by this point.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, cursor: Cursor) {
        (viewHolder.itemView as LTaskItemView).setData(cursor)
        if (swapTaskHelper == null) swapTaskHelper = SwapTaskOrderHelper(context!!)
    }

    /**
     * Called on each step of a drag. Example: dragging 2→3 and then 3→4 leaves startPosition 2 and
     * endPosition 4, while only the on-screen order changes here.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (startPosition == -1) startPosition = fromPosition
        endPosition = toPosition
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Re-enables pull-to-refresh, writes the net move once, then resets. With start 2 and end 4,
     * updateDatabase receives (cursor, 2, 4); a drag 2→3→2 leaves start equal to end, so nothing
     * is written.
     */
    override fun onItemDrop(fromPosition: Int, toPosition: Int) {
        if (context is SlidingActivity) {
            (context as SlidingActivity).mSwipeRefreshLayout.isEnabled = true
        }
        if (startPosition != endPosition) {
            if (swapTaskHelper != null) swapTaskHelper!!.updateDatabase(
                cursor!!,
                startPosition, endPosition
            )
        }
        startPosition = -1
        endPosition = -1
    }

    /**
     * A swipe opens the task's context menu in a SlidingActivity and otherwise acts as a long
     * click; any exception, such as one from a null cursor, is logged and not rethrown.
     */
    override fun onItemSwipe(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        try {
            if (context is SlidingActivity) {
                (context as BaseActivity).openContextMenuForCurrentTask(
                    cursor!!,
                    position,
                    viewHolder.itemView
                )
            } else itemListener.onLongClickTask(getTaskAtPosition(position))
        } catch (e: Exception) {
            Utils.toLog(e)
        }
    }

    /**
     * Moves the shared cursor to the row and builds the LTask from it, so the cursor's position
     * changes as a side effect, and the call throws if no cursor is set.
     */
    fun getTaskAtPosition(position: Int): LTask {
        cursor!!.moveToPosition(position)
        return LTask(cursor)
    }

    /**
     * Looks up its three views once; each lookup asserts non-null, so an item layout without these
     * ids fails when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainContainer: ViewGroup = itemView.findViewById<ViewGroup>(R.id.flMainTaskContainer)!!
        val mainView: LinearLayout = itemView.findViewById<LinearLayout>(R.id.llMainTaskInfoContainer)!!
        val taskStatus: ImageView = itemView.findViewById<ImageView>(R.id.ivTaskStatus)!!

        /**
         * Highlights the row while it is being dragged or swiped and keeps pull-to-refresh off for
         * the length of the gesture.
         */
        fun onItemSelected(context: Context) {
            (itemView as LTaskItemView).findViewById<LinearLayout>(R.id.llMainTaskInfoContainer)!!
                .setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.lightgray_3
                    )
                )
            if (context is SlidingActivity) {
                context.mSwipeRefreshLayout.isEnabled = false
            }
        }

        /**
         * Removes the highlight through the item view's own background reset.
         */
        fun onItemClear(context: Context) {
            (itemView as LTaskItemView).resetColorBackground()
        }
    }
}
