/*
 * Gson maps each JSON key named in a SerializedName annotation onto one property, giving an error
 * code and text, byte counts, dates, offer text and links in ru and en variants, an employee list
 * and nested license, organization, invite and settings objects.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.EmployeeEntity

/**
 * Byte counts and dates stay strings, so callers parse them; only the special offer date, offer
 * begin and end dates and the ru offer text and link are var and can be reassigned after parsing.
 */
data class VerifyUserResponse(
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("count_bytes") val countBytes: String,
    @SerializedName("available_bytes") val availableBytes: String,
    @SerializedName("userid") val userId: String,
    @SerializedName("error_string") val errorString: String,
    @SerializedName("create_date") val createDate: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("special_offer_date") var specialOfferDate: String,
    @SerializedName("addins") val addins: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("offer_datebegin") var offerDateBegin: String,
    @SerializedName("offer_dateend") var offerDateEnd: String,
    @SerializedName("offer_textru") var offerTextRu: String,
    @SerializedName("offer_texten") val offerTextEn: String,
    @SerializedName("offer_linkru") var offerLinkRu: String,
    @SerializedName("offer_linken") val offerLinkEn: String,
    @SerializedName("employees") val employees: List<EmployeeEntity>,
    @SerializedName("license") val license: LicenseResponse,
    @SerializedName("org_info") val orgInfo: OrgInfoResponse,
    @SerializedName("invite_info") val inviteInfo: InviteInfoResponse,
    @SerializedName("settings") val settings: SettingsResponse,
)
