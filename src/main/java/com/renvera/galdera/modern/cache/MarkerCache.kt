package com.renvera.galdera.modern.cache

import android.content.Context
import com.renvera.galdera.data_providers.DbHelperNew
import com.renvera.galdera.domains.ordinary.Marker
import com.renvera.galdera.migration.mappers.toMarker

/**
 * The colour markers, keyed by the hash of their id.
 */
class MarkerCache private constructor(private val context: Context) : BaseCacheHolder<Marker>() {

    override fun loadData(): List<Marker> = DbHelperNew.getInstance(context).getAllMarkersNew().map { it.toMarker() }

    /**
     * Keys are id.hashCode(), so findData(Int) and removeFromCache(Int) must be given that hash.
     * Two ids with the same hash share one entry.
     */
    override fun getKey(data: Marker): Int = data.id.hashCode()

    /**
     * Removes the marker when there is one; a null marker leaves the cache as it is.
     */
    fun remove(marker: Marker?) {
        // removeFromCache(Marker) takes the hash of marker.id itself.
        marker?.let { removeFromCache(it) }
    }

    companion object {
        @Volatile
        private var instance: MarkerCache? = null

        fun getInstance(context: Context): MarkerCache =
            instance ?: synchronized(this) {
                // Only the application context is kept, so no activity outlives its screen through
                // this singleton.
                instance ?: MarkerCache(context.applicationContext).also { instance = it }
            }
    }
}
