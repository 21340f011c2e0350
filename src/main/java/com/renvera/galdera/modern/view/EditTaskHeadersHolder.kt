/*
 * Builds the task editor's header rows into a given container and fills them from a task. Each row
 * holder inflates its own view when its field is created. setTask writes the term and repeat texts
 * at once. It then starts a main-thread coroutine that reads names, project, category, marker and
 * reminder on the IO dispatcher and writes each result back in turn, while setAccess fills the
 * access row in a separate coroutine. Link taps reach LinkListener through linkMovementMethod; it
 * picks a message and an action and hands them to showSnackBar, which posts to the main thread.
 */
package com.renvera.galdera.modern.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberUtils
import android.text.format.DateFormat
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galdera.data.utils.Constants
import com.google.android.material.snackbar.Snackbar
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.databinding.ViewEditTaskImageTextBinding
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toProject
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TaskSeriesHelper
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.UtilsNew
import com.renvera.galdera.views.CustomLinkMovementMethod
import com.v2soft.AndLib.dao.ITreePureNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of the task editor below the name and description: term, reminder, repeat, performer,
 * customer, further performers (access), project, category and colour, each an icon and a text,
 * filled from a task by setTask. Links tapped in the editor's texts offer their action in a snack
 * bar over snackParent.
 */
