/*
 * Builds a forest of boards from the ordered board list: a board becomes a root unless its parent
 * uid names a board in that list, and each root collects its descendants by recursive scans of the
 * same list. Roots keep the database order.
 */
package com.renvera.galdera.modern.helper

import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.migration.mappers.totallink.BoardWrapper
import com.renvera.galdera.migration.mappers.totallink.toWrapper
import com.renvera.galdera.xml_handlers.BaseLionEntityInterface
import java.sql.SQLException
import java.util.Locale
import java.util.UUID

class BoardTreeHelper(private val dbHelperNew: DbHelperNew) {

    fun getBoardsTree(): List<BoardWrapper> {
        val boards: List<BoardWrapper> = try {
            dbHelperNew.getBoardsOrdered().map { it.toWrapper() }
        } catch (ex: SQLException) {
            // A database error gives an empty forest rather than a partial one.
            return ArrayList(0)
        }
        val tree: MutableList<BoardWrapper> = ArrayList()
        for (board in boards) {
            var parentUID: UUID? = null
            try {
                // A null or malformed uidParent throws here and leaves parentUID null, so the
                // board is treated as top level.
                parentUID = UUID.fromString(board.uidParent)
            } catch (e: Exception) {
                // No parent. Level is zero
            }
            // Skipped only when the named parent is in the list, so a board whose parent was not
            // loaded is promoted to a root. Example: A (no parent), B (parent A), C (parent X,
            // absent) gives roots A and C, with B under A.
            if (board.uidParent != null && isFindedInList(
                    boards, parentUID
                )
            ) continue
            // Set zero level to top
            tree.add(board)
            recursiveBoardsTreeSearch(board, boards)
        }
        return tree
    }

    private fun isFindedInList(list: List<BaseLionEntityInterface>, uid: UUID?): Boolean {
        for (element in list) {
            if (element.id == uid) return true
        }
        return false
    }

    /**
     * Each call scans the whole list, attaching every board that points at parent and then
     * descending into it.
     */
    private fun recursiveBoardsTreeSearch(
        parent: BoardWrapper, boards: List<BoardWrapper>
    ) {
        for (board in boards) {
            val idUpperCase = parent.id.toString().lowercase(Locale.ROOT)
            // Both sides are lower-cased so the stored uid's case does not matter; a null parent
            // becomes an empty string, which never equals a uuid string.
            val idParentUpperCase = (board.uidParent?: "").lowercase(Locale.ROOT)
            if (idUpperCase == idParentUpperCase) {
                parent.addChild(board)
                recursiveBoardsTreeSearch(board, boards)
            }
        }
    }
}
