/*
 * Keeps one lazily created shared updater whose updateCache refreshes the marker, task-file and
 * completed caches one after another, in that order.
 */
package com.renvera.galdera.data_providers

import android.content.Context
import com.renvera.galdera.modern.cache.CompletedCache
import com.renvera.galdera.modern.cache.MarkerCache
import com.renvera.galdera.modern.cache.TaskFileCache

class CacheUpdater private constructor(private val appContext: Context) {
    fun updateCache() {
        MarkerCache.getInstance(appContext).refreshCache()
        TaskFileCache.getInstance(appContext).refreshCache()
        CompletedCache.getInstance(appContext).refreshCache()
    }

    companion object {
        private var instance: CacheUpdater? = null
        @Synchronized
        fun getInstance(appContext: Context): CacheUpdater {
            // Only the first call's context is stored, and later calls ignore the context they
            // pass in.
            if (instance == null) {
                instance = CacheUpdater(appContext)
            }
            return instance!!
        }
    }
}
