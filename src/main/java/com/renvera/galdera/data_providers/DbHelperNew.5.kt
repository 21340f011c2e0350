package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.migration.mappers.toMarker
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.EmpEntity
import com.galdera.data.entities.MarkerEntity
import com.galdera.data.entities.TaskMessageEntity
import java.util.ArrayList

class DbHelperNew private constructor(private val context : Context, private val galdeRaRoomDatabase: GaldeRaRoomDatabase) {
    companion object {
        @Volatile private var INSTANCE: DbHelperNew? = null

        fun getDatabase(context: Context): DbHelperNew {
            // This runs on every call, including when the instance already exists.
            GaldeRaRoomDatabase.getSussessCount()

            // Double-checked singleton without a second null check inside the lock: two threads
            // that both see null each build an instance, and the later write wins. The context
            // passed by the first successful caller is the one kept.
            return INSTANCE ?: synchronized(this) {
                val instance =  DbHelperNew(context, GaldeRaRoomDatabase.getDatabase(context))
                INSTANCE = instance
                instance
            }
        }
    }

    suspend fun updateTaskMessages(taskMessages: List<TaskMessageEntity>){
        val startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateTaskMessages start", context)
        try {
            val uids = mutableListOf<String>()
            taskMessages.forEach {
                uids.add(it.id)
            }
            // Stored rows are loaded once for the whole batch and indexed by id, so each incoming
            // message costs a map lookup rather than a query. Ids missing from the database are
            // inserted.
            val dbMsgs = galdeRaRoomDatabase.taskMessageDao().getTasksMessagesByUid(uids).toMutableList()
            uids.clear()
            val mapDbMessages = mutableMapOf<String, TaskMessageEntity>()
            dbMsgs.forEach{ mapDbMessages[it.id] = it }
            dbMsgs.clear()
            taskMessages.forEach{
                val dbMessage = mapDbMessages[it.id]
                if(dbMessage == null){
                    galdeRaRoomDatabase.taskMessageDao().insertTaskMessage(it)
                }else{
                    // Rows whose usn matches the stored one are skipped entirely, with no field
                    // comparison. Identity fields are copied only when the usn differs.
                    if(dbMessage.usn != it.usn){
                        dbMessage.usn = it.usn
                        dbMessage.id = it.id
                        dbMessage.creator = it.creator
                        dbMessage.taskUID = it.taskUID
                        dbMessage.dateCreate = it.dateCreate
                        dbMessage.dateModify = it.dateModify
                        // Each field carries its own usn, so text and deleted flag merge
                        // separately; the higher usn wins and an equal one takes the incoming
                        // value. Both usn fields must be non-null on the stored and incoming rows,
                        // or the !! throws and the catch below abandons the rest of the batch.
                        if(dbMessage.usnMessage!! <= it.usnMessage!!) {
                            dbMessage.message = it.message
                            dbMessage.usnMessage = it.usnMessage
                        }else{// the local message text is newer: keep it and reset usn
                            // A usn of 0 leaves the row with unsent local changes. It is set after
                            // the whole-row usn copy above, so it overrides it.
                            dbMessage.usn = 0
                        }
                        if(dbMessage.usnIsDeleted!! <= it.usnIsDeleted!!) {
                            dbMessage.isDeleted = it.isDeleted
                            dbMessage.usnIsDeleted = it.usnIsDeleted
                        }else{// the local deleted flag is newer: keep it and reset usn
                            dbMessage.usn = 0
                        }
                        galdeRaRoomDatabase.taskMessageDao().updateTaskMessage(dbMessage)
                    }
                }
            }
            mapDbMessages.clear()
            Utils.writeToFullLog("DB Functions updateTaskMessages is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun insertTaskMessage(taskMessageEntity: TaskMessageEntity){
        val startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertTaskMessage start", context)
        galdeRaRoomDatabase.taskMessageDao().insertTaskMessage(taskMessageEntity)
        Utils.writeToFullLog("DB Functions insertTaskMessage is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
    }

    fun getTaskMessageGroupsUids() : ArrayList<String>{
        val startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getTaskMessageGroupsUids start", context)
        val taskMessageGroupsUids = galdeRaRoomDatabase.taskMessageDao().getTaskMessageGroupsUids()
        // The query result is copied into a new ArrayList, so callers may modify the returned list
        // without touching the query result.
        val taskMessageGroupsUidsList = ArrayList<String>(taskMessageGroupsUids)
        Utils.writeToFullLog("DB Functions getTaskMessageGroupsUids is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return taskMessageGroupsUidsList
    }

    suspend fun getAllMarkersForPutAll() : List<MarkerEntity> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllMarkersForPutAll start", context)
        val entityMarkers =  galdeRaRoomDatabase.markerDao().getAllMarkersForPutAll()
        Utils.writeToFullLog("DB Functions getAllMarkersForPutAll is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return entityMarkers
    }

    suspend fun getMarkerByUUID(uuid: String) : MarkerEntity {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMarkerByUUID start", context)
        // The uuid is lowercased before lookup, so a mixed-case argument finds a row stored in
        // lowercase.
        val result =  galdeRaRoomDatabase.markerDao().getMarkerByUUID(uuid.lowercase())
        Utils.writeToFullLog("DB Functions getMarkerByUUID is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return result
    }


    /**
     * Database rows are mapped to domain Marker objects, keeping the order the query returns.
     */
    fun getMarkersWithOrder() : List<Marker> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMarkersWithOrder start", context)
        val entityMarkers =  galdeRaRoomDatabase.markerDao().getMarkersWithOrder()
        val listMarkers = ArrayList<Marker>()
        entityMarkers.forEach{ marker ->
            listMarkers.add((toMarker(marker)))
        }
        Utils.writeToFullLog("DB Functions getMarkersWithOrder is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return listMarkers
    }

    fun getAllMarkersNew() : List<MarkerEntity> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getAllMarkersNew start", context)
        val result =  galdeRaRoomDatabase.markerDao().getAllMarkersNew()
        Utils.writeToFullLog("DB Functions getAllMarkersNew is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return result
    }

    suspend fun getUidAndUsn() : List<MarkerEntity> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getUidAndUsn start", context)
        val entityMarkers =  galdeRaRoomDatabase.markerDao().getUidAndUsn()
        Utils.writeToFullLog("DB Functions getUidAndUsn is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return entityMarkers
    }

    fun getMarkers() : List<MarkerEntity> {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getMarkers start", context)
        val entityMarkers =  galdeRaRoomDatabase.markerDao().getMarkers()
        Utils.writeToFullLog("DB Functions getMarkers is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return entityMarkers
    }

    suspend fun getEmpsListByLogin(login: String) : List<EmpEntity>{
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getEmpsListByLogin start", context)
        val tasks = galdeRaRoomDatabase.empDao().getEmpsListByLogin(login)
        Utils.writeToFullLog("DB Functions getEmpsListByLogin is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return  tasks
    }

    suspend fun getEmpByLogin(login : String)  : EmpEntity {
        var startLong = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getEmpByLogin start", context)
        // The return type is non-null, so this declares a match for the login is expected to
        // exist.
        val emp = galdeRaRoomDatabase.empDao().getEmppByLogin(login)
        Utils.writeToFullLog("DB Functions getEmpByLogin is over in "+(System.currentTimeMillis() - startLong)+"ms", context)
        return emp
    }
}
