/*
 * Builds the two fragment view models and hands each the application context rather than an
 * activity's. Any other requested class is rejected.
 */
package com.renvera.galdera.modern.fragment

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvera.galdera.modern.fragment.MenuFragmentViewModel.MenuFragmentViewModel
import com.renvera.galdera.modern.fragment.TasksFragmentViewModel.TasksFragmentViewModel

/**
 * Фабрика для создания экземпляров ViewModel.
 */
class FragmentViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself, and
        // that case takes this first branch.
        return if (modelClass.isAssignableFrom(TasksFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            TasksFragmentViewModel(application.applicationContext) as T
        } else if (modelClass.isAssignableFrom(MenuFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            MenuFragmentViewModel(application.applicationContext) as T
        } else {
            // Fails at the first lookup of a view model class this factory does not know.
            throw RuntimeException("Unknown viewmodel " + modelClass)
        }
    }
}
