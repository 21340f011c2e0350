/*
 * Holds three string fields that Gson reads from a JSON reply under the keys given in
 * @SerializedName.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName

data class InviteInfoResponse(
    @SerializedName("email_director")
    val emailDirector: String,
    @SerializedName("name_director")
    val nameDirector: String,
    @SerializedName("uid_invite")
    val uidInvite: String
)
