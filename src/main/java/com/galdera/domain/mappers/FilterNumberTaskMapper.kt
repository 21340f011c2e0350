/*
 * Converts filter task-count records between the stored entity and the item form in both
 * directions. Each of the seven fields is copied unchanged under the same name.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.FilterNumberTaskEntity
import com.galdera.domain.entities.FilterNumberTaskItem

/**
 * Copies every field one to one.
 */
fun FilterNumberTaskEntity.toFilterNumberTaskItem() =
    FilterNumberTaskItem(
        id = id,
        taskMode = taskMode,
        name = name,
        taskAll = taskAll,
        taskNotDone = taskNotDone,
        taskNotReadForAll = taskNotReadForAll,
        taskNotReadForNotDone = taskNotReadForNotDone
    )

/**
 * Reverse of toFilterNumberTaskItem: it copies the same seven fields back, so an item can be
 * turned into an entity again.
 */
fun FilterNumberTaskItem.toFilterNumberTaskEntity() =
    FilterNumberTaskEntity(
        id = id,
        taskMode = taskMode,
        name = name,
        taskAll = taskAll,
        taskNotDone = taskNotDone,
        taskNotReadForAll = taskNotReadForAll,
        taskNotReadForNotDone = taskNotReadForNotDone
    )
