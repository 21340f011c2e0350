/*
 * Carries a Gson-parsed productivity reply: an error code, its message text, and a list of
 * per-employee entries from Productivity.
 */
package com.renvera.galdera.data_providers.network_json

import com.renvera.galdera.domains.ordinary.Productivity
import com.google.gson.annotations.SerializedName

data class ProductivityResponse(
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("error_string")
    val errorString: String,
    @SerializedName("employees")
    val employees: List<Productivity.EmployeeForProductivity>
)
