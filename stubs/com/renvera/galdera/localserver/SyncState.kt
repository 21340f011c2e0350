/*
 * Stand-in for the app's sync server (its stored state and the answers to each action); it replaces that
 * server, which can't be reached from here. Written from the app's own request and response classes
 * (data_providers/network_json, restapi, instance_sync). HTTP, endpoints and test hooks: LocalSyncServer.
 * It grants no paid licence: an organisation's licence is free until a test calls LocalSyncServer.setLicense.
 */
package com.renvera.galdera.localserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal const val CURRENT_USER = "current_user"
internal const val CURRENT_USER_UID = "62153549-9817-431b-b2ee-981338ad626d"
internal const val DEFAULT_MARKER = "default"
internal const val DEFAULT_MARKER_UID = "0F9F5BEE-ED84-4E73-A7F3-3136EE5AF672"
internal const val FREE_WORKPLACES = 1
internal const val FREE_BYTES = 100L * 1024 * 1024

/** Sections of putall and getsessionchanges; the second value is the putall key of its removals. */
private val SECTIONS = linkedMapOf(
    "tags" to "tags_to_remove", "prjs" to "projects_to_remove", "boards" to "boards_to_remove",
    "cards" to "cards_to_remove", "card_files" to "card_files_to_remove", "card_msgs" to "card_msgs_to_remove",
    "filters" to null, "markers" to "markers_to_remove", "labels" to null, "tasks" to "tasks_to_remove",
    "task_labels" to null, "task_msgs" to null, "task_files" to "task_files_to_remove",
    "emps" to "emps_to_remove", "users_groups" to null, "notifications" to null
)
/** Sections the app reads as ChangesResponse in a putall reply (no list_change_objects). */
private val PLAIN_PUT_SECTIONS = setOf("filters", "labels", "task_labels", "users_groups")
/** Sections of processall ("ver_X" / "rem_X" in the request). */
private val RECONCILED = listOf(
    "tags", "prjs", "markers", "tasks", "task_msgs", "task_files", "emps", "notifications", "boards", "cards",
    "card_files", "card_msgs", "contacts", "contacts_groups", "contact_files"
)
/** Sections whose list_process_deleted the app reads as [{uid, error_string}]; the others as UID strings. */
private val CHANGED_OBJECT_SECTIONS = setOf("tasks", "task_files", "card_files", "contact_files", "files")
private val SETTINGS = listOf(
    "add_task_to_begin", "cal_number_of_first_week", "cal_show_week_number", "nav_show_tags", "nav_show_overdue",
    "nav_show_summary", "nav_show_emps", "nav_show_markers", "language", "stopwatch", "cal_work_time",
    "reminders_in_n_minutes"
)
private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
private val MESSAGES = mapOf(
    2 to "Invalid parameter", 3 to "Invalid name or password", 4 to "No memory on server",
    6 to "Sync period is over", 10 to "User already exists", 11 to "Invalid e-mail", 14 to "User is locked",
    16 to "Employee limit is reached", 23 to "Invalid data", 24 to "Registration is not confirmed",
    25 to "No user with this session", 26 to "API is disabled", 27 to "Password is empty", 29 to "No data"
)

internal class Licence(
    val key: String = "", val count: Int = 0, val endDate: Date? = null, val availableBytes: Long = FREE_BYTES
) {
    val paid get() = key.isNotEmpty()
    val expired get() = endDate != null && endDate.before(Date())
}

internal class Org {
    val uid = UUID.randomUUID().toString()
    var name = ""
    val members = mutableListOf<Account>()
    /** Invited e-mails (lower case) not registered yet. */
    val invites = LinkedHashMap<String, Invite>()
    var licence = Licence()
    /** Rises by one for every stored change; a session's str_order is a value of it. */
    var usn = 0L
    val objects = HashMap<String, LinkedHashMap<String, Entry>>()
    /** File contents by "TYPE:UID" in upper case: type 0 by FileUID, type 1 (employee photo) by emp UID. */
    val files = HashMap<String, StoredFile>()

    fun section(key: String) = objects.getOrPut(key) { LinkedHashMap() }
    fun bytes() = files.values.sumOf { it.bytes?.size?.toLong() ?: 0L }
}

