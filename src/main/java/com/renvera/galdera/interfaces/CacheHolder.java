package com.renvera.galdera.interfaces;

import java.util.List;

/**
 * Интерфейс, предоставляющий общие методы для доступа к закешированным данным
 * @param <DATA> - Класс кешируемых данных
 */
public interface CacheHolder<DATA> {
    /**
     * Adds or replaces one item in the cache.
     */
    void updateCache(DATA data);

    void updateCache(Iterable<DATA> data);

    void removeFromCache(DATA data);

    /**
     * Removes by the same key that getKey yields.
     */
    void removeFromCache(int key);

    List<DATA> getData();

    Iterable<DATA> getListData() throws Exception;

    DATA findData(int key);

    List<DATA> findData(List<Integer> keys);

    boolean isEmpty();

    void refreshCache();

    /**
     * The int key that identifies an item within the cache.
     */
    int getKey(DATA data);
}
