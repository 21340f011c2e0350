/*
 * Adds a task through the quick-add menu, whose task item starts AddNewTaskDialogActivity to ask
 * for a name and save the task. The first test checks that the task is stored for the user and
 * reaches the server after a sync, and that a blank name shows an error toast. The second fills
 * the free quota first and checks that one more task opens the licence dialog and is not saved.
 * Sign-in, sync and waiting come from QuickAddTestBase.
 */
package com.renvera.galdera.modern.activity

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.renvera.galdera.R
import com.renvera.galdera.activities.BuyActivity
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.modern.helper.TaskHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The quick-add menu's new task.
 */
@RunWith(RobolectricTestRunner::class)
class AddNewTaskDialogActivityTest : QuickAddTestBase() {

    /** The menu's task item opens the activity; it asks for the name. */
    private fun addTask(name: String): AddNewTaskDialogActivity {
        val menu = Robolectric.buildActivity(AddExtendedMenu::class.java).setup().get()
        (ShadowDialog.getLatestDialog()).findViewById<android.view.View>(R.id.ll_new_task)!!.performClick()
        // Runs the click's posted work so the activity is started and the menu finishes.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(menu).nextStartedActivity
        assertTrue(menu.isFinishing)
        val activity = Robolectric.buildActivity(AddNewTaskDialogActivity::class.java, intent).setup().get()
        // Waits until the activity's count field is no longer -1 before reading the name dialog.
        // takeIf turns the condition into true or null, as waitFor expects.
        val count = AddNewTaskDialogActivity::class.java.getDeclaredField("myTasksCount").apply { isAccessible = true }
        waitFor { (count.getInt(activity) != -1).takeIf { it } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.editText1)!!.setText(name)
        dialog.ok()
        return activity
    }

    @Test
    fun aTaskIsAddedAndSent() {
        assertTrue(addTask("Call the plumber").isFinishing)
        // Saving happens in the background, so the stored task is polled for by name.
        val task = waitFor { db.getRawTaskSelection(null).firstOrNull { it.name == "Call the plumber" } }
        assertEquals(login, task.emailPerformer)
        sync()
        assertEquals("Call the plumber", stored("tasks", task.uid!!)!!.get("Name").asString)

        // A blank name is refused with the error toast.
        addTask(" ")
        assertEquals(app.getString(R.string.t_error_feature_name), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFreeTaskLimitOpensTheLicenceDialog() = runBlocking {
        // Counted: the user's own tasks due by today.
        repeat(LTSettings.FREE_VERSION_TASKS) {
            // id is cleared so each insert gets a new key.
            db.insertLTask(TaskHelper.createNewTaskWithParams(login, login, System.currentTimeMillis(), null, null, null, null)
                .toLTaskEntity().apply { id = null })
        }
        val activity = addTask("One too many")
        activity.dialog("LT_DIALOG").findViewById<Button>(R.id.btn_ok)!!.performClick()
        assertEquals(BuyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The count stays at the quota, so the extra task was not saved.
        assertEquals(LTSettings.FREE_VERSION_TASKS, db.getMyTasks())
    }
}