internal class Account(val login: String, var password: String, val name: String, val cid: String, val org: Org) {
    /** The account's user id, also its emp UID (the app's "current_user"). */
    val uid = UUID.randomUUID().toString()
    val created = Date()
    var frozen = false
    /**
     * A new account starts confirmed, so it can sign in at once, with no confirmation step behind
     * error 24.
     */
    var confirmed = true
    var apiDisabled = false
    var inviteUid = ""
    var inviteShown = true
    val settings = JsonObject()
}

internal class Invite(val name: String, val email: String, val uid: String = UUID.randomUUID().toString())

/** A stored object; json == null is a tombstone. session is the session that made the last change. */
internal class Entry(val uid: String, val json: JsonObject?, val usn: Long, val session: String?)

internal class StoredFile(
    val type: Int, val uid: String, var name: String, var bytes: ByteArray?, var version: Int,
    var usn: Long, var session: String?, var creator: String
)

internal class Session(val uid: String, val account: Account, var pushToken: String) {
    var ack = 0L
}

internal class Caller(val account: Account?, val session: Session?, val code: Int) {
    val ok get() = account != null && code == 0
}

internal class SyncState {
    val orgs = mutableListOf<Org>()
    val accounts = HashMap<String, Account>()
    val sessions = HashMap<String, Session>()

    // region accounts

    fun caller(req: JsonObject): Caller {
        val sid = req.str("str_uid_session")
        if (sid.isNotEmpty()) {
            val s = sessions[sid.uppercase()] ?: return Caller(null, null, 25)
            return Caller(s.account, s, access(s.account))
        }
        val acc = accounts[req.str("login").ifEmpty { req.str("name") }.trim().lowercase()]
        if (acc == null || acc.password != req.str("password")) return Caller(null, null, 3)
        return Caller(acc, null, access(acc))
    }

    private fun access(a: Account): Int = when {
        a.frozen -> 14
        !a.confirmed -> 24
        a.apiDisabled -> 26
        a.org.members.indexOf(a) >= workplaces(a.org) -> 16
        a.org.licence.expired -> 6
        else -> 0
    }

    private fun workplaces(o: Org) = if (o.licence.paid) maxOf(1, o.licence.count) else FREE_WORKPLACES

    fun checkLogin(req: JsonObject) = reply(0).apply {
        addProperty("result", if (accounts.containsKey(req.str("login").trim().lowercase())) "yes" else "no")
    }

    fun createUser(req: JsonObject): JsonObject {
        val email = req.str("email").trim().lowercase()
        val password = req.str("password")
        val code = when {
            !EMAIL.matches(email) -> 11
            accounts.containsKey(email) -> 10
            password.isEmpty() -> 27
            else -> 0
        }
        if (code == 0) {
            val invited = orgs.firstOrNull { it.invites.containsKey(email) }
            val org = invited ?: Org().also { orgs += it }
            val acc = Account(email, password, req.str("username"), req.str("cid"), org)
            org.members += acc
            accounts[email] = acc
            put(acc, "emps", obj("UID" to acc.uid, "Login" to email, "Title" to acc.name), null)
            invited?.invites?.remove(email)?.let { acc.inviteUid = it.uid; acc.inviteShown = false }
        }
        return reply(code).apply { addProperty("login", email); addProperty("password", password) }
    }

    fun createSession(req: JsonObject): JsonObject {
        val c = caller(JsonObject().apply { addProperty("name", req.str("name")); addProperty("password", req.str("password")) })
        val acc = c.account
        if (acc == null || c.code == 14 || c.code == 24 || c.code == 26) {
            return reply(c.code).apply { addProperty("uid_session", "") }
        }
        val s = Session(UUID.randomUUID().toString(), acc, req.str("push_token"))
        sessions[s.uid.uppercase()] = s
        return reply(0).apply { addProperty("uid_session", s.uid) }
    }

