package com.renvera.galdera.modern.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvera.galdera.activities.SettingsActivity
import com.renvera.galdera.databinding.DrawerHeaderBinding
import com.renvera.galdera.databinding.FragmentSlidingMenuBinding
import com.renvera.galdera.databinding.ItemDrawerBinding
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.R
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.adapter.RecycleAdapter
import com.renvera.galdera.modern.helper.ProjectDeleteHelper
import com.renvera.galdera.modern.domains.link.BaseTotalLink
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.MenuFragmentViewModel
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.ObserverAdapter
import com.renvera.galdera.modern.loader.MenuLoader
import com.renvera.galdera.modern.view.list_item.BaseMenuListItemView
import com.renvera.galdera.modern.view.list_item.MenuListItemView
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.UtilsNew
import com.renvera.galdera.views.LTCalendarView
import com.galdera.data.entities.CalendarDataEntity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * The navigation menu: the user's header (name, photo, unread notifications), the pinned entries
 * and the sections (for me, by me, projects, available projects, categories, colours, team, boards,
 * available boards), each list kept by the menu view model through MenuLoader. Choosing an item
 * keeps it in the settings and tells the task list and the toolbar by local broadcasts.
 */
class MenuFragment : BaseSyncStatusFragment(), BaseMenuListItemView.OnMenuListItemListener {

    lateinit var menuViewModel: MenuFragmentViewModel

    var userName: TextView? = null
    var mImage: ImageView? = null

    /**
     * The project a menu action (members, removal) works on.
     */
    var mCheckedProject: Project? = null

    private var binding: FragmentSlidingMenuBinding? = null
    private var headerBinding: DrawerHeaderBinding? = null

