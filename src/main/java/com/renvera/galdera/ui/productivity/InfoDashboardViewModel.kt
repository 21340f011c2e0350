package com.renvera.galdera.ui.productivity

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.Productivity
import com.renvera.galdera.modern.ToolbarViewModel
import com.renvera.galdera.modern.helper.ProductivityHelper
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The productivity dashboard: the team's figures from the server (setProductivity), shown one row
 * per team member for all tasks or for the tasks the user set (customer), over the last ten days,
 * weeks or months (setData builds tableProductivityList for the chosen filter and period).
 */
class InfoDashboardViewModel(val app: Application) : ToolbarViewModel(app) {

    interface ProductivityListItemListener {
        fun onItemClick(position: Int)
        fun onLongItemClick(position: Int?)
    }

    private val _isAllTasks = MutableLiveData(true)
    val isAllTasks: LiveData<Boolean> = _isAllTasks

    private val _isMyTasks = MutableLiveData(false)
    val isMyTasks: LiveData<Boolean> = _isMyTasks

    private val _isPeriodDays = MutableLiveData(true)
    val isPeriodDays: LiveData<Boolean> = _isPeriodDays

    private val _isPeriodWeeks = MutableLiveData(false)
    val isPeriodWeeks: LiveData<Boolean> = _isPeriodWeeks

    private val _isPeriodMonths = MutableLiveData(false)
    val isPeriodMonths: LiveData<Boolean> = _isPeriodMonths

    private val _isPeriodPressed = MutableLiveData(false)
    val isPeriodPressed: LiveData<Boolean> = _isPeriodPressed

    private val _isShowedProgressBar = MutableLiveData(true)
    val isShowedProgressBar: LiveData<Boolean> = _isShowedProgressBar

    private val _isProductivityReady = MutableLiveData(false)
    val isProductivityReady: LiveData<Boolean> = _isProductivityReady

    private val _isBackPressed = MutableLiveData(false)
    val isBackPressed: LiveData<Boolean> = _isBackPressed

    /**
     * The rows the adapter shows; the same list object is refilled by setData.
     */
    val tableProductivityList = ArrayList<Productivity.TableForProductivity>()

    private val settings = LTSettings.getInstance()
    private var employees: List<Productivity.EmployeeForProductivity> = emptyList()
    /**
     * Names and photos are keyed by email and kept across calls.
     */
    private val names = HashMap<String, String>()
    private val avatars = HashMap<String, Drawable?>()
    private var myTasks = false
    private var period = ProductivityHelper.PRODUCTIVITY_PERIOD_DAY

    init {
        toolbarText.value = app.getString(R.string.productivity_title_business)
    }

    /**
     * Takes the server's figures (from any thread): the members' names and photos are looked up
     * off the main thread, then the rows are built and isProductivityReady is set on the main one.
     */
    fun setProductivity(list: List<Productivity.EmployeeForProductivity>) {
        // The maps are filled on IO, and setData reads them on the main thread only after this
        // loop has ended.
        viewModelScope.launch(Dispatchers.IO) {
            for (employee in list) {
                val email = employee.email ?: continue
                names[email] = UtilsNew.getName(app, email)
                avatars[email] = Utils.getFullFotoBitmapFromFolder(app as LTApplication, email)
                    ?: ContextCompat.getDrawable(app, R.drawable.emp_simple)
            }
            withContext(Dispatchers.Main) {
                // employees is set on the main thread, the same thread on which setData runs.
                employees = list
                setData()
                _isShowedProgressBar.value = false
                _isProductivityReady.value = true
            }
        }
    }

