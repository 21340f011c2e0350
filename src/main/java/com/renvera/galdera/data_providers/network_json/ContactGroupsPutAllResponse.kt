/*
 * Gson reads a four-list JSON reply into this type, using the SerializedName keys to find each
 * list.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.ContactsGroup
import com.google.gson.annotations.SerializedName

/**
 * Same shape as ContactFilesPutAllResponse, except that changed items are full ContactsGroup
 * values rather than ContactFile ones.
 */
data class ContactGroupsPutAllResponse(
        @SerializedName("list_change_objects") val changeObjects: List<ContactsGroup>,
        @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
        @SerializedName("list_delete_objects") val deleteObjects: List<String>,
        @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>,
) {
}
