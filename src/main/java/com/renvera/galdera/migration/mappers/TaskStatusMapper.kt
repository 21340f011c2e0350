/*
 * Looks up the TaskStatus enum by the item's statusCode.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.enums.TaskStatus
import com.galdera.domain.entities.TaskStatusItem

fun TaskStatusItem.toTaskStatus(): TaskStatus = TaskStatus.getTaskStatus(statusCode)
