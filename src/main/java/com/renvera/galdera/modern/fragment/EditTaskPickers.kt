/*
 * Offers pickers that edit one field of the fragment's task and then store it. Most go through
 * showListDialog, whose tap callback gets a list position. That position is mapped back to a
 * status, email, project, category or marker, and the choice is compared with the task's value. A
 * real change writes the field, increments its usnField counter and calls saveTask. The repeat
 * dialog writes only when OK is pressed.
 */
package com.renvera.galdera.modern.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ListView
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.renvera.galdera.R
import com.renvera.galdera.databinding.SetCategoryDialogBinding
import com.renvera.galdera.databinding.SetPerformerDialogBinding
import com.renvera.galdera.databinding.SetProjectDialogBinding
import com.renvera.galdera.databinding.SetRepeatDialogBinding
import com.renvera.galdera.databinding.SetStatusDialogBinding
import com.renvera.galdera.dialogs.SetMultiPerformerDialog
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.modern.helper.TaskSeriesHelper
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.UtilsNew
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * A list of names in a dialog; a tap hands the item's index to picked and closes it.
 */
private fun EditTaskFragment.showListDialog(list: ListView, root: View, title: Int, items: List<String>, picked: (Int) -> Unit) {
    // The adapter goes on before the dialog is shown, so the list is filled when it appears.
    list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items)
    val dialog = AlertDialog.Builder(requireContext()).setTitle(title).setView(root)
        .setNegativeButton(R.string.btn_cancel, null).show()
    // The listener is set after show() because it needs the dialog. The dialog is dismissed before
    // picked runs, so a picker opened from the callback, such as the multi-performer one, appears
    // after this list has closed.
    list.setOnItemClickListener { _, _, position, _ ->
        dialog.dismiss()
        picked(position)
    }
}

internal fun EditTaskFragment.showStatusDialog() {
    val binding = SetStatusDialogBinding.inflate(layoutInflater)
    val names = resources.getStringArray(R.array.edit_task_statuses).toList()
    showListDialog(binding.listStatus, binding.root, R.string.edit_task_status, names) { index ->
        val status = TaskStatus.values()[index]
        // Picking the current status writes nothing and stores nothing.
        if (task.status == status.code) return@showListDialog
        task.status = status.code
        // Only COMPLETED stamps the completion time. Any other status resets it to 0.
        task.completeTime = if (status == TaskStatus.COMPLETED) TimeHelper.currentTimeMillisWithoutTimeZone() else 0L
        task.usnFieldStatus = task.usnFieldStatus + 1
        showStatus()
        saveTask()
    }
}

/**
 * Me, the other employees, and "several performers" opening the multi-choice list.
 */
internal fun EditTaskFragment.showPerformerDialog() {
    val binding = SetPerformerDialogBinding.inflate(layoutInflater)
    // The user is always at index 0. Performers without an email are dropped, so indices here
    // match the first entries of items.
    val emails = listOf(settings.userName) + dbHelperNew.getAllPerformers(requireContext()).mapNotNull { it.email }
    // The last item is one past the emails. With the user and two performers, emails has 3 entries
    // and items has 4, so index 3 opens the multi-choice dialog.
    val items = emails.map { names[it] ?: it } + getString(R.string.edit_task_several_performers)
    showListDialog(binding.listPerformer, binding.root, R.string.edit_task_performer, items) { index ->
        if (index == emails.size) showMultiPerformerDialog() else setPerformers(listOf(emails[index]))
    }
}

internal fun EditTaskFragment.showMultiPerformerDialog() {
    // "a..b.." splits into a and b once blanks are dropped. A null or empty members list falls
    // back to the single performer, or to an empty list if there is none.
    val current = task.emails?.split("..")?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }
        ?: listOfNotNull(task.emailPerformer?.takeIf { it.isNotEmpty() })
    SetMultiPerformerDialog.newInstance(this, current, R.string.task_instruct).showDialog(parentFragmentManager)
}

/**
 * The task's performer is the first of performers; with more than one, all of them are its list of
 * members (emails, ".." between them).
 */
