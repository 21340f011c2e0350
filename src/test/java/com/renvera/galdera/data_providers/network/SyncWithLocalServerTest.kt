/*
 * Robolectric tests that run the app's registration, verification and sync classes against an
 * in-process LocalSyncServer. The server's base URL is written into the settings before each test.
 * A second device is simulated by posting raw JSON to the same server under its own session, so
 * its changes reach this device only through the session changes a sync fetches. Tests register,
 * sync, edit the local database and sync again. They then check both the server's stored objects
 * and deletions and the local rows.
 */
package com.renvera.galdera.data_providers.network

import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.TaskFileEntity
import com.galdera.data.entities.UidToDeleteEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network_json.CheckLogin
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.data_providers.network_json.VerifyUser
import com.renvera.galdera.domains.ordinary.Category
import com.renvera.galdera.domains.ordinary.Project
import com.renvera.galdera.domains.ordinary.TaskMessage
import com.renvera.galdera.localserver.LocalSyncServer
import com.renvera.galdera.migration.convertToTaskFolder
import com.renvera.galdera.migration.mappers.toCategoryEntity
import com.renvera.galdera.migration.mappers.toLTaskEntity
import com.renvera.galdera.migration.mappers.toProjectEntity
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.modern.helper.TaskMessageSaver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.UUID

/**
 * The app's network classes against the local server, started in-process; the server address
 * setting points at it.
 */
@RunWith(RobolectricTestRunner::class)
class SyncWithLocalServerTest {

    /**
     * Read on each use, as the application Robolectric gives for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LTApplication
    private val login = "anna@team.org"
    private lateinit var server: LocalSyncServer
    private lateinit var settings: LTSettings

    @Before
    fun setUp() {
        // Clears the settings singleton so getInstance below builds new settings for this test's
        // application, and the URL written next is the only one in use.
        LTSettings::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = LocalSyncServer().start()
        settings = LTSettings.getInstance(app)
        // Set before any network class runs, since they take the address from the settings.
        settings.serverUrl = server.apiBaseUrl
    }

    @After
    fun tearDown() {
        // The server is stopped first; then the database and helper singletons are closed and
        // cleared as in setUp's reverse, so the next test starts empty.
        server.stop()
        val database = GaldeRaRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as GaldeRaRoomDatabase?)?.close()
        database.set(null, null)
        DbHelperNew::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * execute runs the request at once; on success CreateUser writes the login into the settings,
     * as the first test checks.
     */
    private fun register() = CreateUser(app, "Anna", login, "secret").apply { execute() }

    /**
     * startSync blocks until the sync ends; the profile is read from the settings on each call, so
     * it reflects the last register or sign-in.
     */
    private fun sync() = SynchronizationNew(app, settings.userProfile).startSync()

