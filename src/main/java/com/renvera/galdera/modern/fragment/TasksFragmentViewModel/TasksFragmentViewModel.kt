/*
 * Publishes, through a StateFlow, a task-list Flow fetched from DbHelperNew for a menu item and an
 * optional parent task. initTasks and cancelCollect share one mutex, so each new query job starts
 * only after the previous one has been cancelled and has finished.
 */
package com.renvera.galdera.modern.fragment.TasksFragmentViewModel

import android.content.Context
import android.os.Parcelable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.domains.menu.BaseMenuItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TasksFragmentViewModel(private val context: Context) : ViewModel() {

    /**
     * Held in the ViewModel so it outlives configuration changes.
     */
    var recylerViewState: Parcelable? = null

    /**
     * Starts as null, and holds a Flow rather than a list, so each query swaps in a whole new
     * stream for observers to collect.
     */
    private val _data: MutableStateFlow<Flow<List<LTask>>?> = MutableStateFlow(null)
    val data: StateFlow<Flow<List<LTask>>?> = _data
    private var dataCollectingJob: Job? = null
    private val jobMutex = Mutex()

    suspend fun cancelCollect(){
        jobMutex.withLock { dataCollectingJob?.cancelAndJoin() }
    }

    suspend fun initTasks(menuItem: BaseMenuItem, parent: LTask?) = jobMutex.withLock {
        // Joining first means the old job cannot overwrite _data after the new one has started.
        dataCollectingJob?.cancelAndJoin()
        dataCollectingJob = viewModelScope.launch(Dispatchers.IO) {
            // The whole query job is tracked for cancellation
            launch {
                _data.update {
                    DbHelperNew.getInstance(context)
                        .tasks(
                            menuItem.getMenuItemType(),
                            menuItem.getUniqueId(),
                            menuItem.getUid(),
                            parent?.getUid()
                        )
                }
            }
        }
    }
}
