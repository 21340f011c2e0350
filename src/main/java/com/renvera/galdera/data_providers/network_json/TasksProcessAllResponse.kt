/*
 * Gson fills this from a JSON reply with four lists: deleted and sent objects as plain strings,
 * process-deleted entries as ChangedObject, and objects to add as LTask.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.modern.domains.lion.LTask
import com.google.gson.annotations.SerializedName

data class TasksProcessAllResponse(
    @SerializedName("list_delete_objects")
    val deleteObjects: List<String>,
    @SerializedName("list_send_objects")
    val sendObjects: List<String>,
    @SerializedName("list_process_deleted")
    val processDeleted: List<ChangedObject>,
    @SerializedName("list_add_objects")
    val addObjects: List<LTask>)
