/*
 * Takes a name and an e-mail, checks them on OK, and sends the invitation from an IO coroutine
 * that is not tied to the dialog's lifetime. The sent flag links the OK handler to onDismiss. It
 * is set before the request starts, so onDismiss finishes the quick-add activity only when nothing
 * was sent. Once the request is sent, only the refusal branch closes that activity.
 */
package com.renvera.galdera.modern.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.modern.activity.AddExtendedMenu
import com.renvera.galdera.ui.master_registration.model.TeamCreator
import com.renvera.galdera.ui_new.dialogs.BaseDialog
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Invites a team member by name and e-mail (the server's addemp2, through TeamCreator). Added, the
 * member is announced with ACTION_ADD_NEW_EMP (AddExtendedMenu confirms it) and a sync fetches the
 * team; refused, the server's reason is toasted and the quick-add menu closes.
 */
class AddEmpDialog : BaseDialog() {

    /**
     * This flag is true from the moment OK starts a request and stays true for the rest of this
     * dialog's life.
     */
    private var sent = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.add_emp_dialog, null)
        val etName = view.findViewById<EditText>(R.id.et_emp_name)!!
        val etEmail = view.findViewById<EditText>(R.id.et_emp_email)!!
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.add_employee)
            .setView(view)
            .setPositiveButton(R.string.btn_ok) { _, _ ->
                val name = etName.text.toString().trim()
                val email = etEmail.text.toString().trim()
                // The name is checked before the e-mail, and both are trimmed first. Either error
                // shows one toast and leaves sent false, so when the dialog closes the quick-add
                // activity is finished.
                when {
                    name.isEmpty() -> Utils.showToast(activity, R.string.t_error_feature_name)
                    !Utils.validateEmail(email) -> Utils.showToast(activity, R.string.error_format_email)
                    else -> addEmp(name, email)
                }
            }
            .setNegativeButton(R.string.btn_cancel, null)
            .create()
    }

    private fun addEmp(name: String, email: String) {
        // The flag is set inside the OK handler, before the dialog dismisses itself, so onDismiss
        // already sees it as true.
        sent = true
        // The application, the profile and the host activity are read now, while the fragment is
        // attached, because the coroutine may still be running after the dialog is gone.
        val app = getApp()
        val user = getSettings().userProfile
        val host = activity
        CoroutineScope(Dispatchers.IO).launch {
            // When the member is added, result is the e-mail that goes out under EMAIL_EXTRA. When
            // the request is refused, result is the text to show.
            val (added, result) = TeamCreator(app).addEmp(name, email)
            if (added) {
                LocalBroadcastManager.getInstance(app)
                    .sendBroadcast(Intent(ACTION_ADD_NEW_EMP).putExtra(EMAIL_EXTRA, result))
                // VerifyUser, the sync's first step, stores the team with the new member.
                SynchronizationNew(app, user).startSync()
            } else {
                // The toast and finish() must run on the main thread.
                withContext(Dispatchers.Main) {
                    Utils.showToast(app, result)
                    // host may be null or some other activity, and only the quick-add activity is
                    // finished.
                    if (host is AddExtendedMenu) host.finish()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // While the server answers, the quick-add menu stays open for its confirmation.
        if (!sent && activity is AddExtendedMenu) {
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Receivers match on this action and read the member's e-mail under EMAIL_EXTRA.
         */
        const val ACTION_ADD_NEW_EMP = "ACTION_ADD_NEW_EMP"
        const val EMAIL_EXTRA = "EMAIL_EXTRA"

        @JvmStatic
        fun newInstance(activity: FragmentActivity): AddEmpDialog = AddEmpDialog()
    }
}
