/*
 * Gson decodes a JSON reply about projects into this class, pairing each property with its
 * annotated key.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.Project
import com.google.gson.annotations.SerializedName

/**
 * Changed projects arrive as full Project objects, deletions as strings, and failed or
 * process-deleted entries as ChangedObject records.
 */
data class ProjectsPutAllResponse(
    @SerializedName("list_change_objects")
    val changeObjects: List<Project>,
    @SerializedName("list_failed_objects")
    val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects")
    val deleteObjects: List<String>,
    @SerializedName("list_process_deleted")
    val processDeletedObjects: List<ChangedObject>
)
