/*
 * Shows the stored notifications newest first in a RecyclerView and marks rows as read as they
 * scroll into view. Database LiveData feeds the adapter, from onCreate and again from the view
 * lifecycle. On each scroll event the visible positions are looked up in a cached list, which is
 * reloaded from DbHelperNew once after every data change. Each unread row gets readed 1 and usn 0,
 * is written back, and triggers a SynchronizationNew run on the IO dispatcher. Tapping a row with
 * a valid URL opens it. The adapter, mode flags and touch state sit in the companion object,
 * shared by every instance.
 */
package com.renvera.galdera.modern.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.migration.mappers.toLNotifications
import com.renvera.galdera.migration.mappers.toLNotificationsEntity
import com.renvera.galdera.modern.activity.NotificationsActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.adapter.NotificationsAdapter
import com.renvera.galdera.modern.domains.lion.LNotifications
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.view.list_item.NotificationsItemView
import com.renvera.galdera.utils.LTPowerManager
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.views.CustomEditTextNewNew
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NotificationsFragment : BaseSyncStatusFragment(), NotificationsItemView.OnNotificationItemListener,
    CustomEditTextNewNew.BackPressedListener {

    /**
     * When null the fragment acts as a top-level screen, with a hamburger indicator, edge-margin
     * sliding menu and no swipe-back. Otherwise onStart shows a white back arrow and onViewCreated
     * installs the TouchEvent swipe-back listener.
     */
    private var mParent: LNotifications? = null

    internal var mListView: RecyclerView? = null

    private var mProgressBar: ProgressBar? = null
    /**
     * Indexed by adapter position in setReaded, so it must keep the same newest-first order as the
     * adapter's list; both come from the Desc queries.
     */
    internal var mNotificationsList: List<LNotifications>? = null
    /**
     * The row that changeNotification marks and stores; setReaded assigns it right before each
     * call.
     */
    internal var mNotification: LNotifications? = null

    /**
     * True from onCreate until the first onViewCreated, so the loader is started once per fragment
     * instance and not again when only the view is recreated.
     */
    private var mInitAfterCreation = false

    private var mActivity: NotificationsActivity? = null
    private var mFm: FragmentManager? = null

    private var mMenuInflater: MenuInflater? = null
    private var btnDeleteNotification: Button? = null
    private var mApp: LTApplication? = null

    /**
     * Set when a scroll marks a row as read and cleared as soon as the sync for it is launched.
     */
    internal var needSync = false
    internal var isStartedScroll = true

    /**
     * Relies on onAttach and onCreate having set mActivity and mFm. commitAllowingStateLoss does
     * not throw after the state is saved, but the replacement can then be lost on restore.
     */
    override fun startFragment(fragment: BaseFragment, toBackStack: Boolean) {
        val transaction = mFm!!.beginTransaction()
        transaction.replace(mActivity!!.containerId, fragment)
        if (toBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        mInitAfterCreation = true
        isCheckModeOn = false
        isAddModeOn = false

        mFm = parentFragmentManager

        val data = dbHelperNew.liveDataAllLNotificationsDesc()

        // This observer is bound to the fragment, not the view, so it can fire while mAdapter is
        // still null; the safe call skips that update. post defers hiding the progress bar to a
        // later pass of the message queue, after this update.
        data.observe(this) {
            mAdapter?.setNotificationsList(it.toMutableList())

            mListView?.post{
                hideProgressBar()
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        mMenuInflater = inflater
        // Removes any items added earlier in the menu pass, so this screen shows no options.
        menu.clear()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException under any other host activity; every mActivity!! below relies
        // on this cast.
        mActivity = context as NotificationsActivity
    }

    override fun onStart() {
        super.onStart()
        setActionBar()
        try {
            if (mActivity!!.supportActionBar != null) {
                if (mParent == null) {
                    // In portrait a top-level screen lets the sliding menu open from the edge
                    // margin. The nested branch below sets TOUCHMODE_NONE so horizontal swipes are
                    // left to TouchEvent.
                    if (!Utils.isLandOrientation(app) && SlidingActivity.mSlidingMenu != null) {
                        SlidingActivity.mSlidingMenu!!.touchModeAbove = SlidingMenu.TOUCHMODE_MARGIN
                    }
                    // Landscape shows no up button, so the hamburger is only set in portrait.
                    if (Utils.isLandOrientation(app)) {
                        mActivity!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false);
                        mActivity!!.supportActionBar!!.setHomeButtonEnabled(false);
                    } else {
                        mActivity!!.supportActionBar!!.setHomeAsUpIndicator(R.drawable.hamburger);
                        mActivity!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true);
                        mActivity!!.supportActionBar!!.setHomeButtonEnabled(true);
                    }
                } else {
                    if (!Utils.isLandOrientation(app) && SlidingActivity.mSlidingMenu != null) {
                        SlidingActivity.mSlidingMenu!!.touchModeAbove = SlidingMenu.TOUCHMODE_NONE
                    }
                    mActivity!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true);
                    mActivity!!.supportActionBar!!.setHomeButtonEnabled(true);

                    val arrowBack = ContextCompat.getDrawable(mActivity!!, R.drawable.ic_arrow_left)
                    if (arrowBack != null) {
                        // Tints the arrow white with SRC_ATOP before it becomes the up indicator.
                        arrowBack.setColorFilter(ContextCompat.getColor(mActivity!!,
                            R.color.white), PorterDuff.Mode.SRC_ATOP);
                    }

                    mActivity!!.supportActionBar!!.setHomeAsUpIndicator(arrowBack)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        setSwipeRefreshLayoutRefresh(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, b: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications_list, container, false)
    }

    override fun onViewCreated(v: View, b: Bundle?) {
        super.onViewCreated(v, b)
        // Locks the current orientation, so rotation does not recreate the activity while the list
        // is shown.
        lockOrientation(true)

        SynchronizationNew.isSyncNow().observe(viewLifecycleOwner) {
            // Sync progress only drives the refresh indicator for swipe-started syncs. Clearing
            // the flag when the sync ends keeps later background syncs from showing it.
            if (SynchronizationNew.isSwipeSync()) {
                setRefreshing(it)
                if (!it) {
                    SynchronizationNew.setSwipeSync(false)
                }
            }
        }

        mProgressBar = v.findViewById<View>(R.id.progress_bar) as ProgressBar
        mListView = v.findViewById(R.id.listNotifications)
        btnDeleteNotification = v.findViewById(R.id.item_notification_close)

        // mAdapter lives in the companion object, so this replaces the adapter any other instance
        // had set.
        mAdapter = NotificationsAdapter(this)

        val linearLayoutManager = LinearLayoutManager(mActivity)
        mListView?.layoutManager = linearLayoutManager
        mListView?.adapter = mAdapter

        registerForContextMenu(mListView!!)

        if (isAdded) {
            // TouchEvent gets the manager to pop on a right swipe; TouchEvent2 only keeps the
            // shared firstTouch flag in step.
            if (mParent != null) {
                mListView?.setOnTouchListener(TouchEvent(parentFragmentManager))
            } else {
                mListView?.setOnTouchListener(TouchEvent2())
            }
        }

        val data = dbHelperNew.liveDataAllLNotificationsDesc()

        data.observe(viewLifecycleOwner) {
            mAdapter!!.setNotificationsList(it.toMutableList())
            // The list changed, so the next scroll reads it again and positions match the rows.
            isStartedScroll = true
        }

        if (mInitAfterCreation) {
            mInitAfterCreation = false
            // this is passed as the loader callbacks, with the same loader id on every call.
            LoaderManager.getInstance(this).initLoader(R.id.lm_notifications_loader, null, this)
        }
        setReaded()
    }

    // Marks the notifications that become visible while scrolling as read and starts a sync.
    private fun setReaded() {
        // Captured by the listener and overwritten on every scroll event.
        var positionFirst = -1
        var positionLast = -1
        mListView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // With no visible item both calls return -1, so the loop runs once with i = -1.
                // getOrNull(-1) then yields null and nothing is marked.
                positionFirst = (mListView!!.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                positionLast = (mListView!!.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                // One coroutine per visible row: with rows 3 to 7 visible, each scroll event
                // launches five. They run on the main dispatcher and are cancelled with the
                // fragment.
                for (i in positionFirst..positionLast) {
                    lifecycleScope.launch {

                        // The list is read from the database on the first scroll event after it
                        // changed. Until then the cached mNotificationsList is reused, and the
                        // readed flags set below stay in that cache.
                        if (isStartedScroll) {
                            mNotificationsList = DbHelperNew.getInstance(requireContext())
                                .getAllLNotificationsDesc()?.map { it.toLNotifications() }
                            isStartedScroll = false
                        }

                        // Rows with readed 1, or positions past the cached list, are skipped.
                        // Because changeNotification sets readed on the cached object, the same
                        // row is not marked again on later scrolls.
                        if (mNotificationsList?.getOrNull(i)?.readed == 0) {
                            mNotification = mNotificationsList!![i]
                            if (mNotification != null) {
                                changeNotification(mNotification!!)
                            }
                            needSync = true
                        }

                        // Checked right after marking, so each newly read row launches its own
                        // sync. With three unread rows visible, three syncs start.
                        if (needSync) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Throws ClassCastException inside the IO coroutine if the stored
                                // profile is not a GaldeRaUser.
                                val user = settings.userProfile as GaldeRaUser
                                SynchronizationNew(app, user).startSync()
                            }
                            needSync = false
                        }
                    }
                }
            }
        })
    }

    internal fun changeNotification(notification: LNotifications) {

        // The parameter is ignored. The method marks and stores mNotification, so it must be set
        // before this is called.
        // usn 0 marks the notification as changed on this device, so the sync sends it.
        if (mNotification != null) {
            mNotification!!.readed = 1
            mNotification!!.setmUsn(0)
        }
        try {
            // runBlocking holds the calling thread until the row is written, so the update is in
            // the database before the sync launched next reads it. A failure is only logged.
            mNotification?.let { runBlocking {
                    DbHelperNew.getInstance(requireContext()).updateLNotifications(it.toLNotificationsEntity())
                }
            }
        } catch (e: Exception) {
            Utils.writeToFullLog("SYNC NOTIFICATION ERROR $e", context)
        }
    }

    /**
     * The list and the bar swap visibility; hideProgressBar reverses this once data arrives.
     */
    fun showProgressBar() {
        mListView?.visibility = View.GONE
        mProgressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        mProgressBar?.visibility = View.GONE
        mListView?.visibility = View.VISIBLE
    }

    override fun onClickNotification(notification: LNotifications) {
        // Rows without a link, or with text URLUtil does not accept as a URL, ignore the tap.
        if (!notification.link.isNullOrEmpty() && URLUtil.isValidUrl(notification.link)) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(notification.link))
            startActivity(i)
        }
    }

    override fun onLongClickNotification(notification: LNotifications) {}

    override fun onClickBack() {}

    override fun onFragmentResult(data: Any, requestCode: Int) {}

    private fun setActionBar() {
        mActivity!!.setToolbarTitle(app.getString(R.string.info_notifications_title))
    }

    override fun getIntentFilter(): IntentFilter? {
        // Subscribes only to the action-bar update; onBroadcastReceive answers it by resetting the
        // toolbar title.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.renvera.galdera.fragment.MenuFragment.ACTION_UPDATE_ACTION_BAR")
        return intentFilter
    }

    override fun onBroadcastReceive(context: Context, intent: Intent) {
        super.onBroadcastReceive(context, intent)
        when (intent.action) {
            "com.renvera.galdera.fragment.MenuFragment.ACTION_UPDATE_ACTION_BAR" -> {
                setActionBar()
            }
            else ->{

            }
        }
    }

    companion object {
        const val ACTION_CALENDAR_ITEM: String = "ACTION_CALENDAR_ITEM"

        private val CLASS_PATH: String = "NotificationsFragment"
        /**
         * Pixel limits for TouchEvent: a swipe must move more than 130 and less than 750 across,
         * and less than 150 down or up.
         */
        private const val X_MIN: Int = 130
        private const val X_MAX: Int = 750
        private const val Y_MAX: Int = 150
        /**
         * Shared by both listeners and all instances. It marks that the next DOWN or MOVE starts a
         * new gesture.
         */
        private var firstTouch = true
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }

        var mAdapter: NotificationsAdapter? = null
        private var mMenuItem: BaseMenuItem? = null

        var isCheckModeOn = false

        var isAddModeOn = false

    }

    /**
     * Both branches get the power manager for the app. When refreshing stops, sleepUnlock is
     * called on it, and then the swipe layout is updated either way.
     */
    private fun setRefreshing(refreshing: Boolean) {
            if (refreshing) {
                LTPowerManager.getInstance(app)
            } else {
                LTPowerManager
                    .getInstance(app)
                    .sleepUnlock()
            }

        setSwipeRefreshLayoutRefresh(refreshing)
    }


    // A rightward horizontal swipe within the limits pops the back stack.
    inner class TouchEvent(manager: FragmentManager) : View.OnTouchListener {
        /**
         * Start point of the gesture, taken from the first DOWN or MOVE after firstTouch was
         * reset.
         */
        private var mX = 0f
        private var mY = 0f
        /**
         * Held weakly so the listener does not keep the manager alive; a cleared reference means
         * no pop.
         */
        private val mManager = WeakReference(manager)
        override fun onTouch(v: View, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (firstTouch) {
                    mX = e.x
                    mY = e.y
                    firstTouch = false
                }
                MotionEvent.ACTION_UP -> {
                    val absoluteX = abs(e.x - mX)
                    val absoluteY = abs(e.y - mY)
                    firstTouch = true
                    // Example: start (100, 200), up at (400, 260). dx is 300, between 130 and 750,
                    // and dy is 60, between 0 and 150, so the stack pops and the event is
                    // consumed. A perfectly level swipe has dy 0 and fails absoluteY > 0.
                    if (e.x > mX && absoluteX > X_MIN && absoluteX < X_MAX && absoluteY > 0 && absoluteY < Y_MAX) {
                        val m: FragmentManager? = mManager.get()
                        m?.popBackStack()
                        return true
                    }
                    return false
                }
            }
            return false
        }
    }

    inner class TouchEvent2 : View.OnTouchListener {
        /**
         * Returns false on every event so the RecyclerView keeps handling scrolls.
         */
        override fun onTouch(v: View, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (firstTouch) {
                    firstTouch = false
                }
                MotionEvent.ACTION_UP -> {
                    firstTouch = true
                    return false
                }
            }
            return false
        }
    }

    private fun lockOrientation(lock: Boolean) {
        // SCREEN_ORIENTATION_LOCKED keeps whatever orientation is current; SCREEN_ORIENTATION_USER
        // hands control back to the user's rotation setting.
        mActivity!!.requestedOrientation = if (lock) {
            ActivityInfo.SCREEN_ORIENTATION_LOCKED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER
        }
    }

    override fun onReceivingObjects(code: Int, vararg objects: Any?) {

    }

    private fun setSwipeRefreshLayoutRefresh(refresh: Boolean) {
    }
}
