package com.renvera.galdera.modern.cache

import com.renvera.galdera.interfaces.CacheHolder

/**
 * A CacheHolder kept in memory, keyed by getKey, and filled again from the database by
 * refreshCache. All access is synchronized, since the caches are refreshed from background threads.
 */
abstract class BaseCacheHolder<DATA> : CacheHolder<DATA> {

    /**
     * Insertion order is kept, so getData lists items in the order they were loaded or first
     * added; putting a key that is already present keeps its place.
     */
    private val cache = LinkedHashMap<Int, DATA>()

    /**
     * All rows of the cached table, read through DbHelperNew.
     */
    protected abstract fun loadData(): List<DATA>

    @Synchronized
    override fun updateCache(data: DATA) {
        cache[getKey(data)] = data
    }

    @Synchronized
    override fun updateCache(data: Iterable<DATA>) {
        // A later item with the same key as an earlier one replaces it.
        data.forEach { cache[getKey(it)] = it }
    }

    @Synchronized
    override fun removeFromCache(data: DATA) {
        cache.remove(getKey(data))
    }

    @Synchronized
    override fun removeFromCache(key: Int) {
        cache.remove(key)
    }

    @Synchronized
    override fun getData(): List<DATA> = cache.values.toList()

    /**
     * Takes the lock through getData and hands back that fresh list, so callers can iterate while
     * the cache changes.
     */
    override fun getListData(): Iterable<DATA> = getData()

    @Synchronized
    override fun findData(key: Int): DATA? = cache[key]

    /**
     * Keys with no entry are skipped, so the result can be shorter than keys.
     */
    @Synchronized
    override fun findData(keys: List<Int>): List<DATA> = keys.mapNotNull { cache[it] }

    @Synchronized
    override fun isEmpty(): Boolean = cache.isEmpty()

    override fun refreshCache() {
        // Read outside the lock, so readers are not held up by the database.
        val data = loadData()
        // Clearing and filling under one lock: no reader sees the cache empty or half filled.
        synchronized(this) {
            cache.clear()
            data.forEach { cache[getKey(it)] = it }
        }
    }
}
