package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.utils.Utils.writeToFullLog
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.EmpEntity
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.TaskFileEntity

// Database helper: each operation logs its start and how long it took.
class DbHelperNew private constructor(val context: Context, private val galdeRaRoomDatabase: GaldeRaRoomDatabase) {

    //taskFiles
    suspend fun updateTaskFileOrderAndUsn(
        order: Long,
        usnEntity: Int,
        usnOrder: Int,
        taskFileUid: String
    ) {
        // Timing starts before the first log write, so the logged duration includes that write as
        // well as the query.
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateTaskFileOrderAndUsn start", context)
        val dao = galdeRaRoomDatabase.taskFilesDao()
        dao.updateTaskFileOrderAndUsn(order, usnEntity, usnOrder, taskFileUid)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateTaskFileOrderAndUsn is over in ${timeElapsed}ms", context)
    }


   suspend fun updateDeleteTaskFiles(taskFileUid: String) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateDeleteTaskFiles start", context)
        val dao = galdeRaRoomDatabase.taskFilesDao()
        dao.updateDeleteTaskFiles(taskFileUid)
       val finish = System.currentTimeMillis()
       val timeElapsed = finish - start
       writeToFullLog("DB Functions updateDeleteTaskFiles is over in ${timeElapsed}ms", context)
    }

     suspend fun getRemovedTaskFileList(): List<TaskFileEntity> {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions getRemovedTaskFileList start", context)
        val dao = galdeRaRoomDatabase.taskFilesDao()
        val result = dao.getRemovedTaskFileList()
         val finish = System.currentTimeMillis()
         val timeElapsed = finish - start
         writeToFullLog("DB Functions getRemovedTaskFileList is over in ${timeElapsed}ms", context)
         return result
    }

    suspend fun updateSendFileInTaskFiles(uids: List<String>) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateSendFileInTaskFiles start", context)
        val dao = galdeRaRoomDatabase.taskFilesDao()
        // Ids are lowercased before the query, so callers may pass them in any case and the query
        // only sees lowercase values.
        val fidsLowercase = uids.map { it.lowercase() }
        dao.updateSendFileInTaskFiles(fidsLowercase)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateSendFileInTaskFiles is over in ${timeElapsed}ms", context)
    }

    //emps
   suspend fun updateEmp(empEntity: EmpEntity) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmp start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.updateEmp(empEntity)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateEmp is over in ${timeElapsed}ms", context)
    }

     /**
      * This is not suspend, so the query runs on the caller's thread; getListEmps calls it
      * directly from inside a coroutine.
      */
     fun getAllEmpsOrdered(): List<EmpEntity> {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions getAllEmpsOrdered start", context)
        val dao = galdeRaRoomDatabase.empDao()
        val result = dao.getAllEmpsOrdered()
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions getAllEmpsOrdered is over in ${timeElapsed}ms", context)
        return result

    }

    suspend fun getListEmps(): List<EmpEntity> {
        val emps = ArrayList<EmployeeEntity>()
        val emps2 = ArrayList<EmpEntity>()
        // The feature-order counter in settings is reset to 0 each time the list is rebuilt,
        // before any rows are read.
        LTSettings.getInstance().setLastFeatureOrder(0)
        val listDBEmps = getAllEmpsOrdered()
        val listAllEmployees = getAllEmployees()
        // First pass keeps only employees whose email equals some stored emp login; the break
        // takes the first match per login, so each stored emp adds at most one employee.
        for (dbEmp in listDBEmps) {
            for (allEmp in listAllEmployees) {
                if (dbEmp.login == allEmp.email) {
                    emps.add(allEmp)
                    break
                }
            }
        }
        // Second pass returns the stored emp rows, not the employee rows, in the order
        // getAllEmpsOrdered gives. A stored emp with no matching employee email is left out, and
        // an empty stored list gives an empty result.
        for (dbEmp in listDBEmps) {
            for (curEmp in emps) {
                if (dbEmp.login == curEmp.email) {
                    try {
                        // Only the signed-in user's own row with no title gets one, built as
                        // "firstName lastName". For example, "Ann" and "Lee" give "Ann Lee".
                        if (dbEmp.login == LTSettings.getInstance().userName && dbEmp.title == null) {
                            dbEmp.title = dbEmp.firstName + ' ' +dbEmp.lastName
                        }
                    } finally {
                        emps2.add(dbEmp)
                    }
                }
            }
        }
        return emps2
    }

   suspend fun updateEmpPhoto(email: String, photo: Long) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpPhoto start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.updateEmpPhoto(email, photo)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateEmpPhoto is over in ${timeElapsed}ms", context)
    }

 suspend fun deleteEmpsByIds(uids: List<String>) {
     val start = System.currentTimeMillis()
     writeToFullLog("DB Functions deleteEmpsByIds start", context)
     val dao = galdeRaRoomDatabase.empDao()
     // Ids are lowercased before the delete, as in updateSendFileInTaskFiles, so the case of the
     // caller's ids does not matter.
     val idsLowercase = uids.map { it.lowercase() }
     dao.deleteEmpsByIds(idsLowercase)
     val finish = System.currentTimeMillis()
     val timeElapsed = finish - start
     writeToFullLog("DB Functions deleteEmpsByIds is over in ${timeElapsed}ms", context)
    }

    /**
     * This is not suspend, so the count query runs on whatever thread calls it.
     */
    fun getEmpCount(): Int {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions getEmpCount start", context)
        val dao = galdeRaRoomDatabase.empDao()
        val result = dao.getEmpCount()
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions getEmpCount is over in ${timeElapsed}ms", context)
        return result
    }

    suspend fun insertEmp(empEntity: EmpEntity) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions insertEmp start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.insertEmp(empEntity)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions insertEmp is over in ${timeElapsed}ms", context)
    }

    /**
     * This is not suspend, so the update runs on the caller's thread.
     */
    fun updateEmpGender(email: String, gender: Long, usnEntity: Long) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions updateEmpGender start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.updateEmpGender(email, gender, usnEntity)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions updateEmpGender is over in ${timeElapsed}ms", context)
    }

    /**
     * This is not suspend; the login is passed through as given, with no lowercasing, unlike the
     * id-based delete.
     */
    fun deleteEmpsByLogin(login: String) {
        val start = System.currentTimeMillis()
        writeToFullLog("DB Functions deleteEmpsByLogin start", context)
        val dao = galdeRaRoomDatabase.empDao()
        dao.deleteEmpsByLogin(login)
        val finish = System.currentTimeMillis()
        val timeElapsed = finish - start
        writeToFullLog("DB Functions deleteEmpsByLogin is over in ${timeElapsed}ms", context)
    }

    companion object {

        @Volatile
        private var INSTANCE: DbHelperNew? = null

    }

}
