package com.renvera.galdera.data_providers.network

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network_json.NetworkService
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.utils.Utils
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/**
 * Fetches one file's content from the server (api.ashx?action=downloadfile) into [folder].
 * Type 0: a task or contact file keyed by its FileUID, saved under [name]. Type 1: an employee's
 * photo keyed by the emp UID, saved as "cache_" + [name] (the employee's login).
 */
class DownloadFile(
    private val context: Context,
    private val uid: String?,
    private val name: String?,
    private val user: GaldeRaUser,
    private val folder: File,
    private val type: Int
) {

    /**
     * Blocking: run it off the main thread. Returns true when the file was saved; a missing file
     * on the server or a failed request leaves any file already there untouched.
     */
    fun downloadFile(): Boolean {
        // Without a uid there is nothing to ask for, and without a name nothing to save under.
        if (uid.isNullOrEmpty() || name.isNullOrEmpty()) return false
        val url = fileUrl("downloadfile", user).addQueryParameter("type", type.toString())
            .addQueryParameter("uid", uid).build()
        // The query carries every parameter, and OkHttp needs a body for POST, so the body is
        // empty.
        val request = Request.Builder().url(url).post(RequestBody.create(null, ByteArray(0))).build()
        try {
            client.newCall(request).execute().use { response ->
                val body = response.body()
                // This returns before anything is written, so a file already in the folder stays
                // as it was.
                if (!response.isSuccessful || body == null) {
                    Utils.writeToFullLog("SYNC Download file $uid failed: HTTP ${response.code()}", context)
                    return false
                }
                folder.mkdirs()
                val target = File(folder, if (type == 1) "cache_$name" else name)
                // The content goes to a .part file first, so a transfer that breaks midway never
                // leaves a partial file under the target name.
                val part = File(folder, target.name + ".part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                // renameTo is not guaranteed to replace an existing file, so the old one is
                // removed first; a failed rename returns false.
                target.delete()
                return part.renameTo(target)
            }
        } catch (e: Exception) {
            Utils.writeToFullLog("SYNC Download file $uid failed: ${e.message}", context)
            return false
        }
    }

    companion object {
        /**
         * One client serves both downloads and UploadFile, so they share its connection pool.
         */
        internal val client = OkHttpClient()

        /**
         * api.ashx?action=[action] with the stored session, or the user's login and password when
         * there is none.
         */
        internal fun fileUrl(action: String, user: GaldeRaUser): HttpUrl.Builder {
            val builder = HttpUrl.get(NetworkService.apiBaseUrl()).newBuilder()
                .addPathSegment("api.ashx").addQueryParameter("action", action)
            val session = LTSettings.getInstance().sessionUUID
            // A stored session wins; the login and password go in the query only when no session
            // is stored.
            if (!session.isNullOrEmpty()) {
                builder.addQueryParameter("str_uid_session", session)
            } else {
                builder.addQueryParameter("login", user.name).addQueryParameter("password", user.password)
            }
            return builder
        }
    }
}
