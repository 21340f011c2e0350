/*
 * Robolectric tests of the menu that SlidingActivity shows, built from fixed stored data. The data
 * is three projects (one a child, one created by boss), a category, a colour, two employees, three
 * boards and seven tasks, each task named after its uid. rows() turns the adapters of the ten menu
 * lists into "title count" strings. awaitEquals keeps running the main looper until those strings
 * match, because the menu fills in its counts later. The tests check the sections and counters,
 * the header and its badge, a change to a task, choosing items, folding groups, the settings and
 * notifications entries, and the calendar. After each test the database, DbHelperNew and
 * MenuLoader singletons and the last checked item are cleared.
 */
package com.renvera.galdera.modern.fragment

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import com.renvera.galdera.views.LTCalendarView
import androidx.recyclerview.widget.RecyclerView
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.BoardEntity
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.LNotificationsEntity
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.MarkerEntity
import com.renvera.galdera.R
import com.renvera.galdera.activities.SettingsActivity
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.toCategoryEntity
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.modern.activity.NotificationsActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.adapter.LTaskAdapterNew
import com.renvera.galdera.modern.adapter.RecycleAdapter
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.modern.loader.MenuLoader
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The main screen from a signed-in state with tasks, projects, categories, colours and team
 * members stored: the menu's sections and counters, choosing an item, opening and closing a group.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenMenuTest {
    private val app = RuntimeEnvironment.getApplication()
    private val me = "me@team.org"
    private val boss = "boss@team.org"
    /**
     * Used as "no term" for the begin and end and for both customer term fields.
     */
    private val noTerm = -2208988800000L
    /**
     * One hour after the start of today in UTC on the zoneless clock, so the TODAY task, which
     * ends one hour later, falls within today.
     */
    private val today = DateTime(TimeHelper.currentTimeMillisWithoutTimeZone(), DateTimeZone.UTC).withTimeAtStartOfDay().millis + 3600000
    /**
     * Fixed lower-case uids, so that parent links and assertions can refer to them; red is written
     * in upper case.
     */
    private val alpha = "6f1a2b3c-0000-4000-8000-00000000000a"
    private val alphaChild = "6f1a2b3c-0000-4000-8000-00000000000b"
    private val bossProject = "6f1a2b3c-0000-4000-8000-00000000000c"
    private val work = "6f1a2b3c-0000-4000-8000-00000000000d"
    private val red = "6F1A2B3C-0000-4000-8000-00000000000E"
    private lateinit var db: DbHelperNew

    @Before
    fun signInWithData(): Unit = runBlocking {
        LTSettings.getInstance(app).saveUser(me, "secret")
        LTSettings.getInstance(app).setLoginAfterRegistration(false)
        LTSettings.getInstance(app).setMakeTaskHide(true)
        // The menu opens on TODAY.
        LTSettings.getInstance(app).setMenuItem(MenuItemType.TODAY)
        db = DbHelperNew.getInstance(app)
        project(alpha, "Alpha", me)
        project(alphaChild, "Alpha child", me, parent = alpha)
        project(bossProject, "Boss project", boss)
        db.createCategory(Category().apply { id = java.util.UUID.fromString(work); name = "Work"; creator = me }.toCategoryEntity())
        GaldeRaRoomDatabase.getInstance(app).markerDao().create(
            MarkerEntity(red, 0, 0, 0, "Red", 0, false, 0, "#FFFFFF", 0, "#FF0000", 0, me))
        db.insertEmployees(listOf(EmployeeEntity(1, "Me", me), EmployeeEntity(2, "Boss", boss)))
        board(alpha, "Plans", me, null)
        board(alphaChild, "Plans child", me, alpha)
        board(bossProject, "Boss board", boss, null)
        // TODAY is the only task with a project, colour and category, which gives Alpha, Red and
        // Work a count of 1; the project and category uids are passed in upper case.
        add("TODAY", term = today, project = alpha.uppercase(), marker = red, categories = work.uppercase())
        add("INBOX", read = true)
        add("OVERDUE", term = today - 2 * 86400000L)
        add("READY", performer = boss, status = 5)
        add("WORK", status = 4, focus = true)
        add("MAIL", emails = me)
        add("FOR_ME", customer = boss)
    }

    // The singletons keep their database and lists; each test starts from fresh ones.
    @After
    fun reset() {
        // Only the Room instance is closed, since the as? cast yields null for the others; each
        // field is then nulled so getInstance builds anew.
        listOf(GaldeRaRoomDatabase::class.java to "INSTANCE", DbHelperNew::class.java to "INSTANCE",
            MenuLoader::class.java to "instance").forEach { (type, name) ->
            val field = type.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as? GaldeRaRoomDatabase)?.close()
            field.set(null, null)
        }
        // The static last checked item is cleared so that a choice does not carry into the next
        // test.
        MenuFragment.lastCheckedMenuItemUUID = null
    }

    private suspend fun project(uid: String, name: String, creator: String, parent: String? = null) =
        db.insertWithReplaceProject(Project().apply {
            id = java.util.UUID.fromString(uid); this.name = name; this.creator = creator
            parentId = parent?.let { java.util.UUID.fromString(it) }
        }.toProjectEntity())

    private suspend fun board(uid: String, name: String, creator: String, parent: String?) =
        GaldeRaRoomDatabase.getInstance(app).boardsDao().insertWithReplaceBoard(BoardEntity(uid, parent, creator, name,
            null, 0.0, false, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, false, null, false, 0, null, 0))

    private fun add(
        uid: String, term: Long = noTerm, performer: String = me, customer: String = me, project: String = "",
        marker: String = "", categories: String? = null, status: Int = 0, read: Boolean = false,
        focus: Boolean = false, emails: String = ""
    ) = db.insertLTask(LTask().apply {
        // The name equals the uid, so the task lists in the assertions show uids such as "TODAY".
        setUid(uid); setName(uid); setEmailPerformer(performer); setEmailCustomer(customer); setStatus(status); setReaded(read)
        setFocus(focus); setEmails(emails)
        // The end is one hour after the begin, unless the task has no term.
        setTermBegin(term); setTermEnd(if (term == noTerm) noTerm else term + 3600000)
        setTermBeginCustomer(noTerm); setTermEndCustomer(noTerm)
        setUidProject(project); setUIDParent(""); setUidMarker(marker); setCategories(categories)
    }.toLTaskEntity().apply { id = null })

    /**
     * Reads the entity, lets edit return a changed copy, and writes it back; the !! throws if the
     * uid is missing.
     */
    private fun change(uid: String, edit: (LTaskEntity) -> LTaskEntity) = db.updateLTask(edit(db.getLTaskByUid(uid)!!))

    private fun openMenu(): MenuFragment {
        val activity = Robolectric.buildActivity(SlidingActivity::class.java).setup().get()
        // Idling once runs the work that setup posted.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.behind_menu) as MenuFragment
    }

    /** What each list of the menu shows: "title count" per row, headers alone. */
    private fun MenuFragment.rows(): List<List<String>> = (0..9).map { index ->
        val list = requireView().requireViewById<RecyclerView>(LISTS[index])
        (list.adapter as RecycleAdapter).data.map { it.title() }
    }

    /**
     * "Alpha child 0" also starts with "Alpha ", so finding Alpha relies on first returning the
     * earlier row in list order.
     */
    private fun MenuFragment.item(title: String): BaseMenuItem = (0..9).flatMap {
        (requireView().requireViewById<RecyclerView>(LISTS[it]).adapter as RecycleAdapter).data
    }.first { it.title().startsWith("$title ") || it.title() == title }

    private fun BaseMenuItem.title(): String {
        val name = com.renvera.galdera.modern.view.list_item.BaseMenuListItemView.getTitle(app, this)
        return if (menuItemType.name.startsWith("HEADER_")) name else "$name $tasks"
    }

    /** Runs posted work until the menu shows what is expected, failing after a while. */
    private fun <T> awaitEquals(expected: T, actual: () -> T) {
        // Polls for up to 15 s, and the final assertEquals reports any mismatch that remains.
        val end = System.currentTimeMillis() + 15000
        while (actual() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(expected, actual())
    }

    @Test
    fun theMenuShowsEachSectionWithTheStoredCountsAndFollowsAChange() {
        val menu = openMenu()
        awaitEquals(listOf(
            listOf("Today 1", "Overdue 1", "Inbox 5", "E-mails 1", "Unread 6", "In work 1", "Ready 1", "Focus 1"),
            listOf("Assigned to me", "Boss 1"),
            listOf("Assigned by me", "Boss 1"),
            listOf("Projects", "Alpha 1", "Alpha child 0"),
            listOf("Available projects", "Boss project 0"),
            listOf("Categories", "Work 1"),
            listOf("Colours", "Red 1"),
            listOf("Team", "Me 6", "Boss 1"),
            listOf("Boards", "Plans 0", "Plans child 0"),
            listOf("Available boards", "Boss board 0")
        )) { menu.rows() }

        // The header: the user's name and the unread notifications.
        runBlocking { GaldeRaRoomDatabase.getInstance(app).lNotificationsDao().upsertLNotifications(
            LNotificationsEntity(null, "N1", "Hello", "", "", "", 0, java.util.Date(), 0, "", 0, 0, 0)) }
        val header = menu.requireView()
        awaitEquals("Me" to "1") { header.requireViewById<TextView>(R.id.tv_drawer_header).text.toString() to
                header.requireViewById<TextView>(R.id.notification_badge_textView).text.toString() }

        // A row shows its name and its counter.
        val list = menu.requireView().requireViewById<RecyclerView>(R.id.slm_list_view)
        // The first row of the first list is bound by hand from its adapter, so the check does not
        // depend on the RecyclerView's layout.
        val row = list.adapter!!.let { adapter -> adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }.itemView }
        assertEquals("Today" to "1", row.requireViewById<TextView>(R.id.tvName).text.toString() to
                row.requireViewById<TextView>(R.id.tvAllCount).text.toString())

        // With status 1, TODAY drops out of both Today and Alpha's count, and the open menu shows
        // this without being reopened.
        change("TODAY") { it.copy(status = 1) }
        awaitEquals("Today 0") { menu.rows()[0][0] }
        awaitEquals(listOf("Projects", "Alpha 0", "Alpha child 0")) { menu.rows()[3] }
    }

    @Test
    fun choosingAnItemShowsItsNameAndKeepsItAndAGroupOpensAndCloses() {
        val menu = openMenu()
        awaitEquals(listOf("Projects", "Alpha 1", "Alpha child 0") to "Inbox 5") { menu.rows()[3] to menu.rows()[0].getOrNull(2) }

        val screen = menu.activity as SlidingActivity
        // Pairs the action bar title with the task names the list shows.
        val shown = { screen.supportActionBar!!.title to (screen.tasksFragment!!.mListView!!.adapter as LTaskAdapterNew).tasksList.map { it.name } }
        val alphaItem = menu.item("Alpha")
        menu.onMenuItemClick(alphaItem)
        awaitEquals("Alpha" to listOf("TODAY")) { shown() }
        // Choosing an item stores it, with type PROJECTS, in the settings, and marks it as checked
        // until another item is chosen.
        assertEquals(alphaItem, LTSettings.getInstance(app).menuItem)
        assertEquals(MenuItemType.PROJECTS, LTSettings.getInstance(app).menuItemType)
        assertEquals(true, menu.isMenuItemChecked(alphaItem))
        menu.onMenuItemClick(menu.item("Inbox"))
        // The names are sorted because the order of the list is not checked.
        awaitEquals("Inbox" to listOf("FOR_ME", "INBOX", "MAIL", "OVERDUE", "WORK")) { shown().let { it.first to it.second.sorted() } }
        assertEquals(false, menu.isMenuItemChecked(alphaItem))

        // Passing false to an item's drop-down hides its children, and passing true shows them
        // again; the header drop-down does the same for the whole section.
        menu.onMenuItemDropDown(alphaItem, false)
        awaitEquals(listOf("Projects", "Alpha 1")) { menu.rows()[3] }
        menu.onMenuItemDropDown(menu.item("Alpha"), true)
        awaitEquals(listOf("Projects", "Alpha 1", "Alpha child 0")) { menu.rows()[3] }

        menu.onHeaderDropDown(MenuItemType.HEADER_PROJECTS, false)
        awaitEquals(listOf("Projects")) { menu.rows()[3] }
        menu.onHeaderDropDown(MenuItemType.HEADER_PROJECTS, true)
        awaitEquals(listOf("Projects", "Alpha 1", "Alpha child 0")) { menu.rows()[3] }

        // The settings entry opens the settings, the notifications button the notifications.
        (menu.view as ViewGroup).allViews.filterIsInstance<TextView>().single { it.text == "Settings" }.let { it.parent as View }.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        menu.requireView().requireViewById<View>(R.id.rl_notification_menu_messages).performClick()
        assertEquals(NotificationsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCalendarMarksTheDaysWithTasksAndShowsAPickedDaysTasks() {
        val menu = openMenu()
        val dayOfMonth = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
            .apply { timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone() }.get(Calendar.DAY_OF_MONTH)
        // Today's cell has its mark, tomorrow's has none; picking today shows its tasks.
        val calendar = (menu.view as ViewGroup).allViews.filterIsInstance<LTCalendarView>().single()
        // single() requires exactly one sub_text that shows today's number in black, and its
        // parent is the day's cell.
        val todayCell = calendar.allViews.filterIsInstance<TextView>()
            .single { it.id == R.id.sub_text && it.text == "$dayOfMonth" && it.currentTextColor == Color.BLACK }.parent as ViewGroup
        val cells = (todayCell.parent as ViewGroup).children.toList()
        // At the end of a row there is no next cell; the missing cell counts as INVISIBLE.
        val next = cells.getOrNull(cells.indexOf(todayCell) + 1)
        awaitEquals(View.VISIBLE to View.INVISIBLE) {
            todayCell.requireViewById<View>(R.id.divider).visibility to (next?.requireViewById<View>(R.id.divider)?.visibility ?: View.INVISIBLE)
        }
        // Tapping the cell shows only TODAY and stores the CALENDAR_DAY menu type.
        todayCell.performClick()
        val screen = menu.activity as SlidingActivity
        awaitEquals(listOf("TODAY")) { (screen.tasksFragment!!.mListView!!.adapter as LTaskAdapterNew).tasksList.map { it.name } }
        assertEquals(MenuItemType.CALENDAR_DAY, LTSettings.getInstance(app).menuItemType)
    }

    companion object {
        /**
         * The ten list ids in section order, so the rows() indexes 0 to 9 follow the sections.
         */
        private val LISTS = listOf(R.id.slm_list_view, R.id.slm_list_view1, R.id.slm_list_view2, R.id.slm_list_view3,
            R.id.slm_list_view4, R.id.slm_list_view5, R.id.slm_list_view6, R.id.slm_list_view7, R.id.slm_list_view8,
            R.id.slm_list_view9)
    }
}
