/*
 * Gson-mapped server reply with two string lists: objects to send and objects that need
 * downloading.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class EmpsPhotosResponse(
    @SerializedName("list_send_objects")
    val sendObjects: List<String>,
    @SerializedName("list_need_download_objects")
    val needDownloadObjects: List<String>
)
