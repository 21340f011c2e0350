/*
 * Function object that returns true only for view groups that are MenuListItemView instances.
 */
package com.renvera.galdera.modern.fragment

import android.view.ViewGroup
import com.renvera.galdera.modern.view.list_item.MenuListItemView

object MenuListItemPredicate : (ViewGroup) -> Boolean {
    override fun invoke(child: ViewGroup): Boolean {
        return child is MenuListItemView;
    }
}
