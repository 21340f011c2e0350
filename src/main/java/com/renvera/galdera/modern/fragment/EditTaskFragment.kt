/*
 * Edits one task. onCreate loads it, by uid from the database or from the arguments or the saved
 * state, together with its comments and files. The views are built as one list header above the
 * comments, then bound in onViewCreated. Every change leads to saveTask: it hands a clone of the
 * task and the oldTask snapshot to TaskSaveHelper on a single shared background thread, then makes
 * the snapshot current. isNewTask and isCopyPasted are consumed by the first store. onPause
 * flushes the edited name, description and checklist so that leaving the screen loses no edits.
 */
package com.renvera.galdera.modern.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.galdera.data.entities.TaskFileEntity
import com.galdera.data.utils.Constants
import com.renvera.galdera.R
import com.renvera.galdera.databinding.FragmentEditTaskNewBinding
import com.renvera.galdera.databinding.SetTermDialogNewNewBinding
import com.renvera.galdera.databinding.ViewEditTaskDescriptionBinding
import com.renvera.galdera.databinding.ViewEditTaskHeaderBinding
import com.renvera.galdera.databinding.ViewEditTaskStatusTitleBinding
import com.renvera.galdera.dialogs.SetMultiPerformerDialog
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.modern.dialog.LicenseLTDialog
import com.renvera.galdera.modern.dialog.PickDateDialog
import com.renvera.galdera.modern.dialog.PickTimeDialog
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.modern.view.ChecklistHelper
import com.renvera.galdera.modern.view.EditTaskHeadersHolder
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew
import com.renvera.galdera.views.LTCalendarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/**
 * The task editor: the name and description, the status, the checklist, the rows of
 * EditTaskHeadersHolder (term, reminder, repeat, performers, project, category, colour), the files
 * and, as the list's items, the comments. Each change is stored at once through TaskSaveHelper,
 * with the changed field's usn raised so the next sync sends it; the name, description and checklist
 * are stored when the user leaves them. A new task is stored once it has a name.
 */
class EditTaskFragment : BaseFragment(), CoroutineScope by MainScope() {

    /**
     * The live, edited task; each store gets a clone of it.
     */
    internal lateinit var task: LTask
    /**
     * The task as of the last store, passed to TaskSaveHelper; null for a new task until its first
     * store.
     */
    private var oldTask: LTask? = null
    private var isNewTask = false
    private var isCopyPasted = false

    internal var binding: FragmentEditTaskNewBinding? = null
    private lateinit var titleBinding: ViewEditTaskStatusTitleBinding
    internal lateinit var descriptionBinding: ViewEditTaskDescriptionBinding
    internal lateinit var headers: EditTaskHeadersHolder
    internal var checklistHelper: ChecklistHelper? = null
    internal lateinit var filesContainer: LinearLayout
    internal val messages = ArrayList<TaskMessage>()
    internal val files = ArrayList<TaskFileEntity>()
    /**
     * Written from the IO thread by loadNames and read on the main thread by the adapter.
     */
    internal val names = java.util.concurrent.ConcurrentHashMap<String, String>()
    internal lateinit var commentsAdapter: EditTaskCommentsAdapter

