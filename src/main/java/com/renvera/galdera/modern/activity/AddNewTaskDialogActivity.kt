package com.renvera.galdera.modern.activity

import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.databinding.FragmentAddProjectBinding
import com.renvera.galdera.modern.dialog.LicenseLTDialog
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The quick-add menu's new task: a name asked in a dialog gives a task of the user for the user,
 * stored for the next sync, which starts. An empty name is refused with a toast; licence types 0,
 * 1 and 4 at LTSettings.FREE_VERSION_TASKS tasks get the licence dialog instead.
 */
class AddNewTaskDialogActivity : AppCompatActivity() {

    /**
     * -1 while the count is being read.
     */
    private var myTasksCount = -1
    private var licenseDialogShowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            // Read off the main thread; until it lands, limited users adding a task get the
            // loading toast.
            myTasksCount = DbHelperNew.getInstance(applicationContext).getMyTasks()
        }
        val binding = FragmentAddProjectBinding.inflate(layoutInflater)
        binding.editText1.setHint(R.string.new_task)
        // With SOFT_INPUT_STATE_VISIBLE below, the keyboard opens with the dialog.
        binding.editText1.requestFocus()
        // Closing the dialog by either button finishes the activity, except when the licence
        // dialog is shown.
        AlertDialog.Builder(this)
            .setView(binding.root)
            .setPositiveButton(R.string.btn_ok) { _, _ -> addTask(binding.editText1.text.toString()) }
            .setNegativeButton(R.string.btn_cancel, null)
            .setOnDismissListener { if (!licenseDialogShowed) finish() }
            .create().apply {
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                show()
            }
    }

    private fun addTask(name: String) {
        val settings = LTSettings.getInstance(this)
        val licenseType = settings.licenseType
        // Licence types 0, 1 and 4 are held to LTSettings.FREE_VERSION_TASKS tasks of the user.
        val limited = licenseType == 0 || licenseType == 1 || licenseType == 4
        when {
            // Characters up to a space are trimmed for this check only; a name with text is stored
            // as typed, blanks included.
            name.trim { it <= ' ' }.isEmpty() -> Utils.showToast(this, R.string.t_error_feature_name)
            limited && myTasksCount == -1 -> Toast.makeText(applicationContext, R.string.data_loading, Toast.LENGTH_SHORT).show()
            limited && myTasksCount >= LTSettings.FREE_VERSION_TASKS -> {
                // The licence dialog finishes this activity when it closes.
                licenseDialogShowed = true
                LicenseLTDialog(applicationContext, this).getAddTask().showDialog(supportFragmentManager)
            }
            else -> {
                // The user is both customer and performer.
                val task = TaskHelper.createNewTaskWithParams(settings.userName, settings.userName,
                    0L, null, null, null, null)
                task.name = name
                val context = applicationContext
                // Not on this activity's scope: it finishes at once, the task must still be stored.
                CoroutineScope(Dispatchers.IO).launch {
                    TaskSaveHelper.Builder(context, task).build().run()
                    SynchronizationNew(context, settings.userProfile).startSync()
                }
                // Shown at once, before the save on the IO thread has ended.
                Utils.showToast(this, R.string.t_task_input, Toast.LENGTH_SHORT)
            }
        }
    }
}
