/*
 * Registers a batch of new employees through the AddEmp request, one at a time on the IO
 * dispatcher. createTeam passes each entry to addEmp. On a nonzero error code, addEmp returns a
 * localized message. On success, it updates the stored employee title and appends the employee to
 * the shared invited-users list. Failures become toasts, and the emails of successful entries are
 * returned.
 */
package com.renvera.galdera.ui.master_registration.model

import com.renvera.galdera.R
import com.renvera.galdera.application.LTApplication
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.data_providers.network_json.AddEmp
import com.renvera.galdera.utils.Utils
import com.galdera.data.entities.EmployeeEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamCreator( val app: LTApplication) {

    suspend fun createTeam(emps: List<NewEmpMaster>): ArrayList<String>? {

        val successfullyAddedEmps: ArrayList<String> = ArrayList()

        withContext(Dispatchers.IO) {

            emps.forEach {
                // Each entry's name and email must hold values here, or the non-null assertion
                // throws before any request runs.
                val (this_emp_added, result) = addEmp(it.name.value!!, it.email.value!!)
                if (this_emp_added) {
                    successfullyAddedEmps.add(result!!)
                } else {
                    // The toast runs on Main, then the loop resumes on IO with the next employee.
                    withContext(Dispatchers.Main) {
                        Utils.showToast(app, result!!)
                    }
                }
            }
        }

        // null when no employee could be added
        return if (successfullyAddedEmps.isNotEmpty()) successfullyAddedEmps else null

    }

    suspend fun addEmp(name: String, email: String): Pair<Boolean, String> {

        val newEmp = AddEmp(name, email)
        newEmp.execute()

        if (newEmp.errorCode != 0) {
            // Kept for any code not matched below; for example, error code 7 returns this text
            // unchanged.
            var error_message = "ADD Emp Error"

            when (newEmp.errorCode) {
                6 -> error_message = app.resources.getString(R.string.need_workplaces)
                11 -> error_message = app.resources.getString(R.string.error_format_email)
                16 -> error_message = app.resources.getString(R.string.need_workplaces)
                34 -> error_message =
                    if (newEmp.errorString == "It is required to buy workplaces") {
                        app.resources.getString(R.string.need_workplaces)
                    } else {
                        app.resources.getString(R.string.error_addemp_org)
                    }
            }

            return Pair(false, error_message)
        }

        val empEntity = EmployeeEntity(null, name, email)

        val DB = DbHelperNew.getInstance(app)
        DB.updateEmpTitle(email, name)

        LTSettings.allInvitedUsersWas.add(empEntity)

        // createTeam collects this email as its result.
        return Pair(true, email)
    }
}
