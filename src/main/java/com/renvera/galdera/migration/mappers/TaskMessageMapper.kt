/*
 * Converts task messages in both directions between the domain TaskMessage and the stored
 * TaskMessageEntity, which holds UUIDs as strings.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.domains.ordinary.TaskMessage
import com.galdera.data.entities.TaskMessageEntity
import java.util.UUID

/**
 * The safe call keeps a missing taskUID null instead of turning it into text.
 */
fun TaskMessage.toTaskMessageEntity() = TaskMessageEntity(
    id = id.toString(),
    usn = usn,
    creator = creator,
    message = message,
    usnMessage = usnMessage,
    isDeleted = isDeleted(),
    usnIsDeleted = usnIsDeleted,
    taskUID = taskUID?.toString(),
    dateCreate = dateCreate,
    dateModify = dateModify
)


/**
 * Null counters become 0 and a null deletion flag false, and a malformed id string makes
 * UUID.fromString throw.
 */
fun TaskMessageEntity.toTaskMessage(): TaskMessage {
    val taskMessage = TaskMessage()
    taskMessage.setId(UUID.fromString(id))
    taskMessage.setUsn(usn ?: 0)
    taskMessage.setCreator(creator)
    taskMessage.setMessage(message)
    taskMessage.setUsnMessage(usnMessage ?: 0)
    taskMessage.setIsDeleted(isDeleted ?: false)
    taskMessage.setUsnIsDeleted(usnIsDeleted ?: 0)
    taskMessage.setTaskUID(if (taskUID != null) UUID.fromString(taskUID) else null)
    taskMessage.setDateCreate(dateCreate)
    taskMessage.setDateModify(dateModify)
    return taskMessage
}
