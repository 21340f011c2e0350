/*
 * Gson mapping of the user-check reply, holding an error code and message, byte counts, account
 * and offer dates, paired Ru/En offer texts and links, and an employee list. The employees
 * deserialize straight into EmployeeEntity. The nested LicenseResponse, OrgInfoResponse,
 * InviteInfoResponse and SettingsResponse objects map their own JSON sections.
 */
package com.renvera.galdera.data_providers.network_json

import com.google.gson.annotations.SerializedName
import com.galdera.data.entities.EmployeeEntity

/**
 * Every field is typed non-null, but Gson fills fields by reflection, so a key missing from the
 * JSON can still leave a null here.
 */
data class CheckUserResponse (
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("count_bytes") val countBytes: Int,
    @SerializedName("available_bytes") val availableBytes: Int,
    @SerializedName("userid") val userId: String,
    @SerializedName("error_string") val errorString: String,
    @SerializedName("create_date") val createDate: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("special_offer_date") val specialOfferDate: String,
    @SerializedName("addins") val addins: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("offer_datebegin") val offerDateBegin: String,
    @SerializedName("offer_dateend") val offerDateEnd: String,
    @SerializedName("offer_textru") val offerTextRu: String,
    @SerializedName("offer_texten") val offerTextEn: String,
    @SerializedName("offer_linkru") val offerLinkRu: String,
    @SerializedName("offer_linken") val offerLinkEn: String,
    @SerializedName("employees") val employees: List<EmployeeEntity>,
    @SerializedName("license") val license: LicenseResponse,
    @SerializedName("org_info") val orgInfo: OrgInfoResponse,
    @SerializedName("invite_info") val inviteInfo: InviteInfoResponse,
    @SerializedName("date_create_result") val dateCreateResult: String,
    @SerializedName("settings") val settings: SettingsResponse
)
