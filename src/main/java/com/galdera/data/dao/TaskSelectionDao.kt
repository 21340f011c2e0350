/*
 * Runs a caller-built SupportSQLiteQuery through @RawQuery; Room maps each returned row to
 * LTaskEntity by column name, unchecked at build time.
 */
package com.galdera.data.dao

import android.annotation.SuppressLint
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.galdera.data.entities.LTaskEntity

@Dao
interface TaskSelectionDao {
    // Запрос выборки задач строится динамически
    @SuppressLint("Recycle", "Range")
    @RawQuery
    fun getRawTaskSelection(query: SupportSQLiteQuery): MutableList<LTaskEntity>?
}
