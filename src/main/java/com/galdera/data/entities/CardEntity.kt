/*
 * Defines a board card record that exists in three matching forms: Gson JSON, where each
 * property's key comes from a FIELD_ constant; an Android Parcel, written by writeToParcel and
 * read back by the Parcel constructor; and a SQLite table that migrateToRoom creates using the
 * same constants as column names. Because one constant names both the JSON key and the column,
 * renaming it changes both at once. The Parcel pair works only while both sides keep the same
 * field order and the same read and write calls. Alongside the content fields, the card carries
 * usn and a set of usn_* integers named after content fields.
 */
package com.galdera.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only uid is immutable and non-null, and every other property is a nullable var, so a card may
 * arrive with any of them missing. As a data class, equals and hashCode cover all constructor
 * properties. Changing a var on a card that is held in a hash-based set, or used as a map key,
 * therefore changes its hash.
 */
data class CardEntity(
    @SerializedName(FIELD_UID) val uid: String,
    @SerializedName(FIELD_BOARD) var board: String?,
    @SerializedName(FIELD_CLIENT) var client: String?,
    @SerializedName(FIELD_STAGE) var stage: String?,
    @SerializedName(FIELD_CONTACT) var contact: String?,
    @SerializedName(FIELD_COVER_FILE) var coverFile: String?,
    @SerializedName(FIELD_NAME) var name: String?,
    @SerializedName(FIELD_USER) var user: String?,
    @SerializedName(FIELD_COMMENT) var comment: String?,
    @SerializedName(FIELD_PLUGIN) var plugin: String?,
    @SerializedName(FIELD_PLUGIN_USER) var pluginUser: String?,
    @SerializedName(FIELD_DATE_CREATE) var dateCreate: Date?,
    @SerializedName(FIELD_DATE_MOVE) var dateMove: Date?,
    @SerializedName(FIELD_DATE_CARD) var dateCard: Date?,
    @SerializedName(FIELD_ORDER_NEW) var orderNew: Double?,
    @SerializedName(FIELD_COST) var cost: Long?,
    @SerializedName(FIELD_STATUS) var status: Int?,
    @SerializedName(FIELD_COVER_SIZE_X) var coverSizeX: Int?,
    @SerializedName(FIELD_COVER_SIZE_Y) var coverSizeY: Int?,
    @SerializedName(FIELD_COVER_COLOR) var coverColor: String?,
    @SerializedName(FIELD_USN) var usn: Int?,
    @SerializedName(FIELD_USN_NAME) var usnName: Int?,
    @SerializedName(FIELD_USN_USER) var usnUser: Int?,
    @SerializedName(FIELD_USN_COMMENT) var usnComment: Int?,
    @SerializedName(FIELD_USN_ORDER) var usnOrder: Int?,
    @SerializedName(FIELD_USN_BOARD) var usnBoard: Int?,
    @SerializedName(FIELD_USN_STAGE) var usnStage: Int?,
    @SerializedName(FIELD_USN_COST) var usnCost: Int?,
    @SerializedName(FIELD_USN_CONTACT) var usnContact: Int?,
    @SerializedName(FIELD_USN_DATE_MOVE) var usnDateMove: Int?,
    @SerializedName(FIELD_USN_COVER) var usnCover: Int?,
    @SerializedName(FIELD_USN_STATUS) var usnStatus: Int?,
    @SerializedName(FIELD_USN_PLUGIN) var usnPlugin: Int?,
    @SerializedName(FIELD_USN_PLUGIN_USER) var usnPluginUser: Int?,
    @SerializedName(FIELD_USN_CLIENT) var usnClient: Int?,
    @SerializedName(FIELD_USN_DATE_CARD) var usnDateCard: Int?
    ) : Parcelable {

    // Rebuilds a card by reading values in exactly the order writeToParcel wrote them. Any
    // property added, removed or reordered must change on both sides, or every later value lands
    // in the wrong slot. A null uid string becomes "" because uid cannot be null. Each as? cast
    // yields null both for a written null and for a value of another type.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readValue(Date::class.java.classLoader) as? Date,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    // Strings use writeString and everything else uses writeValue, which prefixes a type tag. That
    // tag lets a null Int, Long, Double or Date come back as null instead of a default; for
    // example, orderNew = null round-trips as null rather than 0.0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(board)
        parcel.writeString(client)
        parcel.writeString(stage)
        parcel.writeString(contact)
        parcel.writeString(coverFile)
        parcel.writeString(name)
        parcel.writeString(user)
        parcel.writeString(comment)
        parcel.writeString(plugin)
        parcel.writeString(pluginUser)
        // Date matches none of writeValue's specific types, so it goes through the Serializable
        // path and the constructor's readValue returns a Date object again.
        parcel.writeValue(dateCreate)
        parcel.writeValue(dateMove)
        parcel.writeValue(dateCard)
        parcel.writeValue(orderNew)
        try {
            parcel.writeValue(cost)
        } catch (exception: NumberFormatException) {
            cost = 0L
        }
        parcel.writeValue(status)
        parcel.writeValue(coverSizeX)
        parcel.writeValue(coverSizeY)
        // coverColor is a string in the middle of the numeric run, and the constructor also calls
        // readString at this same position.
        parcel.writeString(coverColor)
        // The usn values follow in constructor-parameter order, which is the order the reader
        // consumes them.
        parcel.writeValue(usn)
        parcel.writeValue(usnName)
        parcel.writeValue(usnUser)
        parcel.writeValue(usnComment)
        parcel.writeValue(usnOrder)
        parcel.writeValue(usnBoard)
        parcel.writeValue(usnStage)
        parcel.writeValue(usnCost)
        parcel.writeValue(usnContact)
        parcel.writeValue(usnDateMove)
        parcel.writeValue(usnCover)
        parcel.writeValue(usnStatus)
        parcel.writeValue(usnPlugin)
        parcel.writeValue(usnPluginUser)
        parcel.writeValue(usnClient)
        parcel.writeValue(usnDateCard)
    }

    // Zero declares that the parcel holds no file descriptors, which matches the fields written
    // above.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on CardEntity, which
    // Android looks up to unparcel the class. The same object also holds the table and field
    // names.
    companion object CREATOR : Parcelable.Creator<CardEntity> {
        const val TABLE_NAME = "Card"
        const val SERVER_CLASS = "LionCards"

        const val FIELD_UID = "UID"
        const val FIELD_BOARD = "Board"
        const val FIELD_CLIENT = "Client"
        const val FIELD_STAGE = "Stage"
        const val FIELD_CONTACT = "Contact"
        const val FIELD_COVER_FILE = "CoverFile"
        const val FIELD_NAME = "Name"
        const val FIELD_USER = "User"
        const val FIELD_COMMENT = "Comment"
        const val FIELD_PLUGIN = "Plugin"
        const val FIELD_PLUGIN_USER = "PluginUser"
        const val FIELD_DATE_CREATE = "DateCreate"
        const val FIELD_DATE_MOVE = "DateMove"
        const val FIELD_DATE_CARD = "DateCard"
        const val FIELD_ORDER_NEW = "OrderNew"
        const val FIELD_COST = "Cost"
        const val FIELD_STATUS = "Status"
        const val FIELD_COVER_SIZE_X = "CoverSizeX"
        const val FIELD_COVER_SIZE_Y = "CoverSizeY"
        const val FIELD_COVER_COLOR = "CoverColor"
        /**
         * The usn names are lowercase with underscores, unlike the capitalized names above. Gson
         * matches keys case-sensitively, so incoming JSON must use these exact spellings.
         */
        const val FIELD_USN = "usn"
        const val FIELD_USN_NAME = "usn_name"
        const val FIELD_USN_USER = "usn_user"
        const val FIELD_USN_COMMENT = "usn_comment"
        const val FIELD_USN_ORDER = "usn_order"
        const val FIELD_USN_BOARD = "usn_board"
        const val FIELD_USN_STAGE = "usn_stage"
        const val FIELD_USN_COST = "usn_cost"
        const val FIELD_USN_CONTACT = "usn_contact"
        const val FIELD_USN_DATE_MOVE = "usn_datemove"
        const val FIELD_USN_COVER = "usn_cover"
        const val FIELD_USN_STATUS = "usn_status"
        const val FIELD_USN_PLUGIN = "usn_plugin"
        const val FIELD_USN_PLUGIN_USER = "usn_pluginuser"
        const val FIELD_USN_CLIENT = "usn_client"
        const val FIELD_USN_DATE_CARD = "usn_datecard"

        /**
         * Delegates to the Parcel constructor, which consumes the values in writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): CardEntity {
            return CardEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CardEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Creates the Card table with columns in constructor order: strings as TEXT, Dates as
         * INTEGER, orderNew as REAL, and the Long and Int properties as INTEGER. Only UID is NOT
         * NULL, matching the only non-null property. As primary key, it allows one row per uid.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS makes the call do nothing when a Card table is already present, even
            // if that table's columns differ from this list. A repeated call is harmless, but it
            // cannot reshape an existing table. Backticks quote each name so it is taken
            // literally.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE_NAME` (" +
                        "`$FIELD_UID` TEXT NOT NULL, " +
                        "`$FIELD_BOARD` TEXT, " +
                        "`$FIELD_CLIENT` TEXT, " +
                        "`$FIELD_STAGE` TEXT, " +
                        "`$FIELD_CONTACT` TEXT, " +
                        "`$FIELD_COVER_FILE` TEXT, " +
                        "`$FIELD_NAME` TEXT, " +
                        "`$FIELD_USER` TEXT, " +
                        "`$FIELD_COMMENT` TEXT, " +
                        "`$FIELD_PLUGIN` TEXT, " +
                        "`$FIELD_PLUGIN_USER` TEXT, " +
                        "`$FIELD_DATE_CREATE` INTEGER, " +
                        "`$FIELD_DATE_MOVE` INTEGER, " +
                        "`$FIELD_DATE_CARD` INTEGER, " +
                        "`$FIELD_ORDER_NEW` REAL, " +
                        "`$FIELD_COST` INTEGER, " +
                        "`$FIELD_STATUS` INTEGER, " +
                        "`$FIELD_COVER_SIZE_X` INTEGER, " +
                        "`$FIELD_COVER_SIZE_Y` INTEGER, " +
                        "`$FIELD_COVER_COLOR` TEXT, " +
                        "`$FIELD_USN` INTEGER, " +
                        "`$FIELD_USN_NAME` INTEGER, " +
                        "`$FIELD_USN_USER` INTEGER, " +
                        "`$FIELD_USN_COMMENT` INTEGER, " +
                        "`$FIELD_USN_ORDER` INTEGER, " +
                        "`$FIELD_USN_BOARD` INTEGER, " +
                        "`$FIELD_USN_STAGE` INTEGER, " +
                        "`$FIELD_USN_COST` INTEGER, " +
                        "`$FIELD_USN_CONTACT` INTEGER, " +
                        "`$FIELD_USN_DATE_MOVE` INTEGER, " +
                        "`$FIELD_USN_COVER` INTEGER, " +
                        "`$FIELD_USN_STATUS` INTEGER, " +
                        "`$FIELD_USN_PLUGIN` INTEGER, " +
                        "`$FIELD_USN_PLUGIN_USER` INTEGER, " +
                        "`$FIELD_USN_CLIENT` INTEGER, " +
                        "`$FIELD_USN_DATE_CARD` INTEGER, " +
                        "PRIMARY KEY(`$FIELD_UID`)" +
                        ")"
            )
        }
    }
}
