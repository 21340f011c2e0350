/*
 * Holds one calendar_data row (an id, a Long date and two task counts) and rebuilds that table to
 * the schema declared here. The companion constants name the table and columns used by that SQL.
 */
package com.galdera.data.entities

import androidx.sqlite.db.SupportSQLiteDatabase

data class CalendarDataEntity(
    val id: Int?,
    var date: Long?,
    var totalTasks: Int?,
    var uncompletedTasks: Int?
) {
    companion object {
        const val TABLE_NAME = "calendar_data"

        const val FIELD_ID = "_id"
        const val FIELD_DATE = "date"
        const val FIELD_TOTAL_TASKS = "total_tasks"
        const val FIELD_UNCOMPLETED_TASKS = "uncompleted_tasks"

        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Creating the table only when it is missing gives the copy below a source, even on a
            // database that never had it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "$FIELD_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "$FIELD_DATE INTEGER, " +
                        "$FIELD_TOTAL_TASKS INTEGER, " +
                        "$FIELD_UNCOMPLETED_TASKS INTEGER)"
            )
            // This has no IF NOT EXISTS, so a leftover calendar_data_new table makes this
            // statement fail.
            database.execSQL(
                "CREATE TABLE ${TABLE_NAME}_new (" +
                        "$FIELD_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "$FIELD_DATE INTEGER, " +
                        "$FIELD_TOTAL_TASKS INTEGER, " +
                        "$FIELD_UNCOMPLETED_TASKS INTEGER)"
            )
            // Copying _id explicitly keeps existing row ids through the rebuild.
            database.execSQL(
                "INSERT INTO ${TABLE_NAME}_new ($FIELD_ID, $FIELD_DATE, $FIELD_TOTAL_TASKS, $FIELD_UNCOMPLETED_TASKS) " +
                        "SELECT $FIELD_ID, $FIELD_DATE, $FIELD_TOTAL_TASKS, $FIELD_UNCOMPLETED_TASKS FROM $TABLE_NAME"
            )
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
