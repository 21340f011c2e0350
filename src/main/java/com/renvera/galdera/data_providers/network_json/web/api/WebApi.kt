/*
 * Declares the Retrofit call that sends the given map as form-encoded fields in a POST to
 * api/user/getinfobycid and returns the unparsed body.
 */
package com.renvera.galdera.data_providers.network_json.web.api

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WebApi {

    @FormUrlEncoded
    @POST("api/user/getinfobycid")
    fun getInfoByCid(@FieldMap data: Map<String, String>): Call<ResponseBody>
}
