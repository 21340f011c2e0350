/*
 * Converts a deleted task between its stored and domain forms by copying id and deleteDate
 * unchanged.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.DeletedTaskEntity
import com.galdera.domain.entities.DeletedTaskItem

fun DeletedTaskEntity.toDeletedTaskItem() = DeletedTaskItem(
    id = id, deleteDate = deleteDate
)

fun DeletedTaskItem.toDeletedTaskEntity() = DeletedTaskEntity(
    id = id, deleteDate = deleteDate
)
