/*
 * Maps the DeleteUid table, whose rows hold an auto-numbered id plus nullable uid and lionname
 * text, and rebuilds that table for Room. The rebuild creates the table if it is absent, copies
 * every row into a new table with the same three columns, then drops the original and renames the
 * copy.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

@Entity(tableName = DeleteUidEntity.TABLE_NAME)
data class DeleteUidEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = FIELD_ID)
    val id: Int?,
    @ColumnInfo(name = FIELD_U_ID)
    val uId: String?,
    @ColumnInfo(name = FIELD_LION_NAME)
    val lionName: String?
) {
    companion object {
        const val TABLE_NAME = "DeleteUid"
        const val FIELD_ID = "_id"
        const val FIELD_U_ID = "uid"
        const val FIELD_LION_NAME = "lionname"

        fun migrateToRoom(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME (_id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, lionname TEXT)")
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `lionname` TEXT)")
            // Ids are copied as they are, so a row with _id 5 keeps 5, and AUTOINCREMENT then
            // hands out ids above the largest copied one.
            database.execSQL("INSERT INTO ${TABLE_NAME}_new (_id , uid, lionname ) SELECT _id, uid, lionname FROM $TABLE_NAME")
            database.execSQL("DROP TABLE ${TABLE_NAME}")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
