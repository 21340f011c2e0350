/*
 * Records whether a task and its parent are completed, under two identifiers.
 */
package com.galdera.domain.entities

data class CompletedTaskItem(
    val id: Int,
    val uid: String,
    val isParentCompleted: Boolean,
    val isTaskCompleted: Boolean
)
