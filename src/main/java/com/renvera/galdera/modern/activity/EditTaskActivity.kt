/*
 * Hosts EditTaskFragment in main_container_properties, building it from the starting Intent. When
 * EXTRA_TASK_UID is present, the fragment is built from the uid of a stored task. Otherwise it is
 * built from the serialized LTask in EXTRA_TASK, with its new-task and copy-pasted flags. The two
 * newInstance helpers in the companion build exactly these two kinds of Intent.
 */
package com.renvera.galdera.modern.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renvera.galdera.R
import com.renvera.galdera.databinding.ActivityEditTaskBinding
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.fragment.EditTaskFragment
import com.renvera.galdera.modern.helper.PreCreateActivityParamsHelper
import com.renvera.galdera.utils.Utils
import com.renvera.galdera.utils.UtilsNew

/**
 * The task editor's screen: the editor fragment goes into main_container_properties.
 */
class EditTaskActivity : BaseActivity() {

    private lateinit var binding: ActivityEditTaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        PreCreateActivityParamsHelper.setActivityParams(this)
        super.onCreate(savedInstanceState)
        binding = ActivityEditTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the editor it already holds. Going on would
        // replace that editor, and the state it carries, with a fresh one.
        if (savedInstanceState != null) return
        val uid = intent.getStringExtra(EXTRA_TASK_UID)
        val fragment = if (uid != null) {
            // A task the sync has removed, or never brought, cannot be opened.
            if (UtilsNew.getTaskFromUid(this, uid) == null) {
                Utils.showToast(this, R.string.task_not_found)
                finish()
                // This return leaves onCreate, so no fragment transaction runs on a finishing
                // activity.
                return
            }
            EditTaskFragment.newInstance(uid)
        } else {
            // Without a uid, EXTRA_TASK must hold an LTask: the cast throws when the extra is
            // absent or of another type. A missing flag defaults to false.
            EditTaskFragment.newInstance(
                intent.getSerializableExtra(EXTRA_TASK) as LTask,
                intent.getBooleanExtra(EXTRA_IS_NEW_TASK, false),
                intent.getBooleanExtra(EXTRA_IS_COPY_PASTED, false)
            )
        }
        // containerId resolves to getContainerId below. commit only schedules the transaction, so
        // the fragment is attached after onCreate has returned.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    override fun getContainerId(): Int = R.id.main_container_properties

    companion object {
        const val EXTRA_TASK_UID = "EXTRA_TASK_UID"
        const val EXTRA_TASK = "EXTRA_TASK"
        const val EXTRA_IS_NEW_TASK = "EXTRA_IS_NEW_TASK"
        const val EXTRA_IS_COPY_PASTED = "EXTRA_IS_COPY_PASTED"

        /**
         * Opens the stored task with this uid.
         */
        @JvmStatic
        fun newInstance(context: Context, taskUid: String): Intent =
            Intent(context, EditTaskActivity::class.java).putExtra(EXTRA_TASK_UID, taskUid)

        /**
         * Opens the given task, not yet stored when isNewTask, as TaskSaveHelper's isNewTask and
         * isCopyPasted will save it.
         */
        @JvmStatic
        fun newInstance(context: Context, task: LTask, isNewTask: Boolean, isCopyPasted: Boolean): Intent =
            Intent(context, EditTaskActivity::class.java)
                .putExtra(EXTRA_TASK, task)
                .putExtra(EXTRA_IS_NEW_TASK, isNewTask)
                .putExtra(EXTRA_IS_COPY_PASTED, isCopyPasted)
    }
}
