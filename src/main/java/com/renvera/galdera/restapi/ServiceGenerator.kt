/*
 * Builds Retrofit implementations of service interfaces. Each call creates a fresh OkHttp client
 * with a gzip request interceptor, registers Gson converters and a coroutine call adapter, then
 * creates the requested interface. One overload uses the API base URL from NetworkService and the
 * other takes the URL from the caller. The purchase URL properties are exposed for callers to pick
 * from.
 */
package com.renvera.galdera.restapi

import android.content.Context
import com.renvera.galdera.data_providers.network_json.NetworkService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceGenerator {

    private val cacheSize = 10L * 1024 * 1024
    private val baseUrl = NetworkService.apiBaseUrl()
    val baseUrlPurchaseDev = "https://www.dev.taskapp.example/api2.0?module=order&action=googlesubscribewebhook"
    /**
     * The webhook path is concatenated directly, so any separator must already come from
     * webBaseUrl.
     */
    val baseUrlPurchase = NetworkService.webBaseUrl() + "api2.0?module=order&action=googlesubscribewebhook"

    /**
     * Each createService call overwrites this with a new lenient Gson.
     */
    private var gson: Gson? = null

    fun <T> createService(serviceClass: Class<T>, context: Context): T {
        val httpClient = OkHttpClient.Builder()

        // Because the interceptor is added here, every request made by the returned service passes
        // through NetworkService.GzipRequestInterceptor.
        httpClient.addInterceptor(NetworkService.GzipRequestInterceptor())

        val builder = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())

        builder.client(httpClient.build())

        gson = GsonBuilder()
                .setLenient()
                .create()

        val retrofit = builder
                .addConverterFactory(GsonConverterFactory.create(gson!!))
                .baseUrl(baseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        // Every call builds a new OkHttp client and Retrofit instance, so services created
        // separately share neither.
        return retrofit.create(serviceClass)
    }

    /**
     * Retrofit.Builder.baseUrl throws if this string is not a valid HTTP URL, or if it has a path
     * that does not end in a slash.
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String, context: Context): T {
        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(NetworkService.GzipRequestInterceptor())

        val builder = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())

        builder.client(httpClient.build())

        gson = GsonBuilder()
                .setLenient()
                .create()

        val retrofit = builder
                .addConverterFactory(GsonConverterFactory.create(gson!!))
                .baseUrl(baseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        return retrofit.create(serviceClass)
    }
}
