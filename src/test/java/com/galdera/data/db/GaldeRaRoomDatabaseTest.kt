/*
 * Exercises the app's Room database under Robolectric. It covers tasks written and read through
 * plain and raw queries, a flow and a LiveData that emit again after inserts, and the DAOs for
 * people, markers, messages, notifications and the delete queues. It also covers a migration that
 * restores a dropped index. Every test takes the database from getInstance, and the After method
 * closes it and clears the stored instance by reflection, so the next getInstance call builds a
 * new one.
 */
package com.galdera.data.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.db.SimpleSQLiteQuery
import com.galdera.data.entities.DeleteUidEntity
import com.galdera.data.entities.EmpEntity
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.LNotificationsEntity
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.MarkerEntity
import com.galdera.data.entities.TaskMessageEntity
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GaldeRaRoomDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val me = "me@example.com"

    // getInstance keeps one database per process; each test starts from its own file.
    @After
    fun closeDatabase() {
        // INSTANCE is private and static, so it is read and reset by reflection; closing comes
        // before nulling so the open connection is released before a later test opens the file
        // again.
        val field = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as GaldeRaRoomDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * The INSERT goes through the raw selection and skips the entity mapping, so the stored
     * columns are exactly these: status 0, readed 0, focus 1, termbegin as epoch milliseconds and
     * ordernew 2.5.
     */
    private fun rawInsertTask(db: GaldeRaRoomDatabase, uid: String) = db.taskSelectionDao().getRawTaskSelection(
        SimpleSQLiteQuery(
            "INSERT INTO LionTask (uid, name, emailperformer, emailcustomer, status, readed, focus, termbegin, ordernew) " +
                    "VALUES (?, ?, ?, ?, 0, 0, 1, 1700000000000, 2.5)", arrayOf(uid, "Task $uid", me, me)
        )
    )

    @Test
    fun freshDatabaseStoresAndListsTasks() = runBlocking {
        val db = GaldeRaRoomDatabase.getInstance(context)
        val dao = db.lTaskDao()
        rawInsertTask(db, "A")
        // The raw row comes back with termbegin 1700000000000 turned into a Date, focus 1 into
        // true and readed 0 into not read, which shows the column conversions.
        val a = dao.getLTaskByUid("A")!!
        assertEquals(Date(1700000000000), a.termBegin)
        assertEquals(true, a.focus)
        assertFalse(dao.isRead("A"))

        // UNLIMITED capacity lets the collector send each emission without waiting for the test to
        // receive it.
        val lists = Channel<List<String?>>(Channel.UNLIMITED)
        // The collector runs on Dispatchers.Default, while the runBlocking coroutine suspends on
        // the channel.
        val job = launch(Dispatchers.Default) {
            db.lTaskPagingDao().tasksInboxFlow(me).collect { tasks -> lists.send(tasks.map { it.uid }) }
        }
        // The first emission holds only A; withTimeout fails the test after 5 s rather than
        // hanging if the flow never emits.
        assertEquals(listOf("A"), withTimeout(5000) { lists.receive() })
        // id = null lets insert assign a new row id; the end date is 3,600,000 ms, one hour, after
        // A's start.
        val b = a.copy(id = null, uid = "B", uidParent = "", name = "Task B", termEnd = Date(1700003600000), checklist = "[]")
        val idB = dao.insert(b).toInt()
        // Inserting B makes the flow emit again; sorting keeps the check independent of the inbox
        // order.
        assertEquals(listOf("A", "B"), withTimeout(5000) { lists.receive() }.sortedBy { it })
        job.cancel()
        // With the id that insert returned, the stored row must equal B field for field, including
        // the empty uidParent and the "[]" checklist.
        assertEquals(b.copy(id = idB), dao.getLTaskByUid("B"))

        // Callers also run UPDATE statements through the raw selection.
        db.taskSelectionDao().getRawTaskSelection(SimpleSQLiteQuery("UPDATE LionTask SET status = ? WHERE uid = ?", arrayOf(1, "B")))
        // After the update B has status 1, so only A passes status <> 1; the query selects just
        // uid and status.
        val open = db.taskSelectionDao().getRawTaskSelection(SimpleSQLiteQuery("SELECT uid, status FROM LionTask WHERE status <> 1"))
        assertEquals(listOf("A"), open!!.map { it.uid })
        assertEquals(listOf("Task A", "Task B"), dao.getLTaskByUids(listOf("A", "B")).map { it.name })
        assertEquals("Task B", dao.getTaskNameFromUid("B"))
    }

    @Test
    fun peopleMarkersMessagesNotificationsAndQueuesRoundTrip() = runBlocking {
        val db = GaldeRaRoomDatabase.getInstance(context)
        val emp = EmpEntity(
            null, "emp-1", "ann@example.com", 2, "Ann", null, "Lee", null, null, null, null, null, null, null, 1L, null,
            Date(86400000), "Ann Lee", null, true, 1, true, 5L, 1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L, 11L, 12L, 13L, 14L,
            15L, 16L, 17L, 18L, 19L, false, null, "+100", 20L
        )
        db.empDao().insertEmp(emp)
        val stored = db.empDao().getEmpByLogin("ann@example.com")!!
        // The id is taken from the stored row because insert assigns it; every other field must
        // survive the round trip.
        assertEquals(emp.copy(id = stored.id), stored)
        db.empDao().updateEmpTitle("ann@example.com", "Ann B.")
        assertEquals(listOf("Ann B."), db.empDao().getAllEmps().map { it?.title })
        assertEquals(1, db.itemCountDao().getEmployeeCount())

        db.employeeDao().insertEmployees(listOf(EmployeeEntity(null, "Bob", "bob@example.com"), EmployeeEntity(null, "Me", me)))
        assertEquals(listOf("bob@example.com"), db.employeeDao().getAllEmployeesWithoutMe(me).map { it.email })
        assertEquals("Bob", db.employeeDao().getEmployeeNameByEmail("bob@example.com"))

        val marker = MarkerEntity("M1", 3L, 1, 0, "Red", 0, true, 0, "#fff", 0, "#f00", 0, me)
        db.markerDao().create(marker)
        // The marker was created as "M1" and is looked up as "m1", so this passes only if the
        // lookup ignores case.
        assertEquals(marker, db.markerDao().getMarkerByUUID("m1"))
        assertEquals(listOf("M1" to 3L), db.markerDao().getUidAndUsn().map { it.id to it.usn })

        val message = TaskMessageEntity("MSG1", 0L, me, "hello", 1, false, 1, "A", Date(1000), Date(2000))
        db.taskMessageDao().insertTaskMessage(message)
        assertEquals(listOf(message), db.taskMessageDao().getTaskMessagesForTask("A"))
        assertTrue(db.taskMessageDao().isTaskMessageExist("A"))
        assertEquals(listOf(message), db.taskMessageDao().getAllTaskMessagesForPutAll())

        val notifications = db.lNotificationsDao().liveDataAllLNotificationsDesc()
        // The empty observer keeps the LiveData active, so Room runs its query and delivers
        // values.
        notifications.observeForever { }
        db.lNotificationsDao().upsertLNotifications(LNotificationsEntity(null, "N1", "t", "x", null, null, 0, Date(5), 0, null, 1, 0, 0))
        db.lNotificationsDao().upsertLNotifications(LNotificationsEntity(null, "N2", "t", "x", null, null, 1, Date(9), 0, null, 1, 0, 0))
        // N2's date of 9 is later than N1's 5, so the descending list starts with N2; awaitValue
        // waits until both rows have arrived.
        assertEquals(listOf("N2", "N1"), awaitValue(notifications) { it.size == 2 }.map { it.uid })
        // N1 and N2 differ in the seventh argument, 0 against 1, and exactly one of them counts as
        // unread.
        assertEquals(1, db.lNotificationsDao().getCountUnReadedNotifications())

        db.deleteUidDao().insertAll(listOf(DeleteUidEntity(null, "u1", "LionTask"), DeleteUidEntity(null, "u2", "LionTask")))
        db.deleteUidDao().deleteByLionNameAndUids("LionTask", listOf("u1"))
        assertEquals(listOf("u2"), db.deleteUidDao().byLionName("LionTask").map { it.uId })
        val deleted = UUID.randomUUID()
        // mId is stored as a blob, so the UUID is written through Room's UUID-to-bytes conversion;
        // mDeleteDate 7 comes back as Date(7).
        db.openHelper.writableDatabase.execSQL("INSERT INTO deleted_tasks (mId, mDeleteDate) VALUES (?, 7)", arrayOf(convertUUIDToByte(deleted)))
        val row = db.deletedTaskDao().getDeletedTask(deleted)!!
        assertEquals(Date(7), row.deleteDate)
        db.deletedTaskDao().deleteDeletedTask(row)
        assertNull(db.deletedTaskDao().getDeletedTask(deleted))
    }

    // The value is computed on Room's executor and posted to the main looper.
    private fun <T> awaitValue(data: LiveData<T>, ready: (T) -> Boolean): T {
        // Up to 100 rounds of 50 ms, about 5 s. Each round runs the main looper's pending tasks so
        // a posted value lands, then returns the value once ready accepts it; otherwise it fails
        // with the last value.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { if (ready(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("LiveData never became ready: ${data.value}")
    }

    @Test
    fun migratesFromTheVersionWithoutTheParentIndex() {
        // Turn a current file into a 1309251057 one: that version had no uidparent index.
        GaldeRaRoomDatabase.getInstance(context).openHelper.writableDatabase.apply {
            // Dropping the index and lowering user_version makes the file look older;
            // closeDatabase then releases it, so the next getInstance opens it at that version and
            // migrates.
            execSQL("DROP INDEX index_LionTask_uidparent")
            execSQL("INSERT INTO LionTask (uid, uidparent, name) VALUES ('C', 'P', 'kept')")
            version = 1309251057
        }
        closeDatabase()

        val db = GaldeRaRoomDatabase.getInstance(context)
        // The row written before the migration must survive it.
        assertEquals("kept", db.lTaskDao().getLTaskByUid("C")?.name)
        db.openHelper.readableDatabase.query("PRAGMA index_list(LionTask)").use { cursor ->
            val names = generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toSet()
            assertTrue(names.toString(), "index_LionTask_uidparent" in names)
        }
    }
}
