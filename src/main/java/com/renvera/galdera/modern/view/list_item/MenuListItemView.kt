package com.renvera.galdera.modern.view.list_item

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.databinding.ListItemMenuBinding
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.utils.UtilsNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A menu item with its task counter: a pinned entry, a project, category or board (indented by its
 * level, with an arrow when it has items below), a colour, or a team member.
 */
class MenuListItemView(context: Context, l: OnMenuListItemListener) : BaseMenuListItemView(context, l) {

    private val binding = ListItemMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private val scope = MainScope()
    private var loadJob: Job? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * A tap chooses the item; a tap on its arrow opens or closes what is below it.
     */
    fun setListener() {
        setOnClickListener { mMenuItem?.let { mListener.onMenuItemClick(it) } }
        binding.rlDropDownLayout.setOnClickListener {
            mMenuItem?.let { mListener.onMenuItemDropDown(it, !it.isOpened) }
        }
    }

    override fun setData(menuItem: BaseMenuItem, position: Int) {
        mMenuItem = menuItem
        binding.llMain.visibility = View.VISIBLE
        binding.tvName.text = getTitle(context, menuItem)
        val indent = (LEVEL_INDENT_DP * resources.displayMetrics.density).toInt()
        binding.llMain.setPaddingRelative(indent * menuItem.level, 0, 0, 0)
        binding.rlDropDownLayout.visibility = if (menuItem.hasBelow()) View.VISIBLE else View.INVISIBLE
        binding.ivDropDown.setImageResource(R.drawable.ic_arrow_left)
        binding.ivDropDown.rotation = if (menuItem.isOpened) 270f else 180f
        isSelected = mListener.isMenuItemChecked(menuItem)
        setBackgroundResource(if (isSelected) R.color.menu_item_checked else 0)
        binding.ivCircleImageCustom.visibility = View.GONE
        binding.ivItem.visibility = View.VISIBLE
        binding.ivItem.clearColorFilter()
        binding.ivItem.setImageResource(iconOf(menuItem.menuItemType))
        updateCounters(menuItem.tasks, menuItem.tasksUnreaded)
        loadDetails(menuItem)
    }

    /**
     * The colour of a colour, project or board, and a team member's photo, read from the database.
     */
    private fun loadDetails(menuItem: BaseMenuItem) {
        loadJob?.cancel()
        if (menuItem.uid.isNullOrEmpty()) return
        loadJob = scope.launch {
            when (menuItem.menuItemType) {
                MenuItemType.COLOR -> tint(withContext(Dispatchers.IO) { loadMarker(menuItem) }?.backColor)
                MenuItemType.PROJECTS, MenuItemType.PROJECTS_SHARED, MenuItemType.AVAILABLE_PROJECTS ->
                    tint(withContext(Dispatchers.IO) { loadProject(menuItem) }?.color)
                MenuItemType.CATEGORIES -> tint(withContext(Dispatchers.IO) { loadCategory(menuItem) }?.color)
                MenuItemType.BOARDS, MenuItemType.AVAILABLE_BOARDS ->
                    tint(withContext(Dispatchers.IO) { loadBoard(menuItem) }?.color)
                MenuItemType.EMP, MenuItemType.BY_ME, MenuItemType.FOR_ME -> {
                    val emp = withContext(Dispatchers.IO) { loadEmp(menuItem) }
                    if (binding.tvName.text.isNullOrEmpty() && !emp?.title.isNullOrEmpty()) binding.tvName.text = emp?.title
                    val app = context.applicationContext as? LTApplication ?: return@launch
                    UtilsNew.getPhotoBitmapFromFolder(app, menuItem.uid)?.let {
                        binding.ivCircleImageCustom.setImageDrawable(it)
                        binding.ivCircleImageCustom.visibility = View.VISIBLE
                        binding.ivItem.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    private fun tint(color: String?) {
        if (color.isNullOrEmpty() || color == "-1") return
        try {
            binding.ivItem.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
        } catch (e: IllegalArgumentException) {
            // not a colour: the icon keeps its own
        }
    }

    private fun iconOf(type: MenuItemType?): Int = when (type) {
        MenuItemType.TODAY, MenuItemType.CALENDAR, MenuItemType.OVERDUE -> R.drawable.ic_clock_lt
        MenuItemType.PROJECTS, MenuItemType.BOARDS -> R.drawable.ic_project
        MenuItemType.PROJECTS_SHARED -> R.drawable.ic_icon_shared_project
        MenuItemType.AVAILABLE_PROJECTS, MenuItemType.AVAILABLE_BOARDS -> R.drawable.ic_project_available
        MenuItemType.CATEGORIES, MenuItemType.COLOR -> R.drawable.label
        MenuItemType.EMP -> R.drawable.emp_simple
        MenuItemType.BY_ME -> R.drawable.emp_from_me
        MenuItemType.FOR_ME -> R.drawable.emp_to_me
        else -> R.drawable.ic_project_active
    }

    companion object {
        private const val LEVEL_INDENT_DP = 16
    }
}
