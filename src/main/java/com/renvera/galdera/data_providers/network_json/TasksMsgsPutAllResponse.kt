/*
 * Gson fills this from a JSON reply with four lists: changed objects as TaskMessage, failed and
 * process-deleted entries as ChangedObject, and deleted objects as plain strings.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.TaskMessage
import com.google.gson.annotations.SerializedName

data class TasksMsgsPutAllResponse (
    @SerializedName("list_change_objects")
    val changeObjects: List<TaskMessage>,
    @SerializedName("list_failed_objects")
    val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects")
    val deleteObjects: List<String>,
    @SerializedName("list_process_deleted")
    val processDeletedObjects: List<ChangedObject>,
)
