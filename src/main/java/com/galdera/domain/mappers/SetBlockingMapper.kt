/*
 * Converts a stored blocking setting into its item form.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.SetBlockingEntity
import com.galdera.domain.entities.SetBlockingItem

/**
 * Copies the id and the blocking flag as they are.
 */
fun SetBlockingEntity.toSetBlockingItem() = SetBlockingItem(
    id = id,
    isBlocking = isBlocking
)
