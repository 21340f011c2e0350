package com.renvera.galdera.modern.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvera.galdera.activities.SettingsActivity
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.databinding.DrawerHeaderBinding
import com.renvera.galdera.databinding.FragmentSlidingMenuBinding
import com.renvera.galdera.databinding.ItemDrawerBinding
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.R
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.adapter.RecycleAdapter
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.MenuFragmentViewModel
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.ObserverAdapter
import com.renvera.galdera.modern.loader.MenuLoader
import com.renvera.galdera.modern.view.list_item.BaseMenuListItemView
import com.renvera.galdera.modern.view.list_item.MenuListItemView
import com.renvera.galdera.utils.UtilsNew
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * The navigation menu: the user's header (name, photo, unread notifications), the pinned entries
 * and the sections (for me, by me, projects, available projects, categories, colours, team, boards,
 * available boards), each list kept by the menu view model through MenuLoader. Choosing an item
 * keeps it in the settings and tells the task list and the toolbar by local broadcasts.
 */
class MenuFragment : Fragment(), BaseMenuListItemView.OnMenuListItemListener {

    lateinit var app: LTApplication
    lateinit var settings: LTSettings
    lateinit var dbHelperNew: DbHelperNew
    lateinit var menuViewModel: MenuFragmentViewModel

    var userName: TextView? = null
    var mImage: ImageView? = null
    var mCheckedProject: Project? = null

    private var binding: FragmentSlidingMenuBinding? = null
    private var headerBinding: DrawerHeaderBinding? = null

    /**
     * One list per section; the pinned entries are under null.
     */
    private val adapters = LinkedHashMap<MenuItemType?, RecycleAdapter>()
    private val lists = mutableListOf<RecyclerView>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        app = context.applicationContext as LTApplication
        settings = LTSettings.getInstance(app)
        dbHelperNew = DbHelperNew.getInstance(app)
    }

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

        val settingsEntry = ItemDrawerBinding.inflate(inflater, binding.main, true)
        settingsEntry.title.setText(R.string.menu_settings)
        settingsEntry.root.setOnClickListener { startActivity(Intent(requireContext(), SettingsActivity::class.java)) }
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
            setUserNameText(UtilsNew.getName(app, settings.userName))
            setAvatarImage(UtilsNew.getPhotoBitmapFromFolder(app, settings.userName))
        }
        menuViewModel.observeSettingsChanges(viewLifecycleOwner)
        menuViewModel.initObservers()
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            resetUserNameText(UtilsNew.getName(app, settings.userName))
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

    override fun onMenuItemClick(menuItem: BaseMenuItem) {
        lastCheckedMenuItemUUID = menuItem.uid
        settings.setMenuItem(menuItem)
        // The rows on screen show which item is now chosen.
        lists.forEach { list ->
            list.children.filterIsInstance<ViewGroup>().filter(MenuListItemFilter).forEach {
                (it as MenuListItemView).let { row -> row.mMenuItem?.let { item -> row.setData(item, 0) } }
            }
        }
        sendLocalBroadcast(Intent(ACTION_MENU_ITEM).putExtra(EXTRA_MENU_ITEM, menuItem as Serializable))
        viewLifecycleOwner.lifecycleScope.launch {
            val isProject = menuItem.menuItemType == MenuItemType.PROJECTS ||
                    menuItem.menuItemType == MenuItemType.PROJECTS_SHARED ||
                    menuItem.menuItemType == MenuItemType.AVAILABLE_PROJECTS
            mCheckedProject = if (isProject) dbHelperNew.getProjectFirstByUid(menuItem.uid) else null
            (activity as? SlidingActivity)?.setActionBarTitle(
                BaseMenuListItemView.getTitle(app, menuItem),
                isProject && menuItem.menuItemType != MenuItemType.AVAILABLE_PROJECTS, null, mCheckedProject
            )
            sendLocalBroadcast(Intent(ACTION_UPDATE_ACTION_BAR))
        }
        SlidingActivity.mSlidingMenu?.showContent()
    }

    override fun onMenuItemDropDown(menuItem: BaseMenuItem, opened: Boolean) {
        lifecycleScope.launch {
            onDropDownClick(menuItem, opened)
            if (menuItem.menuItemType == MenuItemType.BOARDS || menuItem.menuItemType == MenuItemType.AVAILABLE_BOARDS) {
                menuViewModel.updateBoards()
            }
        }
    }

    override fun onHeaderDropDown(menuItem: BaseMenuItem, opened: Boolean) {
        onDropDownClickHeader(menuItem, opened)
    }

    override fun isMenuItemChecked(menuItem: BaseMenuItem): Boolean {
        val chosen = settings.menuItem
        return chosen.menuItemType == menuItem.menuItemType &&
                (menuItem.uid.isNullOrEmpty() || menuItem.uid == lastCheckedMenuItemUUID)
    }

    private fun sendLocalBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
    }

    companion object {
        const val ACTION_MENU_ITEM = "com.renvera.galdera.fragment.MenuFragment.ACTION_MENU_ITEM"
        const val ACTION_UPDATE_ACTION_BAR = "com.renvera.galdera.fragment.MenuFragment.ACTION_UPDATE_ACTION_BAR"
        const val EXTRA_MENU_ITEM = "EXTRA_MENU_ITEM"

        /**
         * The uid of the chosen item, null for an entry without one (today by default).
         */
        @JvmStatic
        var lastCheckedMenuItemUUID: String? = null

        @JvmStatic
        fun newInstance(): MenuFragment = MenuFragment()
    }
}
