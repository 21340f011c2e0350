/*
 * Holds one new employee's observable name and email, empty only when both are blank.
 */
package com.renvera.galdera.ui.master_registration.model

import androidx.lifecycle.MutableLiveData

data class NewEmpMaster (val name: MutableLiveData<String>, val email:MutableLiveData<String>) {

    fun isEmpty() = name.value.isNullOrBlank() && email.value.isNullOrBlank()
}
