/*
 * Gson fills this type from a JSON reply made of four lists, matching each JSON key to a property
 * through SerializedName.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.ContactFile
import com.google.gson.annotations.SerializedName

/**
 * Deleted and sent items arrive as plain strings, processed deletions as ChangedObject entries and
 * additions as full ContactFile objects.
 */
data class ContactFilesProcessAllResponse(
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<ChangedObject>,
    @SerializedName("list_add_objects") val addObjects: List<ContactFile>,
) {
}
