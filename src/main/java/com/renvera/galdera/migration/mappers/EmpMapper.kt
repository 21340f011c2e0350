/*
 * Builds a JSON object for an employee record. Every value is written as a string property, and
 * the usn_ keys carry one change counter per field. Booleans and the birthday go through
 * JSONFormatter. If a JsonIOException is thrown, it is logged and the object is returned with only
 * the properties added before the failure.
 */
package com.renvera.galdera.migration.mappers

import android.util.Log
import com.renvera.galdera.modern.builder.JSONFormatter
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.galdera.data.entities.EmpEntity
import java.util.Locale

private const val LOG_TAG = "EmpMapper"

internal fun EmpEntity.getLionEntityJson(): JsonObject{
    val entityJson = JsonObject()
    try {
        // uid must not be null: the !! throws NullPointerException, and the catch below handles
        // only JsonIOException. A uid equal to one fixed UUID, compared case-insensitively, is
        // written as "current_user"; any other uid is written as is.
        entityJson.addProperty("UID", (if (uid!!.lowercase(Locale.ROOT) == "62153549-9817-431b-b2ee-981338ad626d".lowercase(Locale.ROOT)) "current_user" else uid.toString()))

        entityJson.addProperty("Login", login)
        entityJson.addProperty("Order", order.toString())

        entityJson.addProperty("FirstName", firstName)
        entityJson.addProperty("MiddleName", middleName)
        entityJson.addProperty("LastName", lastName)
        entityJson.addProperty("Details", details)

        entityJson.addProperty("Country", country)
        entityJson.addProperty("Province", province)
        entityJson.addProperty("PostalCode", postalCode)
        entityJson.addProperty("City", city)
        entityJson.addProperty("Street", street)
        entityJson.addProperty("Communication", communication)

        // When gender is null, addProperty stores JSON null rather than a string.
        entityJson.addProperty("Gender", gender?.toString())
        entityJson.addProperty("GroupUID", groupUid)
        entityJson.addProperty("Birthday", JSONFormatter.formatDate(birthday ))
        entityJson.addProperty("Title", title)
        entityJson.addProperty("Comment", comment)
        // NotifyBirthday and ShowInNavigator fall back to false when null. Favorite below has no
        // such fallback and passes null through as JSON null.
        entityJson.addProperty("NotifyBirthday", JSONFormatter.addBoolean(notifyBirthday ?: false))
        entityJson.addProperty("Favorite", favorite?.toString())
        entityJson.addProperty("ShowInNavigator", JSONFormatter.addBoolean(showInNavigator ?: false))
        entityJson.addProperty("Phone", phone)

        // The usn values are sent as strings, not numbers, like the other fields.
        entityJson.addProperty("usn", usnEntity.toString())

        entityJson.addProperty("usn_firstname", usnFieldFirstName.toString())
        entityJson.addProperty("usn_lastname", usnFieldLastName.toString())
        entityJson.addProperty("usn_middlename", usnFieldMiddleName.toString())
        entityJson.addProperty("usn_details", usnFieldDetails.toString())
        entityJson.addProperty("usn_gender", usnFieldGender.toString())
        entityJson.addProperty("usn_country", usnFieldCountry.toString())
        entityJson.addProperty("usn_province", usnFieldProvince.toString())
        entityJson.addProperty("usn_postalcode", usnFieldPostalCode.toString())
        entityJson.addProperty("usn_city", usnFieldCity.toString())
        entityJson.addProperty("usn_street", usnFieldStreet.toString())
        entityJson.addProperty("usn_uid_group", usnFieldUidGroup.toString())
        entityJson.addProperty("usn_birthday", usnFieldBirthday.toString())
        entityJson.addProperty("usn_communication", usnFieldCommunication.toString())
        entityJson.addProperty("usn_order", usnFieldOrder.toString())
        entityJson.addProperty("usn_title", usnFieldTitle.toString())
        entityJson.addProperty("usn_comment", usnFieldComment.toString())
        entityJson.addProperty("usn_notifybirthday", usnFieldNotifyBirthday.toString())
        entityJson.addProperty("usn_favorite", usnFieldFavorite.toString())
        entityJson.addProperty("usn_showinnavigator", usnFieldShowInNavigator.toString())
        entityJson.addProperty("usn_phone", usnFieldPhone.toString())
    } catch (e: JsonIOException) {
        Log.e(LOG_TAG, "error: ", e)
    }

    return entityJson
}