class EditTaskHeadersHolder(
    val context: Context,
    val mSettings: LTSettings,
    rowsContainer: LinearLayout,
    private val snackParent: View
) : CoroutineScope by MainScope() {

    /**
     * Every ImageTextHolder uses this inflater to inflate its row.
     */
    private val inflater = LayoutInflater.from(context)
    /**
     * Each holder inflates and attaches its row to rowsContainer as it is built, so the rows
     * appear in the order these fields are declared: term first, colour last.
     */
    val ithTerm = ImageTextHolder(rowsContainer, android.R.drawable.ic_menu_today)
    val ithReminder = ImageTextHolder(rowsContainer, android.R.drawable.ic_popup_reminder)
    val ithRepeat = ImageTextHolder(rowsContainer, android.R.drawable.ic_menu_rotate)
    val ithPerformer = ImageTextHolder(rowsContainer, R.drawable.emp_simple)
    val ithCustomer = ImageTextHolder(rowsContainer, R.drawable.emp_simple)
    val ithAccessRow = ImageTextHolder(rowsContainer, R.drawable.emp_simple)
    /**
     * Points at the access row's text view; setAccess writes the joined names here and does
     * nothing while it is null.
     */
    var ithAccess: TextView? = ithAccessRow.binding.textView
    var ithProject: ImageTextHolder? = ImageTextHolder(rowsContainer, R.drawable.ic_project)
    var ithCategories: ImageTextHolder? = ImageTextHolder(rowsContainer, R.drawable.label)
    val ithMarker = ImageTextHolder(rowsContainer, R.drawable.label)
    /**
     * Set by setTask from the task's project id. It stays null when the task has no project or the
     * project is not found, and it is assigned before setProjectHeader runs.
     */
    var currentProject: Project? = null
    /**
     * Reused for the category row text; setTask empties it with setLength(0) before each append,
     * so repeated calls do not stack names.
     */
    val mStringBuilder = StringBuilder()

    /**
     * One row: an icon (an employee's photo with a ring drawn over it) and a text.
     */
    inner class ImageTextHolder(parent: LinearLayout, private val defaultImage: Int) {
        // attachToRoot is true, so the row is added to parent here.
        val binding = ViewEditTaskImageTextBinding.inflate(inflater, parent, true)

        var text: CharSequence?
            get() = binding.textView.text
            set(value) {
                binding.textView.text = value
            }

        init {
            // Every row starts with the icon given at construction, untinted and with the custom
            // overlay hidden.
            setImage(defaultImage)
        }

        fun setText(text: String?) {
            binding.textView.text = text
        }

        fun setImage(resId: Int) {
            // Clearing the filter drops any tint left by setImageColor, and hiding ivImgCustom
            // removes an overlay shown by setImageCustomDrawable.
            binding.imageView.clearColorFilter()
            binding.imageView.setImageResource(resId)
            binding.ivImgCustom.visibility = View.GONE
        }

        fun setImageDrawable(drawable: Drawable) {
            binding.imageView.clearColorFilter()
            // Leaves ivImgCustom as it is, so an overlay shown earlier stays over the new
            // drawable.
            binding.imageView.setImageDrawable(drawable)
        }

        fun setImageCustomDrawable(resId: Int) {
            binding.ivImgCustom.setImageResource(resId)
            binding.ivImgCustom.visibility = View.VISIBLE
        }

        /**
         * Tints the icon with a "#rrggbb" colour; null, empty or "-1" (no colour) shows it untinted.
         */
        fun setImageColor(color: String?) {
            // Resetting to defaultImage replaces any photo set earlier, so the tint always falls
            // on the row's own icon.
            binding.imageView.setImageResource(defaultImage)
            val parsed = try {
                // Color.parseColor throws IllegalArgumentException for text it cannot read; the
                // catch turns that into no tint as well.
                if (color.isNullOrEmpty() || color == "-1") null else Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                null
            }
            // SRC_ATOP paints the colour only over the icon's opaque pixels, so "#ff0000" turns
            // the icon shape red and leaves its transparent background clear.
            if (parsed == null) binding.imageView.clearColorFilter()
            else binding.imageView.setColorFilter(parsed, PorterDuff.Mode.SRC_ATOP)
        }

        fun setOnClickListener(listener: View.OnClickListener?) {
            binding.root.setOnClickListener(listener)
        }

        fun setVisible(visible: Boolean) {
            binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }


    /**
     * Holds the last message and action between taps; each tap overwrites both before showSnackBar
     * is called.
     */
    internal inner class LinkListener : CustomLinkMovementMethod.LinkClickListener {
        var snackText: String? = null
        var actionText: String? = null

        override fun linkClicked(link: ClickableSpan, widget: TextView, clickedText: String) {
            // The task-name lookup reads the database, so the whole handler runs on the IO
            // dispatcher.
            launch(Dispatchers.IO) {
                // Internal task links show the name of the linked task
                if (clickedText.startsWith("lt://planning?{")) {
                    val dbHelper = DbHelperNew.getInstance(context)
                    val taskName = dbHelper.getTaskNameFromLTLink(clickedText)
                    withContext(Dispatchers.Main) {
                        // An empty name means the link matches no stored task; the empty action
                        // text makes showSnackBar add no button.
                        if (taskName.isEmpty()) {
                            snackText = context.getString(R.string.task_not_found)
                            actionText = ""
                        } else {
                            snackText = taskName
                            actionText = context.getString(R.string.open_task)
                        }
                    }
                } else {
                    // The phone test comes first, so text that passes both tests gets the call
                    // action.
                    if (PhoneNumberUtils.isGlobalPhoneNumber(clickedText)) {
                        snackText = clickedText
                        actionText = context.getString(R.string.call)
                    } else if (Patterns.WEB_URL.matcher(clickedText).matches()) {
                        snackText = clickedText
                        actionText = context.getString(R.string.open_in_browser)
                    } else {
                        // Any other link gets an empty message with the open action.
                        snackText = ""
                        actionText = context.getString(R.string.open)
                    }
                }

                // The current field values are passed as arguments, so the snack bar shows this
                // tap's values even if a later tap changes the fields.
                showSnackBar(widget, link, snackText, actionText)
            }
        }
    }

    private fun setAccess(emails: String?) {
        // Name lookups run on IO, and only the finished text is posted back on Main.
        launch(Dispatchers.IO) {
            // Null, empty or whitespace-only emails leave the row text unchanged; trim drops every
            // char up to a space, so "  " counts as empty.
            if (ithAccess != null && emails != null && emails.trim { it <= ' ' }.isNotEmpty()) {
                // Access entries are separated by ".."
                val access = emails.split("..").toTypedArray()
                // The HashSet drops duplicate entries, e.g. "a..b..a" gives two names, but the
                // names then follow the set's order, not the string's.
                val accessList = HashSet(listOf(*access))
                val sb = StringBuilder()
                for (accessValue in accessList) {
                    // A separator is added only between names, so two entries give "nameA, nameB"
                    // with no trailing comma.
                    if (sb.isNotEmpty()) {
                        sb.append(", ")
                    }
                    val name = UtilsNew.getName(context, accessValue)
                    sb.append(name)
                }
                if (sb.isNotEmpty()) {
                    val markedText = sb.toString()
                    withContext(Dispatchers.Main) {
                        ithAccess!!.text = markedText
                    }
                }
            }
        }
    }

    private fun updateCategoryColor(categoryITree: ITreePureNode?) {
        // The node is read as a Category to get its colour string; setTask calls this only with a
        // non-null category.
        ithCategories?.setImageColor((categoryITree as Category).color)
    }

    private fun updateCategoriesText() {
        ithCategories!!.text = mStringBuilder
    }

    private fun updatePerformerText(str: String?) {
        ithPerformer.text = str
    }

    /**
     * Shows what the row texts say about task: its term and repeat at once, the names, project,
     * category, colour and reminder once read from the database.
     */
    fun setTask(task: LTask) {
        // Term and repeat need no database, so they are written before the coroutine starts.
        ithTerm.text = termText(task)
        ithRepeat.text = repeatText(task)
        val userName = mSettings.userName
        val performer = task.emailPerformer
        // Only the no-performer case is shown at once; a real performer's name and photo are
        // filled in by the coroutine below.
        if (performer.isNullOrEmpty()) {
            ithPerformer.setImage(R.drawable.emp_simple)
            updatePerformerText(context.getString(R.string.edit_task_no_performer))
        }
        // Entries are split on "..", with blanks dropped: "a@x..b@y" gives 2 and shows the access
        // row, while "a@x.." gives 1 and hides it.
        val multi = task.emails?.split("..")?.filter { it.isNotBlank() } ?: emptyList()
        ithAccessRow.setVisible(multi.size > 1)
        // Runs on the main dispatcher from MainScope; each withContext(Dispatchers.IO) moves one
        // read off the main thread and then resumes here, so the rows fill in one after another.
        launch {
            val app = context.applicationContext as LTApplication
            if (!performer.isNullOrEmpty()) {
                setPerformerName(withContext(Dispatchers.IO) { UtilsNew.getName(context, performer) })
                // Picture type is 1 when the user is the performer, else 0 when the user is the
                // customer, else 2. The customer row below uses 0 for the user and 2 for others.
                val type = if (performer == userName) 1 else if (task.emailCustomer == userName) 0 else 2
                setEmpImage(UtilsNew.getPhotoBitmapFromFolder(app, performer), ithPerformer, type)
            }
            // A null customer falls back to the current user, so the customer row always names
            // someone.
            val customer = task.emailCustomer ?: userName
            setCustomerName(withContext(Dispatchers.IO) { UtilsNew.getName(context, customer) })
            setEmpImage(UtilsNew.getPhotoBitmapFromFolder(app, customer), ithCustomer, if (customer == userName) 0 else 2)
            val db = DbHelperNew.getInstance(context)
            currentProject = withContext(Dispatchers.IO) {
                // A null or empty project id skips the query and leaves currentProject null.
                task.uidProject?.takeIf { it.isNotEmpty() }?.let { db.queryForIdProject(it)?.toProject() }
            }
            setProjectHeader()
            // Written after setProjectHeader, so the no-project text is what the row shows when
            // there is no project.
            if (currentProject == null) ithProject?.setText(context.getString(R.string.edit_task_no_project))
            val category = withContext(Dispatchers.IO) {
                task.categories?.takeIf { it.isNotEmpty() }?.let { db.getCategoryByUUId(it) }
            }
            mStringBuilder.setLength(0)
            mStringBuilder.append(category?.name ?: context.getString(R.string.edit_task_no_category))
            updateCategoriesText()
            // Without a category the tint is cleared, so a colour from an earlier task does not
            // remain.
            if (category != null) updateCategoryColor(category) else ithCategories?.setImageColor(null)
            val marker = withContext(Dispatchers.IO) {
                task.uidMarker?.takeIf { it.isNotEmpty() }?.let { db.queryMarkerForId(it) }
            }
            ithMarker.setText(marker?.name ?: context.getString(R.string.edit_task_no_color))
            // A missing marker passes null, which setImageColor shows untinted.
            ithMarker.setImageColor(marker?.backColor)
            val reminder = withContext(Dispatchers.IO) {
                // An id of 0 skips the query; a missing notification or a null time also shows the
                // no-reminder text.
                if (task.idTask == 0) null else db.getTaskNotifyById(task.idTask)?.time
            }
            ithReminder.setText(
                if (reminder == null) context.getString(R.string.edit_task_no_reminder)
                else TimeHelper.getInstance().getDateForSync(Date(reminder), java.util.Calendar.getInstance(), context, false, true)
            )
        }
        // Runs its own IO coroutine alongside the one above, so the two may finish in either
        // order.
        setAccess(task.emails)
    }

    /**
     * The term as the row shows it: a day, several days, or a day with a time (and an end time).
     */
    fun termText(task: LTask): String {
        // BEGIN_TERM_LONG in termBegin marks a task without a term.
        if (task.termBegin == Constants.BEGIN_TERM_LONG) return context.getString(R.string.edit_task_no_term)
        val timeHelper = TimeHelper.getInstance()
        val begin = Date(task.termBegin)
        val end = Date(task.termEnd)
        // Follows the device's 24-hour setting, so 14:05 prints as "14:05" or as "02:05 PM".
        val time = SimpleDateFormat(if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a", Locale.getDefault())
        // Times are formatted in TimeHelper.DEFAULT_TIME_ZONE rather than the formatter's default
        // zone.
        time.timeZone = TimeHelper.DEFAULT_TIME_ZONE
        // The first matching test wins, so the plain time ranges below are reached only when all
        // three TimeHelper tests fail.
        return when {
            timeHelper.isWholeDayTask(task, true) -> timeHelper.getCuteDateTitle(begin)
            timeHelper.isSomeDaysTask(task, true) ->
                timeHelper.getCuteDateTitleS(begin) + " – " + timeHelper.getCuteDateTitleS(end)
            timeHelper.isMoreThanOneDayTask(task, true) ->
                timeHelper.getCuteDateTitleS(begin) + " " + time.format(begin) + " – " +
                        timeHelper.getCuteDateTitleS(end) + " " + time.format(end)
            // A same-day range with an end after the start, e.g. 09:00 to 10:30, gives "<date>,
            // 09:00 – 10:30"; an end at or before the start shows only the start time.
            task.termEnd > task.termBegin ->
                timeHelper.getCuteDateTitle(begin) + ", " + time.format(begin) + " – " + time.format(end)
            else -> timeHelper.getCuteDateTitle(begin) + ", " + time.format(begin)
        }
    }

    private fun repeatText(task: LTask): String {
        val names = context.resources.getStringArray(R.array.edit_task_repeat_types)
        // A seriesType outside the enum's range, e.g. -1 or 99, falls back to NONE. names is
        // indexed by ordinal, so the array must list the names in enum order.
        val type = TaskSeriesHelper.SeriesType.values().getOrNull(task.seriesType) ?: TaskSeriesHelper.SeriesType.NONE
        return names[type.ordinal]
    }

    /**
     * A snack bar naming the tapped link, whose action opens it as the link itself does.
     */
    internal fun showSnackBar(widget: TextView, link: ClickableSpan, snackText: String?, actionText: String?) {
        // Callers may be on the IO dispatcher, so building and showing the snack bar is posted to
        // Main.
        launch(Dispatchers.Main) {
            val snackbar = Snackbar.make(snackParent, snackText ?: "", Snackbar.LENGTH_LONG)
            // Null or empty action text leaves the bar with its message only.
            if (!actionText.isNullOrEmpty()) snackbar.setAction(actionText) { link.onClick(widget) }
            snackbar.show()
        }
    }

    /**
     * The movement method that turns taps on the links of a text into this holder's snack bars.
     */
    fun linkMovementMethod(): CustomLinkMovementMethod = CustomLinkMovementMethod(LinkListener())
}
