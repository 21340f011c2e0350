/*
 * Gson fills this holder from JSON with two string lists, ChangedObject entries and TaskFileEntity
 * objects.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.TaskFileEntity

/**
 * list_add_objects parses directly into TaskFileEntity instances.
 */
data class TaskFileProcessAllResponse(
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<ChangedObject>,
    @SerializedName("list_add_objects") val addObjects: List<TaskFileEntity>
)
