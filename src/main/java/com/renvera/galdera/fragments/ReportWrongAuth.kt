/*
 * Passes the localized wrong-credentials text to the fragment's failed-login handler.
 */
package com.renvera.galdera.fragments

import com.renvera.galdera.R

/**
 * Reports failed authentication attempt.
 */
suspend fun reportWrongAuth(fragment: LoginRegistrationFragment) {
    val message = fragment.getString(R.string.error_wrong_auth)
    fragment.notSuccessfulLogin(message)
}
