/*
 * Turns an assistant "create note" intent into a saved task without showing any screen. When the
 * stored profile is valid and the action matches, non-empty EXTRA_TEXT becomes the name of a new
 * task with status NOT_BEGIN. The task is saved through TaskSaveHelper, a toast confirms it, and
 * the inbox menu item is selected.
 */
package com.renvera.galdera.modern.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSaveHelper
import com.renvera.galdera.utils.Utils

class GoogleAssistantActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = this
        val isLogin = LTSettings.getInstance(context).userProfile.isValid
        if (isLogin && "com.google.android.gms.actions.CREATE_NOTE" == intent.action) {
            val assistantNote = intent.getStringExtra(Intent.EXTRA_TEXT)
            // A null or empty note saves nothing and shows no toast.
            if (assistantNote != null && assistantNote.isNotEmpty()) {
                val task = TaskHelper.createNewTaskWithParams(
                    LTSettings.getInstance().userName, LTSettings.getInstance().userName,
                    0L, null, null, null, null)
                task.name = assistantNote
                task.status = TaskStatus.NOT_BEGIN.code
                TaskSaveHelper.Builder(context, task).build().run()
                Utils.showToast(context, R.string.t_task_input, 0)
            }
            // The inbox is selected whenever the user is logged in and the action matches, even if
            // no task was saved.
            LTSettings.getInstance(context).menuItem = MenuItemType.INBOX
        }
        // The activity finishes in every case, including when there is no login or the action is
        // different.
        finish()
    }
}