internal fun EditTaskFragment.setPerformers(performers: List<String>) {
    // An empty choice leaves the task untouched.
    if (performers.isEmpty()) return
    val performer = performers[0]
    // A single performer clears the members list to "".
    val members = if (performers.size > 1) UtilsNew.getPerformersString(performers) else ""
    // A null members list counts as "", so choosing the same lone performer again stores nothing.
    if (performer == task.emailPerformer && members == (task.emails ?: "")) return
    // Performer and members are checked apart. Each counter is incremented only for its own
    // change, and saveTask runs once.
    if (performer != task.emailPerformer) {
        task.emailPerformer = performer
        task.usnFieldEmailPerformer = task.usnFieldEmailPerformer + 1
        // The task counts as read only when the user assigns it to themselves.
        task.performerReaded = performer == settings.userName
        task.usnFieldPerformerReaded = task.usnFieldPerformerReaded + 1
    }
    if (members != (task.emails ?: "")) {
        task.emails = members
        task.usnFieldListMembers = task.usnFieldListMembers + 1
    }
    saveTask()
}

internal fun EditTaskFragment.showProjectDialog() {
    val binding = SetProjectDialogBinding.inflate(layoutInflater)
    val projects = dbHelperNew.queryForAllProjects()
    // Row 0 means no project. Row i stands for projects[i - 1], so tapping row 2 picks
    // projects[1].
    val items = listOf(getString(R.string.edit_task_no_project)) + projects.map { it.name ?: "" }
    showListDialog(binding.list, binding.root, R.string.edit_task_project, items) { index ->
        val uid = if (index == 0) "" else projects[index - 1].id.toString()
        // A null uidProject compares as "", so "no project" on a task without one changes nothing.
        if (uid == (task.uidProject ?: "")) return@showListDialog
        task.uidProject = uid
        task.usnFieldUidProject = task.usnFieldUidProject + 1
        saveTask()
    }
}

internal fun EditTaskFragment.showCategoryDialog() {
    val binding = SetCategoryDialogBinding.inflate(layoutInflater)
    val categories = dbHelperNew.getAllCategories()
    val items = listOf(getString(R.string.edit_task_no_category)) + categories.map { it.name ?: "" }
    showListDialog(binding.listCategories, binding.root, R.string.edit_task_category, items) { index ->
        val uid = if (index == 0) "" else categories[index - 1].id.toString()
        if (uid == (task.categories ?: "")) return@showListDialog
        task.categories = uid
        task.usnFieldCategories = task.usnFieldCategories + 1
        saveTask()
    }
}

/**
 * The colour markers; a task keeps its marker's uid in upper case, as the colour lists look it up.
 */
internal fun EditTaskFragment.showColorDialog() {
    // Reuses the category dialog's layout and list for the markers.
    val binding = SetCategoryDialogBinding.inflate(layoutInflater)
    val markers = dbHelperNew.getAllMarkersNew()
    val items = listOf(getString(R.string.edit_task_no_color)) + markers.map { it.name ?: "" }
    showListDialog(binding.listCategories, binding.root, R.string.edit_task_color, items) { index ->
        val uid = if (index == 0) "" else markers[index - 1].id.uppercase(Locale.ROOT)
        if (uid == (task.uidMarker ?: "")) return@showListDialog
        task.uidMarker = uid
        task.usnFieldUidMarker = task.usnFieldUidMarker + 1
        saveTask()
    }
}

/**
 * How the task repeats (TaskSeriesHelper): every day, every few weeks on chosen week days, every
 * few months on a day of the month, or every year on a date.
 */
