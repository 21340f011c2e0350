/*
 * Robolectric tests of DbHelperNew against a fresh Room database. Each test saves one user,
 * inserts tasks through a helper with defaults, and then checks that a menu section's list query
 * and that section's counter agree. Lists come from instantTasks through a blocking call. Counters
 * are Flows read by taking their first value, and one test keeps collecting a counter to watch it
 * react to an update. After each test, the database and helper singletons are closed and cleared
 * by reflection, so the next test sees an empty store.
 */
package com.renvera.galdera.data_providers

import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.CardEntity
import com.galdera.data.entities.LTaskEntity
import com.google.gson.Gson
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.toCategoryEntity
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.modern.view.list_item.TaskChildrenCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DbHelperNewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val me = "me@team.org"
    /**
     * Term used for tasks without one: add keeps it as both begin and end, and always sets the
     * customer terms to it.
     */
    private val noTerm = -2208988800000L
    /**
     * Start of the current day in UTC, plus one hour (3600000 ms), so a task with this term lies
     * inside today rather than on the day's boundary.
     */
    private val today = DateTime(TimeHelper.currentTimeMillisWithoutTimeZone(), DateTimeZone.UTC).withTimeAtStartOfDay().millis + 3600000
    private lateinit var db: DbHelperNew

    @Before
    fun signIn() {
        // The saved login is the default performer and customer of every added task; a task whose
        // performer is another address drops out of the personal sections, as OTHER shows below.
        LTSettings.getInstance(app).saveUser(me, "secret")
        // Called after the previous test nulled INSTANCE, so this builds a new helper over a new
        // database.
        db = DbHelperNew.getInstance(app)
    }

    // Both singletons keep their database; each test starts from a fresh one.
    @After
    fun closeDatabase() {
        // Both INSTANCE statics are private, so they are reached by reflection. The old database
        // is closed before its field is nulled, so the next getInstance opens a new one rather
        // than reusing a closed one.
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Inserts a task named after its uid: by default open, unread, of me for me, with no term,
     * project, parent, marker or category. With a term, the end is one hour later, e.g. term =
     * today stores today to today + 3600000. The entity's id is nulled so the database assigns
     * one.
     */
    private fun add(
        uid: String, term: Long = noTerm, performer: String = me, customer: String = me, project: String = "",
        parent: String = "", marker: String = "", categories: String? = null, status: Int = 0, read: Boolean = false,
        focus: Boolean = false, emails: String = ""
    ) = db.insertLTask(LTask().apply {
        setUid(uid); setName(uid); setEmailPerformer(performer); setEmailCustomer(customer); setStatus(status); setReaded(read)
        setFocus(focus); setEmails(emails)
        setTermBegin(term); setTermEnd(if (term == noTerm) noTerm else term + 3600000)
        setTermBeginCustomer(noTerm); setTermEndCustomer(noTerm)
        setUidProject(project); setUIDParent(parent); setUidMarker(marker); setCategories(categories)
    }.toLTaskEntity().apply { id = null })

    /**
     * Reads the stored entity, lets the caller copy it with changed fields, and writes it back;
     * the !! fails the test when the uid is not stored.
     */
    private fun change(uid: String, edit: (LTaskEntity) -> LTaskEntity) = db.updateLTask(edit(db.getLTaskByUid(uid)!!))

    /**
     * The uId argument selects the project, category or e-mail of sectioned types; uids are sorted
     * so assertions do not depend on query order.
     */
    private fun list(type: MenuItemType, uId: String? = null) =
        runBlocking { db.instantTasks(type, null, uId, null) }.map { it.uid }.sorted()

    /**
     * Takes the Flow's current value without keeping a collector.
     */
    private fun <T> Flow<T>.now() = runBlocking { first() }

    // The section lists the task, and its counter counts what the list holds.
    private fun assertSection(uid: String, type: MenuItemType, uId: String?, counter: Flow<NavigatorCounter>) {
        val tasks = list(type, uId)
        assertTrue("$type $tasks", uid in tasks)
        // The counter's tasks field must equal the list size, so a task that the list and the
        // counter filter differently fails here; other tasks may share the list.
        assertEquals("$type", tasks.size, counter.now().tasks)
    }

    @Test
    fun todayInboxAndOverdueFollowTheStoredTasks() = runBlocking {
        add("T1", term = today)
        // Read and without a term, so it is only in the inbox.
        add("T2", read = true)
        // Term two days ago: overdue, not today.
        add("T3", term = today - 2 * 86400000L)
        add("OTHER", term = today, performer = "boss@team.org")

        assertEquals(listOf("T1"), list(MenuItemType.TODAY))
        assertEquals(listOf("T1", "T2", "T3"), list(MenuItemType.INBOX))
        // Three inbox tasks; the middle value is 2 because only T1 and T3 are unread.
        assertEquals(NavigatorCounter(3, 2, 3), db.inboxTasksCount().now())
        assertEquals(listOf("T3"), list(MenuItemType.OVERDUE))
        assertEquals(NavigatorCounter(1, 1, 1), db.overdueTasksCount().now())

        // The menu keeps collecting its counter: marking the task done updates it.
        val counts = Channel<NavigatorCounter>(Channel.UNLIMITED)
        // Collection runs on Default and sends into an unlimited channel, so it never suspends on
        // the test while the test waits in receive.
        val job = launch(Dispatchers.Default) { db.todayTasksCount().collect { counts.send(it) } }
        // The first emission is the current state; the timeout fails the test instead of hanging
        // it when nothing comes.
        assertEquals(NavigatorCounter(1, 1, 1), withTimeout(5000) { counts.receive() })
        change("T1") { it.copy(status = 1) }
        // A second emission proves the Flow re-emits after the row changes, not just once.
        assertEquals(NavigatorCounter(0, 0, 0), withTimeout(5000) { counts.receive() })
        // Without cancelling, runBlocking would wait forever for its child that keeps collecting.
        job.cancel()
        assertEquals(emptyList<String>(), list(MenuItemType.TODAY))
    }

    @Test
    fun projectCategoryAndColourFollowMovesAndReading() {
        // Two project uids that differ only in the last character.
        val a = "6F1A2B3C-0000-4000-8000-00000000000A"
        val b = "6F1A2B3C-0000-4000-8000-00000000000B"
        add("P1", project = a, marker = "M1", categories = "C1")
        assertEquals(listOf("P1"), list(MenuItemType.PROJECTS, a))
        assertEquals(NavigatorCounter(1, 1, 1), db.projectCount(MenuItemType.PROJECTS, a).now())
        assertEquals(listOf("P1"), list(MenuItemType.CATEGORIES, "C1"))
        assertEquals(NavigatorCounter(1, 1, 1), db.categoryCount("C1").now())
        assertEquals(NavigatorCounter(1, 1, 1), db.markerCount("M1").now())

        change("P1") { it.copy(uidProject = b) }
        // After the move, project a's counter falls to zero while the task still carries its
        // category and marker.
        assertEquals(NavigatorCounter(0, 0, 0), db.projectCount(MenuItemType.PROJECTS, a).now())
        assertEquals(listOf("P1"), list(MenuItemType.AVAILABLE_PROJECTS, b))
        assertEquals(NavigatorCounter(1, 1, 1), db.projectCount(MenuItemType.AVAILABLE_PROJECTS, b).now())

        assertEquals(NavigatorCounter(1, 1, 1), db.unreadTasksCount().now())
        change("P1") { it.copy(isRead = true) }
        assertEquals(emptyList<String>(), list(MenuItemType.UNREAD))
        assertEquals(NavigatorCounter(0, 0, 0), db.unreadTasksCount().now())
        // Project b still counts the read task, but the middle value drops to 0, as it did for
        // unread tasks in the inbox.
        assertEquals(NavigatorCounter(1, 0, 1), db.projectCount(MenuItemType.PROJECTS, b).now())
    }

    @Test
    fun theOtherSectionsListAndCountTheirTasks() {
        val boss = "boss@team.org"
        // Each task differs from the defaults only in the fields its section is expected to match.
        add("READY", performer = boss, status = 5)
        add("WORK", status = 4)
        add("FOCUS", focus = true)
        add("MAIL", emails = me)
        add("BY_ME", performer = boss)
        add("FOR_ME", customer = boss)
        add("DAY", term = today - 86400000L)
        assertSection("READY", MenuItemType.READY, null, db.readyTasksCount())
        assertSection("WORK", MenuItemType.INWORK, null, db.inworkTasksCount())
        assertSection("FOCUS", MenuItemType.FOCUS, null, db.focusTasksCount())
        assertSection("MAIL", MenuItemType.EMAILS, null, db.emailsTasksCount())
        // EMP and BY_ME with the boss's address both find the task whose performer is boss.
        assertSection("BY_ME", MenuItemType.EMP, boss, db.empCount(boss))
        assertSection("BY_ME", MenuItemType.BY_ME, boss, db.byMeCount(boss))
        assertSection("FOR_ME", MenuItemType.FOR_ME, boss, db.forMeCount(boss))
        // CALENDAR_DAY takes the day as the second argument; the task's term lies one hour into
        // yesterday.
        assertEquals(listOf("DAY"), runBlocking { db.instantTasks(MenuItemType.CALENDAR_DAY, today - 86400000L, null, null) }.map { it.uid })
        // This counter emits a plain count, not a NavigatorCounter.
        assertEquals(1, db.dayTasksCount(today - 86400000L).now())
    }

    @Test
    fun childCountsOfAParentTask() {
        add("PARENT")
        add("CHILD1", parent = "PARENT")
        add("CHILD2", parent = "PARENT", read = true)
        add("NOTE", parent = "PARENT", status = 3, read = true)
        add("DONE", parent = "PARENT", status = 1)
        // The four children differ by read flag and status; PARENT's counts come out as 2, 1 and
        // 1, and taskChildCount agrees on 2.
        assertEquals(TaskChildrenCount(2, 1, 1), db.taskChildCountFlow("PARENT").now())
        assertEquals(2, db.taskChildCount("PARENT"))
        // A task with no children gives 0.
        assertEquals(0, db.taskChildCount("CHILD1"))
    }

    // A card from the server: every field usn 1 but the cover's.
    private fun card(usn: Int, usnCover: Int, cover: String) = Gson().fromJson(
        ("usn_name usn_user usn_comment usn_order usn_board usn_stage usn_cost usn_contact usn_datemove usn_status " +
            "usn_plugin usn_pluginuser usn_client usn_datecard").split(" ")
            .joinToString(",", "{\"UID\": \"K1\", \"usn\": $usn, \"usn_cover\": $usnCover, \"CoverColor\": \"$cover\", ", "}") { "\"$it\": 1" },
        CardEntity::class.java)

    @Test
    fun aCardKeepsItsNewerCoverWhenAnOlderOneArrives() = runBlocking {
        // The first arrival stores the cover red with cover usn 5; every other field has usn 1.
        db.updateCards(listOf(card(1, 5, "red")))
        // This card's own usn is higher (2 over 1), but its cover usn is 3 < 5, so its blue cover
        // must not replace red.
        db.updateCards(listOf(card(2, 3, "blue")))
        val stored = db.getCardByUuids(listOf("K1")).single()
        assertEquals("red", stored.coverColor)
        // The merged card is stored with usn 0, which is the value SynchronizationNew's putAll
        // picks up as a local change to send.
        assertEquals(0, stored.usn)
    }

    @Test
    fun countsTheFreeVersionLimitsRead() = runBlocking {
        add("MINE", term = today)
        add("MINE_DONE", term = today - 86400000L, status = 1)
        add("LATER", term = today + 3 * 86400000L)
        add("NOT_MINE", term = today, performer = "boss@team.org")
        // Of the four tasks, two count; NOT_MINE belongs to another performer.
        assertEquals(2, db.getMyTasks())
        add("MINE2", term = today)
        // One more of my tasks due today raises the count by one.
        assertEquals(3, db.getMyTasks())

        // Random ids and distinct names give three separate rows.
        repeat(3) { db.createCategory(Category().apply { id = UUID.randomUUID(); name = "C$it" }.toCategoryEntity()) }
        assertEquals(3, db.getCategoriesCount())
    }
}
