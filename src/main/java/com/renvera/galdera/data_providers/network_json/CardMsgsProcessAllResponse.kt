/*
 * Holds a Gson-parsed process-all reply for card messages: plain string lists for objects to
 * delete, to send and that were process-deleted, plus full CardMsgEntity records to add.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.CardMsgEntity

data class CardMsgsProcessAllResponse(
    @SerializedName("list_delete_objects")
    val deleteObjects: List<String>,
    @SerializedName("list_send_objects")
    val sendObjects: List<String>,
    @SerializedName("list_process_deleted")
    val processDeleted: List<String>,
    @SerializedName("list_add_objects")
    val addObjects: List<CardMsgEntity>
)
