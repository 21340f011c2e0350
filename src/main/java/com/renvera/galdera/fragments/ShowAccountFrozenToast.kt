package com.renvera.galdera.fragments

import android.widget.Toast
import com.renvera.galdera.R

/**
 * Shows toast message for frozen account status.
 * Simple UI feedback operation.
 */
suspend fun showAccountFrozenToast(fragment: LoginRegistrationFragment) {
    // The application context is used, so the toast outlives the fragment's view.
    Toast.makeText(fragment.app,
            R.string.error_account_frozen,
            Toast.LENGTH_LONG).show()
}
