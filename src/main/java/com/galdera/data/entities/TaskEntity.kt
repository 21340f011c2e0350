/*
 * Defines the Room row shape of the tasks table and a companion routine that brings an existing or
 * missing tasks table to that shape. Each constructor property maps to one column through a FIELD_
 * constant, and the class-level converters let Room store the UUID and Date properties.
 * migrateToRoom first creates the table if it is absent. It then builds tasks_new from the same
 * column text, copies every row across by an explicit column list, drops the old table and renames
 * the new one into place. The migration SQL spells the column names out again as literals, so
 * renaming a column means changing the constant and both SQL strings.
 */
package com.galdera.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date
import java.util.UUID

/**
 * The literal table name here must stay equal to TABLE_NAME. Room builds its expected schema from
 * this annotation, while migrateToRoom builds and renames tables by TABLE_NAME, so a mismatch
 * would leave Room looking for a table the migration never created.
 */
@Entity(
        tableName = "tasks"
)
@TypeConverters(TaskListTypeConverters::class)
data class TaskEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = FIELD_ID)
        val emptyId: Int?,
        @ColumnInfo(name = FIELD_UID)
        val id: String,
        @ColumnInfo(name = FIELD_UID_PARENT)
        val parentId: UUID?,
        @ColumnInfo(name = FIELD_ORDERS)
        val order: Int?,
        @ColumnInfo(name = FIELD_COLLAPSED)
        val isCollapsed: Boolean?,
        @ColumnInfo(name = FIELD_NAME)
        val name: String?,
        @ColumnInfo(name = FIELD_COMMENT)
        val comment: String?,
        @ColumnInfo(name = FIELD_STATUS)
        val status: Int?,
        @ColumnInfo(name = FIELD_TERM_BEGIN)
        val termBegin: Date?,
        @ColumnInfo(name = FIELD_EMAIL_PERFORMER)
        val performer: String?,
        @ColumnInfo(name = FIELD_UID_PROJECT)
        val projectUid: String?,
        @ColumnInfo(name = FIELD_UID_MARKER)
        val markerUid: UUID?,
        @ColumnInfo(name = FIELD_READ)
        val isRead: Boolean?,
        @ColumnInfo(name = FIELD_ORDER_CUSTOMER)
        val customerOrder: Int?,
        @ColumnInfo(name = FIELD_TERM_BEGIN_CUSTOMER)
        val termBeginCustomer: Date?,
        @ColumnInfo(name = FIELD_TERM_END_CUSTOMER)
        val termEndCustomer: Date?,
        @ColumnInfo(name = FIELD_EMAIL_CUSTOMER)
        val customer: String?,
        @ColumnInfo(name = FIELD_CATEGORIES)
        val categories: String?,
        @ColumnInfo(name = FIELD_USN_ENTITY)
        val usn: Long?,
        @ColumnInfo(name = FIELD_USN_UID_PARENT)
        val usnParentUid: Int?,
        @ColumnInfo(name = FIELD_USN_EMAIL_PERFORMER)
        val usnEmailPerformer: Int?,
        @ColumnInfo(name = FIELD_USN_NAME)
        val usnName: Int?,
        @ColumnInfo(name = FIELD_USN_COMMENT)
        val usnComment: Int?,
        @ColumnInfo(name = FIELD_USN_STATUS)
        val usnStatus: Int?,
        @ColumnInfo(name = FIELD_USN_ORDER)
        val usnOrder: Int?,
        @ColumnInfo(name = FIELD_USN_UID_PROJECT)
        val usnProjectUid: Int?,
        @ColumnInfo(name = FIELD_USN_UID_MARKER)
        val usnMarkerUid: Int?,
        @ColumnInfo(name = FIELD_USN_TERM)
        val usnTerm: Int?,
        @ColumnInfo(name = FIELD_USN_READ)
        val usnRead: Int?,
        @ColumnInfo(name = FIELD_USN_COLLAPSED)
        val usnCollapsed: Int?,
        @ColumnInfo(name = FIELD_USN_CUSTOMER_ORDER)
        val usnCustomerOrder: Int?,
        @ColumnInfo(name = FIELD_USN_CUSTOMER_TERM)
        val usnCustomerTerm: Int?,
        @ColumnInfo(name = FIELD_USN_CATEGORIES)
        val usnCategories: Int?,
        @ColumnInfo(name = FIELD_SUBTASKS_SIZE)
        val subTasksCount: Int?,
        @ColumnInfo(name = FIELD_SUBTASKS_SIZE_NOT_READ)
        val subTasksCountNotRead: Int?,
        @ColumnInfo(name = FIELD_SUBTASKS_SIZE_NOT_MADE)
        val subTasksCountNotMade: Int?,
        @ColumnInfo(name = FIELD_SUBTASKS_SIZE_NOT_MADE_AND_NOT_READ)
        val subTasksCountNotMadeAndNotRead: Int?,
        @ColumnInfo(name = FIELD_LEFT_POINTER)
        val leftPointer: Int?,
        @ColumnInfo(name = FIELD_RIGHT_POINTER)
        val rightPointer: Int?,
        @ColumnInfo(name = FIELD_CREATE_TIME)
        val creationTime: Date?,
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
        @ColumnInfo(name = FIELD_SERIES_WEEK_TUE)
        val seriesWeekTue: Boolean?,
        @ColumnInfo(name = FIELD_SERIES_WEEK_WED)
        val seriesWeekWed: Boolean?,
        @ColumnInfo(name = FIELD_SERIES_WEEK_THU)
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
        @ColumnInfo(name = FIELD_USN_FIELD_CREATE_TIME)
        val usnFieldCreateTime: Long?,
        @ColumnInfo(name = FIELD_USN_FIELD_PERFORM_TIME)
        val usnFieldPerformTime: Long?,
        @ColumnInfo(name = FIELD_USN_FIELD_COMPLETE_TIME)
        val usnFieldCompleteTime: Long?,
        @ColumnInfo(name = FIELD_USN_FIELD_SERIES)
        val usnFieldSeries: Long?,
        @ColumnInfo(name = FIELD_EMP_ORDERS)
        val empOrders: Int?
) {

    // These constants feed the @ColumnInfo names above. The SQL in migrateToRoom does not read
    // them; it repeats the same names as string literals.
    companion object {

        const val TABLE_NAME = "tasks"

        /**
         * Integer primary key declared AUTOINCREMENT in the migration. The string identifier of a
         * task lives in UID, not here.
         */
        const val FIELD_ID = "_id"
        const val FIELD_UID = "UID"
        /**
         * Declared as a BLOB column in the migration, while the entity property is a nullable UUID
         * that passes through the converter class.
         */
        const val FIELD_UID_PARENT = "UIDParent"
        const val FIELD_ORDERS = "Orders"
        /**
         * Each __usn_field_ column sits beside the data column it is named after. In the entity
         * most of these are nullable Int. __usn_entity and the four createtime, performtime,
         * completetime and series columns further down are nullable Long instead.
         */
        const val FIELD_USN_UID_PARENT = "__usn_field_uid_parent"
        const val FIELD_USN_EMAIL_PERFORMER = "__usn_field_email_performer"
        const val FIELD_USN_ORDER = "__usn_field_order"
        const val FIELD_USN_NAME = "__usn_field_name"
        const val FIELD_USN_COMMENT = "__usn_field_comment"
        const val FIELD_USN_STATUS = "__usn_field_status"
        /**
         * Maps to usn, a nullable Long, and is declared INTEGER in the migration like every other
         * usn column.
         */
        const val FIELD_USN_ENTITY = "__usn_entity"
        const val FIELD_NAME = "Name"
        const val FIELD_COMMENT = "Comment"
        const val FIELD_STATUS = "Status"
        const val FIELD_EMAIL_PERFORMER = "EmailPerformer"
        const val FIELD_UID_PROJECT = "UidProject"
        const val FIELD_UID_MARKER = "UidMarker"
        const val FIELD_USN_UID_PROJECT = "__usn_field_uid_project"
        const val FIELD_USN_UID_MARKER = "__usn_field_uid_marker"
        const val FIELD_USN_TERM = "__usn_field_term"
        const val FIELD_USN_READ = "__usn_field_readed"
        const val FIELD_USN_COLLAPSED = "__usn_field_collapsed"
        const val FIELD_USN_CUSTOMER_ORDER = "__usn_field_customer_order"
        const val FIELD_USN_CUSTOMER_TERM = "__usn_field_customer_term"
        const val FIELD_USN_CATEGORIES = "__usn_field_categories"
        /**
         * Boolean properties such as isCollapsed, isRead and the seriesWeek day flags are kept by
         * Room as INTEGER 0 or 1. That is why the migration declares them INTEGER.
         */
        const val FIELD_COLLAPSED = "Collapsed"
        const val FIELD_TERM_BEGIN = "TermBegin"
        const val FIELD_READ = "Readed"
        const val FIELD_ORDER_CUSTOMER = "OrderCustomer"
        const val FIELD_TERM_BEGIN_CUSTOMER = "TermBeginCustomer"
        const val FIELD_TERM_END_CUSTOMER = "TermEndCustomer"
        const val FIELD_EMAIL_CUSTOMER = "EmailCustomer"
        const val FIELD_CATEGORIES = "Categories"

        /**
         * Four subtask counters stored as ordinary nullable Int columns. Nothing in this class
         * computes them; the migration copies whatever values the old table holds.
         */
        const val FIELD_SUBTASKS_SIZE = "field_subtasks_size"
        const val FIELD_SUBTASKS_SIZE_NOT_READ = "field_subtasks_size_not_read"
        const val FIELD_SUBTASKS_SIZE_NOT_MADE = "field_subtasks_size_not_made"
        const val FIELD_SUBTASKS_SIZE_NOT_MADE_AND_NOT_READ = "field_subtasks_size_not_made_and_not_read"

        /**
         * Stored as nullable Int columns under the short names lft and rgt. The migration copies
         * them unchanged, so each row keeps its values across the rebuild.
         */
        const val FIELD_LEFT_POINTER = "lft"
        const val FIELD_RIGHT_POINTER = "rgt"

        /**
         * Dates stored in INTEGER columns through the converter class. A null Date stays null in
         * the column.
         */
        const val FIELD_CREATE_TIME = "CreateTime"
        const val FIELD_COMPLETE_TIME = "CompleteTime"

        /**
         * Series settings follow a type-then-detail layout: one type column each for the after,
         * month and year variants, plus count, day and week fields. The seven weekday flags are
         * Booleans, and SeriesEnd is a Date.
         */
        const val FIELD_SERIES_TYPE = "SeriesType"
        const val FIELD_SERIES_AFTER_TYPE = "SeriesAfterType"
        const val FIELD_SERIES_AFTER_COUNT = "SeriesAfterCount"
        const val FIELD_SERIES_WEEK_COUNT = "SeriesWeekCount"
        const val FIELD_SERIES_WEEK_MON = "SeriesWeekMon"
        const val FIELD_SERIES_WEEK_TUE = "SeriesWeekTue"
        const val FIELD_SERIES_WEEK_WED = "SeriesWeekWed"
        const val FIELD_SERIES_WEEK_THU = "SeriesWeekThu"
        const val FIELD_SERIES_WEEK_FRI = "SeriesWeekFri"
        const val FIELD_SERIES_WEEK_SAT = "SeriesWeekSat"
        const val FIELD_SERIES_WEEK_SUN = "SeriesWeekSun"
        const val FIELD_SERIES_MONTH_TYPE = "SeriesMonthType"
        const val FIELD_SERIES_MONTH_COUNT = "SeriesMonthCount"
        const val FIELD_SERIES_MONTH_DAY = "SeriesMonthDay"
        const val FIELD_SERIES_MONTH_WEEK_TYPE = "SeriesMonthWeekType"
        const val FIELD_SERIES_MONTH_DAY_OF_WEEK = "SeriesMonthDayOfWeek"
        const val FIELD_SERIES_YEAR_TYPE = "SeriesYearType"
        const val FIELD_SERIES_YEAR_MONTH = "SeriesYearMonth"
        const val FIELD_SERIES_YEAR_MONTH_DAY = "SeriesYearMonthDay"
        const val FIELD_SERIES_YEAR_WEEK_TYPE = "SeriesYearWeekType"
        const val FIELD_SERIES_YEAR_DAY_OF_WEEK = "SeriesYearDayOfWeek"
        const val FIELD_SERIES_END = "SeriesEnd"
        /**
         * Unlike the per-field usn columns above, these four map to Long properties in the entity.
         */
        const val FIELD_USN_FIELD_CREATE_TIME = "__usn_field_createtime"
        const val FIELD_USN_FIELD_PERFORM_TIME = "__usn_field_performtime"
        const val FIELD_USN_FIELD_COMPLETE_TIME = "__usn_field_completetime"
        const val FIELD_USN_FIELD_SERIES = "__usn_field_series"

        /**
         * Last column of the entity and of every SQL list below. Adding a column after it means
         * extending the CREATE text before its closing parenthesis and appending the name to both
         * INSERT lists.
         */
        const val FIELD_EMP_ORDERS = "EmpOrders"

        /**
         * Expects an open database in which any existing tasks table already has every column
         * named in the INSERT statement; otherwise the SELECT fails and the exception propagates
         * out of this method. The steps run in a fixed order: ensure the table, build the copy,
         * fill it, drop the original, then rename. A failure part way can leave tasks_new behind,
         * and a later run would then fail on CREATE TABLE tasks_new, which has no IF NOT EXISTS.
         */
        fun migrateToRoom(database: SupportSQLiteDatabase) {
            // The full table definition is built once here and reused for tasks_new. The column
            // order and types match the constructor order, and UID is the only NOT NULL column
            // besides the key.
            val create = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (`" +
                    "_id" + "` INTEGER PRIMARY KEY AUTOINCREMENT, `" +
                    "UID" + "` VARCHAR NOT NULL, `" +
                    "UIDParent" + "` BLOB, `" +
                    "Orders" + "` INTEGER, `" +
                    "Collapsed" + "` INTEGER, `" +
                    "Name" + "` TEXT, `" +
                    "Comment" + "` TEXT, `" +
                    "Status" + "` INTEGER, `" +
                    "TermBegin" + "` INTEGER, `" +
                    "EmailPerformer" + "` TEXT, `" +
                    "UidProject" + "` VARCHAR, `" +
                    "UidMarker" + "` BLOB, `" +
                    "Readed" + "` INTEGER, `" +
                    "OrderCustomer" + "` INTEGER, `" +
                    "TermBeginCustomer" + "` INTEGER, `" +
                    "TermEndCustomer" + "` INTEGER, `" +
                    "EmailCustomer" + "` TEXT, `" +
                    "Categories" + "` TEXT, `" +
                    "__usn_entity" + "` INTEGER, `" +
                    "__usn_field_uid_parent" + "` INTEGER, `" +
                    "__usn_field_email_performer" + "` INTEGER, `" +
                    "__usn_field_name" + "` INTEGER, `" +
                    "__usn_field_comment" + "` INTEGER, `" +
                    "__usn_field_status" + "` INTEGER, `" +
                    "__usn_field_order" + "` INTEGER, `" +
                    "__usn_field_uid_project" + "` INTEGER, `" +
                    "__usn_field_uid_marker" + "` INTEGER, `" +
                    "__usn_field_term" + "` INTEGER, `" +
                    "__usn_field_readed" + "` INTEGER, `" +
                    "__usn_field_collapsed" + "` INTEGER, `" +
                    "__usn_field_customer_order" + "` INTEGER, `" +
                    "__usn_field_customer_term" + "` INTEGER, `" +
                    "__usn_field_categories" + "` INTEGER, `" +
                    "field_subtasks_size" + "` INTEGER, `" +
                    "field_subtasks_size_not_read" + "` INTEGER, `" +
                    "field_subtasks_size_not_made" + "` INTEGER, `" +
                    "field_subtasks_size_not_made_and_not_read" + "` INTEGER, `" +
                    "lft" + "` INTEGER, `" +
                    "rgt" + "` INTEGER, `" +
                    "CreateTime" + "` INTEGER, `" +
                    "CompleteTime" + "` INTEGER, `" +
                    "SeriesType" + "` INTEGER, `" +
                    "SeriesAfterType" + "` INTEGER, `" +
                    "SeriesAfterCount" + "` INTEGER, `" +
                    "SeriesWeekCount" + "` INTEGER, `" +
                    "SeriesWeekMon" + "` INTEGER, `" +
                    "SeriesWeekTue" + "` INTEGER, `" +
                    "SeriesWeekWed" + "` INTEGER, `" +
                    "SeriesWeekThu" + "` INTEGER, `" +
                    "SeriesWeekFri" + "` INTEGER, `" +
                    "SeriesWeekSat" + "` INTEGER, `" +
                    "SeriesWeekSun" + "` INTEGER, `" +
                    "SeriesMonthType" + "` INTEGER, `" +
                    "SeriesMonthCount" + "` INTEGER, `" +
                    "SeriesMonthDay" + "` INTEGER, `" +
                    "SeriesMonthWeekType" + "` INTEGER, `" +
                    "SeriesMonthDayOfWeek" + "` INTEGER, `" +
                    "SeriesYearType" + "` INTEGER, `" +
                    "SeriesYearMonth" + "` INTEGER, `" +
                    "SeriesYearMonthDay" + "` INTEGER, `" +
                    "SeriesYearWeekType" + "` INTEGER, `" +
                    "SeriesYearDayOfWeek" + "` INTEGER, `" +
                    "SeriesEnd" + "` INTEGER, `" +
                    "__usn_field_createtime" + "` INTEGER, `" +
                    "__usn_field_performtime" + "` INTEGER, `" +
                    "__usn_field_completetime" + "` INTEGER, `" +
                    "__usn_field_series" + "` INTEGER, `" +
                    "EmpOrders" + "` INTEGER)"
            // IF NOT EXISTS makes this a no-op when the table is already present. On a database
            // without it, an empty tasks table appears, so the SELECT and DROP below still find a
            // table to work on.
            database.execSQL(create)
            // Rebuild the table with the same column definitions and copy the rows over
            database.execSQL("CREATE TABLE ${TABLE_NAME}_new (${create.substringAfter("(")}")
            // Both column lists must name the same columns in the same order, since INSERT ...
            // SELECT pairs them by position. Copying _id explicitly keeps each row's key unchanged
            // in the new table. An empty source table simply yields an empty tasks_new.
            database.execSQL("INSERT INTO ${TABLE_NAME}_new (_id, UID, UIDParent, Orders, Collapsed, Name, Comment, Status, TermBegin, EmailPerformer," +
                    "UidProject,UidMarker,Readed,OrderCustomer,TermBeginCustomer,TermEndCustomer,EmailCustomer,Categories," +
                    "__usn_entity,__usn_field_uid_parent,__usn_field_email_performer,__usn_field_name,__usn_field_comment,__usn_field_status," +
                    "__usn_field_order,__usn_field_uid_project,__usn_field_uid_marker,__usn_field_term," +
                    "__usn_field_readed,__usn_field_collapsed,__usn_field_customer_order," +
                    "__usn_field_customer_term,__usn_field_categories," +
                    "field_subtasks_size,field_subtasks_size_not_read,field_subtasks_size_not_made,field_subtasks_size_not_made_and_not_read," +
                    "lft,rgt,CreateTime,CompleteTime,SeriesType,SeriesAfterType,SeriesAfterCount,SeriesWeekCount,SeriesWeekMon,SeriesWeekTue,SeriesWeekWed," +
                    "SeriesWeekThu,SeriesWeekFri,SeriesWeekSat,SeriesWeekSun,SeriesMonthType,SeriesMonthCount,SeriesMonthDay,SeriesMonthWeekType," +
                    "SeriesMonthDayOfWeek,SeriesYearType,SeriesYearMonth,SeriesYearMonthDay,SeriesYearWeekType,SeriesYearDayOfWeek," +
                    "SeriesEnd,__usn_field_createtime,__usn_field_performtime,__usn_field_completetime,__usn_field_series,EmpOrders " +
                    ") SELECT _id, UID, UIDParent, Orders, Collapsed, Name, Comment, Status, TermBegin, EmailPerformer," +
                    "UidProject,UidMarker,Readed,OrderCustomer,TermBeginCustomer,TermEndCustomer,EmailCustomer,Categories," +
                    "__usn_entity,__usn_field_uid_parent,__usn_field_email_performer,__usn_field_name,__usn_field_comment,__usn_field_status," +
                    "__usn_field_order,__usn_field_uid_project,__usn_field_uid_marker,__usn_field_term," +
                    "__usn_field_readed,__usn_field_collapsed,__usn_field_customer_order," +
                    "__usn_field_customer_term,__usn_field_categories," +
                    "field_subtasks_size,field_subtasks_size_not_read,field_subtasks_size_not_made,field_subtasks_size_not_made_and_not_read," +
                    "lft,rgt,CreateTime,CompleteTime,SeriesType,SeriesAfterType,SeriesAfterCount,SeriesWeekCount,SeriesWeekMon,SeriesWeekTue,SeriesWeekWed," +
                    "SeriesWeekThu,SeriesWeekFri,SeriesWeekSat,SeriesWeekSun,SeriesMonthType,SeriesMonthCount,SeriesMonthDay,SeriesMonthWeekType," +
                    "SeriesMonthDayOfWeek,SeriesYearType,SeriesYearMonth,SeriesYearMonthDay,SeriesYearWeekType,SeriesYearDayOfWeek," +
                    "SeriesEnd,__usn_field_createtime,__usn_field_performtime,__usn_field_completetime,__usn_field_series,EmpOrders FROM ${TABLE_NAME}")
            // Dropped only after every row has been copied, so the data exists in tasks_new before
            // the original disappears.
            database.execSQL("DROP TABLE $TABLE_NAME")
            // Gives the rebuilt table the name Room and the @Entity annotation expect. Any later
            // code referring to tasks then sees the new definition.
            database.execSQL("ALTER TABLE ${TABLE_NAME}_new RENAME TO $TABLE_NAME")
        }

    }


}
