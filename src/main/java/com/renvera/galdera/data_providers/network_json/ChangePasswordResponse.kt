/*
 * Gson reply for a password change; ChangePassword treats errorCode 0 as success.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("error_string")
    val errorString: String
)
