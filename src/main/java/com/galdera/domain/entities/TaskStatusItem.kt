package com.galdera.domain.entities

/**
 * A task status as its numeric code.
 */
data class TaskStatusItem(
    val statusCode: Int
)
