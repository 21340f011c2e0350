package com.renvera.galdera.modern.view.list_item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.galdera.data.entities.LNotificationsEntity
import com.renvera.galdera.databinding.NotificationsListItemViewBinding
import com.renvera.galdera.migration.mappers.toLNotifications
import com.renvera.galdera.modern.domains.lion.LNotifications
import java.text.DateFormat

/**
 * A notification of the list: its title, text and date, a mark while it is unread, and "more
 * details" when it carries a link, which hands it to the listener as a tap on it does.
 */
class NotificationsItemView(context: Context, private val mListener: OnNotificationItemListener) : FrameLayout(context) {

    private val binding = NotificationsListItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Taps read the entity shown now, so a recycled view hands on its current notification.
     */
    private var mNotification: LNotificationsEntity? = null

    init {
        layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.tvMoreDetails.setOnClickListener {
            mNotification?.let { mListener.onClickNotification(it.toLNotifications()) }
        }
    }

    fun setData(notification: LNotificationsEntity) {
        mNotification = notification
        binding.tvNotificationTitle.text = notification.title
        binding.tvNotificationText.text = notification.text
        // No date leaves the field empty; otherwise short date and time in the device's locale.
        binding.tvNotificationDateOfCreate.text = notification.dateCreate?.let {
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it)
        }
        // The link must be non-empty and a valid URL; anything else hides "more details".
        binding.tvMoreDetails.visibility =
            if (!notification.link.isNullOrEmpty() && URLUtil.isValidUrl(notification.link)) View.VISIBLE else View.GONE
        // The image is a web address, and the list has nothing that loads one.
        binding.ivNotificationImage.visibility = View.GONE
        binding.itemNotificationClose.visibility = View.GONE
        // Only readed == 1 hides the mark, and any other value shows it; INVISIBLE keeps its space
        // so the text does not shift.
        binding.ivIsReaded.visibility = if (notification.readed == 1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Shows the notification as read.
     */
    fun setReaded() {
        binding.ivIsReaded.visibility = View.INVISIBLE
    }

    interface OnNotificationItemListener {
        fun onClickNotification(notification: LNotifications)
        fun onLongClickNotification(notification: LNotifications)
    }
}