    fun verifyUser(req: JsonObject): JsonObject {
        val c = caller(req)
        val a = c.account
        val org = a?.org
        val lic = org?.licence
        val director = org?.members?.firstOrNull()
        val out = reply(c.code)
        out.addProperty("count_bytes", (org?.bytes() ?: 0L).toString())
        out.addProperty("available_bytes", (lic?.availableBytes ?: 0L).toString())
        out.addProperty("userid", a?.uid ?: "")
        out.addProperty("create_date", a?.let { fmt(it.created) } ?: "")
        out.addProperty("end_date", lic?.endDate?.let { fmt(it) } ?: "")
        // No add-ins, no special offer and no offer banner are kept by this stand-in.
        for (k in listOf("special_offer_date", "addins", "mode", "offer_datebegin", "offer_dateend",
            "offer_textru", "offer_texten", "offer_linkru", "offer_linken")) out.addProperty(k, "")
        out.add("employees", JsonArray().apply {
            if (org != null) {
                org.members.forEach { add(employee(name(it), it.login, "0", own(it, "Phone"))) }
                org.invites.values.forEach { add(employee(it.name, it.email, "1", "")) }
            }
        })
        out.add("license", obj("key" to (lic?.key ?: ""), "count" to if (lic != null && lic.paid) lic.count.toString() else ""))
        out.add("org_info", obj(
            "name_org" to (org?.name ?: ""), "email_director" to (director?.login ?: ""),
            "name_director" to (director?.let { name(it) } ?: ""),
            "str_usn_foto" to (director?.let { org!!.files[key(1, it.uid)]?.version }?.toString() ?: "0"),
            "org_uid" to (org?.uid ?: "")
        ))
        val invite = a != null && a.inviteUid.isNotEmpty() && !a.inviteShown && (c.code == 0 || c.code == 6)
        if (invite) a!!.inviteShown = true
        out.add("invite_info", obj(
            "email_director" to if (invite) director!!.login else "", "name_director" to if (invite) name(director!!) else "",
            "uid_invite" to if (invite) a!!.inviteUid else ""
        ))
        out.add("settings", JsonObject().apply {
            SETTINGS.forEach { addProperty(it, a?.settings?.str(it) ?: "") }
            SETTINGS.forEach { addProperty("usn_$it", a?.settings?.str("usn_$it")?.ifEmpty { null } ?: "0") }
        })
        return out
    }

    private fun employee(name: String, email: String, invite: String, phone: String) =
        obj("name" to name, "email" to email, "invite" to invite, "phone" to phone)

    /** A field of the account's own emp record (created with the account, changed by its putall). */
    private fun own(a: Account, field: String) = a.org.section("emps")[a.uid.uppercase()]?.json?.str(field) ?: ""

    private fun name(a: Account) = own(a, "Title").ifEmpty { a.name }

    fun changePassword(req: JsonObject): JsonObject {
        val acc = accounts[req.str("name").trim().lowercase()]
        val code = when {
            acc == null || acc.password != req.str("old_password") -> 3
            req.str("new_password").isEmpty() -> 27
            else -> 0
        }
        if (code == 0) acc!!.password = req.str("new_password")
        return reply(code)
    }

    fun addEmployee(req: JsonObject): JsonObject {
        val c = caller(req)
        if (!c.ok) return reply(c.code)
        val org = c.account!!.org
        val email = req.str("email").trim().lowercase()
        val other = accounts[email]?.org
        return when {
            !EMAIL.matches(email) -> reply(11)
            org.members.any { it.login == email } || org.invites.containsKey(email) -> reply(0)
            other != null -> reply(34, "The user belongs to another organisation")
            org.members.first() != c.account -> reply(34, "Only the director can add employees")
            org.members.size + org.invites.size >= workplaces(org) ->
                if (org.licence.paid) reply(16) else reply(34, "It is required to buy workplaces")
            else -> reply(0).also { org.invites[email] = Invite(req.str("name"), email) }
        }
    }

    private fun mergeSettings(a: Account, s: JsonObject) {
        for (k in SETTINGS) {
            if (!s.has(k) || (a.settings.has(k) && a.settings.str(k) == s.str(k))) continue
            val usn = maxOf((a.settings.str("usn_$k").toLongOrNull() ?: 0L) + 1, s.str("usn_$k").toLongOrNull() ?: 0L)
            a.settings.addProperty(k, s.str(k))
            a.settings.addProperty("usn_$k", usn.toString())
        }
    }

