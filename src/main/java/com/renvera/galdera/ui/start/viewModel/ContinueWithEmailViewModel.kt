/*
 * Turns screen clicks into one-shot signals. Each click method posts a new Event(true) to its
 * private MutableLiveData, and observers see only the read-only LiveData view of it.
 */
package com.renvera.galdera.ui.start.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvera.galdera.utils.Event

class ContinueWithEmailViewModel : ViewModel() {

    private val _btnEmail = MutableLiveData<Event<Boolean>>()
    val btnEmail: LiveData<Event<Boolean>> = _btnEmail

    private val _showDialog = MutableLiveData<Event<Boolean>>()
    val showDialog: LiveData<Event<Boolean>> = _showDialog

    fun btnEmailClick(){
        _btnEmail.value = Event(true)
    }

    fun showAdvantagesClick(){
        _showDialog.value = Event(true)
    }

}
