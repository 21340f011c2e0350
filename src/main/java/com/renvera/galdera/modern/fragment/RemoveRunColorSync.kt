package com.renvera.galdera.modern.fragment

import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser

suspend fun MenuFragment.removeRunColorSync() {
    // The cast throws unless the profile is a GaldeRaUser.
    val synchronizationNew = SynchronizationNew(app, settings.userProfile as GaldeRaUser)
    synchronizationNew.startSync()
}
