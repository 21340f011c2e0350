/*
 * Runs one combined synchronization round with the server: it builds a single JSON request
 * describing what the device holds, posts it, and applies the response to local storage.
 * createRequest gathers, for each entity kind, a ver_ array of UID and usn pairs and a rem_ array
 * of UIDs queued for deletion, plus session data, the push token and notification read flags. The
 * pairs come either from the verify lists passed to the constructor or from content-provider
 * queries. parseResponse hands each response section to JsonParser and keeps what it derives from
 * each section's sendObjects in public lists that the caller reads after execute. putEmpsPhotos
 * fills listempsPhotos while the request is built, and parseEmpsPhotos later matches against it,
 * so the request must be built before the response is parsed, as execute does.
 */
package com.renvera.galdera.data_providers.network_json

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.content_providers.GaldeRaProviderMetaData
import com.renvera.galdera.content_providers.LionMetaData
import com.renvera.galdera.data_providers.DbHelper
import com.renvera.galdera.data_providers.network.DownloadFile
import com.renvera.galdera.data_providers.network.UploadFile
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Contact
import com.renvera.galdera.domains.ordinary.ContactFile
import com.renvera.galdera.domains.ordinary.ContactsGroup
import com.renvera.galdera.domains.ordinary.Emp
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.domains.ordinary.TaskFile
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.modern.domains.lion.LNotifications
import com.renvera.galdera.utils.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.sql.SQLException
import java.util.UUID

/**
 * One instance covers one round. Any verify list may be null or empty, and that kind then sends an
 * empty ver_ array. When onlyFilesAndFotos is true, only session, contact photos, employee photos,
 * files, push token and notifications are exchanged.
 */
