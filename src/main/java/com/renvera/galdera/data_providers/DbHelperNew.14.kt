package com.renvera.galdera.data_providers

import com.galdera.data.entities.BoardEntity
import com.galdera.data.entities.CardEntity

class DbHelperNew {

    // Merges incoming boards into the stored ones: existing rows are matched by uid,
    // newer fields are copied over, and unknown rows are inserted.
    suspend fun updateBoards(boards: List<BoardEntity>) {
        try {
            val indexes = ArrayList<String>()
            for (b in boards) indexes.add(b.getUid())
            // Stored boards are loaded in one call for all incoming uids, then indexed by uid so
            // each incoming board is matched with a single map lookup.
            val oldBoardsArray = getBoardsByUuids(indexes).toMutableList()
            indexes.clear()
            val oldBoards = HashMap<String, BoardEntity>()
            // If two stored rows share a uid, the later one in the list replaces the earlier in
            // the map.
            for (oldBoard in oldBoardsArray) oldBoards.put(oldBoard.getUid(), oldBoard)
            oldBoardsArray.clear()
            // Duplicate uids in the input are each merged against the same stored object, so a
            // later duplicate compares against values already changed by an earlier one.
            for (newBoard in boards) {
                val board = oldBoards[newBoard.getUid()]
                if (board == null) {
                        // No stored row has this uid, so the incoming board is written whole
                        // without any per-field comparison.
                        insertWithReplaceBoard(newBoard)
                } else {
                    // An equal top-level usn skips the row entirely, so field values are not
                    // compared or copied even if they differ.
                    if (newBoard.getUsn() == board.getUsn()) continue
                    // The top-level usn is taken from the incoming row first; any field below
                    // where the stored copy is newer resets it to 0, so one stale field is enough
                    // to leave the row marked with usn 0 instead of the incoming value.
                    board.setUsn(newBoard.getUsn())
                    board.setEmailCreator(newBoard.getEmailCreator())
                    // Per-field merge rule: the incoming value wins when its field usn is greater
                    // than or equal to the stored one, so ties take the incoming value. For
                    // example, stored usnName 5 and incoming 5 copies the name; stored 6 and
                    // incoming 5 keeps the stored name and sets usn to 0.
                    if (board.getUsnUidParent()!! <= newBoard.getUsnUidParent()!!) {
                        board.setUidParent(newBoard.getUidParent())
                        board.setUsnUidParent(newBoard.getUsnUidParent())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnCollapsed()!! <= newBoard.getUsnCollapsed()!!) {
                        board.setCollapsed(newBoard.getCollapsed())
                        board.setUsnCollapsed(newBoard.getUsnCollapsed())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnOrder()!! <= newBoard.getUsnOrder()!!) {
                        board.setOrderNew(newBoard.getOrderNew())
                        board.setUsnOrder(newBoard.getUsnOrder())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnName()!! <= newBoard.getUsnName()!!) {
                        board.setName(newBoard.getName())
                        board.setUsnName(newBoard.getUsnName())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnComment()!! <= newBoard.getUsnComment()!!) {
                        board.setComment(newBoard.getComment())
                        board.setUsnComment(newBoard.getUsnComment())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnFavorite()!! <= newBoard.getUsnFavorite()!!) {
                        board.setFavorite(newBoard.getFavorite())
                        board.setUsnFavorite(newBoard.getUsnFavorite())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnAdmins()!! <= newBoard.getUsnAdmins()!!) {
                        board.setAdmins(newBoard.getAdmins())
                        board.setUsnAdmins(newBoard.getUsnAdmins())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnReads()!! <= newBoard.getUsnReads()!!) {
                        board.setReads(newBoard.getReads())
                        board.setUsnReads(newBoard.getUsnReads())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnWrites()!! <= newBoard.getUsnWrites()!!) {
                        board.setWrites(newBoard.getWrites())
                        board.setUsnWrites(newBoard.getUsnWrites())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnPubliclinkstatus()!! <= newBoard.getUsnPubliclinkstatus()!!) {
                        board.setPublicLinkStatus(newBoard.getPublicLinkStatus())
                        board.setUsnPubliclinkstatus(newBoard.getUsnPubliclinkstatus())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnShowdate()!! <= newBoard.getUsnShowdate()!!) {
                        board.setShowDate(newBoard.getShowDate())
                        board.setUsnShowdate(newBoard.getUsnShowdate())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnColor()!! <= newBoard.getUsnColor()!!) {
                        board.setColor(newBoard.getColor())
                        board.setUsnColor(newBoard.getUsnColor())
                    } else {
                        board.setUsn(0)
                    }
                    if (board.getUsnStages()!! <= newBoard.getUsnStages()!!) {
                        board.setStages(newBoard.getStages())
                        board.setUsnStages(newBoard.getUsnStages())
                    } else {
                        board.setUsn(0)
                    }
                    updateBoard(board)
                }
            }
            oldBoards.clear()
        } catch (err: Exception) {
            // Any failure is only printed; the caller gets no error and cannot tell which rows
            // were merged.
            err.printStackTrace()
        }
    }

