package com.renvera.galdera.data_providers

import android.annotation.SuppressLint
import android.content.Context
import com.renvera.galdera.utils.Utils.writeToFullLog
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.EmpEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@SuppressLint("Range")
class DbHelperNew(val context: Context) {

    /**
     * A new SupervisorJob scope is created per helper, so a failed child job in it does not cancel
     * its siblings.
     */
    private val galdeRaRoomDatabase = GaldeRaRoomDatabase.getDatabase(context, CoroutineScope(SupervisorJob()))

    suspend fun updateEmpSendEntity( sendEntity: Boolean) {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpSendEntity start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        // Passes the flag and its negation, so the DAO receives both the new value and the
        // opposite one it replaces.
        empDao.updateEmpSendEntity(sendEntity, !sendEntity)
        // Elapsed time is wall-clock milliseconds from System.currentTimeMillis, so a clock change
        // during the call can skew or negate it.
        writeToFullLog("DB Functions updateEmpSendEntity is over in ${System.currentTimeMillis() - tm}ms", context)
    }

    // region Emps

    suspend fun getAllEmps(): List<EmpEntity> {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions getAllEmps start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        val res = empDao.getAllEmps()
        writeToFullLog("DB Functions getAllEmps is over in ${System.currentTimeMillis() - tm}ms", context)
        return res
    }

    suspend fun updateEmpSendEntityByUid( sendEntity: Boolean, ids: List<String>) {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpSendEntityByUid start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        // Uids are lowercased before the query, so the update only matches rows whose stored uid
        // is lowercase; mixed-case input still hits those rows.
        empDao.updateEmpSendEntityByUid(sendEntity, ids.map{it.lowercase()})
        writeToFullLog("DB Functions updateEmpSendEntityByUid is over in ${System.currentTimeMillis() - tm}ms", context)
    }

    suspend fun getEmpByUsn( usn: Int): List<EmpEntity> {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions getEmpByUsn start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        val res = empDao.getEmpByUsn(usn)
        writeToFullLog("DB Functions getEmpByUsn is over in ${System.currentTimeMillis() - tm}ms", context)
        return res
    }

    /**
     * Returns null when no emp has this uid.
     */
    private suspend fun getEmpByUid( uid: String): EmpEntity? {
        val tm = System.currentTimeMillis()
        writeToFullLog("DB Functions getEmpByUid start", context)
        val empDao = galdeRaRoomDatabase.empDao()
        val res = empDao.getEmpByUid(uid)
        writeToFullLog("DB Functions getEmpByUid is over in ${System.currentTimeMillis() - tm}ms", context)
        return res
    }

}
