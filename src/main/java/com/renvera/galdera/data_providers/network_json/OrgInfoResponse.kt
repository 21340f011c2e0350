/*
 * Holds an organization's details parsed by Gson from JSON, mapping each snake_case key onto a
 * Kotlin string property.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class OrgInfoResponse(
    @SerializedName("name_org")
    val nameOrg: String,
    @SerializedName("email_director")
    val emailDirector: String,
    @SerializedName("name_director")
    val nameDirector: String,
    @SerializedName("str_usn_foto")
    val strUsnPhoto: String,
    @SerializedName("org_uid")
    val orgUid: String
)
