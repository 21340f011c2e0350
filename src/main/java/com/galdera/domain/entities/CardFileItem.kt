/*
 * Holds one record that links an identifier to optional card and file identifiers, with sizes,
 * counters and flags.
 */
package com.galdera.domain.entities

import java.util.Date

/**
 * Every field except uid may be null; fileExist alone is mutable, and changing it also changes
 * equals and hashCode.
 */
data class CardFileItem(val uid: String, val cardUID: String?, val fileUID: String?,
    val emailCreator: String?, val createTime: Date?, val order: Int?, val fileName: String?,
    val fileSize: Int?, val fileVersion: Int?, val usn: Int?, val usnOrder: Int?, val usnName: Int?,
    val usnSize: Int?, val usnVersion: Int?, var fileExist: Boolean?, val deleteObject: Boolean?,
    val sendFile: Boolean?)
