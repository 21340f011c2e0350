/*
 * Describes one notification row of the NotificationsTotalLink table and rebuilds that table into
 * a fixed schema. The companion names the table and its columns, and migrateToRoom runs five SQL
 * statements in order: make sure the table exists, create a copy table, move every row into it,
 * drop the original and rename the copy. The column constants must keep matching the names written
 * literally in that SQL.
 */
package com.galdera.data.entities

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date

/**
 * Every property is nullable, so a row with a NULL in any column still maps. readed is the only
 * var; the rest are fixed once the object is built.
 */
data class LNotificationsEntity(
    val id: Int?,
    val uid: String?,
    val title: String?,
    val text: String?,
    val link: String?,
    val image: String?,
    var readed: Int?,
    val dateCreate: Date?,
    val hided: Int?,
    val action: String?,
    val usn: Int?,
    val usnReaded: Int?,
    val usnHided: Int?
) {
    companion object {
        const val TABLE_NAME = "NotificationsTotalLink"
        const val FIELD_ID = "_id"
        const val FIELD_U_ID = "uid"
        const val FIELD_TITLE = "title"
        const val FIELD_TEXT = "text"
        const val FIELD_LINK = "link"
        const val FIELD_IMAGE = "image"
        const val FIELD_READED = "readed"
        const val FIELD_DATECREATE = "date_create"
        const val FIELD_HIDED = "Hided"
        const val FIELD_ACTION = "Action"
        const val FIELD_USN = "___usn"
        const val FIELD_USNREADED = "___usn_readed"
        const val FIELD_USNHIDED = "___usn_hided"

        /**
         * No NotificationsTotalLink_new table may exist beforehand, because the copy is created
         * without IF NOT EXISTS and a leftover copy makes the second statement fail.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Creating the table when it is missing lets the copy, drop and rename below succeed
            // on a database that never had it. In that case the result is an empty table of the
            // same shape.
            database.execSQL("CREATE TABLE " +
                    "IF NOT EXISTS " +
                    "NotificationsTotalLink " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`uid` TEXT, " +
                    "`title` TEXT, " +
                    "`text` TEXT, " +
                    "`link` TEXT, " +
                    "`image` TEXT, " +
                    "`readed` INTEGER, " +
                    "`date_create` INTEGER, " +
                    "`Hided` INTEGER, " +
                    "`Action` TEXT, " +
                    "`___usn` INTEGER, " +
                    "`___usn_readed` INTEGER, " +
                    "`___usn_hided` INTEGER)"
            )
            database.execSQL("CREATE TABLE NotificationsTotalLink_new " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`uid` TEXT, " +
                    "`title` TEXT, " +
                    "`text` TEXT, " +
                    "`link` TEXT, " +
                    "`image` TEXT, " +
                    "`readed` INTEGER, " +
                    "`date_create` INTEGER, " +
                    "`Hided` INTEGER, " +
                    "`Action` TEXT, " +
                    "`___usn` INTEGER, " +
                    "`___usn_readed` INTEGER, " +
                    "`___usn_hided` INTEGER)")
            // Columns are copied by name, _id included, so each row keeps its id. With
            // AUTOINCREMENT, SQLite then numbers new rows above the largest copied id: after ids 1
            // to 40, the next insert gets 41 or more.
            database.execSQL("INSERT INTO NotificationsTotalLink_new " +
                    "(_id," +
                    "uid," +
                    "title," +
                    "text," +
                    "link," +
                    "image," +
                    "readed," +
                    "date_create," +
                    "Hided," +
                    "Action," +
                    "___usn," +
                    "___usn_readed," +
                    "___usn_hided )" +
                    " SELECT " +
                    "_id," +
                    "uid," +
                    "title," +
                    "text," +
                    "link," +
                    "image," +
                    "readed," +
                    "date_create," +
                    "Hided," +
                    "Action," +
                    "___usn," +
                    "___usn_readed," +
                    "___usn_hided " +
                    "FROM NotificationsTotalLink")
            // The original must be dropped before the rename, because SQLite rejects renaming onto
            // a table name that is still in use.
            database.execSQL("DROP TABLE NotificationsTotalLink")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
