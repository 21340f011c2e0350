/*
 * Gson-mapped reply to user creation; CreateUser copies login and password back from it and saves
 * them only when errorCode is 0.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class CreateUserResponse(
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("error_string")
    val errorString: String,
    @SerializedName("login")
    val login: String,
    @SerializedName("password")
    val password: String
)
