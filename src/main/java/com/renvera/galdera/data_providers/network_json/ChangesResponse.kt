/*
 * Gson-mapped server reply that lists object ids as strings to delete, send and process as
 * deleted, plus objects to add as raw JsonObject values.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ChangesResponse (
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<String>,
    @SerializedName("list_add_objects") val addObjects: List<JsonObject>
)
