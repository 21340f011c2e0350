/*
 * Stand-in for the app's sync server, which can't be reached from here: a small working replacement that runs
 * in-process on 127.0.0.1 (JDK HttpServer, Gson), keeps its state in memory (SyncState) and answers what the
 * app's own request and response classes send and read. It grants no paid licence: every organisation is
 * free (licence key "", count "", no end date) unless a test calls setLicense; no endpoint changes a licence.
 *
 * Bases: apiBaseUrl = http://127.0.0.1:PORT/ver2/ (JSON API), webBaseUrl = http://127.0.0.1:PORT/ (web API,
 * push tokens, purchases). Wire conventions: own emp UID "current_user" (the app's 62153549-...-981338ad626d),
 * default marker "default" (the app's 0F9F5BEE-...-3136EE5AF672), dates "dd.MM.yyyy HH:mm:ss" UTC.
 *
 * POST {api}api.ashx?action=X, JSON body (plain or Content-Encoding: gzip); JSON reply, always HTTP 200, with
 * error_code (0 ok; 3 wrong credentials, 6 licence ended, 10 user exists, 11 bad e-mail, 14 frozen, 16 over the
 * employee limit, 24 unconfirmed, 25 unknown session, 26 API disabled) and error_string. Auth: str_uid_session
 * (any case) or name/login + password.
 *   checklogin {login} -> {result: "yes"|"no"}
 *   createuser {username, email, password, cid, ...} -> {login, password}; joins the inviting team if invited;
 *       stores the user's own emp (UID current_user, Login, Title = username)
 *   createsession {name, password, push_token} -> {uid_session}
 *   verifyuser {auth} -> count_bytes, available_bytes, userid, create_date, end_date, employees [{name, email,
 *       invite "1"/"0", phone}] (a member's name and phone: its own emp's Title and Phone), license {key, count},
 *       org_info, invite_info (once after joining by invite),
 *       settings (12 values + usn_*; a value never put is "" with usn "0"), offer and add-in fields ""
 *   putall {auth, <section>: [entity JSON], <x>_to_remove: [{UID}], settings, push_token} -> per section
 *       list_change_objects (stored JSON, new "usn"), list_failed_objects [{uid, error_string}] (UID deleted on
 *       the server), list_delete_objects (removals done + failed UIDs), list_process_deleted []
 *   getsessionchanges {auth} -> str_order and every section: list_add_objects (changed after the session's
 *       acknowledged order by others), list_delete_objects (tombstones), list_send_objects, list_process_deleted;
 *       files.list_send_objects = FileUIDs of the caller's file records whose content must be uploaded,
 *       files.list_delete_objects = FileUIDs whose content is gone, emps_fotos.list_need_download_objects
 *   clearsessionchanges {str_uid_session, str_order}; processall {auth, ver_X [{UID, usn}], rem_X [{UID}],
 *       clear_session_changes {str_order}} -> per section as getsessionchanges, plus clear_session_response
 *   GetUserStat {login, password} -> employees [{email, assigments [{customeremail, date, valuenegative,
 *       valuepositive}]}]: per team member, per EmailCustomer and day, tasks done by TermEnd / late or overdue
 *   changepassword {name, old_password, new_password} (3 when the old one is wrong)
 *   addemp2 {login, password, name, email} (11 bad e-mail, 16 / 34 "It is required to buy workplaces" over the
 *       workplaces, 34 other text: another organisation or not the director, 6 licence ended)
 *   setevent {events: [...]} (analytics) -> error fields only; an unknown action -> 2
 * Files (for the app's UploadFile / DownloadFile; auth in the query as str_uid_session or login + password):
 *   POST {api}api.ashx?action=uploadfile&type=T&uid=U&filename=N&version=V, body = the file's bytes ->
 *       {error_code, error_string, version}: the new FileVersion (4 over the byte quota). type 0: task or contact
 *       file keyed by FileUID; type 1: employee photo keyed by emp UID ("current_user" = the caller).
 *   POST {api}api.ashx?action=downloadfile&type=T&uid=U -> 200 with the bytes (header X-File-Version), or 404
 *       (no such file) / 403 (auth) with a JSON error.
 * Web and stand-ins: POST {web}api/user/getinfobycid (form system, res) -> a client id as text;
 *   POST {web}Pushing/androidtoken.ashx (form token, email, session) and {web}pushing/android/deletetoken.ashx
 *   (form token) -> "ok"; POST {web}api2.0?module=order&action=googlesubscribewebhook -> error fields only.
 */
package com.renvera.galdera.localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Date
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

class LocalSyncServer {
    private val state = SyncState()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: error("LocalSyncServer is not started")
    val apiBaseUrl: String get() = "http://127.0.0.1:$port/ver2/"
    val webBaseUrl: String get() = "http://127.0.0.1:$port/"

