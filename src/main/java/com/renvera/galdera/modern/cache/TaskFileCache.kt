/*
 * Keeps the task files in memory with BaseCacheHolder's map and lock, and refreshCache replaces
 * the whole map with the rows of getTaskFilesList. The map stays empty until it is filled.
 */
package com.renvera.galdera.modern.cache

import android.content.Context
import com.renvera.galdera.data_providers.DbHelperNew
import com.galdera.data.entities.TaskFileEntity

/**
 * The task files, keyed by the hash of their uid.
 */
class TaskFileCache private constructor(private val context: Context) : BaseCacheHolder<TaskFileEntity>() {

    override fun loadData(): List<TaskFileEntity> = DbHelperNew.getInstance(context).getTaskFilesList()

    /**
     * Callers of findData and removeFromCache(key) must pass the id's hashCode, not the id itself.
     */
    override fun getKey(data: TaskFileEntity): Int = data.id.hashCode()

    companion object {
        @Volatile
        private var instance: TaskFileCache? = null

        // The same double-checked, application-context singleton as CompletedCache.
        fun getInstance(context: Context): TaskFileCache =
            instance ?: synchronized(this) {
                instance ?: TaskFileCache(context.applicationContext).also { instance = it }
            }
    }
}
