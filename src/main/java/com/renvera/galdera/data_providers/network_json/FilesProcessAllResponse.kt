/*
 * Holds a Gson-parsed reply of three JSON lists: two of strings, for objects to delete and to
 * send, and one of ChangedObject entries.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class FilesProcessAllResponse (
        @SerializedName("list_delete_objects")
        val deleteObjects: List<String> ,
        @SerializedName("list_send_objects")
        val sendObjects: List<String> ,
        @SerializedName("list_process_deleted")
        val processDeleted: List<ChangedObject> )
