package com.renvera.galdera.fragments

import com.renvera.galdera.data_providers.network_json.CreateUser

/**
 * Executes user creation on server.
 */
suspend fun createUserOnServer(mCreateUser: CreateUser) {
    // No result is returned here; the caller reads the outcome from the same CreateUser object.
    mCreateUser.execute()
}
