/*
 * Robolectric tests for the actions offered by a long press on a project's entry in MenuFragment:
 * opening its members and deleting it. Helpers build a SlidingActivity to reach its menu fragment,
 * store projects straight into the database, and find dialogs through ShadowDialog or by fragment
 * tag. After each action the tests wait on the database, then sync with the test server from
 * QuickAddTestBase and check what the server stored or lists as deleted. With a team licence a
 * member change is saved and synced. With a free licence the change opens the LT_DIALOG offer,
 * which leads to BuyActivity and stores nothing.
 */
package com.renvera.galdera.modern.dialog

import android.widget.Button
import com.galdera.data.entities.EmployeeEntity
import com.renvera.galdera.R
import com.renvera.galdera.activities.BuyActivity
import com.renvera.galdera.data_providers.network_json.AddEmp
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.migration.mappers.totallink.ProjectTotalLinkWrapper
import com.renvera.galdera.modern.activity.QuickAddTestBase
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.fragment.MenuFragment
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import java.util.UUID

/**
 * A project's members and its deletion, from the actions a long press on its menu entry offers.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectMembersAndDeleteTest : QuickAddTestBase() {

    /**
     * Each call builds and sets up a new SlidingActivity, so the menu it returns reads the current
     * database; the first test relies on this to reopen the members dialog after syncing.
     */
    private fun menu(): MenuFragment = Robolectric.buildActivity(SlidingActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentById(R.id.behind_menu) as MenuFragment

    /**
     * The project has a random id, is created by login, and becomes a subproject when parent is
     * given; insertWithReplaceProject overwrites any row with the same id.
     */
    private fun project(name: String, parent: UUID? = null) = Project().apply {
        id = UUID.randomUUID(); this.name = name; creator = login; parentId = parent
    }.also { runBlocking { db.insertWithReplaceProject(it.toProjectEntity()) } }

    /** A long press on the project's menu entry offers its actions; the first opens its members. */
    private fun MenuFragment.entryMenu(project: Project, action: Int): androidx.appcompat.app.AlertDialog {
        // The wrapper carries only the project's uid as a string, so the long click has to find
        // the project by that uid.
        onMenuItemLongClick(ProjectTotalLinkWrapper(mUId = project.id.toString()))
        val entryMenu = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The action index picks the entry: 0 opens the members (see members()), and 1 deletes
        // (see the deletion test).
        shadowOf(entryMenu.listView).performItemClick(action)
        return entryMenu
    }

    private fun MenuFragment.members(project: Project): androidx.appcompat.app.AlertDialog {
        val entryMenu = entryMenu(project, 0)
        // The members dialog is found by its fragment tag, which is the dialog's class name.
        val members = requireActivity().dialog(ProjectMembersDialog::class.java.name)
        // takeIf turns false into null, so the block yields a value only once the entry menu is no
        // longer showing.
        waitFor { (!entryMenu.isShowing).takeIf { it } }
        return members
    }

    @Test
    fun membersAreShownAndChangedOnATeamLicence() {
        // Gives login a licence on the test server with an expiry later than now; sync brings it
        // to the device so the member change is allowed.
        server.setLicense(login, "KEY", 5, Date(System.currentTimeMillis() + 86_400_000L))
        sync()
        // The server has to accept Bob with errorCode 0; the sync after storing the project brings
        // him into the employee list, where he is the dialog's only item.
        assertEquals(0, AddEmp("Bob", "bob@team.org").apply { execute() }.errorCode)
        val project = project("Garden")
        sync()

        val dialog = menu().members(project)
        assertEquals("Garden", dialog.findViewById<android.widget.TextView>(R.id.title)!!.text)
        assertEquals("Bob", dialog.listView.adapter.getItem(0))
        assertEquals(1, dialog.listView.adapter.count)
        shadowOf(dialog.listView).performItemClick(0)
        dialog.ok()
        // Waits until the stored project has non-empty sharedUsers, so the sync that follows sends
        // the change.
        waitFor { runBlocking { db.getProjectFirstByUid(project.id.toString()) }?.sharedUsers?.takeIf { it.isNotEmpty() } }
        sync()
        // stored reads the server-side record of the project from "prjs"; its Emails field must
        // hold Bob's address.
        assertEquals("bob@team.org", stored("prjs", project.id.toString())!!.get("Emails").asString)
        assertTrue(menu().members(project).listView.isItemChecked(0))
    }

    @Test
    fun onAFreeLicenceAChangeOpensTheSharedProjectsOffer() {
        // The employee is written straight to the database, so no server or licence is involved.
        db.insertEmployees(listOf(EmployeeEntity(null, "Bob", "bob@team.org")))
        val project = project("Garden")
        val menu = menu()
        val dialog = menu.members(project)
        shadowOf(dialog.listView).performItemClick(0)
        dialog.ok()
        // Confirming the offer has to start BuyActivity, and sharedUsers stays null because a
        // refused change is not stored.
        menu.requireActivity().dialog("LT_DIALOG").findViewById<Button>(R.id.btn_ok)!!.performClick()
        assertEquals(BuyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(null, runBlocking { db.getProjectFirstByUid(project.id.toString()) }!!.sharedUsers)
    }

    @Test
    fun aProjectIsDeletedWithItsSubprojectsAndTasks() {
        val house = project("House")
        val kitchen = project("Kitchen", house.id)
        // One task per project, with the project uid passed in upper case; the save helper's run()
        // is called directly on the test thread.
        val tasks = listOf(house, kitchen).map {
            TaskHelper.createNewTaskWithParams(login, login, 0L, null, it.id.toString().uppercase(), null, null)
                .apply { name = "Clean the ${it.name}"; TaskSaveHelper.Builder(app, this).build().run() }
        }
        sync()
        // Both tasks must be on the server before the delete, so that the server can later list
        // them as deleted.
        assertEquals(2, tasks.count { stored("tasks", it.uid) != null })

        // Only House is deleted; waiting until no project is left shows that Kitchen goes with it.
        menu().entryMenu(house, 1)
        waitFor { db.queryForAllProjects().isEmpty().takeIf { it } }
        sync()
        assertTrue(tasks.all { db.getLTaskByUid(it.uid) == null })
        val gone = server.deletedUids(login, "prjs") + server.deletedUids(login, "tasks")
        // Uids are compared ignoring case, so the upper- and lower-case forms of the same uid both
        // match.
        assertTrue(listOf(house.id.toString(), kitchen.id.toString(), tasks[0].uid, tasks[1].uid)
            .all { uid -> gone.any { it.equals(uid, true) } })
    }
}
