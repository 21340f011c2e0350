/*
 * Gson fills this holder from JSON: three lists of strings and one list of Category objects.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.Category
import com.google.gson.annotations.SerializedName

data class TagsProcessAllResponse(
    @SerializedName("list_delete_objects") val deleteObjects: List<String>,
    @SerializedName("list_send_objects") val sendObjects: List<String>,
    @SerializedName("list_process_deleted") val processDeleted: List<String>,
    @SerializedName("list_add_objects") val addObjects: List<Category>
)
