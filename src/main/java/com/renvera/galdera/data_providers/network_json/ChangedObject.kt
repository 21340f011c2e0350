/*
 * Pairs an object uid with its error text in put-all replies.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class ChangedObject(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("error_string")
    val error: String
)
