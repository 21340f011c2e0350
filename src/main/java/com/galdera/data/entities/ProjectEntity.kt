/*
 * Describes a project row keyed by its text UID, with an Int usn counter next to most fields, and
 * the SQL that rebuilds table projects through a temporary copy.
 */
package com.galdera.data.entities

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A project (table projects), in the column order that ProjectDao_Impl binds and reads. Only the
 * UID is non-null, matching the NOT NULL key column.
 */
data class ProjectEntity(
    val usn: Long?,
    val id: String,
    val creator: String?,
    val parentId: String?,
    val usnParent: Int?,
    val collapsed: Boolean?,
    val usnCollapsed: Int?,
    val order: Int?,
    val usnOrder: Int?,
    val name: String?,
    val usnName: Int?,
    val comment: String?,
    val usnComment: Int?,
    val favorite: Boolean?,
    val usnFavorite: Int?,
    val group: Boolean?,
    val usnGroup: Int?,
    val show: Boolean?,
    val usnShow: Int?,
    val closed: Boolean?,
    val usnClosed: Int?,
    val quiet: Boolean?,
    val usnQuiet: Int?,
    val sharedUsers: String?,
    val usnSharedUsers: Int?,
    val color: String?,
    val usnColor: Int?
) {
    companion object {
        const val TABLE_NAME = "projects"
        const val SERVER_CLASS = "LionProject"

        /**
         * ORDER is an SQL keyword, so the column is quoted with backticks. The key is declared at
         * the end as PRIMARY KEY(UID). An old row with a null UID, or two rows with the same UID,
         * makes the copy fail.
         */
        private const val COLUMNS = "__usn_entity INTEGER, UID TEXT NOT NULL, EmailCreator TEXT, UIDParent TEXT, " +
                "mUsnParent INTEGER, Collapsed INTEGER, mUsnCollapsed INTEGER, `Order` INTEGER, mUsnOrder INTEGER, " +
                "Name TEXT, mUsnName INTEGER, mComment TEXT, mUsnComment INTEGER, mFaforite INTEGER, " +
                "mUsnFavorite INTEGER, mGroup INTEGER, mUsnGroup INTEGER, Show INTEGER, mUsnShow INTEGER, " +
                "mClosed INTEGER, mUsnClosed INTEGER, Quiet INTEGER, __usn_field_quiet INTEGER, Emails TEXT, " +
                "mUsnSharedUsers INTEGER, Color TEXT, __usn_field_color INTEGER, PRIMARY KEY(UID)"

        /**
         * The same columns as COLUMNS, without the key constraint and with Order still quoted,
         * used on both sides of the copy.
         */
        private const val COPIED = "__usn_entity, UID, EmailCreator, UIDParent, mUsnParent, Collapsed, " +
                "mUsnCollapsed, `Order`, mUsnOrder, Name, mUsnName, mComment, mUsnComment, mFaforite, " +
                "mUsnFavorite, mGroup, mUsnGroup, Show, mUsnShow, mClosed, mUsnClosed, Quiet, __usn_field_quiet, " +
                "Emails, mUsnSharedUsers, Color, __usn_field_color"

        /**
         * Rebuilds projects through a copy, in the same steps as the other entities: create if
         * missing, create the copy, copy, drop, rename.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Gives the copy a source on a database that never had the table.
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME ($COLUMNS)")
            // Throws if a projects_new from an earlier run still exists.
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new ($COLUMNS)")
            // Copies by column name. Old columns that are not listed here are not carried over.
            database.execSQL("INSERT INTO ${TABLE_NAME}_new ($COPIED) SELECT $COPIED FROM $TABLE_NAME")
            database.execSQL("DROP TABLE $TABLE_NAME")
            // The rename runs last, after the drop, so the name projects is free for the copy.
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
