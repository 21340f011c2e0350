/*
 * Runs a small sync for the current user and writes any GaldeRaException to the full log instead
 * of rethrowing it.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.data_providers.network.GaldeRaException
import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser
import com.renvera.galdera.utils.Utils

internal suspend fun TasksFragment.verifyUserSync() {
    try {
        val sn = SynchronizationNew(requireContext(), settings.userProfile as GaldeRaUser)
        sn.smallSync()
    } catch (e: GaldeRaException) {
        // Code 6 gets the expired-sync log line, every other code the generic one.
        if (e.code == 6) {
            Utils.writeToFullLog("SYNC ERROR: Verify User - error sync expired", context)
        } else {
            Utils.writeToFullLog("SYNC ERROR: Verify User - error sync", context)
        }
    }
}
