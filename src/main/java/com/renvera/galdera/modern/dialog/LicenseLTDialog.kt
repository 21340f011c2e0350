/*
 * Builds the purchase dialogs shown when a user reaches a paid feature. Each public getter starts
 * from one of two private builders, adds a title and text for its feature, and builds the dialog.
 * The employee count is read from the database on first use and cached. In the default builder it
 * chooses premium or business wording, and in both OK handlers it chooses between the in-app buy
 * screen and the browser. On dismiss, the default builder either finishes the host activity or
 * pops its fragment back stack, depending on isActivity.
 */
package com.renvera.galdera.modern.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renvera.galdera.R
import com.renvera.galdera.activities.BuyActivity
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.runBlocking

/**
 * appContext supplies the strings and starts the purchase screens. When activity is null,
 * dismissing any dialog does nothing, and isActivity only matters for dialogs built from
 * getDefaultBuilder.
 */
class LicenseLTDialog(val appContext: Context, val activity: Activity?, var isActivity: Boolean) {

    // Number of employees decides whether premium or business offers are shown
    private val mEmpCount by lazy {
        // runBlocking holds the calling thread until the database returns the count. Because the
        // property is lazy, this happens only on the first read, and later reads on this instance
        // reuse the cached value.
        runBlocking {
            DbHelperNew.getInstance(appContext).getEmployeeCount()
        }
    }

    /**
     * Convenience constructor for callers hosted in an activity: isActivity becomes true, so
     * dismissing a default-builder dialog finishes that activity.
     */
    constructor(aAppContext: Context, aActivity: Activity?)
            : this(aAppContext, aActivity, true) {


    }

    /**
     * Builder for features sold at both tiers. The header reads premium when fewer than two
     * employees are stored and business otherwise: a count of 1 gives premium, and a count of 2
     * gives business.
     */
    private fun getDefaultBuilder(): LTDialog.Builder {
        return LTDialog.Builder()
                .setHeaderTitle( if (mEmpCount < 2) appContext.getString(R.string.premium)
                else appContext.getString(R.string.business))
                .setOkButtonText(appContext.getString(R.string.buy_now))
                .setListener(object: LTDialogEventListener {
                    override fun okClicked() {
                        // A count from 0 to 10 opens the in-app BuyActivity. Above 10, for example
                        // 11, the purchase goes through the browser helper instead.
                        when {
                            // FLAG_ACTIVITY_NEW_TASK is needed because appContext may not be an
                            // Activity, and starting an activity from a non-activity context
                            // without this flag throws.
                            mEmpCount <= 10 -> appContext.startActivity(
                                    Intent(appContext, BuyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            else -> Utils.openBrowserToBuy(365, LTSettings.getInstance(), appContext)
                        }
                    }

                    override fun onDismiss() {
                        // When isActivity is true, the whole host activity closes. When it is
                        // false, the activity's framework fragment back stack is popped instead.
                        if (isActivity) activity?.finish() else activity?.fragmentManager?.popBackStack()
                    }
                })
    }

    /**
     * Builder for business-only features. The header is always business whatever the count, while
     * the OK button uses the same 10-employee split as the default builder.
     */
    private fun getBusinessBuilder(): LTDialog.Builder {
        return LTDialog.Builder()
                .setHeaderTitle(  appContext.getString(R.string.business))
                .setOkButtonText(appContext.getString(R.string.buy_now))
                .setListener(object: LTDialogEventListener {
                    override fun okClicked() {
                        when {
                            mEmpCount <= 10 -> appContext.startActivity(
                                    Intent(appContext, BuyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            else -> Utils.openBrowserToBuy(365, LTSettings.getInstance(), appContext)
                        }
                    }

                    override fun onDismiss() {
                        // Here isActivity is ignored: dismissing always finishes the activity, if
                        // there is one.
                        activity?.finish()
                    }
                })
    }


    /**
     * The access, assign, shared-project and team-work dialogs all use getBusinessBuilder, so
     * their title and text never change with the employee count.
     */
    fun getAccessDialog(): LTDialog {
        return  getBusinessBuilder()
                .setTitle( appContext.getString(R.string.access_title_business))
                .setText(appContext.getString(R.string.feature_access_business))
                .build()
    }

    /**
     * Each getter built on getDefaultBuilder applies the same two-employee threshold as the
     * header. Fewer than two employees picks the premium title and text, otherwise the business
     * pair, so the header and body always agree.
     */
    fun getAddCommentDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.add_comment_title_premium)
                else appContext.getString(R.string.add_comment_title_business))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.feature_add_comment_premium)
                else appContext.getString(R.string.feature_add_comment_business))

