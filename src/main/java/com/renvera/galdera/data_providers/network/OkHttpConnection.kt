package com.renvera.galdera.data_providers.network

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.http.NameValuePair
import java.io.IOException

/**
 * Plain form posts to the server's web addresses (the push token calls).
 */
object OkHttpConnection {

    /**
     * This is a default client with no interceptors, so forms go uncompressed to exactly the url
     * given.
     */
    private val client = OkHttpClient()

    /**
     * Posts the parameters as a form and returns the reply's text, null when it has none. A
     * network failure throws IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun postWithParams(params: List<NameValuePair>, url: String): String? {
        val form = FormBody.Builder()
        // A null value is sent as an empty field rather than dropped, so every name reaches the
        // server.
        params.forEach { form.add(it.name, it.value ?: "") }
        val request = Request.Builder().url(url).post(form.build()).build()
        client.newCall(request).execute().use { response ->
            return response.body()?.string()
        }
    }
}
