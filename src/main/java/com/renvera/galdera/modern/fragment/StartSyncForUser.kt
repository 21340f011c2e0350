package com.renvera.galdera.modern.fragment

import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser

fun startSyncForUser(fragment: NotifyPreferencesFragment) {
    // Throws if app or settings is null, or if userProfile is not a GaldeRaUser.
    SynchronizationNew(
        fragment.app!!,
        fragment.settings!!.userProfile as GaldeRaUser
    ).startSync()
}
