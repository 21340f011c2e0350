/*
 * Shows notification entities in a RecyclerView, one NotificationsItemView per row, and passes
 * taps and long presses to the given listener as LNotifications converted from the entities. New
 * data arrives through setNotificationsList, which diffs it against the current contents, replaces
 * the list in place and then dispatches the changes. Every tap or long press first pushes the sync
 * service's wait time 3000 ms ahead. Long presses are ignored while a sync is running. The context
 * captured in onCreateViewHolder is later used for the error toast.
 */
package com.renvera.galdera.modern.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.instance_sync.GaldeRaSyncService
import com.renvera.galdera.migration.mappers.toLNotifications
import com.renvera.galdera.modern.domains.lion.LNotifications
import com.renvera.galdera.modern.helper.SwapTaskOrderHelper
import com.renvera.galdera.modern.view.list_item.NotificationsItemView
import com.renvera.galdera.utils.LNotificationsDiffUtilsCallback
import com.galdera.data.entities.LNotificationsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class NotificationsAdapter(private val itemListener: NotificationsItemView.OnNotificationItemListener):
    RecyclerView.Adapter<NotificationsAdapter.ViewHolder>(), CoroutineScope by MainScope() {

    /**
     * Only cleared and refilled, never reassigned, so getItemCount, binding and click lookups all
     * read the same instance.
     */
    val notificationsList: MutableList<LNotificationsEntity> = mutableListOf()

    private var swapTaskHelper: SwapTaskOrderHelper? = null
    var completedTaskPosition = -1

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder has been
     * created.
     */
    var context: Context? = null

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The `!!` throws NullPointerException if the item layout has no such container. Both
         * click listeners are attached to this container.
         */
        var mainView: ViewGroup = itemView.findViewById<ViewGroup>(R.id.ll_notifications_main_container)!!
    }

    fun setNotificationsList(value: List<LNotificationsEntity>) {
        updateDataWithDiffUtil(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // Non-null here because it was assigned from the parent on the line above.
        val lNotificationsItemView = NotificationsItemView(context!!, itemListener)
        val viewHolder = ViewHolder(lNotificationsItemView)
        // Listeners are attached once per holder, not on each bind. They read adapterPosition when
        // the click happens, so they follow the holder as it is rebound to other rows.
        setOnClickListeners(viewHolder)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    private fun setOnClickListeners(viewHolder: ViewHolder) {
        viewHolder.mainView.setOnClickListener {
            // Postpone synchronization for 3 seconds while the user interacts
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
            // adapterPosition is -1 (NO_POSITION) while the holder is being removed or its
            // position is pending. Skipping that case keeps the list lookup in range.
            if(viewHolder.adapterPosition > -1) {
                itemListener.onClickNotification(getNotificationAtPosition(viewHolder.adapterPosition))
            }
        }
        viewHolder.mainView.setOnLongClickListener {
            GaldeRaSyncService.setWaitSync(System.currentTimeMillis() + 3000)
            // Only an explicit true blocks the long press, so a null value counts as not syncing.
            // The wait time above is extended either way.
            if(SynchronizationNew.isSyncNow().value != true) {
                if(viewHolder.adapterPosition > -1) {
                    itemListener.onLongClickNotification(getNotificationAtPosition(viewHolder.adapterPosition))
                }
            }
            // Returning true consumes the long press, so the plain click listener does not fire
            // for the same gesture.
            true
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val lNotificationsItemView = viewHolder.itemView as NotificationsItemView
        val lNotifications = notificationsList[position]
        // Rows with a null uid are not bound, so a recycled view keeps whatever data it last
        // showed.
        if (lNotifications.uid!=null)
            lNotificationsItemView.setData(lNotifications)
    }

    /**
     * Converts at click time, so the listener gets an object built from the entity currently at
     * that position.
     */
    private fun getNotificationAtPosition(position: Int) : LNotifications {
        return notificationsList[position].toLNotifications()
    }

    private fun updateDataWithDiffUtil(newNotificationList: List<LNotificationsEntity>) {
        // The old contents are compared before they are cleared on the next line.
        val diffUtilsCallback = LNotificationsDiffUtilsCallback(notificationsList, newNotificationList)
        val diffResult = DiffUtil.calculateDiff(diffUtilsCallback)
        notificationsList.clear()
        notificationsList.addAll(newNotificationList)
        // By this point the list has already been replaced. A failed dispatch is only reported
        // with a short toast.
        try {
            diffResult.dispatchUpdatesTo(this)
        } catch (e: Exception) {
            Toast.makeText(context, R.string.error_update_recycler_view, Toast.LENGTH_SHORT).show()
        }
    }
}
