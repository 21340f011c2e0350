/*
 * Gson reads three string lists from a JSON reply into this type, keyed by SerializedName.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

/**
 * Every list here holds only strings, with no full domain objects.
 */
data class ContactPhotosResponse(
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_need_download_objects") val needDownloadObjects: List<String>,
    @SerializedName("list_new_objects") val newObjects: List<String>

) {
}
