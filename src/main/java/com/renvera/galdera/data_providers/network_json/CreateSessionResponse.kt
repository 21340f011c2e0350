/*
 * Gson-mapped server reply holding a session uid alongside an error code and error text.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class CreateSessionResponse(
    @SerializedName("uid_session") val uidSession: String,
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("error_string") val errorString: String
)
