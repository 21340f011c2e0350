/*
 * Keeps the loading message as LiveData, written only through setLoadingText and exposed read-only
 * to observers.
 */
package com.renvera.galdera.ui.loading.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoadingViewModel: ViewModel() {

    private val _loadingText = MutableLiveData<String>()
    val loadingText: LiveData<String>
        get() = _loadingText

    fun setLoadingText(text: String) {
        _loadingText.value = text
    }
}
