package com.renvera.galdera.fragments

import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.network_json.CreateUser
import com.renvera.galdera.data_providers.network_json.VerifyUser
import com.renvera.galdera.ui.start.activity.StartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles result of user creation process.
 * Processes server response and updates UI accordingly.
 */
suspend fun handleCreateUserResult(fragment: LoginRegistrationFragment, mCreateUser: CreateUser) {
    // Re-enable UI components
    fragment.setBlockingProcess(false, null)
    
    // Any nonzero errorCode stops the flow; with no toastMessageId the failure is silent.
    if (mCreateUser.errorCode != 0) {
        // Handle error cases
        mCreateUser.toastMessageId?.let {
            fragment.showError(it)
        }
        return
    }

    // Handle successful registration
    val settings = fragment.mSettings
    // These flags are set before verification so StartActivity sees them on launch.
    settings.setLoginAfterRegistration(true)
    LTSettings.getInstance().setIsNeedToShowLoadingScreen(true)
    
    // Verify user in background
    withContext(Dispatchers.IO) {
        // Verification runs on IO and must finish before the activity is finished below.
        VerifyUser(fragment.context!!, settings.userProfile).execute()
    }
    
    // Navigate to start activity
    fragment.activity!!.finish()
    // Started through the application context because the fragment's activity is already finished.
    fragment.app.startActivity(StartActivity.newInstance(fragment.app))
}
