/*
 * Gson mapping of the login-check reply, made of a result string, an error code and an error
 * message.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class CheckLoginResponse (
    @SerializedName("result") val result: String,
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("error_string") val errorString: String
)
