/*
 * Robolectric tests that open one stored task in EditTaskActivity, change it through the editor's
 * views and dialogs, and check what is saved. Before each test a free-licence user is signed in,
 * Ann and Bob are inserted as employees, and a task named "Plan", due tomorrow, is stored with
 * usnEntity 7. Saves run on a thread of their own, so stored() alternates between running the main
 * looper and sleeping until its check holds. The checks cover field values and sync markers:
 * usnEntity goes back to 0 and the per-field usn counters rise. Afterwards the activity is torn
 * down, and the Room and DbHelperNew singletons are closed and cleared so the next test builds
 * fresh ones.
 */
package com.renvera.galdera.modern.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.CheckBox
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.EmployeeEntity
import com.galdera.domain.entities.MarkerItem
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.dialogs.SetMultiPerformerDialog
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.enums.MenuItemType
import com.renvera.galdera.enums.TaskStatus
import com.renvera.galdera.migration.mappers.toCategoryEntity
import com.renvera.galdera.migration.mappers.toLTask
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.modern.activity.EditTaskActivity
import com.renvera.galdera.modern.dialog.LTDialog
import com.renvera.galdera.modern.dialog.PickDateDialog
import com.renvera.galdera.modern.dialog.PickTimeDialog
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TaskHelper
import com.renvera.galdera.modern.helper.TaskSeriesHelper
import com.renvera.galdera.modern.helper.TimeHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar
import java.util.UUID

