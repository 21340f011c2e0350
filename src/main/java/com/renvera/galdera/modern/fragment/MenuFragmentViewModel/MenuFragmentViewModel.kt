/*
 * Keeps the app's navigation menu in step with the database. initObservers cancels the previous
 * generation of collectors and starts one per menu section. Those collectors call back into the
 * observe*, on*Load and updateBoards methods here, which turn entities into link wrappers and
 * store them in the list fields. Each updateItemsList* method then reads its field on IO, builds a
 * header plus rows, and passes the result to a same-named overload on Main. The tree helpers at
 * the end turn a flat, level-tagged list into parent–child links and keep only the rows under
 * opened parents. The view model registers itself with the MenuLoader singleton on creation, drops
 * that registration when cleared, and restarts every collector when settings report a change.
 */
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
import com.renvera.galdera.migration.mappers.totallink.BoardWrapper
import com.renvera.galdera.migration.mappers.totallink.toWrapper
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
import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.collectDots as collectDayDots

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
 * Builds the navigation menu by collecting the database's flows (the collectors and observers in
 * this package) and pushing each section's item list to MenuLoader. Most work runs on
 * Dispatchers.IO inside viewModelScope, so every child job ends when the ViewModel is cleared.
 */
class MenuFragmentViewModel(internal val context: Context): ViewModel() {
    /**
     * Supplies the count flows used by observeCategories and observeProjects, the board tree read
     * by updateBoards and the employee lists used by the section builders.
     */
    internal val dbHelperNew: DbHelperNew = DbHelperNew.getInstance(context)

    /**
     * Its userName decides mBelongCurrentUser on links, which board trees count as the user's,
     * which markers are listed and where the user's own employee row is placed.
     */
    internal var settings: LTSettings = LTSettings.getInstance(context)

    /**
     * Volatile because these flags are written and read from Dispatchers.IO threads, and each
     * thread must see the others' latest write.
     */
    @Volatile
    internal var isUpdating = false
    @Volatile
    internal var isNeedToUpdate = false

    internal var byMeObserverJob: Job? = null
    internal var forMeObserverJob: Job? = null
    internal var empObserverJob: Job? = null
    internal var colorObserverJob: Job? = null
    internal var categoriesObserverJob: Job? = null
    internal var projectObserverJob: Job? = null
    internal var availableProjectObserverJob: Job? = null

    /**
     * Held outside observerJobs so that both collectDots and cancelCollect can cancel it.
     */
    private var dotsCollectingJob: Job? = null
    /**
     * The last dates and callback requested by the calendar. initObservers replays this request
     * after it restarts the collectors.
     */
    private var dotsRequest: Pair<List<Long>, (List<CalendarDataEntity>) -> Unit>? = null

    /**
     * These lists are filled by the collectors and read by the section builders. Builders iterate
     * over toList() snapshots, so a collector that refills a list does not disturb a builder that
     * is already running.
     */
    internal val allTotalLinks = mutableListOf<BaseMenuItem>()
    internal val categoryTotalLinks = mutableListOf<CategoryTotalLinkWrapper>()
    internal val colorTotalLinks = mutableListOf<ColorTotalLinkWrapper>()

    /**
     * The two board lists are filled only by updateBoards, already flattened to the rows whose
     * parents are opened.
     */
    internal val projectItems = mutableListOf<ProjectTotalLinkWrapper>()
    internal val boardsItems = mutableListOf<BoardTotalLinkWrapper>()
    internal val boardsAvaiableItems = mutableListOf<BoardTotalLinkWrapper>()
    internal val availableProjectItems = mutableListOf<ProjectTotalLinkWrapper>()

    /**
     * Replaced as a whole rather than edited in place: onByMeTaskLoad assigns a new list, so a
     * builder that still holds the old reference keeps a consistent list.
     */
    internal var byMeItems: MutableList<ByMeTotalLinkWrapper> = mutableListOf()

    internal val empItems = mutableListOf<EmpTotalLinkWrapper>()

    internal var forMeItems: MutableList<ForMeTotalLinkWrapper> = mutableListOf()

