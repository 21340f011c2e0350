/*
 * Updates the item view after counts arrive: the child-count badge is shown, capped or hidden,
 * FOR_ME and BY_ME rows with no children are hidden entirely, and the name turns bold when
 * anything is unread; the progress bar is hidden on every call.
 */
package com.renvera.galdera.modern.view.list_item

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.renvera.galdera.R
import com.renvera.galdera.enums.MenuItemType

internal fun MenuListItemView.updateCounters(countChilds: Int, countUnread: Int) {
    if (countChilds <= 0) {
        findViewById<TextView>(R.id.tvAllCount)!!.visibility = View.GONE
        // mMenuItem must be set here or the !! throws; for other item types llMain stays as it was
        // and only the count is hidden.
        if (mMenuItem!!.menuItemType === MenuItemType.FOR_ME) {
            findViewById<LinearLayout>(R.id.llMain)!!.visibility = View.GONE
        } else if (mMenuItem!!.menuItemType === MenuItemType.BY_ME) {
            findViewById<LinearLayout>(R.id.llMain)!!.visibility = View.GONE
        }
    } else {
        // Capped at three digits: 1500 shows as 999 and 42 as 42; the text is set even when the
        // setting hides it.
        findViewById<TextView>(R.id.tvAllCount)!!.text =
            if (countChilds > 999) "999" else countChilds.toString() + ""
        if (mSettings.showTaskCountInNavigator()) {
            findViewById<TextView>(R.id.tvAllCount)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvAllCount)!!.visibility = View.GONE
        }
    }
    // INVISIBLE rather than GONE, so the bar keeps its layout space.
    findViewById<ProgressBar>(R.id.pbAllCount)!!.visibility = View.INVISIBLE
    if (countUnread <= 0) {
        findViewById<TextView>(R.id.tvName)!!.setTypeface(Typeface.DEFAULT)
    } else {
        findViewById<TextView>(R.id.tvName)!!.setTypeface(Typeface.DEFAULT_BOLD)
    }
}
