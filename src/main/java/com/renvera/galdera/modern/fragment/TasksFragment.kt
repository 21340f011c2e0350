/*
 * Shows a task list and lets the user add, edit, reorder, sort, copy and paste its tasks.
 * loadTasks asks the view model for the tasks of settings.menuItem or of mParent and collects its
 * data, re-sorted by orderNew, into the adapter kept in the companion's mAdapter. The footer input
 * fills taskToAdd, which createNewTaskToAdding rebuilds from the menu item, mParent and the preset
 * fields each time one of these changes; a typed name goes through checkTaskLimitAndSave to
 * saveFastAddedTask. Edits clone the task, change the clone, and hand both the old and the changed
 * copy to TaskSaveHelper on the IO dispatcher. tasksBuffer, isBufferCopy and isListOrderChanged
 * live in the companion, so they are shared by every instance of this fragment.
 */
package com.renvera.galdera.modern.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdera.data.entities.MarkerEntity
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.databinding.FragmentTasksListBinding
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.modern.activity.EditTaskActivity
import com.renvera.galdera.modern.activity.SlidingActivity
import com.renvera.galdera.modern.adapter.LTaskAdapterNew
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.fragment.TasksFragmentViewModel.TasksFragmentViewModel
import com.renvera.galdera.modern.helper.ItemDragnDropHelperCallback
import com.renvera.galdera.modern.helper.TaskDeleteHelper
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.modern.view.list_item.LTaskItemView
import com.renvera.galdera.restapi.ActionService
import com.renvera.galdera.restapi.ServiceGenerator
import com.renvera.galdera.ui_new.viewmodelaction.ServiceViewModel
import com.renvera.galdera.ui_new.viewmodelaction.ViewModelFactory
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew
import com.renvera.galdera.views.CustomEditTextNewNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.UUID

/**
 * The tasks of the chosen menu item (settings.menuItem), or the subtasks of mParent, in the
 * order of their orderNew; the footer's input adds a task with the list's presets (project,
 * colour, performer, parent, category, today's term), a task's status mark closes and reopens
 * it, a drag reorders, a swipe opens the task's context menu (SlidingActivity).
 */
class TasksFragment : BaseSyncStatusFragment(), CoroutineScope by MainScope(), LTaskItemView.OnLTaskItemListener {

    /**
     * Created in onCreate, so it must not be used before that.
     */
    lateinit var tasksViewModel: TasksFragmentViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run after the view is gone
     * reads it with ?.
     */
    var binding: FragmentTasksListBinding? = null
    var mActivity: SlidingActivity? = null
    /**
     * null means the menu item's own list; otherwise the subtasks of this task are shown.
     */
    var mParent: LTask? = null
    var mCheckedProject: Project? = null
    var isNeedSetProjectEditFunctions = false
    var llLimitedMode: View? = null
    var mFastProjectIc: ImageView? = null
    var mFastMarkerIc: ImageView? = null
    var mFastPerformerIc: ImageView? = null
    var mFastPerformerIcCustom: ImageView? = null
    var mListView: RecyclerView? = null
    var isAddedNewTask = false
    var mReAssign = false
    var isSeriesTask = false
    var observeJob: Job? = null
    var empCount = 0

    /**
     * The task the footer's input fills, with the presets of the list and those picked.
     */
    private var taskToAdd: LTask? = null
    /**
     * null means the list's default; the pickers' first entry stores an empty string, which counts
     * as a choice (no project, no colour), because only null falls back to the default.
     */
    private var presetProject: String? = null
    private var presetMarker: String? = null
    private var presetPerformer: String? = null
    private var presetTerm: Long? = null
    /**
     * The running collection of the list, cancelled whenever a new list is loaded.
     */
    private var listJob: Job? = null


