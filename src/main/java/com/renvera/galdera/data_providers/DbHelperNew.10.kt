package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.CardEntity
import com.galdera.data.entities.CardFileEntity
import com.galdera.data.entities.CardMsgEntity

// Database calls for cards, card files and card messages, each logged with its duration.
class DbHelperNew(val context: Context, private val galdeRaRoomDatabase: GaldeRaRoomDatabase) {

  /**
   * The whole list goes to the DAO in one call; an empty or duplicate-laden list is passed on
   * unchanged.
   */
  suspend fun deleteCard(cardUuids: List<String>) {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions deleteCard start", context)
    // If the DAO call throws, the exception propagates and no "is over" line is written, so a
    // start entry without a matching end marks a failed call.
    galdeRaRoomDatabase.cardDao().deleteCard(cardUuids)

    // Elapsed milliseconds since the start log, not a clock time. It is measured with
    // currentTimeMillis, so a wall-clock change mid-call shifts the value.
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions deleteCard is over in ${endTime}ms", context)
  }

  /**
   * Not suspend, so the query runs on the calling thread and blocks it until the DAO returns.
   */
  fun getCardByUuids(cardUuids: List<String>): List<CardEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardByUuids start", context)
    val result = galdeRaRoomDatabase.cardDao().getCardByUuids(cardUuids)

    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardByUuids is over in ${endTime}ms", context)
    return result
  }

  suspend fun getAllCardForPutAll(): List<CardEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getAllCardForPutAll start", context)
    // Only the DAO decides which columns and rows come back; this wrapper adds timing logs and
    // nothing else.
    val card = galdeRaRoomDatabase.cardDao().getAllCardForPutAll()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getAllCardForPutAll is over in ${endTime}ms", context)
    return card
  }

  /**
   * Despite the name, the result is full CardEntity objects; which fields are filled depends on
   * the DAO query.
   */
  suspend fun getCardUidAndUsn(): List<CardEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardUidAndUsn start", context)
    val cardUid = galdeRaRoomDatabase.cardDao().getCardUidAndUsn()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardUidAndUsn is over in ${endTime}ms", context)
    return cardUid
  }

  suspend fun deleteCardFile(cardFileUuids: List<String>) {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions deleteCardFile start", context)
    galdeRaRoomDatabase.cardFileDao().deleteCardFile(cardFileUuids)
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions deleteCardFile is over in ${endTime}ms", context)
  }

  /**
   * Private, so only code in this class can reach the card-file lookup by uuids.
   */
  private suspend fun getCardFileByUuids(cardFileUuids: List<String>): List<CardFileEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardFileByUuids start", context)
    val cardFile = galdeRaRoomDatabase.cardFileDao().getCardFileByUuids(cardFileUuids)
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardFileByUuids is over in ${endTime}ms", context)
    return cardFile
  }

  /**
   * Not suspend, unlike its card and message counterparts, so it blocks the caller for the whole
   * read.
   */
  fun getAllCardFileForPutAll(): List<CardFileEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getAllCardFileForPutAll start", context)
    val files = galdeRaRoomDatabase.cardFileDao().getAllCardFileForPutAll()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getAllCardFileForPutAll is over in ${endTime}ms", context)
    return files
  }

  suspend fun getCardFileUidAndUsn(): List<CardFileEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardFileUidAndUsn start", context)
    val files = galdeRaRoomDatabase.cardFileDao().getCardFileUidAndUsn()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardFileUidAndUsn is over in ${endTime}ms", context)
    return files
  }

  suspend fun deleteCardMsg(cardMsgUuids: List<String>) {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions deleteCardMsg start", context)
    galdeRaRoomDatabase.cardMsgDao().deleteCardMsg(cardMsgUuids)
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions deleteCardMsg is over in ${endTime}ms", context)
  }

  /**
   * Not suspend; the message lookup blocks the calling thread like getCardByUuids.
   */
  fun getCardMsgByUuids(cardMsgUuids: List<String>): List<CardMsgEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardMsgByUuids start", context)
    val card = galdeRaRoomDatabase.cardMsgDao().getCardMsgByUuids(cardMsgUuids)
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardMsgByUuids is over in ${endTime}ms", context)
    return card
  }

  suspend fun getAllCardMsgForPutAll(): List<CardMsgEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getAllCardMsgForPutAll start", context)
    val cardMsg = galdeRaRoomDatabase.cardMsgDao().getAllCardMsgForPutAll()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getAllCardMsgForPutAll is over in ${endTime}ms", context)
    return cardMsg
  }

  suspend fun getCardMsgUidAndUsn(): List<CardMsgEntity> {
    val beginTime = System.currentTimeMillis()
    Utils.writeToFullLog("DB Functions getCardMsgUidAndUsn start", context)
    // As with cards, the DAO query decides which CardMsgEntity fields hold data.
    val cardMsgUsnUdis = galdeRaRoomDatabase.cardMsgDao().getCardMsgUidAndUsn()
    val endTime = System.currentTimeMillis() - beginTime
    Utils.writeToFullLog("DB Functions getCardMsgUidAndUsn is over in ${endTime}ms", context)
    return cardMsgUsnUdis
  }
}
