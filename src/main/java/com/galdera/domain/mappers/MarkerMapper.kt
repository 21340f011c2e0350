package com.galdera.domain.mappers

import com.galdera.data.entities.MarkerEntity
import com.galdera.domain.entities.MarkerItem

// Преобразование MarkerEntity в MarkerItem
fun MarkerEntity.toMarkerItem() =
    MarkerItem(
        id = id,
        usn = usn,
        order = order,
        usnOrder = usnOrder,
        name = name,
        usnName = usnName,
        isUppercase = isUppercase,
        usnIsUppercase = usnIsUppercase,
        usnTextColor = usnTextColor,
        textColor = textColor,
        backColor = backColor,
        usnBackColor = usnBackColor,
        creator = creator
    )

// Преобразование MarkerItem в MarkerEntity
fun MarkerItem.toMarkerEntity() =
    MarkerEntity(
        id = id,
        usn = usn,
        order = order,
        usnOrder = usnOrder,
        name = name,
        usnName = usnName,
        isUppercase = isUppercase,
        usnIsUppercase = usnIsUppercase,
        textColor = textColor,
        usnTextColor = usnTextColor,
        backColor = backColor,
        usnBackColor = usnBackColor,
        creator = creator
    )
