/*
 * Stores a time value for each integer id in the TaskNotify table through Room. migrateToRoom
 * rebuilds that table by the same create, copy, drop and rename sequence, so rows survive while
 * the schema becomes the one declared here.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

@Entity(tableName = TaskNotifyEntity.TABLE_NAME)
data class TaskNotifyEntity(
    @PrimaryKey
    @ColumnInfo(name = FIELD_ID)
    val id:Int?,
    @ColumnInfo(name = FIELD_TIME)
    val time:Long?
){
    companion object{
        const val TABLE_NAME = "TaskNotify"
        const val FIELD_TIME = "time"
        const val FIELD_ID = "_id"

        fun migrateToRoom(database: SupportSQLiteDatabase){
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "$TABLE_NAME " +
                        "(`$FIELD_ID` INTEGER, " +
                        "`$FIELD_TIME` INTEGER, " +
                        "PRIMARY KEY(`$FIELD_ID`))"
            )

            database.execSQL(
                "CREATE TABLE ${TABLE_NAME}_new " +
                        "(`$FIELD_ID` INTEGER, " +
                        "`$FIELD_TIME` INTEGER, " +
                        "PRIMARY KEY(`$FIELD_ID`))" )

            // Because _id is declared INTEGER and is the only primary key column, SQLite uses it
            // as the rowid, so copying it keeps each id and a null id gets a fresh one.
            database.execSQL(
                "INSERT INTO ${TABLE_NAME}_new " +
                        "($FIELD_ID , $FIELD_TIME) " +
                        "SELECT $FIELD_ID , $FIELD_TIME " +
                        "FROM $TABLE_NAME")

            database.execSQL(
                "DROP TABLE $TABLE_NAME")

            database.execSQL(
                "ALTER TABLE ${TABLE_NAME}_new " +
                        "RENAME TO $TABLE_NAME")
        }
    }
}
