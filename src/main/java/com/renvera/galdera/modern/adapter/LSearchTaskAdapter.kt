/*
 * Shows task rows from a cursor as LTaskItemView items, with tap, long-press, status-tap, drag and
 * swipe gestures passed to an OnLTaskItemListener. The adapter starts with no cursor. A drag is
 * tracked across onItemMove calls and saved to the database through SwapTaskOrderHelper once, in
 * onItemDrop.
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
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.SwapTaskOrderHelper
import com.renvera.galdera.modern.view.list_item.LTaskItemView
import com.renvera.galdera.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class LSearchTaskAdapter(
    private val itemListener: LTaskItemView.OnLTaskItemListener,
    recyclerView: RecyclerView
) : CursorRecyclerViewAdapter<LSearchTaskAdapter.ViewHolder>(null, recyclerView), ItemTouchHelperAdapter, CoroutineScope by MainScope() {

    /**
     * Set on each onCreateViewHolder and null until the first one; onBindViewHolder and onItemDrop
     * rely on it.
     */
    var context: Context? = null
    private var swapTaskHelper: SwapTaskOrderHelper? = null
    var completedTaskPosition = -1
    /**
     * -1 in both positions means no drag is in progress.
     */
    private var startPosition = -1
    private var endPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val v = LTaskItemView(context!!, itemListener)
        val holder = ViewHolder(v)
        setOnClickListeners(holder)
        return holder
    }

    private fun setOnClickListeners(viewHolder: ViewHolder) {
        // Like the status click, these listeners check for NO_POSITION before reading the
        // cursor.
        viewHolder.mainView.setOnClickListener { if (viewHolder.adapterPosition > -1) itemListener.onClickTask(getTaskAtPosition(viewHolder.adapterPosition), (viewHolder.itemView as LTaskItemView).hasChilds) }
        viewHolder.mainView.setOnLongClickListener { if (viewHolder.adapterPosition > -1) itemListener.onLongClickTask(getTaskAtPosition(viewHolder.adapterPosition)); true }
        viewHolder.taskStatus.setOnClickListener {
            // Runs before the position check, so it applies even when the click is then ignored.
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
            if (viewHolder.adapterPosition > -1) {
                itemListener.onClickTaskStatus(getTaskAtPosition(viewHolder.adapterPosition), viewHolder.adapterPosition, viewHolder.taskStatus)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, cursor: Cursor) {

        (viewHolder.itemView as LTaskItemView).setData(cursor)

        // Built on the first bind, since context is only known after a view holder has been
        // created.
        if (swapTaskHelper == null) {
            swapTaskHelper = SwapTaskOrderHelper(context!!)
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Only the first move of a drag sets the start; for example, moves 2→3 then 3→4 leave
        // startPosition 2 and endPosition 4.
        if (startPosition == -1) {
            startPosition = fromPosition
        }
        endPosition = toPosition
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDrop(fromPosition: Int, toPosition: Int) {
        if (context is SlidingActivity) {
            (context as SlidingActivity).mSwipeRefreshLayout.isEnabled = true
        }

        // Uses the tracked start and end, not the drop arguments. A drag that returns to its
        // start, or a drop with no move (both -1), writes nothing.
        if (startPosition != endPosition) {
            swapTaskHelper?.updateDatabase(cursor!!, startPosition, endPosition)

        }
        // Reset so the next drag starts its tracking afresh.
        startPosition = -1
        endPosition = -1
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var mainContainer: ViewGroup = v.findViewById<ViewGroup>(R.id.flMainTaskContainer)!!
        val mainView: LinearLayout = v.findViewById<LinearLayout>(R.id.llMainTaskInfoContainer)!!
        val taskStatus: ImageView = v.findViewById<ImageView>(R.id.ivTaskStatus)!!

        /**
         * Greys the item and turns off swipe-to-refresh while dragging; onItemDrop turns it back
         * on.
         */
        fun onItemSelected(context: Context) {
            (itemView as LTaskItemView).findViewById<LinearLayout>(R.id.llMainTaskInfoContainer)!!.setBackgroundColor(ContextCompat.getColor(context, R.color.lightgray_3))
            if (context is SlidingActivity) {
                context.mSwipeRefreshLayout.isEnabled = false
            }
        }

        fun onItemClear(context: Context) {
            (itemView as LTaskItemView).resetColorBackground()
        }
    }

    /**
     * A swipe opens the same action as a long press; adapterPosition may be -1, and any exception
     * from reading the task is logged and dropped.
     */
    override fun onItemSwipe(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapterPosition = viewHolder.adapterPosition

        try {
            itemListener.onLongClickTask(getTaskAtPosition(adapterPosition))
        } catch (e: Exception) {
            Utils.toLog(e)
        }
    }

    /**
     * Moves the shared cursor to the row before building the task; cursor must be non-null.
     */
    fun getTaskAtPosition(position: Int): LTask {
        cursor!!.moveToPosition(position)
        return LTask(cursor!!)
    }

}
