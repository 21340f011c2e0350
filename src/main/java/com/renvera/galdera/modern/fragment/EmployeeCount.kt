/*
 * Reads the employee count from the database helper on every access.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.data_providers.DbHelperNew

internal val TasksFragment.employeeCount: Int
    get() = DbHelperNew.getInstance(requireContext()).getEmployeeCount()