    /**
     * Rebuilds tableProductivityList for the chosen filter and period: per member ten points, the
     * oldest first, of tasks done on time (positive), late or overdue (negative) and both; listAll
     * ends with the period's marker (777 days, 999 weeks, 888 months) that the adapter's labels
     * follow; percent is the share done on time.
     */
    fun setData() {
        tableProductivityList.clear()
        // Now and the parsed dates use the same zone, so day, week and month numbers compare
        // alike.
        val now = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
        now.timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
        // The format of the assignments' dates; Locale.US keeps the digits plain ASCII. A new
        // instance is made for each call.
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US)
        format.timeZone = TimeHelper.DEFAULT_TIME_ZONE
        employees.forEachIndexed { index, employee ->
            val positive = MutableList(10) { 0.0 }
            val negative = MutableList(10) { 0.0 }
            for (assigment in employee.assigments.orEmpty()) {
                // "My tasks" keeps only the assignments whose customer is the user, ignoring case.
                if (myTasks && !assigment.customeremail.equals(settings.userName, true)) continue
                // A missing or unreadable date drops the assignment.
                val date = try {
                    format.parse(assigment.date ?: continue)
                } catch (e: Exception) {
                    null
                } ?: continue
                val day = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
                day.time = date
                // Today goes to point 9, the previous period to 8, nine periods back to 0; older
                // or future dates fall outside 0..9 and are skipped.
                val point = 9 - periodsBack(day, now)
                if (point !in 0..9) continue
                positive[point] += assigment.valuepositive ?: 0.0
                negative[point] += assigment.valuenegative ?: 0.0
            }
            // listAll holds eleven entries: the ten sums, then the marker.
            val all = MutableList(10) { positive[it] + negative[it] }
            all.add(
                when (period) {
                    ProductivityHelper.PRODUCTIVITY_PERIOD_WEEK -> 999.0
                    ProductivityHelper.PRODUCTIVITY_PERIOD_MONTH -> 888.0
                    else -> 777.0
                }
            )
            val positiveSum = positive.sum()
            val negativeSum = negative.sum()
            tableProductivityList.add(Productivity.TableForProductivity().apply {
                listPositiv = positive
                listNegativ = negative
                listAll = all
                positiv = positiveSum
                negativ = negativeSum
                // With no figures at all, the share is 0, not a division by zero. Example:
                // positive 3.0 and negative 1.0 give round(75.0) = 75.
                percent = if (positiveSum + negativeSum > 0)
                    Math.round(100 * positiveSum / (positiveSum + negativeSum)).toInt() else 0
                userEmail = employee.email
                // Falls back to the email when no name was looked up.
                userName = names[employee.email] ?: employee.email
                userAvatar = avatars[employee.email]
                customerEmail = if (myTasks) settings.userName else null
                dateInfo = now.timeInMillis
                orderInt = index
            })
        }
    }

    /**
     * How many days, weeks or months (the chosen period) lie between the day and now.
     */
    private fun periodsBack(day: Calendar, now: Calendar): Int {
        return when (period) {
            ProductivityHelper.PRODUCTIVITY_PERIOD_MONTH ->
                (now.get(Calendar.YEAR) - day.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - day.get(Calendar.MONTH)
            ProductivityHelper.PRODUCTIVITY_PERIOD_WEEK ->
                (daysBack(weekStart(day), weekStart(now)) / 7).toInt()
            else -> daysBack(day, now).toInt()
        }
    }

    private fun daysBack(day: Calendar, now: Calendar): Long {
        val dayLength = 24L * 60 * 60 * 1000
        // Counts day boundaries crossed, not whole 24-hour spans: 23:00 and 01:00 the next day are
        // 1 apart. floorDiv keeps times before 1970 on the earlier day.
        return Math.floorDiv(now.timeInMillis, dayLength) - Math.floorDiv(day.timeInMillis, dayLength)
    }

    private fun weekStart(day: Calendar): Calendar {
        val start = day.clone() as Calendar
        // Steps back at most six days.
        while (start.get(Calendar.DAY_OF_WEEK) != start.firstDayOfWeek) {
            start.add(Calendar.DATE, -1)
        }
        return start
    }

    /**
     * 1 all tasks, 2 the tasks the user set, 3 opens or closes the choice of period.
     */
    fun menuClick(item: Int) {
        when (item) {
            1, 2 -> {
                myTasks = item == 2
                _isPeriodPressed.value = false
                if (myTasks) {
                    // As in periodClick, the flag that turns off is set first.
                    _isAllTasks.value = false
                    _isMyTasks.value = true
                } else {
                    _isMyTasks.value = false
                    _isAllTasks.value = true
                }
            }
            // A null value counts as closed, so the first press opens the choice.
            3 -> _isPeriodPressed.value = _isPeriodPressed.value != true
        }
    }

    /**
     * 1 days, 2 weeks, 3 months; the choice of period closes.
     */
    fun periodClick(item: Int) {
        period = when (item) {
            2 -> ProductivityHelper.PRODUCTIVITY_PERIOD_WEEK
            3 -> ProductivityHelper.PRODUCTIVITY_PERIOD_MONTH
            else -> ProductivityHelper.PRODUCTIVITY_PERIOD_DAY
        }
        _isPeriodPressed.value = false
        // The flags that turn off go first, so the one that turns on finds the new period.
        val flags = listOf(_isPeriodDays, _isPeriodWeeks, _isPeriodMonths)
        // Items 1, 2 and 3 pick index 0, 1 and 2: days, weeks, months.
        val chosen = flags[(item - 1).coerceIn(0, 2)]
        // Flags are compared by identity, not by value.
        flags.filter { it !== chosen }.forEach { it.value = false }
        chosen.value = true
    }

    fun onClickQuestionMark() {
        Utils.showToast(app, R.string.productivity_help)
    }

    /**
     * The rows open and close their overview themselves (InfoDashboardAdapter).
     */
    fun overviewModeClick() {
    }

    fun onBackPressed() {
        _isBackPressed.value = true
    }
}