    internal var inboxTotalLink: InboxTotalLinkWrapper? = null
    internal var unreadTotalLink: UnreadTotalLinkWrapper? = null
    internal var todayTotalLink: CalendarTotalLinkWrapper? = null
    internal var overdueTotalLink: OverdueTotalLinkWrapper? = null
    internal var focusTotalLink: FocusTotalLinkWrapper? = null
    internal var readyTotalLink: ReadyTotalLinkWrapper? = null
    internal var inworkTotalLink: InworkTotalLinkWrapper? = null
    internal var emailsTotalLink: EmailsTotalLinkWrapper? = null
    internal var empTotalLinks: List<EmpTotalLinkWrapper>? = null

    /**
     * Jobs of the current collector generation. initObservers adds to it and cancelCollect empties
     * it; both do so under viewModelScope.
     */
    private val observerJobs = mutableListOf<Job>()

    /**
     * The ViewModel registers itself on the loader singleton so the loader can call back into the
     * current menu model.
     */
    init {
        MenuLoader.getInstance().menuViewModel = this
    }

    /**
     * The identity check matters when a newer instance has already registered itself: clearing an
     * older model must not remove the newer registration.
     */
    override fun onCleared() {
        if (MenuLoader.getInstance().menuViewModel === this) MenuLoader.getInstance().menuViewModel = null
    }

    /**
     * LiveData hands its latest value to every new observer. Posting false after the restart stops
     * a true value from restarting the collectors again each time the view re-observes.
     */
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
     * The mutex stops two restarts from running their cancel loops over observerJobs at the same
     * time. cancelAndJoin waits for each collector to finish before its job is removed.
     */
    suspend fun cancelCollect() = collectMutex.withLock {
        dotsCollectingJob?.cancelAndJoin()
        // Iterates over a copy because the loop removes entries from observerJobs.
        val iterator = ArrayList(observerJobs).iterator()
        while (iterator.hasNext()) {
            iterator.next().apply {
                cancelAndJoin()
                observerJobs.remove(this)
            }
        }
    }

    fun initObservers()
    {
        // viewModelScope runs this outer coroutine on Main. Each collector moves itself to IO.
        viewModelScope.launch {
            cancelCollect()
            // The calendar's dots are collected again for the days it asked for last.
            dotsRequest?.let { (dates, onLoad) -> collectDots(dates, onLoad) }

            // Passed to the collectors that read DAOs directly rather than through dbHelperNew.
            val dbBase = GaldeRaRoomDatabase.getInstance(context)

            // Each collector is a child of this outer coroutine and is recorded in observerJobs.
            // That record is what lets cancelCollect stop it on the next restart. The list
            // collectors start their per-item counters in their own scope, so cancelling them
            // cancels those too.
            observerJobs.add(launch(Dispatchers.IO) { TodayTasksCountObserver(this@MenuFragmentViewModel).observe() })
            observerJobs.add(launch(Dispatchers.IO) { ColorIdsObserver(dbBase, this@MenuFragmentViewModel).observe() })
            observerJobs.add(launch(Dispatchers.IO) { FocusCountCollector(this@MenuFragmentViewModel).collect() })
            observerJobs.add(launch(Dispatchers.IO) { ByMeFlowObserver(this@MenuFragmentViewModel).observe(this) })
            observerJobs.add(launch(Dispatchers.IO) { observeForMeChanges(this) })
            observerJobs.add(launch(Dispatchers.IO) { OverdueCountObserver(this@MenuFragmentViewModel).observe() })
            observerJobs.add(launch(Dispatchers.IO) { ReadyCountObserver(this@MenuFragmentViewModel).observe() })
            observerJobs.add(launch(Dispatchers.IO) { InworkCountObserver(this@MenuFragmentViewModel).observe() })
            observerJobs.add(launch(Dispatchers.IO) { CategoriesCollector(this@MenuFragmentViewModel, dbBase).collect(this) })
            observerJobs.add(launch(Dispatchers.IO) { MyProjectsCollector(this@MenuFragmentViewModel, dbBase).collect(this) })
            observerJobs.add(launch(Dispatchers.IO) { AvailableProjectsCollector(this@MenuFragmentViewModel, dbBase).collect(this) })
            observerJobs.add(launch(Dispatchers.IO) { observeEmployeeChanges(this, dbBase) })
            observerJobs.add(launch(Dispatchers.IO) { UnreadTasksCountObserver(this@MenuFragmentViewModel).observe() })
            observerJobs.add(launch(Dispatchers.IO) { observeInboxTotal() })
            observerJobs.add(launch(Dispatchers.IO) { EmailsTasksCountObserver(this@MenuFragmentViewModel).observe() })
            observerJobs.add(launch(Dispatchers.IO) { updateBoards() })
        }
    }

