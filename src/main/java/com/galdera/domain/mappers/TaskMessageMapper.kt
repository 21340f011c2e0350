package com.galdera.domain.mappers

import com.galdera.data.entities.TaskMessageEntity
import com.galdera.domain.entities.TaskMessageItem

/**
 * The item's uid is filled from the entity's usn, messageEdit from usnMessage and editDeleted from
 * usnIsDeleted.
 */
fun TaskMessageEntity.toTaskMessageItem() = TaskMessageItem(
    id = id,
    uid = usn,
    creator = creator,
    message = message,
    messageEdit = usnMessage,
    isDeleted = isDeleted,
    editDeleted = usnIsDeleted,
    taskUID = taskUID,
    dateCreate = dateCreate,
    dateModify = dateModify

)
