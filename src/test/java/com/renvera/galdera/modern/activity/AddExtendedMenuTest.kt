/*
 * Robolectric tests that drive the quick-add menu activity through its dialogs. They check what
 * lands in the database, on the local server after a sync, and in the main menu's rows. Each test
 * builds the menu, waits until its counts have loaded, taps an item in its alert and fills the
 * dialog that opens, so each step goes through the views a user touches. The licence tests change
 * the licence on the server and sync, then check which path the menu takes.
 */
package com.renvera.galdera.modern.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.galdera.data.entities.EmpEntity
import com.google.gson.Gson
import com.renvera.galdera.R
import com.renvera.galdera.activities.BuyActivity
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toCategoryEntity
import com.renvera.galdera.migration.mappers.toMarkerItem
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.modern.dialog.AddCategoryDialog
import com.renvera.galdera.modern.dialog.AddEmpDialog
import com.renvera.galdera.modern.dialog.AddMarkerDialog
import com.renvera.galdera.modern.dialog.AddProjectDialog
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date
import java.util.UUID

/**
 * The quick-add menu and its dialogs, as the main screen's add button opens them.
 */
@RunWith(RobolectricTestRunner::class)
class AddExtendedMenuTest : QuickAddTestBase() {

    private fun openMenu(): AddExtendedMenu {
        // setup takes the activity through create, start and resume, which shows the menu's alert.
        val menu = Robolectric.buildActivity(AddExtendedMenu::class.java).setup().get()
        // The counts the limits read are loaded off the main thread.
        val count = AddExtendedMenu::class.java.getDeclaredField("categoriesCount").apply { isAccessible = true }
        // The field stays -1 until loaded. takeIf turns false into null, and waitFor keeps waiting
        // past that value.
        waitFor { (count.getInt(menu) != -1).takeIf { it } }
        return menu
    }

    private fun AddExtendedMenu.tap(item: Int) {
        // The alert is a private field, reached by reflection; the item ids are views inside it.
        val alert = AddExtendedMenu::class.java.getDeclaredField("extendedMenuAlert")
            .apply { isAccessible = true }.get(this) as AlertDialog
        alert.findViewById<View>(item)!!.performClick()
    }

    /** Opens the item's dialog from a new menu, taps its colour swatch and confirms name. */
    private fun add(item: Int, dialog: Class<*>, name: String): AddExtendedMenu = openMenu().apply {
        tap(item)
        val alert = dialog(dialog.name)
        // The three add dialogs share the swatch id, so one helper serves them all.
        alert.findViewById<View>(R.id.backColor_add_project)!!.performClick()
        alert.findViewById<EditText>(R.id.editText1)!!.setText(name)
        alert.ok()
    }

