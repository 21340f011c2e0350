/*
 * Describes a contact as a Gson wire object and as the SQLite table emps, with a non-null usn
 * counter beside most fields; sendEntity, usnFieldPhoto and id carry no SerializedName, so Gson
 * uses those property names as keys. The companion keeps the table's DDL as strings and two
 * migration steps. migrateToRoom rebuilds the table without the phone columns, and
 * migrate1309251056to1309251057 then adds them. The two must run in that order: if the phone step
 * ran first, the rebuild would drop Phone and its counter.
 */
package com.galdera.data.entities

import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.renvera.galdera.data_providers.network_json.serializers.EmpUidSerializer
import java.util.Date

/**
 * A contact of the organisation (table emps). SerializedName keys are the wire names that
 * EmpMapper writes; the usn counters are NOT NULL in the table, so they are plain Long here. The
 * server names the user's own contact "current_user"; its uid is read as the fixed own uid.
 */
data class EmpEntity(
    var id: Int?,
    @SerializedName("UID") @JsonAdapter(EmpUidSerializer::class) var uid: String?,
    @SerializedName("Login") var login: String?,
    @SerializedName("Order") var order: Int?,
    @SerializedName("FirstName") var firstName: String?,
    @SerializedName("MiddleName") var middleName: String?,
    @SerializedName("LastName") var lastName: String?,
    @SerializedName("Details") var details: String?,
    @SerializedName("Country") var country: String?,
    @SerializedName("Province") var province: String?,
    @SerializedName("PostalCode") var postalCode: String?,
    @SerializedName("City") var city: String?,
    @SerializedName("Street") var street: String?,
    @SerializedName("Communication") var communication: String?,
    @SerializedName("Gender") var gender: Long?,
    @SerializedName("GroupUID") var groupUid: String?,
    @SerializedName("Birthday") var birthday: Date?,
    @SerializedName("Title") var title: String?,
    @SerializedName("Comment") var comment: String?,
    @SerializedName("NotifyBirthday") var notifyBirthday: Boolean?,
    @SerializedName("Favorite") var favorite: Int?,
    @SerializedName("ShowInNavigator") var showInNavigator: Boolean?,
    @SerializedName("usn") var usnEntity: Long,
    @SerializedName("usn_firstname") var usnFieldFirstName: Long,
    @SerializedName("usn_lastname") var usnFieldLastName: Long,
    @SerializedName("usn_middlename") var usnFieldMiddleName: Long,
    @SerializedName("usn_details") var usnFieldDetails: Long,
    @SerializedName("usn_gender") var usnFieldGender: Long,
    @SerializedName("usn_country") var usnFieldCountry: Long,
    @SerializedName("usn_province") var usnFieldProvince: Long,
    @SerializedName("usn_postalcode") var usnFieldPostalCode: Long,
    @SerializedName("usn_city") var usnFieldCity: Long,
    @SerializedName("usn_street") var usnFieldStreet: Long,
    @SerializedName("usn_uid_group") var usnFieldUidGroup: Long,
    @SerializedName("usn_birthday") var usnFieldBirthday: Long,
    @SerializedName("usn_communication") var usnFieldCommunication: Long,
    @SerializedName("usn_order") var usnFieldOrder: Long,
    @SerializedName("usn_title") var usnFieldTitle: Long,
    @SerializedName("usn_comment") var usnFieldComment: Long,
    @SerializedName("usn_notifybirthday") var usnFieldNotifyBirthday: Long,
    @SerializedName("usn_favorite") var usnFieldFavorite: Long,
    @SerializedName("usn_showinnavigator") var usnFieldShowInNavigator: Long,
    var sendEntity: Boolean?,
    var usnFieldPhoto: Long?,
    @SerializedName("Phone") var phone: String?,
    @SerializedName("usn_phone") var usnFieldPhone: Long
) {
    // Holds only names and SQL strings plus the migration functions; nothing here needs an
    // instance.
    companion object {
        /**
         * Every statement below derives its names from this value, so the temporary copy is always
         * called emps_new.
         */
        const val TABLE_NAME = "emps"
        const val SERVER_CLASS = "LionEmp"

        /**
         * Column definitions of the rebuilt table. The property order is stored as column Orders
         * and the counters under __usn_ names, so class and table names differ. Because the
         * counters are NOT NULL with no default, copying an old row whose counter is NULL makes
         * the INSERT in migrateToRoom fail.
         */
        private const val COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, Uid TEXT, Login TEXT, Orders INTEGER, " +
                "FirstName TEXT, MiddleName TEXT, LastName TEXT, Details TEXT, Country TEXT, Province TEXT, " +
                "PostalCode TEXT, City TEXT, Street TEXT, Communication TEXT, Gender INTEGER, GroupUID TEXT, " +
                "Birthday INTEGER, Title TEXT, Comment TEXT, NotifyBirthday INTEGER, Favorite INTEGER, " +
                "ShowInNavigator INTEGER, __usn_entity INTEGER NOT NULL, __usn_field_firstname INTEGER NOT NULL, " +
                "__usn_field_lastname INTEGER NOT NULL, __usn_field_middlename INTEGER NOT NULL, " +
                "__usn_field_details INTEGER NOT NULL, __usn_field_gender INTEGER NOT NULL, " +
                "__usn_field_country INTEGER NOT NULL, __usn_field_province INTEGER NOT NULL, " +
                "__usn_field_postalcode INTEGER NOT NULL, __usn_field_city INTEGER NOT NULL, " +
                "__usn_field_street INTEGER NOT NULL, __usn_field_uid_group INTEGER NOT NULL, " +
                "__usn_field_birthday INTEGER NOT NULL, __usn_field_communication INTEGER NOT NULL, " +
                "__usn_field_order INTEGER NOT NULL, __usn_field_title INTEGER NOT NULL, " +
                "__usn_field_comment INTEGER NOT NULL, __usn_field_notifybirthday INTEGER NOT NULL, " +
                "__usn_field_favorite INTEGER NOT NULL, __usn_field_showinnavigator INTEGER NOT NULL, " +
                "SendEntity INTEGER, __usn_foto INTEGER"

        /**
         * Shared by both sides of INSERT … SELECT, so columns are matched by name rather than by
         * position. Every name here must exist in the old table, or the SELECT fails with "no such
         * column". A column added to COLUMNS but not listed here is left without a value in the
         * copy, which fails for a NOT NULL column.
         */
        private const val COPIED = "_id, Uid, Login, Orders, FirstName, MiddleName, LastName, Details, Country, " +
                "Province, PostalCode, City, Street, Communication, Gender, GroupUID, Birthday, Title, Comment, " +
                "NotifyBirthday, Favorite, ShowInNavigator, __usn_entity, __usn_field_firstname, " +
                "__usn_field_lastname, __usn_field_middlename, __usn_field_details, __usn_field_gender, " +
                "__usn_field_country, __usn_field_province, __usn_field_postalcode, __usn_field_city, " +
                "__usn_field_street, __usn_field_uid_group, __usn_field_birthday, __usn_field_communication, " +
                "__usn_field_order, __usn_field_title, __usn_field_comment, __usn_field_notifybirthday, " +
                "__usn_field_favorite, __usn_field_showinnavigator, SendEntity, __usn_foto"

        /**
         * Rebuilds emps (as it was before the phone columns) through a copy, in the same steps as
         * the other entities: create if missing, create the copy, copy, drop, rename.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // On a fresh database this creates an empty emps, so the SELECT below has a source and
            // copies zero rows instead of failing.
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME ($COLUMNS)")
            // No IF NOT EXISTS here: an emps_new left over from an earlier run makes this
            // statement throw.
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new ($COLUMNS)")
            // Only the listed columns survive. A Phone column already present in the old table
            // would be lost here.
            database.execSQL("INSERT INTO ${TABLE_NAME}_new ($COPIED) SELECT $COPIED FROM $TABLE_NAME")
            // Dropped only after the copy succeeded, so a failing copy leaves the original rows in
            // place.
            database.execSQL("DROP TABLE $TABLE_NAME")
            // The copy takes the old name, so the phone step and all later queries find it as
            // emps.
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }

        /**
         * Adds the phone and its usn counter; the counter is NOT NULL, so existing rows get 0.
         */
        fun migrate1309251056to1309251057(database: SupportSQLiteDatabase) {
            // ADD COLUMN with no default, so every existing row gets NULL for Phone.
            database.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN Phone TEXT")
            // SQLite rejects adding a NOT NULL column without a non-null default, so the DEFAULT
            // clause is required here and not just a convenience.
            database.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN __usn_field_phone INTEGER NOT NULL DEFAULT 0")
        }
    }
}
