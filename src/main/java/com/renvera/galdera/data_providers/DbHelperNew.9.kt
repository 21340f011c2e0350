package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.BoardEntity
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.StagesEntity
import com.galdera.data.entities.UidToDeleteEntity

// Database helpers for task settings, user order, boards, stages, projects
// and the uid-to-delete queue; each helper logs how long its call took.
class DbHelperNew private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: DbHelperNew? = null

    }


    /**
     * All helpers share this single Room database instance, which is obtained from the context
     * given at construction.
     */
    private val galdeRaRoomDatabase = GaldeRaRoomDatabase.getInstance(context)

    fun getUidToDeleteList(
        serverClass : String
    ) : List<UidToDeleteEntity> {
        // The start time is taken before the start log is written, so the reported duration
        // includes that log call as well as the query.
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getUidToDeleteList start",
            context
        )
        // serverClass goes to the DAO exactly as given, with no case change, unlike the uid lists
        // elsewhere in this class.
        val response = galdeRaRoomDatabase.uidToDeleteDao().getUidToDeleteList(serverClass)
        Utils.writeToFullLog(
            "DB Functions getUidToDeleteList is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }


    fun resetUserOrder(isDescending: Boolean){
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions resetUserOrder start",
            context
        )
        // The flag only chooses between two DAO resets, descending or ascending. The reset itself
        // happens in the DAO.
        if (isDescending) {
            galdeRaRoomDatabase.lTaskDao().resetUserOrderDesc()
        } else {
            galdeRaRoomDatabase.lTaskDao().resetUserOrderAsc()
        }
        Utils.writeToFullLog(
            "DB Functions resetUserOrder is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    fun setUserOrder(myOrder : Int, userEmail : String){
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions setUserOrder start",
            context
        )
        // myOrder and userEmail are forwarded unchanged; userEmail is not case-normalized.
        galdeRaRoomDatabase.lTaskDao().setUserOrder(myOrder, userEmail)
        Utils.writeToFullLog(
            "DB Functions setUserOrder is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    fun setMarkerOrder(mTaskUUID: String) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions setMarkerOrder start",
            context
        )
        // The task uuid is lowercased first, so a mixed-case uuid from the caller still matches
        // the stored one.
        galdeRaRoomDatabase.lTaskDao().setMarkerOrder(mTaskUUID.lowercase())
        Utils.writeToFullLog(
            "DB Functions setMarkerOrder is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    suspend fun getLTasksCategories(id: String): List<LTaskEntity> {
        return emptyList()
    }

    fun hasProjectWithQuite(uid : String): Boolean{
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions hasProjectWithQuite start",
            context
        )
        // The uid is lowercased before the check, so the result does not depend on the caller's
        // casing.
        val response = galdeRaRoomDatabase.projectDao().hasProjectWithQuite(uid.lowercase())
        Utils.writeToFullLog(
            "DB Functions hasProjectWithQuite is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    fun getProjectCount(): Int{
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getProjectCount start",
            context
        )
        val response = galdeRaRoomDatabase.projectDao().getProjectCount()
        Utils.writeToFullLog(
            "DB Functions getProjectCount is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    /**
     * The stored board is replaced as a whole, not merged field by field.
     */
    private suspend fun insertWithReplaceBoard(board: BoardEntity) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceBoard start",
            context
        )
        galdeRaRoomDatabase.boardsDao().insertWithReplaceBoard(board)
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceBoard is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    private suspend fun updateBoard(board: BoardEntity) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions updateBoard start",
            context
        )
        galdeRaRoomDatabase.boardsDao().update(board)
        Utils.writeToFullLog(
            "DB Functions updateBoard is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    suspend fun insertWithReplaceStages(stages: List<StagesEntity>) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceStages start",
            context
        )
        // The whole list is handed to the DAO in one call.
        galdeRaRoomDatabase.stagesDao().insertWithReplace(stages)
        Utils.writeToFullLog(
            "DB Functions insertWithReplaceStages is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    fun removeUidsFromTable(serverClass: String, uids: List<String>) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions removeUidsFromTable start",
            context
        )
        // Uids are lowercased to match the queue rows, but serverClass is passed unchanged, so it
        // must already be in the stored case.
        galdeRaRoomDatabase.uidToDeleteDao().removeUidsFromTable(serverClass, uids.map { it.lowercase() })
        Utils.writeToFullLog(
            "DB Functions removeUidsFromTable is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    suspend fun deleteBoards(boardUuids: List<String>) {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions deleteBoards start",
            context
        )
        // Board uuids are uppercased before deletion, while getBoardsByUuids lowercases them, so
        // the two calls match stored uuids in different cases. Keep each conversion as it is
        // unless the stored format is known.
        galdeRaRoomDatabase.boardsDao().deleteBoards(boardUuids.map { it.uppercase() })
        Utils.writeToFullLog(
            "DB Functions deleteBoards is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }

    fun getBoardsByUuids(boardUuids: List<String>) : List<BoardEntity> {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getBoardsByUuids start",
            context
        )
        // Uuids are lowercased before lookup, so callers may pass them in any case. An empty list
        // goes straight to the DAO.
        val response = galdeRaRoomDatabase.boardsDao().getBoardsByUuids(boardUuids.map { it.lowercase() })
        Utils.writeToFullLog(
            "DB Functions getBoardsByUuids is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    suspend fun getAllBoardsForPutAll() : List<BoardEntity> {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getAllBoardsForPutAll start",
            context
        )
        val response = galdeRaRoomDatabase.boardsDao().getAllBoardsForPutAll()
        Utils.writeToFullLog(
            "DB Functions getAllBoardsForPutAll is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    suspend fun queryStagesByUid(boardUid: String?) : List<StagesEntity> {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions queryStagesByUid start",
            context
        )
        // boardUid may be null and is passed through unchanged. What a null matches is decided by
        // the DAO query.
        val response = galdeRaRoomDatabase.stagesDao().queryStagesByUid(boardUid)
        Utils.writeToFullLog(
            "DB Functions queryStagesByUid is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    suspend fun getBoardsUidAndUsn() : List<BoardEntity>{
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions getBoardsUidAndUsn start",
            context
        )
        val response = galdeRaRoomDatabase.boardsDao().getBoardsUidAndUsn()
        Utils.writeToFullLog(
            "DB Functions getBoardsUidAndUsn is over in ${System.currentTimeMillis()-time}ms",
            context
        )
        return response
    }

    fun setIsTaskUseTermBeginCustomer() {
        val time = System.currentTimeMillis()
        Utils.writeToFullLog(
            "DB Functions setIsTaskUseTermBeginCustomer start",
            context
        )
        galdeRaRoomDatabase.lTaskDao().setIsTaskUseTermBeginCustomer()
        Utils.writeToFullLog(
            "DB Functions setIsTaskUseTermBeginCustomer is over in ${System.currentTimeMillis()-time}ms",
            context
        )
    }
}
