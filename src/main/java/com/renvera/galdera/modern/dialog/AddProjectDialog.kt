/*
 * Shows a dialog that takes a project name and builds a new Project with a random color and an
 * order one past the user's highest top-level project. It then saves that project on an IO
 * coroutine and starts a sync. For license types 0 and 1, reaching the project limit opens a
 * license dialog instead and sets a flag so that onDismiss skips its normal teardown. A target
 * fragment that is a BaseSyncStatusFragment gets the new project back, and an AddExtendedMenu host
 * activity is finished when the dialog closes.
 */
package com.renvera.galdera.modern.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.modern.activity.AddExtendedMenu
import com.renvera.galdera.modern.fragment.BaseSyncStatusFragment
import com.renvera.galdera.ui_new.dialogs.BaseDialog
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Random
import java.util.UUID

class AddProjectDialog : BaseDialog() {

    /**
     * Set once the license dialog opens and never reset, so every later onDismiss on this instance
     * skips super.onDismiss and finishing the activity.
     */
    private var licenseDialogShowed = false
    /**
     * Stays null until the swatch is tapped, and setProjectParams copies it as it is, so the
     * initial #F5B049 swatch is only displayed and is not stored.
     */
    private var mDefaultColor: String? = null
    private var mBg: View? = null
    private var editText1: EditText? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(activity)
        val addProjcetView = layoutInflater.inflate(R.layout.add_project_dialog, null)
        editText1 = addProjcetView.findViewById(R.id.editText1)
        editText1?.requestFocus()
        mBg = addProjcetView.findViewById(R.id.backColor_add_project)
        mBg?.setBackgroundColor(Color.parseColor("#F5B049"))
        // Each tap draws a fresh random palette entry, so two taps in a row can give the same
        // color.
        mBg?.setOnClickListener {
            mDefaultColor = defaultColor
            mDefaultColor?.let { color ->
                mBg?.setBackgroundColor(Color.parseColor(color))
            }
        }

        val alertBuilder =
            AlertDialog.Builder(requireActivity()).apply {
                setView(addProjcetView)
                setPositiveButton(R.string.btn_ok) { _, _ ->
                    if (settings?.licenseType == 1 || settings?.licenseType == 0) {
                        val dbHelper = DbHelperNew.getInstance(requireContext())
                        val cnt = dbHelper.getProjectCount()
                        if (cnt >= LTSettings.FREE_VERSION_PROJECTS) {
                            showLicenseDialog()
                            // AlertDialog still dismisses itself after this click, and onDismiss
                            // then sees licenseDialogShowed and leaves the host activity running
                            // so the license dialog can show.
                            return@setPositiveButton
                        }
                    }
                    val strName = editText1?.text.toString()
                    // Trimming drops every character up to the space character, so a name of only
                    // blanks or control characters counts as empty; the dialog still closes after
                    // the toast.
                    if (strName.trim { it <= ' ' }.isEmpty()) {
                        Utils.showToast(activity, R.string.t_error_feature_name)
                    } else {
                        if (LTSettings.needToShowToastAfterAddProject) {
                            LTSettings.needToShowToastAfterAddProject = false
                        }
                        // setProjectParams runs first and reads the database on this thread to
                        // compute the order; the name is set afterwards.
                        val project = Project().apply {
                            setProjectParams(this)
                            name = editText1?.text.toString()
                        }
                        // saveProject returns at once, so the target fragment receives the project
                        // before the insert has run.
                        saveProject(project)
                        val fragment = targetFragment
                        if (fragment is BaseSyncStatusFragment) {
                            fragment.onFragmentResult(project, R.id.dialog_add_project)
                        }
                        sendAction("android", "1", "add_project")
                        dialog?.dismiss()
                    }
                }
                setNegativeButton(R.string.btn_cancel, null)
            }

