package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.modern.domains.lion.LNotifications
import com.google.gson.annotations.SerializedName

/**
 * Reply to putting notifications: the stored notifications with their new usn, failures and
 * processed deletions as ChangedObject, deletions as uids.
 */
data class NotificationsPutAllResponse(
    @SerializedName("list_change_objects") val changeObjects: List<LNotifications>,
    @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>
)