    // endregion
    // region objects

    fun putAll(req: JsonObject): JsonObject {
        val c = caller(req)
        val out = reply(c.code)
        for ((sec, removeKey) in SECTIONS) {
            if (sec in PLAIN_PUT_SECTIONS) { out.add(sec, changes()); continue }
            val changed = JsonArray()
            val failed = JsonArray()
            val deleted = mutableListOf<String>()
            if (c.ok) {
                val a = c.account!!
                removeKey?.let { k ->
                    req.arr(k).mapNotNull { (it as? JsonObject)?.str("UID") }.filter { it.isNotEmpty() }.forEach {
                        remove(a, sec, it, c.session)
                        deleted += it
                    }
                }
                for (o in req.arr(sec).filterIsInstance<JsonObject>()) {
                    val uid = o.str("UID")
                    if (uid.isEmpty()) continue
                    val stored = put(a, sec, o, c.session)
                    if (stored != null) changed.add(outward(stored, sec, a))
                    else { failed.add(obj("uid" to uid, "error_string" to "The object is deleted")); deleted += uid }
                }
            }
            out.add(sec, JsonObject().apply {
                add("list_change_objects", changed)
                add("list_failed_objects", failed)
                add("list_delete_objects", strings(deleted))
                add("list_process_deleted", JsonArray())
            })
        }
        if (c.ok) {
            val settings = req.get("settings")
            val s = if (settings?.isJsonPrimitive != true) settings
                else runCatching { JsonParser.parseString(settings.asString) }.getOrNull()
            if (s is JsonObject) mergeSettings(c.account!!, s)
            if (req.has("push_token")) c.session?.pushToken = req.str("push_token")
        }
        return out
    }

    /** Stores a copy of [src] with a new usn and returns it, or null when its UID is a tombstone. */
    private fun put(a: Account, sec: String, src: JsonObject, session: Session?): JsonObject? {
        val o = src.deepCopy()
        for ((k, v) in src.entrySet()) {
            if (v.isJsonPrimitive && v.asString == "null") o.add(k, JsonNull.INSTANCE)
            if ((k == "UidMarker" || k == "UidUserMarker" || (sec == "markers" && k == "UID")) &&
                v.isJsonPrimitive && v.asString.equals(DEFAULT_MARKER_UID, true)) o.addProperty(k, DEFAULT_MARKER)
        }
        val uid = inward(sec, o.str("UID"), a)
        o.addProperty("UID", uid)
        val map = a.org.section(sec)
        val old = map[uid.uppercase()]
        if (old != null && old.json == null) return null
        o.addProperty("usn", ++a.org.usn)
        map[uid.uppercase()] = Entry(old?.uid ?: uid, o, a.org.usn, session?.uid)
        return o
    }

    private fun remove(a: Account, sec: String, rawUid: String, session: Session?) {
        val uid = inward(sec, rawUid, a)
        val map = a.org.section(sec)
        val old = map[uid.uppercase()]
        if (old != null && old.json == null) return
        map[uid.uppercase()] = Entry(old?.uid ?: uid, null, ++a.org.usn, session?.uid)
        val fileUid = old?.json?.str("FileUID") ?: ""
        if ((sec == "task_files" || sec == "card_files") && fileUid.isNotEmpty()) {
            val used = listOf("task_files", "card_files").any { s ->
                a.org.section(s).values.any { it.json?.str("FileUID").equals(fileUid, true) }
            }
            val f = a.org.files[key(0, fileUid)]
            if (!used && f?.bytes != null) {
                f.bytes = null
                f.usn = ++a.org.usn
                f.session = session?.uid
            }
        }
    }

    /** The caller's own emp travels as "current_user"; the store keeps it under the account's UID. */
    private fun inward(sec: String, uid: String, a: Account) =
        if (sec == "emps" && (uid.equals(CURRENT_USER, true) || uid.equals(CURRENT_USER_UID, true))) a.uid else uid

