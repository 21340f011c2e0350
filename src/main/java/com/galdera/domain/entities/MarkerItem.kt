/*
 * Plain data holder for one marker: a required id plus nullable properties, most of them paired
 * with an Int usn field.
 */
package com.galdera.domain.entities

/**
 * Only id is non-null; creator and the record-level Long usn have no paired field.
 */
data class MarkerItem(
    val id: String,
    val usn: Long?,
    val order: Int?,
    val usnOrder: Int?,
    val name: String?,
    val usnName: Int?,
    val isUppercase: Boolean?,
    val usnIsUppercase: Int?,
    val usnTextColor: Int?,
    val textColor: String?,
    val backColor: String ?,
    val usnBackColor: Int?,
    val creator: String?
)