    /** A second device of the same account: its own session, plain HTTP. */
    private fun secondDevice(action: String, body: JsonObject): JsonObject {
        // The action goes in the query and the JSON in the POST body. The caller adds
        // str_uid_session itself, so requests run under the second device's session and not this
        // device's.
        val connection = URL(server.apiBaseUrl + "api.ashx?action=$action").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Signs in with the same login and password and returns the new session's uid, which is
     * separate from the one in this device's settings.
     */
    private fun secondSession() = secondDevice("createsession", JsonObject().apply {
        addProperty("name", login); addProperty("password", "secret")
    }).get("uid_session").asString

    @Test
    fun registerSignInAndVerify() {
        val registered = register()
        // Error code 0 is what SynchronizationNew also treats as success.
        assertEquals(0, registered.errorCode)
        assertEquals(login, settings.userName)
        assertEquals("yes", CheckLogin().execute(login)!!.result)
        // Registering the same login again is refused with the user-exists message, whatever the
        // password.
        assertEquals(R.string.error_user_exist, CreateUser(app, "Anna", login, "other").apply { execute() }.toastMessageId)

        val verify = VerifyUser(app, settings.userProfile)
        assertEquals(0, verify.execute()!!.errorCode)
        assertNotEquals("", settings.verifyUserId)
        assertEquals(LTSettings.LICENSE_FREE, settings.licenseType)

        // smallSync only verifies the user, and that is enough to create a session.
        runBlocking { SynchronizationNew(app, settings.userProfile).smallSync() }
        assertNotEquals("", settings.sessionUUID)

        // With no session and a wrong password, verification answers with code 3.
        settings.sessionUUID = ""
        settings.userProfile.setNamePassword(login, "wrong")
        assertEquals(3, VerifyUser(app, settings.userProfile).execute()!!.errorCode)
    }

    @Test
    fun changesTravelBetweenDeviceAndServer() = runBlocking {
        register()
        sync()
        val db = DbHelperNew.getInstance(app)
        val project = Project().apply {
            // usn 0 marks the project as changed locally, the condition putAll filters on.
            id = UUID.randomUUID(); name = "Garden"; creator = login; order = 1; usn = 0L
        }
        db.insertWithReplaceProject(project.toProjectEntity())
        val category = Category().apply { id = UUID.randomUUID(); name = "Calls"; creator = login }
        db.createCategory(category.toCategoryEntity())
        val task = LTask().apply {
            setUid(UUID.randomUUID().toString()); setName("Water the roses"); setEmailCustomer(login)
            setEmailPerformer(login); setUidProject(project.id.toString())
        }
        db.insertLTask(task.toLTaskEntity().apply { id = null })
        val comment = TaskMessage().apply {
            id = UUID.randomUUID(); creator = login; message = "Every evening"; dateCreate = Date()
        }
        // saveMessages reports whether the comment was stored for the task.
        assertTrue(TaskMessageSaver(app, listOf(comment), task.uid).saveMessages())
        // a file of the task: its contents go with a big sync, once
        val file = UUID.randomUUID().toString()
        // The contents are written where moveFiles looks: the task folder derived from the file
        // entry's id.
        val plan = File(app.appFolder.convertToTaskFolder(file), "plan.txt").apply { writeText("Roses first") }
        // sendFile is true and the entry belongs to the signed-in login, the two conditions
        // moveFiles checks before it uploads.
        db.insertTaskFile(TaskFileEntity(null, file, task.uid.lowercase(), UUID.randomUUID().toString(), login, 1L,
            "plan.txt", 11L, 1, 0, 1, 1, 1, 1, sendFile = true))
        // The flag is static, so it holds for the SynchronizationNew built inside sync().
        SynchronizationNew.setBigSync(true)
        sync()

        // Finds the server's copy of an object by uid, ignoring case.
        fun stored(section: String, uid: String) =
            server.storedObjects(login, section).firstOrNull { it.get("UID").asString.equals(uid, true) }
        assertEquals("Garden", stored("prjs", project.id.toString())!!.get("Name").asString)
        assertEquals("Water the roses", stored("tasks", task.uid)!!.get("Name").asString)
        assertEquals("Every evening", stored("task_msgs", comment.id.toString())!!.get("Message").asString)
        // Once the server stores the task, it gets a nonzero usn, so later putalls leave it out.
        assertNotEquals(0, db.getLTaskByUid(task.uid)!!.usnEntity)
        val sent = db.getTaskFilesList().single { it.id == file }
        // After the upload, moveFiles stores the version the server returned (2) and clears
        // sendFile, so the file is not sent again.
        assertEquals(false to 2, sent.sendFile to sent.fileVersion)
        // not here (as on a new device): the next big sync fetches it, once
        db.updateTaskFileExists(0, sent.fileId!!)
        plan.delete()
        sync()
        assertEquals("Roses first" to true, plan.readText() to db.getTaskFilesList().single().fileExist)

        assertNotNull(stored("tags", category.id.toString()))

        // The other device adds a task and removes this one and the category; this device deletes the project.
        val session = secondSession()
        val fromWeb = LTask().apply {
            setUid(UUID.randomUUID().toString()); setName("Buy seeds"); setEmailCustomer(login); setEmailPerformer(login)
        }
        val put = secondDevice("putall", JsonObject().apply {
            addProperty("str_uid_session", session)
            // The second device sends a new task and, in the same putall, removal lists that carry
            // only a UID.
            add("tasks", JsonArray().apply { add(fromWeb.lionEntityJson) })
            add("tasks_to_remove", JsonArray().apply { add(JsonObject().apply { addProperty("UID", task.uid) }) })
            add("tags_to_remove", JsonArray().apply { add(JsonObject().apply { addProperty("UID", category.id.toString()) }) })
        })
        assertEquals(0, put.get("error_code").asInt)
        // Queues the project's deletion under its server class; putAll sends the queued deletions
        // for the classes in DELETED_INFO, then the local row is removed.
        GaldeRaRoomDatabase.getInstance(app).uidToDeleteDao()
            .insert(UidToDeleteEntity(null, project.id.toString(), project.serverClass))
        db.deleteProject(project.toProjectEntity())
        // One sync sends this device's deletion and fetches the second device's changes.
        sync()

        assertEquals("Buy seeds", db.getLTaskByUid(fromWeb.uid)!!.name)
        assertNull(db.getLTaskByUid(task.uid))
        // The category removed on the other device is gone here too.
        assertNull(db.getCategoryByUUId(category.id.toString()))
        assertTrue(server.deletedUids(login, "prjs").any { it.equals(project.id.toString(), true) })
        assertNotNull(stored("tasks", fromWeb.uid))
    }
}
