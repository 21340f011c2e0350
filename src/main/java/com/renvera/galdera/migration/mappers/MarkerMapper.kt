/*
 * Maps a stored marker entity to the Marker domain object, and a Marker to the MarkerItem used
 * elsewhere. The id travels as a string in the entity and the item but as a UUID inside Marker, so
 * it is parsed on the way in and printed on the way out.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.domains.ordinary.Marker
import com.galdera.data.entities.MarkerEntity
import com.galdera.domain.entities.MarkerItem
import java.util.UUID

fun MarkerEntity.toMarker(): Marker {
    val marker = Marker()

    // UUID.fromString throws IllegalArgumentException on text that is not in UUID form, so a
    // malformed id stops the whole mapping.
    marker.setId(UUID.fromString(id))
    marker.setUsn(usn ?: 0L)
    marker.setOrder(order?.toInt() ?: 0)
    marker.setUsnOrder(usnOrder?.toInt() ?: 0)
    // Name, colors and creator are passed through without defaults, while each usn and order value
    // falls back to 0.
    marker.setName(name)
    marker.setUsnName(usnName?.toInt() ?: 0)
    marker.setIsUppercase(isUppercase ?: false)
    marker.setUsnIsUppercase(usnIsUppercase?.toInt() ?: 0)
    marker.setTextColor(textColor)
    marker.setUsnTextColor(usnTextColor?.toInt() ?: 0)
    marker.setBackColor(backColor)
    marker.setUsnBackColor(usnBackColor?.toInt() ?: 0)
    marker.setCreator(creator)

    return marker
}

fun Marker.toMarkerItem(): MarkerItem {
    return MarkerItem(
        id = this.id.toString(),
        usn = this.usn,
        order = this.order,
        usnOrder = this.usnOrder,
        name = this.name,
        usnName = this.usnName,
        isUppercase = this.isUppercase,
        usnIsUppercase = this.usnIsUppercase,
        textColor = this.textColor,
        usnTextColor = this.usnTextColor,
        backColor = this.backColor,
        usnBackColor = this.usnBackColor,
        creator = this.creator,
    )
}
