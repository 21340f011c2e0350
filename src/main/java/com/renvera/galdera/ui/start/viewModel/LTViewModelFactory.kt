/*
 * Lets a ViewModelProvider build StartActivityViewModel with an Application and an Intent.
 * Requesting any other class throws IllegalArgumentException.
 */
package com.renvera.galdera.ui.start.viewModel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
* Передаем аргументы App и Intent при создании ViewModel
* */

@Suppress("UNCHECKED_CAST")
class LTViewModelFactory(val app: Application, val intent:Intent) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom accepts StartActivityViewModel or any supertype as T; the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(StartActivityViewModel::class.java)) {
                StartActivityViewModel(app, intent) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
    }
}
