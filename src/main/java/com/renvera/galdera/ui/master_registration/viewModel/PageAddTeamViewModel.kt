/*
 * Drives the add-team page, posting slide changes, add-employee clicks and validation messages as
 * LiveData events for the view.
 */
package com.renvera.galdera.ui.master_registration.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvera.galdera.ui.master_registration.model.NewEmpMaster
import com.renvera.galdera.utils.Event
import com.renvera.galdera.utils.Utils

class PageAddTeamViewModel : ViewModel() {

    private val _nextSliderPosition = MutableLiveData<Event<Int>>()
    val nextSliderPosition: LiveData<Event<Int>>
        get() = _nextSliderPosition

    private val _addEmpClick = MutableLiveData<Event<Boolean>>()
    val addEmpClick: LiveData<Event<Boolean>>
        get() = _addEmpClick

    private val _toastText = MutableLiveData<Event<String>>()
    val toastText: LiveData<Event<String>>
        get() = _toastText

    fun nextClick() {
        _nextSliderPosition.value = Event(2)
    }

    fun addEmpClick() {
        _addEmpClick.value = Event(true)
    }

    /**
     * Stops at the first bad entry, posts a message naming its value and returns false; an empty
     * list returns true. A name must be non-null and at least two characters long, so "Al" passes
     * and "A" fails before its email is checked with Utils.validateEmail.
     */
    fun checkFields(newEmps: List<NewEmpMaster>): Boolean {
        newEmps.forEach {
            val name = it.name.value
            if (name == null || name.length < 2) {
                _toastText.value = Event("Слишком короткое имя сотрудника: ${it.name.value}")
                return false
            } else {
                if (!Utils.validateEmail(it.email.value)) {
                    _toastText.value = Event("Неправильный Email: ${it.email.value}")
                    return false
                }
            }
        }
        return true
    }

}
