/*
 * Gives the task editor its comment list and its handling of comments and files. Each change goes
 * into the fragment's messages or files list and is shown at once; then it is stored in the
 * background with usn 0, which marks it for the next sync. loadNames fills the shared names map
 * off the main thread, and a refresh of the adapter then swaps emails for names. Coroutines run in
 * the fragment's own scope.
 */
package com.renvera.galdera.modern.fragment

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AlertDialog
import com.galdera.data.entities.TaskFileEntity
import com.renvera.galdera.R
import com.renvera.galdera.databinding.ListItemCommentsBinding
import com.renvera.galdera.databinding.ListItemFileBinding
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.migration.convertToTaskFolder
import com.renvera.galdera.modern.helper.TaskMessageSaver
import com.renvera.galdera.modern.helper.TimeHelper
import com.renvera.galdera.utils.UtilsNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The comments of the edited task, oldest first, each under its day when the day changes.
 */
class EditTaskCommentsAdapter(private val fragment: EditTaskFragment) : BaseAdapter() {

    /**
     * The fragment's messages list is read on each call, so anyone who changes that list must call
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = fragment.messages.size

    override fun getItem(position: Int): TaskMessage = fragment.messages[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The binding rides in the root view's tag, so a recycled row reuses its views instead of
        // inflating them again.
        val binding = convertView?.tag as? ListItemCommentsBinding
            ?: ListItemCommentsBinding.inflate(fragment.layoutInflater, parent, false).also { it.root.tag = it }
        val message = getItem(position)
        // A comment with no date is shown at the epoch, time 0.
        val date = message.dateCreate ?: Date(0)
        val previous = if (position > 0) getItem(position - 1).dateCreate else null
        // The day header is hidden only when the previous comment falls on the same calendar day
        // in DEFAULT_TIME_ZONE. For example, comments at 09:00 and 18:30 on the same day give one
        // header. The first row, and any row after an undated comment, always shows it.
        binding.dateContainer.visibility =
            if (previous != null && format("yyyyMMdd", previous) == format("yyyyMMdd", date)) View.GONE else View.VISIBLE
        binding.dayOfWeek.text = format("EEE", date)
        binding.textDate.text = TimeHelper.getInstance().getCuteDateTitleS(date)
        binding.time.text = format("HH:mm", date)
        // Shows the loaded name, or the email until loadNames has filled it in.
        binding.user.text = message.creator?.let { fragment.names[it] ?: it }
        binding.textComments.text = message.message
        binding.root.setOnLongClickListener {
            // Only the signed-in user's own comments open the delete dialog; the long press is
            // consumed either way.
            if (message.creator == fragment.settings.userName) fragment.deleteComment(message)
            true
        }
        return binding.root
    }

    private fun format(pattern: String, date: Date): String {
        // A new formatter on each call, set to the app's default time zone so the day grouping
        // matches the header text.
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeHelper.DEFAULT_TIME_ZONE
        return format.format(date)
    }
}

/**
 * The names of the performers, the customer and the comments' authors, for the lists.
 */
internal fun EditTaskFragment.loadNames() {
    // The set removes duplicates, so each email is looked up once.
    val emails = (messages.mapNotNull { it.creator } + listOfNotNull(settings.userName) +
            dbHelperNew.getAllPerformers(requireContext()).mapNotNull { it.email }).toSet()
    launch {
        // Writes go into a ConcurrentHashMap from the IO thread while getView may read it on the
        // main thread.
        withContext(Dispatchers.IO) { emails.forEach { names[it] = UtilsNew.getName(requireContext(), it) } }
        commentsAdapter.notifyDataSetChanged()
    }
}

/**
 * The typed comment, by the user, now; stored with usn 0 so the next sync sends it.
 */
internal fun EditTaskFragment.addComment() {
    val field = binding?.etNewComment ?: return
    val text = field.text.toString().trim()
    // Blank text, or a task that has no uid yet (never stored), adds nothing, and the typed text
    // stays in the field.
    if (text.isEmpty() || task.uid == null) return
    val now = Date(TimeHelper.currentTimeMillisWithoutTimeZone())
    val message = TaskMessage().apply {
        id = UUID.randomUUID()
        usn = 0
        creator = settings.userName
        this.message = text
        usnMessage = 1
        taskUID = UUID.fromString(task.uid)
        dateCreate = now
        dateModify = now
    }
    // The comment is shown and the field cleared before it is stored.
    messages.add(message)
    commentsAdapter.notifyDataSetChanged()
    field.setText("")
    saveMessage(message)
}

internal fun EditTaskFragment.deleteComment(message: TaskMessage) {
    AlertDialog.Builder(requireContext()).setMessage(message.message)
        .setNegativeButton(R.string.btn_cancel, null)
        .setPositiveButton(R.string.edit_task_delete) { _, _ ->
            message.setIsDeleted(true)
            // The deleted flag's own counter is raised, and usn 0 marks the record for the next
            // sync, as with a new comment.
            message.usnIsDeleted = message.usnIsDeleted + 1
            message.usn = 0
            // The comment leaves the list but is still stored with its deleted flag, so it is not
            // dropped from the database.
            messages.remove(message)
            commentsAdapter.notifyDataSetChanged()
            saveMessage(message)
        }
        .show()
}

private fun EditTaskFragment.saveMessage(message: TaskMessage) {
    val saver = TaskMessageSaver(requireContext().applicationContext, listOf(message), task.uid)
    // The store runs in the fragment's scope, which is cancelled in onDestroy.
    launch { saver.saveMessages() }
}

internal fun EditTaskFragment.showFiles() {
    // The file rows are rebuilt from the files list on every call.
    filesContainer.removeAllViews()
    for (file in files) {
        val item = ListItemFileBinding.inflate(layoutInflater, filesContainer, true)
        item.fileName.text = file.fileName
        // A file with no recorded size is shown as 0.
        item.fileSize.text = Formatter.formatShortFileSize(requireContext(), file.fileSize ?: 0L)
        item.fileRemove.setOnClickListener { removeFile(file) }
    }
}

internal fun EditTaskFragment.pickFile() {
    val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
    @Suppress("DEPRECATION")
    startActivityForResult(intent, EditTaskFragment.REQUEST_ADD_FILE)
}

/**
 * Copies the picked file into the folder of a new file record of the task (where the sync keeps
 * task files) and stores the record, marked for the next sync.
 */
internal fun EditTaskFragment.addFile(uri: Uri) {
    val context = requireContext().applicationContext
    val taskUid = task.uid ?: return
    // The new file goes after the largest order, with a missing order counted as 0. For example,
    // orders 1 and 3 give 4, and no files give 1.
    val order = (files.maxOfOrNull { it.order ?: 0L } ?: 0L) + 1
    launch {
        val entity = withContext(Dispatchers.IO) {
            // The name comes from DISPLAY_NAME, otherwise the URI's last path segment, otherwise
            // "file". Only the part after the last '/' is kept, and "", "." or ".." become "file",
            // so the copy stays inside the task's folder. For example, "docs/a.pdf" becomes
            // "a.pdf".
            val name = (context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file")
                .substringAfterLast('/').takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "file"
            val id = UUID.randomUUID().toString().lowercase(Locale.ROOT)
            val target = File(app.appFolder.convertToTaskFolder(id), name)
            // A URI that gives no stream creates no record, and the coroutine ends without
            // touching the list.
            val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            // The size is read from the copy on disk. usnEntity 0 and sendFile true mark both the
            // record and its content for the next sync.
            TaskFileEntity(
                emptyId = null, id = id, taskId = taskUid.lowercase(Locale.ROOT),
                fileId = UUID.randomUUID().toString().lowercase(Locale.ROOT), emailCreator = settings.userName,
                order = order, fileName = name, fileSize = target.length(), fileVersion = 1, usnEntity = 0,
                usnFieldOrder = 1, usnFieldName = 1, usnFieldSize = 1, usnFieldVersion = 1, sendFile = true
            ).also { dbHelperNew.insertTaskFile(it) }
        } ?: return@launch
        files.add(entity)
        // The copy may finish after the view is gone; the list is still updated, but rows are only
        // drawn while a view exists.
        if (binding != null) showFiles()
    }
}

/**
 * Marks the file record deleted, for the next sync to remove it from the server.
 */
private fun EditTaskFragment.removeFile(file: TaskFileEntity) {
    // The file disappears from the screen first; a record with no fileId is only removed from the
    // list.
    files.remove(file)
    showFiles()
    val fileId = file.fileId ?: return
    launch { withContext(Dispatchers.IO) { dbHelperNew.updateDeleteTaskFiles(fileId) } }
}
