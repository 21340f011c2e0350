/*
 * Builds the member list once, in onCreateDialog. It holds the team entries without the current
 * user, and each entry starts checked when its e-mail is in the project's shared list. The list's
 * listener changes the checked array in place, and the OK handler reads that array to show either
 * the licence offer or pass the checked e-mails to saveMembers. saveMembers changes the Project
 * object first, then writes it and starts a sync on a coroutine that outlives the dialog.
 */
package com.renvera.galdera.modern.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.databinding.HeaderMembersDialogBinding
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.modern.fragment.MenuFragment
import com.renvera.galdera.ui_new.dialogs.BaseDialog
import com.renvera.galdera.utils.UtilsNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The members of a project: the team (but the user) with a check for each member the project is
 * shared with (the project's e-mails, ".." between them). OK stores the checked members for the
 * next sync and starts it (licence types 3 and 4; others get the shared-projects offer); with
 * isReadOnly the members are only shown.
 */
class ProjectMembersDialog : BaseDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // project is null when the caller passed none, and then the list is only shown.
        val project = requireArguments().getSerializable(EXTRA_PROJECT) as Project?
        val isReadOnly = requireArguments().getBoolean(EXTRA_READ_ONLY)
        val userName = getSettings().userName
        // Entries are dropped when their e-mail equals the user name, ignoring case. The array
        // indexes below follow this filtered order.
        val emps = DbHelperNew.getInstance(requireContext()).getListEmployeesForNavNew()
            .filterNot { it.email.equals(userName, true) }
        val shared = project?.sharedUsers.orEmpty().split("..").filter { it.isNotEmpty() }
        val checked = BooleanArray(emps.size) { i -> shared.any { it.equals(emps[i].email, true) } }

        val header = HeaderMembersDialogBinding.inflate(layoutInflater)
        header.title.text = project?.name
        header.email.text = project?.creator
        header.imageView.setImageResource(R.drawable.ic_project)

        // The listener writes into checked, so OK sees every tap made since the dialog opened.
        val builder = AlertDialog.Builder(requireActivity())
            .setCustomTitle(header.root)
            .setMultiChoiceItems(emps.map { it.name ?: it.email }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
        // With no project to save, OK only closes the dialog and there is no cancel button.
        if (isReadOnly || project == null) {
            builder.setPositiveButton(R.string.btn_ok, null)
        } else {
            builder.setPositiveButton(R.string.btn_ok) { _, _ ->
                val licenseType = getSettings().licenseType
                // Sharing is team work: licence types 3 and 4, as for adding team members.
                if (licenseType != 3 && licenseType != 4) {
                    LicenseLTDialog(requireContext().applicationContext, null)
                        .getSharedProjectDialog().showDialog(parentFragmentManager)
                } else {
                    // Checked entries with no e-mail drop out here, and the rest keep the team
                    // list's order.
                    saveMembers(project, emps.filterIndexed { i, _ -> checked[i] }.mapNotNull { it.email })
                }
            }
            builder.setNegativeButton(R.string.btn_cancel, null)
        }
        return builder.create()
    }

    private fun saveMembers(project: Project, emails: List<String>) {
        val context = requireContext().applicationContext
        val user = getSettings().userProfile
        // The Project is changed on the main thread before the coroutine starts, so the entity
        // written below already holds the new members.
        project.sharedUsers = UtilsNew.getPerformersString(emails)
        project.usnSharedUsers = project.usnSharedUsers + 1
        // A raised usnSharedUsers together with usn 0 puts this change into the next sync.
        project.usn = 0L
        // The coroutine is not tied to the dialog, so the write and the sync finish after it
        // closes.
        CoroutineScope(Dispatchers.IO).launch {
            DbHelperNew.getInstance(context).updateProject(project.toProjectEntity())
            SynchronizationNew(context, user).startSync()
        }
    }

    companion object {
        private const val EXTRA_PROJECT = "EXTRA_PROJECT"
        private const val EXTRA_READ_ONLY = "EXTRA_READ_ONLY"

        @JvmStatic
        fun newInstance(target: MenuFragment, project: Project?, isReadOnly: Boolean): ProjectMembersDialog =
            ProjectMembersDialog().also {
                // The calling MenuFragment becomes the target fragment. The project and the flag
                // travel in the arguments so they come back if the fragment is recreated, and the
                // project then comes back as a deserialized copy.
                it.setTargetFragment(target, 0)
                it.arguments = Bundle().apply {
                    putSerializable(EXTRA_PROJECT, project)
                    putBoolean(EXTRA_READ_ONLY, isReadOnly)
                }
            }
    }
}
