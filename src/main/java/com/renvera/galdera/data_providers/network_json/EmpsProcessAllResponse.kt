/*
 * Gson-mapped server reply: string lists of objects to delete, to send and processed as deleted,
 * plus whole EmpEntity records to add.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.EmpEntity

data class EmpsProcessAllResponse(
    @SerializedName("list_delete_objects")
    val deleteObjects: List<String>,
    @SerializedName("list_send_objects")
    val sendObjects: MutableList<String>,
    @SerializedName("list_process_deleted")
    val processDeleted: List<String>,
    @SerializedName("list_add_objects")
    val addObjects: List<EmpEntity>
)
