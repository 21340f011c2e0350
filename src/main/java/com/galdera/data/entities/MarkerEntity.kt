/*
 * Holds one marker as read and written through Gson, and rebuilds the markers table that stores
 * it. Each property maps to a JSON key through @SerializedName, and most values come with a usn
 * counterpart. The companion's FIELD_ constants name the SQL columns, which differ from several
 * JSON keys; for example, the entity usn is stored in __usn_entity. migrateToRoom builds every
 * statement from those constants, so changing one constant changes the create, copy and rename
 * statements together.
 */
package com.galdera.data.entities

import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.annotations.SerializedName

/**
 * id is the only non-null property, matching the NOT NULL primary key column UID. isUppercase is a
 * Boolean here but is stored in an INTEGER column.
 */
data class MarkerEntity(
    @SerializedName("UID") val id: String,
    @SerializedName("usn") val usn: Long?,
    @SerializedName("Order") val order: Int?,
    @SerializedName("usn_order") val usnOrder: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("usn_name") val usnName: Int?,
    @SerializedName("Uppercase") val isUppercase: Boolean?,
    @SerializedName("usn_uppercase") val usnIsUppercase: Int?,
    @SerializedName("Forecolor") val textColor: String?,
    @SerializedName("usn_forecolor") val usnTextColor: Int?,
    @SerializedName("Backcolor") val backColor: String?,
    @SerializedName("usn_backcolor") val usnBackColor: Int?,
    @SerializedName("EmailCreator") val creator: String?
) {

    companion object {
        const val SERVER_CLASS = "LionMarker"
        const val TABLE_NAME = "markers"
        const val FIELD_UID = "UID"
        const val FIELD_USN = "__usn_entity"
        /**
         * The table stores order in the Orders column. FIELD_ORDER equals the JSON key Order and
         * is not used by migrateToRoom.
         */
        const val FIELD_ORDERS = "Orders"
        const val FIELD_ORDER = "Order"
        const val FIELD_USN_ORDER = "__usn_field_order"
        const val FIELD_NAME = "Name"
        const val FIELD_USN_NAME = "__usn_field_name"
        const val FIELD_IS_UPPERCASE = "Uppercase"
        const val FIELD_USN_IS_UPPERCASE = "__usn_field_uppercase"
        const val FIELD_TEXT_COLOR = "Forecolor"
        const val FIELD_USN_TEXT_COLOR = "__usn_field_forecolor"
        const val FIELD_BACK_COLOR = "Backcolor"
        const val FIELD_USN_BACK_COLOR = "__usn_field_backcolor"
        const val FIELD_EMAIL_CREATOR = "EmailCreator"

        /**
         * No markers_new table may exist beforehand, because the copy table is created without IF
         * NOT EXISTS.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Creating markers when it is missing keeps the SELECT and DROP below from failing on
            // a fresh database, which then ends up with an empty table.
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME " +
                    "(`$FIELD_UID` VARCHAR NOT NULL, " +
                    "`$FIELD_USN` INTEGER, " +
                    "`$FIELD_ORDERS` INTEGER, " +
                    "`$FIELD_USN_ORDER` INTEGER, " +
                    "`$FIELD_NAME` TEXT, " +
                    "`$FIELD_USN_NAME` INTEGER, " +
                    "`$FIELD_IS_UPPERCASE` INTEGER, " +
                    "`$FIELD_USN_IS_UPPERCASE` INTEGER, " +
                    "`$FIELD_TEXT_COLOR` TEXT, " +
                    "`$FIELD_USN_TEXT_COLOR` INTEGER, " +
                    "`$FIELD_BACK_COLOR` TEXT, " +
                    "`$FIELD_USN_BACK_COLOR` INTEGER, " +
                    "`$FIELD_EMAIL_CREATOR` TEXT, " +
                    "PRIMARY KEY(`$FIELD_UID`))")
            database.execSQL("CREATE TABLE " +
                    "${TABLE_NAME}_new " +
                    "(`$FIELD_UID` VARCHAR NOT NULL, " +
                    "`$FIELD_USN` INTEGER, " +
                    "`$FIELD_ORDERS` INTEGER, " +
                    "`$FIELD_USN_ORDER` INTEGER, " +
                    "`$FIELD_NAME` TEXT, " +
                    "`$FIELD_USN_NAME` INTEGER, " +
                    "`$FIELD_IS_UPPERCASE` INTEGER, " +
                    "`$FIELD_USN_IS_UPPERCASE` INTEGER, " +
                    "`$FIELD_TEXT_COLOR` TEXT, " +
                    "`$FIELD_USN_TEXT_COLOR` INTEGER, " +
                    "`$FIELD_BACK_COLOR` TEXT, " +
                    "`$FIELD_USN_BACK_COLOR` INTEGER, " +
                    "`$FIELD_EMAIL_CREATOR` TEXT, " +
                    "PRIMARY KEY(`$FIELD_UID`))")

            // Unlike the CREATE statements, these column lists are written without backticks, so
            // each column name must also work as a bare SQL identifier. The primary key is the
            // same in both tables, so UIDs that are unique in the old table stay unique in the
            // copy.
            database.execSQL("INSERT INTO ${TABLE_NAME}_new " +
                    "($FIELD_UID, " +
                    "$FIELD_USN, " +
                    "$FIELD_ORDERS, " +
                    "$FIELD_USN_ORDER, " +
                    "$FIELD_NAME, " +
                    "$FIELD_USN_NAME, " +
                    "$FIELD_IS_UPPERCASE, " +
                    "$FIELD_USN_IS_UPPERCASE, " +
                    "$FIELD_TEXT_COLOR, " +
                    "$FIELD_USN_TEXT_COLOR, " +
                    "$FIELD_BACK_COLOR, " +
                    "$FIELD_USN_BACK_COLOR, " +
                    "$FIELD_EMAIL_CREATOR) " +
                    "SELECT " +
                    "$FIELD_UID, " +
                    "$FIELD_USN, " +
                    "$FIELD_ORDERS, " +
                    "$FIELD_USN_ORDER, " +
                    "$FIELD_NAME, " +
                    "$FIELD_USN_NAME, " +
                    "$FIELD_IS_UPPERCASE, " +
                    "$FIELD_USN_IS_UPPERCASE, " +
                    "$FIELD_TEXT_COLOR, " +
                    "$FIELD_USN_TEXT_COLOR, " +
                    "$FIELD_BACK_COLOR, " +
                    "$FIELD_USN_BACK_COLOR, " +
                    "$FIELD_EMAIL_CREATOR " +
                    "FROM $TABLE_NAME")
            // The drop comes before the rename because the target name must be free. After both
            // statements, markers holds the copied rows under the new schema.
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
