/*
 * Declares Retrofit endpoints on one server handler, api.ashx, each a POST whose action query
 * parameter selects the operation. Retrofit generates the implementation and resolves the relative
 * path against its base URL. Each method returns an unstarted Call that the caller must execute or
 * enqueue, and a Call can run only once.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface JsonApi {
    @POST("api.ashx?action=processall")
    fun processAll(@Body jsonObject: JsonObject): Call<ProcessAllResponse>

    @POST("api.ashx?action=createuser")
    fun createUser(@Body jsonObject: JsonObject): Call<CreateUserResponse>

    /**
     * The body is a flat map of strings rather than a JsonObject, so this call cannot send nested
     * or non-string values.
     */
    @POST("api.ashx?action=checklogin")
    fun checkLogin(@Body json : Map<String, String>): Call<CheckLoginResponse>

    @POST("api.ashx?action=changepassword")
    fun changePassword(@Body json : Map<String, String>): Call<ChangePasswordResponse>


    @POST("api.ashx?action=GetUserStat")
    fun productivity(@Body jsonObject: JsonObject): Call<ProductivityResponse>

    @POST("api.ashx?action=createsession")
    fun createSession(@Body json : Map<String, String>): Call<CreateSessionResponse>

    @POST("api.ashx?action=clearsessionchanges")
    fun clearSessionChanges(@Body json : Map<String, String>): Call<ClearSessionResponse>

    @POST("api.ashx?action=getsessionchanges")
    fun getSessionChanges(@Body jsonObject: JsonObject): Call<GetSessionChangesResponse>

    @POST("api.ashx?action=putall")
    fun  putAll(@Body jsonObject: JsonObject): Call<PutAllResponse>

    @POST("api.ashx?action=addemp2")
    fun  addEmp(@Body jsonObject: JsonObject): Call<AddEmpResponse>

    @POST("api.ashx?action=verifyuser")
    fun  verifyUser(@Body jsonObject: JsonObject): Call<VerifyUserResponse>
}
