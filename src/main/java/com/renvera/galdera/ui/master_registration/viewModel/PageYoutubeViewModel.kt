/*
 * Exposes the video page's two buttons as LiveData events: one requests slider position 10, the
 * other signals a video click.
 */
package com.renvera.galdera.ui.master_registration.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvera.galdera.utils.Event

class PageYoutubeViewModel : ViewModel() {

    private val _nextSliderPosition = MutableLiveData<Event<Int>>()
    val nextSliderPosition: LiveData<Event<Int>>
        get() = _nextSliderPosition
    private val _youtube = MutableLiveData<Event<Boolean>>()
    val youtube: LiveData<Event<Boolean>>
        get() = _youtube

    fun nextClick() {
        _nextSliderPosition.value = Event(10)
    }

    fun youtubeClick() {
        // The Boolean payload is always true.
        _youtube.value = Event(true)
    }
}
