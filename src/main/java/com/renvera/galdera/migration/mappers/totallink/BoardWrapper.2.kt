package com.renvera.galdera.migration.mappers.totallink

import com.galdera.data.entities.BoardEntity

/**
 * Arguments are passed by position, so their order must match the BoardWrapper constructor; a
 * swapped pair of same-typed fields such as usnReads and usnWrites would still compile.
 */
fun BoardEntity.toWrapper(): BoardWrapper {
    return BoardWrapper(
        uid,
        uidParent,
        emailCreator,
        name,
        comment,
        orderNew,
        collapsed,
        admins,
        writes,
        reads,
        usn,
        usnName,
        usnComment,
        usnUidParent,
        usnOrder,
        usnCollapsed,
        usnAdmins,
        usnReads,
        usnWrites,
        color,
        usnColor,
        usnStages,
        publicLinkStatus,
        showDate,
        favorite,
        usnPubliclinkstatus,
        usnShowdate,
        usnFavorite
    )
}
