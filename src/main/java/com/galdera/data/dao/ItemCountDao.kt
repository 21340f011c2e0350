/*
 * Counts the rows of the categories, markers and emps tables; the emps count blocks, while the
 * other two suspend.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ItemCountDao {
    @Query("SELECT count(*) FROM categories")
    suspend fun getCategoriesCount(): Int
    @Query("SELECT count(*) FROM markers")
    suspend fun getMarkersCount(): Int
    @Query("SELECT count(*) FROM emps")
    fun getEmployeeCount(): Int

}