                .build()
    }

    fun getAddFileDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.add_file_title_premium)
                else appContext.getString(R.string.add_file_title_business))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.feature_add_file_premium)
                else appContext.getString(R.string.feature_add_file_business))

                .build()
    }

    fun getAddProjectDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.projects_title_premium)
                else appContext.getString(R.string.projects_title_business))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.feature_projects_premium)
                else appContext.getString(R.string.feature_projects_business))

                .build()
    }

    fun getAssignDialog(): LTDialog {
        return getBusinessBuilder()
                .setTitle( appContext.getString(R.string.task_assignment_title_business))
                .setText(appContext.getString(R.string.feature_task_assignment_business))
                .build()
    }

    /**
     * The category and marker dialogs show free-tier limit texts rather than feature descriptions,
     * still chosen by the same two-employee threshold.
     */
    fun getCategoryDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.categories_premium_feature)
                else appContext.getString(R.string.categories_business_feature))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.free_categories_limit_premium)
                else appContext.getString(R.string.free_categories_limit_business))

                .build()
    }

    fun getChecklistDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.checklist_title_premium)
                else appContext.getString(R.string.checklist_title_business))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.feature_checklist_premium)
                else appContext.getString(R.string.feature_checklist_business))

                .build()
    }

    fun getMarkerDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.markers_premium_feature)
                else appContext.getString(R.string.markers_business_feature))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.free_markers_limit_premium)
                else appContext.getString(R.string.free_markers_limit_business))

                .build()
    }

    fun getRepeatingTasksDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.repeat_tasks_title_premium)
                else appContext.getString(R.string.repeat_tasks_title_business))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.feature_repeat_tasks_premium)
                else appContext.getString(R.string.feature_repeat_tasks_business))

                .build()
    }

    fun getSearchDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.search_title_premium)
                else appContext.getString(R.string.search_title_business))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.feature_search_premium)
                else appContext.getString(R.string.feature_search_business))

                .build()
    }

    fun getSyncDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.sync_title_premium)
                else appContext.getString(R.string.sync_title_business))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.feature_sync_premium)
                else appContext.getString(R.string.feature_sync_business))

                .build()
    }

    fun getSharedProjectDialog(): LTDialog {
        return getBusinessBuilder()
                .setTitle( appContext.getString(R.string.common_projects_title_business))
                .setText(appContext.getString(R.string.feature_common_projects_business))
                .build()
    }

    fun getTeamWorkDialog(): LTDialog {
        return getBusinessBuilder()
                .setTitle( appContext.getString(R.string.add_emp_title_business))
                .setText(appContext.getString(R.string.feature_add_emp_business))
                .build()
    }

    fun getAddTaskDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle( if (mEmpCount < 2) appContext.getString(R.string.task_title_premium)
                else appContext.getString(R.string.task_title_business))

                .setText(if (mEmpCount < 2) appContext.getString(R.string.feature_task_premium)
                else appContext.getString(R.string.feature_task_business))

                .build()
    }

    /**
     * Shows only the task_max text with an empty title. The header and OK routing still follow the
     * employee count through getDefaultBuilder.
     */
    fun getAddTask(): LTDialog {
        return getDefaultBuilder()
                .setTitle("")
                .setText(appContext.getString(R.string.task_max))
                .build()
    }

    /**
     * The title and text are always the business strings, but the header comes from
     * getDefaultBuilder, so with fewer than two employees the header still reads premium.
     */
    fun getAddProductivityDialog(): LTDialog {
        return getDefaultBuilder()
                .setTitle(appContext.getString(R.string.productivity_title_business))
                .setText(appContext.getString(R.string.productivity_text_business))
                .build()
    }
}