class ProcessAll(private val context: Context, private val user: GaldeRaUser,
                 private val verifyProject: List<Project>?,
                 private val verifyCategory: List<Category>?,
                 private val verifyContact: List<Contact>?,
                 private val verifyContactGroup: List<ContactsGroup>?,
                 private val verifyMarker: List<Marker>?,
                 private val verifyTaskMessage: List<TaskMessage>?,
                 private val verifyNotification: List<LNotifications>?,
                 private val onlyFilesAndFotos: Boolean) {

    /**
     * Taken from the clearSessionResponse section. It stays 0 when that section or its code is
     * absent, or when execute got no body.
     */
    var errorCode: Int = 0
        private set
    /**
     * Shared by every query, update and delete in this class.
     */
    val cr: ContentResolver = context.contentResolver

    /**
     * These send lists are results of one run, filled by parseResponse from each section's
     * sendObjects through JsonParser. They keep their empty initial values in files-and-photos
     * mode or when no body arrives.
     */
    var sendCategories: List<UUID> = ArrayList()
        private set
    var sendContactGroups: List<UUID> = ArrayList()
        private set
    var sendProjects: List<UUID> = ArrayList()
        private set
    var sendContacts: List<UUID> = ArrayList()
        private set
    var sendMarkers: List<UUID> = ArrayList()
        private set
    /**
     * Taken directly from the prjs section's addObjects without going through the parser.
     */
    var projectsForMeNew: List<Project> = emptyList()
        private set
    /**
     * Holds the raw strings of the tasks section's sendObjects, unlike the UUID lists around it.
     */
    var sendTasks: List<String> = emptyList()
        private set
    var sendTaskMessages: List<UUID> = ArrayList()
        private set
    var sendTaskFiles: List<UUID> = ArrayList()
        private set
    var sendEmps: List<UUID> = ArrayList()
        private set
    /**
     * This field and the next two are filled only when the settings do not ask for the loading
     * screen. Otherwise they stay empty.
     */
    var tasksForMeNew: List<String> = mutableListOf()
        private set
    var tasksByMeCanceled: List<String> = mutableListOf()
        private set
    var tasksWhereMessages: List<String> = mutableListOf()
        private set
    var sendNotifications: List<UUID> = ArrayList()
        private set
    /**
     * Derived from the notifications addObjects before those notifications are parsed into
     * storage.
     */
    var newInfoNotifications: List<LNotifications> = ArrayList()
        private set

    /**
     * Holds every employee row read by putEmpsPhotos during request building. It is empty unless
     * createRequest ran first in this instance, and a second createRequest would append the rows
     * again.
     */
    private val listempsPhotos = ArrayList<Emp>()

    /**
     * The request is built before sending, which also fills listempsPhotos. If the body is null,
     * nothing is parsed and every result field keeps its initial value.
     */
    fun execute() {
        val request = createRequest()
        val response = NetworkService.JSONApi.processAll(request).execute().body()
        if (response != null) {
            parseResponse(response)
        }
    }

    /**
     * For each section the data is parsed into storage first, and then its send list is derived
     * from the same section object.
     */
    private fun parseResponse(response: ProcessAllResponse) {
        val app = context.applicationContext as LTApplication
        errorCode = response.clearSessionResponse?.errorCode ?: 0

        val parser = JsonParser(context)

        // In files-and-photos mode every entity section is skipped, and only employee photos and
        // files below are handled.
        if (!onlyFilesAndFotos) {
            parser.parseTags(response.tags)
            sendCategories = parser.getSendTags(response.tags.sendObjects)

            parser.parseProjects(response.prjs)
            sendProjects = parser.getSendProjects(response.prjs.sendObjects)
            projectsForMeNew = response.prjs.addObjects

            parser.parseMarkers(response.markers)
            sendMarkers = parser.getSendMarkers(response.markers.sendObjects)

            parser.parseTasks(response.tasks)
            sendTasks = response.tasks.sendObjects

            parser.parseTaskMessages(response.task_msgs)
            sendTaskMessages = parser.getSendTaskMessages(response.task_msgs.sendObjects)

            // All three read addObjects of sections that were already parsed above.
            if (!LTSettings.getInstance().isNeedToShowLoadingScreen) {
                tasksForMeNew = parser.getTasksForMeNew(response.tasks.addObjects)
                tasksByMeCanceled = parser.getTasksForMeCanceled(response.tasks.addObjects)
                tasksWhereMessages = parser.getTasksWhereMessages(response.task_msgs.addObjects)
            }

            parser.parseTaskFiles(response.task_files)
            sendTaskFiles = parser.getSendtaskFiles(response.task_files.sendObjects)

            parser.parseContactGroups(response.contactsGroups)
            sendContactGroups = parser.getSendContactGroups(response.contactsGroups.sendObjects)

            parser.parseContacts(response.contacts)
            sendContacts = parser.getSendContacts(response.contacts.sendObjects)

            // Contact files are parsed, but no send list is kept for them.
            parser.parseContactFiles(response.contactFiles)

            parser.parseEmps(response.emps)
            sendEmps = parser.getSendEmps(response.emps.sendObjects)

            // newInfoNotifications is computed from addObjects before parseNotifications runs on
            // the same section.
            newInfoNotifications = parser.getNewInformationalNotifications(response.notifications.addObjects)
            parser.parseNotifications(response.notifications)

        }

        // These two run in both modes, which matches the request: it always carries ver_emps_fotos
        // and the file arrays.
        parseEmpsPhotos(response.empsPhotos, app)

        parseFiles(response.filesProcessAll, app)

    }

    /**
     * Downloads a photo for each UID listed in needDownloadObjects that matches a remembered
     * employee. It also uploads the current user's own photo when sendObjects is non-empty.
     */
    private fun parseEmpsPhotos(empsPhotos:EmpsPhotosResponse, app: LTApplication) {

        if (!empsPhotos.needDownloadObjects.isEmpty()) {
            for (i in empsPhotos.needDownloadObjects.indices) {
                for (emp in listempsPhotos) {

                    // The current_user marker from the server is mapped back to the fixed UID that
                    // putEmpsPhotos replaced, so it can match the local row.
                    var uid = empsPhotos.needDownloadObjects[i] as String
                    if ("${emp?.uid}" == (if (uid == "current_user") "62153549-9817-431b-b2ee-981338ad626d" else uid)){
                        try {
                            // Any cached photo named cache_ plus the employee login is removed
                            // before downloading. The UID string is passed to DownloadFile as
                            // received, including the marker.
                            val file = File(app.getAppFolder().toString() + "/cache_" + emp?.login)
                            if (file.exists())
                                file.delete()
                            DownloadFile(context, empsPhotos.needDownloadObjects[i] as String?,
                                    emp?.login,
                                    LTSettings.getInstance().userProfile, app.getAppFolder(), 1).downloadFile()
                            Utils.toLog("File downloaded empsPhotos: " + emp?.login)
                            break
                        } catch (e: Exception) {
                            Utils.toLog(e)
                        } finally {
                            // The finally block ends the inner loop after the first matching
                            // employee, whether the download succeeded or threw. An exception is
                            // only logged.
                            break
                        }
                    }


                }
            }
        }
        // Only the first element of sendObjects is used. The upload reads the cache_ file named
        // after the current user name.
        if (!empsPhotos.sendObjects.isEmpty()) {
            UploadFile(context, app.getSettings().getUserProfile(), app.getAppFolder(),
                    StringBuilder(),
                    "/cache_" + LTSettings.getInstance().userName,
                    empsPhotos.sendObjects[0] as String?, LTSettings.getInstance().userName,0, 1).uploadFile()
        }
    }


    /**
     * First removes local copies of files listed in deleteObjects. Then, for each UID in
     * sendObjects, it looks the file up in task files and afterwards in contact files, uploading
     * each matching row. A UID present in both tables is uploaded twice.
     */
    private fun parseFiles(files: FilesProcessAllResponse, app: LTApplication) {

        for (i in files.deleteObjects) {
            deleteFile(app, i)
        }

        // One ContentValues is reused for every update, so it is cleared before each set of puts.
        val v = ContentValues()

        // This builder is shared across all task-file uploads: UploadFile receives it, and a
        // newline is appended after each upload. Contact files use their own builder below.
        val names = StringBuilder()
        var integer: Int?
        var cursor: Cursor?

        for (sendObject in files.sendObjects) {
            cursor = cr.query(GaldeRaProviderMetaData.TaskFileContract.CONTENT_URI,
                    null, GaldeRaProviderMetaData.TaskFileContract.selectionFieldFileUid(sendObject),
                    null, null)

            cursor?.use {
                if (cursor.moveToFirst()) {
                    val file = TaskFile(cursor)
                    integer = UploadFile(context, app.getSettings().getUserProfile(), app.getAppFolder(),
                            names, file.fileName, file.fileId.toString(),
                            file.emailCreator, file.fileVersion,0).uploadFile()
                    names.append('\n')

                    // A non-null result becomes the row's FileVersion, and __usn_entity is reset
                    // to 0. For example, a returned 3 stores FileVersion 3 and __usn_entity 0.
                    // With null the row is left unchanged.
                    if (integer != null) {
                        v.clear()
                        v.put("__usn_entity", 0)
                        v.put("FileVersion", integer)
                        cr.update(GaldeRaProviderMetaData.TaskFileContract.CONTENT_URI, v,
                                GaldeRaProviderMetaData.TaskFileContract.selectionFieldFileUid(sendObject), null)
                    }
                }
            }
        }
        // Same lookup-upload-update pass as above, applied to the contact-file table with a
        // separate names builder.
        val namesContacts = StringBuilder()
        for (sendObject in files.sendObjects) {
            cursor = cr.query(GaldeRaProviderMetaData.ContactsFileContract.CONTENT_URI,
                    null, GaldeRaProviderMetaData.ContactsFileContract.selectionFieldFileUid(sendObject),
                    null, null)
            cursor?.use {
                if (cursor.moveToFirst()) {
                    val file = ContactFile(cursor)
                    integer = UploadFile(context, app.getSettings().getUserProfile(), app.getAppFolder(),
                            namesContacts, file.fileName, file.fileId.toString(), file.emailCreator,
                            file.fileVersion,0).uploadFile()
                    namesContacts.append('\n')
                    if (integer != null) {
                        v.clear()
                        v.put("__usn_entity", 0)
                        v.put("FileVersion", integer)
                        cr.update(GaldeRaProviderMetaData.ContactsFileContract.CONTENT_URI, v,
                                GaldeRaProviderMetaData.ContactsFileContract.selectionFieldFileUid(sendObject), null)
                    }
                }
            }
        }
    }

    /**
     * Deletes the local file for the UID in both tables, using the first matching row's FileName
     * inside the app folder. Database rows are not touched here.
     */
    private fun deleteFile(app: LTApplication, uid: String) {
        var cursor = cr.query(GaldeRaProviderMetaData.TaskFileContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.TaskFileContract.selectionFieldFileUid(uid),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                File(app.getAppFolder(), cursor.getString(cursor.getColumnIndex("FileName"))).delete()
            }
        }

        cursor = cr.query(GaldeRaProviderMetaData.ContactsFileContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.ContactsFileContract.selectionFieldFileUid(uid),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                File(app.getAppFolder(), cursor.getString(cursor.getColumnIndex("FileName"))).delete()
            }
        }
    }

    /**
     * Session data goes first. The put calls skipped in files-and-photos mode leave their keys out
     * of the request entirely instead of sending empty arrays.
     */
    private fun createRequest(): JsonObject {
        val request = JsonObject()
        putSession(request)
        if (!onlyFilesAndFotos) {
            putTags(request)
            putProjects(request)
            putMarkers(request)
            putTasks(request)
            putTaskMessages(request)
            putTaskFiles(request)
            putContactsGroups(request)
            putContacts(request)
        }
        // Contact photos are sent in both modes, between the two blocks of entity sections.
        putContactPhotos(request)
        if (!onlyFilesAndFotos) {
            putFilters(request)
            putContactsFiles(request)
            putUsersGroups(request)
            putEmps(request)
        }

        putEmpsPhotos(request)
        putFiles(request)

        if (!onlyFilesAndFotos) {
            clearSessionChanges(request)
        }

        // The token is read from LTSettings; Gson stores a JSON null if it is null. Notifications
        // follow in both modes.
        request.addProperty("push_token", LTSettings.getInstance().firebaseToken)
        putNotifications(request)

        return request
    }

    /**
     * Adds the clear_session_changes object; parseResponse reads errorCode from the matching
     * response part.
     */
    private fun clearSessionChanges(jsonRequest: JsonObject) {
        val clear = JsonObject()
        clear.addProperty("str_order", 1000000000)
        jsonRequest.add("clear_session_changes", clear)
    }

    /**
     * Always sends empty ver_filters and rem_filters arrays.
     */
    private fun putFilters(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        jsonRequest.add("ver_filters", ver)
        jsonRequest.add("rem_filters", del)
    }


    /**
     * Always sends empty ver_users_groups and rem_users_groups arrays.
     */
    private fun putUsersGroups(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        jsonRequest.add("ver_users_groups", ver)
        jsonRequest.add("rem_users_groups", del)
    }

    /**
     * Reads every employee row, remembers each one as an Emp for parseEmpsPhotos, and sends its
     * UID with the __usn_foto value as usn. The fixed UID is sent as the current_user marker, and
     * parseEmpsPhotos maps it back.
     */
    private fun putEmpsPhotos(jsonRequest: JsonObject) {
        val ver = JsonArray()
        var cursor: Cursor? = cr.query(GaldeRaProviderMetaData.EmpContract.CONTENT_URI,
                null, null, null, null)
        var emp: Emp
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("Uid")
                val usnFoto = cursor.getColumnIndex("__usn_foto")
                while (!cursor.isAfterLast) {
                    // The Emp is built from the current row before its column values are read for
                    // the JSON element.
                    emp = Emp(cursor)
                    listempsPhotos.add(emp)
                    val element = JsonObject()
                    element.addProperty("UID", if (cursor.getString(uid) == "62153549-9817-431b-b2ee-981338ad626d") "current_user" else cursor.getString(uid))
                    element.addProperty("usn", cursor.getString(usnFoto))
                    ver.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("ver_emps_fotos", ver)
    }


    /**
     * Uses the same UID substitution as putEmpsPhotos, but the usn comes from __usn_entity.
     * Deletions are listed from UidToDelete rows of class LionEmp.
     */
    private fun putEmps(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        var cursor: Cursor? = cr.query(GaldeRaProviderMetaData.EmpContract.CONTENT_URI,
                null, null, null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("Uid")
                val usn = cursor.getColumnIndex("__usn_entity")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    val lk = cursor.getString(uid)
                    element.addProperty("UID", if (lk == "62153549-9817-431b-b2ee-981338ad626d") "current_user" else lk)
                    element.addProperty("usn", cursor.getString(usn))
                    // A row is skipped when its raw UID text already appears anywhere in the
                    // serialized array built so far. Each row therefore re-serializes the whole
                    // array.
                    if (!ver.toString().contains(lk))
                        ver.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("ver_emps", ver)
        // The shared UidToDelete table, filtered by server class name, also feeds tags, projects,
        // markers, contacts and contact groups.
        cursor = cr.query(GaldeRaProviderMetaData.UidToDeleteContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.UidToDeleteContract.selectionServerClass("LionEmp"),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_emps", del)
    }


    /**
     * Reports every task file and contact file by FileUID, with FileVersion as usn. Then rem_files
     * lists the rows that the delete selection marks. The ver_files queries have no selection, so
     * marked rows also appear in ver_files.
     */
    private fun putFiles(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        var cursor: Cursor? = cr.query(GaldeRaProviderMetaData.TaskFileContract.CONTENT_URI,
                null, null, null, null)

        // These hold column indexes and are reassigned for each cursor, because the two tables are
        // queried separately.
        var uid: Int
        var version: Int
        cursor?.use {
            if (cursor.moveToFirst()) {
                uid = cursor.getColumnIndex("FileUID")
                version = cursor.getColumnIndex("FileVersion")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    element.addProperty("usn", cursor.getString(version))
                    ver.add(element)
                    cursor.moveToNext()
                }
            }
        }

        cursor = cr.query(GaldeRaProviderMetaData.ContactsFileContract.CONTENT_URI,
                null, null, null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                uid = cursor.getColumnIndex("FileUID")
                version = cursor.getColumnIndex("FileVersion")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    element.addProperty("usn", cursor.getString(version))
                    ver.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("ver_files", ver)


        cursor = cr.query(GaldeRaProviderMetaData.TaskFileContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.TaskFileContract.selectionDeleteObject(true),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                uid = cursor.getColumnIndex("FileUID")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }

        cursor = cr.query(GaldeRaProviderMetaData.ContactsFileContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.ContactsFileContract.selectionDeleteObject(true),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                uid = cursor.getColumnIndex("FileUID")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_files", del)
    }


    /**
     * Reports task-file entities by Uid and __usn_entity, separately from the file content
     * versions sent by putFiles. The ver query has no selection, while the rem query uses the
     * delete-marked selection.
     */
    private fun putTaskFiles(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        var cursor: Cursor? = cr.query(GaldeRaProviderMetaData.TaskFileContract.CONTENT_URI,
                null, null, null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("Uid")
                val usn = cursor.getColumnIndex("__usn_entity")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    element.addProperty("usn", cursor.getString(usn))
                    ver.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("ver_task_files", ver)
        cursor = cr.query(GaldeRaProviderMetaData.TaskFileContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.TaskFileContract.selectionDeleteObject(true),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("Uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_task_files", del)
    }

    /**
     * ver_task_msgs is built only from verifyTaskMessage, and rem_task_msgs is always an empty
     * array.
     */
    private fun putTaskMessages(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        if (!verifyTaskMessage.isNullOrEmpty()) {
            for (project in verifyTaskMessage) {
                val element = JsonObject()
                element.addProperty("UID", project.id.toString())
                element.addProperty("usn", project.usn.toString())
                ver.add(element)
            }
        }
        jsonRequest.add("ver_task_msgs", ver)
        jsonRequest.add("rem_task_msgs", del)
    }

    /**
     * Tasks come from LionMetaData's task table with a lower-case uid column. Deletions come from
     * DeleteUidContract with a selection built from lionname and LionTask, not from the
     * UidToDeleteContract used by the other kinds.
     */
    private fun putTasks(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        var cursor: Cursor? = cr.query(LionMetaData.LTaskContract.CONTENT_URI,
                null, null, null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("uid")
                val usn = cursor.getColumnIndex("__usn_entity")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    element.addProperty("usn", cursor.getString(usn))
                    ver.add(element)
                    cursor.moveToNext()
                }
            }
        }

        jsonRequest.add("ver_tasks", ver)

        cursor = cr.query(LionMetaData.DeleteUidContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.SelectionKeeper
                .equals(null, "lionname", "LionTask"),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_tasks", del)
    }

    private fun putMarkers(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()

        if (!verifyMarker.isNullOrEmpty()) {
            for (marker in verifyMarker) {
                // The default marker is never reported to the server.
                if (Marker.DEFAULT_MARKER_UUID == marker.id)
                    continue
                val element = JsonObject()
                element.addProperty("UID", marker.id.toString())
                element.addProperty("usn", marker.usn.toString())
                ver.add(element)
            }
        }
        jsonRequest.add("ver_markers", ver)

        val cursor = cr.query(GaldeRaProviderMetaData.UidToDeleteContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.UidToDeleteContract.selectionServerClass("LionMarker"),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_markers", del)
    }

    private fun putContacts(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        // Versions come from verifyContact, and deletions come from UidToDelete rows of class
        // LionContact.
        if (!verifyContact.isNullOrEmpty()) {
            for (contact in verifyContact) {
                val element = JsonObject()
                element.addProperty("UID", contact.id.toString())
                element.addProperty("usn", contact.usn.toString())
                ver.add(element)
            }
        }
        jsonRequest.add("ver_contacts", ver)

        val cursor = cr.query(GaldeRaProviderMetaData.UidToDeleteContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.UidToDeleteContract.selectionServerClass("LionContact"),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_contacts", del)
    }

    /**
     * Unlike putTaskFiles, ver_contact_files takes rows from the not-deleted selection, and rows
     * from the deleted selection go to rem_contact_files.
     */
    private fun putContactsFiles(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        var cursor: Cursor? = cr.query(GaldeRaProviderMetaData.ContactsFileContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.ContactsFileContract.selectionDeleteObject(false),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("Uid")
                val usn = cursor.getColumnIndex("__usn_entity")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    element.addProperty("usn", cursor.getString(usn))
                    ver.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("ver_contact_files", ver)
        cursor = cr.query(GaldeRaProviderMetaData.ContactsFileContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.ContactsFileContract.selectionDeleteObject(true),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("Uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_contact_files", del)
    }


    private fun putContactsGroups(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        // Versions come from verifyContactGroup, and deletions come from UidToDelete rows of class
        // LionContactGroup.
        if (!verifyContactGroup.isNullOrEmpty()) {
            for (group in verifyContactGroup) {
                val element = JsonObject()
                element.addProperty("UID", group.id.toString())
                element.addProperty("usn", group.usn.toString())
                ver.add(element)
            }
        }
        jsonRequest.add("ver_contacts_groups", ver)

        val cursor = cr.query(GaldeRaProviderMetaData.UidToDeleteContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.UidToDeleteContract.selectionServerClass("LionContactGroup"),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }

        jsonRequest.add("rem_contacts_groups", del)
    }

    /**
     * Loads all contacts through the DAO, ordered by Orders ascending, and sends each UID with its
     * photo usn. If the query throws SQLException, the error is logged and an empty
     * ver_contact_fotos is sent.
     */
    private fun putContactPhotos(jsonRequest: JsonObject) {
        var contacts: List<Contact> = arrayListOf()
        try {
            contacts = DbHelper.getInstance(context).contactDao.queryBuilder()
                    .orderBy("Orders",true).query()
        } catch (e: SQLException) {
            Utils.toLog(e)
        }
        val ver = JsonArray()
        val contactDao = DbHelper.getInstance(context).contactDao
        if (!contacts.isEmpty()) {
            for (contact in contacts) {
                val element = JsonObject()
                element.addProperty("UID", contact.uid.toString())
                element.addProperty("usn", contact.usnFieldFoto.toString())
                ver.add(element)
            }
        }
        jsonRequest.add("ver_contact_fotos", ver)
    }

    private fun putProjects(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        // Versions come from verifyProject, and deletions come from UidToDelete rows of class
        // LionProject.
        if (!verifyProject.isNullOrEmpty()) {
            for (project in verifyProject) {
                val element = JsonObject()
                element.addProperty("UID", project.id.toString())
                element.addProperty("usn", project.usn.toString())
                ver.add(element)
            }
        }
        jsonRequest.add("ver_prjs", ver)

        val cursor = cr.query(GaldeRaProviderMetaData.UidToDeleteContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.UidToDeleteContract.selectionServerClass("LionProject"),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_prjs", del)
    }

    /**
     * A stored session UUID takes precedence and is sent upper-cased as str_uid_session. Only
     * without one are name and password sent, and only for a valid user. If neither condition
     * holds, the request carries no session fields.
     */
    private fun putSession(jsonRequest: JsonObject) {
        if (!LTSettings.getInstance().sessionUUID.isNullOrEmpty()) {
            jsonRequest.addProperty("str_uid_session", LTSettings.getInstance().sessionUUID!!.toUpperCase())
        } else if (user.isValid) {
            jsonRequest.addProperty("name", user.name)
            jsonRequest.addProperty("password", user.password)
        }
    }

    /**
     * Categories are sent as tags: ver_tags comes from verifyCategory, and rem_tags comes from
     * UidToDelete rows of class LionTag.
     */
    private fun putTags(jsonRequest: JsonObject) {
        val ver = JsonArray()
        val del = JsonArray()
        if (!verifyCategory.isNullOrEmpty()) {
            for (category in verifyCategory) {
                val element = JsonObject()
                element.addProperty("UID", category.id.toString())
                element.addProperty("usn", category.usn.toString())
                ver.add(element)
            }
        }
        jsonRequest.add("ver_tags", ver)

        val cursor = cr.query(GaldeRaProviderMetaData.UidToDeleteContract.CONTENT_URI,
                null, GaldeRaProviderMetaData.UidToDeleteContract.selectionServerClass("LionTag"),
                null, null)
        cursor?.use {
            if (cursor.moveToFirst()) {
                val uid = cursor.getColumnIndex("uid")
                while (!cursor.isAfterLast) {
                    val element = JsonObject()
                    element.addProperty("UID", cursor.getString(uid))
                    del.add(element)
                    cursor.moveToNext()
                }
            }
        }
        jsonRequest.add("rem_tags", del)
    }

    /**
     * Notifications report their Readed flag instead of a usn, and no removal array is sent for
     * them.
     */
    private fun putNotifications(jsonRequest: JsonObject) {
        val ver = JsonArray()
        if (!verifyNotification.isNullOrEmpty()) {
            for (notification in verifyNotification) {
                val element = JsonObject()
                element.addProperty("UID", notification.uid.toString())
                element.addProperty("Readed", notification.readed)
                ver.add(element)
            }
        }
        jsonRequest.add("ver_notifications", ver)
    }
}
