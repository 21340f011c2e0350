/*
 * Immutable message record keyed by a non-null String id; every other field is nullable.
 */
package com.galdera.domain.entities

import java.util.Date

/**
 * dateCreate and dateModify are mutable java.util.Date objects, so copy() results share the same
 * instances.
 */
data class TaskMessageItem(
    val id: String,
    val usn: Long?,
    val creator: String?,
    val message: String?,
    val usnMessage: Int?,
    val isDeleted: Boolean?,
    val usnIsDeleted: Int?,
    val taskUID: String?,
    val dateCreate: Date?,
    val dateModify: Date?,
)
