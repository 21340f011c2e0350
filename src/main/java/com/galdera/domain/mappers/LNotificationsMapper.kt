/*
 * Converts a stored notification record into its item form, copying each field under the same
 * name.
 */
package com.galdera.domain.mappers

import com.galdera.data.entities.LNotificationsEntity
import com.galdera.domain.entities.LNotificationsItem

/**
 * The read and hidden flags are copied together with their own usn fields, and none of them is
 * altered.
 */
fun LNotificationsEntity.toLNotificationsItem() =
    LNotificationsItem(
        id = id,
        uid = uid,
        title = title,
        text = text,
        link = link,
        image = image,
        readed = readed,
        dateCreate = dateCreate,
        hided = hided,
        action = action,
        usn = usn,
        usnReaded = usnReaded,
        usnHided = usnHided
    )
