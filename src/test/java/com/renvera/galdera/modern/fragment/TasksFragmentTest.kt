/*
 * Drives the main screen's task list under Robolectric for a signed-in user whose settings select
 * a project, and checks what the rows show and how list actions are stored. Setup saves the user,
 * stores a project and a red marker, and selects the project as the menu item; tests insert tasks
 * straight into the database with add, then build SlidingActivity and take its tasksFragment.
 * Assertions compare visible rows with tasks read back from the database, polling with waitFor
 * because rows and stored values appear only after the main looper has run. Teardown empties the
 * static tasksBuffer and closes and clears the database singletons, because both outlive a single
 * test.
 */
package com.renvera.galdera.modern.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.TaskFileEntity
import com.galdera.data.entities.TaskMessageEntity
import com.galdera.domain.entities.MarkerItem
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.localserver.LocalSyncServer
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.migration.mappers.totallink.ProjectTotalLinkWrapper
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.dialog.LTDialog
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.view.list_item.LTaskItemView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID

/** The task list as the main screen hosts it, from a signed-in state. */
@RunWith(RobolectricTestRunner::class)
class TasksFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val me = "me@team.org"
    private val boss = "boss@team.org"
    /**
     * A getter, so every use goes through getInstance.
     */
    private val settings get() = LTSettings.getInstance(app)
    /**
     * Fixed identifiers, so tasks, the menu item and assertions can name the same project and
     * marker.
     */
    private val garden = "6f1a2b3c-0000-4000-8000-00000000000a"
    private val marker = "5e0a2b3c-0000-4000-8000-0000000000ff"
    private lateinit var db: DbHelperNew
    private lateinit var fragment: TasksFragment

    @Before
    fun signIn() {
        // Signs in as me with an empty verify user id; the free-limit part of the input test sets
        // one later.
        settings.saveUser(me, "secret")
        settings.setVerifyUserId("")
        // On for every test but the status test, which turns it off before adding tasks.
        settings.setMakeTaskHide(true)
        db = DbHelperNew.getInstance(app)
        runBlocking {
            // Garden is stored with me as creator, before the menu points at it.
            db.insertWithReplaceProject(Project().apply { id = UUID.fromString(garden); name = "Garden"; creator = me }.toProjectEntity())
            // The list test expects a task with this marker to get Color.RED as its background.
            db.createMarker(MarkerItem(marker, 0L, 0, 0, "Red", 0, false, 0, 0, "#FFFFFF", "#FF0000", 0, me))
        }
        // Selects Garden as the current menu item, so an opened list shows that project.
        showProject(garden, "Garden")
    }

    @After
    fun closeDatabase() {
        // tasksBuffer is static, so whatever a test leaves in it is cleared before the next one.
        TasksFragment.tasksBuffer.clear()
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Writes the project into the settings as the current menu item, with mId 1 and belonging to
     * the current user.
     */
    private fun showProject(uid: String, name: String) =
        settings.setMenuItem(ProjectTotalLinkWrapper(mId = 1, mUId = uid, mName = name, mBelongCurrentUser = true))

    /**
     * Builds a Garden task from me to the given performer, with optional parent and marker, sets
     * its name and order, stores it and takes the inserted row id as the task id; orders 0.0, 1.0
     * and 2.0 list in that order.
     */
    private fun add(name: String, order: Double, parent: String? = null, performer: String = me, marker: String? = null): LTask =
        TaskHelper.createNewTaskWithParams(me, performer, 0L, parent, garden, null, marker).apply {
            this.name = name
            orderNew = order
            setId(db.insertLTask(toLTaskEntity()).toInt())
        }

    /**
     * Returns a list rather than one task, so copies can be counted and a deleted task shows as
     * empty.
     */
    private fun stored(name: String) = db.getRawTaskSelection(null).map { it.toLTask() }.filter { it.name == name }

    private fun open(): TasksFragment {
        // Builds a new SlidingActivity on each call; calling it again after a change acts as a
        // reload that reads the order back from the database.
        fragment = Robolectric.buildActivity(SlidingActivity::class.java).setup().get().tasksFragment!!
        return fragment
    }

    /**
     * Runs main-looper work due within 20 ms of fake time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * The check runs only after idling, and any exception it throws counts as not yet, so lookups
     * like row() on a name not shown just retry until the 10 seconds pass.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            idle()
            if (runCatching(check).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) fail(what)
            Thread.sleep(10)
        }
    }

    /**
     * Casts every child of the list, so only rows that are laid out are seen.
     */
    private fun rows() = fragment.mListView!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) as LTaskItemView } }

    private fun names() = rows().map { it.binding.tvTaskName.text.toString() }

    /**
     * first() throws when no row has the name; inside waitFor that means try again.
     */
    private fun row(name: String) = rows().first { it.binding.tvTaskName.text.toString() == name }

    /**
     * Opens a task's menu as a left swipe does, by calling onItemSwipe with that row's view
     * holder, then clicks the option with the given id in the dialog that appears and lets the
     * main looper run.
     */
    private fun menu(task: String, action: Int) {
        val list = fragment.mListView!!
        TasksFragment.mAdapter!!.onItemSwipe(list.getChildViewHolder(row(task)), ItemTouchHelper.LEFT)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(action)!!.performClick()
        idle()
    }

    /**
     * Clicks the list entry at index in the latest dialog.
     */
    private fun choose(index: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        idle()
    }

    @Test
    fun theChosenProjectShowsItsTasksWithTheirMarks() {
        // Seeds goes from me to boss and carries the marker; Sow is its child.
        val seeds = add("Seeds", 0.0, performer = boss, marker = marker)
        add("Sow", 1.0, parent = seeds.uid)
        add("Water", 2.0)
        runBlocking {
            // One message on Seeds, so its messages icon must show.
            db.insertTaskMessage(TaskMessageEntity(UUID.randomUUID().toString(), 0L, me, "ok", 0, false, 0, seeds.uid, null, null))
        }
        // The file points at Seeds by its uid in lowercase.
        db.insertTaskFile(TaskFileEntity(null, "F1", seeds.uid.lowercase(), "F1", me, 0L, "plan.txt", 1L, 0, 0, 0, 0, 0, 0))
        // A task in some other project, which must not appear in Garden's list.
        TaskHelper.createNewTaskWithParams(me, me, 0L, null, UUID.randomUUID().toString(), null, null)
            .apply { name = "Elsewhere" }.also { db.insertLTask(it.toLTaskEntity()) }
        open()

        // Sow is not a row of its own but counted on Seeds, so the wait also covers the counter
        // becoming visible.
        waitFor("the project's tasks") { names() == listOf("Seeds", "Water") && row("Seeds").bvChildsCount.visibility == View.VISIBLE }
        val seedsRow = row("Seeds")
        assertEquals("1", seedsRow.bvChildsCount.text.toString())
        assertEquals(View.VISIBLE, seedsRow.binding.ivMessages.visibility)
        assertEquals(View.VISIBLE, seedsRow.binding.ivAttachedFiles.visibility)
        // The marker's colour becomes the row background.
        assertEquals(Color.RED, seedsRow.getColorBackground())
        assertEquals("Garden", (seedsRow.binding.flCategories.getChildAt(0) as android.widget.TextView).text.toString())
        // A task from me to someone else shows the emp_from_me picture.
        assertEquals(R.drawable.emp_from_me, shadowOf(seedsRow.binding.ivUser.drawable).createdFromResId)
        val waterRow = row("Water")
        // Water has no child, message or marker, so its counter and message icon are gone and its
        // background is transparent.
        assertEquals(View.GONE, waterRow.bvChildsCount.visibility)
        assertEquals(View.GONE, waterRow.binding.ivMessages.visibility)
        assertEquals(Color.TRANSPARENT, waterRow.getColorBackground())
    }

    @Test
    fun theInputAddsATaskWithThePresetsUntilTheFreeLimit() {
        // Only this test saves through the server, so it starts one, points the settings at it and
        // creates the account.
        val server = LocalSyncServer().start()
        settings.serverUrl = server.apiBaseUrl
        CreateUser(app, "Me", me, "secret").execute()
        // The team member the performer dialog offers; the saved task must end up with boss as
        // performer.
        db.insertEmployees(listOf(EmployeeEntity(null, "Boss", boss)))
        // The uppercase uid must be kept as is on the saved task.
        showProject(garden.uppercase(), "Garden") // as the menu names it
        open()
        val binding = fragment.binding!!
        binding.addModeProjectTask.performClick()
        // Each preset button opens a list dialog; the next dialog is told apart from the previous
        // one by identity.
        waitFor("the projects") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val projects = ShadowDialog.getLatestDialog()
        // Index 1 in each of the three dialogs, which the assertions below tie to Garden, the
        // marker and boss.
        choose(1)
        binding.addModeMarkerTask.performClick()
        waitFor("the colours") { ShadowDialog.getLatestDialog() !== projects }
        val colours = ShadowDialog.getLatestDialog()
        choose(1)
        binding.addModeEmpTask.performClick()
        waitFor("the team") { ShadowDialog.getLatestDialog() !== colours }
        choose(1)
        binding.cetAddTask.setText("Buy seeds")
        binding.saveTask.performClick()

        // Only the new task shows, in the Garden list.
        waitFor("the new task in the list") { names() == listOf("Buy seeds") }
        val task = stored("Buy seeds").single()
        assertEquals(garden.uppercase(), task.uidProject)
        assertEquals(marker, task.uidMarker)
        assertEquals(boss, task.emailPerformer)
        assertEquals(me, task.emailCustomer)
        // The input is cleared after a save.
        assertEquals("", binding.cetAddTask.text.toString())
        // The new task must reach the server; its uid is compared ignoring case.
        waitFor("the new task sent") { server.storedObjects(me, "tasks").any { it.get("UID").asString.equals(task.uid, true) } }
        server.stop()

        // A free account at the limit: the limit dialog, and nothing stored.
        settings.setVerifyUserId("user-1")
        // A verify user id with an empty end date, plus FREE_VERSION_TASKS tasks already stored,
        // puts the account at the free limit.
        settings.setVerifyEndDate("")
        // Tasks without a project, so they count towards the limit without showing in Garden.
        repeat(LTSettings.FREE_VERSION_TASKS) {
            db.insertLTask(TaskHelper.createNewTaskWithParams(me, me, System.currentTimeMillis(), null, null, null, null).toLTaskEntity())
        }
        binding.cetAddTask.setText("One too many")
        binding.saveTask.performClick()
        // The limit dialog is an LTDialog in the fragment's parent manager.
        waitFor("the limit dialog") { fragment.parentFragmentManager.fragments.any { it is LTDialog } }
        assertEquals(emptyList<LTask>(), stored("One too many"))
        // Closing it leaves the main screen open.
        (fragment.parentFragmentManager.fragments.first { it is LTDialog } as LTDialog).dismiss()
        idle()
        // Dismissing the dialog must not finish the activity.
        assertFalse(fragment.requireActivity().isFinishing)
    }

    @Test
    fun statusDragAndSortAreStoredAndKeptAfterAReload() {
        // Off for this test, where a completed task must stay in the list so it can be tapped
        // again.
        settings.setMakeTaskHide(false)
        add("Cut", 0.0)
        add("Buy", 1.0)
        add("Ask", 2.0)
        open()
        waitFor("the tasks") { names() == listOf("Cut", "Buy", "Ask") }

        // A tap on the status icon stores status 1 and selects the icon; a second tap stores 0 and
        // clears it.
        row("Cut").binding.ivTaskStatus.performClick()
        waitFor("done") { stored("Cut").single().status == 1 && row("Cut").binding.ivTaskStatus.isSelected }
        row("Cut").binding.ivTaskStatus.performClick()
        waitFor("open again") { stored("Cut").single().status == 0 && !row("Cut").binding.ivTaskStatus.isSelected }

        // onItemMove then onItemDrop plays a drag of the first row to the second position; with
        // Buy at 1.0 and Ask at 2.0, Cut must be stored with an order in 1.0..2.0.
        TasksFragment.mAdapter!!.onItemMove(0, 1)
        TasksFragment.mAdapter!!.onItemDrop(0, 1)
        waitFor("the dragged order stored") { stored("Cut").single().orderNew in 1.0..2.0 }
        open()
        waitFor("the dragged order after a reload") { names() == listOf("Buy", "Cut", "Ask") }

        // A sort by name must survive a reload, not only change the rows on screen.
        fragment.sortTasks(TasksFragment.SortOrder.NAME)
        waitFor("sorted by name") { names() == listOf("Ask", "Buy", "Cut") }
        open()
        waitFor("the sorted order after a reload") { names() == listOf("Ask", "Buy", "Cut") }
    }

    @Test
    fun aDragAmongTasksOfOneOrderRenumbersThemInTheDroppedOrder() = dragCutBelowBuy(0.0, 0.0)

    @Test
    fun aDropBetweenTasksOfOneOrderPutsTheTaskThere() = dragCutBelowBuy(1.0, 1.0)

    /** Cut (order 0), Buy and Ask (the orders given): Cut dragged one row down lands between Buy and Ask. */
    private fun dragCutBelowBuy(buyOrder: Double, askOrder: Double) {
        add("Cut", 0.0)
        add("Buy", buyOrder)
        add("Ask", askOrder)
        open()
        waitFor("the tasks") { names() == listOf("Cut", "Buy", "Ask") }
        TasksFragment.mAdapter!!.onItemMove(0, 1)
        TasksFragment.mAdapter!!.onItemDrop(0, 1)
        // Ask ending at 2.0 in both cases shows the tasks were renumbered as Buy, Cut, Ask.
        waitFor("the renumbered order stored") { stored("Ask").single().orderNew == 2.0 }
        open()
        waitFor("the dragged order after a reload") { names() == listOf("Buy", "Cut", "Ask") }
    }

    @Test
    fun theSwipeMenuCopiesPastesMovesAndDeletes() {
        val seeds = add("Seeds", 0.0)
        add("Sow", 1.0, parent = seeds.uid)
        add("Water", 2.0)
        open()
        waitFor("the tasks") { names() == listOf("Seeds", "Water") }

        // Copy Seeds, then paste on Water: a second Seeds with its own uid.
        menu("Seeds", R.id.menu_copy)
        menu("Water", R.id.menu_paste)
        waitFor("the pasted copy") { names().count { it == "Seeds" } == 2 }
        val copies = stored("Seeds")
        assertEquals(2, copies.size)
        assertNotEquals(copies[0].uid, copies[1].uid)

        // Opening Seeds' subtasks shows Sow and hides Water; openParent(null) goes back to the
        // project.
        menu("Seeds", R.id.menu_subtasks)
        waitFor("the subtasks") { "Sow" in names() && "Water" !in names() }
        fragment.openParent(null)
        waitFor("back to the project") { "Water" in names() }

        // Cut in one project, pasted in another: the task moves.
        val yard = "6f1a2b3c-0000-4000-8000-00000000000b"
        // A second project, Yard, to cut into.
        runBlocking { db.insertWithReplaceProject(Project().apply { id = UUID.fromString(yard); name = "Yard"; creator = me }.toProjectEntity()) }
        menu("Water", R.id.menu_cut)
        // Switches project through the broadcast the menu fragment sends, with the Yard link as
        // extra; the list empties and the menu item type becomes PROJECTS.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent(MenuFragment.ACTION_MENU_ITEM).putExtra(
                TasksFragment.EXTRA_MENU_ITEM, ProjectTotalLinkWrapper(mId = 1, mUId = yard, mName = "Yard", mBelongCurrentUser = true)
            )
        )
        waitFor("the other project") { names().isEmpty() && settings.menuItem.menuItemType == MenuItemType.PROJECTS }
        // Pasting a cut task moves it: the same stored Water now has Yard as its project.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.menu_paste_tasks))
        waitFor("the moved task") { names() == listOf("Water") && stored("Water").single().uidProject == yard }

        menu("Water", R.id.menu_dell)
        waitFor("the deleted task") { names().isEmpty() && stored("Water").isEmpty() }
        // Deleting a cut and pasted task leaves nothing in the buffer.
        assertTrue(TasksFragment.tasksBuffer.isEmpty())
    }
}
