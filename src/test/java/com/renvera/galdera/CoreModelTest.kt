/*
 * Checks core model pieces under Robolectric: settings that persist across instances and the
 * licence type derived from the verify fields. It also covers TimeHelper's time-zone shifts and
 * day bounds, a task's round trip through its entity and its server JSON, and the order and counts
 * of the menu's total links.
 */
package com.renvera.galdera

import com.galdera.data.entities.LTaskEntity
import com.google.gson.Gson
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.migration.mappers.totallink.BoardTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.CategoryTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ColorTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ProjectTotalLinkWrapper
import com.renvera.galdera.modern.domains.link.BaseTotalLink
import com.renvera.galdera.modern.domains.link.shouldShow
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TimeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class CoreModelTest {

    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LTApplication

    @Test
    fun settingsAreKeptAcrossANewInstance() {
        LTSettings(app).apply {
            saveUser("boss@team.org", "secret")
            sessionUUID = "SESSION"
            menuItemType = MenuItemType.INBOX
            setDropMenuHeaders(MenuItemType.HEADER_PROJECTS, false)
            setLoginAfterRegistration(true)
        }
        // A second LTSettings built on the same application must read what the first one stored.
        val again = LTSettings(app)
        assertEquals("boss@team.org", again.userName)
        assertEquals("secret", again.userProfile.password)
        assertEquals("SESSION", again.sessionUUID)
        assertEquals(MenuItemType.INBOX, again.menuItemType)
        assertTrue(again.isDroppedHeader(MenuItemType.HEADER_PROJECTS))
        assertTrue(again.isLoginAfterRegistration)
    }

    @Test
    fun licenceTypeFollowsTheVerifyData() {
        // The verify end date uses the d.MM.yyyy HH:mm:ss pattern in UTC; nextMonth lies 30 days
        // ahead.
        val utc = SimpleDateFormat("d.MM.yyyy HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val nextMonth = utc.format(Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))
        val settings = LTSettings(app)
        // Traced below: nothing verified gives 0; a user id with an empty end date gives 1; a
        // future end date gives 4; adding a key with count 1 gives 2 and count 5 gives 3; a past
        // end date drops back to 1 even with the key set.
        assertEquals(0, settings.licenseType)
        settings.verifyUserId = "42"
        settings.verifyEndDate = ""
        assertEquals(1, settings.licenseType)
        settings.verifyEndDate = nextMonth
        assertEquals(4, settings.licenseType)
        settings.verifyKey = "KEY-1"
        settings.verifyCount = 1
        assertEquals(2, settings.licenseType)
        settings.verifyCount = 5
        assertEquals(3, settings.licenseType)
        settings.verifyEndDate = "1.01.2020 00:00:00"
        assertEquals(1, settings.licenseType)
    }

    @Test
    fun timeHelperKeepsWallClockTimesAndCutsDaysInUtc() {
        val saved = TimeZone.getDefault()
        // GMT+03:00 has no daylight saving, so the offset is a fixed three hours throughout the
        // test.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"))
        try {
            val shift = TimeHelper.currentTimeMillisWithoutTimeZone() - System.currentTimeMillis()
            // The time without zone runs 10,800,000 ms ahead of the system clock; the 1 s
            // tolerance covers the gap between the two clock reads.
            assertTrue(abs(shift - 3 * 3600_000L) < 1000)
            // addTimeZone shifts the other way: 1,000,000 ms becomes 1,000,000 − 10,800,000.
            assertEquals(1_000_000L - 3 * 3600_000L, TimeHelper.addTimeZone(1_000_000L))

            // A start that is a whole multiple of 86,400,000 ms is a UTC midnight, and the end
            // lies one millisecond before the next one.
            val day = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply { timeInMillis = 1_700_000_000_000L }
            val start = TimeHelper.roundCalendar(day.clone() as Calendar, false).timeInMillis
            val end = TimeHelper.roundCalendar(day.clone() as Calendar, true).timeInMillis
            assertEquals(0L, start % (24 * 3600_000L))
            assertEquals(24 * 3600_000L - 1, end - start)

            val helper = TimeHelper(app)
            // 86,399,000 ms is one second short of a day; from midnight that counts as a whole
            // day, but the same span starting at 01:00 does not.
            assertTrue(helper.isWholeDayTask(start, start + 86_399_000L))
            assertFalse(helper.isWholeDayTask(start + 3600_000L, start + 3600_000L + 86_399_000L))
            // Three days less one second from midnight: several days, more than one day, and not a
            // single whole day.
            val task = LTask().apply { termBegin = start; termEnd = start + 3 * 86_400_000L - 1000 }
            assertTrue(helper.isSomeDaysTask(task, true))
            assertTrue(helper.isMoreThanOneDayTask(task, true))
            assertFalse(helper.isWholeDayTask(task, true))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun taskRoundTripsThroughItsEntityAndTheServerJson() {
        // Arguments go to the widest constructor by position: "text" + i, 100 + i, i + 0.25,
        // alternating booleans and dates a minute apart; any other parameter type fails the test.
        val constructor = LTaskEntity::class.java.constructors.maxByOrNull { it.parameterCount }!!
        val args = constructor.parameterTypes.mapIndexed { i, type ->
            when (type) {
                String::class.java -> "text$i"
                Integer::class.java -> 100 + i
                java.lang.Double::class.java -> i + 0.25
                java.lang.Boolean::class.java -> i % 2 == 0
                Date::class.java -> Date(1_600_000_000_000L + i * 60_000L)
                else -> error("unexpected $type")
            }
        }
        val entity = constructor.newInstance(*args.toTypedArray()) as LTaskEntity
        val task = entity.toLTask()
        // Entity to LTask and back must give an equal entity.
        assertEquals(entity, task.toLTaskEntity())

        // Another device reads the task from the server's answer.
        val received = Gson().fromJson(task.lionEntityJson, LTask::class.java)
        // The id and both orders are copied from the sender before comparing, so the check covers
        // what travels in lionEntityJson.
        received.setId(task.idTask)
        received.userOrder = task.userOrder
        received.markerOrder = task.markerOrder
        assertEquals(task, received)
    }

    @Test
    fun totalLinksKeepTheirOrderAndCounts() {
        val category = CategoryTotalLinkWrapper(mId = 1, mUId = "C")
        val project = ProjectTotalLinkWrapper(mId = 2, mUId = "P", mBelongCurrentUser = true)
        listOf(category, project).forEachIndexed { i, link ->
            link.setOrder(2 - i)
            link.setTasks(5 + i)
            link.setTasksNotes(i)
        }
        val menu: List<BaseTotalLink> = listOf(category, project).sortedBy { it.order }
        assertEquals(listOf("P", "C"), menu.map { it.uid })
        assertEquals(listOf(6, 5), menu.map { it.tasks })
        // Each wrapper reports its own menu type.
        assertEquals(listOf(MenuItemType.PROJECTS, MenuItemType.CATEGORIES), menu.map { it.menuItemType })

        val board = BoardTotalLinkWrapper(1, "B", "Board", 4, true, 0, false, false, true, true, false)
        board.setTasks(9)
        // With these constructor flags the board stays hidden even though it has 9 tasks.
        assertFalse(board.shouldShow())
        val color = ColorTotalLinkWrapper(mId = 3, mUId = "K", mOrder = 7, mTasksNotes = 2)
        // The colour reports order 0 despite the mOrder of 7, and it shows with two notes and no
        // tasks.
        assertEquals(0, color.order)
        assertTrue(color.shouldShow())
    }
}
