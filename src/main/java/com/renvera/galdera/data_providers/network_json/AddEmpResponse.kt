/*
 * Gson maps the reply's error_code and error_string keys onto these fields.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class AddEmpResponse(
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("error_string") val errorString: String
)
