/*
 * Adds uid_to_delete queries keyed by server_class to the methods inherited from BaseDao;
 * byServerClass and getUidToDeleteList run identical SQL.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdera.data.core.BaseDao
import com.galdera.data.entities.UidToDeleteEntity

@Dao
interface UidToDeleteDao : BaseDao<UidToDeleteEntity> {

    @Query("SELECT * FROM uid_to_delete WHERE server_class =:serverClass")
    fun byServerClass(serverClass: String): List<UidToDeleteEntity>

    @Query("DELETE FROM uid_to_delete")
    fun deleteAll()

    @Query("SELECT * from uid_to_delete WHERE server_class =:serverClass")
    fun getUidToDeleteList(serverClass: String): List<UidToDeleteEntity>

    /**
     * Deletes only rows matching both the class and a listed uid; an empty list deletes nothing.
     */
    @Query("DELETE FROM uid_to_delete WHERE server_class = :serverClass AND uid IN (:uids)")
    fun removeUidsFromTable(serverClass: String, uids: List<String>)
}