/** A stored task opened in EditTaskActivity and changed through the editor's views and dialogs. */
@RunWith(RobolectricTestRunner::class)
class EditTaskFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val me = "me@team.org"
    private val day = 24L * 3600000
    /**
     * Start of the next day on the zoneless clock: for example, at 2.5 days the result is (2 + 1)
     * * day, which is 3 days.
     */
    private val tomorrow = (TimeHelper.currentTimeMillisWithoutTimeZone() / day + 1) * day
    private lateinit var db: DbHelperNew
    private lateinit var task: LTask
    private lateinit var controller: ActivityController<EditTaskActivity>

    @Before
    fun signInAndStoreTask() {
        // What a sign-in stores: the user, and the verify data (a free licence).
        LTSettings.getInstance(app).saveUser(me, "secret")
        // No licence data is stored with the verify id, so this is the free licence.
        LTSettings.getInstance(app).verifyUserId = "1"
        db = DbHelperNew.getInstance(app)
        db.insertEmployees(listOf(EmployeeEntity(null, "Ann", "ann@team.org"), EmployeeEntity(null, "Bob", "bob@team.org")))
        task = TaskHelper.createNewTaskWithParams(me, me, tomorrow, null, null, null, null).apply { name = "Plan" }
        // Starting at 7 lets the tests see that an edit resets usnEntity to 0.
        db.insertLTask(task.toLTaskEntity().apply { usnEntity = 7 })
    }

    @After
    fun closeDatabase() {
        // controller is lateinit; every test calls open() first, otherwise this line throws.
        controller.pause().stop().destroy()
        // The private static INSTANCE fields are reached by reflection: the database is closed,
        // then both fields are nulled so the next getInstance creates new ones.
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun open(): EditTaskActivity {
        // newInstance builds the intent that carries task.uid; setup runs the activity through to
        // resumed, and idle runs the posted work that fills the views.
        controller = Robolectric.buildActivity(EditTaskActivity::class.java, EditTaskActivity.newInstance(app, task.uid)).setup()
        idle()
        return controller.get()
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The stored task once check holds (saves run on a thread of their own). */
    private fun stored(check: (LTask) -> Boolean): LTask {
        // Up to 100 tries 30 ms apart, about 3 s in all; on timeout the failure message shows the
        // stored task's JSON.
        repeat(100) {
            idle()
            val stored = db.getLTaskByUid(task.uid)!!.toLTask()
            if (check(stored)) return stored
            Thread.sleep(30)
        }
        fail("not saved: " + db.getLTaskByUid(task.uid)!!.toLTask().getLionEntityJson())
        // fail is declared void, so this throw ends the function for its non-Unit return type.
        throw AssertionError()
    }

    /** A row of the editor: 0 term, 1 reminder, 2 repeat, 3 performer, 6 project, 7 category, 8 colour. */
    private fun Activity.row(index: Int): View =
        ((view<View>(R.id.status_layout).parent.parent as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(index)

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Taps an item of the list of the latest dialog. */
    private fun pick(index: Int, list: Int) {
        // The tap uses a view built by the adapter rather than an existing child, so it does not
        // depend on the list having been laid out.
        val listView = dialog().findViewById<ListView>(list)!!
        listView.performItemClick(listView.adapter.getView(index, null, listView), index, index.toLong())
        idle()
    }

    private fun ok(dialog: AlertDialog = dialog()) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Idles first so a pending fragment transaction is committed before the lookup; the cast fails
     * if no fragment has the tag.
     */
    private inline fun <reified T : DialogFragment> Activity.shown(tag: String = T::class.java.name): T {
        idle()
        return (this as EditTaskActivity).supportFragmentManager.findFragmentByTag(tag) as T
    }

    private fun Activity.pickTime(hour: Int, minute: Int) = shown<PickTimeDialog>().apply {
        // Calls the listener directly with a new TimePicker instead of using the dialog's UI;
        // dismissing and idling then let the editor handle the result.
        onTimeSet(TimePicker(this@pickTime).apply { this.hour = hour; this.minute = minute }, hour, minute)
        dismiss()
        idle()
    }

    private fun Activity.pickDate(millis: Long) = shown<PickDateDialog>().apply {
        // The year, month and day come from DEFAULT_TIME_ZONE, the same zone the editor's
        // TimeHelper uses for this millis value.
        val c = Calendar.getInstance(TimeHelper.DEFAULT_TIME_ZONE).apply { timeInMillis = millis }
        onDateSet(DatePicker(this@pickDate), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        dismiss()
        idle()
    }

    @Test
    fun nameDescriptionStatusAndChecklistAreSavedAndMarkedForSync() {
        val activity = open()
        activity.view<EditText>(R.id.toolbar_edit_name).setText("Plan the week")
        activity.view<EditText>(R.id.comment).setText("Mondays first")
        activity.view<View>(R.id.status_layout).performClick()
        // The enum ordinal is used as the list position, which ties the list's order to
        // TaskStatus.
        pick(TaskStatus.COMPLETED.ordinal, R.id.list_status)
        // The checklist's add icon starts a checklist; Done on its item asks a free licence to buy.
        val checklistHeader = activity.view<ViewGroup>(R.id.noteChecklistBackground).getChildAt(0)
        checklistHeader.findViewById<View>(R.id.image_view)!!.performClick()
        val items = activity.view<ViewGroup>(R.id.ll_checklist_container)
        (items.getChildAt(0) as ViewGroup).getChildAt(1).let { it as EditText }.apply {
            // DEL that erases the item's last letter leaves the item
            setText("C")
            setSelection(1)
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            assertEquals(1, items.childCount)
            setText("Call Ann")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // Done on the item opened the LT_DIALOG buy offer; dismissing it has to leave the single
        // item in place.
        activity.shown<LTDialog>("LT_DIALOG").dismiss()
        assertEquals(1, items.childCount)
        // Pausing triggers the save, which has to store the checklist text "0\r\nCall Ann", the
        // COMPLETED status, and a completeTime.
        controller.pause()
        val saved = stored { it.checklist == "0\r\nCall Ann" && it.status == TaskStatus.COMPLETED.code }
        assertEquals("Plan the week", saved.name)
        assertEquals("Mondays first", saved.comment)
        assertEquals(0, saved.usnEntity)
        // Every edited field has its own usn counter, and each one must be higher than the stored
        // task's.
        assertTrue(saved.usnFieldName > task.usnFieldName && saved.usnFieldStatus > task.usnFieldStatus)
        assertTrue(saved.completeTime > 0)
    }

    @Test
    fun anEmptyNameIsRefusedAndAnEndBeforeTheBeginEndsTheTermAtItsBegin() {
        val activity = open()
        // A blank name is refused on pause: a toast shows the error and the field goes back to
        // "Plan"; resume continues the editing.
        activity.view<EditText>(R.id.toolbar_edit_name).setText("  ")
        controller.pause()
        assertEquals(app.getString(R.string.t_error_feature_name), ShadowToast.getTextOfLatestToast())
        assertEquals("Plan", activity.view<EditText>(R.id.toolbar_edit_name).text.toString())
        controller.resume()

        activity.row(0).performClick()
        val termDialog = dialog()
        termDialog.findViewById<View>(R.id.btn_select_time)!!.performClick()
        // A begin of 14:00 and an end of 10:00: the end is earlier, so a toast warns, and after OK
        // the stored term begins and ends at tomorrow + 14 * 3600000.
        activity.pickTime(14, 0)
        termDialog.findViewById<View>(R.id.btn_select_time_end)!!.performClick()
        activity.pickTime(10, 0)
        assertEquals(app.getString(R.string.edit_task_end_before_begin), ShadowToast.getTextOfLatestToast())
        ok(termDialog)
        val saved = stored { it.termBegin == tomorrow + 14 * 3600000 }
        assertEquals(saved.termBegin, saved.termEnd)
        assertEquals("Plan", saved.name)
    }

    @Test
    fun termOfDaysPerformersProjectCategoryColourRepeatAndReminderAreSaved() {
        // The project, category and colour are stored before the editor opens, so that their
        // dialogs list them.
        val project = Project().apply { id = UUID.randomUUID(); name = "Home"; creator = me }
        runBlocking { db.insertWithReplaceProject(project.toProjectEntity()) }
        val category = Category().apply { id = UUID.randomUUID(); name = "Calls" }
        db.createCategory(category.toCategoryEntity())
        val marker = UUID.randomUUID().toString()
        runBlocking { db.createMarker(MarkerItem(marker, 0, 1, 0, "Red", 0, false, 0, 0, "#000000", "#ff0000", 0, me)) }
        val activity = open()

        activity.row(0).performClick()
        val termDialog = dialog()
        termDialog.findViewById<View>(R.id.btn_select_time_end)!!.performClick()
        // Only the end date is picked, two days after tomorrow: the begin stays tomorrow and the
        // end becomes tomorrow + 3 * day - 1, the last millisecond of that day.
        activity.pickDate(tomorrow + 2 * day)
        ok(termDialog)
        activity.row(3).performClick()
        // Item 1 of the performer list has to store Ann's address.
        pick(1, R.id.list_performer)
        activity.row(6).performClick()
        pick(1, android.R.id.list)
        activity.row(7).performClick()
        pick(1, R.id.list_categories)
        activity.row(8).performClick()
        pick(1, R.id.list_categories)
        activity.row(2).performClick()
        val repeat = dialog()
        // A WEEK series with checkbox1 checked has to set seriesWeekMon.
        repeat.findViewById<Spinner>(R.id.repeat_chooser_type)!!.setSelection(TaskSeriesHelper.SeriesType.WEEK.ordinal)
        repeat.findViewById<CheckBox>(R.id.checkbox1)!!.isChecked = true
        ok(repeat)
        var saved = stored { it.seriesType == TaskSeriesHelper.SeriesType.WEEK.ordinal }
        assertEquals(tomorrow, saved.termBegin)
        assertEquals(tomorrow + 3 * day - 1, saved.termEnd)
        assertTrue(TimeHelper.getInstance().isSomeDaysTask(saved, true))
        assertEquals("ann@team.org", saved.emailPerformer)
        assertEquals(project.id.toString(), saved.uidProject)
        assertEquals(category.id.toString(), saved.categories)
        // The marker uid is stored in upper case, so it is compared with the upper-case form.
        assertEquals(marker.uppercase(), saved.uidMarker)
        assertTrue(saved.seriesWeekMon && saved.usnFieldSeries > task.usnFieldSeries && saved.usnEntity == 0)
        // The task shows in its project's list.
        assertEquals(listOf(task.uid), runBlocking { db.instantTasks(MenuItemType.PROJECT, null, project.id.toString(), null) }.map { it.uid })

        // Several performers: the first stays the performer, all are the task's members.
        activity.row(3).performClick()
        // Item 3 of the performer list opens SetMultiPerformerDialog under its class name plus
        // "DIALOG_TAG"; tapping item 1 adds Bob, and the emails are joined with "..".
        pick(3, R.id.list_performer)
        val multi = activity.shown<SetMultiPerformerDialog>("com.renvera.galdera.dialogs.SetMultiPerformerDialogDIALOG_TAG")
        val list = multi.dialog!!.findViewById<ListView>(android.R.id.list)!!
        list.adapter.getView(1, null, list).performClick()
        ok(multi.dialog as AlertDialog)
        saved = stored { it.emails == "ann@team.org..bob@team.org" }
        assertEquals("ann@team.org", saved.emailPerformer)

        // A reminder at a picked day and time.
        activity.row(1).performClick()
        // Item 1 of the reminder list leads to a date pick and then a time pick: tomorrow at 8:30.
        dialog().listView.performItemClick(null, 1, 1)
        idle()
        activity.pickDate(tomorrow)
        activity.pickTime(8, 30)
        // It stays through a later change, which would set the reminder of a term of days anew.
        activity.row(8).performClick()
        // Item 0 of the colour list stores an empty marker; that save must leave the picked
        // reminder in place.
        pick(0, R.id.list_categories)
        stored { it.uidMarker == "" }
        Thread.sleep(200)
        // The reminder is stored at tomorrow + 8 * 3600000 + 1800000, tomorrow at 8:30, moved by
        // TimeHelper.addTimeZone.
        assertEquals(TimeHelper.addTimeZone(tomorrow + 8 * 3600000 + 1800000), runBlocking { db.getTaskNotifyById(saved.idTask) }!!.time)
    }

    @Test
    fun commentsAndFilesAreStoredForTheSync() {
        val activity = open()
        activity.view<EditText>(R.id.etNewComment).setText("Done by Friday")
        activity.view<View>(R.id.btnAddComment).performClick()
        val file = File(app.cacheDir, "list.txt").apply { writeText("milk") }
        activity.view<View>(R.id.ivAddFile).performClick()
        // The add-file tap starts an activity for a result, and receiveResult hands back the
        // file's Uri as if the user had picked it.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        repeat(100) {
            idle()
            // Task messages are looked up by the lower-case uid, and files by the uid as it is.
            if (db.getTaskFilesForTask(task.uid).isNotEmpty() && db.getTaskMessagesForTask(task.uid.lowercase()).isNotEmpty()) return@repeat
            Thread.sleep(30)
        }
        val comment = db.getTaskMessagesForTask(task.uid.lowercase()).single()
        assertEquals("Done by Friday" to me, comment.message to comment.creator)
        // usn 0 on the comment and on the file marks them for the sync.
        assertEquals(0L, comment.usn)
        val stored = db.getTaskFilesForTask(task.uid).single()
        assertEquals("list.txt", stored.fileName)
        assertEquals(0, stored.usnEntity)
        assertEquals("milk", File(File((app as LTApplication).appFolder, stored.id!!), "list.txt").readText())
    }
}
