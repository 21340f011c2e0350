package com.galdera.domain.mappers

import com.galdera.data.entities.FilterNumberTaskEntity
import com.galdera.domain.entities.FilterNumberTaskItem

/**
 * Copies every counter field one to one; the entity's name becomes the item's marker.
 */
fun FilterNumberTaskEntity.toFilterNumberTaskItem() =
    FilterNumberTaskItem(
        id = id,
        taskMode = taskMode,
        marker = name,
        taskAll = taskAll,
        taskNotDone = taskNotDone,
        taskNotReadForAll = taskNotReadForAll,
        taskNotReadForNotDone = taskNotReadForNotDone
    )

/**
 * Reverse of toFilterNumberTaskItem: maps the item back to the entity field by field, so a field
 * added to one side must be added to both.
 */
fun FilterNumberTaskItem.toFilterNumberTaskEntity() =
    FilterNumberTaskEntity(
        id = id,
        taskMode = taskMode,
        marker = name,
        taskAll = taskAll,
        taskNotDone = taskNotDone,
        taskNotReadForAll = taskNotReadForAll,
        taskNotReadForNotDone = taskNotReadForNotDone
    )
