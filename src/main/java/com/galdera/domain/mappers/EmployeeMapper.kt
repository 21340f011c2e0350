package com.galdera.domain.mappers

import com.galdera.data.entities.EmployeeEntity
import com.galdera.domain.entities.EmployeeItem

/**
 * Converts a stored employee for display; both edit-text fields always start empty, so no typed
 * input carries over from the entity.
 */
fun EmployeeEntity.toEmployeeItem() =
    EmployeeItem(
        id = id,
        employee = name,
        emailEmployee = email,
        nameEditText = "",
        emailEditText = ""
    )
