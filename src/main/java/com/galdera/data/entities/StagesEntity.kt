/*
 * Describes workflow stages that Room stores and Gson parses from capitalised JSON keys, each tied
 * to a board through boardUid. Its migration step only creates the table when it is missing and
 * never copies or alters existing rows.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.gson.annotations.SerializedName

/**
 * With foreign key checks on, inserting a stage whose boardUid has no matching row in the parent
 * board table fails.
 */
@Entity(tableName = StagesEntity.TABLE_NAME,
        foreignKeys = [
            ForeignKey(
                    entity = BoardEntity::class,
                    parentColumns = [BoardEntity.FIELD_UID],
                    childColumns = [StagesEntity.FIELD_BOARD_UID]
            )
        ])
data class StagesEntity(
        @PrimaryKey(autoGenerate = false)
        @SerializedName("UID")
        @ColumnInfo(name = FIELD_UID)
        val uid: String,
        @SerializedName("Name")
        @ColumnInfo(name = FIELD_NAME)
        val name: String?,
        @SerializedName("Color")
        @ColumnInfo(name = FIELD_COLOR)
        val color: String?,
        @ColumnInfo(name = FIELD_BOARD_UID)
        var boardUid: String
) {
    companion object {
        const val TABLE_NAME = "Stages"
        const val FIELD_UID = "UID"
        const val FIELD_NAME = "Name"
        const val FIELD_COLOR = "Color"
        const val FIELD_BOARD_UID = "boardUid"

        /**
         * The SQL names the parent as Board(UID) literally rather than through BoardEntity's
         * constants.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE_NAME` (`$FIELD_UID` TEXT NOT NULL, `$FIELD_NAME` TEXT, `$FIELD_COLOR` TEXT, `$FIELD_BOARD_UID` TEXT NOT NULL, PRIMARY KEY(`$FIELD_UID`), FOREIGN KEY(`$FIELD_BOARD_UID`) REFERENCES `Board`(`UID`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        }
    }
}