        return alertBuilder.create().apply {
            // Обеспечение появления клавиатуры при показе диалогового окна.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            show()
        }
    }

    private fun setProjectParams(project: Project) {
        with(project) {
            sharedUsers = null
            color = mDefaultColor
            usn = 0L
            // These counters go up by one from whatever values Project() starts with, while usn
            // itself is reset to 0.
            usnName = usnName + 1
            usnSharedUsers = usnSharedUsers + 1
            usnComment = usnComment + 1
            usnColor = usnColor + 1
            id = UUID.randomUUID()
            creator = LTSettings.getInstance().userName
            // The qualifier picks the dialog's getOrder rather than Project's own order getter
            // inside with(project).
            order = this@AddProjectDialog.getOrder() + 1
            usnOrder = usnOrder + 1
        }
    }

    /**
     * Returns the largest order among named projects that the current user created and that have
     * no parent, or 0 if there are none. For example, orders 2 and 5 give 5, so the new project
     * gets 6; sorting does not change the maximum.
     */
    private fun getOrder(): Int {
        var order = 0
        val dbHelper = DbHelperNew.getInstance(requireContext())
        val lstProjectsLM = dbHelper.queryForAllProjects()
        for (prj in lstProjectsLM.sorted()) {
            if (TextUtils.isEmpty(prj.name)) {
                continue
            }
            if ((LTSettings.getInstance().userName == prj.creator) && (prj.parentId == null)) {
                if (order < prj.order) {
                    order = prj.order
                }
            }
        }
        return order
    }

    private fun saveProject(project: Project) {
        // Runs on the IO dispatcher in the fragment's lifecycleScope; insert-with-replace
        // overwrites any row with the same id, and then a sync starts with the current profile
        // cast to GaldeRaUser.
        lifecycleScope.launch(Dispatchers.IO) {
            val context = requireContext()
            val dbHelper = DbHelperNew.getInstance(context)
            dbHelper.insertWithReplaceProject(project.toProjectEntity())
            SynchronizationNew(
                context,
                LTSettings.getInstance().userProfile as GaldeRaUser
            ).startSync()
        }
    }

    private fun showLicenseDialog() {
        licenseDialogShowed = true
        val activity = activity
        // Only an AddExtendedMenu host is passed to the license dialog; any other activity gives
        // null.
        val extendedActivity = if (activity is AddExtendedMenu) {
            activity as AddExtendedMenu
        } else {
            null
        }
        LicenseLTDialog(
            requireContext(),
            extendedActivity
        ).getAddProjectDialog().showDialog(parentFragmentManager)
    }

    override fun onDismiss(dialog: DialogInterface) {

        if (!licenseDialogShowed) {
            super.onDismiss(dialog)

            if (activity is AddExtendedMenu) {
                requireActivity().finish()
            }
        }
    }

    private val defaultColor: String
        get() {
            val colors = arrayOf(
                "#DF0C0C",
                "#FF8C68",
                "#CD5F00",
                "#965500",

                "#FFEB00",
                "#878700",
                "#73D246",
                "#008C8C",

                "#5ACDFF",
                "#0F5FFF",
                "#5F32BE",
                "#A05AB9",

                "#FF4BC8",
                "#5A0046",
                "#BEBEBE",
                "#465069"
            )
            // nextInt(16) yields 0 to 15, which covers exactly the 16 palette entries.
            val iRand = Random().nextInt(16)
            return colors[iRand]
        }

    companion object {
        @JvmField
        val CODE = R.id.dialog_add_project

        /**
         * The target gets the request code dialog_add_project, which the positive button later
         * passes to onFragmentResult; the variant without a target delivers no result.
         */
        fun newInstance(target: Fragment): AddProjectDialog {
            return AddProjectDialog().also {
                it.setTargetFragment(target, R.id.dialog_add_project)
                it.arguments = Bundle()
            }
        }

        fun newInstance(): AddProjectDialog {
            return AddProjectDialog().also {
                it.arguments = Bundle()
            }
        }
    }
}
