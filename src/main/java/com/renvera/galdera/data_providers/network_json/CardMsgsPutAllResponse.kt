/*
 * Holds a Gson-parsed put-all reply for card messages: changed records arrive whole, deletions as
 * plain strings, and failed or process-deleted entries as ChangedObject uid-error pairs.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.CardMsgEntity

data class CardMsgsPutAllResponse(
    @SerializedName("list_change_objects")
    val changeObjects: List<CardMsgEntity>,
    @SerializedName("list_failed_objects")
    val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects")
    val deleteObjects: List<String>,
    @SerializedName("list_process_deleted")
    val processDeletedObjects: List<ChangedObject>
)
