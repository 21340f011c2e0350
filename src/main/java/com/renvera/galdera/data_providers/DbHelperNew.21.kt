package com.renvera.galdera.data_providers

import android.content.ContentValues
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.content_providers.GaldeRaProviderMetaData
import com.renvera.galdera.modern.domains.lion.LTask
import com.renvera.galdera.utils.Utils
import com.galdera.data.db.GaldeRaRoomDatabase
import com.galdera.data.entities.EmpEntity
import com.galdera.data.entities.EmployeeEntity
import com.galdera.data.entities.LTaskEntity
import com.galdera.data.entities.SetBlockingEntity

class DbHelperNew(
    private val context: Context,
    private val galdeRaRoomDatabase: GaldeRaRoomDatabase,
) {

    /**
     * Sets userOrder on the tasks linked to login. Start and elapsed time are written to the full
     * log around the call, as in the other DB functions here.
     */
    private suspend fun updateTaskLogin(login: String, userOrder: Int) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateTaskLogin start", context)
        galdeRaRoomDatabase.lTaskDao().updateTaskLogin(login, userOrder)
        Utils.writeToFullLog(
            "DB Functions updateTaskLogin is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    private fun empDefaultSortOrder(): List<EmpEntity> {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions empDefaultSortOrder start", context)
        val empDefaultSortOrder: List<EmpEntity> = galdeRaRoomDatabase.empDao()
            .empDefaultSortOrder()
        Utils.writeToFullLog(
            "DB Functions empDefaultSortOrder is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
        return empDefaultSortOrder
    }

    // Renumbers employees from 1 in default order and updates the tasks of every employee whose order changed.
    suspend fun reSortEmp() {
        val employees: Iterator<EmpEntity> = empDefaultSortOrder().iterator()
        var i = 1
        while (employees.hasNext()) {
            val next: EmpEntity = employees.next()
            val num = next.order
            // A null order counts as changed, so every employee with a null order is renumbered
            // even when the sequence is otherwise intact.
            if (num == null || i != num) {
                // Clearing usnEntity and bumping usnFieldOrder marks only the order field as
                // locally changed. With usnFieldOrder 4, the employee is saved with 5.
                next.usnEntity = 0L
                next.usnFieldOrder = next.usnFieldOrder + 1
                next.order = Integer.valueOf(i)
                updateEmp(next)
                // Tasks carry a copy of the employee's order, so they are updated with the same
                // new number. Otherwise they would keep the old one.
                updateTaskUserOrder(next.login, next.order)
            }
            // The counter advances for every employee, unchanged ones too, so positions stay
            // dense. For stored orders 1, 2, 5, only the third row is rewritten, to 3.
            i++
        }
    }

    fun updateTaskUserOrderAfterDelete(uids: Iterable<String>) {
        val sb: StringBuilder = StringBuilder()
        val selection: String = selectionEmpEmailsFromUids(sb, uids)
        // The builder is reused. The subquery has already been copied into selection, so clearing
        // it here loses nothing and lets the IN clause be built in the same buffer.
        Utils.clearStringBuilder(sb)
        updateRawTaskSelection(
            GaldeRaProviderMetaData.SelectionKeeper.`in`(
                sb,
                "emailcustomer",
                selection
            ).toString(), ContentValues().apply {
                // Tasks whose customer email belongs to a deleted employee get this large order
                // value, so they sort after tasks of remaining employees, whose orders start at 1.
                put("userorder", 1000000000)
            })
    }

    /**
     * Builds a SQL subquery selecting the logins of the given uids. It writes into sb and returns
     * the text. For uids a and b"c it gives SELECT Login FROM emps WHERE Uid IN ("a","b""c").
     */
    private fun selectionEmpEmailsFromUids(sb: StringBuilder, uids: Iterable<String>): String {
        sb.append("SELECT ")
        sb.append("Login")
        sb.append(" FROM ")
        sb.append("emps")
        sb.append(" WHERE ")
        sb.append("Uid")
        sb.append(" IN ")
        sb.append('(')
        // The flag puts a comma before every uid except the first. An empty iterable yields "IN
        // ()".
        var first = true
        for (uid in uids) {
            if (first) {
                first = false
            } else {
                sb.append(',')
            }
            sb.append('\"')
            // Any double quote inside a uid is doubled so that it stays inside its quoted literal.
            sb.append(uid.replace("\"", "\"\""))
            sb.append('\"')
        }
        sb.append(')')
        return sb.toString()
    }

    fun insertEmployees(listEmployees: List<EmployeeEntity>) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertEmployees start", context)
        galdeRaRoomDatabase.employeeDao().insertEmployees(listEmployees)
        Utils.writeToFullLog(
            "DB Functions insertEmployees is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Keeps only employees with a non-null email and preserves the order returned by
     * getAllEmployees.
     */
    fun getListEmployeesForNavNew(): List<EmployeeEntity> {
        val arrayList: ArrayList<EmployeeEntity> = ArrayList()
        for (employeeEntity in getAllEmployees()) {
            if (employeeEntity.email != null) {
                arrayList.add(employeeEntity)
            }
        }
        return arrayList
    }

    fun deleteAllEmployees() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteAllEmployees start", context)
        galdeRaRoomDatabase.employeeDao().deleteAllEmployees()
        Utils.writeToFullLog(
            "DB Functions deleteAllEmployees is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun deleteEmployeeByEmail(email: String) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteEmployeeByEmail start", context)
        galdeRaRoomDatabase.employeeDao().deleteEmployeeByEmail(email)
        Utils.writeToFullLog(
            "DB Functions deleteEmployeeByEmail is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    /**
     * Merges three sources into one list without duplicate emails, keeping the first occurrence.
     * The order of the list is emps in default order, then the emails returned by
     * getAllEmailsSorted, then employees sorted by email. The current user's login is skipped in
     * each source.
     */
    fun getAllPerformers(context: Context): List<EmployeeEntity> {
        val arrayList: ArrayList<EmployeeEntity> = ArrayList()
        // Every loop checks its email against this one shared set, so an email already added by an
        // earlier source is not added again.
        val hashSet: HashSet<String> = HashSet()
        try {
            val userName: String? = LTSettings.getInstance(context).userName
            for (empEntity in empDefaultSortOrder()) {
                if (userName != empEntity.login) {
                    val employeeEntity: EmployeeEntity = EmployeeEntity(
                        null,
                        empEntity.title,
                        empEntity.login
                    )
                    // Only entries whose email is non-null are added. Whether the login becomes
                    // the email is decided by EmployeeEntity.
                    val email: String? = employeeEntity.email
                    if (email != null && hashSet.add(email)) {
                        arrayList.add(employeeEntity)
                    }
                }
            }
            for (it: String? in getAllEmailsSorted()) {
                // Empty and null emails are skipped before an entity is built from them.
                if (!TextUtils.isEmpty(it) && userName != it) {
                    val employeeEntity: EmployeeEntity = EmployeeEntity(
                        null,
                        null,
                        it
                    )
                    val email: String? = employeeEntity.email
                    if (email != null && hashSet.add(email)) {
                        arrayList.add(employeeEntity)
                    }
                }
            }
            for (employeeEntity in getEmployeesSortByEmail()) {
                if (userName != employeeEntity.email) {
                    val email: String? = employeeEntity.email
                    if (email != null && hashSet.add(email)) {
                        arrayList.add(employeeEntity)
                    }
                }
            }
        } catch (e: Throwable) {
        }
        return arrayList
    }

    private fun getEmployeesSortByEmail(): List<EmployeeEntity> {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getEmployeesSortByEmail start", context)
        val employeesSortByEmail: List<EmployeeEntity> = galdeRaRoomDatabase.employeeDao()
            .getEmployeesSortByEmail()
        Utils.writeToFullLog(
            "DB Functions getEmployeesSortByEmail is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
        return employeesSortByEmail
    }

    fun updateBlockingValue(isBlocking: Boolean) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateBlockingValue start", context)
        galdeRaRoomDatabase.setBlockingDao().updateBlockingValue(isBlocking)
        Utils.writeToFullLog(
            "DB Functions updateBlockingValue is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun insertSetBlocking() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions insertSetBlocking start", context)
        // The blocking record is created with key 1. Whether a second call replaces it or fails
        // depends on the conflict strategy of the DAO's insert.
        galdeRaRoomDatabase.setBlockingDao().insert(SetBlockingEntity(1, null))
        Utils.writeToFullLog(
            "DB Functions insertSetBlocking is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun getBlocking(): LiveData<SetBlockingEntity> {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getBlocking start", context)
        // Only the LiveData is obtained here, and the query runs when it is observed. The logged
        // time therefore does not include the query.
        val blocking: LiveData<SetBlockingEntity> = galdeRaRoomDatabase.setBlockingDao()
            .getBlocking()
        Utils.writeToFullLog(
            "DB Functions getBlocking is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
        return blocking
    }

    /**
     * True if any tracked field counter of task is strictly greater than the matching counter in
     * entity, meaning task holds a newer change to at least one field. Counters that are equal or
     * lower never make this true. A field that gets a new counter has to be added here too, or
     * changes to it go unnoticed.
     */
    fun isLTaskUsnChanged(task: LTask, entity: LTask): Boolean {
        return task.usnFieldUidParent > entity.usnFieldUidParent || task.usnFieldEmailPerformer > entity.usnFieldEmailPerformer || task.usnFieldName > entity.usnFieldName || task.usnFieldComment > entity.usnFieldComment || task.usnFieldStatus > entity.usnFieldStatus || task.usnFieldOrder > entity.usnFieldOrder || task.usnFieldUidProject > entity.usnFieldUidProject || task.usnFieldUidMarker > entity.usnFieldUidMarker || task.usnFieldTerm > entity.usnFieldTerm || task.usnFieldReaded > entity.usnFieldReaded || task.usnFieldPerformerReaded > entity.usnFieldPerformerReaded || task.usnFieldCollapsed > entity.usnFieldCollapsed || task.usnFieldCustomerOrder > entity.usnFieldCustomerOrder || task.usnOrderNew > entity.usnOrderNew || task.usnFieldCustomerTerm > entity.usnFieldCustomerTerm || task.usnFieldCategories > entity.usnFieldCategories || task.usnFieldCreatetime > entity.usnFieldCreatetime || task.usnFieldPerformtime > entity.usnFieldPerformtime || task.usnFieldCompletetime > entity.usnFieldCompletetime || task.usnTime > entity.usnTime || task.usnPlan > entity.usnPlan || task.usnInWorkTime > entity.usnInWorkTime || task.usnFieldFocus > entity.usnFieldFocus || task.usnFieldListMembers > entity.usnFieldListMembers || task.usnFieldChecklist > entity.usnFieldChecklist || task.usnFieldSeries > entity.usnFieldSeries
    }

    fun updateVerticalParentUidToId() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateVerticalParentUidToId start", context)
        galdeRaRoomDatabase.verticalDepthTaskDao().updateVerticalParentUidToId()
        Utils.writeToFullLog(
            "DB Functions updateVerticalParentUidToId is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun updateLTaskUidParent(completed_task: String, task: String) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateLTaskUidParent start", context)
        galdeRaRoomDatabase.lTaskDao().updateLTaskUidParent(completed_task, task)
        Utils.writeToFullLog(
            "DB Functions updateLTaskUidParent is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun resetFields() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions resetFields start", context)
        galdeRaRoomDatabase.lTaskDao().resetFields()
        Utils.writeToFullLog(
            "DB Functions resetFields is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun resetTaskFields() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions resetTaskFields start", context)
        galdeRaRoomDatabase.lTaskDao().resetTaskFields()
        Utils.writeToFullLog(
            "DB Functions resetTaskFields is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun updateMarkerOrder() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions updateMarkerOrder start", context)
        galdeRaRoomDatabase.lTaskDao().updateMarkerOrder()
        Utils.writeToFullLog(
            "DB Functions updateMarkerOrder is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun deleteLTaskByUids(uids: List<String>) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteLTaskByUids start", context)
        galdeRaRoomDatabase.lTaskDao().deleteLTaskByUids(uids)
        Utils.writeToFullLog(
            "DB Functions deleteLTaskByUids is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    fun getLTaskByUid(uid: String): LTaskEntity? {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions getLTaskByUid start", context)
        val lTaskByUid: LTaskEntity? = galdeRaRoomDatabase.lTaskDao().getLTaskByUid(uid)
        Utils.writeToFullLog(
            "DB Functions getLTaskByUid is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
        return lTaskByUid
    }

    fun deleteLTaskById(id: Int) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        Utils.writeToFullLog("DB Functions deleteLTaskById start", context)
        galdeRaRoomDatabase.lTaskDao().deleteLTaskById(id)
        Utils.writeToFullLog(
            "DB Functions deleteLTaskById is over in " + (System.currentTimeMillis() - currentTimeMillis) + "ms",
            context
        )
    }

    companion object {
        @Volatile
        private var INSTANCE: DbHelperNew? = null
    }

}
