/*
 * Holds one person record as an immutable value: name, address, contact, group and flag fields,
 * plus a Long usn value for the whole entity and one for most single fields, including a photo
 * field with no matching data property. Every property is nullable with no default, so each caller
 * must pass all of them, even as null.
 */
package com.galdera.domain.entities

import java.util.Date

/**
 * As a data class, equals and hashCode compare every property, usn values included, so records
 * whose data fields match but whose usn values differ are unequal; copy() is the way to change one
 * field.
 */
data class EmpItem(
    val emptyId: Int?,

    val uid: String?,

    val login: String?,

    val order: Int?,

    val firstName: String?,

    val middleName: String?,

    val lastName: String?,

    val details: String?,

    val country: String?,

    val province: String?,

    val postalCode: String?,

    val city: String?,

    val street: String?,

    val communication: String?,

    val gender: Int?,

    val groupUid: String?,

    val birthday: Date?,

    val title: String?,

    val comment: String?,

    val notifyBirthday: Boolean?,

    val favorite: Int?,

    val showInNavigator: Boolean?,

    val usnEntity: Long?,

    val usnFieldFirstName: Long?,

    val usnFieldLastName: Long?,

    val usnFieldMiddleName: Long?,

    val usnFieldDetails: Long?,

    val usnFieldGender: Long?,

    val usnFieldCountry: Long?,

    val usnFieldProvince: Long?,

    val usnFieldPostalCode: Long?,

    val usnFieldCity: Long?,

    val usnFieldStreet: Long?,

    val usnFieldUidGroup: Long?,

    val usnFieldBirthday: Long?,

    val usnFieldCommunication: Long?,

    val usnFieldOrder: Long?,

    val usnFieldTitle: Long?,

    val usnFieldComment: Long?,

    val usnFieldNotifyBirthday: Long?,

    val usnFieldFavorite: Long?,

    val usnFieldShowInNavigator: Long?,

    val sendEntity: Boolean?,

    val usnFieldPhoto: Long?,

    val phone: String?,

    val usnFieldPhone: Long?,
)
