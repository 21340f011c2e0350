/*
 * Defines the Room row for one task in the LionTask table and the SQL that rebuilds that table
 * during schema upgrades. The data class maps each property to a column whose name comes from the
 * companion constants. Every property is nullable, so a row with empty cells still loads. The
 * companion also lists the text columns and holds two migration routines. Each routine creates the
 * table if it is absent, copies every row into a new LionTask_new table with the same column list,
 * drops the old table and renames the copy. The migration SQL spells out table and column names
 * literally, so a change to any constant or property must be made in those strings too.
 */
package com.galdera.data.entities

import android.provider.BaseColumns
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date

/**
 * Declares two indexes. The one on uid is unique, so no two rows can share a non-null uid,
 * although SQLite still lets several rows hold NULL there. The one on uidparent is plain, so any
 * number of rows may hold the same value, and it only speeds up queries that filter on that
 * column. Room names them index_LionTask_uid and index_LionTask_uidparent, the same names the
 * migrations below create by hand.
 */
@Entity(tableName = LTaskEntity.TABLE_NAME,
    indices = [Index(value = ["uid"], unique = true), Index(value = ["uidparent"])])
data class LTaskEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = FIELD_ID)
    var id: Int?,

    @ColumnInfo(name = FIELD_ORDER)
    val order: Int?,

    @ColumnInfo(name = FIELD_UID)
    val uid: String?,

    @ColumnInfo(name = FIELD_UID_PARENT)
    val uidParent: String?,

    @ColumnInfo(name = FIELD_IS_COLLAPSED)
    val isCollapsed: Boolean?,

    @ColumnInfo(name = FIELD_NAME)
    val name: String?,

    @ColumnInfo(name = FIELD_COMMENT)
    val comment: String?,

    @ColumnInfo(name = FIELD_STATUS)
    val status: Int?,

    @ColumnInfo(name = FIELD_TERM_BEGIN)
    val termBegin: Date?,

    @ColumnInfo(name = FIELD_TERM_END)
    val termEnd: Date?,

    @ColumnInfo(name = FIELD_EMAIL_PERFORMER)
    val emailPerformer: String?,

    @ColumnInfo(name = FIELD_UID_PROJECT)
    val uidProject: String?,

    @ColumnInfo(name = FIELD_UID_MARKER)
    val uidMarker: String?,

    @ColumnInfo(name = FIELD_IS_READ)
    var isRead: Boolean?,

    @ColumnInfo(name = FIELD_ORDER_CUSTOMER)
    val orderCustomer: Int?,

    @ColumnInfo(name = FIELD_TERM_BEGIN_CUSTOMER)
    val termBeginCustomer: Date?,

    @ColumnInfo(name = FIELD_TERM_END_CUSTOMER)
    val termEndCustomer: Date?,

    @ColumnInfo(name = FIELD_EMAIL_CUSTOMER)
    val emailCustomer: String?,

    @ColumnInfo(name = FIELD_CATEGORIES)
    val categories: String?,

    @ColumnInfo(name = FIELD_CREATE_TIME)
    val createTime: Date?,

    @ColumnInfo(name = FIELD_PERFORM_TIME)
    val performTime: Date?,

    @ColumnInfo(name = FIELD_COMPLETE_TIME)
    val completeTime: Date?,

    @ColumnInfo(name = FIELD_SERIES_TYPE)
    val seriesType: Int?,

    @ColumnInfo(name = FIELD_SERIES_AFTER_TYPE)
    val seriesAfterType: Int?,

    @ColumnInfo(name = FIELD_SERIES_AFTER_COUNT)
    val seriesAfterCount: Int?,

    @ColumnInfo(name = FIELD_SERIES_WEEK_COUNT)
    val seriesWeekCount: Int?,

    @ColumnInfo(name = FIELD_SERIES_WEEK_MON)
    val seriesWeekMon: Boolean?,

    @ColumnInfo(name = "seriesweektue")
    val seriesWeekTue: Boolean?,

    @ColumnInfo(name = "seriesweekwed")
    val seriesWeekWed: Boolean?,

    @ColumnInfo(name = "seriesweekthu")
    val seriesWeekThu: Boolean?,

    @ColumnInfo(name = FIELD_SERIES_WEEK_FRI)
    val seriesWeekFri: Boolean?,

    @ColumnInfo(name = FIELD_SERIES_WEEK_SAT)
    val seriesWeekSat: Boolean?,

    @ColumnInfo(name = FIELD_SERIES_WEEK_SUN)
    val seriesWeekSun: Boolean?,

    @ColumnInfo(name = FIELD_SERIES_MONTH_TYPE)
    val seriesMonthType: Int?,

    @ColumnInfo(name = FIELD_SERIES_MONTH_COUNT)
    val seriesMonthCount: Int?,

    @ColumnInfo(name = FIELD_SERIES_MONTH_DAY)
    val seriesMonthDay: Int?,

    @ColumnInfo(name = FIELD_SERIES_MONTH_WEEK_TYPE)
    val seriesMonthWeekType: Int?,

    @ColumnInfo(name = FIELD_SERIES_MONTH_DAY_OF_WEEK)
    val seriesMonthDayOfWeek: Int?,

    @ColumnInfo(name = FIELD_SERIES_YEAR_TYPE)
    val seriesYearType: Int?,

    @ColumnInfo(name = FIELD_SERIES_YEAR_MONTH)
    val seriesYearMonth: Int?,

    @ColumnInfo(name = FIELD_SERIES_YEAR_MONTH_DAY)
    val seriesYearMonthDay: Int?,

    @ColumnInfo(name = FIELD_SERIES_YEAR_WEEK_TYPE)
    val seriesYearWeekType: Int?,

    @ColumnInfo(name = FIELD_SERIES_YEAR_DAY_OF_WEEK)
    val seriesYearDayOfWeek: Int?,

    @ColumnInfo(name = FIELD_SERIES_END)
    val seriesEnd: Date?,

    @ColumnInfo(name = FIELD_USN_ENTITY)
    var usnEntity: Int?,

    @ColumnInfo(name = FIELD_USN_UID_PARENT)
    val usnFieldUidParent: Int?,

    @ColumnInfo(name = FIELD_USN_EMAIL_PERFORMER)
    val usnFieldEmailPerformer: Int?,

    @ColumnInfo(name = FIELD_USN_NAME)
    val usnFieldName: Int?,

    @ColumnInfo(name = FIELD_USN_COMMENT)
    val usnFieldComment: Int?,

    @ColumnInfo(name = FIELD_USN_STATUS)
    val usnFieldStatus: Int?,

    @ColumnInfo(name = FIELD_USN_ORDER)
    val usnFieldOrder: Int?,

    @ColumnInfo(name = FIELD_USN_UID_PROJECT)
    val usnFieldUidProject: Int?,

    @ColumnInfo(name = FIELD_USN_UID_MARKER)
    val usnFieldUidMarker: Int?,

    @ColumnInfo(name = FIELD_USN_TERM)
    val usnFieldTerm: Int?,

    @ColumnInfo(name = FIELD_USN_IS_READ)
    var usnFieldRead: Int?,

    @ColumnInfo(name = FIELD_USN_IS_COLLAPSED)
    val usnFieldCollapsed: Int?,

    @ColumnInfo(name = FIELD_USN_CUSTOMER_ORDER)
    val usnFieldCustomerOrder: Int?,

    @ColumnInfo(name = FIELD_USN_CUSTOMER_TERM)
    val usnFieldCustomerTerm: Int?,

    @ColumnInfo(name = FIELD_USN_CATEGORIES)
    val usnFieldCategories: Int?,

    @ColumnInfo(name = FIELD_USN_CREATE_TIME)
    val usnFieldCreateTime: Int?,

    @ColumnInfo(name = FIELD_USN_PERFORM_TIME)
    val usnFieldPerformTime: Int?,

    @ColumnInfo(name = FIELD_USN_COMPLETE_TIME)
    val usnFieldCompleteTime: Int?,

    @ColumnInfo(name = FIELD_USN_SERIES)
    val usnFieldSeries: Int?,

    @ColumnInfo(name = FIELD_IS_PERFORMER_READ)
    val isPerformerRead: Boolean?,

    @ColumnInfo(name = FIELD_USN_IS_PERFORMER_READ)
    val usnFieldIsPerformerRead: Int?,

    @ColumnInfo(name = FIELD_ORDER_NEW)
    val orderNew: Double?,

    @ColumnInfo(name = FIELD_USN_ORDER_NEW)
    val usnOrderNew: Int?,

    @ColumnInfo(name = FIELD_USER_ORDER)
    var userOrder: Int?,

    @ColumnInfo(name = FIELD_MARKER_ORDER)
    val markerOrder: Int?,

    @ColumnInfo(name = FIELD_IS_USE_TERM)
    val isUseTerm: Int?,

    @ColumnInfo(name = FIELD_IS_USE_TERM_CUSTOMER)
    val isUseTermCustomer: Int?,

    @ColumnInfo(name = FIELD_TIME)
    val time: Int?,

    @ColumnInfo(name = FIELD_PLAN)
    val plan: Int?,

    @ColumnInfo(name = FIELD_IN_WORK_TIME)
    val inWorkTime: Date?,

    @ColumnInfo(name = FIELD_USN_TIME)
    val usnTime: Int?,

    @ColumnInfo(name = FIELD_USN_PLAN)
    val usnPlan: Int?,

    @ColumnInfo(name = FIELD_USN_IN_WORK_TIME)
    val usnInWorkTime: Int?,

    @ColumnInfo(name = FIELD_FOCUS)
    val focus: Boolean?,

    @ColumnInfo(name = FIELD_USN_FOCUS)
    val usnFieldFocus: Int?,

    @ColumnInfo(name = FIELD_EMAILS)
    val emails: String?, // list of emails-member

    @ColumnInfo(name = FIELD_USN_LIST_MEMBERS)
    val usnFieldListMembers: Int?,

    @ColumnInfo(name = FIELD_CHECKLIST)
    val checklist: String?,

    @ColumnInfo(name = FIELD_USN_CHECKLIST)
    val usnFieldChecklist: Int?
) {
    // These names feed the annotations above and also appear, written out by hand, in the
    // migration SQL. Renaming a constant changes the schema Room expects but leaves those SQL
    // strings untouched, so the two would no longer match.
    companion object {
        /**
         * Room's table name for this entity. The migrations build only the LionTask_new name from
         * this constant and write LionTask literally everywhere else.
         */
        const val TABLE_NAME = "LionTask"
        /**
         * Resolves to the platform's _id column name. The migration SQL declares _id as INTEGER
         * PRIMARY KEY AUTOINCREMENT, which matches the autoGenerate key on id.
         */
        const val FIELD_ID = BaseColumns._ID
        /**
         * The order property is stored in a column named orders. A bare order is an SQL keyword
         * and would need quoting in the hand-written statements.
         */
        const val FIELD_ORDER = "orders"
        const val FIELD_UID = "uid"
        /**
         * Backs the non-unique uidparent index declared on the entity.
         */
        const val FIELD_UID_PARENT = "uidparent"
        /**
         * Holds the Boolean isCollapsed as INTEGER 0 or 1. Its version column is
         * __usn_field_collapsed.
         */
        const val FIELD_IS_COLLAPSED = "collapsed"
        const val FIELD_NAME = "name"
        const val FIELD_COMMENT = "comment"
        const val FIELD_STATUS = "status"
        /**
         * termbegin and termend hold Date properties but are declared INTEGER in the migration
         * schema. The same holds for the customer term columns below.
         */
        const val FIELD_TERM_BEGIN = "termbegin"
        const val FIELD_TERM_END = "termend"
        const val FIELD_EMAIL_PERFORMER = "emailperformer"
        const val FIELD_UID_PROJECT = "uidproject"
        const val FIELD_UID_MARKER = "uidmarker"
        /**
         * The column is spelled readed, and its version column is __usn_field_readed. Both the
         * property isRead and that counter usnFieldRead are var.
         */
        const val FIELD_IS_READ = "readed"
        const val FIELD_ORDER_CUSTOMER = "ordercustomer"
        const val FIELD_TERM_BEGIN_CUSTOMER = "termbegincustomer"
        const val FIELD_TERM_END_CUSTOMER = "termendcustomer"
        /**
         * emailcustomer and emailperformer are separate TEXT columns, and only emailperformer has
         * its own __usn_ column.
         */
        const val FIELD_EMAIL_CUSTOMER = "emailcustomer"
        const val FIELD_CATEGORIES = "categories"
        /**
         * createtime, performtime and completetime are Date properties stored as INTEGER. Each has
         * its own __usn_field_ counterpart.
         */
        const val FIELD_CREATE_TIME = "createtime"
        const val FIELD_PERFORM_TIME = "performtime"
        const val FIELD_COMPLETE_TIME = "completetime"
        /**
         * Every series column, from seriestype through seriesend, is INTEGER in the migration
         * schema. That includes the seven Boolean weekday flags and the Date seriesEnd.
         */
        const val FIELD_SERIES_TYPE = "seriestype"
        const val FIELD_SERIES_AFTER_TYPE = "seriesaftertype"
        const val FIELD_SERIES_AFTER_COUNT = "seriesaftercount"
        /**
         * seriesweekcount is an Int stored beside the seven per-day Boolean flags that follow it.
         */
        const val FIELD_SERIES_WEEK_COUNT = "seriesweekcount"
        const val FIELD_SERIES_WEEK_MON = "seriesweekmon"
        const val FIELD_SERIES_WEEK_TUE = "seriesweektue"
        const val FIELD_SERIES_WEEK_WED = "seriesweekwed"
        const val FIELD_SERIES_WEEK_THU = "seriesweekthu"
        const val FIELD_SERIES_WEEK_FRI = "seriesweekfri"
        const val FIELD_SERIES_WEEK_SAT = "seriesweeksat"
        /**
         * The last weekday flag. All seven flags are nullable, so a row can hold NULL for a day
         * rather than false.
         */
        const val FIELD_SERIES_WEEK_SUN = "seriesweeksun"
        const val FIELD_SERIES_MONTH_TYPE = "seriesmonthtype"
        const val FIELD_SERIES_MONTH_COUNT = "seriesmonthcount"
        const val FIELD_SERIES_MONTH_DAY = "seriesmonthday"
        const val FIELD_SERIES_MONTH_WEEK_TYPE = "seriesmonthweektype"
        const val FIELD_SERIES_MONTH_DAY_OF_WEEK = "seriesmonthdayofweek"
        const val FIELD_SERIES_YEAR_TYPE = "seriesyeartype"
        const val FIELD_SERIES_YEAR_MONTH = "seriesyearmonth"
        const val FIELD_SERIES_YEAR_MONTH_DAY = "seriesyearmonthday"
        const val FIELD_SERIES_YEAR_WEEK_TYPE = "seriesyearweektype"
        const val FIELD_SERIES_YEAR_DAY_OF_WEEK = "seriesyeardayofweek"
        /**
         * seriesend is the only Date among the series columns.
         */
        const val FIELD_SERIES_END = "seriesend"
        /**
         * Columns prefixed __usn_ back Int properties. Of those properties, only usnEntity and
         * usnFieldRead are var; the rest are val.
         */
        const val FIELD_USN_ENTITY = "__usn_entity"
        const val FIELD_USN_UID_PARENT = "__usn_field_uid_parent"
        const val FIELD_USN_EMAIL_PERFORMER = "__usn_field_email_performer"
        const val FIELD_USN_NAME = "__usn_field_name"
        const val FIELD_USN_COMMENT = "__usn_field_comment"
        const val FIELD_USN_STATUS = "__usn_field_status"
        const val FIELD_USN_ORDER = "__usn_field_order"
        const val FIELD_USN_UID_PROJECT = "__usn_field_uid_project"
        const val FIELD_USN_UID_MARKER = "__usn_field_uid_marker"
        /**
         * A single __usn_field_term column sits beside both termbegin and termend.
         */
        const val FIELD_USN_TERM = "__usn_field_term"
        const val FIELD_USN_IS_READ = "__usn_field_readed"
        const val FIELD_USN_IS_COLLAPSED = "__usn_field_collapsed"
        const val FIELD_USN_CUSTOMER_ORDER = "__usn_field_customer_order"
        /**
         * __usn_field_customer_term likewise sits beside both customer term columns.
         */
        const val FIELD_USN_CUSTOMER_TERM = "__usn_field_customer_term"
        const val FIELD_USN_CATEGORIES = "__usn_field_categories"
        const val FIELD_USN_CREATE_TIME = "__usn_field_createtime"
        const val FIELD_USN_PERFORM_TIME = "__usn_field_performtime"
        const val FIELD_USN_COMPLETE_TIME = "__usn_field_completetime"
        /**
         * A single __usn_field_series column sits beside the whole block of series value columns.
         */
        const val FIELD_USN_SERIES = "__usn_field_series"

        /**
         * performerreaded is a Boolean stored as INTEGER, with its version column declared on the
         * next line.
         */
        const val FIELD_IS_PERFORMER_READ = "performerreaded"
        const val FIELD_USN_IS_PERFORMER_READ = "__usn_field_performerreaded"
        /**
         * ordernew is the only REAL column, and it maps to the Double property orderNew. The other
         * order columns (orders, ordercustomer, userorder and markerorder) are all INTEGER.
         */
        const val FIELD_ORDER_NEW = "ordernew"
        const val FIELD_USN_ORDER_NEW = "__usn_field_order_new"
        /**
         * userorder backs the var userOrder, which can be changed in place. markerorder backs a
         * val.
         */
        const val FIELD_USER_ORDER = "userorder"
        const val FIELD_MARKER_ORDER = "markerorder"

        /**
         * isuseterm and isusetermcustomer map to Int properties, not Boolean. Room therefore
         * passes any stored integer through unchanged instead of reading it as 0 or 1.
         */
        const val FIELD_IS_USE_TERM = "isuseterm"
        const val FIELD_IS_USE_TERM_CUSTOMER = "isusetermcustomer"
        /**
         * time and plan are Int columns, and inworktime is a Date stored as INTEGER. Each of the
         * three has its own __usn_field_ column below.
         */
        const val FIELD_TIME = "time"
        const val FIELD_PLAN = "plan"
        const val FIELD_IN_WORK_TIME = "inworktime"
        const val FIELD_USN_TIME = "__usn_field_time"
        const val FIELD_USN_PLAN = "__usn_field_plan"
        const val FIELD_USN_IN_WORK_TIME = "__usn_field_inworktime"
        /**
         * focus is a Boolean stored as INTEGER 0 or 1.
         */
        const val FIELD_FOCUS = "focus"
        const val FIELD_USN_FOCUS = "__usn_field_focus"
        /**
         * emails is a TEXT column and appears in stringFields.
         */
        const val FIELD_EMAILS = "emails"
        /**
         * The version column paired with emails is named list_members, not emails.
         */
        const val FIELD_USN_LIST_MEMBERS = "__usn_field_list_members"
        /**
         * checklist is a TEXT column, and its version column is __usn_field_checklist.
         */
        const val FIELD_CHECKLIST = "checklist"
        const val FIELD_USN_CHECKLIST = "__usn_field_checklist"

        /**
         * Lists the eleven column names whose properties are String?. These are exactly the
         * columns declared TEXT in the migration SQL. Keep this list in step with the entity and
         * with both CREATE TABLE statements when adding or removing a text column.
         */
        val stringFields = listOf(
            FIELD_UID, FIELD_UID_PARENT, FIELD_NAME, FIELD_COMMENT,
            FIELD_EMAIL_PERFORMER, FIELD_UID_PROJECT, FIELD_UID_MARKER,
            FIELD_EMAIL_CUSTOMER, FIELD_CATEGORIES, FIELD_EMAILS, FIELD_CHECKLIST)

        /**
         * Rebuilds LionTask so that its columns, types, primary key and both indexes match the
         * entity. The rebuild creates a copy, moves every row into it, drops the original and
         * renames the copy. Room runs a migration inside a transaction, so if any statement
         * throws, the whole rebuild is rolled back.
         */
        fun migrate1309251057to1309251058(database: SupportSQLiteDatabase) {
            // Creates the table when it is absent, so the copy below always has a source table. On
            // a database without LionTask, the result is an empty table with the full schema.
            database.execSQL("CREATE TABLE IF NOT EXISTS LionTask (_id INTEGER PRIMARY KEY AUTOINCREMENT, orders INTEGER, uid TEXT, uidparent TEXT, collapsed INTEGER, name TEXT, comment TEXT, status INTEGER, termbegin INTEGER, termend INTEGER, emailperformer TEXT, uidproject TEXT, uidmarker TEXT, readed INTEGER, ordercustomer INTEGER, termbegincustomer INTEGER, termendcustomer INTEGER, emailcustomer TEXT, categories TEXT, createtime INTEGER, performtime INTEGER, completetime INTEGER, seriestype INTEGER, seriesaftertype INTEGER, seriesaftercount INTEGER, seriesweekcount INTEGER, seriesweekmon INTEGER, seriesweektue INTEGER, seriesweekwed INTEGER, seriesweekthu INTEGER, seriesweekfri INTEGER, seriesweeksat INTEGER, seriesweeksun INTEGER, seriesmonthtype INTEGER, seriesmonthcount INTEGER, seriesmonthday INTEGER, seriesmonthweektype INTEGER, seriesmonthdayofweek INTEGER, seriesyeartype INTEGER, seriesyearmonth INTEGER, seriesyearmonthday INTEGER, seriesyearweektype INTEGER, seriesyeardayofweek INTEGER, seriesend INTEGER, __usn_entity INTEGER, __usn_field_uid_parent INTEGER, __usn_field_email_performer INTEGER, __usn_field_name INTEGER, __usn_field_comment INTEGER, __usn_field_status INTEGER, __usn_field_order INTEGER, __usn_field_uid_project INTEGER, __usn_field_uid_marker INTEGER, __usn_field_term INTEGER, __usn_field_readed INTEGER, __usn_field_collapsed INTEGER, __usn_field_customer_order INTEGER, __usn_field_customer_term INTEGER, __usn_field_categories INTEGER, __usn_field_createtime INTEGER, __usn_field_performtime INTEGER, __usn_field_completetime INTEGER, __usn_field_series INTEGER, performerreaded INTEGER, __usn_field_performerreaded INTEGER, ordernew REAL, __usn_field_order_new INTEGER, userorder INTEGER, markerorder INTEGER, isuseterm INTEGER, isusetermcustomer INTEGER, time INTEGER, plan INTEGER, inworktime INTEGER, __usn_field_time INTEGER, __usn_field_plan INTEGER, __usn_field_inworktime INTEGER, focus INTEGER, __usn_field_focus INTEGER, emails TEXT, __usn_field_list_members INTEGER, checklist TEXT, __usn_field_checklist INTEGER)")
            // This statement has no IF NOT EXISTS. If a LionTask_new table already exists in the
            // database, it throws and the migration stops.
            database.execSQL("CREATE TABLE " + TABLE_NAME + "_new (_id INTEGER PRIMARY KEY AUTOINCREMENT, orders INTEGER, uid TEXT, uidparent TEXT, collapsed INTEGER, name TEXT, comment TEXT, status INTEGER, termbegin INTEGER, termend INTEGER, emailperformer TEXT, uidproject TEXT, uidmarker TEXT, readed INTEGER, ordercustomer INTEGER, termbegincustomer INTEGER, termendcustomer INTEGER, emailcustomer TEXT, categories TEXT, createtime INTEGER, performtime INTEGER, completetime INTEGER, seriestype INTEGER, seriesaftertype INTEGER, seriesaftercount INTEGER, seriesweekcount INTEGER, seriesweekmon INTEGER, seriesweektue INTEGER, seriesweekwed INTEGER, seriesweekthu INTEGER, seriesweekfri INTEGER, seriesweeksat INTEGER, seriesweeksun INTEGER, seriesmonthtype INTEGER, seriesmonthcount INTEGER, seriesmonthday INTEGER, seriesmonthweektype INTEGER, seriesmonthdayofweek INTEGER, seriesyeartype INTEGER, seriesyearmonth INTEGER, seriesyearmonthday INTEGER, seriesyearweektype INTEGER, seriesyeardayofweek INTEGER, seriesend INTEGER, __usn_entity INTEGER, __usn_field_uid_parent INTEGER, __usn_field_email_performer INTEGER, __usn_field_name INTEGER, __usn_field_comment INTEGER, __usn_field_status INTEGER, __usn_field_order INTEGER, __usn_field_uid_project INTEGER, __usn_field_uid_marker INTEGER, __usn_field_term INTEGER, __usn_field_readed INTEGER, __usn_field_collapsed INTEGER, __usn_field_customer_order INTEGER, __usn_field_customer_term INTEGER, __usn_field_categories INTEGER, __usn_field_createtime INTEGER, __usn_field_performtime INTEGER, __usn_field_completetime INTEGER, __usn_field_series INTEGER, performerreaded INTEGER, __usn_field_performerreaded INTEGER, ordernew REAL, __usn_field_order_new INTEGER, userorder INTEGER, markerorder INTEGER, isuseterm INTEGER, isusetermcustomer INTEGER, time INTEGER, plan INTEGER, inworktime INTEGER, __usn_field_time INTEGER, __usn_field_plan INTEGER, __usn_field_inworktime INTEGER, focus INTEGER, __usn_field_focus INTEGER, emails TEXT, __usn_field_list_members INTEGER, checklist TEXT, __usn_field_checklist INTEGER)")
            // These indexes are built on the old table, which is dropped a few steps later
            // together with its indexes. This step also makes the migration fail early if the old
            // table already holds two equal non-null uids.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LionTask_uid` ON LionTask (uid)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_LionTask_uidparent` ON LionTask (uidparent)")
            // Names the columns on both sides, so column order in either table does not matter.
            // The _id values are copied too, so existing keys keep their numbers: a row with _id 7
            // and uid "a" arrives as _id 7, uid "a". LionTask_new has no index yet, so the copy
            // itself checks no uniqueness.
            database.execSQL("INSERT INTO " + TABLE_NAME + "_new (_id, orders, uid, uidparent, collapsed, name, comment, status, termbegin, termend, emailperformer, uidproject, uidmarker, readed, ordercustomer, termbegincustomer, termendcustomer, emailcustomer, categories, createtime, performtime, completetime, seriestype, seriesaftertype, seriesaftercount, seriesweekcount, seriesweekmon, seriesweektue, seriesweekwed, seriesweekthu, seriesweekfri, seriesweeksat, seriesweeksun, seriesmonthtype, seriesmonthcount, seriesmonthday, seriesmonthweektype, seriesmonthdayofweek, seriesyeartype, seriesyearmonth, seriesyearmonthday, seriesyearweektype, seriesyeardayofweek, seriesend, __usn_entity, __usn_field_uid_parent, __usn_field_email_performer, __usn_field_name, __usn_field_comment, __usn_field_status, __usn_field_order, __usn_field_uid_project, __usn_field_uid_marker, __usn_field_term, __usn_field_readed, __usn_field_collapsed, __usn_field_customer_order, __usn_field_customer_term, __usn_field_categories, __usn_field_createtime, __usn_field_performtime, __usn_field_completetime, __usn_field_series, performerreaded, __usn_field_performerreaded, ordernew, __usn_field_order_new, userorder, markerorder, isuseterm, isusetermcustomer, time, plan, inworktime, __usn_field_time, __usn_field_plan, __usn_field_inworktime, focus, __usn_field_focus, emails, __usn_field_list_members, checklist, __usn_field_checklist) SELECT _id, orders, uid, uidparent, collapsed, name, comment, status, termbegin, termend, emailperformer, uidproject, uidmarker, readed, ordercustomer, termbegincustomer, termendcustomer, emailcustomer, categories, createtime, performtime, completetime, seriestype, seriesaftertype, seriesaftercount, seriesweekcount, seriesweekmon, seriesweektue, seriesweekwed, seriesweekthu, seriesweekfri, seriesweeksat, seriesweeksun, seriesmonthtype, seriesmonthcount, seriesmonthday, seriesmonthweektype, seriesmonthdayofweek, seriesyeartype, seriesyearmonth, seriesyearmonthday, seriesyearweektype, seriesyeardayofweek, seriesend, __usn_entity, __usn_field_uid_parent, __usn_field_email_performer, __usn_field_name, __usn_field_comment, __usn_field_status, __usn_field_order, __usn_field_uid_project, __usn_field_uid_marker, __usn_field_term, __usn_field_readed, __usn_field_collapsed, __usn_field_customer_order, __usn_field_customer_term, __usn_field_categories, __usn_field_createtime, __usn_field_performtime, __usn_field_completetime, __usn_field_series, performerreaded, __usn_field_performerreaded, ordernew, __usn_field_order_new, userorder, markerorder, isuseterm, isusetermcustomer, time, plan, inworktime, __usn_field_time, __usn_field_plan, __usn_field_inworktime, focus, __usn_field_focus, emails, __usn_field_list_members, checklist, __usn_field_checklist FROM LionTask")
            // Dropping the old table also drops every index on it, including the two just built.
            // That is why both indexes are created again after the rename.
            database.execSQL("DROP TABLE LionTask")
            // Gives the copy Room's table name. From here the table has exactly the column list
            // and AUTOINCREMENT key declared in the CREATE statement above.
            database.execSQL("ALTER TABLE " + TABLE_NAME + "_new RENAME TO LionTask")
            // Recreates the unique index under Room's default name, so Room's schema check after
            // the migration finds it. It throws if the copied rows contain two equal non-null
            // uids; rows with NULL uid do not conflict.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LionTask_uid` ON LionTask (uid)")
            // Recreates the uidparent index under the name Room expects for the entity's second
            // index.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_LionTask_uidparent` ON LionTask (uidparent)")
        }

        /**
         * Runs the same create, copy, drop and rename sequence as the method above, with the same
         * column list. The difference is that it builds only the unique uid index, both before the
         * copy and after the rename.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // Makes sure a source table exists, so the copy below works even on a database with no
            // LionTask table.
            database.execSQL("CREATE TABLE IF NOT EXISTS LionTask (_id INTEGER PRIMARY KEY AUTOINCREMENT, orders INTEGER, uid TEXT, uidparent TEXT, collapsed INTEGER, name TEXT, comment TEXT, status INTEGER, termbegin INTEGER, termend INTEGER, emailperformer TEXT, uidproject TEXT, uidmarker TEXT, readed INTEGER, ordercustomer INTEGER, termbegincustomer INTEGER, termendcustomer INTEGER, emailcustomer TEXT, categories TEXT, createtime INTEGER, performtime INTEGER, completetime INTEGER, seriestype INTEGER, seriesaftertype INTEGER, seriesaftercount INTEGER, seriesweekcount INTEGER, seriesweekmon INTEGER, seriesweektue INTEGER, seriesweekwed INTEGER, seriesweekthu INTEGER, seriesweekfri INTEGER, seriesweeksat INTEGER, seriesweeksun INTEGER, seriesmonthtype INTEGER, seriesmonthcount INTEGER, seriesmonthday INTEGER, seriesmonthweektype INTEGER, seriesmonthdayofweek INTEGER, seriesyeartype INTEGER, seriesyearmonth INTEGER, seriesyearmonthday INTEGER, seriesyearweektype INTEGER, seriesyeardayofweek INTEGER, seriesend INTEGER, __usn_entity INTEGER, __usn_field_uid_parent INTEGER, __usn_field_email_performer INTEGER, __usn_field_name INTEGER, __usn_field_comment INTEGER, __usn_field_status INTEGER, __usn_field_order INTEGER, __usn_field_uid_project INTEGER, __usn_field_uid_marker INTEGER, __usn_field_term INTEGER, __usn_field_readed INTEGER, __usn_field_collapsed INTEGER, __usn_field_customer_order INTEGER, __usn_field_customer_term INTEGER, __usn_field_categories INTEGER, __usn_field_createtime INTEGER, __usn_field_performtime INTEGER, __usn_field_completetime INTEGER, __usn_field_series INTEGER, performerreaded INTEGER, __usn_field_performerreaded INTEGER, ordernew REAL, __usn_field_order_new INTEGER, userorder INTEGER, markerorder INTEGER, isuseterm INTEGER, isusetermcustomer INTEGER, time INTEGER, plan INTEGER, inworktime INTEGER, __usn_field_time INTEGER, __usn_field_plan INTEGER, __usn_field_inworktime INTEGER, focus INTEGER, __usn_field_focus INTEGER, emails TEXT, __usn_field_list_members INTEGER, checklist TEXT, __usn_field_checklist INTEGER)")
            // As in the method above, this throws if a LionTask_new table already exists.
            database.execSQL("CREATE TABLE " + TABLE_NAME + "_new (_id INTEGER PRIMARY KEY AUTOINCREMENT, orders INTEGER, uid TEXT, uidparent TEXT, collapsed INTEGER, name TEXT, comment TEXT, status INTEGER, termbegin INTEGER, termend INTEGER, emailperformer TEXT, uidproject TEXT, uidmarker TEXT, readed INTEGER, ordercustomer INTEGER, termbegincustomer INTEGER, termendcustomer INTEGER, emailcustomer TEXT, categories TEXT, createtime INTEGER, performtime INTEGER, completetime INTEGER, seriestype INTEGER, seriesaftertype INTEGER, seriesaftercount INTEGER, seriesweekcount INTEGER, seriesweekmon INTEGER, seriesweektue INTEGER, seriesweekwed INTEGER, seriesweekthu INTEGER, seriesweekfri INTEGER, seriesweeksat INTEGER, seriesweeksun INTEGER, seriesmonthtype INTEGER, seriesmonthcount INTEGER, seriesmonthday INTEGER, seriesmonthweektype INTEGER, seriesmonthdayofweek INTEGER, seriesyeartype INTEGER, seriesyearmonth INTEGER, seriesyearmonthday INTEGER, seriesyearweektype INTEGER, seriesyeardayofweek INTEGER, seriesend INTEGER, __usn_entity INTEGER, __usn_field_uid_parent INTEGER, __usn_field_email_performer INTEGER, __usn_field_name INTEGER, __usn_field_comment INTEGER, __usn_field_status INTEGER, __usn_field_order INTEGER, __usn_field_uid_project INTEGER, __usn_field_uid_marker INTEGER, __usn_field_term INTEGER, __usn_field_readed INTEGER, __usn_field_collapsed INTEGER, __usn_field_customer_order INTEGER, __usn_field_customer_term INTEGER, __usn_field_categories INTEGER, __usn_field_createtime INTEGER, __usn_field_performtime INTEGER, __usn_field_completetime INTEGER, __usn_field_series INTEGER, performerreaded INTEGER, __usn_field_performerreaded INTEGER, ordernew REAL, __usn_field_order_new INTEGER, userorder INTEGER, markerorder INTEGER, isuseterm INTEGER, isusetermcustomer INTEGER, time INTEGER, plan INTEGER, inworktime INTEGER, __usn_field_time INTEGER, __usn_field_plan INTEGER, __usn_field_inworktime INTEGER, focus INTEGER, __usn_field_focus INTEGER, emails TEXT, __usn_field_list_members INTEGER, checklist TEXT, __usn_field_checklist INTEGER)")
            // Built on the old table, so it is dropped together with that table below. It also
            // fails early if the old table holds duplicate non-null uids.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LionTask_uid` ON LionTask (uid)")
            // Copies every column by name, keeping _id values, into the new table, which has no
            // indexes at this point.
            database.execSQL("INSERT INTO " + TABLE_NAME + "_new (_id, orders, uid, uidparent, collapsed, name, comment, status, termbegin, termend, emailperformer, uidproject, uidmarker, readed, ordercustomer, termbegincustomer, termendcustomer, emailcustomer, categories, createtime, performtime, completetime, seriestype, seriesaftertype, seriesaftercount, seriesweekcount, seriesweekmon, seriesweektue, seriesweekwed, seriesweekthu, seriesweekfri, seriesweeksat, seriesweeksun, seriesmonthtype, seriesmonthcount, seriesmonthday, seriesmonthweektype, seriesmonthdayofweek, seriesyeartype, seriesyearmonth, seriesyearmonthday, seriesyearweektype, seriesyeardayofweek, seriesend, __usn_entity, __usn_field_uid_parent, __usn_field_email_performer, __usn_field_name, __usn_field_comment, __usn_field_status, __usn_field_order, __usn_field_uid_project, __usn_field_uid_marker, __usn_field_term, __usn_field_readed, __usn_field_collapsed, __usn_field_customer_order, __usn_field_customer_term, __usn_field_categories, __usn_field_createtime, __usn_field_performtime, __usn_field_completetime, __usn_field_series, performerreaded, __usn_field_performerreaded, ordernew, __usn_field_order_new, userorder, markerorder, isuseterm, isusetermcustomer, time, plan, inworktime, __usn_field_time, __usn_field_plan, __usn_field_inworktime, focus, __usn_field_focus, emails, __usn_field_list_members, checklist, __usn_field_checklist) SELECT _id, orders, uid, uidparent, collapsed, name, comment, status, termbegin, termend, emailperformer, uidproject, uidmarker, readed, ordercustomer, termbegincustomer, termendcustomer, emailcustomer, categories, createtime, performtime, completetime, seriestype, seriesaftertype, seriesaftercount, seriesweekcount, seriesweekmon, seriesweektue, seriesweekwed, seriesweekthu, seriesweekfri, seriesweeksat, seriesweeksun, seriesmonthtype, seriesmonthcount, seriesmonthday, seriesmonthweektype, seriesmonthdayofweek, seriesyeartype, seriesyearmonth, seriesyearmonthday, seriesyearweektype, seriesyeardayofweek, seriesend, __usn_entity, __usn_field_uid_parent, __usn_field_email_performer, __usn_field_name, __usn_field_comment, __usn_field_status, __usn_field_order, __usn_field_uid_project, __usn_field_uid_marker, __usn_field_term, __usn_field_readed, __usn_field_collapsed, __usn_field_customer_order, __usn_field_customer_term, __usn_field_categories, __usn_field_createtime, __usn_field_performtime, __usn_field_completetime, __usn_field_series, performerreaded, __usn_field_performerreaded, ordernew, __usn_field_order_new, userorder, markerorder, isuseterm, isusetermcustomer, time, plan, inworktime, __usn_field_time, __usn_field_plan, __usn_field_inworktime, focus, __usn_field_focus, emails, __usn_field_list_members, checklist, __usn_field_checklist FROM LionTask")
            // Dropping the source table also removes the index created on it before the copy.
            database.execSQL("DROP TABLE LionTask")
            // Gives the rebuilt table Room's table name, so later statements and Room's checks
            // target it.
            database.execSQL("ALTER TABLE " + TABLE_NAME + "_new RENAME TO LionTask")
            // After this step the table carries index_LionTask_uid. This method creates no index
            // named index_LionTask_uidparent.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LionTask_uid` ON LionTask (uid)")
        }
    }
}
