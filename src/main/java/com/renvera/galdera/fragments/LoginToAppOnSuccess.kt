package com.renvera.galdera.fragments

/**
 * Logs into application on successful authentication.
 */
suspend fun logInToAppOnSuccess(fragment: LoginRegistrationFragment) {
    // Authentication has already succeeded when this is called.
    fragment.loginToApp()
}
