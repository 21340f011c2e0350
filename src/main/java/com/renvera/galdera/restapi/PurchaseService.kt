/*
 * Retrofit interface that posts subscription notification JSON to the order module's
 * googlesubscribewebhook action, returning the raw response body.
 */
package com.renvera.galdera.restapi

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseService {
    @POST("api2.0?module=order&action=googlesubscribewebhook")
    suspend fun sendSubscriptionNotifications(
            @Body jsonObject: JsonObject
    ): Response<ResponseBody>
}
