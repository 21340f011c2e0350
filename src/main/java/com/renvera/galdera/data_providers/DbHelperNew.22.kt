package com.renvera.galdera.data_providers

import android.content.Context
import android.util.Log
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.LTaskEntity
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DbHelperNew private constructor(
    private val context: Context
) {
    private val settings: LTSettings = LTSettings.getInstance()
    private val galdeRaRoomDatabase: GaldeRaRoomDatabase = GaldeRaRoomDatabase.getDatabase(context)

    // Follows the parent chain until a task decides the result by its status.
    fun isParentNotCompleted(menuItemType: MenuItemType?, task: LTaskEntity?): Boolean {
        // Recursion stops here when the task is null (a missing parent counts as not completed) or
        // when a task names itself as its own parent, which would otherwise loop forever.
        if (task != null && task.uid != task.uidParent) {
            // In the READY list, a task with status 5 does not decide the result itself; the
            // decision passes to its parent.
            return if (menuItemType == MenuItemType.READY
                && task.status != null
                && task.status == 5
            ) {
                // A task at the top of the chain with no parent yields true, so only an ancestor
                // that reaches the false branch can make the whole result false.
                if (task.uidParent == null) return true
                // Each step runs a synchronous DAO lookup, so a chain of depth n costs n queries
                // on the calling thread.
                isParentNotCompleted(
                    menuItemType,
                    galdeRaRoomDatabase.lTaskDao().getLTaskByUid(task.uidParent!!)
                )
            } else if (task.emailCustomer == settings.userName
                && (settings.isOverdueInToday || menuItemType == MenuItemType.OVERDUE)
                && task.emailPerformer != settings.userName
                && task.status !in listOf(1, 7)
            ) {
                if (task.uidParent == null) return true
                isParentNotCompleted(
                    menuItemType,
                    galdeRaRoomDatabase.lTaskDao().getLTaskByUid(task.uidParent!!)
                )
            } else if (task.status in listOf(
                    1,
                    7,
                    5,
                    8
                )
                && (menuItemType !in listOf(
                    MenuItemType.EMP,
                    MenuItemType.BY_ME,
                    MenuItemType.UNREAD
                ) || task.status in listOf(1, 7))
            ) {
                // Only this branch ever returns false; every other path either returns true or
                // defers to the parent.
                false
            } else {
                if (task.uidParent == null) return true
                isParentNotCompleted(
                    menuItemType,
                    galdeRaRoomDatabase.lTaskDao().getLTaskByUid(task.uidParent!!)
                )
            }
        } else return true
    }

    suspend fun instantTasks(
        menuItemType: MenuItemType?,
        id: Long?,
        uId: String?,
        parentUId: String?,
        ignoreShowHide: Boolean = false
    ): List<LTask> {
        // Takes only the first emission of the flow, so the caller gets a one-off snapshot and
        // stops observing changes.
        return tasks(menuItemType, id, uId, parentUId, ignoreShowHide).first()
    }

    /**
     * Counts tasks for the day holding id (milliseconds), ignoring the hide setting so the count
     * also includes tasks that would otherwise be hidden.
     */
    fun dayTasksCount(id: Long): Flow<Int> {
        return tasks(
            menuItemType = MenuItemType.CALENDAR_DAY,
            id = id,
            ignoreShowHide = true
        ).map { LTask.getTotalAmountOfTasks(it) }
    }

    fun tasks(
        menuItemType: MenuItemType? = null,
        id: Long? = null, /*day in milliseconds for CALENDAR_DAY*/
        uId: String? = null,
        parentUId: String? = null,
        ignoreShowHide: Boolean = false
    ): Flow<List<LTask>> {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions tasks start", context)
        // When hiding is on, or the caller forces it, the queries without the WithCompleted suffix
        // are used. Otherwise the WithCompleted variants run. INWORK, READY and OVERDUE use the
        // same query in both branches.
        val tasksFlow = if (settings.isMakeTaskHide || ignoreShowHide) {
            // A non-null parentUId overrides menuItemType: only the children of that parent are
            // returned, whatever list is open.
            if (parentUId == null) {
                when (menuItemType) {
                    // EMP, BY_ME, FOR_ME, PROJECT, FOLDER, CORPORATE, CATEGORY and COLOR require
                    // uId and throw NullPointerException when it is null.
                    MenuItemType.EMP ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForEmpFlow(uId!!)
                    MenuItemType.UNREAD ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForUnreadFlow(settings.userName)
                    MenuItemType.INBOX ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksInboxFlow(settings.userName)
                    MenuItemType.CALENDAR -> {
                        // The first round-to-start happens before timeInMillis is overwritten, so
                        // only the second pair of roundings affects the bounds. The range covers
                        // today from start to end in DEFAULT_TIME_ZONE.
                        val currentTimeMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                            timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                            TimeHelper.roundCalendar(this, false)
                            timeInMillis = currentTimeMillis
                            // The end-of-day value must be read before the calendar is rounded
                            // back to the start, because both bounds come from the same Calendar
                            // instance.
                            TimeHelper.roundCalendar(this, true) // round to the end of the day
                        }
                        val finishDateTime = calendar.timeInMillis
                        TimeHelper.roundCalendar(calendar, false) // round to the start of the day
                        val startDateTime = calendar.timeInMillis

                        if (LTSettings.getInstance().isOverdueInToday) {
                            galdeRaRoomDatabase.lTaskPagingDao()
                                .tasksForDayWithOverdueFlow(
                                    startDateTime,
                                    finishDateTime,
                                    settings.userName
                                )
                        } else {
                            galdeRaRoomDatabase.lTaskPagingDao()
                                .tasksForDayFlow(startDateTime, finishDateTime, settings.userName)
                        }
                    }
                    MenuItemType.CALENDAR_DAY -> {
                        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                            timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                            TimeHelper.roundCalendar(this, false)
                            // id is a day in milliseconds and must not be null here. Any instant
                            // within that day gives the same start and end bounds.
                            timeInMillis = id!!
                            TimeHelper.roundCalendar(this, true) // round to the end of the day
                        }
                        val finishDateTime = calendar.timeInMillis
                        TimeHelper.roundCalendar(calendar, false) // round to the start of the day
                        val startDateTime = calendar.timeInMillis

                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForDayFlow(startDateTime, finishDateTime, settings.userName)
                    }
                    MenuItemType.INWORK ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForInworkFlow(settings.userName)
                    MenuItemType.READY ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForReadyFlow(settings.userName)
                    MenuItemType.BY_ME ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksByMeFlow(uId!!, settings.userName)
                    MenuItemType.FOR_ME ->
                        galdeRaRoomDatabase.lTaskPagingDao().tasksForMeFlow(
                            uId!!, settings.userName
                        )
                    // PROJECT, FOLDER and CORPORATE all run the same per-uId project query.
                    MenuItemType.PROJECT ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsFlow(uId!!)
                    MenuItemType.FOLDER ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsFlow(uId!!)
                    MenuItemType.CORPORATE ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsFlow(uId!!)
                    MenuItemType.CATEGORY ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForCategoriesFlow(uId!!)
                    MenuItemType.EMAILS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForEmailsFlow(settings.userName)
                    // The cutoff is the start of the current day in DEFAULT_TIME_ZONE, taken from
                    // Joda's minimum millis-of-day.
                    MenuItemType.OVERDUE ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForOverdueFlow(
                                DateTime(
                                    TimeHelper.currentTimeMillisWithoutTimeZone(),
                                    DateTimeZone.forTimeZone(TimeHelper.DEFAULT_TIME_ZONE)
                                )
                                    .millisOfDay()
                                    .withMinimumValue().millis,
                                settings.userName
                            )
                    MenuItemType.COLOR ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForColorFlow(uId!!.uppercase(Locale.getDefault()))
                    MenuItemType.FOCUS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksFocusFlow(settings.userName)
                    else -> null
                }
            } else {
                galdeRaRoomDatabase.lTaskPagingDao()
                    .tasksChildsFlow(parentUId.uppercase(Locale.ROOT), settings.userName)
            }
        } else
            if (parentUId == null) {
                when (menuItemType) {
                    MenuItemType.EMP ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForEmpWithCompletedFlow(uId!!)
                    // In this branch, UNREAD and FOCUS queries take no user name, unlike their
                    // counterparts above.
                    MenuItemType.UNREAD ->
                        galdeRaRoomDatabase.lTaskPagingDao().tasksForUnreadWithCompletedFlow()
                    MenuItemType.INBOX ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksInboxWithCompletedFlow(settings.userName)
                    MenuItemType.CALENDAR -> {
                        val currentTimeMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                            timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                            TimeHelper.roundCalendar(this, false)
                            timeInMillis = currentTimeMillis
                            TimeHelper.roundCalendar(this, true) // round to the end of the day
                        }
                        val finishDateTime = calendar.timeInMillis
                        TimeHelper.roundCalendar(calendar, false) // round to the start of the day
                        val startDateTime = calendar.timeInMillis

                        if (LTSettings.getInstance().isOverdueInToday) {
                            galdeRaRoomDatabase.lTaskPagingDao()
                                .tasksForDayWithOverdueWithCompletedFlow(
                                    startDateTime,
                                    finishDateTime,
                                    settings.userName
                                )
                        } else {
                            galdeRaRoomDatabase.lTaskPagingDao()
                                .tasksForDayWithCompletedFlow(
                                    startDateTime,
                                    finishDateTime,
                                    settings.userName
                                )
                        }
                    }
                    MenuItemType.CALENDAR_DAY -> {
                        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                            timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                            TimeHelper.roundCalendar(this, false)
                            timeInMillis = id!!
                            TimeHelper.roundCalendar(this, true) // round to the end of the day
                        }
                        val finishDateTime = calendar.timeInMillis
                        TimeHelper.roundCalendar(calendar, false) // round to the start of the day
                        val startDateTime = calendar.timeInMillis

                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForDayWithCompletedFlow(
                                startDateTime,
                                finishDateTime,
                                settings.userName
                            )
                    }
                    MenuItemType.INWORK ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForInworkFlow(settings.userName)
                    MenuItemType.READY ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForReadyFlow(settings.userName)
                    MenuItemType.BY_ME ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksByMeWithCompletedFlow(uId!!, settings.userName)
                    MenuItemType.FOR_ME ->
                        galdeRaRoomDatabase.lTaskPagingDao().tasksForMeWithCompletedFlow(
                            uId!!, settings.userName
                        )
                    MenuItemType.PROJECT ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsWithCompletedFlow(uId!!)
                    MenuItemType.FOLDER ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsWithCompletedFlow(uId!!)
                    MenuItemType.CORPORATE ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForProjectsWithCompletedFlow(uId!!)
                    MenuItemType.CATEGORY ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForCategoriesWithCompletedFlow(uId!!)
                    MenuItemType.EMAILS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForEmailsWithCompletedFlow(settings.userName)
                    MenuItemType.OVERDUE ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForOverdueFlow(
                                DateTime(
                                    TimeHelper.currentTimeMillisWithoutTimeZone(),
                                    DateTimeZone.forTimeZone(TimeHelper.DEFAULT_TIME_ZONE)
                                )
                                    .millisOfDay()
                                    .withMinimumValue().millis,
                                settings.userName
                            )
                    MenuItemType.COLOR ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksForColorWithCompletedFlow(uId!!.uppercase(Locale.getDefault()))
                    MenuItemType.FOCUS ->
                        galdeRaRoomDatabase.lTaskPagingDao()
                            .tasksFocusWithCompletedFlow()
                    else -> null
                }
            } else {
                galdeRaRoomDatabase.lTaskPagingDao()
                    .tasksChildsWithCompletedFlow(parentUId.uppercase(Locale.ROOT))
            }
        // This only measures building the flow, not running the query. The query runs later, when
        // the flow is collected.
        val finish = System.currentTimeMillis() - start

        Utils.writeToFullLog(
            "DB Functions tasks (parentId = $parentUId, menuItemType = $menuItemType)" +
                    " is over in ${finish}ms", context
        )

        // This value is computed separately, so it can be slightly larger than the one written to
        // the full log.
        Log.d(
            "Sync",
            "DB tasks (parentId = $parentUId, menuItemType = $menuItemType)" +
                    " is over in ${System.currentTimeMillis() - start}ms"
        )

        // distinctUntilChanged skips re-emitting identical entity lists, so unchanged database
        // updates do not rerun prepareEntities and addInfoToTasks.
        return tasksFlow
            ?.distinctUntilChanged()
            ?.map { taskEntities ->
                val tasks =
                    LTask.prepareEntities(taskEntities, context)

                addInfoToTasks(
                    context,
                    menuItemType,
                    tasks,
                    settings.userName,
                    settings.insideFolders
                )
            }
            ?: emptyFlow()
    }

    /**
     * A null task gives false and a root task gives true. For a task with a parent, the recursive
     * result is discarded and false is always returned.
     */
    private fun checkInboxTasks(task: LTaskEntity?): Boolean {
        if (task == null) return false
        if (task.uidParent == null) return true
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions checkInboxTasks start", context)
        checkInboxTasks(
            galdeRaRoomDatabase.lTaskPagingDao()
                .tasksInboxByUid(settings.userName, task.uidParent!!)
        )
        Utils.writeToFullLog("DB Functions checkInboxTasks is over in ${System.currentTimeMillis() - start}ms", context)
        return false
    }

    /**
     * The timing only covers obtaining the flow from the DAO; the query runs when the flow is
     * collected.
     */
    fun byMeFlow(email: String): Flow<List<String>> {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions byMeFlow start", context)
        val result = galdeRaRoomDatabase.lTaskDao().byMeFlow(email)
        Utils.writeToFullLog("DB Functions byMeFlow is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }

    fun forMeFlow(email: String): Flow<List<String>> {
        val start = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions forMeFlow start", context)
        val result = galdeRaRoomDatabase.lTaskDao().forMeFlow(email)
        Utils.writeToFullLog("DB Functions forMeFlow is over in ${System.currentTimeMillis() - start}ms", context)
        return result
    }
}
