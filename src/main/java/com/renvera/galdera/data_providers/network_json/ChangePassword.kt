/*
 * Sends a password change through the JSON API on the calling thread and saves the new credentials
 * locally only when the server answers with error code 0.
 */
package com.renvera.galdera.data_providers.network_json

import android.content.Context
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import retrofit2.Call

class ChangePassword(
    val context: Context,
    val user: GaldeRaUser,
    private val newPassword: String
) {

    /**
     * A Retrofit Call runs only once, so each instance supports a single execute.
     */
    private var request: Call<ChangePasswordResponse> =
        NetworkService.getJSONApi().changePassword(
            mapOf(
                "name" to user.name,
                "old_password" to user.password,
                "new_password" to newPassword
            )
        )

    fun execute(): ChangePasswordResponse? {
        var response: ChangePasswordResponse? = null
        try {
            // Blocks until the reply arrives; a non-success HTTP status or any thrown exception
            // leaves response null, and null is returned.
            response = request.execute().body()
            if (response?.errorCode == 0) {
                LTSettings.getInstance().saveUser(user.name, newPassword)
            }
        } catch (e: Exception) {
        }
        return response
    }
}
