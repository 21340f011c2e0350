/*
 * Binds one task row in two passes. setData first writes everything the LTask itself holds and
 * clears the labels and background that a recycled row still shows. It then calls loadMarks, which
 * starts a coroutine on the main scope. That coroutine reads the project, categories, marker
 * colour, child count, messages, files and photo on Dispatchers.IO, then applies them back on the
 * main thread. colorBackground keeps the last colour read, so resetColorBackground can restore it.
 */
package com.renvera.galdera.modern.view.list_item

import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.databinding.ViewTaskNewBinding
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * One row of a task list (view_task_new): the name, status, term and the task's marks: its
 * project and categories as labels, its colour as the row's background, the performer, the
 * number of subtasks, and whether it has comments and files. The marks read from the database
 * come in after setData, off the main thread.
 */
class LTaskItemView(context: Context, private val listener: OnLTaskItemListener?) :
    FrameLayout(context), CoroutineScope by MainScope() {

    interface OnLTaskItemListener {
        fun onClickTask(task: LTask, hasChilds: Boolean)
        fun onLongClickTask(task: LTask)
        fun onClickTaskStatus(task: LTask, position: Int, imageView: ImageView)
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    val binding: ViewTaskNewBinding = ViewTaskNewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Added to flMainTaskContainer in init, so it draws over the row's content. It stays hidden
     * until shown.
     */
    val bvChildsCount = BadgeView(context)
    var hasChilds = false
    var task: LTask? = null
        private set

    private var colorBackground = Color.TRANSPARENT
    /**
     * The read for the bound task. It is cancelled when the row is bound again, so a slow read for
     * an older task cannot paint over the new one.
     */
    private var marksJob: Job? = null

    init {
        binding.flMainTaskContainer.addView(bvChildsCount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Builds an LTask from the cursor's current row and passes -1 as its position.
     */
    fun setData(cursor: Cursor) {
        setData(LTask(cursor), -1)
    }

    fun setData(task: LTask, position: Int) {
        this.task = task
        val userName = LTSettings.getInstance(context).userName
        // isMine chooses the task's own term over the customer's term, used by the term lines
        // below.
        val isMine = task.emailPerformer == userName
        binding.tvTaskName.text = task.name
        val completed = task.status == TaskStatus.COMPLETED.code
        // Only the strike-through bit is switched, so the view's other paint flags are kept.
        binding.tvTaskName.paintFlags = if (completed) binding.tvTaskName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else binding.tvTaskName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.ivTaskStatus.setImageResource(
            when (task.status) {
                TaskStatus.COMPLETED.code -> R.drawable.status_done
                TaskStatus.READY.code -> R.drawable.status_ready
                else -> R.drawable.status_open
            }
        )
        binding.ivTaskStatus.isSelected = completed

        val termBegin = if (isMine) task.termBegin else task.termBeginCustomer
        // A term counts when its use flag is set or its begin is positive. For example, a flag of
        // 0 with termBegin 0 hides both the term text and its icon.
        val hasTerm = (if (isMine) task.isUseTerm else task.isUseTermCustomer) != 0 || termBegin > 0
        binding.tvTerm.text = if (hasTerm) TimeHelper.getInstance().getCuteDateTitleS(Date(termBegin)) else ""
        Utils.changeVisibility(binding.tvTerm, if (hasTerm) View.VISIBLE else View.GONE)
        Utils.changeVisibility(binding.ivTerm, if (hasTerm) View.VISIBLE else View.GONE)
        Utils.changeVisibility(binding.ivFocus, if (task.focus) View.VISIBLE else View.GONE)
        Utils.changeVisibility(binding.ivTaskComment, if (task.comment.isNullOrEmpty()) View.GONE else View.VISIBLE)
        val checklist = task.checklist
        if (checklist.isNullOrEmpty()) {
            Utils.changeVisibility(binding.tvChecklist, View.GONE)
            Utils.changeVisibility(binding.ivChecklist, View.GONE)
        } else {
            binding.tvChecklist.text = UtilsNew.checklistCount(checklist)
            Utils.changeVisibility(binding.tvChecklist, View.VISIBLE)
            Utils.changeVisibility(binding.ivChecklist, View.VISIBLE)
        }
        // Cleared here because a recycled row would otherwise keep the last task's labels and
        // colour until loadMarks delivers the new ones.
        binding.flCategories.removeAllViews()
        colorBackground = Color.TRANSPARENT
        resetColorBackground()
        loadMarks(task, userName)
    }

    /**
     * Reads the marks stored elsewhere (project, categories, colour, subtasks, comments, files and
     * the performer's photo) and shows them once read, unless the row was bound again meanwhile.
     */
    private fun loadMarks(task: LTask, userName: String) {
        // Cancelling first keeps only the latest bind's read alive. A task without a uid starts no
        // read, so its row keeps the cleared marks.
        marksJob?.cancel()
        val uid = task.uid ?: return
        val db = DbHelperNew.getInstance(context)
        marksJob = launch {
            val marks = withContext(Dispatchers.IO) {
                // Empty or "0" project uids are skipped, so no lookup is made for them.
                val project = task.uidProject?.takeIf { it.isNotEmpty() && it != "0" }?.let { db.getProjectFirstByUid(it) }
                // For example, " a; b,,null" splits into " a", " b", "" and "null", which trims
                // and filters down to lookups for "a" and "b" only.
                val categories = task.categories.orEmpty().split(',', ';').map { it.trim() }
                    .filter { it.isNotEmpty() && it != "null" }.flatMap { db.getCategoriesByUid(it) }
                val marker = task.uidMarker?.takeIf { it.isNotEmpty() }?.let { db.queryMarkerForId(it) }
                // 0 when the user gave the task to someone else, 1 when someone else gave it to
                // the user, 2 otherwise.
                val type = when {
                    task.emailCustomer == userName && task.emailPerformer != userName -> 0
                    task.emailPerformer == userName && task.emailCustomer != userName -> 1
                    else -> 2
                }
                // The photo is the other party's: the performer's for type 0, the customer's for
                // type 1, and the user's own for type 2.
                val photoOf = if (type == 0) task.emailPerformer else if (type == 1) task.emailCustomer else userName
                // Without an LTApplication context no photo is loaded.
                val app = context.applicationContext as? LTApplication
                // Everything is gathered on IO, including the first emission of the child-count
                // flow, so the main thread only applies results. The project is turned into a
                // Category so it is shown like a category label.
                Marks(
                    project?.let { Category().apply { name = it.name; color = it.color } },
                    categories, marker?.backColor, db.taskChildCountFlow(uid).first(),
                    db.isTaskMessageExist(uid), db.getTaskFilesForTask(uid).isNotEmpty(), type,
                    if (app != null && photoOf != null) UtilsNew.getPhotoBitmapFromFolder(app, photoOf) else null
                )
            }
            // If a newer bind cancelled this job while it was on IO, withContext throws on return
            // and none of these lines run. The project label goes first.
            marks.project?.let { addCategoryLabel(it) }
            marks.categories.forEach { addCategoryLabel(it) }
            // A marker colour of "-1", none at all, or one that parseColor rejects leaves the row
            // transparent. "FF0000", for example, becomes "#FF0000" and is used.
            colorBackground = marks.backColor?.takeIf { it != "-1" }
                ?.let { runCatching { parseColor(it) }.getOrNull() } ?: Color.TRANSPARENT
            resetColorBackground()
            setChildsCount(marks.childs)
            setCommentsAndMessagesVisibility(marks.hasMessages)
            setFilesCountVisibility(marks.hasFiles)
            setPerformerFotoImages(marks.photo, binding.ivUser, binding.ivUserCustom, marks.performerType, task.readed)
        }
    }

    /**
     * The results of one read, carried from the IO context to the main thread.
     */
    private class Marks(
        val project: Category?,
        val categories: List<Category>,
        val backColor: String?,
        val childs: TaskChildrenCount,
        val hasMessages: Boolean,
        val hasFiles: Boolean,
        val performerType: Int,
        val photo: androidx.core.graphics.drawable.RoundedBitmapDrawable?
    )

    /**
     * Gives the row back the background of its colour mark (after a drag or a tap highlighted it).
     */
    fun resetColorBackground() {
        /**
         * setData calls this with transparent, then loadMarks calls it again with the colour that
         * was read.
         */
        binding.llMainTaskInfoContainer.setBackgroundColor(colorBackground)
    }

    /**
     * A stored colour: "#RRGGBB" or "#AARRGGBB", or the same digits without the "#".
     */
    fun parseColor(color: String?): Int =
        Color.parseColor(if (color!!.startsWith("#")) color else "#$color")

    /**
     * The colour mark read for the bound task, transparent without one.
     */
    fun getColorBackground(): Int = colorBackground

    companion object {
        val BADGE_BROWN_COLOR = Color.parseColor("#A1887F")
        val BADGE_GREEN_COLOR = Color.parseColor("#43A047")

        @JvmStatic
        fun from(context: Context, listener: OnLTaskItemListener?): LTaskItemView = LTaskItemView(context, listener)
    }
}
