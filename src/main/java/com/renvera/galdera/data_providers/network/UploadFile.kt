package com.renvera.galdera.data_providers.network

import android.content.Context
import com.google.gson.JsonParser
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.utils.Utils
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/**
 * Sends one file's content to the server (api.ashx?action=uploadfile). The file is [fileName] in
 * [appFolder]. Type 0: a task or contact file keyed by its FileUID [uid]; type 1: the user's photo
 * keyed by the emp UID. [version] is the FileVersion the device holds.
 */
class UploadFile(
    private val context: Context,
    private val user: GaldeRaUser,
    private val appFolder: File,
    private val names: StringBuilder,
    private val fileName: String,
    private val uid: String?,
    private val creator: String,
    private val version: Int,
    private val type: Int
) {

    /**
     * Blocking: run it off the main thread. Returns the new FileVersion the server gave the file,
     * or null when the file is missing here, the request failed or the server refused it. The
     * name of each file sent is added to [names].
     */
    fun uploadFile(): Int? {
        val file = File(appFolder, fileName)
        // A missing uid, or a path that is absent or not a regular file, returns null before any
        // request.
        if (uid.isNullOrEmpty() || !file.isFile) return null
        val url = DownloadFile.fileUrl("uploadfile", user)
            .addQueryParameter("type", type.toString())
            .addQueryParameter("uid", uid)
            .addQueryParameter("filename", file.name)
            .addQueryParameter("version", version.toString())
            .addQueryParameter("creator", creator)
            .build()
        // The body reads the file when the call sends it, so the file must still be there when
        // execute runs.
        val body = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        val request = Request.Builder().url(url).post(body).build()
        try {
            DownloadFile.client.newCall(request).execute().use { response ->
                val text = response.body()?.string() ?: return null
                val reply = JsonParser.parseString(text).asJsonObject
                // A reply without error_code counts as refused (-1); only 0 means accepted.
                val code = reply.get("error_code")?.asInt ?: -1
                if (code != 0) {
                    Utils.writeToFullLog("SYNC Upload file $uid refused: $text", context)
                    return null
                }
                // Only accepted files are added to names.
                names.append(file.name)
                // An accepted reply without a version returns null, but the name has already been
                // added.
                return reply.get("version")?.asInt
            }
        } catch (e: Exception) {
            Utils.writeToFullLog("SYNC Upload file $uid failed: ${e.message}", context)
            return null
        }
    }
}
