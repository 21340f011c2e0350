package com.galdera.domain.mappers

import com.galdera.data.entities.TaskMessageEntity
import com.galdera.domain.entities.TaskMessageItem

/**
 * Copies every field under its own name.
 */
fun TaskMessageEntity.toTaskMessageItem() = TaskMessageItem(
    id = id,
    usn = usn,
    creator = creator,
    message = message,
    usnMessage = usnMessage,
    isDeleted = isDeleted,
    usnIsDeleted = usnIsDeleted,
    taskUID = taskUID,
    dateCreate = dateCreate,
    dateModify = dateModify

)
