/*
 * Maps one card file record between JSON and a Room table. Gson reads and writes the properties
 * under the keys in the SerializedName annotations. The companion repeats those keys as column
 * names, so migrateToRoom creates the CardFile table with columns that match the JSON.
 */
package com.galdera.data.entities

import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only uid is non-null, matching the NOT NULL primary key column. usn, fileExist and deleteObject
 * default to 0 and false, while sendFile has no default and must always be passed.
 */
data class CardFileEntity(

    @SerializedName("UID")
    val uid: String,

    @SerializedName("CardUID")
    val cardUID: String?,

    @SerializedName("FileUID")
    val fileUID: String?,

    @SerializedName("EmailCreator")
    val emailCreator: String?,

    @SerializedName("CreateTime")
    val createTime: Date?,

    @SerializedName("Order")
    var order: Int?,

    @SerializedName("FileName")
    var fileName: String?,

    @SerializedName("FileSize")
    var fileSize: Int?,

    @SerializedName("FileVersion")
    var fileVersion: Int?,

    @SerializedName("usn")
    var usn: Int? = 0,

    @SerializedName("usn_order")
    var usnOrder: Int?,

    @SerializedName("usn_name")
    var usnName: Int?,

    @SerializedName("usn_size")
    var usnSize: Int?,

    @SerializedName("usn_version")
    var usnVersion: Int?,

    var fileExist: Boolean? = false,
    val deleteObject: Boolean? = false,
    val sendFile: Boolean?

) {

    companion object {

        const val TABLE_NAME = "CardFile"

        const val SERVER_CLASS = "LionCardFiles"

        /**
         * Each value equals the SerializedName key of the matching property, so a JSON key and its
         * column share one spelling.
         */
        const val FIELD_UID = "UID"
        const val FIELD_CARD_UID = "CardUID"
        const val FIELD_FILE_UID = "FileUID"
        const val FIELD_EMAIL_CREATOR = "EmailCreator"
        const val FIELD_ORDER = "Order"
        const val FIELD_FILE_NAME = "FileName"
        const val FIELD_FILE_SIZE = "FileSize"
        const val FIELD_FILE_VERSION = "FileVersion"
        const val FIELD_USN = "usn"
        const val FIELD_USN_ORDER = "usn_order"
        const val FIELD_USN_NAME = "usn_name"
        const val FIELD_USN_SIZE = "usn_size"
        const val FIELD_USN_VERSION = "usn_version"

        /**
         * fileExist, deleteObject and sendFile carry no SerializedName, so Gson uses their
         * property names rather than these capitalized column names.
         */
        const val FILE_EXIST = "FileExist"
        const val DELETE_OBJECT = "DeleteObject"
        const val SEND_FILE = "SendFile"
        const val FIELD_CREATE_TIME = "CreateTime"

        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Names are backticked because Order is an SQL keyword. The Boolean flags and the Date
            // go in INTEGER columns, and IF NOT EXISTS makes a rerun leave an existing table and
            // its rows untouched.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE_NAME` (" +
                        "`$FIELD_UID` TEXT NOT NULL, " +
                        "`$FIELD_CARD_UID` TEXT, " +
                        "`$FIELD_FILE_UID` TEXT, " +
                        "`$FIELD_EMAIL_CREATOR` TEXT, " +
                        "`$FIELD_CREATE_TIME` INTEGER, " +
                        "`$FIELD_ORDER` INTEGER, " +
                        "`$FIELD_FILE_NAME` TEXT, " +
                        "`$FIELD_FILE_SIZE` INTEGER, " +
                        "`$FIELD_FILE_VERSION` INTEGER, " +
                        "`$FIELD_USN` INTEGER, " +
                        "`$FIELD_USN_ORDER` INTEGER, " +
                        "`$FIELD_USN_NAME` INTEGER, " +
                        "`$FIELD_USN_SIZE` INTEGER, " +
                        "`$FIELD_USN_VERSION` INTEGER, " +
                        "`$FILE_EXIST` INTEGER, " +
                        "`$DELETE_OBJECT` INTEGER, " +
                        "`$SEND_FILE` INTEGER, " +
                        "PRIMARY KEY(`$FIELD_UID`))"
            )
        }
    }
}
