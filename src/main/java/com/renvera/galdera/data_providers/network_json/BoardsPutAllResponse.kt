/*
 * Gson fills this from a boards put reply: changed boards arrive as full BoardEntity objects,
 * failures and processed deletions as ChangedObject entries, deletions as strings.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.BoardEntity

data class BoardsPutAllResponse(
    @SerializedName("list_change_objects") val changeObjects: List<BoardEntity>,
    @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>
)
