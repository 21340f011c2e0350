package com.renvera.galdera.fragments

import android.widget.Toast
import com.renvera.galdera.R

/**
 * Shows toast message for registration confirmation requirement.
 */
suspend fun showConfirmRegistrationToast(fragment: LoginRegistrationFragment) {
    // The application context is used, so the toast still shows if the fragment is detached.
    Toast.makeText(fragment.app,
            R.string.error_need_confirm_registration,
            Toast.LENGTH_LONG).show()
}
