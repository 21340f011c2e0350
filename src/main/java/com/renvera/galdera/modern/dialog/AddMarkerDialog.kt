/*
 * Builds a marker from the chosen name and colour and stores it in both the database and
 * MarkerCache. Readers of the cache therefore see the marker before the next refreshCache.
 */
package com.renvera.galdera.modern.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.renvera.galdera.R
import com.renvera.galdera.application.LTSettings
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.migration.mappers.toMarker
import com.renvera.galdera.migration.mappers.toMarkerItem
import com.renvera.galdera.modern.cache.MarkerCache
import java.util.Locale
import java.util.UUID

/**
 * A new colour marker: a name and its background colour (black text), placed after the markers.
 */
class AddMarkerDialog : AddColoredItemDialog() {

    override val hintId = R.string.new_color

    override suspend fun saveItem(context: Context, name: String, color: String, settings: LTSettings) {
        val dbHelper = DbHelperNew.getInstance(context)
        val marker = Marker().apply {
            id = UUID.randomUUID()
            usn = 0L
            this.name = name
            usnName = usnName + 1
            // The colour is stored in lower case, so "#DF0C0C" becomes "#df0c0c". Locale.ROOT
            // gives the same result whatever the device language.
            backColor = color.lowercase(Locale.ROOT)
            usnBackColor = usnBackColor + 1
            textColor = "#000"
            usnTextColor = usnTextColor + 1
            creator = settings.userName
            // The order is one past the highest order among the rows of getMarkers, and 1 when
            // there are none: orders 3 and 7 give 8.
            order = (dbHelper.getMarkers().maxOfOrNull { it.toMarker().order } ?: 0) + 1
            usnOrder = usnOrder + 1
        }
        dbHelper.createMarker(marker.toMarkerItem())
        // The marker goes into the cache after the insert, keyed by the hash of its new random id.
        MarkerCache.getInstance(context).updateCache(marker)
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: FragmentActivity): AddMarkerDialog = AddMarkerDialog()
    }
}
