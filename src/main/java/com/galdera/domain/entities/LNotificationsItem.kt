/*
 * Immutable notification record holding text content, a creation Date and Int state fields such as
 * readed and hided, every one nullable.
 */
package com.galdera.domain.entities

import java.util.Date

/**
 * Generated equality compares all thirteen fields, so copies differing only in readed or hided are
 * unequal.
 */
data class LNotificationsItem(
    val id: Int?,
    val uid: String?,
    val title: String?,
    val text: String?,
    val link: String?,
    val image: String?,
    val readed: Int?,
    val dateCreate: Date?,
    val hided: Int?,
    val action: String?,
    val usn: Int?,
    val usnReaded: Int?,
    val usnHided: Int?
)
