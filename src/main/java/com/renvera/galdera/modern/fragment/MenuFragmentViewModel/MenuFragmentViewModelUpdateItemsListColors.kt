/*
 * Looks up the colorTotalLinks entry whose uid equals the marker's id, ignoring case, and gives it
 * the marker's name. It then appends that entry to the caller's list, unless the colors header is
 * dropped. This function delivers nothing itself.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import java.util.Locale

fun MenuFragmentViewModel.updateItemsListColors(color: Marker, items: ArrayList<BaseMenuItem>){
    val list = colorTotalLinks.toList()

    if(list.isEmpty()) return

    for(colorLink in list){
        try{
            if(color.id.toString().lowercase(Locale.getDefault()) == colorLink.uid.lowercase(Locale.getDefault())) {
                if(!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_COLORS)) {
                    colorLink.setName(color.name)
                    items.add(colorLink)
                }
                // The loop stops at the first uid match, so duplicate uids add at most one link,
                // and a dropped header still ends the search.
                break
            }
        }
        catch (ex: Exception){

        }
    }
}
