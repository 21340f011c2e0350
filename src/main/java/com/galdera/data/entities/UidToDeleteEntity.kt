package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

@Entity(tableName = UidToDeleteEntity.TABLE_NAME,
    )
/**
 * A null id on insert lets Room and SQLite assign the next number instead of using a given one.
 */
data class UidToDeleteEntity(
    @PrimaryKey (true)
    @ColumnInfo(name = FIELD_SELF_ID)
    val id:Long?,

    @ColumnInfo(name = FIELD_UID)
    val uId:String?,

    @ColumnInfo(name = FIELD_SERVER_CLASS)
    val serverClass:String?

) {
    companion object{
        const val FIELD_SELF_ID = "_id"
        const val FIELD_UID = "uid"
        const val FIELD_SERVER_CLASS = "server_class"
        const val TABLE_NAME = "uid_to_delete"

        fun migrateToRoom(database: SupportSQLiteDatabase){
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "$TABLE_NAME " +
                        "($FIELD_SELF_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "$FIELD_UID TEXT, " +
                        "$FIELD_SERVER_CLASS TEXT)"
            )
            database.execSQL(
                "CREATE TABLE ${TABLE_NAME}_new " +
                        "($FIELD_SELF_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "$FIELD_UID TEXT, " +
                        "$FIELD_SERVER_CLASS TEXT)" )

            // Copying _id explicitly keeps the existing numbers, and AUTOINCREMENT then continues
            // above the largest copied one.
            database.execSQL(
                "INSERT INTO ${TABLE_NAME}_new ($FIELD_SELF_ID , $FIELD_UID, $FIELD_SERVER_CLASS) " +
                        "SELECT $FIELD_SELF_ID , $FIELD_UID, $FIELD_SERVER_CLASS " +
                        "FROM $TABLE_NAME")
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL(
                "ALTER TABLE ${TABLE_NAME}_new " +
                        "RENAME TO $TABLE_NAME")
        }
    }

}
