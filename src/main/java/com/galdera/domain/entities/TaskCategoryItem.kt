/*
 * Serializable record linking a category string to a task UUID, all fields nullable.
 */
package com.galdera.domain.entities

import java.util.UUID

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TaskCategoryItem(
    val mId: Int?,
    val categoryUID: String?,
    val taskUID: @Contextual UUID?
)
