/*
 * Gson maps the same four JSON keys as TasksMsgsPutAllResponse, except that changed objects parse
 * as LTask instead of TaskMessage; failed and process-deleted entries stay ChangedObject.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.modern.domains.lion.LTask
import com.google.gson.annotations.SerializedName

data class TasksPutAllResponse(
    @SerializedName("list_change_objects")
    val changeObjects: List<LTask>,
    @SerializedName("list_failed_objects")
    val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects")
    val deleteObjects: List<String>,
    @SerializedName("list_process_deleted")
    val processDeletedObjects: List<ChangedObject>,
)
