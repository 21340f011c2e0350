package com.renvera.galdera.modern.fragment

import com.renvera.galdera.data_providers.network.SynchronizationNew
import com.renvera.galdera.domains.ordinary.GaldeRaUser

internal fun TasksFragment.runCategorySync() {
    // The cast throws ClassCastException if the stored profile is not a GaldeRaUser.
    SynchronizationNew(
        app,
        settings.userProfile as GaldeRaUser
    ).startSync()
}
