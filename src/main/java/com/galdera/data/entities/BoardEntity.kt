/*
 * Defines a board record that Room stores as a table row and Gson maps to and from JSON. The same
 * name constants serve as column names and JSON keys, so both formats use identical names. Most
 * data fields have a matching usn column. The nested stages list travels only through JSON.
 * migrateToRoom builds the table by hand from these constants, so its SQL must stay in step with
 * the constructor's properties.
 */
package com.galdera.data.entities

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.gson.annotations.SerializedName

/**
 * uid is the only non-null column and the primary key, so inserting a second board with the same
 * uid clashes on that key. Every other property is nullable, so any of them can be stored as NULL.
 */
@Entity(tableName = BoardEntity.TABLE_NAME)
data class BoardEntity constructor(
    @NonNull
    @PrimaryKey
    @SerializedName(FIELD_UID) val uid: String,
    @SerializedName(FIELD_UID_PARENT) var uidParent: String?,
    @SerializedName(FIELD_EMAIL_CREATOR) var emailCreator: String?,
    @SerializedName(FIELD_NAME) var name: String?,
    @SerializedName(FIELD_COMMENT) var comment: String?,
    @SerializedName(FIELD_ORDER_NEW) var orderNew: Double?,
    @SerializedName(FIELD_IS_COLLAPSED) var collapsed: Boolean?,
    @SerializedName(FIELD_ADMINS) var admins: String?,
    @SerializedName(FIELD_WRITES) var writes: String?,
    @SerializedName(FIELD_READS) var reads: String?,
    @SerializedName(FIELD_USN) var usn: Int?,
    @SerializedName(FIELD_USN_NAME) var usnName: Int?,
    @SerializedName(FIELD_USN_COMMENT) var usnComment: Int?,
    @SerializedName(FIELD_USN_UID_PARENT) var usnUidParent: Int?,
    @SerializedName(FIELD_USN_ORDER) var usnOrder: Int?,
    @SerializedName(FIELD_USN_COLLAPSED) var usnCollapsed: Int?,
    @SerializedName(FIELD_USN_ADMINS) var usnAdmins: Int?,
    @SerializedName(FIELD_USN_READS) var usnReads: Int?,
    @SerializedName(FIELD_USN_WRITES) var usnWrites: Int?,
    @SerializedName(FIELD_COLOR) var color: String?,
    @SerializedName(FIELD_USN_COLOR) var usnColor: Int?,
    @SerializedName(FIELD_USN_STAGES) var usnStages: Int?,
    @SerializedName(FIELD_PUBLIC_LINK_STATUS) var publicLinkStatus: Boolean?,
    @SerializedName(FIELD_SHOWDATE) var showDate: String?,
    @SerializedName(FIELD_FAVORITE) var favorite: Boolean?,
    @SerializedName(FIELD_USN_PUBLIC_LINK_STATUS) var usnPubliclinkstatus: Int?,
    @SerializedName(FIELD_USN_SHOWDATE) var usnShowdate: String?,
    @SerializedName(FIELD_USN_FAVORITE) var usnFavorite: Int?
) {

    // Declared in the class body rather than the constructor, so equals, hashCode, copy and
    // toString leave it out. @Ignore means Room creates no column for it, while Gson still reads
    // and writes it under the Stages key. Only its usn_stages counter is persisted.
    @Ignore
    @SerializedName(FIELD_STAGES)
    var stages: List<StagesEntity>? = null

    companion object {

        /**
         * IF NOT EXISTS makes this a no-op when a Board table already exists, whatever columns
         * that table has. Room checks the result against the entity's expected schema, so column
         * names, types, nullability and the primary key here must match the constructor.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Types follow Room's mapping of the property types: String to TEXT, Double to REAL,
            // and Boolean and Int to INTEGER stored as 0/1 or numbers. That is why usn_showdate is
            // TEXT, matching its String property. Adding a constructor property needs a matching
            // column here.
            database.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE_NAME + "` " +
                    "(`" + FIELD_UID + "` TEXT NOT NULL, "
                    + "`" + FIELD_UID_PARENT + "` TEXT, "
                    + "`" + FIELD_EMAIL_CREATOR + "` TEXT, "
                    + "`" + FIELD_NAME + "` TEXT, "
                    + "`" + FIELD_COMMENT + "` TEXT, "
                    + "`" + FIELD_ORDER_NEW + "` REAL, "
                    + "`" + FIELD_IS_COLLAPSED + "` INTEGER, "
                    + "`" + FIELD_ADMINS + "` TEXT, "
                    + "`" + FIELD_WRITES + "` TEXT, "
                    + "`" + FIELD_READS + "` TEXT, "
                    + "`" + FIELD_USN + "` INTEGER, "
                    + "`" + FIELD_USN_NAME + "` INTEGER, "
                    + "`" + FIELD_USN_COMMENT + "` INTEGER, "
                    + "`" + FIELD_USN_UID_PARENT + "` INTEGER, "
                    + "`" + FIELD_USN_ORDER + "` INTEGER, "
                    + "`" + FIELD_USN_COLLAPSED + "` INTEGER, "
                    + "`" + FIELD_USN_ADMINS + "` INTEGER, "
                    + "`" + FIELD_USN_READS + "` INTEGER, "
                    + "`" + FIELD_USN_WRITES + "` INTEGER, "
                    + "`" + FIELD_COLOR + "` TEXT, "
                    + "`" + FIELD_USN_COLOR + "` INTEGER, "
                    + "`" + FIELD_USN_STAGES + "` INTEGER, "
                    + "`" + FIELD_PUBLIC_LINK_STATUS + "` INTEGER, "
                    + "`" + FIELD_SHOWDATE + "` TEXT, "
                    + "`" + FIELD_FAVORITE + "` INTEGER, "
                    + "`" + FIELD_USN_PUBLIC_LINK_STATUS + "` INTEGER, "
                    + "`" + FIELD_USN_SHOWDATE + "` TEXT, "
                    + "`" + FIELD_USN_FAVORITE + "` INTEGER, "

                    + " PRIMARY KEY(`" + FIELD_UID + "`))")
        }

        /**
         * Kept beside the column names but not referenced by any code in this class.
         */
        const val SERVER_CLASS = "LionBoards"
        const val TABLE_NAME = "Board"
        /**
         * Each constant names both a database column and a JSON key. Renaming one changes the
         * stored schema and the wire format together.
         */
        const val FIELD_UID = "UID"
        const val FIELD_UID_PARENT = "UIDParent"
        const val FIELD_EMAIL_CREATOR = "EmailCreator"
        const val FIELD_NAME = "Name"
        const val FIELD_COMMENT = "Comment"
        const val FIELD_ORDER_NEW = "OrderNew"
        const val FIELD_IS_COLLAPSED = "Collapsed"
        const val FIELD_ADMINS = "Admins"
        const val FIELD_WRITES = "Writes"
        const val FIELD_READS = "Reads"
        const val FIELD_COLOR = "Color"
        const val FIELD_STAGES = "Stages"
        /**
         * The usn constants use lower snake case, one for each tracked field, plus the plain usn
         * for the whole record.
         */
        const val FIELD_USN = "usn"
        const val FIELD_USN_NAME = "usn_name"
        const val FIELD_USN_COMMENT = "usn_comment"
        const val FIELD_USN_UID_PARENT = "usn_uid_parent"
        const val FIELD_USN_ORDER = "usn_order"
        const val FIELD_USN_COLLAPSED = "usn_collapsed"
        const val FIELD_USN_ADMINS = "usn_admins"
        const val FIELD_USN_READS = "usn_reads"
        const val FIELD_USN_WRITES = "usn_writes"
        const val FIELD_USN_COLOR = "usn_color"
        const val FIELD_USN_STAGES = "usn_stages"
        const val FIELD_PUBLIC_LINK_STATUS = "PublicLinkStatus"
        const val FIELD_SHOWDATE = "ShowDate"
        const val FIELD_FAVORITE = "Favorite"
        const val FIELD_USN_PUBLIC_LINK_STATUS = "usn_publiclinkstatus"
        const val FIELD_USN_SHOWDATE = "usn_showdate"
        const val FIELD_USN_FAVORITE = "usn_favorite"
    }

}
