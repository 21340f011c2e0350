/*
 * Keeps the completed-task records in memory with BaseCacheHolder's map and lock, and refreshCache
 * reloads every row from getAllCompletedTasks. The map stays empty until refreshCache or
 * updateCache is called.
 */
package com.renvera.galdera.modern.cache

import android.content.Context
import com.renvera.galdera.data_providers.DbHelperNew
import com.galdera.data.entities.CompletedTaskEntity

/**
 * The completed-task records, keyed by their id.
 */
class CompletedCache private constructor(private val context: Context) : BaseCacheHolder<CompletedTaskEntity>() {

    override fun loadData(): List<CompletedTaskEntity> = DbHelperNew.getInstance(context).getAllCompletedTasks()

    override fun getKey(data: CompletedTaskEntity): Int = data.id

    companion object {
        @Volatile
        private var instance: CompletedCache? = null

        /**
         * Double-checked creation: the volatile read skips the lock once an instance exists, and
         * the second check stops two threads from each building one.
         */
        fun getInstance(context: Context): CompletedCache =
            instance ?: synchronized(this) {
                // Only the first caller's context is used, and only its application context is
                // kept.
                instance ?: CompletedCache(context.applicationContext).also { instance = it }
            }
    }
}
