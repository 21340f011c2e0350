package com.renvera.galdera.modern.fragment.MenuFragmentViewModel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.migration.mappers.toCategory
import com.renvera.galdera.migration.mappers.toProject
import com.renvera.galdera.migration.mappers.totallink.BoardTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ByMeTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.CalendarTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.CategoryTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ColorTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.EmailsTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.EmpTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.FocusTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ForMeTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.InboxTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.InworkTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.OverdueTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ProjectTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.ReadyTotalLinkWrapper
import com.renvera.galdera.migration.mappers.totallink.UnreadTotalLinkWrapper
import com.renvera.galdera.modern.domains.link.BaseCollapsibleTotalLink
import com.renvera.galdera.modern.domains.link.BaseTotalLink
import com.renvera.galdera.modern.domains.link.shouldShow
import com.renvera.galdera.modern.domains.menu.BaseMenuItem
import com.renvera.galdera.modern.helper.ProjectCategoryTreeHelper
import com.renvera.galdera.modern.loader.MenuLoader
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.CalendarDataEntity
import com.galdera.data.entities.CategoryEntity
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.MarkerEntity
import com.galdera.data.entities.ProjectEntity

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Builds the navigation menu by collecting database and MenuLoader flows and pushing each
 * section's item list to MenuLoader. Most work runs on Dispatchers.IO inside viewModelScope, so
 * every child job ends when the ViewModel is cleared.
 */
class MenuFragmentViewModel(private val context: Context): ViewModel() {
    private val dbHelperNew: DbHelperNew = DbHelperNew.getInstance(context)

    private var settings: LTSettings = LTSettings.getInstance(context)

    private var isUpdating = false
    private var isNeedToUpdate = false

    private var byMeObserverJob: Job? = null
    private var forMeObserverJob: Job? = null
    private var empObserverJob: Job? = null
    private var colorObserverJob: Job? = null
    private var categoriesObserverJob: Job? = null
    private var projectObserverJob: Job? = null
    private var availableProjectObserverJob: Job? = null

    private var dotsCollectingJob: Job? = null

    private val allTotalLinks = mutableListOf<BaseMenuItem>()
    private val categoryTotalLinks = mutableListOf<CategoryTotalLinkWrapper>()
    private val colorTotalLinks = mutableListOf<ColorTotalLinkWrapper>()

    private val projectItems = mutableListOf<ProjectTotalLinkWrapper>()
    private val boardsItems = mutableListOf<BoardTotalLinkWrapper>()
    private val boardsAvaiableItems = mutableListOf<BoardTotalLinkWrapper>()
    private val availableProjectItems = mutableListOf<ProjectTotalLinkWrapper>()

    private var byMeItems: MutableList<ByMeTotalLinkWrapper> = mutableListOf()

    private val empItems = mutableListOf<EmpTotalLinkWrapper>()

    private var forMeItems: MutableList<ForMeTotalLinkWrapper> = mutableListOf()

    private var inboxTotalLink: InboxTotalLinkWrapper? = null
    private var unreadTotalLink: UnreadTotalLinkWrapper? = null
    private var todayTotalLink: CalendarTotalLinkWrapper? = null
    private var overdueTotalLink: OverdueTotalLinkWrapper? = null
    private var focusTotalLink: FocusTotalLinkWrapper? = null
    private var readyTotalLink: ReadyTotalLinkWrapper? = null
    private var inworkTotalLink: InworkTotalLinkWrapper? = null
    private var emailsTotalLink: EmailsTotalLinkWrapper? = null
    private var empTotalLinks: List<EmpTotalLinkWrapper>? = null

    private val observerJobs = mutableListOf<Job>()

    fun observeSettingsChanges(viewLifecycleOwner: LifecycleOwner) {
        settings.settingsChangedLiveData.observe(viewLifecycleOwner){
            if (it) {
                initObservers()
                settings.settingsChangedLiveData.postValue(false)
            }
        }
    }

