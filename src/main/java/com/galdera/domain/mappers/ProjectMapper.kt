package com.galdera.domain.mappers

import com.galdera.data.entities.ProjectEntity
import com.galdera.domain.entities.ProjectItem

/**
 * Copies every field under its own name; a new item starts at level 0.
 */
fun ProjectEntity.toProjectItem() =
    ProjectItem(
        usn = usn,
        id = id,
        creator = creator,
        parentId = parentId,
        usnParent = usnParent,
        collapsed = collapsed,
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
        level = 0
    )
