/*
 * Holds the error code and error text that Gson reads from a clear-session reply.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class ClearSessionResponse (
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("error_string") val errorString: String,
)