    private fun outwardUid(sec: String, uid: String, a: Account) =
        if ((sec == "emps" || sec == "emps_fotos") && uid.equals(a.uid, true)) CURRENT_USER else uid

    private fun outward(o: JsonObject, sec: String, a: Account) =
        o.deepCopy().apply { addProperty("UID", outwardUid(sec, o.str("UID"), a)) }

    fun getSessionChanges(req: JsonObject): JsonObject {
        val c = caller(req)
        val s = c.session
        val out = reply(c.code)
        if (!c.ok) out.add("clear_session_response", reply(c.code))
        out.addProperty("str_order", (if (c.ok) c.account!!.org.usn else s?.ack ?: 0L).toString())
        val since = s?.ack ?: 0L
        for (sec in SECTIONS.keys) {
            if (!c.ok) { out.add(sec, changes()); continue }
            val a = c.account!!
            val list = a.org.section(sec).values.filter { it.usn > since && (s == null || it.session != s.uid) }
                .sortedBy { it.usn }
            out.add(sec, changes(
                deleted = list.filter { it.json == null }.map { outwardUid(sec, it.uid, a) },
                added = list.mapNotNull { e -> e.json?.let { outward(it, sec, a) } }
            ))
        }
        val files = if (c.ok) c.account!!.org.files.values.filter { it.usn > since && (s == null || it.session != s.uid) }
            else emptyList()
        out.add("files", changes(
            deleted = files.filter { it.type == 0 && it.bytes == null }.map { it.uid },
            send = if (c.ok) pendingUploads(c.account!!) else emptyList()
        ).apply { remove("list_add_objects") })
        out.add("emps_fotos", JsonObject().apply {
            add("list_send_objects", JsonArray())
            add("list_need_download_objects",
                strings(files.filter { it.type == 1 && it.bytes != null }.map { outwardUid("emps_fotos", it.uid, c.account!!) }))
        })
        return out
    }

    /** FileUIDs of the caller's file records whose content this server lacks or holds in an older version. */
    private fun pendingUploads(a: Account) = listOf("task_files", "card_files").flatMap { a.org.section(it).values }
        .mapNotNull { it.json }.filter { it.str("EmailCreator").equals(a.login, true) && it.str("FileUID").isNotEmpty() }
        .filter { j ->
            val f = a.org.files[key(0, j.str("FileUID"))]
            f?.bytes == null || f.version < (j.str("FileVersion").toIntOrNull() ?: 0)
        }.map { it.str("FileUID") }.distinct()

    fun clearSessionChanges(req: JsonObject): JsonObject {
        val s = sessions[req.str("str_uid_session").uppercase()] ?: return reply(25)
        val order = req.str("str_order").toLongOrNull() ?: return reply(23)
        s.ack = maxOf(s.ack, minOf(order, s.account.org.usn))
        return reply(0)
    }

