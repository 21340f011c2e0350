/*
 * Gson fills this from a card-files put reply, matching the boards put shape but carrying
 * CardFileEntity for changes; failures and processed deletions use ChangedObject, deletions plain
 * strings.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.CardFileEntity

data class CardFilesPutAllResponse(
    @SerializedName("list_change_objects") val changeObjects: List<CardFileEntity>,
    @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>
)
