package com.renvera.galdera.modern

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Base of the view models whose screen has the toolbar_new layout: toolbarText is its title.
 */
open class ToolbarViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds no value until one is set; observers get nothing before that.
     */
    val toolbarText = MutableLiveData<String>()
}
