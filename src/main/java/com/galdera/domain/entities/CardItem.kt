/*
 * Holds one card's values as an immutable record: a required uid; nullable text, date, number and
 * cover-size fields; and nullable Int fields whose names add a usn prefix to the names of many of
 * the other fields.
 */
package com.galdera.domain.entities

import java.util.Date

/**
 * As a data class, its equals, hashCode and copy use every property in this constructor, so two
 * cards with the same uid but any other differing value are not equal.
 */
data class CardItem(

    val uid: String,

    val board: String?,

    val client: String?,

    val stage: String?,

    val contact: String?,

    val coverFile: String?,

    val name: String?,

    val user: String?,

    val comment: String?,

    val plugin: String?,

    val pluginUser: String?,

    val dateCreate: Date?,

    val dateMove: Date?,

    val dateCard: Date?,

    val orderNew: Double?,

    val cost: Long?,

    val status: Int?,

    val coverSizeX: Int?,

    val coverSizeY: Int?,

    val coverColor: String?,

    val usn: Int?,

    val usnName: Int?,

    val usnUser: Int?,

    val usnComment: Int?,

    val usnOrder: Int?,

    val usnBoard: Int?,

    val usnStage: Int?,

    val usnCost: Int?,

    val usnContact: Int?,

    val usnDateMove: Int?,

    val usnCover: Int?,

    val usnStatus: Int?,

    val usnPlugin: Int?,

    val usnPluginUser: Int?,

    val usnClient: Int?,

    val usnDateCard: Int?,
)
