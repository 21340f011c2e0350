/*
 * Returns only the uids of tasks whose categoryUuid matches the argument by LIKE.
 */
package com.galdera.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TaskCategoryDao {

        @Query("SELECT uid FROM tasks WHERE categoryUuid LIKE :categoryUUID")
        fun getTaskUidsByCategoryUUID(categoryUUID: String): List<String>

}
