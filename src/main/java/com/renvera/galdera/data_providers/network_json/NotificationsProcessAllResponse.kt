package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.modern.domains.lion.LNotifications
import com.google.gson.annotations.SerializedName

/**
 * The notifications section of a session-changes reply: deletions, sends and processed
 * deletions as uids, added notifications as full objects.
 */
data class NotificationsProcessAllResponse(
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<String>,
    @SerializedName("list_add_objects") val addObjects: List<LNotifications>
)
