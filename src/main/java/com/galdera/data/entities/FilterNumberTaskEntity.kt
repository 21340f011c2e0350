/*
 * Maps filter_number_task, one row per filter mode and name with four nullable counters, and
 * rebuilds that table for Room. The companion constants supply the column names to both the
 * annotations and the migration SQL, so renaming a constant changes both. The rebuild creates the
 * table if it is missing, copies every row into an identical new table, drops the original and
 * renames the copy.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

@Entity(tableName = FilterNumberTaskEntity.TABLE_NAME)
data class FilterNumberTaskEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = FIELD_M_ID)
    var id: Int?,
    @ColumnInfo(name = FIELD_TASK_MODE)
    val taskMode: Int?,
    @ColumnInfo(name = FIELD_NAME)
    val name: String?,
    @ColumnInfo(name = FIELD_TASK_ALL)
    val taskAll: Int?,
    @ColumnInfo(name = FIELD_TASK_NOT_DONE)
    val taskNotDone: Int?,
    @ColumnInfo(name = FIELD_TASK_NOT_READ_FOR_ALL)
    val taskNotReadForAll: Int?,
    @ColumnInfo(name = FIELD_TASK_NOT_READ_FOR_NOT_DONE)
    val taskNotReadForNotDone: Int?
) {
    companion object {
        const val TABLE_NAME = "filter_number_task"
        const val FIELD_M_ID = "mId"
        const val FIELD_TASK_MODE = "TaskMode"
        const val FIELD_NAME = "name"
        const val FIELD_TASK_ALL = "TaskALL"
        const val FIELD_TASK_NOT_DONE = "TaskNotDone"
        const val FIELD_TASK_NOT_READ_FOR_ALL = "TaskNotReadForAll"
        const val FIELD_TASK_NOT_READ_FOR_NOT_DONE = "TaskNotReadForNotDone"

        fun migrateToRoom(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME (`$FIELD_M_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `$FIELD_TASK_MODE` INTEGER, `$FIELD_NAME` TEXT, `$FIELD_TASK_ALL` INTEGER, `$FIELD_TASK_NOT_DONE` INTEGER, `$FIELD_TASK_NOT_READ_FOR_ALL` INTEGER, `$FIELD_TASK_NOT_READ_FOR_NOT_DONE` INTEGER)")
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new (`$FIELD_M_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `$FIELD_TASK_MODE` INTEGER, `$FIELD_NAME` TEXT, `$FIELD_TASK_ALL` INTEGER, `$FIELD_TASK_NOT_DONE` INTEGER, `$FIELD_TASK_NOT_READ_FOR_ALL` INTEGER, `$FIELD_TASK_NOT_READ_FOR_NOT_DONE` INTEGER)")
            // Columns are listed on both sides, so values pair up by name rather than by table
            // position. A row with mId 3 keeps 3, and AUTOINCREMENT then resumes above the highest
            // copied mId.
            database.execSQL(
                    "INSERT INTO ${TABLE_NAME}_new ($FIELD_M_ID, $FIELD_TASK_MODE,$FIELD_NAME," +
                            "$FIELD_TASK_ALL,$FIELD_TASK_NOT_DONE,$FIELD_TASK_NOT_READ_FOR_ALL,$FIELD_TASK_NOT_READ_FOR_NOT_DONE " +
                            ") SELECT $FIELD_M_ID, $FIELD_TASK_MODE,$FIELD_NAME,$FIELD_TASK_ALL," +
                            "$FIELD_TASK_NOT_DONE,$FIELD_TASK_NOT_READ_FOR_ALL," +
                            "$FIELD_TASK_NOT_READ_FOR_NOT_DONE  FROM $TABLE_NAME"
            )
            // The drop must come before the rename, because it frees the name filter_number_task
            // for the copy; with the steps reversed, the rename would fail on the name clash.
            database.execSQL("DROP TABLE ${TABLE_NAME}")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