    /** The older full reconcile: the client's "ver_X" [{UID, usn}] and "rem_X" [{UID}] against the store. */
    fun processAll(req: JsonObject): JsonObject {
        val c = caller(req)
        val out = reply(c.code)
        val a = c.account
        for (sec in RECONCILED) {
            if (!c.ok) { out.add(sec, changes()); continue }
            val map = a!!.org.section(sec)
            val processed = req.arr("rem_$sec").mapNotNull { (it as? JsonObject)?.str("UID") }.filter { it.isNotEmpty() }
            processed.forEach { remove(a, sec, it, c.session) }
            val seen = HashSet<String>()
            val send = mutableListOf<String>()
            val deleted = mutableListOf<String>()
            val added = mutableListOf<Entry>()
            for (v in req.arr("ver_$sec").filterIsInstance<JsonObject>()) {
                val uid = inward(sec, v.str("UID"), a)
                if (uid.isEmpty() || !seen.add(uid.uppercase())) continue
                val e = map[uid.uppercase()]
                val usn = v.str("usn").toLongOrNull() ?: 0L
                when {
                    e == null -> send += v.str("UID")
                    e.json == null -> deleted += v.str("UID")
                    sec == "notifications" -> if (v.str("Readed") == "1" && e.json.str("Readed") != "1")
                        put(a, sec, e.json.deepCopy().apply { addProperty("Readed", 1) }, c.session)
                    usn == 0L || usn > e.usn -> send += v.str("UID")
                    e.usn > usn -> added += e
                }
            }
            added += map.values.filter { it.json != null && it.uid.uppercase() !in seen }
            out.add(sec, changes(deleted, send, processedList(sec, processed),
                added.sortedBy { it.usn }.map { outward(it.json!!, sec, a) }))
        }
        out.add("files", if (c.ok) reconcileFiles(req, a!!, c.session) else changes().apply { remove("list_add_objects") })
        out.add("emps_fotos", JsonObject().apply {
            val send = mutableListOf<String>()
            val download = mutableListOf<String>()
            if (c.ok) for (v in req.arr("ver_emps_fotos").filterIsInstance<JsonObject>()) {
                val f = a!!.org.files[key(1, inward("emps", v.str("UID"), a))]
                val usn = v.str("usn").toIntOrNull() ?: 0
                if (f?.bytes != null && f.version > usn) download += v.str("UID")
                if (usn > (f?.takeIf { it.bytes != null }?.version ?: 0)) send += v.str("UID")
            }
            add("list_send_objects", strings(send))
            add("list_need_download_objects", strings(download))
        })
        val clear = req.get("clear_session_changes")
        if (clear is JsonObject || !c.ok) {
            val s = c.session
            val order = (clear as? JsonObject)?.str("str_order")?.toLongOrNull() ?: 0L
            if (c.ok && s != null) s.ack = maxOf(s.ack, minOf(order, a!!.org.usn))
            out.add("clear_session_response", reply(if (c.ok && s == null) 25 else c.code))
        }
        if (c.ok && req.has("push_token")) c.session?.pushToken = req.str("push_token")
        return out
    }

    private fun reconcileFiles(req: JsonObject, a: Account, session: Session?): JsonObject {
        val processed = req.arr("rem_files").mapNotNull { (it as? JsonObject)?.str("UID") }.filter { it.isNotEmpty() }
        for (uid in processed) a.org.files[key(0, uid)]?.takeIf { it.bytes != null }?.let {
            it.bytes = null; it.usn = ++a.org.usn; it.session = session?.uid
        }
        val send = mutableListOf<String>()
        val deleted = mutableListOf<String>()
        for (v in req.arr("ver_files").filterIsInstance<JsonObject>()) {
            val f = a.org.files[key(0, v.str("UID"))]
            when {
                f != null && f.bytes == null -> deleted += v.str("UID")
                f == null || (v.str("usn").toIntOrNull() ?: 0) > f.version -> send += v.str("UID")
            }
        }
        return changes(deleted, send, processedList("files", processed)).apply { remove("list_add_objects") }
    }

    private fun processedList(sec: String, uids: List<String>) =
        if (sec in CHANGED_OBJECT_SECTIONS) JsonArray().apply { uids.forEach { add(obj("uid" to it, "error_string" to "")) } }
        else strings(uids)

    // endregion
    // region files, productivity, stand-ins

    fun upload(q: Map<String, String>, body: ByteArray): JsonObject {
        val c = caller(auth(q))
        if (!c.ok) return reply(c.code)
        val a = c.account!!
        val type = q["type"]?.toIntOrNull()
        val uid = if (type == 1) inward("emps", q["uid"].orEmpty(), a) else q["uid"].orEmpty()
        if ((type != 0 && type != 1) || uid.isEmpty()) return reply(2)
        val old = a.org.files[key(type, uid)]
        if (a.org.bytes() - (old?.bytes?.size ?: 0) + body.size > a.org.licence.availableBytes) return reply(4)
        val version = maxOf(old?.version ?: 0, q["version"]?.toIntOrNull() ?: 0) + 1
        a.org.files[key(type, uid)] =
            StoredFile(type, old?.uid ?: uid, q["filename"] ?: old?.name ?: "", body, version, ++a.org.usn,
                c.session?.uid, a.login)
        return reply(0).apply { addProperty("version", version) }
    }

