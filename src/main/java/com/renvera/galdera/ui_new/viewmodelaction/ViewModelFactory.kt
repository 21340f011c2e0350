/*
 * Lets ViewModelProvider build a ServiceViewModel that receives the ActionService handed to this
 * factory.
 */
package com.renvera.galdera.ui_new.viewmodelaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvera.galdera.restapi.ActionService

class ViewModelFactory (private val baseService: ActionService) : ViewModelProvider.Factory {

    /**
     * Any requested class that ServiceViewModel can be assigned to, including ViewModel itself,
     * gets a new ServiceViewModel. Any other class throws IllegalArgumentException. The cast to T
     * is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ServiceViewModel::class.java)) {
            return ServiceViewModel(baseService) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
