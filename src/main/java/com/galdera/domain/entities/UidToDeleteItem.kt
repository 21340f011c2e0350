package com.galdera.domain.entities

/**
 * A deletion waiting to be sent: the object's uid and its server class.
 */
data class UidToDeleteItem(
    val id: Long?,
    val uId: String?,
    val serverClass: String?
)
