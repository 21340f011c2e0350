/*
 * Gson builds this type from a JSON reply of four lists, with each snake_case key tied to its
 * property by SerializedName.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.ContactFile
import com.google.gson.annotations.SerializedName

/**
 * Changed items come back as full ContactFile values, failed and processed-deleted ones as
 * ChangedObject entries, and deletions only as strings.
 */
data class ContactFilesPutAllResponse(
        @SerializedName("list_change_objects") val changeObjects: List<ContactFile>,
        @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
        @SerializedName("list_delete_objects") val deleteObjects: List<String>,
        @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>,
) {
}
