package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.BoardEntity
import com.galdera.data.entities.CardFileEntity
import com.galdera.data.entities.ProjectEntity

// Database helper functions for card files, boards and projects, each logging its start and duration.
class DbHelperNew(private val context: Context) {
    /**
     * The database is obtained from this context once, at construction, and every method below
     * goes through this single instance.
     */
    private val galdeRaRoomDatabase = GaldeRaRoomDatabase.getDatabase(context)

    companion object {
        @Volatile
        private var INSTANCE: DbHelperNew? = null

    }

    suspend fun getCardFileByFileUuid(fileUuid: String): CardFileEntity? {
        // The start and end log lines bracket the DAO call, so the logged figure includes only the
        // query time and not the logging itself. Example: start 1000 and end 1042 log "is over in
        // 42ms".
        val start = System.currentTimeMillis()
        val functionName = "getCardFileByFileUuid"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        // A null result means no card file matches this file UUID; it is passed to the caller
        // unchanged.
        val result = galdeRaRoomDatabase.cardFileDao().getCardFileByFileUuid(fileUuid)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    suspend fun updateCardFile(cardFile: CardFileEntity) {
        val start = System.currentTimeMillis()
        val functionName = "updateCardFile"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        // If the DAO call throws, the closing log line is skipped, so a "start" entry with no
        // matching "is over" entry marks a call that failed.
        galdeRaRoomDatabase.cardFileDao().updateCardFile(cardFile)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }

    /**
     * The parameter is a UUID string even though it is named cardFile; it is looked up by card
     * file UUID, unlike getCardFileByFileUuid, which looks it up by file UUID.
     */
    suspend fun getCardFileByUuid(cardFile: String): CardFileEntity? {
        val start = System.currentTimeMillis()
        val functionName = "getCardFileByUuid"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.cardFileDao().getCardFileByUuid(cardFile)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    suspend fun deleteCardFile(cardFile: CardFileEntity) {
        val start = System.currentTimeMillis()
        val functionName = "deleteCardFile"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.cardFileDao().deleteCardFile(cardFile)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }



    /**
     * All UUIDs in the list are passed to the DAO in one call, so the status update for a batch is
     * a single database call.
     */
    suspend fun updateSendFileStatusForCardFile(uidList: List<String>) {
        val start = System.currentTimeMillis()
        val functionName = "updateSendFileStatusForCardFile"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.cardFileDao().updateSendFileStatusForCardFile(uidList)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms", context
        )
    }

    /**
     * An empty list, not null, is returned when there are no card files.
     */
    suspend fun getCardFileList(): List<CardFileEntity> {
        val start = System.currentTimeMillis()
        val functionName = "getCardFileList"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.cardFileDao().getCardFileList()
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    /**
     * Removed card files are fetched separately from getCardFileList, so callers that need both
     * make two database calls.
     */
    suspend fun getRemovedCardFileList(): List<CardFileEntity> {
        val start = System.currentTimeMillis()
        val functionName = "getRemovedCardFileList"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.cardFileDao().getRemovedCardFileList()
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms", context
        )
        return result
    }



    // ----------------- Boards ----------------------------
    suspend fun getBoardByUuid(boardUuid: String): BoardEntity? {
        val start = System.currentTimeMillis()
        val functionName = "getBoardByUuid"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.boardsDao().getBoardByUuid(boardUuid)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    /**
     * Unlike the suspend functions, this runs the query on the caller's thread, so it blocks until
     * the query finishes.
     */
    fun getBoardsOrdered(): List<BoardEntity> {
        val start = System.currentTimeMillis()
        val functionName = "getBoardsOrdered"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        val result = galdeRaRoomDatabase.boardsDao().getBoardsOrdered()
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
        return result
    }

    /**
     * This is also a blocking call that updates only the collapsed flag of the board with this
     * uid.
     */
    fun updateBoardCollapsed(uid: String, collapsed: Boolean) {
        val start = System.currentTimeMillis()
        val functionName = "updateBoardCollapsed"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.boardsDao().updateBoardCollapsed(uid, collapsed)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }


    // ----------------- Projects ----------------------------

    suspend fun updateProject(project: ProjectEntity) {
        val start = System.currentTimeMillis()
        val functionName = "updateProject"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.projectDao().update(project)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }


    /**
     * Unlike updateProject, this goes through insertWithReplace, so it also stores a project that
     * is not yet in the table.
     */
    suspend fun insertWithReplaceProject(project: ProjectEntity) {
        val start = System.currentTimeMillis()
        val functionName = "insertWithReplaceProject"
        Utils.writeToFullLog("DB Functions $functionName start", context)
        galdeRaRoomDatabase.projectDao().insertWithReplace(project)
        Utils.writeToFullLog(
            "DB Functions $functionName is over in ${(System.currentTimeMillis() - start)}ms",
            context
        )
    }


}
