/*
 * Fetches a stored marker by uid via DbHelperNew and maps it to Marker, returning null when the
 * lookup yields null.
 */
package com.renvera.galdera.modern.fragment

import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.migration.mappers.toMarker

suspend fun MenuFragment.findMarkerByUid(uid: String): Marker? {
    val dbHelperNew = DbHelperNew.getInstance(requireContext())
    return dbHelperNew.getMarkerByUUID(uid)?.toMarker()
}
