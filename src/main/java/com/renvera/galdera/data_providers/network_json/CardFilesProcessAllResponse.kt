/*
 * Gson fills this from a card-files reply; unlike the boards counterpart, processed deletions
 * arrive as ChangedObject entries rather than strings, and additions as CardFileEntity objects.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.CardFileEntity

data class CardFilesProcessAllResponse(
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<ChangedObject>,
    @SerializedName("list_add_objects") val addObjects: List<CardFileEntity>
)