    /**
     * Collects calendar dot data for the given dates and hands each emission to onLoad. A new call
     * cancels and joins the previous collector first, so only the latest date range reports back.
     * onLoad runs on Main.
     */
    fun collectDots(dates: List<Long>, onLoad: (List<CalendarDataEntity>) -> Unit)
    {
        // The request is stored before the launch, so a restart can replay it even if this call's
        // coroutine is cancelled before it starts collecting.
        Log.d("checkDbHelperTasks2", "Start Dots")
        dotsRequest = dates to onLoad
        viewModelScope.launch {
            // The join makes sure the old collector has stopped before the new job is stored, so
            // two collectors never both call onLoad.
            dotsCollectingJob?.cancelAndJoin()
            dotsCollectingJob = launch(Dispatchers.IO) {
                collectDayDots(dates) { dots ->
                    onLoad(dots)
                    Log.d("checkDbHelperTasks2",dots.toString())
                }
            }
        }
    }

    /**
     * Rebuilds the pinned entries (ItemsListUpdate) while the mutex is held, so only one rebuild
     * starts at a time. The rebuild is a job of the view model, not of the counter collector that
     * asks for it: a newer count cancels that collector's block but never the rebuild, so
     * isUpdating is always reset. Each section is rebuilt by its own collector.
     */
    internal suspend fun updateItemsList() = updateMutex.withLock {
        isUpdating = true
        viewModelScope.launch(Dispatchers.IO) {
            ItemsListUpdate(this@MenuFragmentViewModel)()
        }
    }

    /**
     * Categories are never marked shared. Ownership compares the creator with the current
     * userName.
     */
    private fun Category.categoryToTotalLink() =
        CategoryTotalLinkWrapper (
            mUId = id.toString().uppercase(),
            mBelongCurrentUser = creator == settings.userName,
            mName = name,
            mHasBelow = isExpandable,
            mOpened =  isExpanded,
            mShowed = isShow,
            mShared = false,
        )

    /**
     * A project counts as shared when its sharedUsers list is neither null nor empty. The
     * uppercase uid is what observeProjects passes to projectCount.
     */
    private fun com.renvera.galdera.domains.ordinary.Project.projectToTotalLink() =
        ProjectTotalLinkWrapper (
            mUId = id.toString().uppercase(),
            mBelongCurrentUser = creator == settings.userName,
            mName = name,
            mHasBelow = isExpandable,
            mOpened =  isExpanded,
            mShowed = isShow,
            mShared = !sharedUsers.isNullOrEmpty(),
            mColor = color
        )

    /**
     * Walks the tree depth-first, so each category is followed by its own subtree. With roots
     * [A(with child B), C], the result is A, B, C.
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
     * For a child, order is its parent's order plus one, so siblings share an order. Root index 2
     * gets order 2 and all of its direct children get order 3.
     */
    private fun recalculateCategoryTasks(level: Int, order: Int, category: Category, parent: Category?,
                                         totalLinkWrappers: MutableList<CategoryTotalLinkWrapper>): Int{
        val totalLinkWrapper = category.categoryToTotalLink().apply {
            this.order = order
            this.level = level
            // Roots are visible because a null parent makes the test true. A child is hidden only
            // when its immediate parent is collapsed; a grandparent's state is not checked.
            this.isVisible = parent?.isCollapsed != true
        }
        totalLinkWrappers.add(totalLinkWrapper)
        // The recursion adds each child right after its parent and before the next sibling, which
        // is the depth-first order that setCollapsibleTaskChilds relies on.
        category.subnodes?.forEach { subnode ->
            recalculateCategoryTasks(level+1, order + 1, subnode, category, totalLinkWrappers)
        }
        return order + 1
    }

    /**
     * Mirrors recalculateCategoryTasks for projects: same depth-first order and the same
     * visibility and order rules.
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

    /**
     * One task count flow per marker (ObserveColorsTask); with no markers the section is emptied
     * at once, since a combine of no flows never emits.
     */
    internal suspend fun observeColors(colors: List<MarkerEntity>) =
        viewModelScope.launch(Dispatchers.IO) {
            if (colors.isEmpty()) ObserveColorsUpdate(this@MenuFragmentViewModel)(emptyList())
            else ObserveColorsTask(colors, this@MenuFragmentViewModel)()
        }

