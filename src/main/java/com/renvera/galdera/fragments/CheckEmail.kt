/*
 * Runs the email check request, then on the main thread picks the next screen: a null response
 * shows a connection-error toast, a result of exactly "yes" shows authorization, and any other
 * result shows registration.
 */
package com.renvera.galdera.fragments

import android.view.View
import android.widget.Toast
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.network_json.CheckLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks email on server to determine user existence.
 */
suspend fun checkEmailOnServer(fragment: LoginRegistrationFragment, email: String) {
    // Execute network call
    val response = CheckLogin().execute(email)
    
    // Handle UI updates on main thread
    withContext(Dispatchers.Main) {
        if (response == null) {
            Toast.makeText(fragment.app,
                    fragment.getString(R.string.error_internet_access),
                    Toast.LENGTH_LONG).show()
        } else if (response.result == "yes") {
            fragment.showAuthorization()
        } else {
            fragment.showRegistration()
        }
        // Runs after every branch, so the progress bar is hidden even when the request failed.
        fragment.pbEmail?.visibility = View.GONE
    }
}
