/*
 * Connects a week-view calendar screen to DailyPlannerModel and to the task editor. Each user
 * action becomes a one-shot Event value posted on a LiveData field that the screen observes: jump
 * to today, close the screen, start an Intent, or show a toast. The calendar pulls a month's
 * events through onMonthChangeListener, which loads them from the model on the IO dispatcher. New
 * tasks are built with TaskHelper and passed to EditTaskActivity instead of being saved here.
 */
package com.renvera.galdera.day_calendar

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alamkanak.weekview.OnMonthChangeListener
import com.alamkanak.weekview.WeekViewDisplayable
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.modern.activity.EditTaskActivity
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.utils.Event
import com.renvera.galdera.utils.UtilsNew
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DailyPlannerViewModel(val app: Application) : AndroidViewModel(app) {
    private val model = DailyPlannerModel(app.applicationContext)

    private val _goToToday = MutableLiveData<Event<Boolean>>()
    val goToToday: LiveData<Event<Boolean>> = _goToToday

    private val _finish = MutableLiveData<Event<Boolean>>()
    val finish: LiveData<Event<Boolean>> = _finish

    private val _intent = MutableLiveData<Event<Intent>>()
    val intent: LiveData<Event<Intent>> = _intent

    private val _toast = MutableLiveData<Event<String>>()
    val toast: LiveData<Event<String>> = _toast


    val onMonthChangeListener: OnMonthChangeListener<PlannerEvent> =
        object : OnMonthChangeListener<PlannerEvent> {
            // runBlocking holds the calling thread until the IO load finishes, because the
            // listener has to return the list directly rather than through a callback.
            override fun onMonthChange(startDate: Calendar, endDate: Calendar): List<WeekViewDisplayable<PlannerEvent>> = runBlocking {
                withContext(Dispatchers.IO) {
                    model.loadMonthEvents(startDate, endDate).toList()
                }
            }
        }

    /**
     * Any other id, including null, is ignored.
     */
    fun menuItemClicked(itemId: Int?) {
        when (itemId) {
            R.id.action_today -> _goToToday.setValue(Event(true))
            android.R.id.home -> _finish.setValue(Event(true))
        }
    }

    fun eventClicked(event: PlannerEvent) {
        _intent.setValue(Event(EditTaskActivity.newInstance(app, event.uid)))
    }

    /**
     * The name lookup runs on IO, and the toast is posted after switching back to Main because
     * setValue must be called on the main thread.
     */
    fun eventLongClicked(event: PlannerEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            val taskName = model.getTaskName(event)
            withContext(Dispatchers.Main) {
                _toast.setValue(Event(taskName))
            }
        }
    }

    fun addShortTask(time: Calendar) {
        // Converts the tapped time with UtilsNew.convertUTCToLocal, reads it in UTC and sets the
        // minute to zero, so a tap at 14:37 becomes 14:00. Seconds and milliseconds are left as
        // they were.
        val dateTime = DateTime(UtilsNew.convertUTCToLocal(time.timeInMillis)).withZone(DateTimeZone.UTC).withMinuteOfHour(0)
        val newMillis = dateTime.millis

        val newTask = TaskHelper.createNewTaskWithParams(LTSettings.getInstance().userName, null, newMillis, null, null, null, null)
        // The begin fields and the customer begin fields both get the same whole-hour start.
        newTask.termBegin = newMillis
        newTask.termBeginCustomer = newMillis
        // a task starting at 23:00 lasts 59 minutes so it ends on the same day
        val endMillis = newMillis + if (dateTime.hourOfDay == 23) 3540000 else 3600000
        // For a 14:00 start, the end is 15:00 (3600000 ms). For a 23:00 start, it is 23:59
        // (3540000 ms).
        newTask.termEnd = endMillis
        newTask.termEndCustomer = endMillis

        _intent.setValue(Event(EditTaskActivity.newInstance(app, newTask, true, false)))
    }

    private fun addAllDayTask() {
        System.currentTimeMillis()
        // Passes 0L as the time for an all-day task, so the form opens without a start time.
        val newTask = TaskHelper.createNewTaskWithParams(LTSettings.getInstance().userName, null, 0L, null, null, null, null)
        _intent.setValue(Event(EditTaskActivity.newInstance(app, newTask, true, false)))
    }

    /**
     * The floating button always opens an all-day task rather than a timed one.
     */
    fun fabClicked() {
        addAllDayTask()
    }

}
