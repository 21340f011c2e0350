/*
 * Gson fills this holder from JSON with three string lists and a list of TaskMessage objects.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.TaskMessage
import com.google.gson.annotations.SerializedName

/**
 * As in the tags variant, list_process_deleted holds plain strings here.
 */
data class TaskMsgsProcessAllResponse(
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<String>,
    @SerializedName("list_add_objects") val addObjects: List<TaskMessage>
)