    // Merges incoming cards into the stored ones: existing rows are matched by uid,
    // newer fields are copied over, and unknown rows are inserted.
    suspend fun updateCards(cards: List<CardEntity>) {
        try {
            val indexes = ArrayList<String>()
            for (c in cards) indexes.add(c.getUid())
            // Stored cards for all incoming uids are fetched at once and indexed by uid for the
            // per-card lookup.
            val oldCardsArray = getCardByUuids(indexes).toMutableList()
            indexes.clear()
            val oldCards = HashMap<String, CardEntity>()
            for (oldCard in oldCardsArray) oldCards.put(oldCard.getUid(), oldCard)
            oldCardsArray.clear()
            for (newCard in cards) {
                val card = oldCards[newCard.getUid()]
                if (card == null) {
                        // A card with no stored match is written whole.
                        insertWithReplaceCard(newCard)
                } else {
                    // An equal top-level usn skips the card without comparing any field.
                    if (newCard.getUsn() == card.getUsn()) continue
                    card.setUsn(newCard.getUsn())
                    // These cover and creation fields are copied whenever the top-level usn
                    // differs, with no per-field usn check.
                    card.setDateCreate(newCard.getDateCreate())
                    card.setCoverSizeX(newCard.getCoverSizeX())
                    card.setCoverSizeY(newCard.getCoverSizeY())
                    card.setCoverColor(newCard.getCoverColor())
                    card.setCoverFile(newCard.getCoverFile())
                    // Same rule as for boards: incoming wins on a greater or equal field usn,
                    // otherwise usn is reset to 0, and a null field usn throws and ends the batch
                    // through the catch.
                    if (card.getUsnName()!! <= newCard.getUsnName()!!) {
                        card.setName(newCard.getName())
                        card.setUsnName(newCard.getUsnName())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnUser()!! <= newCard.getUsnUser()!!) {
                        card.setUser(newCard.getUser())
                        card.setUsnUser(newCard.getUsnUser())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnOrder()!! <= newCard.getUsnOrder()!!) {
                        card.setOrderNew(newCard.getOrderNew())
                        card.setUsnOrder(newCard.getUsnOrder())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnComment()!! <= newCard.getUsnComment()!!) {
                        card.setComment(newCard.getComment())
                        card.setUsnComment(newCard.getUsnComment())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnBoard()!! <= newCard.getUsnBoard()!!) {
                        card.setBoard(newCard.getBoard())
                        card.setUsnBoard(newCard.getUsnBoard())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnStage()!! <= newCard.getUsnStage()!!) {
                        card.setStage(newCard.getStage())
                        card.setUsnStage(newCard.getUsnStage())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnCost()!! <= newCard.getUsnCost()!!) {
                        card.setCost(newCard.getCost())
                        card.setUsnCost(newCard.getUsnCost())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnContact()!! <= newCard.getUsnContact()!!) {
                        card.setContact(newCard.getContact())
                        card.setUsnContact(newCard.getUsnContact())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnDateMove()!! <= newCard.getUsnDateMove()!!) {
                        card.setDateMove(newCard.getDateMove())
                        card.setUsnDateMove(newCard.getUsnDateMove())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnCover()!! <= newCard.getUsnCover()!!) {
                        // Only the cover usn is advanced here; the cover values themselves were
                        // already copied unconditionally above.
                        card.setUsnCover(newCard.getUsnCover())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnPlugin()!! <= newCard.getUsnPlugin()!!) {
                        card.setPlugin(newCard.getPlugin())
                        card.setUsnPlugin(newCard.getUsnPlugin())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnPluginUser()!! <= newCard.getUsnPluginUser()!!) {
                        card.setPluginUser(newCard.getPluginUser())
                        card.setUsnPluginUser(newCard.getUsnPluginUser())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnDateCard()!! <= newCard.getUsnDateCard()!!) {
                        card.setDateCard(newCard.getDateCard())
                        card.setUsnDateCard(newCard.getUsnDateCard())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnClient()!! <= newCard.getUsnClient()!!) {
                        card.setClient(newCard.getClient())
                        card.setUsnClient(newCard.getUsnClient())
                    } else {
                        card.setUsn(0)
                    }
                    if (card.getUsnStatus()!! <= newCard.getUsnStatus()!!) {
                        card.setStatus(newCard.getStatus())
                        card.setUsnStatus(newCard.getUsnStatus())
                    } else {
                        card.setUsn(0)
                    }
                    updateCard(card)
                }
            }
            oldCards.clear()
        } catch (err: Exception) {
            // Errors are printed and swallowed, so cards merged before the failure remain updated
            // and the rest are skipped.
            err.printStackTrace()
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: DbHelperNew? = null

    }
}
