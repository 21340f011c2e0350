package com.renvera.galdera.modern.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.databinding.ActivityDrawerMainBinding
import com.renvera.galdera.databinding.DialogTaskItemMenuBinding
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.totallink.ProjectTotalLinkWrapper
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.MenuFragment
import com.renvera.galdera.modern.fragment.TasksFragment
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The main screen: the navigation menu in a sliding pane behind, the chosen item's tasks in
 * main_fragment under a pull-to-refresh.
 */
class SlidingActivity : BaseActivity() {

    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var binding: ActivityDrawerMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        PreCreateActivityParamsHelper.setActivityParams(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDrawerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.hamburger)

        // The binding has this view as nullable, so some layout variant lacks it; this screen
        // needs it and throws without it.
        mSwipeRefreshLayout = binding.activityMainSwipeRefreshLayout!!
        // Null when the layout has no sliding menu.
        mSlidingMenu = binding.slidingMenu?.also { slidingMenu ->
            // The layout holds both panes inside the sliding menu; it takes them as its menu and
            // its content.
            binding.behindMenu?.let { menu ->
                slidingMenu.removeView(menu)
                slidingMenu.setMenu(menu)
            }
            // Taken out first: a view has one parent, and adding it to another while still
            // attached throws IllegalStateException.
            slidingMenu.removeView(mSwipeRefreshLayout)
            slidingMenu.setContent(mSwipeRefreshLayout)
        }
        // A pull syncs with the server; the spinner stops when that sync has ended.
        mSwipeRefreshLayout.setOnRefreshListener {
            SynchronizationNew.setSwipeSync(true)
            val user = LTSettings.getInstance(this).userProfile
            // lifecycleScope runs on the main thread; only the sync goes to IO, and the spinner is
            // stopped back on the main thread once it returns.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { SynchronizationNew(applicationContext, user).startSync() }
                SynchronizationNew.setSwipeSync(false)
                mSwipeRefreshLayout.isRefreshing = false
            }
        }
        // On recreation both fragments come back from the saved state, so they are added only on a
        // fresh start.
        if (savedInstanceState == null) {
            // Opened on a project (a push naming it): its tasks, as choosing it in the menu shows them.
            (intent.getSerializableExtra(EXTRA_PROJECT) as? Project)?.let { project ->
                val settings = LTSettings.getInstance(this)
                // UUID.toString gives lower case; the uid is kept upper-cased.
                MenuFragment.lastCheckedMenuItemUUID = project.id.toString().uppercase()
                // Belongs to the user when the user created the project; shared when it has any
                // shared user, null counting as none.
                settings.setMenuItem(ProjectTotalLinkWrapper(mId = 0, mUId = MenuFragment.lastCheckedMenuItemUUID,
                    mName = project.name, mBelongCurrentUser = project.creator == settings.userName,
                    mShared = !project.sharedUsers.isNullOrEmpty()))
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.behind_menu, MenuFragment.newInstance())
                .commit()
            // commitNow, so tasksFragment finds the list as soon as onCreate returns; the menu is
            // committed the usual way.
            supportFragmentManager.beginTransaction().replace(containerId, TasksFragment.newInstance()).commitNow()
        }
    }

    override fun onDestroy() {
        // Cleared only if it is still this screen's menu; a newer SlidingActivity may already have
        // set its own, and this keeps the static from holding a gone screen's view.
        if (mSlidingMenu === binding.slidingMenu) {
            mSlidingMenu = null
        }
        super.onDestroy()
    }

    override fun getContainerId(): Int = R.id.main_fragment

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Without a sliding menu the home button does nothing but still counts as handled.
            mSlidingMenu?.toggle()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val slidingMenu = mSlidingMenu
        // Back closes an open menu before it leaves the screen.
        if (slidingMenu != null && slidingMenu.isMenuShowing) {
            slidingMenu.showContent()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The task's context menu (dialog_task_item_menu): open it, its subtasks, take it on, assign
     * it, set its term, copy or cut it for a paste, paste the kept tasks into the shown list,
     * delete it. The actions are the shown list's (TasksFragment).
     */
    override fun openContextMenuForCurrentTask(task: LTask, view: View) {
        // Nothing opens while the container holds no task list.
        val tasksFragment = tasksFragment ?: return
        val menu = DialogTaskItemMenuBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this).setView(menu.root).create()
        val userName = LTSettings.getInstance(this).userName
        val isCustomer = task.emailCustomer == userName
        val isPerformer = task.emailPerformer == userName
        // Take-on is hidden for the performer, assign shown to the customer, reassign only to a
        // performer who is not the customer; a user who is both gets assign.
        menu.menuTakeOnExec.visibility = if (isPerformer) View.GONE else View.VISIBLE
        menu.menuAssign.visibility = if (isCustomer) View.VISIBLE else View.GONE
        menu.menuReassign.visibility = if (!isCustomer && isPerformer) View.VISIBLE else View.GONE
        menu.root.findViewById<View>(R.id.menu_paste)!!.visibility =
            if (TasksFragment.tasksBuffer.isEmpty()) View.GONE else View.VISIBLE
        // Each action closes the dialog first, then runs.
        fun action(id: Int, run: () -> Unit) = menu.root.findViewById<View>(id)!!.setOnClickListener {
            dialog.dismiss()
            run()
        }
        action(R.id.menu_properties) { tasksFragment.openTask(task) }
        action(R.id.menu_subtasks) { tasksFragment.openParent(task) }
        action(R.id.menu_take_on_exec) { tasksFragment.takeOnExecution(task) }
        action(R.id.menu_assign) { tasksFragment.assignTask(task) }
        // Reassign runs the same assignTask as assign.
        action(R.id.menu_reassign) { tasksFragment.assignTask(task) }
        action(R.id.menu_term) { tasksFragment.setTaskTerm(task) }
        // true copies, false cuts.
        action(R.id.menu_copy) { tasksFragment.bufferTask(task, true) }
        action(R.id.menu_cut) { tasksFragment.bufferTask(task, false) }
        action(R.id.menu_paste) { tasksFragment.pasteTasks() }
        action(R.id.menu_dell) { tasksFragment.deleteTask(task) }
        dialog.show()
    }

    /**
     * The task list shown in the container.
     */
    val tasksFragment: TasksFragment?
        get() = supportFragmentManager.findFragmentById(containerId) as? TasksFragment

    /**
     * Shows the refresh spinner while a long list job (a reorder) runs.
     */
    fun showLoading(show: Boolean) {
        mSwipeRefreshLayout.isRefreshing = show
    }

    /**
     * Shows title in the toolbar. isNeedSetProjectEditFunctions, the parent task and the project
     * are those of the list the title names.
     */
    fun setActionBarTitle(title: String?, isNeedSetProjectEditFunctions: Boolean, parent: LTask?, project: Project?) {
        supportActionBar?.title = title
    }

    /**
     * Switches the toolbar between its task-adding part and its plain part.
     */
    fun swapToolbarModeToAddTasks(isAddTasks: Boolean) {
        // Either container may be missing from the layout; then only the other one changes.
        findViewById<View>(R.id.edit_toolbar_container)?.visibility = if (isAddTasks) View.VISIBLE else View.GONE
        findViewById<View>(R.id.simple_toolbar_container)?.visibility = if (isAddTasks) View.GONE else View.VISIBLE
    }

    companion object {
        const val EXTRA_PROJECT = "EXTRA_PROJECT"
        const val EXTRA_TEAM_EMAILS = "EXTRA_TEAM_EMAILS"

        /**
         * The sliding menu of the screen being shown, null while there is none.
         */
        @JvmStatic
        var mSlidingMenu: SlidingMenu? = null

        @JvmStatic
        fun newInstance(context: Context): Intent = Intent(context, SlidingActivity::class.java)

        /**
         * Opens on the project's tasks.
         */
        @JvmStatic
        fun newInstance(context: Context, project: Project): Intent =
            newInstance(context).putExtra(EXTRA_PROJECT, project)

        /**
         * Opens after the sign-up wizard with the e-mails of the team just created.
         */
        @JvmStatic
        fun newInstance(context: Context, teamEmails: ArrayList<String>): Intent =
            newInstance(context).putStringArrayListExtra(EXTRA_TEAM_EMAILS, teamEmails)
    }
}