    /**
     * Runs in the caller's scope, so when the categories collector is cancelled or restarted, this
     * count collection stops with it.
     */
    internal fun observeCategories(scope: CoroutineScope, categories: List<CategoryEntity>) =
        scope.launch(Dispatchers.IO) {
            // The entities are turned into a tree first, so the flattened links carry their level
            // and their parent-based visibility.
            val projectCategoryTreeHelper = ProjectCategoryTreeHelper()
            val tree = projectCategoryTreeHelper.categoriesToTree(categories.map { it.toCategory() })
            val categoryTotalLinks = tree.categoriesToTotalLinks()
            // one task count flow per category, combined with its link
            val flows = categoryTotalLinks.map { dbHelperNew.categoryCount(it.mUId!!) }.toTypedArray()
            // With no categories there are no flows to combine, so the section is cleared
            // directly, as observeColors does for markers.
            if (flows.isEmpty()) {
                ObserveCategoriesUpdate(this@MenuFragmentViewModel)(emptyList())
                return@launch
            }
            // distinctUntilChanged skips a combined list that equals the previous one.
            // collectLatest cancels an update still in progress when a newer list arrives.
            CategoriesCombineFlow(flows, categoryTotalLinks)
                .distinctUntilChanged()
                .collectLatest(ObserveCategoriesUpdate(this@MenuFragmentViewModel)::invoke)
        }

    /**
     * type picks both the count query and the section ProjectsUpdate writes to, so the caller's
     * own projects and the available projects share this path.
     */
    internal fun observeProjects(scope: CoroutineScope, type: MenuItemType,projects: List<ProjectEntity>) =
        scope.launch(Dispatchers.IO) {
            Utils.writeToFullLog("LOGGING MenuViewModel observeProjects, PROJECTS Tree START," +
                    "time - ${LTSettings.getInstance(context).timer}",context)
            val projectCategoryTreeHelper = ProjectCategoryTreeHelper()
            val tree = projectCategoryTreeHelper.projectsToTree(projects.map { it.toProject() })
            val projectTotalLinks = tree.projectToTotalLinks()
            Utils.writeToFullLog("LOGGING MenuViewModel observeProjects, PROJECTS Tree STOP," +
                    "time - ${LTSettings.getInstance(context).timer}",context)

            // one task count flow per project, combined with its link
            val flows = projectTotalLinks.map { dbHelperNew.projectCount(type, it.mUId!!) }.toTypedArray()
            // An empty project list clears that type's section at once, because combining no flows
            // would never emit.
            if (flows.isEmpty()) {
                ProjectsUpdate(this@MenuFragmentViewModel, type)(emptyList())
                return@launch
            }
            // Each emission pairs the latest counts with projectTotalLinks in list order. Repeated
            // equal lists are dropped, and newer ones replace unfinished updates.
            CombinedProjectTotalLinks(flows, projectTotalLinks, type)
                .distinctUntilChanged()
                .collectLatest(ProjectsUpdate(this@MenuFragmentViewModel, type)::invoke)
        }

    /**
     * An empty list clears the employee section at once. Otherwise the work goes to the
     * single-argument overload.
     */
    internal fun observeEmps(scope: CoroutineScope, emps: List<EmployeeEntity>) =
        scope.launch(Dispatchers.IO) {
            if (emps.isEmpty()) ObserveEmpsUpdate(this@MenuFragmentViewModel)(emptyList())
            else observeEmps(emps)
        }

    /**
     * With no executors, byMeItems ends up empty. updateItemsListByMe then finds no link with
     * tasks and delivers an empty list, which removes the section including its header.
     */
    internal fun observeByMe(scope: CoroutineScope, iduTaskEntityExecutors: List<String>) =
        scope.launch(Dispatchers.IO) {
            if (iduTaskEntityExecutors.isEmpty()) {
                byMeItems.clear()
                onByMeTaskLoad(mutableListOf())
                updateItemsListByMe()
            } else observeByMeChanges(iduTaskEntityExecutors)
        }

    /**
     * Same empty-case path as observeByMe, for the assigned-to-me section.
     */
    internal fun observeForMe(scope: CoroutineScope, iduTaskEntityExecutors: List<String>) =
        scope.launch(Dispatchers.IO) {
            if (iduTaskEntityExecutors.isEmpty()) {
                forMeItems.clear()
                onForMeTaskLoad(mutableListOf())
                updateItemsListForMe()
            } else observeForMe(iduTaskEntityExecutors)
        }

