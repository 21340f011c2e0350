/*
 * Sends a user verification request and passes its numeric error code to a matching fragment
 * handler or toast, always switching to the main dispatcher before touching the UI.
 */
package com.renvera.galdera.fragments

import android.widget.Toast
import com.renvera.galdera.R
import com.renvera.galdera.data_providers.network_json.VerifyUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoginRegistrationFragment.makeLogin() {
    // Throws if the fragment has no context.
    val context = context!!
    val resp = VerifyUser(context, mSettings.userProfile).execute()
    // A null response falls to the else branch, which shows a fixed fallback message.
    when (resp?.errorCode) {
        // Codes 0 and 6 are both treated as a verified login.
        0, 6 -> withContext(
            Dispatchers.Main
        ) { onLoginVerified() }
        3 -> withContext(Dispatchers.Main) {
            onVerifyErrorCode3()
        }
        24 -> withContext(Dispatchers.Main) {
            onVerifyErrorCode24()
        }
        14 -> withContext(Dispatchers.Main) {
            onVerifyErrorCode14()
        }
        16 ->
            withContext(Dispatchers.Main) { Toast.makeText(app, R.string.error_end_emp_limit, Toast.LENGTH_LONG).show() }
        26 ->
            withContext(Dispatchers.Main) { Toast.makeText(app, R.string.error_api_disabled, Toast.LENGTH_LONG).show() }
        else -> withContext(Dispatchers.Main) { notSuccessfulLogin(resp?.errorString ?: "LOGIN ERROR") }
    }
}
