/*
 * Gson maps a contacts "process all" reply onto one data class. It holds three lists of string
 * ids, each grouped by the action its JSON key names, plus full Contact objects to add.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.Contact
import com.google.gson.annotations.SerializedName

data class ContactsProcessAllResponse(
        @SerializedName("list_delete_objects") val deleteObjects: List<String>,
        @SerializedName("list_send_objects") val sendObjects: List<String>,
        @SerializedName("list_process_deleted") val processDeleted: List<String>,
        @SerializedName("list_add_objects") val addObjects: List<Contact>)
