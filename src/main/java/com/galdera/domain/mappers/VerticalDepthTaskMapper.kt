/*
 * Converts a stored vertical and depth record into its item form.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.VerticalDepthTaskEntity
import com.galdera.domain.entities.VerticalDepthTaskItem

/**
 * isRead is not taken from the entity, so every mapped item starts with it set to false.
 */
fun VerticalDepthTaskEntity.toVerticalDepthTaskItem() = VerticalDepthTaskItem(
    id = id, vertical = vertical, depth = depth, parentId = parentId, isRead = false
)
