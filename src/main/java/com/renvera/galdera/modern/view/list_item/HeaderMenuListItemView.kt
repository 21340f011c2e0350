package com.renvera.galdera.modern.view.list_item

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.renvera.galdera.R
import com.renvera.galdera.databinding.ListItemHeaderMenuBinding
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

/**
 * The header of a menu section: its name and an arrow; a tap opens or closes the section. target
 * is the menu the section belongs to.
 */
class HeaderMenuListItemView(context: Context, l: OnMenuListItemListener, val target: Fragment) :
    BaseMenuListItemView(context, l) {

    private val binding = ListItemHeaderMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The opposite of the current state is passed on. The row's arrow changes only when
        // setData shows the item again.
        setOnClickListener { mMenuItem?.let { mListener.onHeaderDropDown(it, !it.isOpened) } }
    }

    override fun setData(menuItem: BaseMenuItem, position: Int) {
        mMenuItem = menuItem
        binding.textView.text = getTitle(context, menuItem)
        binding.dropDown.setImageResource(R.drawable.ic_arrow_left)
        // One left-pointing arrow is rotated: 270° when the section is open, 180° when closed.
        binding.dropDown.rotation = if (menuItem.isOpened) 270f else 180f
    }
}
