/*
 * Drives the main screen's drawer for the rule's signed-in account: each menu entry is clicked,
 * and the test checks which activity that click started.
 */
package com.renvera.galdera.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvera.galdera.R
import com.renvera.galdera.day_calendar.DailyPlannerActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.ui.account.activity.AccountActivity
import com.renvera.galdera.ui.productivity.InfoDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's menu opens the account, the productivity dashboard and the daily planner. */
@RunWith(RobolectricTestRunner::class)
class MenuEntriesTest {
    @get:Rule
    val account = SignedInAccount()

    @Test
    fun theMenuOpensTheAccountDashboardAndPlanner() {
        val main = Robolectric.buildActivity(SlidingActivity::class.java).setup().get()
        // Waits for the drawer header to exist, then searches from the window's root so entries
        // outside the header are found too.
        val menu = account.waitFor { main.findViewById<View>(R.id.tv_drawer_header) }.rootView
        // Clicks the view and returns the class of the activity it started; nextStartedActivity
        // takes that intent off the shadow's queue, so each call sees only its own click.
        fun opened(view: View): String {
            view.performClick()
            return shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(AccountActivity::class.java.name, opened(menu.findViewById(R.id.rl_image_and_text_container_drawer_header)!!))
        assertEquals(InfoDashboardActivity::class.java.name, opened(menu.findViewById(R.id.rl_icon_productivity_button)!!))
        // Collects leaf views with the title id whose text is the calendar name; single() fails on
        // none or several, and the click goes to the entry's parent, the row itself.
        fun entries(view: View): List<View> = if (view is ViewGroup) (0 until view.childCount).flatMap { entries(view.getChildAt(it)) }
            else listOf(view).filter { it.id == R.id.title && (it as TextView).text == main.getString(R.string.calendar_name) }
        assertEquals(DailyPlannerActivity::class.java.name, opened(entries(menu).single().parent as View))
    }
}