    /** The licence dialog is shown; its button goes where the code sends it. */
    private fun AddExtendedMenu.buyFromLicenceDialog(): Intent {
        // The licence dialog is looked up by its tag; nextStartedActivity removes the intent it
        // returns, so each call sees only its own start.
        dialog("LT_DIALOG").findViewById<Button>(R.id.btn_ok)!!.performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun projectCategoryAndColourAreAddedShownInTheMenuAndSent() {
        val main = mainMenu()
        // The main screen's add button must start AddExtendedMenu.
        main.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        assertEquals(AddExtendedMenu::class.java.name, shadowOf(main.requireActivity()).nextStartedActivity.component!!.className)

        val menu = add(R.id.ll_new_project, AddProjectDialog::class.java, "Garden")
        val project = waitFor { db.queryForAllProjects().firstOrNull { it.name == "Garden" } }
        // After a successful add, the menu closes itself.
        assertTrue(menu.isFinishing)
        add(R.id.ll_new_category, AddCategoryDialog::class.java, "Urgent")
        val category = waitFor { db.getAllCategories().firstOrNull { it.name == "Urgent" } }
        add(R.id.ll_new_color, AddMarkerDialog::class.java, "Waiting")
        val marker = waitFor { db.getMarkers().firstOrNull { it.name == "Waiting" } }
        // One sync sends all three new items.
        sync()

        // The server keeps the colour the swatch chose, under Color for projects and BackColor for
        // categories.
        assertEquals(project.color, stored("prjs", project.id.toString())!!.get("Color").asString)
        assertEquals(category.color, stored("tags", category.id.toString())!!.get("BackColor").asString)
        assertEquals("Waiting", stored("markers", marker.id!!)!!.get("Name").asString)
        assertEquals(login, category.creator)
        // A task of the three: the menu lists colours in use, each item with its counter.
        TaskSaveHelper.Builder(app, TaskHelper.createNewTaskWithParams(login, login, 0L, null,
            project.id.toString().uppercase(), category.id.toString().uppercase(), marker.id!!)).build().run()
        // Each row reads as name and count; one task uses all three, so each shows 1.
        listOf("Garden 1", "Urgent 1", "Waiting 1").forEach { main.awaitRow(it) }
    }

    @Test
    fun anEmptyNameIsRefused() {
        for ((item, dialog) in listOf(R.id.ll_new_project to AddProjectDialog::class.java,
            R.id.ll_new_category to AddCategoryDialog::class.java, R.id.ll_new_color to AddMarkerDialog::class.java)) {
            // A blank name closes the menu with the error toast instead of adding; each loop pass
            // opens a new menu.
            assertTrue(add(item, dialog, "  ").isFinishing)
            assertEquals(app.getString(R.string.t_error_feature_name), ShadowToast.getTextOfLatestToast())
        }
        assertTrue(db.queryForAllProjects().none { it.name.isNullOrBlank() })
        assertTrue(db.getAllCategories().isEmpty())
    }

    @Test
    fun freeLicenceLimitsOpenTheLicenceDialog() = runBlocking {
        // Three projects, three categories and three markers fill the free limits the menu reads.
        repeat(3) { i ->
            db.insertWithReplaceProject(Project().apply { id = UUID.randomUUID(); name = "P$i"; creator = login }.toProjectEntity())
            db.createCategory(Category().apply { id = UUID.randomUUID(); name = "C$i"; creator = login }.toCategoryEntity())
            db.createMarker(Marker().apply { id = UUID.randomUUID(); name = "M$i"; creator = login }.toMarkerItem())
        }
        // Category and colour are refused as soon as their item is tapped.
        for (item in listOf(R.id.ll_new_category, R.id.ll_new_color)) {
            val menu = openMenu().apply { tap(item) }
            assertEquals(BuyActivity::class.java.name, menu.buyFromLicenceDialog().component!!.className)
        }
        // A project passes the tap and is refused only after its name is confirmed.
        val menu = add(R.id.ll_new_project, AddProjectDialog::class.java, "Fourth")
        assertEquals(BuyActivity::class.java.name, menu.buyFromLicenceDialog().component!!.className)
        // The refused project and category are not stored.
        assertTrue(db.queryForAllProjects().none { it.name == "Fourth" })
        assertEquals(3, db.getCategoriesCount())
    }

    @Test
    fun teamMembersOnlyForTheDirectorOnTeamLicences() = runBlocking {
        // Free: the licence dialog; with more than ten in the team the purchase goes to the browser.
        repeat(11) { db.insertEmp(Gson().fromJson("{\"UID\": \"${UUID.randomUUID()}\", \"Login\": \"e$it@team.org\", \"usn\": 1}",
            EmpEntity::class.java)) }
        // With eleven members on a free licence, the licence dialog's button opens a view intent
        // instead of BuyActivity.
        val free = openMenu().apply { tap(R.id.ll_new_emp) }
        assertEquals(Intent.ACTION_VIEW, free.buyFromLicenceDialog().action)

        // Trial: allowed here, but the server has no free workplace.
        server.setLicense(login, "", 0, Date(System.currentTimeMillis() + 86_400_000L))
        // The sync fetches the licence just set on the server.
        sync()
        addEmp("Bob", "bob@team.org")
        // Under the trial, the add goes through to the server, which refuses it for lack of a
        // workplace.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.need_workplaces) } }

        // Paid for five: the server invites Bob, the menu confirms, the next sync stores him.
        server.setLicense(login, "KEY", 5, Date(System.currentTimeMillis() + 86_400_000L))
        sync()
        // The licence now pays for five workplaces, so the same add is accepted.
        val menu = addEmp("Bob", "bob@team.org")
        val confirmation = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        val message = app.getString(R.string.add_new_user_message3, "bob@team.org")
        assertEquals(message, shadowOf(confirmation).message)
        // once, though the menu was paused and resumed (the screen off and on) before
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog && shadowOf(it).message == message })
        // The member is only stored locally after the next sync brings him from the server.
        sync()
        assertNotNull(db.getListEmployeesForNavNew().firstOrNull { it.email == "bob@team.org" })
        // The menu lists team members with tasks, each with its counter.
        TaskSaveHelper.Builder(app, TaskHelper.createNewTaskWithParams(login, "bob@team.org", 0L, null, null, null, null))
            .build().run()
        mainMenu().awaitRow("Bob 1")
        // After a member is added, the menu stays open, unlike after the other adds.
        assertTrue(!menu.isFinishing)
    }

    private fun addEmp(name: String, email: String) = openMenu().apply {
        // Pauses and resumes the menu before use, as turning the screen off and on would.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(this@apply); callActivityOnResume(this@apply) }
        tap(R.id.ll_new_emp)
        val alert = dialog(AddEmpDialog::class.java.name)
        alert.findViewById<EditText>(R.id.et_emp_name)!!.setText(name)
        alert.findViewById<EditText>(R.id.et_emp_email)!!.setText(email)
        // Confirming sends the name and e-mail; the result appears as a toast or dialog, which
        // callers wait for.
        alert.ok()
    }
}
