/*
 * Gson maps a contacts "put all" reply onto one data class. Accepted changes arrive as Contact
 * objects and deleted ids as strings, while failed and process-deleted entries arrive as
 * ChangedObject records.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.Contact
import com.google.gson.annotations.SerializedName

data class ContactsPutAllResponse(
        @SerializedName("list_change_objects") val changeObjects: List<Contact>,
        @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
        @SerializedName("list_delete_objects") val deleteObjects: List<String>,
        @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>)
