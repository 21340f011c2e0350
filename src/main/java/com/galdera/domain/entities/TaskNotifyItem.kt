package com.galdera.domain.entities

/**
 * A task reminder: the task's local id and the time it fires.
 */
data class TaskNotifyItem(
    val id: Int?,
    val time: Long?
)
