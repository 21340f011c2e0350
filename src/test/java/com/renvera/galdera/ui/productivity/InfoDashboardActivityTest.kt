/*
 * Checks the productivity dashboard against tasks that exist only on the server. They are put
 * there through fromOtherDevice, so the screen must fetch them. The percentage is read from the
 * first bound row of the list. The view model's menuClick and periodClick switch the task
 * selection and the period, and the row's figures are checked after each switch.
 */
package com.renvera.galdera.ui.productivity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renvera.galdera.R
import com.renvera.galdera.ui.SignedInAccount
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The productivity dashboard: the team's figures from the server, for all or my tasks, by days, weeks or months. */
@RunWith(RobolectricTestRunner::class)
class InfoDashboardActivityTest {
    @get:Rule
    val account = SignedInAccount()

    /**
     * Builds a task in the server's JSON form with times as millisecond strings; with no
     * completion time, CompleteTime is left out, which leaves the task unfinished.
     */
    private fun task(customer: String, termEnd: Long, completed: Long?) = JsonObject().apply {
        addProperty("UID", UUID.randomUUID().toString())
        addProperty("Name", "Task")
        addProperty("EmailPerformer", account.login)
        addProperty("EmailCustomer", customer)
        addProperty("TermEnd", termEnd.toString())
        completed?.let { addProperty("CompleteTime", it.toString()) }
    }

    @Test
    fun showsTheTeamsFiguresForAllOrMyTasksByPeriod() {
        val now = System.currentTimeMillis()
        val hour = 3600_000L
        account.fromOtherDevice("putall", JsonObject().apply {
            add("tasks", JsonArray().apply {
                // Two tasks are due in an hour and were completed a minute ago; the third was due
                // a day ago and is not done.
                add(task(account.login, now + hour, now - 60_000)) // on time
                add(task("boss@team.org", now + hour, now - 60_000)) // on time, set by another
                add(task(account.login, now - 24 * hour, null)) // overdue
            })
        })
        val activity = Robolectric.buildActivity(InfoDashboardActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(InfoDashboardViewModel::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.productivityList)!!
        // Measures and lays out the list on each poll so row 0 gets bound; null until then keeps
        // waitFor polling.
        fun percent() = account.waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_productivity_percent)?.text?.toString()
        }

        // 67 is two on-time tasks out of three, 66.7 rounded.
        assertEquals("67", percent())
        // the row's graph draws (GraphView through the support library's ViewCompat and EdgeEffectCompat)
        list.findViewHolderForAdapterPosition(0)!!.itemView.draw(Canvas(Bitmap.createBitmap(1000, 4000, Bitmap.Config.ARGB_8888)))
        assertEquals("Anna", viewModel.tableProductivityList.single().userName)
        viewModel.menuClick(2)
        // 50 matches only the two tasks whose customer is the signed-in user, one on time and one
        // overdue.
        assertEquals("50", percent())
        viewModel.menuClick(1)
        assertEquals("67", percent())

        // Switching the period changes the value at index 10 of listAll, while the percentage
        // shown stays 67.
        viewModel.periodClick(2)
        assertEquals(999.0, viewModel.tableProductivityList.single().listAll[10], 0.0)
        assertEquals(listOf(0.0, 2.0), viewModel.tableProductivityList.single().listPositiv.takeLast(2))
        viewModel.periodClick(3)
        assertEquals(888.0, viewModel.tableProductivityList.single().listAll[10], 0.0)
        assertEquals("67", percent())
    }
}
