/*
 * Reads and updates the logged-in user's employee record through DbHelperNew, finding it by
 * comparing each login with the user name in the stored settings.
 */
package com.renvera.galdera.data.model

import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.galdera.data.entities.EmpEntity

import kotlinx.coroutines.runBlocking

class AccountModel(val app: LTApplication){
    val settings = LTSettings.getInstance()

    suspend fun getEmployee(): EmpEntity? {
        val employees = DbHelperNew.getInstance(app).getListEmps()
        // Returns the first employee whose login matches, or null if none does.
        for (emp in employees)
                if (emp.login == settings.userName)
                    return emp
        return null
    }

    fun saveAccount(employee: EmpEntity, userName: String, phone: String, photoChanges: Boolean){
        // The title and phone counters always go up by one; the photo counter goes up only when
        // photoChanges is set and the counter is not null.
        val usnFieldTitle = employee.usnFieldTitle+1
        val usnFieldPhone = employee.usnFieldPhone+1
        var usnFieldPhoto = employee.usnFieldPhoto
        if (photoChanges)
            usnFieldPhoto = usnFieldPhoto?.plus(1)

        val empNew = employee.copy(title = userName, usnFieldTitle = usnFieldTitle, usnEntity = 0,
        usnFieldPhoto = usnFieldPhoto, phone = phone, usnFieldPhone = usnFieldPhone
        )

        // runBlocking makes the save synchronous and blocks the calling thread until updateEmp
        // finishes.
        runBlocking { DbHelperNew.getInstance(app).updateEmp(empNew) }
    }
}
