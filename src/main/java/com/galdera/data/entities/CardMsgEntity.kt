/*
 * Describes one card message both as a Room row in table CardMsg and as a Gson record whose JSON
 * keys equal the column names, so a server object of class LionCardMsgs maps onto the table
 * without renaming. The companion repeats these names as constants and creates the table during
 * migration; both must stay in step with the annotations.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Сообщение карточки
 * Источник: LionCardMsgs (сервер)
 */
@Entity(tableName = "CardMsg")
data class CardMsgEntity(
    @PrimaryKey
    @ColumnInfo(name = "UID")
    @SerializedName("UID")
    val uid: String,

    @ColumnInfo(name = "CardUID")
    @SerializedName("CardUID")
    var cardUID: String?,

    @ColumnInfo(name = "QuoteUID")
    @SerializedName("QuoteUID")
    var quoteUID: String?,

    @ColumnInfo(name = "EmailCreator")
    @SerializedName("EmailCreator")
    var emailCreator: String?,

    @ColumnInfo(name = "Msg")
    @SerializedName("Msg")
    var msg: String?,

    @ColumnInfo(name = "DateCreate")
    @SerializedName("DateCreate")
    var dateCreate: Date?,

    @ColumnInfo(name = "DateModify")
    @SerializedName("DateModify")
    var dateModify: Date?,

    @ColumnInfo(name = "Deleted")
    @SerializedName("Deleted")
    var isDeleted: Boolean?,

    @ColumnInfo(name = "usn")
    @SerializedName("usn")
    var usn: Int?,

    @ColumnInfo(name = "usn_msg")
    @SerializedName("usn_msg")
    var usnMsg: Int?,

    @ColumnInfo(name = "usn_deleted")
    @SerializedName("usn_deleted")
    var usnDeleted: Int?
) {
    /**
     * Each FIELD_ constant equals both the column name and the JSON key of its property, so
     * changing an annotation without its constant leaves the two pointing at different names.
     */
    companion object {
        const val TABLE_NAME = "CardMsg"
        const val SERVER_CLASS = "LionCardMsgs"
        const val FIELD_UID = "UID"
        const val FIELD_CARD_UID = "CardUID"
        const val FIELD_QUOTE_UID = "QuoteUID"
        const val FIELD_EMAIL_CREATOR = "EmailCreator"
        const val FIELD_MSG = "Msg"
        const val FIELD_DATE_CREATE = "DateCreate"
        const val FIELD_DATE_MODIFY = "DateModify"
        const val FIELD_DELETED = "Deleted"
        const val FIELD_USN = "usn"
        const val FIELD_USN_MSG = "usn_msg"
        const val FIELD_USN_DELETED = "usn_deleted"

        // Миграция: создание таблицы CardMsg
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Columns, types and nullability must match what Room derives from the entity, or Room
            // rejects the schema when the database opens; UID is NOT NULL because uid is the only
            // non-null property. Dates and Deleted are stored as INTEGER, and IF NOT EXISTS leaves
            // an existing table untouched.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CardMsg` (`UID` TEXT NOT NULL, `CardUID` TEXT, `QuoteUID` TEXT, `EmailCreator` TEXT, `Msg` TEXT, `DateCreate` INTEGER, `DateModify` INTEGER, `Deleted` INTEGER, `usn` INTEGER, `usn_msg` INTEGER, `usn_deleted` INTEGER, PRIMARY KEY(`UID`))")
        }
    }
}
