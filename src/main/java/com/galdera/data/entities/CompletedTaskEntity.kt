/*
 * Maps the CompletedTask table to a Room entity and rebuilds that table in the layout Room
 * expects. Each row is keyed by an integer _id and holds a uid string and two completion flags.
 * migrateToRoom follows a fixed sequence: ensure the table exists, create a copy, move the rows,
 * drop the old table, rename the copy.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

@Entity(tableName = CompletedTaskEntity.TABLE_NAME)
data class CompletedTaskEntity(
    @PrimaryKey @ColumnInfo(name = CompletedTaskEntity.FIELD_ID) val id: Int,
    @ColumnInfo(name = CompletedTaskEntity.FIELD_UID) val uid: String,
    @ColumnInfo(name = CompletedTaskEntity.FIELD_IS_PARENT_COMPLETED) val isParentCompleted: Boolean,
    @ColumnInfo(name = CompletedTaskEntity.FIELD_IS_TASK_COMPLETED) val isTaskCompleted: Boolean
) {
    companion object {
        const val TABLE_NAME = "CompletedTask"
        const val FIELD_ID = "_id"
        const val FIELD_UID = "uid"
        const val FIELD_IS_PARENT_COMPLETED = "parentcompleted"
        const val FIELD_IS_TASK_COMPLETED = "taskcompleted"

        /**
         * Recreates the table with the Room schema, keeping the existing rows.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // If the table is missing, this makes the copy below move zero rows instead of
            // failing.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "$FIELD_ID INTEGER NOT NULL, " +
                        "$FIELD_UID TEXT NOT NULL, " +
                        "$FIELD_IS_PARENT_COMPLETED INTEGER NOT NULL, " +
                        "$FIELD_IS_TASK_COMPLETED INTEGER NOT NULL, " +
                        "PRIMARY KEY($FIELD_ID)" +
                        ")"
            )

            // Every column is NOT NULL to match the non-null fields, and the two Boolean fields
            // are held as INTEGER. This statement fails if a CompletedTask_new table already
            // exists.
            database.execSQL(
                "CREATE TABLE ${TABLE_NAME}_new (" +
                        "$FIELD_ID INTEGER NOT NULL, " +
                        "$FIELD_UID TEXT NOT NULL, " +
                        "$FIELD_IS_PARENT_COMPLETED INTEGER NOT NULL, " +
                        "$FIELD_IS_TASK_COMPLETED INTEGER NOT NULL, " +
                        "PRIMARY KEY($FIELD_ID)" +
                        ")"
            )

            // Any old row with a NULL in one of the four columns, or a repeated _id, makes this
            // insert fail and stops the migration.
            database.execSQL(
                "INSERT INTO ${TABLE_NAME}_new ($FIELD_ID, $FIELD_UID, $FIELD_IS_PARENT_COMPLETED, $FIELD_IS_TASK_COMPLETED) " +
                        "SELECT $FIELD_ID, $FIELD_UID, $FIELD_IS_PARENT_COMPLETED, $FIELD_IS_TASK_COMPLETED FROM $TABLE_NAME"
            )

            // Dropping the old table first frees its name for the rename that follows.
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
