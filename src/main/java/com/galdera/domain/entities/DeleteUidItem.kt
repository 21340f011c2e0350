/*
 * Holds an optional numeric id, a uId string and lionName as one immutable value.
 */
package com.galdera.domain.entities

data class DeleteUidItem(
    val id: Int?,
    val uId: String?,
    val lionName: String?
)