    /** Starts on a free port of 127.0.0.1; see apiBaseUrl and webBaseUrl. */
    @Synchronized
    fun start(): LocalSyncServer {
        if (server != null) return this
        val threads = Executors.newCachedThreadPool { Thread(it, "local-sync-server").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            executor = threads
            createContext("/") { handle(it) }
            start()
        }
        pool = threads
        return this
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    // region test hooks

    /** Gives [login]'s organisation a licence; only tests call this. An empty key is a free licence. */
    fun setLicense(login: String, key: String, count: Int, endDate: Date?, availableBytes: Long = FREE_BYTES) {
        synchronized(state) { account(login).org.licence = Licence(key, count, endDate, availableBytes) }
    }

    /** Frozen gives 14, unconfirmed 24, API disabled 26 to the account's calls. */
    fun setAccountState(login: String, frozen: Boolean = false, confirmed: Boolean = true, apiDisabled: Boolean = false) {
        synchronized(state) {
            account(login).apply { this.frozen = frozen; this.confirmed = confirmed; this.apiDisabled = apiDisabled }
        }
    }

    /** Copies of the live objects of a section ("tasks", "prjs", "task_msgs", ...) in [login]'s organisation. */
    fun storedObjects(login: String, section: String): List<JsonObject> = synchronized(state) {
        account(login).org.section(section).values.mapNotNull { it.json?.deepCopy() }
    }

    /** UIDs deleted in a section of [login]'s organisation. */
    fun deletedUids(login: String, section: String): List<String> = synchronized(state) {
        account(login).org.section(section).values.filter { it.json == null }.map { it.uid }
    }

    private fun account(login: String) = state.accounts[login.trim().lowercase()] ?: error("No account $login")

    // endregion

    private class HttpReply(val status: Int, val type: String, val body: ByteArray, val version: Int? = null)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val raw = ex.requestBody.readBytes()
            val gzip = ex.requestHeaders.getFirst("Content-Encoding").equals("gzip", true)
            val body = if (gzip && raw.isNotEmpty()) GZIPInputStream(raw.inputStream()).readBytes() else raw
            synchronized(state) { route(ex.requestURI.path.lowercase(), form(ex.requestURI.rawQuery), body) }
        } catch (e: Exception) {
            json(reply(7, e.toString()), 500)
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.version?.let { ex.responseHeaders.add("X-File-Version", it.toString()) }
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.write(reply.body)
        ex.close()
    }

    private fun route(path: String, query: Map<String, String>, body: ByteArray): HttpReply = when {
        path.endsWith("/api.ashx") -> api(query["action"].orEmpty().lowercase(), query, body)
        path.endsWith("/api/user/getinfobycid") -> text(UUID.randomUUID().toString())
        path.endsWith("/androidtoken.ashx") -> text(state.pushToken(form(String(body))))
        path.endsWith("/deletetoken.ashx") -> text(state.deleteToken(form(String(body))))
        path.endsWith("/api2.0") -> json(reply(0))
        else -> json(reply(2, "Unknown path $path"), 404)
    }

    private fun api(action: String, query: Map<String, String>, body: ByteArray): HttpReply {
        if (action == "uploadfile") return json(state.upload(query, body))
        if (action == "downloadfile") {
            val (file, error) = state.download(query)
            val code = error.get("error_code").asInt
            return if (file != null) HttpReply(200, "application/octet-stream", file.bytes!!, file.version)
            else json(error, if (code == 29) 404 else 403)
        }
        val text = String(body, Charsets.UTF_8)
        val req = if (text.isBlank()) JsonObject() else JsonParser.parseString(text) as? JsonObject ?: JsonObject()
        return json(when (action) {
            "checklogin" -> state.checkLogin(req)
            "createuser" -> state.createUser(req)
            "createsession" -> state.createSession(req)
            "verifyuser" -> state.verifyUser(req)
            "getsessionchanges" -> state.getSessionChanges(req)
            "clearsessionchanges" -> state.clearSessionChanges(req)
            "putall" -> state.putAll(req)
            "processall" -> state.processAll(req)
            "getuserstat" -> state.productivity(req)
            "changepassword" -> state.changePassword(req)
            "addemp2" -> state.addEmployee(req)
            "setevent" -> reply(0)
            else -> reply(2, "Unknown action $action")
        })
    }

    private fun json(o: JsonObject, status: Int = 200) =
        HttpReply(status, "application/json; charset=utf-8", o.toString().toByteArray(Charsets.UTF_8))

    private fun text(s: String) = HttpReply(200, "text/plain; charset=utf-8", s.toByteArray(Charsets.UTF_8))

    private fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val k = if (i < 0) it else it.substring(0, i)
        URLDecoder.decode(k, "UTF-8") to if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }
}
