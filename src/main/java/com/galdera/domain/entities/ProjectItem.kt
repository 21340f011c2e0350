/*
 * Plain data holder for one project entry: each nullable property is mostly paired with an Int usn
 * field, and the record carries its own Long usn.
 */
package com.galdera.domain.entities

/**
 * Only id and level are non-null, so every construction must supply a level; show and quiet have
 * no usn partner, unlike the other flags.
 */
data class ProjectItem(
    val usn: Long?,
    val id: String,
    val creator:String?,
    val parentId: String?,
    val usnParent: Int?,
    val collapsed: Boolean?,
    val usnCollapsed: Int?,
    val order: Int?,
    val usnOrder: Int?,
    val name: String?,
    val usnName: Int?,
    val comment: String?,
    val usnComment: Int?,
    val favorite: Boolean?,
    val usnFavorite: Int?,
    val group: Boolean?,
    val usnGroup: Int?,
    val show: Boolean?,
    val closed: Boolean?,
    val usnClosed: Int?,
    val quiet: Boolean?,
    val sharedUsers: String?,
    val usnSharedUsers: Int?,
    val color: String?,
    val usnColor: Int?,
    val level: Int
)
