/*
 * Maps deleted_tasks, one row per task id with an optional deletion date, and rebuilds that table
 * for Room. The UUID key is stored in a non-null BLOB column and the date in an INTEGER column.
 * The rebuild copies both columns into a new table and swaps it in under the old name.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date
import java.util.UUID

@Entity(tableName = DeletedTaskEntity.TABLE_NAME)
data class DeletedTaskEntity(
    @PrimaryKey
    @ColumnInfo(name = FIELD_ID)
    val id: UUID,
    @ColumnInfo(name = FIELD_DELETE_DATE)
    val deleteDate: Date?
) {
    companion object {
        const val TABLE_NAME = "deleted_tasks"
        const val FIELD_ID = "mId"
        const val FIELD_DELETE_DATE = "mDeleteDate"

        fun migrateToRoom(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($FIELD_ID BLOB NOT NULL, $FIELD_DELETE_DATE INTEGER, PRIMARY KEY($FIELD_ID))"
            )
            // This statement has no IF NOT EXISTS, so it throws if a deleted_tasks_new table
            // already exists.
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new ($FIELD_ID BLOB NOT NULL, $FIELD_DELETE_DATE INTEGER, PRIMARY KEY($FIELD_ID))")
            database.execSQL("INSERT INTO ${TABLE_NAME}_new ($FIELD_ID, $FIELD_DELETE_DATE) SELECT $FIELD_ID, $FIELD_DELETE_DATE FROM $TABLE_NAME")
            database.execSQL("DROP TABLE ${TABLE_NAME}")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
