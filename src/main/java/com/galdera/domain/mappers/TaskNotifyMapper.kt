/*
 * Converts a stored task notification into its item form.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.TaskNotifyEntity
import com.galdera.domain.entities.TaskNotifyItem

/**
 * Copies the id and time unchanged.
 */
fun TaskNotifyEntity.toTaskNotifyItem() = TaskNotifyItem(
    id = id, time = time
)
