/*
 * Pairs a required UUID with an optional deletion Date; only the id is non-null.
 */
package com.galdera.domain.entities

import java.util.Date
import java.util.UUID

data class DeletedTaskItem(
    val id: UUID,
    val deleteDate: Date?
)
