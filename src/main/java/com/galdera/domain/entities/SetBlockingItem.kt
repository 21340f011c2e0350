/*
 * Immutable value pairing a nullable Int id with a nullable Boolean flag.
 */
package com.galdera.domain.entities

data class SetBlockingItem(
    val id: Int?,
    val isBlocking: Boolean?
)
