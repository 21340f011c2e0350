/*
 * Converts between stored category rows and domain Category objects in both directions. Reading
 * fills nullable counters with 0 and nullable flags with false. Each field travels together with
 * its own usn counter.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.domains.ordinary.Category
import com.galdera.data.entities.CategoryEntity
import java.util.UUID

internal fun CategoryEntity.toCategory() : Category {
    return Category().apply {
        usn = this@toCategory.usn ?: 0L
        // A string that is not a valid UUID makes UUID.fromString throw IllegalArgumentException,
        // which aborts the whole conversion.
        id = UUID.fromString(this@toCategory.id)
        // Both a null and an empty parentId give a null parent. Any other string must parse as a
        // UUID.
        parentId = this@toCategory.parentId?.let { if (it.isNotEmpty()) UUID.fromString(it) else null }
        usnParent = this@toCategory.usnParent ?: 0
        isCollapsed = this@toCategory.collapsed ?: false
        usnCollapsed = this@toCategory.usnCollapsed ?: 0
        order = this@toCategory.order ?: 0
        usnOrder = this@toCategory.usnOrder ?: 0
        name = this@toCategory.name
        usnName = this@toCategory.usnName ?: 0
        comment = this@toCategory.comment
        usnComment = this@toCategory.usnComment ?: 0
        isFaforite = this@toCategory.favorite ?: false
        usnFavorite = this@toCategory.usnFavorite ?: 0
        isGroup = this@toCategory.group ?: false
        usnGroup = this@toCategory.usnGroup ?: 0
        isShow = this@toCategory.show ?: false
        usnShow = this@toCategory.usnShow ?: 0
        creator = this@toCategory.creator
        color = this@toCategory.color
        usnColor = this@toCategory.usnColor ?: 0
        // The entity holds no parent object or nesting level, so both are reset here and must be
        // set again by whatever builds the category tree.
        parent = null
        level = 0
    }
}

internal fun Category.toCategoryEntity() : CategoryEntity {
    val usn: Long = this.usn
    // If toString throws, the exception is swallowed and the row is written with an empty id.
    val id: String = try {
        this.id.toString()
    } catch (e: Exception) {
        ""
    }
    val parentId: String? = try {
        this.parentId?.toString()
    } catch (e: Exception) {
        null
    }
    val usnParent: Int = this.usnParent
    val collapsed: Boolean = this.isCollapsed
    val usnCollapsed: Int = this.usnCollapsed
    val order: Int = this.order
    val usnOrder: Int = this.usnOrder
    val name: String? = this.name
    val usnName: Int = this.usnName
    val comment: String? = this.comment
    val usnComment: Int = this.usnComment
    val favorite: Boolean = this.isFaforite
    val usnFavorite: Int = this.usnFavorite
    val group: Boolean = this.isGroup
    val usnGroup: Int = this.usnGroup
    val show: Boolean = this.isShow
    val usnShow: Int = this.usnShow
    val creator: String? = this.creator
    val color: String? = this.color
    val usnColor: Int = this.usnColor
    // The arguments are positional, so their order must follow the parameter order of the
    // CategoryEntity constructor exactly.
    return CategoryEntity(
        usn,
        id,
        parentId,
        usnParent,
        collapsed,
        usnCollapsed,
        order,
        usnOrder,
        name,
        usnName,
        comment,
        usnComment,
        favorite,
        usnFavorite,
        group,
        usnGroup,
        show,
        usnShow,
        creator,
        color,
        usnColor
    )
}
