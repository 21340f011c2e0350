/*
 * Holds a filter's id, taskMode and name with four task counts, all nullable, so readers must
 * handle absent counts.
 */
package com.galdera.domain.entities

data class FilterNumberTaskItem(
    val id: Int?,
    val taskMode: Int?,
    val name: String?,
    val taskAll: Int?,
    val taskNotDone: Int?,
    val taskNotReadForAll: Int?,
    val taskNotReadForNotDone: Int?
)