    /**
     * Starts disabled; loadTasks enables it only while mParent is set, so back climbs one level up
     * instead of leaving the screen.
     */
    private val backToParent = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            openParent(null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Left null when the host is some other activity; the toolbar and title code checks for
        // that.
        mActivity = activity as? SlidingActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The factory passes the application to the view model; ViewModelProvider keeps one
        // instance for the fragment, so its state outlives a recreated view.
        tasksViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return TasksFragmentViewModel(app) as T
            }
        })[TasksFragmentViewModel::class.java]
        // Registered with the fragment as lifecycle owner, so the callback goes away when the
        // fragment does.
        requireActivity().onBackPressedDispatcher.addCallback(this, backToParent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding and the shortcut views are kept until onDestroyView clears them.
        val binding = FragmentTasksListBinding.inflate(inflater, container, false)
        this.binding = binding
        llLimitedMode = binding.llLimitedMode
        mFastProjectIc = binding.addModeProjectIc
        mFastMarkerIc = binding.addModeMarkerIc
        mFastPerformerIc = binding.addModeImageView
        mFastPerformerIcCustom = binding.addModeIvImgCustom
        mListView = binding.listTasks
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The new adapter is also published in the companion, where other code reaches the shown
        // list.
        val adapter = LTaskAdapterNew(this)
        mAdapter = adapter
        binding.listTasks.layoutManager = LinearLayoutManager(requireContext())
        binding.listTasks.adapter = adapter
        // The drag callback calls onOrderChanged after a drop.
        ItemTouchHelper(ItemDragnDropHelperCallback(adapter) { onOrderChanged() }).attachToRecyclerView(binding.listTasks)

        // Focusing the input switches the toolbar to adding mode and builds a fresh task from the
        // current presets.
        binding.cetAddTask.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mActivity?.swapToolbarModeToAddTasks(true)
                createNewTaskToAdding()
            }
        }
        // The event is null for IME actions, hence the safe call; returning true consumes Done or
        // Enter.
        binding.cetAddTask.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                addTypedTask()
                true
            } else false
        }
        // The back key inside the input only leaves adding mode; it does not go back a level.
        binding.cetAddTask.backPressedListener = object : CustomEditTextNewNew.BackPressedListener {
            override fun onClickBack() {
                binding.cetAddTask.clearFocus()
                if (mActivity != null) SwapToolbarAddTasksOff(this@TasksFragment)()
            }
        }
        binding.saveTask.setOnClickListener { addTypedTask() }
        binding.addModeProjectTask.setOnClickListener { pickProject() }
        binding.addModeMarkerTask.setOnClickListener { pickMarker() }
        binding.addModeEmpTask.setOnClickListener { pickPerformer() }
        binding.addModeTermTask.setOnClickListener { pickTerm() }
        binding.llLimitedMode.setOnClickListener { showLimitedModeDialog() }
        binding.actionButton.setOnClickListener {
            Utils.requestFocus(binding.cetAddTask, false)
            Utils.showKeyboard(binding.cetAddTask)
        }
        // Counted on the IO dispatcher; until it arrives empCount is 0, which
        // showLimitedModeDialog treats as fewer than two.
        launch(Dispatchers.IO) { empCount = employeeCount }
        // The footer task is built before the list starts loading.
        createNewTaskToAdding()
        loadTasks()
    }

    override fun getIntentFilter(): IntentFilter = IntentFilter().apply {
        addAction(MenuFragment.ACTION_MENU_ITEM)
        addAction(MenuFragment.ACTION_UPDATE_ACTION_BAR)
    }

    /**
     * The menu's choice (an item, or a new title for the shown one).
     */
    override fun onBroadcastReceive(context: Context, intent: Intent) {
        when (intent.action) {
            MenuFragment.ACTION_MENU_ITEM -> {
                (intent.getSerializableExtra(EXTRA_MENU_ITEM) as? BaseMenuItem)?.let { settings.setMenuItem(it) }
                mParent = null
                resetPresets()
                createNewTaskToAdding()
                loadTasks()
            }
            MenuFragment.ACTION_UPDATE_ACTION_BAR -> updateTitle()
        }
    }

    override fun onFragmentResult(data: Any, requestCode: Int) {
    }

    override fun onReceivingObjects(resultCode: Int, vararg objects: Any?) {
    }

    override fun onDestroyView() {
        // The scroll position is saved in the view model, which outlives the view.
        tasksViewModel.recylerViewState = mListView?.layoutManager?.onSaveInstanceState()
        listJob?.cancel()
        observeJob?.cancel()
        // Cleared only when the companion still holds this view's adapter, so another list's
        // adapter is left in place.
        if (mAdapter === mListView?.adapter) mAdapter = null
        mListView = null
        llLimitedMode = null
        mFastProjectIc = null
        mFastMarkerIc = null
        mFastPerformerIc = null
        mFastPerformerIcCustom = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels the MainScope, ending every coroutine this fragment launched.
        cancel()
        super.onDestroy()
    }

    /**
     * (Re)starts the list of the chosen menu item, or of mParent's subtasks.
     */
    fun loadTasks() {
        showProgressBar()
        updateTitle()
        backToParent.isEnabled = mParent != null
        val menuItem = settings.menuItem
        // Cancelling the old collection keeps two lists from feeding the adapter at once.
        listJob?.cancel()
        listJob = launch {
            tasksViewModel.initTasks(menuItem, mParent)
            // data stays null until initTasks has run; each non-null value is itself a flow,
            // mapped to a flow of lists sorted by orderNew.
            tasksViewModel.data.filterNotNull()
                .map { flow -> flow.map { tasks -> tasks.sortedBy { it.orderNew } } }
                .collect(ObserveTasksCollector(this@TasksFragment, this@TasksFragment, false))
        }
    }

    private fun updateTitle() {
        if (mActivity == null) return
        val menuItem = settings.menuItem
        launch {
            // Only project-like menu items look up a project; for other types it stays null and
            // the project edit functions stay off.
            mCheckedProject = if (menuItem.menuItemType in PROJECT_TYPES) dbHelperNew.getProjectFirstByUid(menuItem.uid) else null
            isNeedSetProjectEditFunctions = mCheckedProject != null
            // The shown project is gone (deleted here or by the sync): back to Today.
            if (menuItem.menuItemType in PROJECT_TYPES && mCheckedProject == null) {
                resetToTodayMenu()
                return@launch
            }
            when {
                mParent != null -> updateActionBarTitle()
                // Today and the calendar show the current date as their title.
                menuItem.menuItemType == MenuItemType.TODAY || menuItem.menuItemType == MenuItemType.CALENDAR ->
                    updateDateTitle(Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply {
                        timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone()
                    })
                else -> SetActionBarTitle(this@TasksFragment, menuItem.name)()
            }
        }
    }

    /**
     * Shows the subtasks of the task, or with null goes up to the list above the shown one.
     */
    fun openParent(task: LTask?) {
        // With null, mParent becomes its own parent, looked up by uidParent; an empty or null
        // uidParent gives null, i.e. the top list. E.g. from subtasks of B, whose parent is A,
        // back shows A's subtasks; from A, whose uidParent is empty, it shows the menu item's
        // list.
        mParent = if (task != null) task else mParent?.uidParent?.takeIf { it.isNotEmpty() }?.let { UtilsNew.getTaskFromUid(app, it) }
        resetPresets()
        loadTasks()
    }

    fun showProgressBar() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding?.progressBar?.visibility = View.GONE
    }

    /**
     * The round add button: shown while the footer's input is not being typed in.
     */
    fun setActionButtonDefault() {
        val binding = binding ?: return
        binding.actionButton.setImageResource(R.drawable.status_open)
        // The button hides while the input has focus and shows again when it loses it.
        binding.actionButton.visibility = if (binding.cetAddTask.hasFocus()) View.GONE else View.VISIBLE
    }

    /**
     * The banner of a free or trial account over the list: white while the list is empty, gray
     * over tasks; a trial says how many days it has left.
     */
    fun resetNoTasksContainerVisible() {
        val binding = binding ?: return
        val license = settings.licenseType
        // Only these three license values show the banner; any other hides it and stops here.
        val limited = license == LTSettings.LICENSE_NONE || license == LTSettings.LICENSE_FREE || license == LTSettings.LICENSE_TRIAL
        binding.llLimitedMode.visibility = if (limited) View.VISIBLE else View.GONE
        if (!limited) return
        binding.tvDaysCount.text = if (license == LTSettings.LICENSE_TRIAL) {
            // Integer division truncates, so 36 hours left gives 1 day, and an end date already
            // past gives 0 or less.
            val days = ((settings.verifyEndDateInLong - System.currentTimeMillis()) / DAY).toInt()
            getString(R.string.license) + getString(R.string.days_left, days)
        } else getString(R.string.free)
        // The emptiness is taken from the adapter's count at the time of the call.
        val empty = (mAdapter?.itemCount ?: 0) == 0
        launch { if (empty) resetNoTasksWhiteBackground() else setLimitedModeBackgroundWhiteThenGray() }
    }

    /**
     * The hint to add the first task, until the account has any.
     */
    fun resetUnboardindAddTask() {
        binding?.unboardingAddTaskContainer?.visibility = if (settings.isHasAnyTask) View.GONE else View.VISIBLE
    }

    /**
     * Tells the server's event log what the user did (ServiceViewModel).
     */
    fun sendAction(platform: String, multi: String, action: String) {
        // ViewModelProvider returns the existing ServiceViewModel once one is created, so the
        // factory's service is used only the first time.
        ViewModelProvider(this, ViewModelFactory(ServiceGenerator().createService(ActionService::class.java, app)))
            .get(ServiceViewModel::class.java)
            .sendAction(platform, multi, action)
    }

    fun sendLocalBroadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
    }

    fun showFreeVersionLimitDialog() {
        SaveFastAddedTaskShowDialog(this)()
    }

    private fun showLimitedModeDialog() {
        com.renvera.galdera.modern.dialog.LTDialog.Builder()
            .setHeaderTitle(getString(if (empCount < 2) R.string.premium else R.string.business))
            .setTitle(getString(R.string.license))
            .setText(getString(if (empCount < 2) R.string.feature_task_premium else R.string.feature_task_business))
            .setOkButtonText(getString(R.string.buy_now))
            .setListener(LimitedModeListener(this))
            .build()
            .showDialog(parentFragmentManager)
    }

    // ---- adding a task

    private fun resetPresets() {
        presetProject = null
        presetMarker = null
        presetPerformer = null
        presetTerm = null
    }

    /**
     * A new task for the footer's input: the list's project, colour, category, parent, performer
     * (the user when the list names none) and (for Today) today's term, then the presets picked in
     * the footer; the footer's icons show them.
     */
    fun createNewTaskToAdding() {
        val menuItem = settings.menuItem
        val type = menuItem.menuItemType
        val parent = mParent
        // Order of precedence: the picked project, then the parent's, then the menu item's uid for
        // project types. E.g. with nothing picked, a subtask list takes its parent's project;
        // after the cancel entry in the picker, presetProject "" wins and the task has no project.
        val project = presetProject ?: parent?.uidProject ?: menuItem.uid.takeIf { type in PROJECT_TYPES }
        val marker = presetMarker ?: menuItem.uid.takeIf { type == MenuItemType.COLOR }
        val category = menuItem.uid.takeIf { type == MenuItemType.CATEGORY || type == MenuItemType.CATEGORIES }
        // The performer falls back to the user when neither a pick nor an employee menu item names
        // one.
        val performer = presetPerformer ?: menuItem.uid.takeIf { type == MenuItemType.EMP || type == MenuItemType.BY_ME } ?: settings.userName
        // A term of 0 means none; Today and the calendar get the current time.
        val term = presetTerm ?: if (type == MenuItemType.TODAY || type == MenuItemType.CALENDAR) TimeHelper.currentTimeMillisWithoutTimeZone() else 0L
        val task = TaskHelper.createNewTaskWithParams(settings.userName, performer, term, parent?.uid, project, category, marker)
        taskToAdd = task
        // The footer icons are refreshed in a coroutine, after taskToAdd has been replaced.
        launch {
            updateProjectIcon(task)
            // The marker is looked up on the IO dispatcher, and only for a non-empty id.
            val markerEntity = withContext(Dispatchers.IO) { task.uidMarker?.takeIf { it.isNotEmpty() }?.let { dbHelperNew.queryMarkerForId(it) } }
            updateMarker(markerEntity, ContextCompat.getDrawable(app, R.drawable.label)?.mutate())
            val performerEmail = task.emailPerformer
            // The user's own task, or one with no performer, gets 2 and no photo; another
            // performer gets 0 and their photo.
            val type = if (performerEmail.isNullOrEmpty() || performerEmail == settings.userName) 2 else 0
            val photo = if (type == 0) UtilsNew.getPhotoBitmapFromFolder(app, performerEmail) else null
            updatePerformerImage(photo, type)
        }
    }

    private fun addTypedTask() {
        // The name is trimmed; a blank input adds nothing.
        val name = binding?.cetAddTask?.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) return
        // The license limit is checked on the IO dispatcher before anything is saved.
        launch(Dispatchers.IO) { checkTaskLimitAndSave() }
    }

    /**
     * Stores the footer's task under the typed name, first or last in the list as the settings
     * say, and readies the next one.
     */
    suspend fun saveFastAddedTask() {
        // The input and taskToAdd are read on the main thread; a missing task or blank name ends
        // the save here.
        val task = withContext(Dispatchers.Main) {
            val name = binding?.cetAddTask?.text?.toString()?.trim().orEmpty()
            val task = taskToAdd ?: return@withContext null
            if (name.isEmpty()) return@withContext null
            task.name = name
            isAddedNewTask = true
            task
        }
        if (task == null) return
        withContext(Dispatchers.IO) {
            // The task is written as new on the IO dispatcher.
            TaskSaveHelper.Builder(app, task).isNewTask(true).build().run()
        }
        settings.setAlreadyHasAnyTasks()
        withContext(Dispatchers.Main) {
            // The view may already be gone; then only a new footer task is made.
            if (binding != null) ClearFastAddTaskText(this@TasksFragment)()
            createNewTaskToAdding()
        }
        // The sync starts after the task is stored locally.
        SynchronizationNew(app, settings.userProfile).startSync()
    }

    private fun pickProject() {
        launch {
            val projects = withContext(Dispatchers.IO) {
                dbHelperNew.getMyProjects(app, false) + dbHelperNew.getAvailableProjects(app, false)
            }
            // Index 0 is the cancel entry, so project i + 1 in the dialog is projects[i]; cancel
            // stores "" (no project), and a project's id is kept uppercase.
            choose(getString(R.string.projects_title_premium), listOf(getString(R.string.btn_cancel)) + projects.map { it.name }) {
                presetProject = if (it == 0) "" else projects[it - 1].id.toString().uppercase()
                createNewTaskToAdding()
            }
        }
    }

    private fun pickMarker() {
        launch {
            val markers = withContext(Dispatchers.IO) { dbHelperNew.getAllMarkersNew() }
            choose(getString(R.string.new_color), listOf(getString(R.string.btn_cancel)) + markers.map { it.name.orEmpty() }) {
                // As with projects, index 0 stores "" (no colour) and the rest are shifted by one.
                presetMarker = if (it == 0) "" else markers[it - 1].id
                createNewTaskToAdding()
            }
        }
    }

    private fun pickPerformer() {
        launch {
            val emps = withContext(Dispatchers.IO) { dbHelperNew.getAllPerformers(app) }
            // The user comes first; an employee without a name is listed by email.
            val names = listOf(settings.userName) + emps.map { it.name?.takeIf { n -> n.isNotEmpty() } ?: it.email.orEmpty() }
            choose(getString(R.string.add_emp_title_business), names) {
                presetPerformer = if (it == 0) settings.userName else emps[it - 1].email
                createNewTaskToAdding()
            }
        }
    }

    private fun pickTerm() {
        // The dialog starts on today; set(year, month, day) keeps the current time of day.
        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply { timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone() }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            presetTerm = calendar.timeInMillis
            createNewTaskToAdding()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The dialog is dismissed before the callback gets the chosen index.
     */
    private fun choose(title: String, items: List<String>, onChosen: (Int) -> Unit) {
        AlertDialog.Builder(requireContext()).setTitle(title)
            .setItems(items.toTypedArray()) { dialog, which -> dialog.dismiss(); onChosen(which) }
            .show()
    }

    // ---- the list's items

    override fun onClickTask(task: LTask, hasChilds: Boolean) {
        startActivity(EditTaskActivity.newInstance(requireContext(), task.uid))
    }

    /**
     * A long press starts the drag (ItemDragnDropHelperCallback); nothing else is done here.
     */
    override fun onLongClickTask(task: LTask) {
    }

    /**
     * An open task becomes done (ready, for its owner to accept, when someone else performs it);
     * a done or ready one opens again.
     */
    override fun onClickTaskStatus(task: LTask, position: Int, imageView: ImageView) {
        val oldTask = task.clone()
        val changed = task.clone()
        val status = when {
            // Done or ready reopens as not begun; an open task becomes done for its own performer
            // and ready for anyone else's.
            task.status == TaskStatus.COMPLETED.code || task.status == TaskStatus.READY.code -> TaskStatus.NOT_BEGIN
            task.emailPerformer == settings.userName -> TaskStatus.COMPLETED
            else -> TaskStatus.READY
        }
        changed.status = status.code
        // Only a completed task keeps a completion time; reopening and ready reset it to 0.
        changed.completeTime = if (status == TaskStatus.COMPLETED) TimeHelper.currentTimeMillisWithoutTimeZone() else 0L
        // The status's usn field is raised by one with the change, as the other edits here do with
        // their own usn fields.
        changed.usnFieldStatus = changed.usnFieldStatus + 1
        launch(Dispatchers.IO) {
            // The save gets both the state before and after the change.
            TaskSaveHelper.Builder(app, changed).isNewTask(false).oldTask(oldTask).build().run()
        }
    }

    /**
     * After a drag has stored the new order, the change goes to the server.
     */
    private fun onOrderChanged() {
        // The flag is set through setListOrderChanged and cleared here, so one drop leads to one
        // category sync.
        if (!isListOrderChanged) return
        isListOrderChanged = false
        launch(Dispatchers.IO) { runCategorySync() }
    }

    // ---- sorting

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.menu_sort_tasks, Menu.NONE, R.string.sort_tasks)
        menu.add(Menu.NONE, R.id.menu_paste_tasks, Menu.NONE, R.string.task_menu_paste)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Paste is offered only while something is kept in the buffer.
        menu.findItem(R.id.menu_paste_tasks)?.isVisible = tasksBuffer.isNotEmpty()
    }

    /**
     * Sort offers the orders of SortOrder; paste puts the kept tasks into the shown list.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_sort_tasks ->
                choose(getString(R.string.sort_tasks), SortOrder.values().map { getString(it.title) }) { sortTasks(SortOrder.values()[it]) }
            R.id.menu_paste_tasks -> pasteTasks()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    enum class SortOrder(val title: Int, val comparator: Comparator<LTask>) {
        /**
         * Case-insensitive by name, a null name sorting as "".
         */
        NAME(R.string.sort_by_name, compareBy(String.CASE_INSENSITIVE_ORDER) { it.name.orEmpty() }),
        /**
         * Tasks with no term (0 or less) are given Long.MAX_VALUE, so they go last.
         */
        TERM(R.string.sort_by_term, compareBy<LTask> { if (it.termBegin > 0) it.termBegin else Long.MAX_VALUE }),
        CREATED(R.string.sort_by_created, compareBy<LTask> { it.createTime })
    }

    /**
     * Gives the shown tasks new orderNew values in the chosen order and shows the list from its top.
     */
    fun sortTasks(order: SortOrder) {
        // A snapshot of the adapter's list, so later changes do not affect this sort.
        val tasks = mAdapter?.tasksList?.toList() ?: return
        launch {
            sortTasksProgress()
            val sorted = withContext(Dispatchers.IO) {
                // Each clone gets its position as orderNew (0.0, 1.0, 2.0, …), a raised
                // usnOrderNew and usnEntity 0, and is written to the database on the IO
                // dispatcher.
                tasks.sortedWith(order.comparator).mapIndexed { index, task ->
                    task.clone().apply {
                        orderNew = index.toDouble()
                        usnOrderNew = usnOrderNew + 1
                        usnEntity = 0
                        dbHelperNew.updateLTask(toLTaskEntity())
                    }
                }
            }
            applyTaskList(sorted, true)
        }
    }

    // ---- the context menu's actions (SlidingActivity.openContextMenuForCurrentTask)

    fun openTask(task: LTask) {
        startActivity(EditTaskActivity.newInstance(requireContext(), task.uid))
    }

    fun takeOnExecution(task: LTask) {
        // The user becomes the performer, and the performer's usn field is raised.
        saveChanged(task) { emailPerformer = settings.userName; usnFieldEmailPerformer = usnFieldEmailPerformer + 1 }
    }

    fun assignTask(task: LTask) {
        launch {
            val emps = withContext(Dispatchers.IO) { dbHelperNew.getAllPerformers(app) }
            val names = listOf(settings.userName) + emps.map { it.name?.takeIf { n -> n.isNotEmpty() } ?: it.email.orEmpty() }
            choose(getString(R.string.add_emp_title_business), names) { which ->
                val email = if (which == 0) settings.userName else emps[which - 1].email
                // Set before the save, and nothing here resets it.
                mReAssign = true
                saveChanged(task) { emailPerformer = email; usnFieldEmailPerformer = usnFieldEmailPerformer + 1 }
            }
        }
    }

    fun setTaskTerm(task: LTask) {
        val calendar = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply { timeInMillis = TimeHelper.currentTimeMillisWithoutTimeZone() }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            // Begin and end come from roundCalendar with false and true on the chosen day.
            val begin = TimeHelper.roundCalendar(calendar, false).timeInMillis
            val end = TimeHelper.roundCalendar(calendar, true).timeInMillis
            saveChanged(task) {
                // The user's own task gets the performer's term; someone else's gets the
                // customer's term, each with its own flag and usn field.
                if (emailPerformer == settings.userName) {
                    termBegin = begin; termEnd = end; isUseTerm = 1; usnFieldTerm = usnFieldTerm + 1
                } else {
                    termBeginCustomer = begin; termEndCustomer = end; isUseTermCustomer = 1; usnFieldCustomerTerm = usnFieldCustomerTerm + 1
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun deleteTask(task: LTask) {
        // The last argument says whether the user is the task's customer.
        TaskDeleteHelper(app, task, true, task.emailCustomer == settings.userName).start()
    }

    /**
     * Keeps the task for a paste into another list: copied (a new task with copies of its
     * files) or cut (the task itself moves).
     */
    fun bufferTask(task: LTask, isCopy: Boolean) {
        // The buffer holds just one task, cloned so later edits of the list's task leave it
        // unchanged.
        tasksBuffer.clear()
        tasksBuffer.add(task.clone())
        isBufferCopy = isCopy
    }

    /**
     * Pastes the kept tasks into the shown list: they take its project, parent, colour and
     * category. Copies count against the free version's limit.
     */
    fun pasteTasks() {
        if (tasksBuffer.isEmpty()) return
        val tasks = ArrayList(tasksBuffer)
        val isCopy = isBufferCopy
        // A cut is emptied at the paste, so it moves once; a copy stays for further pastes.
        if (!isCopy) tasksBuffer.clear()
        launch(Dispatchers.IO) {
            val license = settings.licenseType
            // Free, none and trial licenses may not copy beyond the limit: the user's task count
            // plus the pasted ones must not exceed FREE_VERSION_TASKS, so reaching it exactly is
            // still allowed.
            if (isCopy && (license == LTSettings.LICENSE_FREE || license == LTSettings.LICENSE_NONE || license == LTSettings.LICENSE_TRIAL)
                && dbHelperNew.getMyTasks() + tasks.size > LTSettings.FREE_VERSION_TASKS
            ) {
                withContext(Dispatchers.Main) { showPasteLicenseDialog() }
                return@launch
            }
            // The list's presets are gathered by building a fresh footer task on the main thread,
            // which also replaces taskToAdd.
            val template = withContext(Dispatchers.Main) { createNewTaskToAdding(); taskToAdd!! }
            // Pasted tasks go after the list's last one, e.g. with a highest orderNew of 4.0 they
            // get 5.0, 6.0, …; an empty list starts at 1.0.
            var orderNew = (withContext(Dispatchers.Main) { mAdapter?.tasksList?.maxOfOrNull { it.orderNew } } ?: 0.0) + 1
            val index = intArrayOf(0)
            for (task in tasks) {
                val newTask = task.clone().apply {
                    if (isCopy) {
                        // A copy becomes a new task: a new uid, id 0, usnEntity 0, created now,
                        // with the user as customer.
                        uid = UUID.randomUUID().toString()
                        setId(0)
                        usnEntity = 0
                        createTime = TimeHelper.currentTimeMillisWithoutTimeZone()
                        emailCustomer = settings.userName
                    }
                    // Project and parent always take the list's values, even when those are null;
                    // colour and categories below change only when the list has one.
                    if (uidProject != template.uidProject) { uidProject = template.uidProject; usnFieldUidProject = usnFieldUidProject + 1 }
                    if (uidParent != template.uidParent) { setUIDParent(template.uidParent); usnFieldUidParent = usnFieldUidParent + 1 }
                    if (!template.uidMarker.isNullOrEmpty()) { uidMarker = template.uidMarker; usnFieldUidMarker = usnFieldUidMarker + 1 }
                    if (!template.categories.isNullOrEmpty()) { categories = template.categories; usnFieldCategories = usnFieldCategories + 1 }
                    this.orderNew = orderNew++
                }
                copyTaskFilesForPaste(tasks, index, newTask, isCopy)
            }
        }
    }

    private fun saveChanged(task: LTask, change: LTask.() -> Unit) {
        // Two clones leave the shown task as it was and give the save both the state before and
        // after.
        val oldTask = task.clone()
        val changed = task.clone().apply(change)
        launch(Dispatchers.IO) {
            TaskSaveHelper.Builder(app, changed).isNewTask(false).oldTask(oldTask).build().run()
        }
    }

    companion object {
        const val EXTRA_MENU_ITEM = "EXTRA_MENU_ITEM"
        /**
         * Milliseconds in a day, used to count a trial's remaining days.
         */
        private const val DAY = 24L * 60 * 60 * 1000
        /**
         * Menu item types whose uid names a project: they look up the project for the title and
         * preset it on new tasks.
         */
        private val PROJECT_TYPES = setOf(
            MenuItemType.PROJECT, MenuItemType.PROJECTS, MenuItemType.PROJECTS_SHARED,
            MenuItemType.AVAILABLE_PROJECTS, MenuItemType.FOLDER, MenuItemType.CORPORATE
        )

        /**
         * The adapter of the shown list.
         */
        @JvmStatic
        var mAdapter: LTaskAdapterNew? = null

        /**
         * Tasks copied or cut for a paste, kept while the lists change.
         */
        @JvmStatic
        val tasksBuffer = ArrayList<LTask>()
        /**
         * true means a paste makes copies; bufferTask sets it with each task kept.
         */
        @JvmStatic
        var isBufferCopy = true

        /**
         * Set when a drag has written a new order, until the list's sync takes it.
         */
        @Volatile
        private var isListOrderChanged = false

        @JvmStatic
        fun setListOrderChanged(changed: Boolean) {
            // Written from the drag code, possibly off the main thread, which is why the field is
            // volatile.
            isListOrderChanged = changed
        }

        @JvmStatic
        fun newInstance(): TasksFragment = TasksFragment()
    }
}
