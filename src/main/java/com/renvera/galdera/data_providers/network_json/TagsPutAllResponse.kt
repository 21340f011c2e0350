/*
 * Gson fills this holder from JSON with lists of Category, string and ChangedObject values.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.Category
import com.google.gson.annotations.SerializedName

/**
 * Here list_process_deleted parses as ChangedObject entries, whereas TagsProcessAllResponse reads
 * the same key as strings.
 */
data class TagsPutAllResponse(
    @SerializedName("list_change_objects") val changeObjects: List<Category>,
    @SerializedName("list_failed_objects") val failedObjects: List<ChangedObject>,
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeletedObjects: List<ChangedObject>
)
