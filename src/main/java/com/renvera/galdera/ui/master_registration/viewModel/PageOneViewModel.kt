/*
 * Handles the first page's user choice, posting the chosen user, the next slide and whether the
 * wizard runs in team mode.
 */
package com.renvera.galdera.ui.master_registration.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvera.galdera.utils.Event

class PageOneViewModel : ViewModel() {

    private val _nextSliderPosition = MutableLiveData<Event<Int>>()
    val nextSliderPosition: LiveData<Event<Int>>
        get() = _nextSliderPosition

    private val _selectedUser = MutableLiveData<Event<Int>>()
    val selectedUser: LiveData<Event<Int>>
        get() = _selectedUser

    private val _masterTeamMode = MutableLiveData<Event<Boolean>>()
    val masterTeamMode: LiveData<Event<Boolean>>
        get() = _masterTeamMode

    /**
     * The selected user is posted first. User 1 jumps to slide 2 with team mode off; any other
     * value goes to slide 1 with team mode on.
     */
    fun userImageClick(user: Int) {
        _selectedUser.value = Event(user)
        if (user == 1) {
            _nextSliderPosition.value = Event(2)
            _masterTeamMode.value = Event(false)
        } else {
            _nextSliderPosition.value = Event(1)
            _masterTeamMode.value = Event(true)
        }
    }

}
