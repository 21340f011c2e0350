/*
 * Gson fills this holder from JSON with TaskFileEntity changes, deleted strings and two
 * ChangedObject lists.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.TaskFileEntity

/**
 * list_failed_objects and list_process_deleted share the ChangedObject element type.
 */
data class TaskFilesPutAllResponse(
    @SerializedName("list_change_objects") val changeObjects: List<TaskFileEntity>,
    @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>
)
