/*
 * Keeps vertical and depth numbers for each id, with an optional parent id, in the
 * VerticalDepthTask table, and migrateToRoom rebuilds that table by create, copy, drop and rename.
 * Two extra properties, task and passed, live only in memory, and compareTo orders entries by
 * depth alone.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

@Entity(tableName = VerticalDepthTaskEntity.TABLE_NAME)
data class VerticalDepthTaskEntity(
    @PrimaryKey
    @ColumnInfo(name = FIELD_ID)
    val id:Int?,
    @ColumnInfo(name = FIELD_VERTICAL)
    var vertical:Int = 0,
    @ColumnInfo(name = FIELD_DEPTH)
    var depth:Int = 0,
    @ColumnInfo(name = FIELD_PARENT_ID)
    var parentId:String? ): Comparable<VerticalDepthTaskEntity> {

    companion object{
        const val TABLE_NAME = "VerticalDepthTask"
        const val FIELD_DEPTH = "depth"
        const val FIELD_ID = "_id"
        const val FIELD_PARENT_ID = "parentid"
        const val FIELD_VERTICAL = "vertical"

        fun migrateToRoom(database: SupportSQLiteDatabase){
            // vertical and depth are NOT NULL because their Kotlin types are non-null; an older
            // table holding nulls in those columns would stop the copy below.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "$TABLE_NAME " +
                        "(`$FIELD_ID` INTEGER, " +
                        "`$FIELD_VERTICAL` INTEGER NOT NULL, " +
                        "`$FIELD_DEPTH` INTEGER NOT NULL, " +
                        "`$FIELD_PARENT_ID` TEXT, " +
                        "PRIMARY KEY(`$FIELD_ID`))"
            )
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new " +
                    "(`$FIELD_ID` INTEGER, " +
                    "`$FIELD_VERTICAL` INTEGER NOT NULL, " +
                    "`$FIELD_DEPTH` INTEGER NOT NULL, " +
                    "`$FIELD_PARENT_ID` TEXT, " +
                    "PRIMARY KEY(`$FIELD_ID`))" )

            database.execSQL(
                "INSERT INTO ${TABLE_NAME}_new " +
                        "($FIELD_ID , $FIELD_VERTICAL, $FIELD_DEPTH, $FIELD_PARENT_ID) " +
                        "SELECT $FIELD_ID , $FIELD_VERTICAL, $FIELD_DEPTH, $FIELD_PARENT_ID " +
                        "FROM $TABLE_NAME")
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL(
                "ALTER TABLE ${TABLE_NAME}_new " +
                        "RENAME TO $TABLE_NAME")
        }
    }

    /**
     * These class-body properties are not stored by Room and are left out of the data class
     * equals, hashCode and copy.
     */
    @Ignore
    var task: LTaskEntity? = null

    @Ignore
    var passed = false

    /**
     * Sorts deeper entries first: with this depth 2 and another depth 5 it returns 1, so this
     * entry sorts after the other. Equal depths return 0 whatever their vertical, id or parentId.
     */
    override fun compareTo(another: VerticalDepthTaskEntity): Int {
        if(another.depth == depth)
            return 0
        return if(another.depth > depth)1 else -1
    }

}
