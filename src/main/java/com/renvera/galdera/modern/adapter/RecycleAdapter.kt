/*
 * Shows BaseMenuItem entries in a RecyclerView using two view types. The nine header menu types
 * use view type 1 and a HeaderMenuListItemView, and every other type uses 0 and a
 * MenuListItemView. updateDataWithDiffUtil replaces the contents after diffing them against the
 * old list. getViewByUUID finds one item by uid and fills a given view with it, or builds a new
 * one using the same header split. Every item view gets the stored context and listener, and only
 * header views also get the fragment.
 */
package com.renvera.galdera.modern.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.view.list_item.BaseMenuListItemView
import com.renvera.galdera.modern.view.list_item.HeaderMenuListItemView
import com.renvera.galdera.modern.view.list_item.MenuListItemView
import com.renvera.galdera.utils.BaseMenuItemDiffUtilCallback

class RecycleAdapter
      (
c:Context,
l:BaseMenuListItemView.OnMenuListItemListener,
t:Fragment
) : RecyclerView.Adapter<RecycleAdapter.RecycleViewHolder>() {

    // Filled in place by updateDataWithDiffUtil. Positions used in binding and in getViewByUUID
    // index into this list.
    var data: ArrayList<BaseMenuItem> = arrayListOf()
    var context: Context = c
    var listener = l
    var target: Fragment = t

    inner class RecycleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Throws ClassCastException unless the view is a BaseMenuListItemView. onCreateViewHolder
         * only creates such views.
         */
        val customView: BaseMenuListItemView = v as BaseMenuListItemView
    }

    override fun getItemViewType(position: Int): Int {
        // For example, HEADER_COLORS gives 1 and any non-header type gives 0. The header list in
        // getViewByUUID has to match this one, or the two paths would build different views for
        // the same item.
        return when (data[position].menuItemType) {
            MenuItemType.HEADER_FOR_ME,
            MenuItemType.HEADER_BY_ME,
            MenuItemType.HEADER_PROJECTS,
            MenuItemType.HEADER_AVAILABLE_PROJECTS,
            MenuItemType.HEADER_CATEGORIES,
            MenuItemType.HEADER_COLORS,
            MenuItemType.HEADER_EMPS,
            MenuItemType.HEADER_BOARDS,
            MenuItemType.HEADER_AVAILABLE_BOARDS -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecycleViewHolder {
        val item: BaseMenuListItemView = when (viewType) {
            1 -> HeaderMenuListItemView(context, listener, target)
            // getItemViewType never returns 2. This branch and the default both build a plain
            // MenuListItemView.
            2 -> MenuListItemView(context, listener)
            else -> MenuListItemView(context, listener)
        }

        return RecycleViewHolder(item)

    }

    override fun onBindViewHolder(holder: RecycleViewHolder, position: Int) {
        var customView: BaseMenuListItemView = holder.customView
        // The view type is worked out again from data, so the casts assume the item at this
        // position has the same header or non-header kind as the holder's view.
        when (getItemViewType(position)) {
            0 -> {
                customView = (customView as MenuListItemView)
                // Only non-header rows have setListener called, and it runs on every bind.
                customView.setListener()
            }
            1 -> customView = (customView as HeaderMenuListItemView)
        }
        customView.setData(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateDataWithDiffUtil(newBaseMenuItemsList: List<BaseMenuItem>) {
        val diffUtilsCallback =
            BaseMenuItemDiffUtilCallback(data, newBaseMenuItemsList)
        // The diff runs against the old contents before they are cleared. Any exception from
        // dispatching propagates to the caller.
        val diffResult = DiffUtil.calculateDiff(diffUtilsCallback)
        data.clear()
        data.addAll(newBaseMenuItemsList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun getViewByUUID(uid: String?, cV: View?): View? {
        var item: BaseMenuItem? = null
        var position: Int = -1
        var customView = cV
        // The loop does not stop at the first match, so with duplicate uids the last one wins. A
        // null uid never matches.
        for ((index, i) in data.withIndex()) {
            if (uid != null && i.uid == uid) {
                item = i
                position = index
            }
        }

        // If nothing matched, cV is returned as given, which may be null, and no data is set.
        if (item != null) {
            // Only a null cV gets a new view. For example, a HEADER_BOARDS item builds a
            // HeaderMenuListItemView. A supplied view must be a BaseMenuListItemView, or the cast
            // below throws.
            when (customView) {
                null -> {
                    customView = when (item.menuItemType) {
                        MenuItemType.HEADER_FOR_ME,
                        MenuItemType.HEADER_BY_ME,
                        MenuItemType.HEADER_PROJECTS,
                        MenuItemType.HEADER_AVAILABLE_PROJECTS,
                        MenuItemType.HEADER_CATEGORIES,
                        MenuItemType.HEADER_COLORS,
                        MenuItemType.HEADER_EMPS,
                        MenuItemType.HEADER_BOARDS,
                        MenuItemType.HEADER_AVAILABLE_BOARDS -> HeaderMenuListItemView(
                            context,
                            listener,
                            target
                        )
                        else -> MenuListItemView(context, listener)
                    }
                }
            }
            (customView as BaseMenuListItemView).setData(item, position)
        }
        // Returns either the supplied view or the newly built one, already filled with the item
        // and its position in data.
        return customView
    }

}
