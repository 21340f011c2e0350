/*
 * Holds one category node, keeping its parent both as a string identifier and as a nested object.
 */
package com.galdera.domain.entities

import java.util.UUID

/**
 * Only id is non-null; creator, parent and level lack the paired usn field that most others carry.
 */
data class CategoryItem(
    val usn: Long?,
    val id: UUID,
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
    val usnShow: Int?,
    val creator: String?,
    val color: String?,
    val usnColor: Int?,
    val parent: CategoryItem?,
    val level: Int?
)
