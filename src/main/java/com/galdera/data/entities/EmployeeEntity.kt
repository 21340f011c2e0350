/*
 * Maps the employees table for Room and for Gson, and each SerializedName key matches its column
 * name. Id, name and email come in through the constructor. Invite and phone have private setters,
 * so only Gson or Room can fill them. The migration rebuilds the table with only the _id, name and
 * email columns.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = EmployeeEntity.TABLE_NAME,
    primaryKeys = [EmployeeEntity.FIELD_ID]
)
data class EmployeeEntity(
    @ColumnInfo(name = FIELD_ID)
    var id: Int?,
    @ColumnInfo(name = FIELD_NAME)
    @SerializedName("name")
    val name: String?,
    @ColumnInfo(name = FIELD_EMAIL)
    @SerializedName("email")
    val email: String?
) {
    @ColumnInfo(name = "invite")
    @SerializedName("invite")
    var invite: String? = null
        private set

    @ColumnInfo(name = "phone")
    @SerializedName("phone")
    var phone: String? = null
        private set

    companion object {
        const val TABLE_NAME = "employees"
        const val FIELD_ID = "_id"
        const val FIELD_NAME = "name"
        const val FIELD_EMAIL = "email"

        /**
         * The first statement lets the copy and drop run even when no employees table exists yet,
         * and an empty table copies no rows.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($FIELD_ID INTEGER, $FIELD_NAME TEXT, $FIELD_EMAIL TEXT, PRIMARY KEY($FIELD_ID))"
            )
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new ($FIELD_ID INTEGER, $FIELD_NAME TEXT, $FIELD_EMAIL TEXT, PRIMARY KEY($FIELD_ID))")
            database.execSQL("INSERT INTO ${TABLE_NAME}_new ($FIELD_ID, $FIELD_NAME , $FIELD_EMAIL) SELECT $FIELD_ID, $FIELD_NAME , $FIELD_EMAIL FROM $TABLE_NAME")
            database.execSQL("DROP TABLE ${TABLE_NAME}")
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }
    }
}
