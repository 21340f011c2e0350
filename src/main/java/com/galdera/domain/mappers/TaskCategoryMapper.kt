/*
 * Converts a stored task-category link into its item form.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.TaskCategoryEntity
import com.galdera.domain.entities.TaskCategoryItem

/**
 * The entity's id goes into the item's mId field, and both UIDs are copied unchanged.
 */
fun TaskCategoryEntity.toTaskCategoryItem() = TaskCategoryItem(
    mId = id, categoryUID = categoryUID, taskUID = taskUID
)