    // The term being chosen in the term dialog, and what a date or time picker's result is for.
    internal var pendingBegin = Constants.BEGIN_TERM_LONG
    internal var pendingEnd = Constants.END_TERM_LONG
    internal var pendingPick = 0
    internal var termViews: SetTermDialogNewNewBinding? = null
    internal var termCalendar: LTCalendarView? = null
    internal var reminderDay = 0L
    // The reminder picked here (0: none), kept over the stores that set reminders anew.
    internal var pickedReminder: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state wins over the arguments. It holds the task itself and no uid, so after a
        // recreation the unsaved edits come back instead of being reloaded from the database.
        val args = savedInstanceState ?: requireArguments()
        val uid = args.getString(EXTRA_TASK_UID)
        task = if (uid != null) {
            // An unknown uid gives an empty LTask.
            UtilsNew.getTaskFromUid(requireContext(), uid) ?: LTask()
        } else {
            isNewTask = args.getBoolean(EXTRA_IS_NEW_TASK)
            isCopyPasted = args.getBoolean(EXTRA_IS_COPY_PASTED)
            // Without a uid, the bundle must hold the task under EXTRA_TASK.
            args.getSerializable(EXTRA_TASK) as LTask
        }
        // A new task has no snapshot, so its first store runs as a creation.
        if (!isNewTask) oldTask = task.clone()
        if (task.uid != null) {
            // Comments are looked up by the lower-cased uid and files by the uid as it is; deleted
            // entries are left out of both.
            messages.addAll(dbHelperNew.getTaskMessagesForTask(task.uid.lowercase()).filter { !it.isDeleted })
            files.addAll(dbHelperNew.getTaskFilesForTask(task.uid).filter { !it.deleteObject })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The live task is saved, not its uid, so the branch in onCreate that takes the task
        // itself is used on restore.
        outState.putSerializable(EXTRA_TASK, task)
        outState.putBoolean(EXTRA_IS_NEW_TASK, isNewTask)
        outState.putBoolean(EXTRA_IS_COPY_PASTED, isCopyPasted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditTaskNewBinding.inflate(inflater, container, false)
        this.binding = binding
        // Everything above the comments is one vertical header, and the comments are the
        // ListView's items.
        val header = LinearLayout(requireContext())
        header.orientation = LinearLayout.VERTICAL
        titleBinding = ViewEditTaskStatusTitleBinding.inflate(inflater, header, true)
        descriptionBinding = ViewEditTaskDescriptionBinding.inflate(inflater, header, true)
        val checklistHeader = LinearLayout(requireContext())
        checklistHeader.orientation = LinearLayout.VERTICAL
        // Index 0 places the checklist title above the rest of that background's content.
        descriptionBinding.noteChecklistBackground.addView(checklistHeader, 0)
        sectionHeader(checklistHeader, R.string.edit_task_checklist, android.R.drawable.ic_menu_add) {
            checklistHelper?.addEmptyChecklist()
        }
        val rows = LinearLayout(requireContext())
        rows.orientation = LinearLayout.VERTICAL
        header.addView(rows)
        // Falls back to this fragment's root when the activity has no such layout.
        val snackParent = requireActivity().findViewById<View>(R.id.snackCoordinatorLayout) ?: binding.root
        headers = EditTaskHeadersHolder(requireContext(), settings, rows, snackParent)
        sectionHeader(header, R.string.edit_task_files, android.R.drawable.ic_menu_add) { pickFile() }
        filesContainer = LinearLayout(requireContext())
        filesContainer.orientation = LinearLayout.VERTICAL
        header.addView(filesContainer)
        // Icon 0 keeps the layout's own image, and no action leaves it inert.
        sectionHeader(header, R.string.edit_task_comments, 0, null)
        // The header cannot be selected as a list item.
        binding.lvTasks.addHeaderView(header, null, false)
        // Lets the EditTexts inside the header take focus within the ListView.
        binding.lvTasks.itemsCanFocus = true
        binding.lvTasks.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        commentsAdapter = EditTaskCommentsAdapter(this)
        binding.lvTasks.adapter = commentsAdapter
        return binding.root
    }

    /**
     * A section title with an action icon, in a container of its own (the header layout binds to
     * its parent).
     */
    private fun sectionHeader(parent: ViewGroup, title: Int, icon: Int, action: (() -> Unit)?) {
        val container = LinearLayout(requireContext())
        container.orientation = LinearLayout.VERTICAL
        parent.addView(container)
        val header = ViewEditTaskHeaderBinding.inflate(layoutInflater, container)
        header.textView.setText(title)
        if (icon != 0) header.imageView.setImageResource(icon)
        action?.let { header.imageView.setOnClickListener { it() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name and description can be edited only when the task has no customer or the user is
        // its customer.
        val isCustomer = task.emailCustomer.isNullOrEmpty() || task.emailCustomer == settings.userName
        titleBinding.toolbarEditName.setText(task.name)
        titleBinding.toolbarEditName.setUserParams(isCustomer)
        titleBinding.toolbarEditName.movementMethod = headers.linkMovementMethod()
        titleBinding.toolbarEditName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) applyName()
            // Returning false leaves the IME action to the editor's own handling as well.
            false
        }
        // Leaving the field stores the name, as the Done key does.
        titleBinding.toolbarEditName.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) applyName() }
        task.uidParent?.takeIf { it.isNotEmpty() }?.let { parentUid ->
            launch {
                val parentName = withContext(Dispatchers.IO) { dbHelperNew.getTaskNameFromUid(parentUid) }
                titleBinding.taskParent.text = parentName
                // An empty parent name hides the parent row.
                titleBinding.parent.visibility = if (parentName.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        descriptionBinding.comment.setText(task.comment)
        descriptionBinding.commentText.setText(task.comment)
        // Customers get the editable field and others the read-only text; applyDescription uses
        // this visibility to tell the two apart.
        descriptionBinding.comment.visibility = if (isCustomer) View.VISIBLE else View.GONE
        descriptionBinding.commentText.visibility = if (isCustomer) View.GONE else View.VISIBLE
        descriptionBinding.comment.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) applyDescription() }
        descriptionBinding.statusLayout.setOnClickListener { showStatusDialog() }
        showStatus()
        val checklist = ChecklistHelper(this, settings, task, descriptionBinding.llChecklistContainer)
        checklistHelper = checklist
        // The checklist area is shown only when the task already has a checklist.
        if (!task.checklist.isNullOrEmpty()) {
            checklist.setChecklistFromString(task.checklist)
            descriptionBinding.llChecklistContainer.visibility = View.VISIBLE
        }
        headers.setTask(task)
        headers.ithTerm.setOnClickListener { showTermDialog() }
        headers.ithReminder.setOnClickListener { showReminderDialog() }
        headers.ithRepeat.setOnClickListener { showRepeatDialog() }
        headers.ithPerformer.setOnClickListener { showPerformerDialog() }
        headers.ithProject?.setOnClickListener { showProjectDialog() }
        headers.ithCategories?.setOnClickListener { showCategoryDialog() }
        headers.ithMarker.setOnClickListener { showColorDialog() }
        headers.ithAccessRow.setOnClickListener { showMultiPerformerDialog() }
        showFiles()
        loadNames()
        binding!!.btnAddComment.setOnClickListener { addComment() }
        binding!!.ivAddFile.setOnClickListener { pickFile() }
    }

