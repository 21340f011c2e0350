/*
 * Gson-mapped server reply: changed objects arrive as full EmpEntity records, failed and
 * processed-deleted ones as ChangedObject, and deletions as plain strings.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.EmpEntity

data class EmpsPutAllResponse(
    @SerializedName("list_change_objects") val changeObjects: List<EmpEntity>,
    @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>
)
