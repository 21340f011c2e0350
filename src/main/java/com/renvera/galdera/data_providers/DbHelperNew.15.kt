package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.CardEntity
import com.galdera.data.entities.CardFileEntity
import com.galdera.data.entities.CardMsgEntity

// Insert and update helpers for cards, card files and card messages,
// with timing logs around each database call.
class DbHelperNew(private val context: Context) {

    private val galdeRaRoomDatabase: GaldeRaRoomDatabase = GaldeRaRoomDatabase.getDatabase(context)

    /**
     * Each database call is wrapped with start and elapsed-time log lines written through
     * Utils.writeToFullLog.
     */
    private suspend fun insertWithReplaceCard(card: CardEntity) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertWithReplaceCard start", context)
        galdeRaRoomDatabase.cardDao().insertWithReplaceCard(card)
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceCard is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )
    }

    private suspend fun updateCard(card: CardEntity) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateCard start", context)
        galdeRaRoomDatabase.cardDao().update(card)
        Utils.writeToFullLog(
            "DB Functions updateCard is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )
    }

    suspend fun updateCardFiles(cardFiles: List<CardFileEntity>) {
        try {
            // Existing rows are fetched in one query by uid, then indexed in a map so each
            // incoming item is matched without another database call.
            val cardFileUuids = cardFiles.map { it.uid }.toMutableList()
            val getCardFiles = getCardFileByUuids(cardFileUuids).toMutableList()
            cardFileUuids.clear()
            val cardFilesMap = hashMapOf<String, CardFileEntity>()
            getCardFiles.forEach { cardFilesMap[it.uid] = it }
            getCardFiles.clear()
            cardFiles.forEach {
                val cardFile = cardFilesMap[it.uid]
                // No stored row with this uid, so the incoming entity is written as is.
                if (cardFile == null) {
                    insertWithReplaceCardFile(it)
                } else {
                    // A differing usn means the incoming row changed; equal usn means nothing to
                    // merge, so no write happens.
                    if (it.usn != cardFile.usn) {
                        cardFile.usn = it.usn
                        // Each field group carries its own usn counter; the incoming value wins on
                        // a tie or newer counter. Any of these counters being null throws, and the
                        // outer catch then drops the remaining items of the batch.
                        if (cardFile.usnName!! <= it.usnName!!) {
                            cardFile.fileName = it.fileName
                            cardFile.usnName = it.usnName
                        } else
                            cardFile.usn = 0
                        if (cardFile.usnSize!! <= it.usnSize!!) {
                            cardFile.fileSize = it.fileSize
                            cardFile.usnSize = it.usnSize
                        } else
                            cardFile.usn = 0
                        if (cardFile.usnOrder!! <= it.usnOrder!!) {
                            cardFile.order = it.order
                            cardFile.usnOrder = it.usnOrder
                        } else
                            cardFile.usn = 0
                        if (cardFile.usnVersion!! <= it.usnVersion!!) {
                            cardFile.fileVersion = it.fileVersion
                            cardFile.usnVersion = it.usnVersion
                        } else
                            cardFile.usn = 0

                        // One update per changed row, written after all field groups are merged.
                        updateCardFile(cardFile)
                    }
                }
            }
            cardFilesMap.clear()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private suspend fun insertWithReplaceCardFile(cardFile: CardFileEntity) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertWithReplaceCardFile start", context)
        galdeRaRoomDatabase.cardFileDao().insertWithReplaceCard(cardFile)
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceCardFile is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )
    }

    suspend fun updateCardMsgs(cardMsgs: List<CardMsgEntity>) {
        try {
            val cardMsgUuids = cardMsgs.map { it.uid }.toMutableList()
            val getCardMsgs = getCardMsgByUuids(cardMsgUuids).toMutableList()
            cardMsgUuids.clear()
            val cardMsgMap = hashMapOf<String, CardMsgEntity>()
            getCardMsgs.forEach { cardMsgMap[it.uid] = it }
            getCardMsgs.clear()
            cardMsgs.forEach {
                val cardMsg = cardMsgMap[it.uid]
                if (cardMsg == null) {
                    insertWithReplaceCardMsg(it)
                } else {
                    // Same rule as card files: only a changed usn triggers a merge. Creator,
                    // quote, card link and dates are always taken from the incoming row.
                    if (it.usn != cardMsg.usn) {
                        cardMsg.usn = it.usn
                        cardMsg.emailCreator = it.emailCreator
                        cardMsg.quoteUID = it.quoteUID
                        cardMsg.cardUID = it.cardUID
                        cardMsg.dateModify = it.dateModify
                        cardMsg.dateCreate = it.dateCreate
                        // Message text and deleted flag are merged per field by their own
                        // counters; a stored counter greater than the incoming one keeps the
                        // stored value and sets usn to 0.
                        if (cardMsg.usnMsg!! <= it.usnMsg!!) {
                            cardMsg.msg = it.msg
                            cardMsg.usnMsg = it.usnMsg
                        } else
                            cardMsg.usn = 0
                        if (cardMsg.usnDeleted!! <= it.usnDeleted!!) {
                            cardMsg.isDeleted = it.isDeleted
                            cardMsg.usnDeleted = it.usnDeleted
                        } else
                            cardMsg.usn = 0
                        updateCardMsg(cardMsg)
                    }
                }
            }
            cardMsgMap.clear()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private suspend fun updateCardMsg(cardMsg: CardMsgEntity) {
        val startTime = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateCardMsg start", context)
        galdeRaRoomDatabase.cardMsgDao().updateCardMsg(cardMsg)
        Utils.writeToFullLog(
            "DB Functions updateCardMsg is over in ${System.currentTimeMillis() - startTime}ms",
            context
        )
    }

    companion object {
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }

}
