/*
 * Holds one board item as an immutable value; only uid is non-null, so every other property,
 * including each usn-prefixed counterpart, may be absent and must be null-checked by callers.
 */
package com.galdera.domain.entities

/**
 * As a data class, equals, hashCode and copy cover all constructor properties, so two items
 * sharing a uid but differing in any usn value are not equal.
 */
data class BoardItem(val uid: String,
                     val uidParent: String?,
                     val emailCreator: String?,
                     val name: String?,
                     val comment: String?,
                     val orderNew: Double?,
                     val collapsed: Boolean?,
                     val admins: String?,
                     val writes: String?,
                     val reads: String?,
                     val usn: Int?,
                     val usnName: Int?,
                     val usnComment: Int?,
                     val usnUidParent: Int?,
                     val usnOrder: Int?,
                     val usnCollapsed: Int?,
                     val usnAdmins: Int?,
                     val usnReads: Int?,
                     val usnWrites: Int?,
                     val color: String?,
                     val usnColor: Int?,
                     val usnStages: Int?,
                     val publicLinkStatus: Boolean?,
                     val showDate: String?,
                     val favorite: Boolean?,
                     val usnPubliclinkstatus: Int?,
                     val usnShowdate: String?,
                     val usnFavorite: Int?) {

}
