/*
 * Walks the sign-up wizard in a ViewPager2 for the rule's signed-in user. The page helper lays out
 * the pager and returns a page's fragment view only once the pager shows that page. Each step
 * clicks controls on the current page, and results are checked in the local database, on the
 * server and in the intent that starts the main screen. The solo path goes from page 0 straight to
 * page 2. The team path needs a paid licence and rejects bad emails on page 1 before moving on.
 */
package com.renvera.galdera.ui.master_registration

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.ui.SignedInAccount
import com.renvera.galdera.ui.master_registration.activity.MasterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The sign-up wizard: solo or team, team members added through the server, projects, the main screen at the end. */
@RunWith(RobolectricTestRunner::class)
class MasterActivityTest {
    @get:Rule
    val account = SignedInAccount()

    /**
     * Built lazily, so the activity is created during the test, after the rule has started the
     * server and signed in. A plain field would be set up when the test class is constructed,
     * before the rule runs.
     */
    private val activity by lazy { Robolectric.buildActivity(MasterActivity::class.java).setup().get() }

    /** The page shown at [position], once the pager has moved there. */
    private fun page(position: Int): View = account.waitFor {
        val pager = activity.findViewById<ViewPager2>(R.id.vpMainMaster)!!
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 800)
        activity.supportFragmentManager.findFragmentByTag("f$position")?.view?.takeIf { pager.currentItem == position }
    }

    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Waits for any started activity and requires it to be the main screen; returns its intent for
     * checks on extras.
     */
    private fun mainScreenStarted() = account.waitFor { shadowOf(activity).nextStartedActivity }
        .also { assertEquals(SlidingActivity::class.java.name, it.component!!.className) }

    private fun projects() = runBlocking { account.db.getAllProjectsForPutAll() }.map { it.name }

    @Test
    fun soloEndsOnTheMainScreenWithTheChosenProjects() {
        // Cleared first, so the wait at the end only passes if this run sets the flag again.
        LTSettings.needToShowToastAfterAddProject = false
        page(0).click(R.id.ivEmpOne)
        page(2).click(R.id.cbTrip)
        page(2).click(R.id.btnNext)
        mainScreenStarted()
        val chosen = listOf("Health", "Business", "Family", "Hobby")
        // Projects are written asynchronously, so the test waits until all four chosen ones exist,
        // then requires that none is named Trip.
        assertTrue(account.waitFor { projects().takeIf { it.containsAll(chosen) } }.none { it == "Trip" })
        account.waitFor { LTSettings.needToShowToastAfterAddProject.takeIf { it } } // the first setup has ended
    }

    @Test
    fun teamMembersAreAddedThroughTheServer() {
        // Gives the account a three-seat licence and refreshes it with verify before the team path
        // is chosen.
        account.server.setLicense(account.login, "KEY-3", 3, Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))
        account.verify()
        page(0).click(R.id.ivEmpTwo)
        // Waits until the member list has laid out its first row.
        val row = account.waitFor { page(1).findViewById<RecyclerView>(R.id.rvListEmpMasterAT)!!.getChildAt(0) }
        row.findViewById<TextView>(R.id.et_emp_name_master)!!.text = "Boris"
        // An empty and an incomplete address must each give the invalid-email toast and keep the
        // pager on page 1.
        for (email in listOf("", "boris@")) {
            row.findViewById<TextView>(R.id.et_emp_email_master)!!.text = email
            page(1).click(R.id.btnNext)
            assertEquals("Неправильный Email: $email", ShadowToast.getTextOfLatestToast())
            assertEquals(1, activity.findViewById<ViewPager2>(R.id.vpMainMaster)!!.currentItem)
        }
        row.findViewById<TextView>(R.id.et_emp_email_master)!!.text = "boris@team.org"
        page(1).click(R.id.btnNext)
        page(2).findViewById<TextView>(R.id.etSharedProjectNameMaster)!!.text = "Team plans"
        page(2).click(R.id.btnNext)
        page(3).click(R.id.btnFinishMaster)

        // The main screen is started with the new member's email in its team extra.
        assertEquals(listOf("boris@team.org"), mainScreenStarted().getStringArrayListExtra(SlidingActivity.EXTRA_TEAM_EMAILS))
        assertTrue(account.verify().employees.any { it.email == "boris@team.org" })
        // The shared project appears locally only after asynchronous work, so the test polls the
        // database for it.
        val shared = account.waitFor { runBlocking { account.db.getAllProjectsForPutAll() }.firstOrNull { it.name == "Team plans" } }
        assertTrue(shared.sharedUsers!!.contains("boris@team.org"))
    }
}
