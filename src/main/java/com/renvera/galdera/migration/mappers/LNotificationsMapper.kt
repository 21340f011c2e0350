/*
 * Maps notification rows to domain objects and back. Null numeric columns are read as 0. The
 * creation date is a Date in the row and epoch milliseconds in the domain object.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.modern.domains.lion.LNotifications
import com.galdera.data.entities.LNotificationsEntity
import java.util.Date

internal fun LNotificationsEntity.toLNotifications() : LNotifications {
    return LNotifications().apply {
        setmId(this@toLNotifications.id ?: 0)
        uid = this@toLNotifications.uid
        title = this@toLNotifications.title
        text = this@toLNotifications.text
        link = this@toLNotifications.link
        image = this@toLNotifications.image
        readed = this@toLNotifications.readed ?: 0
        // A null date becomes 0, so mapping back to an entity stores Date(0), the epoch, rather
        // than null.
        dateCreate = this@toLNotifications.dateCreate?.time ?: 0
        setmHided(this@toLNotifications.hided ?: 0)
        setmAction(this@toLNotifications.action)
        setmUsn(this@toLNotifications.usn ?: 0)
        // The read and hidden states each carry their own usn counter, separate from the record's
        // usn.
        setmUsnReaded(this@toLNotifications.usnReaded ?: 0)
        setmUsnHided(this@toLNotifications.usnHided ?: 0)
    }
}

/**
 * A notification not stored yet (local id 0) gets a null id, so the database gives it a new row
 * instead of replacing row 0.
 */
internal fun LNotifications.toLNotificationsEntity() : LNotificationsEntity {
    return LNotificationsEntity(getmId().takeIf { it != 0 },
        uid,
        title,
        text,
        link,
        image,
        readed,
        Date(dateCreate),
        getmHided(),
        getmAction(),
        getmUsn(),
        getmUsnReaded(),
        getmUsnHided())
}
