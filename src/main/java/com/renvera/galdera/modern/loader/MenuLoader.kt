package com.renvera.galdera.modern.loader

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdera.data.entities.CalendarDataEntity
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.totallink.CalendarTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.EmailsTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.FocusTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.InboxTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.InworkTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.OverdueTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ReadyTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.UnreadTotalLinkWrapper
import com.renvera.galdera.modern.domains.link.BaseTotalLink
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.NavigatorCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * What the navigation menu shows, shared by the menu's view model, which fills it, and the menu,
 * which observes it: the counters of each section (total links), the section lists and the whole
 * list. Callers run on background threads, so every change is made under a lock and published
 * with postValue, as a copy.
 */
class MenuLoader private constructor() {

    private val lock = Any()
    private val totalLinkItems = LinkedHashMap<MenuItemType, Any?>()
    private val sectionItems = LinkedHashMap<MenuItemType, List<BaseMenuItem>>()

    private val _totalLinks = MutableLiveData<Map<MenuItemType, Any?>>()
    private val _sections = MutableLiveData<Map<MenuItemType, List<BaseMenuItem>>>()
    private val _items = MutableLiveData<List<BaseMenuItem>>()
    private val _updateRequest = MutableLiveData<MenuItemType>()
    private val _myFotoChanged = MutableLiveData<Long>()

    /**
     * The total links by menu type (a link, or a list of what the type counts), as last notified.
     */
    val totalLinks: LiveData<Map<MenuItemType, Any?>> = _totalLinks

    /**
     * The delivered list of each menu section, in the order the sections were first delivered.
     */
    val sections: LiveData<Map<MenuItemType, List<BaseMenuItem>>> = _sections

    /**
     * The whole menu list as last delivered.
     */
    val items: LiveData<List<BaseMenuItem>> = _items

    /**
     * A section the menu must build again (updateItemsListEmp).
     */
    val updateRequest: LiveData<MenuItemType> = _updateRequest

    /**
     * When the user's photo last changed (resetMyFoto).
     */
    val myFotoChanged: LiveData<Long> = _myFotoChanged

    fun getTotalLinkItem(type: MenuItemType): Any? = synchronized(lock) { totalLinkItems[type] }

    /**
     * Forgets today's counters, so the next ones start clean.
     */
    fun resetCalendar() {
        synchronized(lock) { totalLinkItems.remove(MenuItemType.TODAY) }
    }

    fun addTotalLinkItem(item: Any?, type: MenuItemType) {
        addTotalLinkItemWithoutUpdate(item, type)
        notifyItems(true, type)
    }

    /**
     * Keeps the item (or list) of the type without telling the observers yet.
     */
    fun addTotalLinkItemWithoutUpdate(item: Any?, type: MenuItemType) {
        synchronized(lock) { totalLinkItems[type] = if (item is List<*>) item.toList() else item }
    }

    fun addTotalLinkItems(items: List<*>, type: MenuItemType) {
        addTotalLinkItem(items, type)
    }

    /**
     * Publishes the total links when update is true.
     */
    fun notifyItems(update: Boolean, type: MenuItemType) {
        if (!update) return
        _totalLinks.postValue(synchronized(lock) { LinkedHashMap(totalLinkItems) })
    }

    /**
     * Publishes the list of one menu section.
     */
    fun deliverResultFor(items: ArrayList<BaseMenuItem>, type: MenuItemType) {
        _sections.postValue(synchronized(lock) {
            sectionItems[type] = ArrayList(items)
            LinkedHashMap(sectionItems)
        })
    }

    /**
     * Publishes the whole menu list.
     */
    fun deliverResult(items: List<BaseMenuItem>) {
        _items.postValue(ArrayList(items))
    }

    /**
     * Asks the menu to build its employees section again.
     */
    fun updateItemsListEmp() {
        _updateRequest.postValue(MenuItemType.EMP)
    }

    /**
     * Tells the menu that the user's photo changed, so it shows the new one.
     */
    fun resetMyFoto() {
        _myFotoChanged.postValue(System.currentTimeMillis())
    }

    fun getCalendarFromFlow(context: Context): Flow<CalendarTotalLinkWrapper> =
        DbHelperNew.getInstance(context).todayTasksCount().map { CalendarTotalLinkWrapper().counted(it) }

    fun getFocusFlow(context: Context): Flow<FocusTotalLinkWrapper> =
        DbHelperNew.getInstance(context).focusTasksCount().map { FocusTotalLinkWrapper().counted(it) }

    fun getOverdueFlow(context: Context): Flow<OverdueTotalLinkWrapper> =
        DbHelperNew.getInstance(context).overdueTasksCount().map { OverdueTotalLinkWrapper().counted(it) }

    fun getReadyFlow(context: Context): Flow<ReadyTotalLinkWrapper> =
        DbHelperNew.getInstance(context).readyTasksCount().map { ReadyTotalLinkWrapper().counted(it) }

    fun getInworkFlow(context: Context): Flow<InworkTotalLinkWrapper> =
        DbHelperNew.getInstance(context).inworkTasksCount().map { InworkTotalLinkWrapper().counted(it) }

    fun getUnreadFlow(context: Context): Flow<UnreadTotalLinkWrapper> =
        DbHelperNew.getInstance(context).unreadTasksCount().map { UnreadTotalLinkWrapper().counted(it) }

    fun getInboxFlow(context: Context): Flow<InboxTotalLinkWrapper> =
        DbHelperNew.getInstance(context).inboxTasksCount().map { InboxTotalLinkWrapper().counted(it) }

    fun getEmailsFlow(context: Context): Flow<EmailsTotalLinkWrapper> =
        DbHelperNew.getInstance(context).emailsTasksCount().map { EmailsTotalLinkWrapper().counted(it) }

    /**
     * The e-mails of the performers of the tasks the user gave.
     */
    fun getByMeFlow(context: Context): Flow<List<String>> =
        DbHelperNew.getInstance(context).byMeFlow(LTSettings.getInstance(context).userName)

    /**
     * The e-mails of those who gave the user tasks.
     */
    fun getForMeFlow(context: Context): Flow<List<String>> =
        DbHelperNew.getInstance(context).forMeFlow(LTSettings.getInstance(context).userName)

    /**
     * For each day of dates (times kept without time zone), how many tasks not done it holds: the
     * dots of the menu's calendar.
     */
    fun getDotsFlow(context: Context, dates: List<Long>): Flow<List<CalendarDataEntity>> {
        if (dates.isEmpty()) return flowOf(emptyList())
        val dbHelperNew = DbHelperNew.getInstance(context)
        return combine(dates.map { date ->
            dbHelperNew.dayTasksCount(date).map { count -> CalendarDataEntity(null, date, count, count) }
        }) { it.toList() }
    }

    private fun <T : BaseTotalLink> T.counted(counter: NavigatorCounter): T = apply {
        id = 0
        uid = ""
        tasks = counter.tasks
        tasksUnreaded = counter.tasksUnread
        tasksNotes = counter.tasksAndNotes
    }

    companion object {
        @Volatile
        private var instance: MenuLoader? = null

        @JvmStatic
        fun getInstance(): MenuLoader =
            instance ?: synchronized(this) { instance ?: MenuLoader().also { instance = it } }
    }
}
