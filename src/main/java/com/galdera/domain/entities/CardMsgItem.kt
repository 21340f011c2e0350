/*
 * Holds one message record tied by nullable string identifiers to a card and a quote.
 */
package com.galdera.domain.entities

import java.util.Date

data class CardMsgItem(
    val uid: String,
    val cardUID: String?,
    val quoteUID: String?,
    val emailCreator: String?,
    val msg: String?,
    val dateCreate: Date?,
    val dateModify: Date?,
    val isDeleted: Boolean?,
    val usn: Int?,
    val usnMsg: Int?,
    val usnDeleted: Int?
)
