/*
 * Describes one Room row in the task_files table that pairs a task UID with a file UID, plus file
 * details, sync counters and local flags. The same class is read from server JSON through Gson,
 * using the SerializedName keys. Every column name is a companion constant, so the annotations and
 * the migration SQL must agree on these strings. migrateToRoom rebuilds the stored table to the
 * schema this class declares.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = TaskFileEntity.TABLE_NAME)
data class TaskFileEntity (

        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name= FIELD_SELF_ID)
        val  emptyId: Int?,
        @ColumnInfo(name= FIELD_UID)
        @SerializedName("UID")
        var id:String?,
        @ColumnInfo(name= FIELD_TASK_UID)
        @SerializedName("TaskUID")
        var taskId: String?,
        @ColumnInfo(name= FIELD_FILE_UID)
        @SerializedName("FileUID")
        var fileId: String?,
        @ColumnInfo(name= FIELD_EMAIL_CREATOR)
        @SerializedName("EmailCreator")
        var emailCreator: String?,
        @ColumnInfo(name= FIELD_ORDER)
        @SerializedName("Order")
        var order: Long?,
        @ColumnInfo(name= FIELD_FILE_NAME)
        @SerializedName("FileName")
        var fileName: String?,
        @ColumnInfo(name= FIELD_FILE_SIZE)
        @SerializedName("FileSize")
        var fileSize: Long?,
        @ColumnInfo(name= FIELD_FILE_VERSION)
        @SerializedName("FileVersion")
        var fileVersion: Int?,
        @ColumnInfo(name= TaskFileEntity.FIELD_USN_ENTITY)
        @SerializedName("usn")
        var usnEntity: Int?,
        @ColumnInfo(name= TaskFileEntity.FIELD_USN_ORDER)
        @SerializedName("usn_order")
        var usnFieldOrder: Int?,
        @ColumnInfo(name= TaskFileEntity.FIELD_USN_NAME)
        @SerializedName("usn_name")
        var usnFieldName: Int?,
        @ColumnInfo(name= TaskFileEntity.FIELD_USN_SIZE)
        @SerializedName("usn_size")
        var usnFieldSize: Int?,
        @ColumnInfo(name= TaskFileEntity.FIELD_USN_VERSION)
        @SerializedName("usn_version")
        var usnFieldVersion: Int?,
        @ColumnInfo(name=FIELD_FILE_EXIST)
        var fileExist: Boolean = true,

        @ColumnInfo(name=FIELD_DELETE_OBJECT)
        var deleteObject: Boolean = false,

        @ColumnInfo(name=FIELD_WEAK_LINK)
        var weakLink :Boolean = true,
        @ColumnInfo(name=FIELD_SEND_FILE)
        val sendFile : Boolean = false

) : Serializable{
        companion object {
            const val TABLE_NAME = "task_files"
            const val SERVER_CLASS = "LionTaskFile"
            const val FIELD_SELF_ID = "_id"
            const val FIELD_UID = "Uid"
            const val FIELD_TASK_UID = "TaskUID"
            const val FIELD_FILE_UID = "FileUID"
            const val FIELD_EMAIL_CREATOR = "EmailCreator"
            const val FIELD_FILE_NAME = "FileName"
            const val FIELD_FILE_SIZE = "FileSize"
            const val FIELD_FILE_VERSION = "FileVersion"

            /**
             * Each usn column holds a counter: one for the whole entity and one each for order,
             * name, size and version. Their Gson keys differ from these column names, for example
             * "usn_order" maps to __usn_field_order.
             */
            const val FIELD_USN_ENTITY = "__usn_entity"
            const val FIELD_USN_NAME = "__usn_field_name"
            const val FIELD_USN_SIZE = "__usn_field_size"
            const val FIELD_USN_ORDER = "__usn_field_order"
            const val FIELD_USN_VERSION = "__usn_field_version"

           /**
            * The column is "Orders" while the JSON key is "Order". The migration SQL spells
            * "Orders" literally, so renaming this constant also means editing those statements.
            */
           const val FIELD_ORDER = "Orders"
            const val FIELD_FILE_EXIST = "FileExist"
            const val FIELD_DELETE_OBJECT = "DeleteObject"
            const val FIELD_WEAK_LINK = "WeakLink"
            const val FIELD_SEND_FILE = "SendFile"

            // Rebuilds the table through a copy so its schema matches the Room entity.
            fun migrateToRoom(database: SupportSQLiteDatabase) {
                // Makes sure a source table exists before the copy. On a database without
                // task_files, this creates an empty one, and the steps below then move zero rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS task_files (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `Uid` VARCHAR, `TaskUID` VARCHAR, `FileUID` VARCHAR, `EmailCreator` TEXT, `Orders` INTEGER, `FileName` TEXT, `FileSize` INTEGER, `FileVersion` INTEGER, `__usn_entity` INTEGER, `__usn_field_order` INTEGER, `__usn_field_name` INTEGER, `__usn_field_size` INTEGER, `__usn_field_version` INTEGER, `FileExist` INTEGER NOT NULL, `DeleteObject` INTEGER NOT NULL, `WeakLink` INTEGER NOT NULL, `SendFile` INTEGER NOT NULL)")
                // This statement has no IF NOT EXISTS, so it throws if a task_files_new table
                // already exists. Its column types and NOT NULL flags must match the entity fields
                // exactly.
                database.execSQL("CREATE TABLE task_files_new (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `Uid` VARCHAR, `TaskUID` VARCHAR, `FileUID` VARCHAR, `EmailCreator` TEXT, `Orders` INTEGER, `FileName` TEXT, `FileSize` INTEGER, `FileVersion` INTEGER, `__usn_entity` INTEGER, `__usn_field_order` INTEGER, `__usn_field_name` INTEGER, `__usn_field_size` INTEGER, `__usn_field_version` INTEGER, `FileExist` INTEGER NOT NULL, `DeleteObject` INTEGER NOT NULL, `WeakLink` INTEGER NOT NULL, `SendFile` INTEGER NOT NULL)")
                // The explicit column lists keep _id values. The SELECT needs every listed column
                // to exist in the old table. If any stored flag is NULL, the NOT NULL columns
                // reject the insert.
                database.execSQL("INSERT INTO task_files_new (_id,Uid,TaskUID,FileUID,EmailCreator,Orders,FileName,FileSize,FileVersion,__usn_entity,__usn_field_order,__usn_field_name,__usn_field_size,__usn_field_version,FileExist,DeleteObject,WeakLink,SendFile)  SELECT _id,Uid,TaskUID,FileUID,EmailCreator,Orders,FileName,FileSize,FileVersion,__usn_entity,__usn_field_order,__usn_field_name,__usn_field_size,__usn_field_version,FileExist,DeleteObject,WeakLink,SendFile FROM task_files")
                // Dropping the old table before the rename frees its name. Between these two steps
                // there is no task_files table.
                database.execSQL("DROP TABLE task_files")
                // After the rename, the rebuilt table holds the copied rows under the name
                // TABLE_NAME.
                database.execSQL("ALTER TABLE task_files_new RENAME TO task_files")
            }
        }
    }
