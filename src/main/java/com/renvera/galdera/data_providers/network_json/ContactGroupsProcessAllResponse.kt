/*
 * Gson maps a four-list JSON reply onto this type, reading each list from the key named in its
 * SerializedName.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.ContactsGroup
import com.google.gson.annotations.SerializedName

/**
 * Unlike ContactFilesProcessAllResponse, processed deletions here are plain strings, and only
 * additions carry full ContactsGroup objects.
 */
data class ContactGroupsProcessAllResponse(
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<String>,
    @SerializedName("list_add_objects") val addObjects: List<ContactsGroup>,
) {
}
