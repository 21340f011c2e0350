package com.galdera.domain.mappers

import com.galdera.data.entities.EmployeeEntity
import com.galdera.domain.entities.EmployeeItem

/**
 * Converts a stored employee for display; a missing invite or phone becomes an empty string.
 */
fun EmployeeEntity.toEmployeeItem() =
    EmployeeItem(
        id = id,
        name = name,
        email = email,
        invite = invite ?: "",
        phone = phone ?: ""
    )