    /** The stored file, or null with the JSON error to send. */
    fun download(q: Map<String, String>): Pair<StoredFile?, JsonObject> {
        val c = caller(auth(q))
        if (!c.ok) return null to reply(c.code)
        val type = q["type"]?.toIntOrNull() ?: -1
        val a = c.account!!
        val f = a.org.files[key(type, if (type == 1) inward("emps", q["uid"].orEmpty(), a) else q["uid"].orEmpty())]
        return if (f?.bytes != null) f to reply(0) else null to reply(29)
    }

    private fun auth(q: Map<String, String>) = JsonObject().apply {
        listOf("str_uid_session", "login", "name", "password").forEach { k -> q[k]?.let { addProperty(k, it) } }
    }

    /** Per team member: per customer and day, tasks done by their term (positive) and done late or overdue (negative). */
    fun productivity(req: JsonObject): JsonObject {
        val c = caller(req)
        val out = reply(c.code)
        val list = JsonArray()
        val a = c.account
        if (a != null && (c.code == 0 || c.code == 6)) {
            val now = System.currentTimeMillis()
            val tasks = a.org.section("tasks").values.mapNotNull { it.json }
            for (m in a.org.members) {
                val days = LinkedHashMap<Pair<String, String>, DoubleArray>()
                for (t in tasks.filter { it.str("EmailPerformer").equals(m.login, true) }) {
                    val done = time(t, "CompleteTime")
                    val term = time(t, "TermEnd")
                    val (day, good) = when {
                        done != null -> done to (term == null || done <= term)
                        term != null && term < now -> term to false
                        else -> continue
                    }
                    val customer = t.str("EmailCustomer").ifEmpty { m.login }
                    val v = days.getOrPut(customer to fmt(Date(day)).take(10)) { DoubleArray(2) }
                    v[if (good) 0 else 1] += 1.0
                }
                list.add(JsonObject().apply {
                    addProperty("email", m.login)
                    add("assigments", JsonArray().apply {
                        days.forEach { (k, v) ->
                            add(JsonObject().apply {
                                addProperty("customeremail", k.first)
                                addProperty("date", "${k.second} 00:00:00")
                                addProperty("valuenegative", v[1])
                                addProperty("valuepositive", v[0])
                            })
                        }
                    })
                })
            }
        }
        out.add("employees", list)
        return out
    }

    /** A task time sent as "dd.MM.yyyy HH:mm:ss" (UTC) or as epoch milliseconds; the app's no-date bounds give null. */
    private fun time(t: JsonObject, k: String): Long? {
        val s = t.str(k)
        val ms = s.toLongOrNull() ?: runCatching { format().parse(s)!!.time }.getOrNull() ?: return null
        return ms.takeIf { it > 0 && it < 221845478399000L }
    }

    fun pushToken(form: Map<String, String>): String {
        val s = sessions[form["session"].orEmpty().uppercase()] ?: return "error"
        s.pushToken = form["token"].orEmpty()
        return "ok"
    }

    fun deleteToken(form: Map<String, String>): String {
        val token = form["token"].orEmpty()
        sessions.values.filter { token.isNotEmpty() && it.pushToken == token }.forEach { it.pushToken = "" }
        return "ok"
    }

    // endregion

    private fun key(type: Int, uid: String) = "$type:${uid.uppercase()}"
}

internal fun reply(code: Int, text: String? = null) = JsonObject().apply {
    addProperty("error_code", code)
    addProperty("error_string", text ?: MESSAGES[code] ?: "")
}

private fun changes(
    deleted: List<String> = emptyList(), send: List<String> = emptyList(),
    processed: JsonArray = JsonArray(), added: List<JsonObject> = emptyList()
) = JsonObject().apply {
    add("list_delete_objects", strings(deleted))
    add("list_send_objects", strings(send))
    add("list_process_deleted", processed)
    add("list_add_objects", JsonArray().apply { added.forEach { add(it) } })
}

private fun obj(vararg p: Pair<String, String>) = JsonObject().apply { p.forEach { addProperty(it.first, it.second) } }

private fun strings(list: List<String>) = JsonArray().apply { list.forEach { add(it) } }

internal fun JsonObject.str(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

private fun JsonObject.arr(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

private fun format() = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

private fun fmt(d: Date) = format().format(d)
