package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import java.util.UUID

@Entity(tableName = TaskCategoryEntity.TABLE_NAME)
data class TaskCategoryEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = FIELD_CATEGORY_ID)
        val id: Int?,

        @ColumnInfo(name = FIELD_CATEGORY_UID)
        val categoryUID: String?,

        @ColumnInfo(name = FIELD_TASK_UID)
        val taskUID: UUID?
) {
    companion object {

        const val TABLE_NAME = "task_category"
        const val FIELD_CATEGORY_ID = "mId"
        const val FIELD_CATEGORY_UID = "CategoryUID"
        const val FIELD_TASK_UID = "TaskUID"

        fun migrateToRoom(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME (`$FIELD_CATEGORY_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `$FIELD_CATEGORY_UID` VARCHAR, `$FIELD_TASK_UID` BLOB)")
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new (`$FIELD_CATEGORY_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `$FIELD_CATEGORY_UID` VARCHAR, `$FIELD_TASK_UID` BLOB)")
            // Ids are copied explicitly, so AUTOINCREMENT in the new table continues after the
            // largest copied value: if the copied rows have mId 1 to 5, the next insert gets 6.
            database.execSQL("INSERT INTO ${TABLE_NAME}_new ($FIELD_CATEGORY_ID , $FIELD_CATEGORY_UID,$FIELD_TASK_UID ) SELECT $FIELD_CATEGORY_ID, $FIELD_CATEGORY_UID, $FIELD_TASK_UID FROM $TABLE_NAME")
            database.execSQL("DROP TABLE $TABLE_NAME")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
