/*
 * Collects the string keys for request parameters and record fields of the JSON network layer,
 * plus a few fixed date bounds. Most entity groups pair a collection key with "_to_remove", "ver_"
 * and "rem_" variants built on the same stem, and many "usn_" keys mirror a capitalised field key
 * further down. All values sit in a companion object, so callers read them as Constants.NAME
 * without an instance. Keys are case-sensitive strings, and it is the value, not the constant's
 * name, that any map or JSON key matches.
 */
package com.renvera.galdera.data_providers.network_json

class Constants {
    /**
     * Members declared const val are compile-time constants inlined at each use site, so an edited
     * value takes effect only in code compiled against it.
     */
    companion object{
        /**
         * Capitalised field key, separate from STR_ORDER, which ClearSessionChanges sends as the
         * parameter name for its order argument.
         */
        const val ORDER = "Order"
        /**
         * Board keys show the usual four-key layout: the plain stem names the collection, and the
         * _to_remove, ver_ and rem_ forms add those affixes to it; projects, emps, tasks, card
         * files, cards, tags and markers repeat this layout.
         */
        const val BOARDS = "boards"
        const val BOARDS_TO_REMOVE = "boards_to_remove"
        const val VERIFY_BOARDS = "ver_boards"
        const val REMOVED_BOARDS = "rem_boards"
        /**
         * The usn_ keys of the board group start here; each is "usn_" plus a lowercase word,
         * matched exactly.
         */
        const val USN_VERSION = "usn_version"
        const val USN_TIME = "usn_time"
        const val USN_DELETED = "usn_deleted"
        const val USN_COLLAPSED = "usn_collapsed"
        const val USN_UID_PARENT = "usn_uid_parent"
        const val USN_ORDER = "usn_order"
        const val USN_TITLE = "usn_title"
        const val USN_COMMENT = "usn_comment"
        const val USN_SHOW_NAVIGATOR = "usn_show_navigator"
        const val USN_BACKCOLOR = "usn_backcolor"
        /**
         * Holds the same string as USN_BACKCOLOR, so both constants yield one key; editing only
         * one of them splits it into two different keys.
         */
        const val USN_BACK_COLOR = "usn_backcolor"
        const val USN_FORE_COLOR = "usn_forecolor"

        /**
         * Project keys use the short stem "prjs" in the collection, ver_ and rem_ values but the
         * full word in PROJECTS_TO_REMOVE, so one project key cannot be derived from another by
         * swapping affixes.
         */
        const val PROJECTS = "prjs"
        const val PROJECTS_TO_REMOVE = "projects_to_remove"
        const val VERIFY_PROJECTS = "ver_prjs"
        const val REMOVED_PROJECTS = "rem_prjs"
        /**
         * Same value as PROJECT_COLOR further down.
         */
        const val COLOR = "Color"
        const val USN_SHOWINNAVIGATOR = "usn_showinnavigator"
        const val USN_QUIET = "usn_quiet"
        const val USN_GROUP = "usn_group"
        const val USN_PLUGIN = "usn_plugin"
        /**
         * Same string as USN_COLOR near the end of the object.
         */
        const val USN_PROJECT_COLOR = "usn_color"
        const val USN_DETAILS = "usn_details"

        const val CATEGORIES = "Categories"
        const val USN_CATEGORIES = "usn_categories"

        const val EVENTS = "events"

        const val EMPS = "emps"
        const val EMPS_TO_REMOVE = "emps_to_remove"
        const val VERIFY_EMPS = "ver_emps"
        const val REMOVED_EMPS = "rem_emps"
        const val USN_ISGROUP = "usn_isgroup"
        const val USN_LIST_MEMBERS = "usn_list_members"
        const val USN_HOME_COUNTRY = "usn_home_country"
        const val USN_HOME_INDEX = "usn_home_index"
        const val USN_HOME_REGION = "usn_home_region"
        const val USN_HOME_STREET = "usn_home_street"
        const val USN_HOME_CITY = "usn_home_city"
        const val USN_WORK_COUNTRY = "usn_work_country"
        const val USN_WORK_INDEX = "usn_work_index"
        const val USN_WORK_REGION = "usn_work_region"
        const val USN_WORK_STREET = "usn_work_street"
        const val USN_WORK_CITY = "usn_work_city"
        const val USN_GENDER = "usn_gender"
        const val USN_BIRTHDAY = "usn_birthday"
        const val USN_PHONE = "usn_phone"
        const val USN_LASTNAME = "usn_lastname"
        const val USN_FIRSTNAME = "usn_firstname"
        const val USN_MIDDLENAME = "usn_middlename"
        const val USN_JOB_TITLE = "usn_job_title"
        const val USN_COMPANY_NAME = "usn_company_name"
        const val USN_STATUS = "usn_status"
        const val USN_NOTIFY_BIRTHDAY = "usn_notify_birthday"
        /**
         * Differs from USN_NOTIFY_BIRTHDAY only by the underscore, so the two never match each
         * other as keys.
         */
        const val USN_NOTIFYBIRTHDAY = "usn_notifybirthday"
        const val REMOVED_USERS_GROUPS = "rem_users_groups"
        const val VERIFY_USERS_GROUPS = "ver_users_groups"
        const val USN_UID_USER_MARKER = "usn_uid_user_marker"

        /**
         * The value spells the stem "fotos" although the constant name says PHOTOS; only the
         * string counts as the key.
         */
        const val REMOVED_EMPS_PHOTOS = "rem_emps_fotos"
        const val VERIFY_EMPS_PHOTOS = "ver_emps_fotos"

        const val TASKS = "tasks"
        const val TASKS_TO_REMOVE = "tasks_to_remove"
        const val VERIFY_TASKS = "ver_tasks"
        const val REMOVED_TASKS = "rem_tasks"
        /**
         * Many task usn_ keys are "usn_" plus the lowercased field key, e.g. COMPLETE_TIME
         * "CompleteTime" gives "usn_completetime". Others break the rule, e.g. USN_ORDER_NEW
         * "usn_order_new" against ORDER_NEW "OrderNew", or USN_CUSTOMER_ORDER against
         * ORDER_CUSTOMER, so look each pair up rather than build it.
         */
        const val USN_COMPLETETIME = "usn_completetime"
        const val USN_PLAN = "usn_plan"
        const val USN_CUSTOMER_ORDER = "usn_customer_order"
        const val USN_CUSTOMER_TERM = "usn_customer_term"
        const val USN_SERIES = "usn_series"
        const val USN_CREATETIME = "usn_createtime"
        const val USN_INWORKTIME = "usn_inworktime"
        const val USN_PERFORMTIME = "usn_performtime"
        const val USN_ORDER_NEW = "usn_order_new"
        const val USN_UID_PROJECT = "usn_uid_project"
        const val USN_IS_CLOSED = "usn_isclosed"
        const val USN_IS_UPPERCASE = "usn_uppercase"
        const val USN_FOCUS = "usn_focus"
        const val USN_PERFORMERREADED = "usn_performerreaded"
        const val USN_FAVORITE = "usn_favorite"
        const val USN_UID_MARKER = "usn_uid_marker"
        const val USN_SHOW = "usn_show"
        const val USN_TERM = "usn_term"
        const val USN_CHECKLIST = "usn_checklist"
        const val USN_COMMUNICATION = "usn_communication"
        const val USN_COMMUNICATIONS = "usn_communications"
        const val USN_EMAIL_PERFORMER = "usn_email_performer"
        const val USN_NAME = "usn_name"
        const val USN_READED = "usn_readed"
        const val USN_SIZE = "usn_size"

        /**
         * The constant name is spelled FIILES while its value is "task_files"; references must use
         * the name as written.
         */
        const val TASK_FIILES = "task_files"
        const val TASK_FIILES_TO_REMOVE = "task_files_to_remove"
        const val VERIFY_TASK_FILES = "ver_task_files"
        const val REMOVED_TASK_FILES = "rem_task_files"

        /**
         * Task messages have collection, ver_ and rem_ keys but no _to_remove key, unlike the file
         * and card groups around them.
         */
        const val TASK_MESSAGES = "task_msgs"
        const val VERIFY_TASK_MESSAGES = "ver_task_msgs"
        const val REMOVED_TASK_MESSAGES = "rem_task_msgs"
        const val USN_MESSAGE = "usn_msg"

        const val CARD_FILES = "card_files"
        const val CARD_FILES_TO_REMOVE = "card_files_to_remove"
        const val VERIFY_CARD_FILES = "ver_card_files"
        const val REMOVED_CARD_FILES = "rem_card_files"

        const val CARD_MSGS = "card_msgs"
        const val CARD_MSGS_TO_REMOVE = "card_msgs_to_remove"
        const val VERIFY_CARD_MSGS = "ver_card_msgs"
        const val REMOVED_CARD_MSGS = "rem_card_msgs"

        const val CARDS = "cards"
        const val CARDS_TO_REMOVE = "cards_to_remove"
        const val VERIFY_CARDS = "ver_cards"
        const val REMOVED_CARDS = "rem_cards"

        /**
         * Notifications have only a collection key and a ver_ key.
         */
        const val NOTIFICATIONS = "notifications"
        const val VERIFY_NOTIFICATIONS = "ver_notifications"
        /**
         * Same string as USN_READED in the task group, so the two constants are interchangeable by
         * value.
         */
        const val NOTIFICATION_USN_READED = "usn_readed"
        const val NOTIFICATION_USN_HIDED = "usn_hided"

        const val TAGS = "tags"
        const val TAGS_TO_REMOVE = "tags_to_remove"
        const val VERIFY_TAGS = "ver_tags"
        const val REMOVED_TAGS = "rem_tags"

        /**
         * Filters have only ver_ and rem_ keys here, with no collection or _to_remove key.
         */
        const val VERIFY_FILTERS = "ver_filters"
        const val REMOVED_FILTERS = "rem_filters"

        const val MARKERS = "markers"
        const val MARKERS_TO_REMOVE = "markers_to_remove"
        const val VERIFY_MARKERS = "ver_markers"
        const val REMOVED_MARKERS = "rem_markers"

        const val VERIFY_FILES = "ver_files"
        const val REMOVED_FILES = "rem_files"
        const val USN_UID_GROUP = "usn_uid_group"

        const val USN = "usn"
        /**
         * "UID" is all capitals here and in UID_PARENT and UID_GROUP, but mixed case in UID_MARKER
         * "UidMarker" and UID_PROJECT "UidProject"; since keys are case-sensitive, each must be
         * used as spelled.
         */
        const val UID = "UID"
        const val UID_PARENT = "UIDParent"
        const val TASK_UID = "TaskUID"

        const val CREATE_TIME = "CreateTime"
        const val PERFORM_TIME = "PerformTime"
        const val COMPLETE_TIME = "CompleteTime"
        const val IN_WORK_TIME = "InWorkTime"
        const val TERM_BEGIN = "TermBegin"
        const val TERM_END = "TermEnd"
        const val TERM_BEGIN_CUSTOMER = "TermBeginCustomer"
        const val TERM_END_CUSTOMER = "TermEndCustomer"
        const val COMMUNICATION = "Communication"
        const val COMMUNICATIONS = "Communications"
        const val EMAILS = "Emails"
        const val EMAIL_CREATOR = "EmailCreator"
        const val EMAIL_PERFORMER = "EmailPerformer"
        const val EMAIL_CUSTOMER = "EmailCustomer"
        const val PLAN = "Plan"
        const val STATUS = "Status"
        const val SERIES_TYPE = "SeriesType"
        const val SERIES_WEEK_COUNT = "SeriesWeekCount"
        const val SERIES_WEEK_MON = "SeriesWeekMon"
        const val SERIES_WEEK_TUE = "SeriesWeekTue"
        const val SERIES_WEEK_WED = "SeriesWeekWed"
        const val SERIES_WEEK_THU = "SeriesWeekThu"
        const val SERIES_WEEK_FRI = "SeriesWeekFri"
        const val SERIES_WEEK_SAT = "SeriesWeekSat"
        const val SERIES_WEEK_SUN = "SeriesWeekSun"
        const val SERIES_MONTH_TYPE = "SeriesMonthType"
        const val SERIES_MONTH_COUNT = "SeriesMonthCount"
        const val SERIES_MONTH_WEEK_TYPE = "SeriesMonthWeekType"
        const val SERIES_MONTH_DAY = "SeriesMonthDay"
        const val SERIES_MONTH_DAY_OF_WEEK = "SeriesMonthDayOfWeek"
        const val SERIES_YEAR_TYPE = "SeriesYearType"
        const val SERIES_YEAR_MONTH = "SeriesYearMonth"
        const val SERIES_YEAR_MONTH_DAY = "SeriesYearMonthDay"
        const val SERIES_YEAR_WEEK_TYPE = "SeriesYearWeekType"
        const val SERIES_YEAR_DAY_OF_WEEK = "SeriesYearDayOfWeek"
        const val SERIES_AFTER_TYPE = "SeriesAfterType"
        const val SERIES_AFTER_COUNT = "SeriesAfterCount"
        const val SERIES_END = "SeriesEnd"
        const val DETAILS = "Details"
        const val FOCUS = "Focus"
        const val PERFORMER_READED = "PerformerReaded"
        const val READED = "Readed"
        const val FAVORITE = "Favorite"
        const val IS_CLOSED = "IsClosed"
        const val UPPERCASE = "Uppercase"
        const val SHOW = "Show"
        const val CHECK_LIST = "CheckList"
        const val ORDER_NEW = "OrderNew"

        const val COMMENT = "Comment"
        const val MESSAGE = "Msg"

        const val NAME = "Name"

        const val UID_MARKER = "UidMarker"
        const val UID_PROJECT = "UidProject"
        const val UID_USER_MARKER = "UidUserMarker"

        const val DELETED = "Deleted"
        const val TIME = "Time"
        const val FILE_UID = "FileUID"
        const val FILE_NAME = "FileName"
        const val FILE_SIZE = "FileSize"

        const val FILE_VERSION = "FileVersion"

        const val COMPANY_NAME = "CompanyName"
        const val BIRTHDAY = "Birthday"
        const val SHOW_IN_NAVIGATOR = "ShowInNavigator"
        const val JOB_TITLE = "JobTitle"
        const val HOME_COUNTRY = "HomeCountry"
        const val HOME_INDEX = "HomeIndex"
        const val HOME_REGION = "HomeRegion"
        const val HOME_STREET = "HomeStreet"
        const val HOME_CITY = "HomeCity"
        const val UID_GROUP = "UIDGroup"
        const val WORK_COUNTRY = "WorkCountry"
        const val WORK_INDEX = "WorkIndex"
        const val WORK_REGION = "WorkRegion"
        const val WORK_STREET = "WorkStreet"
        const val WORK_CITY = "WorkCity"
        const val GENDER = "Gender"
        const val LOGIN = "Login"
        const val PHONE = "Phone"
        const val LAST_NAME = "LastName"
        const val FIRST_NAME = "FirstName"
        const val MIDDLE_NAME = "MiddleName"
        const val IS_GROUP = "IsGroup"
        const val LIST_MEMBERS = "ListMembers"
        const val NOTIFY_BIRTHDAY = "NotifyBirthday"

        const val TITLE = "Title"
        const val DATE_CREATE = "DateCreate"
        const val DATE_MODIFY = "DateModify"
        const val CREATOR = "Creator"
        const val QUIET = "Quiet"
        const val ORDER_CUSTOMER = "OrderCustomer"
        const val PLUGIN = "Plugin"
        /**
         * BEGIN_TERM_DATE_STR and BEGIN_TERM_LONG carry the same digits, one as text and one as a
         * Long, and BEGIN_TERM_DATE holds a date-time text beside them; nothing derives one from
         * another, so all three must be edited together.
         */
        const val BEGIN_TERM_DATE_STR = "-2208988800000"
        const val BEGIN_TERM_DATE = "01.01.1900 00:00:00"

        /**
         * The value lies outside Int range and is negative, so it only fits a Long and sorts below
         * zero in any signed comparison.
         */
        const val BEGIN_TERM_LONG: Long = -2208988800000

        /**
         * The end bound follows the same three-constant pattern as the begin bound; its digits
         * also exceed Int range, hence the Long in END_TERM_LONG.
         */
        const val END_TERM_DATE_STR = "221845478399000"
        const val END_TERM_DATE = "01.01.9000 23:59:59"

        const val END_TERM_LONG: Long = 221845478399000

        /**
         * Plain address keys, each with a matching usn_ key right after, e.g. POSTAL_CODE
         * "PostalCode" and USN_POSTALCODE "usn_postalcode".
         */
        const val CITY = "City"
        const val POSTAL_CODE = "PostalCode"
        const val STREET = "Street"
        const val PROVINCE = "Province"
        const val COUNTRY = "Country"

        const val USN_CITY = "usn_city"
        const val USN_POSTALCODE = "usn_postalcode"
        const val USN_STREET = "usn_street"
        const val USN_PROVINCE = "usn_province"
        const val USN_COUNTRY = "usn_country"

        const val PROJECT_COLOR = "Color"

        const val COLLAPSED = "Collapsed"

        const val USN_COLOR = "usn_color"
        const val SHOW_NAVIGATOR = "ShowNavigator"
        /**
         * BACKCOLOR "BackColor" and BACK_COLOR "Backcolor" differ only in the case of one letter,
         * so they are two distinct keys, unlike USN_BACKCOLOR and USN_BACK_COLOR, which share one
         * value.
         */
        const val BACKCOLOR = "BackColor"
        const val BACK_COLOR = "Backcolor"
        const val FORE_COLOR = "Forecolor"

        /**
         * Notification field keys; NOTIFICATION_READED holds the same "Readed" as READED above.
         */
        const val NOTIFICATION_TEXT = "Text"
        const val NOTIFICATION_ACTION = "Action"
        const val NOTIFICATION_IMAGE = "Image"
        const val NOTIFICATION_LINK = "Link"
        const val NOTIFICATION_READED = "Readed"
        const val NOTIFICATION_HIDED = "Hided"

        /**
         * The word order differs from UID_GROUP "UIDGroup", so the two are separate keys.
         */
        const val GROUP_UID = "GroupUID"
        const val GROUP = "Group"

        /**
         * Request name keys; GET_PRODUCTIVITY holds "GetUserStat", a value unrelated to its
         * constant name, and the string, not the name, is what reaches any request that uses it.
         */
        const val CLEAR_SESSION_CHANGES= "clear_session_changes"
        /**
         * ClearSessionChanges uses STR_ORDER and STR_UID_SESSION as the two parameter names of its
         * request, so editing these values changes that request's keys.
         */
        const val STR_ORDER = "str_order"
        const val STR_UID_SESSION = "str_uid_session"
        const val GET_PRODUCTIVITY= "GetUserStat"


        /**
         * Lowercase login keys; CreateSession writes "name" and "password" as literals instead of
         * these constants, so editing them here leaves that request unchanged.
         */
        const val NAME_S = "name"
        const val LOGIN_S = "login"
        const val PASSWORD = "password"


    }
}
