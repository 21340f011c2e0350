/*
 * Gson fills this from a boards reply: the delete, send and processed-deletion lists carry
 * strings, while the add list carries full BoardEntity objects.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.BoardEntity

data class BoardsProcessAllResponse(
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<String>,
    @SerializedName("list_add_objects") val addObjects: List<BoardEntity>
)
