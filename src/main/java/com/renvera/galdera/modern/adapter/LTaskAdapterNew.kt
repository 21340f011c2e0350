/*
 * Backs a RecyclerView of tasks with its own list, which is replaced through DiffUtil. Each row is
 * bound to an LTaskItemView, and clicks, long clicks and status taps go to the listener passed in.
 * During a drag, onItemMove swaps rows live while startPosition and endPosition record where the
 * drag began and ended. onItemDrop then gives the order to SwapTaskOrderHelper and resets both.
 * The context is captured in onCreateViewHolder and the helper is built in onBindViewHolder, so
 * neither exists until the first row is created.
 */
package com.renvera.galdera.modern.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.SwapTaskOrderHelper
import com.renvera.galdera.modern.view.list_item.LTaskItemView
import com.renvera.galdera.utils.LTaskDiffUtilsCallback
import java.util.Collections

class LTaskAdapterNew(
    private val itemListener: LTaskItemView.OnLTaskItemListener
) : RecyclerView.Adapter<LTaskAdapterNew.ViewHolder>(), ItemTouchHelperAdapter {

    private val _taskList = mutableListOf<LTask>()

    val tasksList: MutableList<LTask>
        get() = _taskList

    var completedTaskPosition =-1
    /**
     * Stays null until the first onCreateViewHolder call.
     */
    var context: Context? = null

    private var swapTaskHelper: SwapTaskOrderHelper? = null

    /**
     * A value of -1 means no drag is in progress. onItemMove sets it on the first move of a drag,
     * and onItemDrop clears it.
     */
    private var startPosition = -1
    private var endPosition = -1

    fun updateDataWithDiffUtil(newTasksList: List<LTask>) {
        // The diff is computed synchronously against the old contents, before the list is cleared
        // below.
        val diffUtilCallback = LTaskDiffUtilsCallback(_taskList, newTasksList)
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        _taskList.clear()
        _taskList.addAll(newTasksList)
        // If applying the updates throws, a toast is shown. The list keeps the new data.
        try {
            diffUtilResult.dispatchUpdatesTo(this)
        }catch (exception: Exception)
        {
            Toast.makeText(context, R.string.error_update_recycler_view, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getItemCount(): Int {
        return _taskList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val ltiView = LTaskItemView(context!!, itemListener)
        val viewHolder = ViewHolder(ltiView)
        setOnClickListeners(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ltiView = holder.itemView as LTaskItemView

        // Rows whose task has no uid or no performer email are left unbound, so they keep whatever
        // the recycled view last showed.
        _taskList[position].let { task ->
            if (task.uid != null && task.emailPerformer != null) {
                ltiView.setData(task, holder.absoluteAdapterPosition)
            }
        }

        // Built here, not in the constructor, because the context is only known once a view holder
        // has been created.
        if(swapTaskHelper == null) swapTaskHelper = SwapTaskOrderHelper(context!!)
    }

    private fun setOnClickListeners(viewHolder: ViewHolder) {
        viewHolder.mainView.setOnClickListener {
            // Each tap sets the sync service's wait time to 3000 ms from now.
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
            // The position is -1 when the holder is no longer bound to an item, and this guard
            // skips such taps.
            if (viewHolder.absoluteAdapterPosition > -1) {
                itemListener.onClickTask(
                    getTaskAtPosition(viewHolder.absoluteAdapterPosition),
                    (viewHolder.itemView as LTaskItemView).hasChilds
                )
                (viewHolder.itemView as LTaskItemView).resetColorBackground()
            }
        }

        viewHolder.mainView.setOnLongClickListener {
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
            // Long presses do nothing while a synchronization is running. Returning true still
            // consumes the event.
            if (SynchronizationNew.isSyncNow.value != true) {
                if (viewHolder.absoluteAdapterPosition > -1) {
                    (context as? SlidingActivity)?.mSwipeRefreshLayout?.isEnabled = false
                    itemListener.onLongClickTask(getTaskAtPosition(viewHolder.absoluteAdapterPosition))
                }
            }
            true
        }

        viewHolder.taskStatus.setOnClickListener {
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
            if (viewHolder.absoluteAdapterPosition > -1) {
                itemListener.onClickTaskStatus(
                    getTaskAtPosition(viewHolder.absoluteAdapterPosition),
                    viewHolder.absoluteAdapterPosition, viewHolder.taskStatus
                )
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Dragging row 2 down to row 4 calls move(2,3) and then move(3,4). startPosition stays 2
        // and endPosition ends at 4.
        if (startPosition == -1) startPosition = fromPosition
        endPosition = toPosition

        if (startPosition!=-1 && toPosition!=-1) {
            Collections.swap(_taskList, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onItemDrop(fromPosition: Int, toPosition: Int) {
        (context as? SlidingActivity)?.mSwipeRefreshLayout?.isEnabled = true

        // A drag that ends where it started writes nothing. In the other case, take [A,B,C,D] with
        // B dragged from 1 to 3: the list is now [A,C,D,B], and the copy has B taken from 3 and
        // put back at 1, which gives [A,B,C,D].
        if(startPosition!=endPosition) {
            // The helper takes the rows as they stood before the drag, as the cursor adapters pass them.
            swapTaskHelper?.updateDatabase(_taskList.toMutableList().apply { add(startPosition, removeAt(endPosition)) }, startPosition, endPosition)
        }

        // Resetting both values lets the next drag record a fresh start position.
        startPosition = -1
        endPosition = -1
    }

    override fun onItemSwipe(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val absoluteAdapterPosition = viewHolder.absoluteAdapterPosition

        // Any failure is swallowed, for example a context that is not a SlidingActivity or a
        // position of -1 that indexes out of range.
        try {
            (context as SlidingActivity).apply {
                openContextMenuForCurrentTask(
                    _taskList[absoluteAdapterPosition],
                    viewHolder.itemView
                )
            }
        } catch (exception: Exception) {}
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list.
     */
    fun getTaskAtPosition(position: Int): LTask {
        return tasksList[position]
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws while the holder is being built if the item view lacks either id.
         */
        val mainView: LinearLayout = itemView.findViewById<LinearLayout>(R.id.llMainTaskInfoContainer)!!
        val taskStatus: ImageView = itemView.findViewById<ImageView>(R.id.ivTaskStatus)!!

        /**
         * Highlights the row in light gray and disables pull-to-refresh. onItemClear restores the
         * row's background.
         */
        fun onItemSelected(context: Context) {
            (itemView as LTaskItemView).findViewById<LinearLayout>(R.id.llMainTaskInfoContainer)!!
                .setBackgroundColor(ContextCompat.getColor(context, R.color.lightgray_3))
            (context as? SlidingActivity)?.mSwipeRefreshLayout?.isEnabled = false
        }

        fun onItemClear() {
            (itemView as LTaskItemView).resetColorBackground()
        }
    }
}
