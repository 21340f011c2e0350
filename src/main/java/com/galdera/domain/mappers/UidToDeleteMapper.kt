/*
 * Converts a stored UidToDelete record into its item form.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.UidToDeleteEntity
import com.galdera.domain.entities.UidToDeleteItem

/**
 * Copies id, uId and serverClass unchanged.
 */
fun UidToDeleteEntity.toUidToDeleteItem() = UidToDeleteItem(
    id = id, uId = uId, serverClass = serverClass
)
