/*
 * Turns a list of dates into calendar entries carrying each date's live task count. It hands every
 * changed list to a callback on the main thread.
 */
package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import com.renvera.galdera.data_providers.DbHelperNew
import com.galdera.data.entities.CalendarDataEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Nothing is delivered until each date's count flow has emitted at least once, because combine
 * waits for all of its sources.
 */
internal suspend fun MenuFragmentViewModel.collectDots(dates: List<Long>, onLoad: (List<CalendarDataEntity>) -> Unit) {
    // One task-count flow per date, combined into a single list of calendar entries
    combine(dates.map { dateRaw ->
        DbHelperNew.getInstance(context).dayTasksCount(dateRaw).map {
            // Only the date and the count are filled in here; the other two fields stay null.
            CalendarDataEntity(null, dateRaw, null, it)
        }
    }) { it.toList() }.distinctUntilChanged().collectLatest {
        // collectLatest cancels this delivery if a newer list arrives before it completes.
        withContext(Dispatchers.Main) {
            onLoad(it)
        }
    }
}
