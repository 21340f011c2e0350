/*
 * Gathers the string keys, integer codes and date bounds for the data layer into one companion
 * object of compile-time constants. The keys fall into families you can tell apart by their
 * values: PascalCase field names, lower-case collection names, and lower-case ver_, rem_,
 * *_to_remove and usn_ keys. Each member is a const val, so Kotlin inlines its value into every
 * caller at compile time, and a changed value reaches a caller only once that caller is rebuilt.
 * Several names share one value, which makes them the same key rather than two.
 */
package com.galdera.data.utils

/**
 * Members are read as Constants.NAME through the companion object, and the class itself holds no
 * state.
 */
class Constants {
    companion object {

        /**
         * Read as epoch milliseconds, this is 01.01.9000 23:59:59 in UTC, the same instant
         * END_TERM_DATE spells out, so change the two together.
         */
        const val END_TERM_LONG = 221845478399000
        /**
         * Read as epoch milliseconds, this is 01.01.1900 00:00:00 in UTC, matching
         * BEGIN_TERM_DATE, and it is negative because that instant comes before 1970.
         */
        const val BEGIN_TERM_LONG = -2208988800000
        /**
         * The date strings give day, month, year and a 24-hour time with no zone, and they match
         * the long bounds only when read as UTC.
         */
        const val END_TERM_DATE = "01.01.9000 23:59:59"
        const val BEGIN_TERM_DATE = "01.01.1900 00:00:00"
        /**
         * These hold the same digits as END_TERM_LONG and BEGIN_TERM_LONG, written as text.
         * Neither is derived from the other, so a change to a long bound has to be copied here by
         * hand.
         */
        const val END_TERM_DATE_STR = "221845478399000"
        const val BEGIN_TERM_DATE_STR = "-2208988800000"
        /**
         * Keys are case-sensitive strings. Most are PascalCase, but some are lower case, such as
         * PASSWORD, STR_ORDER, USN and the ver_, rem_ and usn_ families, so copy each one exactly.
         */
        const val CITY = "City"
        const val COLOR = "Color"
        const val CREATOR = "Creator"
        const val CREATE_TIME = "CreateTime"
        const val NAME = "Name"
        const val FIRST_NAME = "FirstName"
        const val LAST_NAME = "LastName"
        const val UID = "UID"
        const val STATUS = "Status"
        const val STR_ORDER = "str_order"
        const val USN = "usn"
        const val TERM_BEGIN = "TermBegin"
        const val TERM_BEGIN_CUSTOMER = "TermBeginCustomer"
        const val TERM_END = "TermEnd"
        const val TERM_END_CUSTOMER = "TermEndCustomer"
        const val ORDER = "Order"
        const val ORDER_CUSTOMER = "OrderCustomer"
        const val ORDER_NEW = "OrderNew"
        const val UID_PROJECT = "UidProject"
        const val UID_MARKER = "UidMarker"
        const val UID_USER_MARKER = "UidUserMarker"
        const val LOGIN = "Login"
        const val PASSWORD = "password"
        const val PERFORM_TIME = "PerformTime"
        const val COMPLETE_TIME = "CompleteTime"
        const val CLEAR_SESSION_CHANGES = "clear_session_changes"

        /**
         * This is separate from DEFAULT_ID_MARKER further down, which holds a UUID-shaped string
         * rather than this word.
         */
        const val DEFAULT_MARKER_STRING = "default"

        /**
         * MY_TASK_USER_ORDER is EMAIL_TASK_USER_ORDER plus one, and MY_TASK_USER_ORDER_DESC is its
         * negation. Int tops out at 2147483647, so adding more than 1147483646 to
         * MY_TASK_USER_ORDER overflows.
         */
        const val MY_TASK_USER_ORDER = 1000000001
        const val EMAIL_TASK_USER_ORDER = 1000000000
        const val MY_TASK_NOT_USE_TERM_DEFAULT = 1
        /**
         * This equals EMAIL_TASK_USER_ORDER, so once either is stored as a bare number the two
         * cannot be told apart.
         */
        const val MY_TASK_IS_USE_TERM_DEFAULT = 1000000000
        const val MY_TASK_USER_ORDER_DESC = -1000000001

        /**
         * Status codes are plain Ints, not an enum, so any Int compiles where a status is
         * expected. The names here cover 0, 1 and 3 through 9.
         */
        const val TASK_STATUS_NOT_BEGIN_CODE = 0
        const val TASK_STATUS_COMPLETED_CODE = 1
        const val TASK_STATUS_NOTE_CODE = 3
        const val TASK_STATUS_IN_WORK_CODE = 4
        const val TASK_STATUS_READY_CODE = 5
        const val TASK_STATUS_PAUSED_CODE = 6
        const val TASK_STATUS_CANCELLED_CODE = 7
        const val TASK_STATUS_REJECTED_CODE = 8
        const val TASK_STATUS_REFINE_CODE = 9

        /**
         * Each ver_ key shares its suffix with a rem_ key below (for example, ver_tasks and
         * rem_tasks). VERIFY_NOTIFICATIONS is the one ver_ key with no rem_ partner.
         */
        const val VERIFY_PROJECTS = "ver_prjs"
        const val VERIFY_TASKS = "ver_tasks"
        const val VERIFY_FILTERS = "ver_filters"
        const val VERIFY_MARKERS = "ver_markers"
        const val VERIFY_FILES = "ver_files"
        const val VERIFY_EMPS = "ver_emps"
        const val VERIFY_TASK_FILES = "ver_task_files"
        const val VERIFY_TASK_MESSAGES = "ver_task_msgs"
        const val VERIFY_USERS_GROUPS = "ver_users_groups"
        const val VERIFY_EMPS_PHOTOS = "ver_emps_fotos"
        const val VERIFY_TAGS = "ver_tags"
        const val VERIFY_NOTIFICATIONS = "ver_notifications"

        /**
         * Collection keys are mostly lower case with underscores, but CHECK_LIST and COMMUNICATION
         * use PascalCase like the field keys.
         */
        const val PROJECTS = "prjs"
        const val TASKS = "tasks"
        const val CHECK_LIST = "CheckList"
        const val COMMUNICATION = "Communication"
        const val TASK_MESSAGES = "task_msgs"
        const val MARKERS = "markers"
        const val EMPS = "emps"
        const val TASK_FIILES = "task_files"
        const val TAGS = "tags"
        const val STR_UID_SESSION = "str_uid_session"
        const val EVENTS = "events"
        const val NOTIFICATIONS = "notifications"

        /**
         * The rem_ suffixes repeat the ver_ suffixes above, including the short forms prjs and
         * emps_fotos.
         */
        const val REMOVED_PROJECTS = "rem_prjs"
        const val REMOVED_TASKS = "rem_tasks"
        const val REMOVED_TASK_MESSAGES = "rem_task_msgs"
        const val REMOVED_FILTERS = "rem_filters"
        const val REMOVED_MARKERS = "rem_markers"
        const val REMOVED_FILES = "rem_files"
        const val REMOVED_TASK_FILES = "rem_task_files"
        const val REMOVED_USERS_GROUPS = "rem_users_groups"
        const val REMOVED_EMPS = "rem_emps"
        const val REMOVED_EMPS_PHOTOS = "rem_emps_fotos"
        const val REMOVED_TAGS = "rem_tags"

        /**
         * These keys spell names out in full: PROJECTS_TO_REMOVE uses projects, not the prjs of
         * PROJECTS and REMOVED_PROJECTS.
         */
        const val TASKS_TO_REMOVE = "tasks_to_remove"
        const val MARKERS_TO_REMOVE = "markers_to_remove"
        const val TASK_FIILES_TO_REMOVE = "task_files_to_remove"
        const val TAGS_TO_REMOVE = "tags_to_remove"
        const val PROJECTS_TO_REMOVE = "projects_to_remove"
        const val EMPS_TO_REMOVE = "emps_to_remove"

        /**
         * GROUP_UID holds GroupUID, while UID_GROUP further down holds UIDGroup, so they are two
         * distinct keys.
         */
        const val GROUP = "Group"
        const val GROUP_UID = "GroupUID"

        const val PLUGIN = "Plugin"

        /**
         * These are lower-case twins of NAME and LOGIN and differ only in case, so a
         * case-insensitive lookup would treat each pair as one key.
         */
        const val NAME_S = "name"
        const val LOGIN_S = "login"

        const val EMAIL_PERFORMER = "EmailPerformer"
        const val EMAIL_CREATOR = "EmailCreator"
        const val EMAIL_CUSTOMER = "EmailCustomer"
        const val NOTIFY_BIRTHDAY = "NotifyBirthday"

        /**
         * The value does not echo the constant's name, so search for the string itself when
         * tracing where it is used.
         */
        const val GET_PRODUCTIVITY = "GetUserStat"

        /**
         * The series keys are not in any particular order, and the weekday flags cover all seven
         * days from SeriesWeekMon to SeriesWeekSun.
         */
        const val SERIES_YEAR_MONTH = "SeriesYearMonth"
        const val SERIES_WEEK_MON = "SeriesWeekMon"
        const val SERIES_WEEK_COUNT = "SeriesWeekCount"
        const val SERIES_MONTH_DAY = "SeriesMonthDay"
        const val SERIES_WEEK_SAT = "SeriesWeekSat"
        const val SERIES_WEEK_SUN = "SeriesWeekSun"
        const val SERIES_MONTH_DAY_OF_WEEK = "SeriesMonthDayOfWeek"
        const val SERIES_TYPE = "SeriesType"
        const val SERIES_END = "SeriesEnd"
        const val SERIES_YEAR_DAY_OF_WEEK = "SeriesYearDayOfWeek"
        const val SERIES_AFTER_COUNT = "SeriesAfterCount"
        const val SERIES_MONTH_WEEK_TYPE = "SeriesMonthWeekType"
        const val SERIES_MONTH_TYPE = "SeriesMonthType"
        const val SERIES_WEEK_WED = "SeriesWeekWed"
        const val SERIES_YEAR_WEEK_TYPE = "SeriesYearWeekType"
        const val SERIES_WEEK_THU = "SeriesWeekThu"
        const val SERIES_WEEK_FRI = "SeriesWeekFri"
        const val SERIES_AFTER_TYPE = "SeriesAfterType"
        const val SERIES_WEEK_TUE = "SeriesWeekTue"
        const val SERIES_MONTH_COUNT = "SeriesMonthCount"
        const val SERIES_YEAR_MONTH_DAY = "SeriesYearMonthDay"
        const val SERIES_YEAR_TYPE = "SeriesYearType"

        /**
         * Every key from JOB_TITLE to PLAN has a usn_ counterpart in the block below, and the
         * WORK_ and HOME_ address keys are separate from the plain COUNTRY, PROVINCE, POSTAL_CODE
         * and STREET keys.
         */
        const val JOB_TITLE = "JobTitle"
        const val COUNTRY = "Country"
        const val PROVINCE = "Province"
        const val POSTAL_CODE = "PostalCode"
        const val STREET = "Street"
        const val WORK_COUNTRY = "WorkCountry"
        const val WORK_CITY = "WorkCity"
        const val COMPANY_NAME = "CompanyName"
        const val HOME_COUNTRY = "HomeCountry"
        const val HOME_STREET = "HomeStreet"
        const val HOME_INDEX = "HomeIndex"
        const val HOME_CITY = "HomeCity"
        const val WORK_REGION = "WorkRegion"
        const val HOME_REGION = "HomeRegion"
        const val WORK_STREET = "WorkStreet"
        const val WORK_INDEX = "WorkIndex"
        const val PLAN = "Plan"

        const val TITLE = "Title"
        const val SHOW_IN_NAVIGATOR = "ShowInNavigator"
        const val SHOW = "Show"
        const val COMMENT = "Comment"
        const val BACKCOLOR = "BackColor"
        const val GENDER = "Gender"
        const val DELETED = "Deleted"
        /**
         * PROJECT_COLOR holds Color, the same string as COLOR, so both names refer to one key.
         */
        const val PROJECT_COLOR = "Color"
        const val FILE_SIZE = "FileSize"
        const val LIST_MEMBERS = "ListMembers"
        const val FAVORITE = "Favorite"
        const val UID_GROUP = "UIDGroup"
        const val TASK_UID = "TaskUID"
        const val MIDDLE_NAME = "MiddleName"
        const val IS_GROUP = "IsGroup"
        const val BIRTHDAY = "Birthday"
        const val FOCUS = "Focus"
        const val CATEGORIES = "Categories"
        const val SHOW_NAVIGATOR = "ShowNavigator"
        const val USN_IS_UPPERCASE = "usn_uppercase"
        const val COLLAPSED = "Collapsed"
        const val COMMUNICATIONS = "Communications"
        const val DETAILS = "Details"
        /**
         * This is a fixed UUID-shaped string. Compare it exactly, because a different spelling
         * such as lower case is a different String.
         */
        const val DEFAULT_ID_MARKER = "0F9F5BEE-ED84-4E73-A7F3-3136EE5AF672"
        /**
         * This is the same string as NOTIFICATION_READED below.
         */
        const val READED = "Readed"
        const val PERFORMER_READED = "PerformerReaded"
        const val MESSAGE = "Msg"
        const val IN_WORK_TIME = "InWorkTime"
        const val DATE_CREATE = "DateCreate"
        const val DATE_MODIFY = "DateModify"
        const val PHONE = "Phone"
        const val QUIET = "Quiet"
        const val IS_CLOSED = "IsClosed"
        const val UID_PARENT = "UIDParent"
        const val FILE_VERSION = "FileVersion"
        const val FILE_UID = "FileUID"
        const val FILE_NAME = "FileName"
        const val TIME = "Time"
        const val EMAILS = "Emails"

        //Notifications
        const val NOTIFICATION_USN_HIDED = "usn_hided"
        /**
         * This equals USN_READED further down, so both names give usn_readed.
         */
        const val NOTIFICATION_USN_READED = "usn_readed"

        /**
         * NOTIFICATION_READED repeats the Readed value of READED, while the other NOTIFICATION_
         * keys have no twin here.
         */
        const val NOTIFICATION_READED = "Readed"
        const val NOTIFICATION_HIDED = "Hided"
        const val NOTIFICATION_ACTION = "Action"
        const val NOTIFICATION_TEXT = "Text"
        const val NOTIFICATION_LINK = "Link"
        const val NOTIFICATION_IMAGE = "Image"

        /**
         * The usn_ keys are lower case with unevenly placed underscores (usn_home_city but
         * usn_backcolor), so copy each one rather than deriving it from its field key.
         */
        const val USN_UID_GROUP = "usn_uid_group"
        const val USN_FORE_COLOR = "usn_forecolor"
        const val USN_IS_CLOSED = "usn_isclosed"
        const val USN_CHECKLIST = "usn_checklist"
        const val USN_POSTALCODE = "usn_postalcode"
        const val USN_COMMENT = "usn_comment"
        const val USN_SIZE = "usn_size"
        const val USN_PROVINCE = "usn_province"
        const val USN_INWORKTIME = "usn_inworktime"
        const val USN_STREET = "usn_street"
        const val USN_FOCUS = "usn_focus"
        const val USN_CATEGORIES = "usn_categories"
        const val USN_DELETED = "usn_deleted"
        const val USN_UID_PARENT = "usn_uid_parent"
        const val USN_READED = "usn_readed"
        const val USN_PERFORMERREADED = "usn_performerreaded"
        const val USN_MESSAGE = "usn_msg"
        const val USN_PERFORMTIME = "usn_performtime"
        /**
         * This is a different string from USN_NOTIFYBIRTHDAY further down, differing by one
         * underscore.
         */
        const val USN_NOTIFY_BIRTHDAY = "usn_notify_birthday"
        const val USN_QUIET = "usn_quiet"
        const val USN_SERIES = "usn_series"
        const val USN_DETAILS = "usn_details"
        const val USN_PLUGIN = "usn_plugin"
        const val USN_COMMUNICATION = "usn_communication"
        const val USN_COMPANY_NAME = "usn_company_name"
        const val USN_EMAIL_PERFORMER = "usn_email_performer"
        const val USN_PLAN = "usn_plan"
        const val USN_PHONE = "usn_phone"
        const val USN_CUSTOMER_ORDER = "usn_customer_order"
        const val USN_CUSTOMER_TERM = "usn_customer_term"
        const val USN_NAME = "usn_name"
        const val USN_UID_PROJECT = "usn_uid_project"
        const val USN_VERSION = "usn_version"
        const val USN_TITLE = "usn_title"
        const val USN_CREATETIME = "usn_createtime"
        const val USN_BIRTHDAY = "usn_birthday"
        const val USN_COMPLETETIME = "usn_completetime"
        const val USN_WORK_STREET = "usn_work_street"
        const val USN_MIDDLENAME = "usn_middlename"
        const val USN_LASTNAME = "usn_lastname"
        const val USN_FAVORITE = "usn_favorite"
        const val USN_WORK_COUNTRY = "usn_work_country"
        const val USN_GROUP = "usn_group"
        const val USN_HOME_STREET = "usn_home_street"
        const val USN_UID_MARKER = "usn_uid_marker"
        const val USN_HOME_COUNTRY = "usn_home_country"
        const val USN_WORK_REGION = "usn_work_region"
        const val USN_HOME_CITY = "usn_home_city"
        const val USN_COUNTRY = "usn_country"
        const val USN_WORK_CITY = "usn_work_city"
        const val USN_BACK_COLOR = "usn_backcolor"
        const val USN_JOB_TITLE = "usn_job_title"
        const val USN_HOME_INDEX = "usn_home_index"
        const val USN_COMMUNICATIONS = "usn_communications"
        const val USN_ISGROUP = "usn_isgroup"
        const val USN_HOME_REGION = "usn_home_region"
        const val USN_FIRSTNAME = "usn_firstname"
        const val USN_LIST_MEMBERS = "usn_list_members"
        const val USN_NOTIFYBIRTHDAY = "usn_notifybirthday"
        const val USN_GENDER = "usn_gender"
        const val USN_STATUS = "usn_status"
        const val USN_CITY = "usn_city"
        const val USN_TIME = "usn_time"
        const val USN_UID_USER_MARKER = "usn_uid_user_marker"
        const val USN_SHOWINNAVIGATOR = "usn_showinnavigator"
        const val USN_TERM = "usn_term"
        const val USN_ORDER = "usn_order"
        const val USN_ORDER_NEW = "usn_order_new"
        const val USN_COLOR = "usn_color"
        /**
         * This holds the same value as USN_COLOR, just as PROJECT_COLOR matches COLOR.
         */
        const val USN_PROJECT_COLOR = "usn_color"
        const val USN_WORK_INDEX = "usn_work_index"
        const val USN_SHOW_NAVIGATOR = "usn_show_navigator"
        /**
         * This holds the same value as USN_BACK_COLOR.
         */
        const val USN_BACKCOLOR = "usn_backcolor"
        const val USN_COLLAPSED = "usn_collapsed"
        /**
         * SHOW, SHOW_NAVIGATOR and SHOW_IN_NAVIGATOR each have their own usn_ key, so they do not
         * share one.
         */
        const val USN_SHOW = "usn_show"
    }
}
