/*
 * Maps the category table to a Room entity and rebuilds that table so its layout matches what Room
 * expects for this class. Each row is keyed by the non-null UID string. Most data columns have a
 * matching integer column with an mUsn prefix, and there is one Long __usn_entity column per row.
 * Column names are defined once in the companion constants, which both the @ColumnInfo annotations
 * and the migration SQL use, so renaming a constant changes the entity and the migration together.
 * migrateToRoom holds the only logic and runs five statements in a fixed order: ensure the table
 * exists, create a copy, move the rows, drop the old table, rename the copy.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Every column except UID is nullable, matching the columns declared without NOT NULL in
 * migrateToRoom. Boolean fields such as collapsed, favorite, group and show are stored in INTEGER
 * columns, and Room writes them as 1 or 0.
 */
@Entity(tableName = CategoryEntity.TABLE_NAME)
data class CategoryEntity(
    @ColumnInfo(name = CategoryEntity.FIELD_USN) var usn: Long?,
    @PrimaryKey @ColumnInfo(name = CategoryEntity.FIELD_UID) val id: String,
    @ColumnInfo(name = CategoryEntity.FIELD_UID_PARENT) var parentId: String?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_PARENT) var usnParent: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_COLLAPSED) var collapsed: Boolean?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_COLLAPSED) var usnCollapsed: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_ORDER) var order: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_ORDER) var usnOrder: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_NAME) var name: String?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_NAME) var usnName: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_COMMENT) var comment: String?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_COMMENT) var usnComment: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_FAVORITE) var favorite: Boolean?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_FAVORITE) var usnFavorite: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_GROUP) var group: Boolean?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_GROUP) var usnGroup: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_SHOW) var show: Boolean?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_SHOW) var usnShow: Int?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_CREATOR) var creator: String?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_COLOR) var color: String?,
    @ColumnInfo(name = CategoryEntity.FIELD_M_USN_COLOR) var usnColor: Int?
) {
    // Keeping the names as compile-time constants lets the annotations, which need constant
    // values, and the SQL strings below share one spelling.
    companion object {
        const val TABLE_NAME = "category"
        const val FIELD_USN = "__usn_entity"
        const val FIELD_UID = "UID"
        const val FIELD_UID_PARENT = "UIDParent"
        const val FIELD_M_USN_PARENT = "mUsnParent"
        const val FIELD_COLLAPSED = "Collapsed"
        const val FIELD_M_USN_COLLAPSED = "mUsnCollapsed"
        /**
         * Order is an SQL keyword, so every statement below wraps this column in backticks.
         * Without them the CREATE, INSERT and SELECT statements would fail to parse.
         */
        const val FIELD_ORDER = "Order"
        const val FIELD_M_USN_ORDER = "mUsnOrder"
        const val FIELD_NAME = "Name"
        const val FIELD_M_USN_NAME = "mUsnName"
        const val FIELD_M_COMMENT = "mComment"
        const val FIELD_M_USN_COMMENT = "mUsnComment"
        const val FIELD_M_FAVORITE = "mFavorite"
        const val FIELD_M_USN_FAVORITE = "mUsnFavorite"
        const val FIELD_M_GROUP = "mGroup"
        const val FIELD_M_USN_GROUP = "mUsnGroup"
        const val FIELD_M_SHOW = "mShow"
        const val FIELD_M_USN_SHOW = "mUsnShow"
        const val FIELD_M_CREATOR = "mCreator"
        const val FIELD_M_COLOR = "mColor"
        const val FIELD_M_USN_COLOR = "mUsnColor"

        /**
         * Recreates the table with the Room schema, keeping the existing rows.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Creating the table first when it is absent lets the copy below read from an empty
            // table instead of failing. This means the method also works on a database that never
            // had a category table.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "$FIELD_USN INTEGER, " +
                        "$FIELD_UID VARCHAR NOT NULL, " +
                        "$FIELD_UID_PARENT TEXT, " +
                        "$FIELD_M_USN_PARENT INTEGER, " +
                        "$FIELD_COLLAPSED INTEGER, " +
                        "$FIELD_M_USN_COLLAPSED INTEGER, " +
                        "`$FIELD_ORDER` INTEGER, " +
                        "$FIELD_M_USN_ORDER INTEGER, " +
                        "$FIELD_NAME TEXT, " +
                        "$FIELD_M_USN_NAME INTEGER, " +
                        "$FIELD_M_COMMENT TEXT, " +
                        "$FIELD_M_USN_COMMENT INTEGER, " +
                        "$FIELD_M_FAVORITE INTEGER, " +
                        "$FIELD_M_USN_FAVORITE INTEGER, " +
                        "$FIELD_M_GROUP INTEGER, " +
                        "$FIELD_M_USN_GROUP INTEGER, " +
                        "$FIELD_M_SHOW INTEGER, " +
                        "$FIELD_M_USN_SHOW INTEGER, " +
                        "$FIELD_M_CREATOR TEXT, " +
                        "$FIELD_M_COLOR TEXT, " +
                        "$FIELD_M_USN_COLOR INTEGER, " +
                        "PRIMARY KEY($FIELD_UID)" +
                        ")"
            )

            // Declares the same columns, types, NOT NULL flag and primary key as the entity
            // fields, so the table Room finds after the rename matches the entity. Because there
            // is no IF NOT EXISTS, this statement fails if a category_new table is already
            // present.
            database.execSQL(
                "CREATE TABLE ${TABLE_NAME}_new (" +
                        "$FIELD_USN INTEGER, " +
                        "$FIELD_UID VARCHAR NOT NULL, " +
                        "$FIELD_UID_PARENT TEXT, " +
                        "$FIELD_M_USN_PARENT INTEGER, " +
                        "$FIELD_COLLAPSED INTEGER, " +
                        "$FIELD_M_USN_COLLAPSED INTEGER, " +
                        "`$FIELD_ORDER` INTEGER, " +
                        "$FIELD_M_USN_ORDER INTEGER, " +
                        "$FIELD_NAME TEXT, " +
                        "$FIELD_M_USN_NAME INTEGER, " +
                        "$FIELD_M_COMMENT TEXT, " +
                        "$FIELD_M_USN_COMMENT INTEGER, " +
                        "$FIELD_M_FAVORITE INTEGER, " +
                        "$FIELD_M_USN_FAVORITE INTEGER, " +
                        "$FIELD_M_GROUP INTEGER, " +
                        "$FIELD_M_USN_GROUP INTEGER, " +
                        "$FIELD_M_SHOW INTEGER, " +
                        "$FIELD_M_USN_SHOW INTEGER, " +
                        "$FIELD_M_CREATOR TEXT, " +
                        "$FIELD_M_COLOR TEXT, " +
                        "$FIELD_M_USN_COLOR INTEGER, " +
                        "PRIMARY KEY($FIELD_UID)" +
                        ")"
            )

            // Lists the 21 columns by name, in the same order on both sides, so the old table must
            // contain every one of them. Any other old columns are dropped. A row with a NULL UID,
            // or two rows sharing a UID, breaks the NOT NULL or primary key rule and makes the
            // insert fail.
            database.execSQL(
                "INSERT INTO ${TABLE_NAME}_new ($FIELD_USN, $FIELD_UID, $FIELD_UID_PARENT, $FIELD_M_USN_PARENT, $FIELD_COLLAPSED, $FIELD_M_USN_COLLAPSED, `$FIELD_ORDER`, $FIELD_M_USN_ORDER, $FIELD_NAME, $FIELD_M_USN_NAME, $FIELD_M_COMMENT, $FIELD_M_USN_COMMENT, $FIELD_M_FAVORITE, $FIELD_M_USN_FAVORITE, $FIELD_M_GROUP, $FIELD_M_USN_GROUP, $FIELD_M_SHOW, $FIELD_M_USN_SHOW, $FIELD_M_CREATOR, $FIELD_M_COLOR, $FIELD_M_USN_COLOR) " +
                        "SELECT $FIELD_USN, $FIELD_UID, $FIELD_UID_PARENT, $FIELD_M_USN_PARENT, $FIELD_COLLAPSED, $FIELD_M_USN_COLLAPSED, `$FIELD_ORDER`, $FIELD_M_USN_ORDER, $FIELD_NAME, $FIELD_M_USN_NAME, $FIELD_M_COMMENT, $FIELD_M_USN_COMMENT, $FIELD_M_FAVORITE, $FIELD_M_USN_FAVORITE, $FIELD_M_GROUP, $FIELD_M_USN_GROUP, $FIELD_M_SHOW, $FIELD_M_USN_SHOW, $FIELD_M_CREATOR, $FIELD_M_COLOR, $FIELD_M_USN_COLOR FROM $TABLE_NAME"
            )

            // The old table has to be dropped before the rename, because renaming to a name that
            // is still taken fails.
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
