/*
 * Retrofit interface that posts a JSON body to api.ashx with the action name as a query parameter,
 * returning the raw response.
 */
package com.renvera.galdera.restapi

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ActionService {

    @POST("api.ashx")
    suspend fun send(
            @Query("action") action: String,
            @Body jsonObject: JsonObject
    ): Response<ResponseBody>
}
