/*
 * Maps rows of the taskmessage table to a Room entity keyed by the UID text column, and rebuilds
 * that table to the layout the entity declares. migrateToRoom makes sure a table exists, creates a
 * second one with the same columns, copies every row across, drops the first and renames the
 * second, so data is kept while column types and keys become those in this SQL. The annotations
 * and the SQL share the name constants.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date

@Entity(
    tableName = TaskMessageEntity.TABLE_NAME ,
    primaryKeys = [TaskMessageEntity.FIELD_ID]
)
data class TaskMessageEntity(

    @ColumnInfo(name = FIELD_ID)
    var id: String,

    @ColumnInfo(name = FIELD_USN)
    var usn:Long?,

    @ColumnInfo(name = FIELD_CREATOR)
    var creator:String?,

    @ColumnInfo(name = FIELD_MESSAGE)
    var message:String?,

    @ColumnInfo(name = FIELD_USN_MESSAGE)
    var usnMessage:Int?,

    @ColumnInfo(name = FIELD_IS_DELETED)
    var isDeleted:Boolean?,

    @ColumnInfo(name = FIELD_USN_IS_DELETED)
    var usnIsDeleted:Int?,

    @ColumnInfo(name = FIELD_TASK_UID)
    var taskUID:String?,

    @ColumnInfo(name = FIELD_DATE_CREATE)
    var dateCreate:Date?,

    @ColumnInfo(name = FIELD_DATE_MODIFY)
    var dateModify:Date?
){

    companion object {
        const val TABLE_NAME = "taskmessage"
        const val FIELD_ID = "UID"
        const val FIELD_CREATOR = "mCreator"
        const val FIELD_MESSAGE = "mMessage"
        const val FIELD_TASK_UID = "TaskUID"
        const val FIELD_DATE_CREATE = "DateCreate"
        const val FIELD_DATE_MODIFY = "DateModify"
        const val FIELD_IS_DELETED = "mIsDeleted"
        const val FIELD_USN_MESSAGE = "mUsnMessage"
        const val FIELD_USN_IS_DELETED = "mUsnIsDeleted"
        // usn поля
        const val FIELD_USN = "__usn_entity"

        /**
         * Needs taskmessage_new to be absent, since it is created without IF NOT EXISTS, and needs
         * any old taskmessage table to hold every column the copy names.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase){
            // Creates an empty table only when none exists, so the copy below always has a source.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                        "`$FIELD_ID` VARCHAR NOT NULL, " +
                        "`$FIELD_USN` INTEGER, " +
                        "`$FIELD_CREATOR` TEXT, " +
                        "`$FIELD_MESSAGE` TEXT, " +
                        "`$FIELD_USN_MESSAGE` INTEGER, " +
                        "`$FIELD_IS_DELETED` INTEGER, " +
                        "`$FIELD_USN_IS_DELETED` INTEGER, " +
                        "`$FIELD_TASK_UID` VARCHAR, " +
                        "`$FIELD_DATE_CREATE` INTEGER, " +
                        "`$FIELD_DATE_MODIFY` INTEGER, " +
                        "PRIMARY KEY(`$FIELD_ID`))"
            )

            database.execSQL("CREATE TABLE ${TABLE_NAME}_new " +
                    "(`$FIELD_ID` VARCHAR NOT NULL, " +
                    "`$FIELD_USN` INTEGER, " +
                    "`$FIELD_CREATOR` TEXT, " +
                    "`$FIELD_MESSAGE` TEXT, " +
                    "`$FIELD_USN_MESSAGE` INTEGER, " +
                    "`$FIELD_IS_DELETED` INTEGER, " +
                    "`$FIELD_USN_IS_DELETED` INTEGER, " +
                    "`$FIELD_TASK_UID` VARCHAR, " +
                    "`$FIELD_DATE_CREATE` INTEGER, " +
                    "`$FIELD_DATE_MODIFY` INTEGER, " +
                    "PRIMARY KEY(`$FIELD_ID`))" )

            // Copies by column name, so column order in the old table does not matter; a null or
            // repeated UID breaks the new NOT NULL or primary key rule and stops the copy.
            database.execSQL("INSERT INTO ${TABLE_NAME}_new " +
                    "($FIELD_ID, $FIELD_USN ,$FIELD_CREATOR, $FIELD_MESSAGE, " +
                    "$FIELD_USN_MESSAGE,$FIELD_IS_DELETED, $FIELD_USN_IS_DELETED, $FIELD_TASK_UID " +
                    ",$FIELD_DATE_CREATE, $FIELD_DATE_MODIFY) " +
                    " SELECT $FIELD_ID, $FIELD_USN ,$FIELD_CREATOR, $FIELD_MESSAGE, " +
                    "$FIELD_USN_MESSAGE,$FIELD_IS_DELETED, $FIELD_USN_IS_DELETED, $FIELD_TASK_UID " +
                    ",$FIELD_DATE_CREATE, $FIELD_DATE_MODIFY " +
                    "FROM $TABLE_NAME"
            )

            // The old name must be free before the rebuilt table can take it.
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")

        }
    }


}