    /**
     * Boards have no flow: their tree is read again on start and after a board is opened or
     * closed. A board is listed after its parent, one level deeper, and a tree belongs to the user
     * when its root board does: those go to the boards section, the others to available boards.
     */
    internal suspend fun updateBoards() {
        // The board tree is read again on each call. Nothing here listens for later changes.
        val boards = dbHelperNew.getBoardsOrdered().map { it.toWrapper() }
        val mine = mutableListOf<BoardTotalLinkWrapper>()
        val available = mutableListOf<BoardTotalLinkWrapper>()
        // Number and position both get mine.size + available.size, so numbering runs across both
        // sections in the order boards are added. A user's root gets 0, its child 1, and the next
        // root (another user's) gets 2.
        fun addTree(board: BoardWrapper, level: Int, isMine: Boolean) {
            // Parent uids are compared without regard to case, so a board stored with a lowercase
            // parent uid still finds its uppercase parent.
            val childs = boards.filter { it.uidParent.equals(board.mUid, true) }
            (if (isMine) mine else available).add(
                BoardTotalLinkWrapper(mine.size + available.size, board.mUid, board.mName ?: "",
                    mine.size + available.size, isMine, level, childs.isNotEmpty(), board.collapsed != true,
                    true, true, board.shared)
            )
            childs.forEach { addTree(it, level + 1, isMine) }
        }
        // A root is a board whose parent uid matches no board, including a board with a null
        // parent. The whole subtree takes its root's ownership, even when a child was created by
        // someone else.
        boards.filter { board -> boards.none { it.mUid.equals(board.uidParent, true) } }
            .forEach { addTree(it, 0, it.emailCreator == settings.userName) }
        // Each list is cleared and then refilled, so the section builders launched below read the
        // new tree.
        boardsItems.clear()
        // Children are linked first, then flattened so only rows under opened parents remain. A
        // collapsed value of null counts as opened.
        boardsItems.addAll(getCollapsibleTasks(setCollapsibleTaskChilds(mine)))
        boardsAvaiableItems.clear()
        boardsAvaiableItems.addAll(getCollapsibleTasks(setCollapsibleTaskChilds(available)))
        updateItemsListBoards()
        updateItemsListBoardsAvailable()
    }

    /**
     * If the input is empty, the result is an empty byMeItems. Otherwise the links are filtered,
     * named from employee titles, and stored with matched employees first (in employee order) and
     * the rest after.
     */
    internal suspend fun onByMeTaskLoad(values: MutableList<ByMeTotalLinkWrapper>) {
        if (values.isEmpty()) byMeItems = ArrayList(0)
        // Links for which shouldShow is false are dropped before matching, so they never reach
        // byMeItems.
        clearListFromEmptyItems(values)
        val emps = getEmployees()
        // Matched links are taken out of values, so values is left holding only the links with no
        // employee row.
        val findedList = getFindedList(emps, values)
        // Links with no employee row are named through UtilsNew.getName instead.
        filterUnfindedList(context, values)
        findedList.addAll(values)
        byMeItems = findedList
    }

    /**
     * Gives (login, title) pairs; a null title becomes an empty string, so a matched link gets a
     * non-null name.
     */
    internal suspend fun getEmployees(): List<Pair<String?, String?>> {
        val dbBase = GaldeRaRoomDatabase.getInstance(context)
        return dbBase.empDao().getAllEmps().filterNotNull()
            .map { it.login to (it.title ?: "") }
    }

    /**
     * Names the employee links (EmpTotalLinksLoader), then has the menu bind their rows again.
     */
    internal fun onEmpTaskLoad(empTotalLinkWrappers: List<EmpTotalLinkWrapper>) {
        viewModelScope.launch(Dispatchers.IO) {
            EmpTotalLinksLoader(empTotalLinkWrappers.toMutableList(), this@MenuFragmentViewModel)()
            MenuLoader.getInstance().notifyItems(true, MenuItemType.EMP)
        }
    }

    /**
     * The same filter, match and name steps as onByMeTaskLoad, stored in forMeItems.
     */
    internal suspend fun onForMeTaskLoad(values: MutableList<ForMeTotalLinkWrapper>) {
        if (values.isEmpty()) forMeItems = ArrayList(0)
        clearListFromEmptyItems(values)
        val emps = getEmployees()
        val findedList = getFindedList(emps, values)
        filterUnfindedList(context, values)
        findedList.addAll(values)
        forMeItems = findedList
    }