    override fun onPause() {
        // Each apply stores only if its field changed, so a pause without edits writes nothing.
        applyName()
        applyDescription()
        applyChecklist()
        super.onPause()
    }

    override fun onDestroyView() {
        // The header rows are cancelled with the view they belong to.
        headers.cancel()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This cancels the fragment's own coroutines (names, file copies, comment stores); stores
        // already queued on SAVE_SCOPE are not affected.
        cancel()
        super.onDestroy()
    }

    internal fun showStatus() {
        val status = TaskStatus.getTaskStatus(task.status)
        // The array is indexed by enum ordinal, so its entries must follow TaskStatus's order.
        descriptionBinding.tvStatus.text = resources.getStringArray(R.array.edit_task_statuses)[status.ordinal]
        descriptionBinding.status.setImageResource(
            if (status == TaskStatus.COMPLETED) android.R.drawable.checkbox_on_background
            else android.R.drawable.checkbox_off_background
        )
    }

    /**
     * The name as typed, once left: an empty one (spaces only) is refused, as elsewhere in the app,
     * and the stored name stays.
     */
    private fun applyName() {
        val text = titleBinding.toolbarEditName.text.toString()
        // Every character up to and including the space is trimmed, so a name of only spaces or
        // control characters counts as empty.
        if (text.trim { it <= ' ' }.isEmpty()) {
            // A new task gets the warning but its field is left as typed. An existing task is
            // warned and given its stored name back only if it has one; if its name is already
            // empty, the blank text is ignored silently.
            if (isNewTask || !task.name.isNullOrEmpty()) {
                Utils.showToast(activity, R.string.t_error_feature_name)
                if (!isNewTask) titleBinding.toolbarEditName.setText(task.name)
            }
            return
        }
        if (text == task.name) return
        task.name = text
        // Raising the field's usn marks the name for the next sync.
        task.usnFieldName = task.usnFieldName + 1
        saveTask()
    }

    private fun applyDescription() {
        // When the field is hidden the user cannot edit it, so there is nothing to apply.
        if (descriptionBinding.comment.visibility != View.VISIBLE) return
        val text = descriptionBinding.comment.text.toString()
        // A null comment compares as "", so an empty field on a task with no comment stores
        // nothing.
        if (text == (task.comment ?: "")) return
        task.comment = text
        task.usnFieldComment = task.usnFieldComment + 1
        saveTask()
    }