    private val updateMutex = Mutex()
    private val collectMutex = Mutex()
    /**
     * Stops the dots job and every flow collector started by initObservers, waiting for each one
     * to finish. The collect mutex keeps two overlapping restarts from cancelling and adding jobs
     * at the same time.
     */
    suspend fun cancelCollect() = collectMutex.withLock {
        dotsCollectingJob?.cancelAndJoin()
        // Iterates over a copy because the loop removes jobs from observerJobs. Removing them
        // while walking the live list would throw ConcurrentModificationException.
        val iterator = ArrayList(observerJobs).iterator()
        while (iterator.hasNext()) {
            iterator.next().apply {
                cancelAndJoin()
                observerJobs.remove(this)
            }
        }
    }

    /**
     * Restarts every menu collector from scratch, so calling it again, as a settings change does,
     * replaces the old collectors instead of doubling them. The old ones are cancelled and joined
     * before any new job is added.
     */
    fun initObservers()
    {
        viewModelScope.launch {
            cancelCollect()

            // The calendar state in MenuLoader is reset before the TODAY collector starts, so the
            // first value it receives comes from a clean state.
            MenuLoader.getInstance().resetCalendar()

            val dbBase = GaldeRaRoomDatabase.getInstance(context)

            // Each collector is a child of this outer coroutine and is recorded in observerJobs.
            // That record is what lets cancelCollect stop it on the next restart.
            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getCalendarFromFlow(context)
                        .collectLatest {
                            todayTotalLink = it
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.TODAY)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    // Each time the color table emits, the previous per-color job is cancelled
                    // before a new one starts, so only the newest marker list writes into
                    // MenuLoader.
                    dbBase.colorDao().getColorsFlow()
                        .collectLatest { markerEntities ->
                            colorObserverJob?.cancel()
                            colorObserverJob = observeColors(markerEntities)
                            updateItemsList()
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getFocusFlow(context)
                        .collectLatest {
                            focusTotalLink = it
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.FOCUS)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getByMeFlow(context)
                        .collectLatest {
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.BY_ME)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getForMeFlow(context)
                        .collectLatest {
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.FOR_ME)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getOverdueFlow(context)
                        .collectLatest {
                            overdueTotalLink = it
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.OVERDUE)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getReadyFlow(context)
                        .collectLatest {
                            readyTotalLink = it
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.READY)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getInworkFlow(context)
                        .collectLatest {
                            inworkTotalLink = it
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.INWORK)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    // Each new category list replaces the job that was collecting task counts for
                    // the old tree. Without the cancel, counts for stale trees would keep
                    // arriving.
                    dbBase.categoryDao().getCategoriesFlow()
                        .collectLatest { categories ->
                            categoriesObserverJob?.cancel()
                            // The job is launched in this collector's scope, so cancelling the
                            // collector in cancelCollect also cancels the count observation.
                            categoriesObserverJob = observeCategories(this, categories)
                            updateItemsList()
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    // The same DAO query is used for own and available projects, told apart only
                    // by the updateCode of the menu type. Each type keeps its own job variable so
                    // one never cancels the other.
                    dbBase.projectDao().getProjectsFlow(MenuItemType.PROJECTS.updateCode)
                        .collectLatest { projects ->
                            projectObserverJob?.cancel()
                            projectObserverJob = observeProjects(this, MenuItemType.PROJECTS, projects)
                            updateItemsList()
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    dbBase.projectDao().getProjectsFlow(MenuItemType.AVAILABLE_PROJECTS.updateCode)
                        .collectLatest { projects ->
                            availableProjectObserverJob?.cancel()
                            availableProjectObserverJob = observeProjects(this, MenuItemType.AVAILABLE_PROJECTS, projects)
                            updateItemsList()
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    dbBase.employeeDao().getAllEmpsFlow()
                        .collectLatest { emps ->
                            empObserverJob?.cancel()
                            empObserverJob = observeEmps(this, emps)
                            updateItemsList()
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getUnreadFlow(context)
                        .collectLatest {
                            unreadTotalLink = it
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.UNREAD)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getInboxFlow(context)
                        .collectLatest {
                            inboxTotalLink = it
                            MenuLoader.getInstance().addTotalLinkItem(it, MenuItemType.INBOX)
                        }
                }
            )

            observerJobs.add(
                launch(Dispatchers.IO) {
                    MenuLoader.getInstance().getEmailsFlow(context)
                        .collectLatest {
                            emailsTotalLink = it
                            // Emails are added without triggering an update, unlike the other
                            // totals above.
                            MenuLoader.getInstance().addTotalLinkItemWithoutUpdate(it, MenuItemType.EMAILS)
                        }
                }
            )
        }
    }

    /**
     * Collects calendar dot data for the given dates and hands each emission to onLoad. A new call
     * cancels and joins the previous collector first, so only the latest date range reports back.
     * onLoad runs on an IO thread, not on Main.
     */
    fun collectDots(dates: List<Long>, onLoad: (List<CalendarDataEntity>) -> Unit)
    {
        Log.d("checkDbHelperTasks2", "Start Dots")
        viewModelScope.launch {
            dotsCollectingJob?.cancelAndJoin()
            dotsCollectingJob = launch(Dispatchers.IO) {
                val dotsFlow = MenuLoader.getInstance().getDotsFlow(context,dates)
                dotsFlow.collectLatest { dots ->
                    onLoad(dots)
                    Log.d("checkDbHelperTasks2",dots.toString())
                }
            }
        }
    }

    /**
     * Rebuilds every menu section while the mutex is held, so only one rebuild runs at a time.
     * Each updateItemsList* call starts its own coroutine and returns at once. Joining the job
     * therefore waits only for those launches, not for the sections to finish building.
     */
    private suspend fun updateItemsList() = updateMutex.withLock {
        val job = viewModelScope.launch(Dispatchers.IO) {
            updateItemsListEmp()
            updateItemsListForMe()
            updateItemsListByMe()
            updateItemsListColors()
            updateItemsListCategories()
            updateItemsListProject()
            updateItemsListBoards()
            updateItemsListBoardsAvailable()
            updateItemsListProjectAvailable()
            // deliverResult can run before the section updates above have delivered their lists,
            // because those updates run in their own coroutines.
            deliverResult()
        }
        job.join()
    }

    /**
     * The uid is the uppercase string form of the id. updateItemsListCategories parses it back
     * with UUID.fromString, so the string must stay a valid UUID. A category is marked as the
     * user's own when its creator equals the current user name.
     */
    private fun Category.categoryToTotalLink() =
        CategoryTotalLinkWrapper (
            uid = id.toString().uppercase(),
            isMine = creator == settings.userName,
            name = name,
            isExpandable = isExpandable,
            isOpened =  isExpanded,
            isShow = isShow,
            isShared = false,
        )

    private fun com.renvera.galdera.domains.ordinary.Project.projectToTotalLink() =
        ProjectTotalLinkWrapper (
            uid = id.toString().uppercase(),
            isMine = creator == settings.userName,
            name = name,
            isExpandable = isExpandable,
            isOpened =  isExpanded,
            isShow = isShow,
            isShared = !sharedUsers.isNullOrEmpty(),
            colorName = color
        )

    /**
     * Flattens the tree depth first into one list: every root is followed by all of its
     * descendants.
     */
    private fun List<Category>.categoriesToTotalLinks(): List<CategoryTotalLinkWrapper> {
        val totalLinkWrappers = mutableListOf<CategoryTotalLinkWrapper>()
        forEachIndexed { index, category ->
            recalculateCategoryTasks(0, index, category, null, totalLinkWrappers)
        }
        return totalLinkWrappers
    }

    private fun List<Project>.projectToTotalLinks(): List<ProjectTotalLinkWrapper> {
        val totalLinkWrappers = mutableListOf<ProjectTotalLinkWrapper>()
        forEachIndexed { index, category ->
            recalculateProjectTasks(0, index, category, null, totalLinkWrappers)
        }
        return totalLinkWrappers
    }

    /**
     * Adds the node, then its subnodes recursively, with level raised by one per depth. A child
     * gets order + 1 from its direct parent, so all siblings under one parent share the same
     * order. For example, a root at index 2 has children with order 3 and grandchildren with order
     * 4. A node is hidden only when its direct parent is collapsed, and roots are always visible.
     * The return value is not used by the callers.
     */
    private fun recalculateCategoryTasks(level: Int, order: Int, category: Category, parent: Category?,
                                         totalLinkWrappers: MutableList<CategoryTotalLinkWrapper>): Int{
        val totalLinkWrapper = category.categoryToTotalLink().apply {
            this.order = order
            this.level = level
            this.isVisible = parent?.isCollapsed != true
        }
        totalLinkWrappers.add(totalLinkWrapper)
        category.subnodes?.forEach { subnode ->
            recalculateCategoryTasks(level+1, order + 1, subnode, category, totalLinkWrappers)
        }
        return order + 1
    }

    /**
     * Same flattening as for categories, applied to the project tree.
     */
    private fun recalculateProjectTasks(level: Int, order: Int, category: Project, parent: Project?,
                                         totalLinkWrappers: MutableList<ProjectTotalLinkWrapper>): Int{
        val totalLinkWrapper = category.projectToTotalLink().apply {
            this.order = order
            this.level = level
            this.isVisible = parent?.isCollapsed != true
        }
        totalLinkWrappers.add(totalLinkWrapper)
        category.subnodes?.forEach { subnode ->
            recalculateProjectTasks(level+1, order + 1, subnode, category, totalLinkWrappers)
        }
        return order + 1
    }

    private suspend fun observeColors(colors: List<MarkerEntity>) =
        viewModelScope.launch(Dispatchers.IO) {
            MenuLoader.getInstance().addTotalLinkItems(colors, MenuItemType.COLOR)
        }

    private fun observeCategories(scope: CoroutineScope, categories: List<CategoryEntity>) =
        scope.launch(Dispatchers.IO) {
            val projectCategoryTreeHelper = ProjectCategoryTreeHelper()
            val tree = projectCategoryTreeHelper.categoriesToTree(categories.map { it.toCategory() })
            val categoryTotalLinks = tree.categoriesToTotalLinks()
            // one task count flow per category, combined with its link
            combine(categoryTotalLinks.map { dbHelperNew.categoryCount(it.mUId!!) }) { counts ->
                categoryTotalLinks.zip(counts)
            }
                .distinctUntilChanged()
                .collectLatest { categoryCount ->
                    categoryCount.forEach { (link, count) ->
                        link.tasks = count
                    }
                    MenuLoader.getInstance().addTotalLinkItems(
                        categoryCount.map { it.first },
                        MenuItemType.CATEGORY
                    )
                }
        }

    private fun observeProjects(scope: CoroutineScope, type: MenuItemType,projects: List<ProjectEntity>) =
        scope.launch(Dispatchers.IO) {
            // Times the tree building step using the settings timer value at its start and stop.
            Utils.writeToFullLog("LOGGING MenuViewModel observeProjects, PROJECTS Tree START," +
                    "time - ${LTSettings.getInstance(context).timer}",context)
            val projectCategoryTreeHelper = ProjectCategoryTreeHelper()
            val tree = projectCategoryTreeHelper.projectsToTree(projects.map { it.toProject() })
            val projectTotalLinks = tree.projectToTotalLinks()
            Utils.writeToFullLog("LOGGING MenuViewModel observeProjects, PROJECTS Tree STOP," +
                    "time - ${LTSettings.getInstance(context).timer}",context)

            // one task count flow per project, combined with its link
            combine(projectTotalLinks.map { dbHelperNew.projectCount(type, it.mUId!!) }) { counts ->
                projectTotalLinks.zip(counts)
            }
                .distinctUntilChanged()
                .collectLatest { projectCount ->
                    projectCount.forEach { (link, count) ->
                        link.tasks = count
                    }

                    MenuLoader.getInstance().addTotalLinkItems(
                        projectCount.map { it.first },
                        type
                    )
                }
        }

    private fun observeEmps(scope: CoroutineScope, emps: List<EmployeeEntity>) =
        scope.launch(Dispatchers.IO) {
            MenuLoader.getInstance().addTotalLinkItems(emps, MenuItemType.EMP)
        }

    private fun observeByMe(scope: CoroutineScope, iduTaskEntityExecutors: List<String>) =
        scope.launch(Dispatchers.IO) {
            MenuLoader.getInstance().addTotalLinkItems(iduTaskEntityExecutors, MenuItemType.BY_ME)
        }

    private fun observeForMe(scope: CoroutineScope, iduTaskEntityExecutors: List<String>) =
        scope.launch(Dispatchers.IO) {
            MenuLoader.getInstance().addTotalLinkItems(iduTaskEntityExecutors, MenuItemType.FOR_ME)
        }

    /**
     * Keeps only visible entries, then gives every entry a display name. Entries whose login
     * matches a known employee come first, in employee order, and take that employee's title as
     * name. The rest follow with the name from UtilsNew.getName. The result replaces byMeItems.
     */
    private suspend fun onByMeTaskLoad(values: MutableList<ByMeTotalLinkWrapper>) {
        if (values.isEmpty()) byMeItems = ArrayList(0)
        clearListFromEmptyItems(values)
        val emps = getEmployees()
        val findedList = getFindedList(emps, values)
        filterUnfindedList(context, values)
        findedList.addAll(values)
        byMeItems = findedList
    }

    /**
     * Each pair is (login, title). A missing title becomes an empty string, so matched entries can
     * end up with an empty name.
     */
    private suspend fun getEmployees(): List<Pair<String?, String?>> {
        val dbBase = GaldeRaRoomDatabase.getInstance(context)
        return dbBase.empDao().getAllEmps()
            .map { it.login to (it.title ?: "") }
    }

    private fun onEmpTaskLoad(empTotalLinkWrappers: List<EmpTotalLinkWrapper>) {
        viewModelScope.launch(Dispatchers.IO) {
            this@MenuFragmentViewModel.empTotalLinks = empTotalLinkWrappers
            MenuLoader.getInstance().addTotalLinkItemWithoutUpdate(empTotalLinkWrappers,
                MenuItemType.EMP)
            MenuLoader.getInstance().notifyItems(true, MenuItemType.EMP)
        }
    }

    private suspend fun onForMeTaskLoad(values: MutableList<ForMeTotalLinkWrapper>) {
        if (values.isEmpty()) forMeItems = ArrayList(0)
        clearListFromEmptyItems(values)
        val emps = getEmployees()
        val findedList = getFindedList(emps, values)
        filterUnfindedList(context, values)
        findedList.addAll(values)
        forMeItems = findedList
    }

    /**
     * Builds the employees section. The header appears only when employees are enabled in the
     * navigator. No rows are added while the header is dropped.
     */
    fun updateItemsListEmp()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val itemsListEmp = mutableListOf<BaseMenuItem>()
            val newValues = arrayListOf<BaseMenuItem>()
            run {
                val values = dbHelperNew.getListEmployeesForNavNew()

                if (!LTSettings.getInstance().isEmpsInNavigator) return@run

                newValues.add(MenuItemType.HEADER_EMPS)

                if (values.isEmpty()) return@run

                values.forEach { byMeEntity ->
                    if (LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_EMPS)) return@forEach
                    var isFinded = false
                    // Reuses an existing wrapper when its uid matches the entity's email, so state
                    // held by that wrapper object carries over. A non-empty name from the database
                    // always wins over the name looked up by uid.
                    val find = empItems.toList().firstOrNull { byMeEntity.email == it.uid }
                    if (find != null && !LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_EMPS)) {
                        if (find.name.isNullOrEmpty()) {
                            find.name = byMeEntity.name
                            find.name = UtilsNew.getName(context, find.uid)
                        }

                        if (byMeEntity.name?.isNotEmpty() == true) {
                            find.name = byMeEntity.name
                        }
                        itemsListEmp.add(find)
                        isFinded = true
                    }
                    if (!isFinded) {
                        val findNew = EmpTotalLinkWrapper().apply {
                            mId = byMeEntity.id
                            // A missing email becomes an empty uid, and the name falls back to the
                            // email.
                            uid = byMeEntity.email ?: ""
                            if (byMeEntity.name?.isNotEmpty() == true) {
                                name = byMeEntity.name
                            } else {
                                name = byMeEntity.email
                            }
                        }
                        if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_EMPS)) {
                            if (findNew.name == null) {
                                findNew.name = byMeEntity.email
                            }
                            itemsListEmp.add(findNew)
                        }
                    }
                }
            }

            try {
                // When there is no stored order, rows follow the order of all employees, and the
                // current user's row is inserted at index 1, just after the header. That insert
                // only works when the header was added. Without the header, index 1 on an empty
                // list throws, and the empty catch below swallows it, leaving the section without
                // rows.
                val oldValues = dbHelperNew.allEmpsOrdered
                if (oldValues.isEmpty()) {
                    dbHelperNew.allEmployees.let {
                        if (it.isNotEmpty()) {
                            it.forEach {
                                itemsListEmp.forEach { wrapper ->
                                    if (it.email == wrapper.uid) {
                                        if (settings.userName == it.email) {
                                            newValues.add(1, wrapper)
                                        } else newValues.add(wrapper)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    oldValues.forEach {
                        itemsListEmp.forEach { wrapper ->
                            if (it.login == wrapper.uid) {
                                newValues.add(wrapper)
                            }
                        }
                    }
                }
            } catch (e: Exception) {

            }

            withContext(Dispatchers.Main) {
                deliverResultFor(newValues, MenuItemType.EMP)
            }
        }
    }

    fun updateItemsListForMe()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val values = dbHelperNew.getListEmployeesForNavNew()
            val itemsList = arrayListOf<BaseMenuItem>()

            // The section, including its header, is shown only while at least one entry has tasks.
            // Entries are copied before renaming, so the stored forMeItems keep their names.
            if(forMeItems.any{it.tasks > 0}) {
                itemsList.add(MenuItemType.HEADER_FOR_ME)
                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_FOR_ME)) {
                    forMeItems.forEach {
                        val wrapper = it.copy()
                        values.forEach { byMeEntity ->
                            if (wrapper.uid == byMeEntity.email) {
                                wrapper.name = byMeEntity.name
                            }
                        }
                        itemsList.add(wrapper)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                deliverResultFor(itemsList, MenuItemType.FOR_ME)
            }
        }
    }

    fun updateItemsListByMe()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val values = dbHelperNew.getListEmployeesForNavNew()

            val itemsListByMe = arrayListOf<BaseMenuItem>()
            // Unlike the for-me section, these wrappers are renamed in place, so the new names
            // stay in byMeItems.
            if(byMeItems.any{it.tasks > 0}) {
                itemsListByMe.add(MenuItemType.HEADER_BY_ME)

                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_BY_ME)) {
                    byMeItems.toList().forEach { byMeTotalLinkWrapper ->
                        values.forEach {
                            if (byMeTotalLinkWrapper.mUId == it.email) {

                                byMeTotalLinkWrapper.name = it.name
                            }
                        }

                        itemsListByMe.add(byMeTotalLinkWrapper)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                deliverResultFor(itemsListByMe, MenuItemType.BY_ME)
            }
        }
    }

    fun updateItemsListProject()
    {
        viewModelScope.launch(Dispatchers.IO) {

            val itemsList = arrayListOf<BaseMenuItem>()
            // The header is added whether or not there are projects. Rows appear only when the
            // header is not dropped.
            if (projectItems.size > 0) {
                itemsList.add(MenuItemType.HEADER_PROJECTS)
                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_PROJECTS)) {
                    itemsList.addAll(projectItems.toList())
                }

            } else {
                itemsList.add(MenuItemType.HEADER_PROJECTS)
            }

            withContext(Dispatchers.Main) {
                deliverResultFor(itemsList, MenuItemType.PROJECTS)
            }
        }
    }

    fun updateItemsListBoards()
    {
        viewModelScope.launch(Dispatchers.IO) {

            val itemsList = arrayListOf<BaseMenuItem>()
            if (boardsItems.size > 0) {
                itemsList.add(MenuItemType.HEADER_BOARDS)

                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_BOARDS)) {
                    itemsList.addAll(boardsItems.toList())
                }

            } else {
                itemsList.add(MenuItemType.HEADER_BOARDS)
            }

            withContext(Dispatchers.Main) {
                deliverResultFor(itemsList, MenuItemType.BOARDS)
            }
        }
    }

    fun updateItemsListBoardsAvailable()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val itemsList = arrayListOf<BaseMenuItem>()
            if (boardsAvaiableItems.size > 0) {
                itemsList.add(MenuItemType.HEADER_AVAILABLE_BOARDS)

                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_AVAILABLE_BOARDS)) {
                    itemsList.addAll(boardsAvaiableItems.toList())
                }

            } else {
                itemsList.add(MenuItemType.HEADER_AVAILABLE_BOARDS)
            }

            withContext(Dispatchers.Main) {
                deliverResultFor(itemsList, MenuItemType.AVAILABLE_BOARDS)
            }
        }
    }

    /**
     * Available projects get no header when the list is empty, unlike the other project and board
     * sections.
     */
    fun updateItemsListProjectAvailable()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val itemsList = arrayListOf<BaseMenuItem>()
            if (availableProjectItems.size > 0) {
                itemsList.add(MenuItemType.HEADER_AVAILABLE_PROJECTS)

                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_AVAILABLE_PROJECTS)) {
                    itemsList.addAll(availableProjectItems.toList())
                }

            }

            withContext(Dispatchers.Main) {
                deliverResultFor(itemsList, MenuItemType.AVAILABLE_PROJECTS)
            }
        }
    }

    fun updateItemsListCategories()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val itemsList = arrayListOf<BaseMenuItem>()

            // Shows only links whose uid parses to the id of a category the user owns. The inner
            // break stops at the first match. A uid that is not a valid UUID throws and is skipped
            // by the catch.
            if (LTSettings.getInstance().showCategoriesInNavigator()) {
                itemsList.add(MenuItemType.HEADER_CATEGORIES)
                if (categoryTotalLinks.size > 0) {
                    val allMyCategories = DbHelperNew.getInstance(context).getAllMyCategories(settings.userName)
                    categoryTotalLinks.toList().forEach { categoryTotalLink ->

                        for (category in allMyCategories) {
                            if (category.id != null) {
                                try {
                                    if (category.id == UUID.fromString(categoryTotalLink.uid)) {
                                        if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_CATEGORIES)) {
                                            itemsList.add(categoryTotalLink)
                                        }
                                        break
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                deliverResultFor(itemsList, MenuItemType.CATEGORY)
            }
        }
    }

    fun updateItemsListColors()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val itemsList = arrayListOf<BaseMenuItem>()

            if (LTSettings.getInstance().showColorsInNavigator()) {
                // Markers are reversed from the stored order before matching. Only markers created
                // by the current user are listed, each matched to a color link by id, ignoring
                // case.
                val values = DbHelperNew.getInstance(context).getMarkersWithOrder().toMutableList()
                values.reverse()
                itemsList.add(MenuItemType.HEADER_COLORS)
                values.forEach { resultMarker ->
                    if (resultMarker.id != null && resultMarker.creator != null &&
                        resultMarker.creator == LTSettings.getInstance().userName &&
                        !LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_COLORS)
                    ) {
                        withContext(Dispatchers.Main) {
                            colorTotalLinks.toList()
                                .firstOrNull { it.uid.equals(resultMarker.id.toString(), true) }
                                ?.let { itemsList.add(it) }
                        }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                deliverResultFor(itemsList, MenuItemType.COLOR)
            }
        }
    }

    /**
     * Errors from MenuLoader are swallowed here, so a failure while delivering one section does
     * not cancel the coroutine that builds it.
     */
    private fun deliverResultFor(itemsList: ArrayList<BaseMenuItem>, item: MenuItemType) {
        try {
            MenuLoader.getInstance().deliverResultFor(itemsList, item)
        } catch (e: Exception) {

        }
    }

    private fun deliverResult() {
        MenuLoader.getInstance().deliverResult(allTotalLinks)
    }

    private fun <T : BaseTotalLink> clearListFromEmptyItems(values: MutableList<T>) {
        val iterator = values.iterator()

        while (iterator.hasNext()) {
            val value = iterator.next()
            if (!value.shouldShow()) iterator.remove()
        }
    }

    /**
     * Moves every value whose uid matches an employee login, ignoring case, out of values and into
     * the result, in employee order, and sets its name to the title. Only the first match per
     * employee is taken, so duplicates stay in values.
     */
    private fun <T : BaseTotalLink> getFindedList(
        emps: List<Pair<String?, String?>>,
        values: MutableList<T>,
    ): MutableList<T> {
        val result = mutableListOf<T>()
        emps.forEach { pair ->
            val iterator = values.iterator()

            while (iterator.hasNext()) {
                val value = iterator.next()

                if (pair.first != null && pair.first.equals(value.uid, true)) {
                    value.name = pair.second

                    result.add(value)
                    iterator.remove()
                    break
                }
            }
        }
        return result
    }

    private suspend fun <T : BaseTotalLink> filterUnfindedList(
        context: Context,
        values: List<T>,
    ) {
        if (values.isEmpty()) return
        values.forEach {
            it.name = UtilsNew.getName(context, it.uid)
        }
    }

    /**
     * Rebuilds the parent-child links from the flat, ordered list. Only level-0 items with a name
     * become roots, and the roots are returned with their childs filled in.
     */
    private fun <T : BaseCollapsibleTotalLink<T>> setCollapsibleTaskChilds(values: List<T>): List<T> {
        val possibleParents = ArrayList(values)
        val result = mutableListOf<T>()

        possibleParents.forEach { possibleParent ->
            if (possibleParent.level == 0 && possibleParent.name != null) {
                setCollapsibleTaskChilds(possibleParents, possibleParent)
                result.add(possibleParent)
            }
        }
        return result
    }

    /**
     * Scans forward from current: items exactly one level deeper become its children, recursively.
     * The scan stops at the first item at the same level or higher. Deeper items are skipped here,
     * because the recursion has already attached them. Children are added without clearing, so
     * running it twice on the same objects duplicates childs.
     */
    private fun <T : BaseCollapsibleTotalLink<T>> setCollapsibleTaskChilds(
        values: List<T>,
        current: T
    ) {
        var isNextValue = false //Флаг следующего за родительским значения

        values.forEach { value ->

            if (!isNextValue) {//Пока не перешли в список задач родительского
                if (value === current) { //Если нашли собственное значени
                    isNextValue = true
                }
                return@forEach
            }

            if (value.level == current.level + 1) {//Если это ребенок родительского значения
                current.addChilds(value)
                setCollapsibleTaskChilds(values, value)
            } else if (value.level < current.level + 1) {//Если это уже не ребенок родительского значения, а элемент его уровня
                return
            }

        }
    }

    /**
     * Produces the visible list: each item, followed by its subtree while it is opened.
     */
    private fun <T : BaseCollapsibleTotalLink<T>> getCollapsibleTasks(values: List<T>): List<T> {
        val finalList = ArrayList<T>(values.size)
        values.forEach { item ->
            finalList.add(item)
            if (item.isOpened && item.childs != null) {
                addCollapsibleTasks(finalList, item.childs!!)
            }
        }

        return finalList
    }

    /**
     * Appends a child's descendants only when that child is opened. An opened child with no
     * children gets hasBelow set to false.
     */
    private fun <T : BaseCollapsibleTotalLink<T>> addCollapsibleTasks(
        finalList: MutableList<T>,
        childs: List<T>
    ) {
        val tempList = mutableListOf<T>()
        childs.forEach { child ->
            tempList.add(child)

            if (child.isOpened) {
                if (child.childs == null) {
                    child.hasBelow = false
                } else {
                    addCollapsibleTasks(tempList, child.childs!!)
                }
            }
        }

        finalList.addAll(tempList)
    }


}