    /**
     * Builds the employee section from the navigation employee list. Existing wrappers in empItems
     * are reused and new ones are created for the rest. The rows are then ordered by the stored
     * employee order, or by the full employee list when no order is stored.
     */
    fun updateItemsListEmp()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val itemsListEmp = mutableListOf<BaseMenuItem>()
            val newValues = arrayListOf<BaseMenuItem>()
            run {
                val values = dbHelperNew.getListEmployeesForNavNew()

                // With employees hidden from the navigator, nothing is added at all, so the
                // delivered list is empty and has no header.
                if (!LTSettings.getInstance().isEmpsInNavigator) return@run

                // The header goes in before the empty check, so a shown section with no employees
                // still has its header.
                newValues.add(MenuItemType.HEADER_EMPS)

                if (values.isEmpty()) return@run

                // When the header is collapsed, every entity is skipped, so only the header is
                // delivered.
                values.forEach { byMeEntity ->
                    if (LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_EMPS)) return@forEach
                    var isFinded = false
                    // Reuses the wrapper already held for this email, keeping its counts. Matching
                    // is case-sensitive here.
                    val find = empItems.toList().firstOrNull { byMeEntity.email == it.uid }
                    if (find != null && !LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_EMPS)) {
                        // A reused wrapper with no name takes the entity's name and then the
                        // UtilsNew.getName result. A non-empty entity name, set just below, wins
                        // over both.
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
                        // A new wrapper is named after its email when the entity has no name.
                        val findNew = EmpTotalLinkWrapper().apply {
                            mId = byMeEntity.id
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

            // Rows are emitted in the order of the stored list, not in navigation order. A wrapper
            // whose email appears in neither source is left out.
            try {
                val oldValues = dbHelperNew.getAllEmpsOrdered()
                // No stored order: the full employee list decides the order. The current user's
                // row goes to index 1, right after the header, which is always at index 0 once any
                // wrapper exists.
                if (oldValues.isEmpty()) {
                    dbHelperNew.getAllEmployees().let {
                        if (it.isNotEmpty()) {
                            it.forEach {
                                itemsListEmp.forEach { wrapper ->
                                    if (it.email == wrapper.uid) {
                                        if (settings.userName == it.email) {
                                            // With employees [x, me, y] and rows for all three,
                                            // the result is header, me, x, y.
                                            newValues.add(1, wrapper)
                                        } else newValues.add(wrapper)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Stored order: rows follow it, matched by login against the wrapper uid.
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

            // The assembled list is handed over on Main.
            withContext(Dispatchers.Main) {
                updateItemsListEmp(newValues)
            }
        }
    }

    /**
     * The section, header included, appears only when some link has tasks above zero. A collapsed
     * header keeps the header and hides the rows.
     */
    fun updateItemsListForMe()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val values = dbHelperNew.getListEmployeesForNavNew()
            val itemsList = arrayListOf<BaseMenuItem>()

            if(forMeItems.any{it.tasks > 0}) {
                itemsList.add(MenuItemType.HEADER_FOR_ME)
                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_FOR_ME)) {
                    forMeItems.forEach {
                        // Names are set on a copy, so the stored forMeItems keep the names
                        // onForMeTaskLoad gave them.
                        val wrapper = it.copy()
                        // When several entities share the email, the last match sets the name.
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
                updateItemsListForMe(itemsList)
            }
        }
    }

    /**
     * Same rule as the assigned-to-me section: no link with tasks means nothing at all is
     * delivered.
     */
    fun updateItemsListByMe()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val values = dbHelperNew.getListEmployeesForNavNew()

            val itemsListByMe = arrayListOf<BaseMenuItem>()
            if(byMeItems.any{it.tasks > 0}) {
                itemsListByMe.add(MenuItemType.HEADER_BY_ME)

                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_BY_ME)) {
                    byMeItems.toList().forEach { byMeTotalLinkWrapper ->
                        values.forEach {
                            if (byMeTotalLinkWrapper.mUId == it.email) {

                                // Unlike the assigned-to-me section, names are written onto the
                                // stored wrappers themselves, matched by mUId rather than uid.
                                byMeTotalLinkWrapper.name = it.name
                            }
                        }

                        itemsListByMe.add(byMeTotalLinkWrapper)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                updateItemsListByMe(itemsListByMe)
            }
        }
    }

    /**
     * The projects header is added in both branches, so the section stays visible even when there
     * are no projects. Rows are added only when the header is not collapsed.
     */
    fun updateItemsListProject()
    {
        viewModelScope.launch(Dispatchers.IO) {

            val itemsList = arrayListOf<BaseMenuItem>()
            if (projectItems.size > 0) {
                itemsList.add(MenuItemType.HEADER_PROJECTS)
                if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_PROJECTS)) {
                    itemsList.addAll(projectItems.toList())
                }

            } else {
                itemsList.add(MenuItemType.HEADER_PROJECTS)
            }

            withContext(Dispatchers.Main) {
                updateItemsListProject(itemsList)
            }
        }
    }

    /**
     * Same shape as the projects section, for the user's board rows from updateBoards.
     */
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
                updateItemsListBoards(itemsList)
            }
        }
    }

    /**
     * Same shape, for board trees whose root belongs to another user.
     */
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
                updateItemsListBoardsAvailable(itemsList)
            }
        }
    }

    /**
     * Unlike the other project and board sections, an empty list gets no header, so the available
     * projects section vanishes completely.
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
                deliverProjectAvailable(itemsList)
            }
        }
    }

    /**
     * Category rows are kept only when their uid matches one of the current user's categories, in
     * categoryTotalLinks order. The header appears whenever categories are enabled in the
     * navigator.
     */
    fun updateItemsListCategories()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val itemsList = arrayListOf<BaseMenuItem>()

            if (LTSettings.getInstance().showCategoriesInNavigator()) {
                itemsList.add(MenuItemType.HEADER_CATEGORIES)
                if (categoryTotalLinks.size > 0) {
                    // Read once per rebuild rather than once per link.
                    val allMyCategories = DbHelperNew.getInstance(context).getAllMyCategories(settings.userName)
                    categoryTotalLinks.toList().forEach { categoryTotalLink ->

                        for (category in allMyCategories) {
                            if (category.id != null) {
                                try {
                                    // A uid that does not parse as a UUID throws and is caught, so
                                    // that pair simply does not match.
                                    if (category.id == UUID.fromString(categoryTotalLink.uid)) {
                                        if (!LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_CATEGORIES)) {
                                            itemsList.add(categoryTotalLink)
                                        }
                                        // The break stops the search at the first match, so a link
                                        // is added at most once. It also breaks when the header is
                                        // collapsed and nothing is added.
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
                updateItemsListCategories(itemsList)
            }
        }
    }

    /**
     * Lists markers created by the current user in reverse of getMarkersWithOrder order, after a
     * header that appears whenever colors are enabled.
     */
    fun updateItemsListColors()
    {
        viewModelScope.launch(Dispatchers.IO) {
            val itemsList = arrayListOf<BaseMenuItem>()

            if (LTSettings.getInstance().showColorsInNavigator()) {
                val values = DbHelperNew.getInstance(context).getMarkersWithOrder().toMutableList()
                // The list is reversed, so the marker that getMarkersWithOrder returns last is
                // handled first.
                values.reverse()
                itemsList.add(MenuItemType.HEADER_COLORS)
                values.forEach { resultMarker ->
                    if (resultMarker.id != null && resultMarker.creator != null &&
                        resultMarker.creator == LTSettings.getInstance().userName &&
                        !LTSettings.getInstance().isDroppedHeader(MenuItemType.HEADER_COLORS)
                    ) {
                        // Each marker is handed to the Main overload in turn. This IO coroutine
                        // waits at every hand-off, so itemsList is only used by one thread at a
                        // time.
                        withContext(Dispatchers.Main) {
                            updateItemsListColors(resultMarker, itemsList)
                        }
                    }
                }
            }

            // Delivered once, after all markers have been passed on.
            withContext(Dispatchers.Main) {
                updateItemsListColorsDeliver(itemsList)
            }
        }
    }

    /**
     * Any exception thrown by the loader is caught here, so it does not end the calling coroutine.
     */
    internal fun deliverResultFor(itemsList: ArrayList<BaseMenuItem>, item: MenuItemType) {
        try {
            MenuLoader.getInstance().deliverResultFor(itemsList, item)
        } catch (e: Exception) {

        }
    }

    /**
     * Sends the combined pinned list to the loader. allTotalLinks is passed as it is, not as a
     * snapshot.
     */
    internal fun deliverResult() {
        MenuLoader.getInstance().deliverResult(allTotalLinks)
    }

    /**
     * Removes, in place, the links for which shouldShow is false.
     */
    private fun <T : BaseTotalLink> clearListFromEmptyItems(values: MutableList<T>) {
        val iterator = values.iterator()

        while (iterator.hasNext()) {
            val value = iterator.next()
            if (!value.shouldShow()) iterator.remove()
        }
    }

    /**
     * For each employee in order, moves the first value whose uid equals the login (ignoring case)
     * into the result and names it after the title. With emps [(a, Ann), (b, Bob)] and values [uid
     * "B", uid "x"], the result is [B named Bob] and values keeps only x.
     */
    internal fun <T : BaseTotalLink> getFindedList(
        emps: List<Pair<String?, String?>>,
        values: MutableList<T>,
    ): MutableList<T> {
        val result = mutableListOf<T>()
        emps.forEach { pair ->
            val iterator = values.iterator()

            while (iterator.hasNext()) {
                val value = iterator.next()

                // Employees without a login are skipped. Because of the break, each employee
                // claims at most one value.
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

    /**
     * Every value left over gets a name from UtilsNew.getName, which overwrites any name it
     * already had.
     */
    internal suspend fun <T : BaseTotalLink> filterUnfindedList(
        context: Context,
        values: List<T>,
    ) {
        if (values.isEmpty()) return
        values.forEach {
            it.name = UtilsNew.getName(context, it.uid)
        }
    }

    /**
     * Returns only the level-0 rows that have a name. Their nested children are linked in through
     * addChilds. The input must be in depth-first order, as updateBoards produces it.
     */
    internal fun <T : BaseCollapsibleTotalLink<T>> setCollapsibleTaskChilds(values: List<T>): List<T> {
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
     * Scans forward from current. Each row exactly one level deeper becomes a child and takes its
     * own children in turn; rows deeper still are left to those recursive calls. With [A0, B1, C2,
     * D1, E0], A gets B and D, B gets C, and the scan stops at E.
     */
    private fun <T : BaseCollapsibleTotalLink<T>> setCollapsibleTaskChilds(
        values: List<T>,
        current: T
    ) {
        var isNextValue = false //Флаг следующего за родительским значения

        // The return@forEach only skips rows up to current. The plain return further down ends the
        // whole scan.
        values.forEach { value ->

            if (!isNextValue) {//Пока не перешли в список задач родительского
                if (value === current) { //Если нашли собственное значени
                    isNextValue = true
                }
                return@forEach
            }

            // Rows more than one level deeper are passed over here because the recursive call for
            // their parent already linked them.
            if (value.level == current.level + 1) {//Если это ребенок родительского значения
                current.addChilds(value)
                setCollapsibleTaskChilds(values, value)
            } else if (value.level < current.level + 1) {//Если это уже не ребенок родительского значения, а элемент его уровня
                return
            }

        }
    }

    /**
     * Flattens the roots. An opened root is followed by its visible subtree; a closed root's
     * children are left out. Root A opened with children [B opened with [C], D closed] gives A, B,
     * C, D.
     */
    internal fun <T : BaseCollapsibleTotalLink<T>> getCollapsibleTasks(values: List<T>): List<T> {
        val finalList = ArrayList<T>(values.size)
        values.forEach { item ->
            finalList.add(item)
            // A root's hasBelow is not changed here, even when it has no children.
            if (item.isOpened && item.childs != null) {
                addCollapsibleTasks(finalList, item.childs!!)
            }
        }

        return finalList
    }

    /**
     * Adds each child and, when that child is opened, its visible subtree right after it, keeping
     * depth-first order.
     */
    private fun <T : BaseCollapsibleTotalLink<T>> addCollapsibleTasks(
        finalList: MutableList<T>,
        childs: List<T>
    ) {
        // Children collect in tempList and are appended in one step, so nested calls write into
        // tempList rather than finalList.
        val tempList = mutableListOf<T>()
        childs.forEach { child ->
            tempList.add(child)

            if (child.isOpened) {
                if (child.childs == null) {
                    // An opened child with no children has its hasBelow flag cleared.
                    child.hasBelow = false
                } else {
                    addCollapsibleTasks(tempList, child.childs!!)
                }
            }
        }

        finalList.addAll(tempList)
    }


}