    private fun applyChecklist() {
        // Before the view exists there is no helper, so nothing is applied.
        val checklist = checklistHelper?.getChecklistString() ?: return
        if (checklist == (task.checklist ?: "")) return
        task.checklist = checklist
        task.usnFieldChecklist = task.usnFieldChecklist + 1
        saveTask()
    }

    /**
     * Stores the task as it is now, after the stores asked for before (one at a time, off the main
     * thread), and shows its rows anew. A new task waits for its name.
     */
    internal fun saveTask() {
        // Until a new task has a name, only the rows are refreshed; the flags stay set, so the
        // later first store still creates the task.
        if (isNewTask && task.name.isNullOrEmpty()) {
            headers.setTask(task)
            return
        }
        // The store works on a clone, so edits made on the main thread during a store cannot
        // change what is written.
        val copy = task.clone()
        val builder = TaskSaveHelper.Builder(requireContext(), copy)
            .isNewTask(isNewTask).oldTask(oldTask).isCopyPasted(isCopyPasted)
        // The flags count only for the first store, and the current state becomes the snapshot the
        // next store compares against.
        isNewTask = false
        isCopyPasted = false
        oldTask = task.clone()
        headers.setTask(task)
        // Both values are read on the main thread before the background work starts.
        val reminder = pickedReminder
        val context = app
        SAVE_SCOPE.launch {
            builder.build().run()
            // The picked reminder is applied after the store, so a reminder the store has just set
            // anew is overwritten with it.
            if (reminder != null) setPickedReminder(context, copy.idTask, reminder)
            withContext(Dispatchers.Main) {
                // A new task's id comes from the stored copy, so later stores update that record
                // instead of creating another.
                if (task.idTask == 0) task.setId(copy.idTask)
                afterSave()
            }
        }
    }

    /**
     * The pickers hand their results here: dates and times for the term dialog and the reminder.
     */
    override fun onReceivingObjects(resultCode: Int, vararg objects: Any) {
        when (resultCode) {
            // Each picker's first object must be a Long.
            PickDateDialog.CODE -> onDatePicked(objects[0] as Long)
            PickTimeDialog.CODE -> onTimePicked(objects[0] as Long)
        }
    }

    /**
     * SetMultiPerformerDialog's choice: the ticked performers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(data: Any, requestCode: Int) {
        // The data must be a list of strings; the cast is not checked.
        if (requestCode == SetMultiPerformerDialog.REQUEST_CODE) setPerformers(data as List<String>)
    }

    /**
     * The upsell shown when a licence without checklists asks for another checklist item.
     */
    fun showChecklistPremiumDialog() {
        LicenseLTDialog(app, requireActivity(), false).getChecklistDialog().showDialog(parentFragmentManager)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ADD_FILE) {
            // Only a successful pick that carries a URI adds a file.
            data?.data?.takeIf { resultCode == android.app.Activity.RESULT_OK }?.let { addFile(it) }
        } else {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val EXTRA_TASK_UID = "EXTRA_TASK_UID"
        private const val EXTRA_TASK = "EXTRA_TASK"
        private const val EXTRA_IS_NEW_TASK = "EXTRA_IS_NEW_TASK"
        private const val EXTRA_IS_COPY_PASTED = "EXTRA_IS_COPY_PASTED"
        internal const val REQUEST_ADD_FILE = 4101

        // Stores run one after another, and outlive the screen that asked for them.
        private val SAVE_SCOPE = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

        /**
         * Edits the stored task with this uid.
         */
        @JvmStatic
        fun newInstance(taskUid: String): EditTaskFragment =
            EditTaskFragment().apply { arguments = Bundle().apply { putString(EXTRA_TASK_UID, taskUid) } }

        /**
         * Edits task; isNewTask: not stored yet; isCopyPasted: a pasted copy (TaskSaveHelper).
         */
        @JvmStatic
        fun newInstance(task: LTask, isNewTask: Boolean, isCopyPasted: Boolean): EditTaskFragment =
            EditTaskFragment().apply {
                // onCreate reads these keys, or the saved state's if there is one.
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TASK, task)
                    putBoolean(EXTRA_IS_NEW_TASK, isNewTask)
                    putBoolean(EXTRA_IS_COPY_PASTED, isCopyPasted)
                }
            }
    }
}
