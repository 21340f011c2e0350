/*
 * Turns the last page's finish click into a LiveData event for the view; the event always carries
 * 0.
 */
package com.renvera.galdera.ui.master_registration.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvera.galdera.utils.Event

class PageLastViewModel : ViewModel() {
    private val _finishClick = MutableLiveData<Event<Int>>()
    val finishClick: LiveData<Event<Int>>
        get() = _finishClick

    fun finishClick() {
        _finishClick.value = Event(0)
    }
}
