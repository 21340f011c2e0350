package com.galdera.domain.entities

/**
 * A task's place in the tree layout: row, depth and parent.
 */
data class VerticalDepthTaskItem(
    val id: Int?,
    val vertical: Int,
    val depth: Int,
    val parentId: String?,
    val isRead: Boolean
)
