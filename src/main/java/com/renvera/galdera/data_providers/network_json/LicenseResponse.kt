package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

/**
 * The account's licence in a verify reply: its key ("" for a free account) and the number of
 * workplaces as text ("" when none).
 */
data class LicenseResponse(
    @SerializedName("key") val key: String,
    @SerializedName("count") val count: String
)
