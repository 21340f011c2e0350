/*
 * Maps a Room table of integer ids to nullable blocking flags. Its migration step makes sure the
 * table exists, then rebuilds it through a temporary copy.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

@Entity(tableName = SetBlockingEntity.TABLE_NAME)
data class SetBlockingEntity(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = FIELD_ID)
        val id: Int?,
        @ColumnInfo(name = FIELD_IS_BLOCKING)
        val isBlocking: Boolean?
) {
    companion object {
        const val TABLE_NAME = "SetBlocking"
        const val FIELD_ID = "_id"
        const val FIELD_IS_BLOCKING = "blocking"

        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Creating the source table first lets the copy below run on a database that never had
            // it. The next CREATE has no IF NOT EXISTS, so a leftover SetBlocking_new table makes
            // it throw.
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME  ($FIELD_ID INTEGER, $FIELD_IS_BLOCKING INTEGER, PRIMARY KEY($FIELD_ID))")
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new  ($FIELD_ID INTEGER, $FIELD_IS_BLOCKING INTEGER, PRIMARY KEY($FIELD_ID))")
            database.execSQL("INSERT INTO ${TABLE_NAME}_new  ($FIELD_ID, $FIELD_IS_BLOCKING) SELECT $FIELD_ID, $FIELD_IS_BLOCKING FROM $TABLE_NAME")
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