internal fun EditTaskFragment.showRepeatDialog() {
    val b = SetRepeatDialogBinding.inflate(layoutInflater)
    val context = requireContext()
    b.repeatChooserType.adapter = ArrayAdapter(
        context, android.R.layout.simple_spinner_item, resources.getStringArray(R.array.edit_task_repeat_types)
    )
    // Indexed by spinner position. Positions 0 and 1 have no options, so choosing them hides all
    // three containers, while position 3 shows only containerTypeRepeat3.
    val containers = listOf(null, null, b.containerTypeRepeat2, b.containerTypeRepeat3, b.containerTypeRepeat4)
    b.repeatChooserType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            containers.forEachIndexed { index, container -> container?.visibility = if (index == position) View.VISIBLE else View.GONE }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    // Clamped so that an out-of-range stored type still selects an existing row.
    b.repeatChooserType.setSelection(task.seriesType.coerceIn(0, 4))
    val term = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE)
    // The term's begin, or now without a term, gives the day and month preset when the series has
    // none.
    term.timeInMillis = if (task.termBegin > 0) task.termBegin else TimeHelper.currentTimeMillisWithoutTimeZone()
    // min and max are set before value, and value is clamped. A stored week count of 0 shows as 1.
    fun NumberPicker.range(min: Int, max: Int, value: Int) {
        minValue = min
        maxValue = max
        this.value = value.coerceIn(min, max)
    }
    b.repeatChooserRightWeek.range(1, 52, task.seriesWeekCount)
    b.repeatChooserLeftMonth.range(1, 12, task.seriesMonthCount)
    b.repeatChooserLeftMonthDay.range(1, 31, if (task.seriesMonthDay > 0) task.seriesMonthDay else term.get(Calendar.DAY_OF_MONTH))
    b.repeatChooserLeftYearDay.range(1, 31, if (task.seriesYearMonthDay > 0) task.seriesYearMonthDay else term.get(Calendar.DAY_OF_MONTH))
    b.repeatChooserLeftYear.adapter = ArrayAdapter(
        context, android.R.layout.simple_spinner_item, DateFormatSymbols.getInstance().months.filter { it.isNotEmpty() }
    )
    // seriesYearMonth is 1-based and the row is 0-based: a stored 3 selects row 2.
    b.repeatChooserLeftYear.setSelection(if (task.seriesYearMonth > 0) task.seriesYearMonth - 1 else term.get(Calendar.MONTH))
    // Monday to Sunday.
    val days: List<CheckBox> = listOf(b.checkbox1, b.checkbox2, b.checkbox3, b.checkbox4, b.checkbox5, b.checkbox6, b.checkbox7)
    // The weekdays array is indexed by the Calendar day constants, which weekDays supplies in the
    // boxes' Monday-first order.
    val dayNames = DateFormatSymbols.getInstance().weekdays
    val weekDays = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
    val checked = listOf(task.seriesWeekMon, task.seriesWeekTue, task.seriesWeekWed, task.seriesWeekThu, task.seriesWeekFri, task.seriesWeekSat, task.seriesWeekSun)
    days.forEachIndexed { i, box ->
        box.text = dayNames[weekDays[i]]
        box.isChecked = checked[i]
    }
    AlertDialog.Builder(context).setView(b.root)
        .setNegativeButton(R.string.btn_cancel, null)
        .setPositiveButton(R.string.btn_ok) { _, _ ->
            val type = b.repeatChooserType.selectedItemPosition
            // Compared with SeriesType ordinals, so the spinner's rows must follow that enum's
            // order. Only the chosen type's fields are overwritten; the other types keep their
            // values.
            task.seriesType = type
            if (type == TaskSeriesHelper.SeriesType.WEEK.ordinal) {
                task.seriesWeekCount = b.repeatChooserRightWeek.value
                task.seriesWeekMon = days[0].isChecked
                task.seriesWeekTue = days[1].isChecked
                task.seriesWeekWed = days[2].isChecked
                task.seriesWeekThu = days[3].isChecked
                task.seriesWeekFri = days[4].isChecked
                task.seriesWeekSat = days[5].isChecked
                task.seriesWeekSun = days[6].isChecked
            }
            if (type == TaskSeriesHelper.SeriesType.MONTH.ordinal) {
                task.seriesMonthCount = b.repeatChooserLeftMonth.value
                task.seriesMonthDay = b.repeatChooserLeftMonthDay.value
            }
            if (type == TaskSeriesHelper.SeriesType.YEAR.ordinal) {
                // Converted back to 1-based: row 0 is stored as 1.
                task.seriesYearMonth = b.repeatChooserLeftYear.selectedItemPosition + 1
                task.seriesYearMonthDay = b.repeatChooserLeftYearDay.value
            }
            // Every OK increments the counter and stores the task, even when nothing was changed.
            task.usnFieldSeries = task.usnFieldSeries + 1
            saveTask()
        }
        .show()
}
