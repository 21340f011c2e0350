/*
 * Converts between the domain Project and the stored ProjectEntity in both directions, copying
 * each value with its usn counter. toProjectEntity writes UUIDs as strings and a missing parent as
 * an empty string. toProject reverses this, filling null counters with 0 and null flags with
 * false. A project with no parent therefore goes to parentId "" and comes back as null.
 */
package com.renvera.galdera.migration.mappers

import com.renvera.galdera.domains.ordinary.Project
import com.galdera.data.entities.ProjectEntity

import java.util.UUID

/**
 * Fields are copied one to one; only id and parentId change type.
 */
fun com.renvera.galdera.domains.ordinary.Project.toProjectEntity(): ProjectEntity = ProjectEntity(
    usn = this.usn,
    id = this.id.toString(),
    creator = this.creator,
    parentId = this.parentId?.toString() ?: "",
    usnParent = this.usnParent,
    collapsed = this.isCollapsed,
    usnCollapsed = this.usnCollapsed,
    order = this.order,
    usnOrder = this.usnOrder,
    name = this.name,
    usnName = this.usnName,
    comment = this.comment,
    usnComment = this.usnComment,
    favorite = this.isFavorite,
    usnFavorite = this.usnFavorite,
    group = this.isGroup,
    usnGroup = this.usnGroup,
    show = this.isShow,
    usnShow = this.usnShow,
    closed = this.isClosed,
    usnClosed = this.usnClosed,
    quiet = this.isQuiet,
    usnQuiet = this.usnQuiet,
    sharedUsers = this.sharedUsers,
    usnSharedUsers = this.usnSharedUsers,
    color = this.color,
    usnColor = this.usnColor,
)

fun ProjectEntity.toProject(): Project = Project().apply {
    usn = this@toProject.usn ?: 0
    // An id that is not a valid UUID string makes fromString throw, so the whole conversion fails
    // instead of yielding a partial project.
    id = UUID.fromString(this@toProject.id)
    creator = this@toProject.creator
    // Both "" and null mean no parent, matching the "" that toProjectEntity writes.
    parentId = if (this@toProject.parentId != "" && this@toProject.parentId != null) UUID.fromString(this@toProject.parentId) else null
    usnParent = this@toProject.usnParent ?: 0
    isCollapsed = this@toProject.collapsed ?: false
    usnCollapsed = this@toProject.usnCollapsed ?: 0
    order = this@toProject.order ?: 0
    usnOrder = this@toProject.usnOrder ?: 0
    // Text values and sharedUsers below are copied as they are, with no default.
    name = this@toProject.name
    usnName = this@toProject.usnName ?: 0
    comment = this@toProject.comment
    usnComment = this@toProject.usnComment ?: 0
    isFavorite = this@toProject.favorite ?: false
    usnFavorite = this@toProject.usnFavorite ?: 0
    isGroup = this@toProject.group ?: false
    usnGroup = this@toProject.usnGroup ?: 0
    isShow = this@toProject.show ?: false
    usnShow = this@toProject.usnShow ?: 0
    isClosed = this@toProject.closed ?: false
    usnClosed = this@toProject.usnClosed ?: 0
    isQuiet = this@toProject.quiet ?: false
    usnQuiet = this@toProject.usnQuiet ?: 0
    sharedUsers = this@toProject.sharedUsers
    usnSharedUsers = this@toProject.usnSharedUsers ?: 0
    color = this@toProject.color
    usnColor = this@toProject.usnColor ?: 0
}