    /**
     * One list per section; the pinned entries are under null.
     */
    private val adapters = LinkedHashMap<MenuItemType?, RecycleAdapter>()
    private val lists = mutableListOf<RecyclerView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuViewModel = ViewModelProvider(this, FragmentViewModelFactory(app)).get(MenuFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSlidingMenuBinding.inflate(inflater, container, false)
        this.binding = binding
        val header = DrawerHeaderBinding.inflate(inflater, binding.main, false)
        binding.main.addView(header.root, 0)
        headerBinding = header
        userName = header.tvDrawerHeader
        mImage = header.imageView
        binding.main.addView(LTCalendarView(requireContext(), calendarListener, true), 1)

        listOf(
            binding.slmListView to null, binding.slmListView1 to MenuItemType.FOR_ME,
            binding.slmListView2 to MenuItemType.BY_ME, binding.slmListView3 to MenuItemType.PROJECTS,
            binding.slmListView4 to MenuItemType.AVAILABLE_PROJECTS, binding.slmListView5 to MenuItemType.CATEGORIES,
            binding.slmListView6 to MenuItemType.COLOR, binding.slmListView7 to MenuItemType.EMP,
            binding.slmListView8 to MenuItemType.BOARDS, binding.slmListView9 to MenuItemType.AVAILABLE_BOARDS
        ).forEach { (list, type) ->
            list.layoutManager = LinearLayoutManager(requireContext())
            list.isNestedScrollingEnabled = false
            list.adapter = RecycleAdapter(requireContext(), this, this).also { adapters[type] = it }
            lists.add(list)
        }

        openScreensFromMenu(header, binding.main)
        val settingsEntry = ItemDrawerBinding.inflate(inflater, binding.main, true)
        settingsEntry.title.setText(R.string.menu_settings)
        settingsEntry.root.setOnClickListener { startActivity(SettingsActivity.newInstance(requireContext())) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loader = MenuLoader.getInstance()
        loader.getTotalLinks().observe(viewLifecycleOwner, ObserverAdapter { showItems(null, it) })
        adapters.keys.filterNotNull().forEach { type ->
            loader.getSection(type).observe(viewLifecycleOwner, ObserverAdapter { showItems(type, it) })
        }
        loader.getNotifiedItems().observe(viewLifecycleOwner, ObserverAdapter {
            adapters[it as MenuItemType]?.notifyDataSetChanged()
        })
        loader.getMyFoto().observe(viewLifecycleOwner, ObserverAdapter {
            viewLifecycleOwner.lifecycleScope.launch {
                resetAvatarImage(UtilsNew.getPhotoBitmapFromFolder(app, settings.userName))
            }
        })
        dbHelperNew.liveDataAllLNotificationsDesc().observe(viewLifecycleOwner, ObserverAdapter {
            viewLifecycleOwner.lifecycleScope.launch {
                showUnreadNotifications(dbHelperNew.getCountUnReadedNotifications() ?: 0)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            setUserNameText(withContext(Dispatchers.IO) { UtilsNew.getName(app, settings.userName) })
            setAvatarImage(UtilsNew.getPhotoBitmapFromFolder(app, settings.userName))
        }
        menuViewModel.observeSettingsChanges(viewLifecycleOwner)
        menuViewModel.initObservers()
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            resetUserNameText(withContext(Dispatchers.IO) { UtilsNew.getName(app, settings.userName) })
        }
    }

    override fun onDestroyView() {
        adapters.clear()
        lists.clear()
        userName = null
        mImage = null
        headerBinding = null
        binding = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun showItems(type: MenuItemType?, items: Any?) {
        adapters[type]?.updateDataWithDiffUtil(items as List<BaseMenuItem>)
    }

    private fun showUnreadNotifications(count: Int) {
        headerBinding?.notificationMenuMessages?.notificationBadgeTextView?.apply {
            text = count.toString()
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The chosen item is kept in the settings and handed to the task list, which shows its tasks
     * and names it in the toolbar; a pinned entry carries the name of its section for that.
     */
    override fun onMenuItemClick(menuItem: BaseMenuItem) {
        if (menuItem is BaseTotalLink && menuItem.name.isNullOrEmpty()) {
            menuItem.name = BaseMenuListItemView.getTitle(app, menuItem)
        }
        lastCheckedMenuItemUUID = menuItem.uid
        settings.setMenuItem(menuItem)
        sendLocalBroadcast(Intent(ACTION_MENU_ITEM).putExtra(TasksFragment.EXTRA_MENU_ITEM, menuItem as Serializable))
        sendLocalBroadcast(Intent(ACTION_UPDATE_ACTION_BAR))
        SlidingActivity.mSlidingMenu?.showContent()
    }

    /**
     * The menu's calendar: a day's mark when it holds tasks not done (the view model's dots), and
     * a picked day's tasks shown as a menu item of that day.
     */
    private val calendarListener = object : LTCalendarView.OnCalendarDateSelectedListener {
        override fun subscribe(datesTime: List<Long>, action: (List<CalendarDataEntity>) -> Unit) {
            menuViewModel.collectDots(datesTime, action)
        }

        override fun onDateSelected(date: Date) {
            onMenuItemClick(CalendarDayMenuItem(date.time, TimeHelper.getInstance().getCuteDateTitleS(date)))
        }
    }

    /**
     * A day of the calendar as a menu item: CALENDAR_DAY with the day (its 00:00) as unique id.
     */
    private class CalendarDayMenuItem(private val day: Long, private val title: String) :
        BaseMenuItem by MenuItemType.CALENDAR_DAY {
        override fun getUniqueId(): Long = day
        override fun getUid(): String = day.toString()
        override fun getName(): String = title
    }

    override fun getIntentFilter(): IntentFilter = IntentFilter(ACTION_MENU_ITEM)

    /**
     * Another item was chosen (here or by the task list going back to Today): the rows on screen
     * show which one.
     */
    override fun onBroadcastReceive(context: Context, intent: Intent) {
        lists.forEach { list ->
            list.children.filterIsInstance<ViewGroup>().filter(MenuListItemFilter).forEach {
                (it as MenuListItemView).let { row -> row.mMenuItem?.let { item -> row.setData(item, 0) } }
            }
        }
    }

    override fun onMenuItemDropDown(menuItem: BaseMenuItem, opened: Boolean) {
        lifecycleScope.launch {
            onDropDownClick(menuItem, opened)
            if (menuItem.menuItemType == MenuItemType.BOARDS || menuItem.menuItemType == MenuItemType.AVAILABLE_BOARDS) {
                withContext(Dispatchers.IO) { menuViewModel.updateBoards() }
            }
        }
    }

    override fun onHeaderDropDown(menuItem: BaseMenuItem, opened: Boolean) {
        onDropDownClickHeader(menuItem, opened)
        // The header is the same item before and after, so its row is bound again here.
        adapters.values.forEach { adapter ->
            adapter.data.indexOf(menuItem).takeIf { it >= 0 }?.let { adapter.notifyItemChanged(it) }
        }
    }

    override fun isMenuItemChecked(menuItem: BaseMenuItem): Boolean {
        val chosen = settings.menuItem
        return chosen.menuItemType == menuItem.menuItemType &&
                (menuItem.uid.isNullOrEmpty() || menuItem.uid == lastCheckedMenuItemUUID)
    }

    private fun sendLocalBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
    }

    /**
     * Deletes the project with its subprojects and tasks (ProjectDeleteHelper), then syncs.
     */
    fun removeProject(project: Project) {
        if (mCheckedProject == project) mCheckedProject = null
        val app = app
        lifecycleScope.launch { ProjectDeleteHelper(app).deleteProject(project) }
    }

    override fun onFragmentResult(data: Any, requestCode: Int) {
    }

    override fun onReceivingObjects(resultCode: Int, vararg objects: Any?) {
    }

    companion object {
        const val ACTION_MENU_ITEM = "com.renvera.galdera.fragment.MenuFragment.ACTION_MENU_ITEM"
        const val ACTION_UPDATE_ACTION_BAR = "com.renvera.galdera.fragment.MenuFragment.ACTION_UPDATE_ACTION_BAR"

        /**
         * The uid of the menu item last chosen, null for none (Today).
         */
        @JvmStatic
        var lastCheckedMenuItemUUID: String? = null

        @JvmStatic
        fun newInstance(): MenuFragment = MenuFragment()
    }
}
