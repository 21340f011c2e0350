package com.galdera.domain.mappers

import com.galdera.data.entities.ProjectEntity
import com.galdera.domain.entities.ProjectItem

/**
 * Field names differ between the two sides: id becomes idProject, usn becomes usnProject, parentId
 * becomes idParent, usnParent becomes usnIdParent and collapsed becomes isCollapsed.
 */
fun ProjectEntity.toProjectItem() =
    ProjectItem(
        usnProject = usn,
        idProject = id,
        creator = creator,
        idParent = parentId,
        usnIdParent = usnParent,
        isCollapsed = collapsed,
        usnCollapsed = usnCollapsed,
        order = order,
        usnOrder = usnOrder,
        name = name,
        usnName = usnName,
        comment = comment,
        usnComment = usnComment,
        favorite = favorite,
        usnFavorite = usnFavorite,
        group = group,
        usnGroup = usnGroup,
        show = show,
        closed = closed,
        usnClosed = usnClosed,
        quiet = quiet,
        sharedUsers = sharedUsers,
        usnSharedUsers = usnSharedUsers,
        color = color,
        usnColor = usnColor,
        0
    )
