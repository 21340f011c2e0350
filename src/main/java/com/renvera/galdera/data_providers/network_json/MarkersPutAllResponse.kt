package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.Marker
import com.google.gson.annotations.SerializedName

/**
 * Reply to putting markers: the stored markers with their new usn, failures and processed
 * deletions as ChangedObject, deletions as uids.
 */
data class MarkersPutAllResponse(
    @SerializedName("list_change_objects") val changeObjects: List<Marker>,
    @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>
)
