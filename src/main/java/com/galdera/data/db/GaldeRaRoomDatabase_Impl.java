/*
 * Defines the app's local SQLite schema through Room and hands out one data-access object per DAO
 * type. createOpenHelper wraps a RoomOpenHelper delegate around the file. That delegate creates
 * every table plus room_master_table, drops them for destructive recreation, switches on foreign
 * keys when a connection opens and checks each live table against an expected TableInfo, stopping
 * at the first mismatch. createInvalidationTracker watches the same table names so DAO queries can
 * be observed, and clearAllTables empties them all in one transaction. Each DAO accessor builds
 * its implementation lazily under the database monitor and caches it in a volatile field that all
 * later callers share.
 */
package com.galdera.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galdera.data.dao.BoardsDao;
import com.galdera.data.dao.BoardsDao_Impl;
import com.galdera.data.dao.CalendarDataDao;
import com.galdera.data.dao.CalendarDataDao_Impl;
import com.galdera.data.dao.CardDao;
import com.galdera.data.dao.CardDao_Impl;
import com.galdera.data.dao.CardFileDao;
import com.galdera.data.dao.CardFileDao_Impl;
import com.galdera.data.dao.CardMsgDao;
import com.galdera.data.dao.CardMsgDao_Impl;
import com.galdera.data.dao.CategoryDao;
import com.galdera.data.dao.CategoryDao_Impl;
import com.galdera.data.dao.CompletedTaskDao;
import com.galdera.data.dao.CompletedTaskDao_Impl;
import com.galdera.data.dao.DeleteUidDao;
import com.galdera.data.dao.DeleteUidDao_Impl;
import com.galdera.data.dao.DeletedTaskDao;
import com.galdera.data.dao.DeletedTaskDao_Impl;
import com.galdera.data.dao.EmpDao;
import com.galdera.data.dao.EmpDao_Impl;
import com.galdera.data.dao.EmployeeDao;
import com.galdera.data.dao.EmployeeDao_Impl;
import com.galdera.data.dao.FilterNumberTaskDao;
import com.galdera.data.dao.FilterNumberTaskDao_Impl;
import com.galdera.data.dao.ItemCountDao;
import com.galdera.data.dao.ItemCountDao_Impl;
import com.galdera.data.dao.LNotificationsDao;
import com.galdera.data.dao.LNotificationsDao_Impl;
import com.galdera.data.dao.LTaskDao;
import com.galdera.data.dao.LTaskDao_Impl;
import com.galdera.data.dao.LTaskPagingDao;
import com.galdera.data.dao.LTaskPagingDao_Impl;
import com.galdera.data.dao.MarkerDao;
import com.galdera.data.dao.MarkerDao_Impl;
import com.galdera.data.dao.ProjectDao;
import com.galdera.data.dao.ProjectDao_Impl;
import com.galdera.data.dao.SetBlockingDao;
import com.galdera.data.dao.SetBlockingDao_Impl;
import com.galdera.data.dao.StagesDao;
import com.galdera.data.dao.StagesDao_Impl;
import com.galdera.data.dao.TaskCategoryDao;
import com.galdera.data.dao.TaskCategoryDao_Impl;
import com.galdera.data.dao.TaskCountDao;
import com.galdera.data.dao.TaskCountDao_Impl;
import com.galdera.data.dao.TaskDao;
import com.galdera.data.dao.TaskDao_Impl;
import com.galdera.data.dao.TaskFilesDao;
import com.galdera.data.dao.TaskFilesDao_Impl;
import com.galdera.data.dao.TaskMessageDao;
import com.galdera.data.dao.TaskMessageDao_Impl;
import com.galdera.data.dao.TaskNotifyDao;
import com.galdera.data.dao.TaskNotifyDao_Impl;
import com.galdera.data.dao.TaskSelectionDao;
import com.galdera.data.dao.TaskSelectionDao_Impl;
import com.galdera.data.dao.UidToDeleteDao;
import com.galdera.data.dao.UidToDeleteDao_Impl;
import com.galdera.data.dao.VerticalDepthTaskDao;
import com.galdera.data.dao.VerticalDepthTaskDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database shared by Room's open machinery and every DAO implementation. The helper built
 * in createOpenHelper owns the connection that onOpen stores in mDatabase. Each DAO implementation
 * is constructed with this instance. Warnings about unchecked and deprecated calls are suppressed
 * for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GaldeRaRoomDatabase_Impl extends GaldeRaRoomDatabase {
  // Cache for taskCountDao(). It is null until that accessor's first call and then keeps the same
  // instance for the life of this database object. It is volatile so the accessor's unlocked read
  // sees a fully constructed object.
  private volatile TaskCountDao _taskCountDao;

  // Cache for itemCountDao(). It is written at most once, inside the synchronized block of that
  // accessor, and read without locking afterwards.
  private volatile ItemCountDao _itemCountDao;

  // Cache for employeeDao(). It stays null until first use, then holds the single EmployeeDao_Impl
  // built with this database.
  private volatile EmployeeDao _employeeDao;

  // Cache for categoryDao(). It is set lazily under the database monitor.
  private volatile CategoryDao _categoryDao;

  // Cache for deletedTaskDao(). It is filled on the first call and reused by every later one.
  private volatile DeletedTaskDao _deletedTaskDao;

  // Cache for filterNumberTaskDao(). It is volatile for the same unlocked fast-path read as the
  // other DAO caches.
  private volatile FilterNumberTaskDao _filterNumberTaskDao;

  // Cache for lTaskDao(). It is null until that accessor first runs.
  private volatile LTaskDao _lTaskDao;

  // Cache for lTaskPagingDao(). It holds one implementation per database object once created.
  private volatile LTaskPagingDao _lTaskPagingDao;

  // Cache for empDao(). It is set once under the lock on this database.
  private volatile EmpDao _empDao;

  // Cache for taskDao(). It is written inside synchronized(this) and read freely afterwards.
  private volatile TaskDao _taskDao;

  // Cache for taskCategoryDao(). It is null until first requested.
  private volatile TaskCategoryDao _taskCategoryDao;

  // Cache for lNotificationsDao(). It is lazily filled and never reset by any code shown here,
  // clearAllTables included.
  private volatile LNotificationsDao _lNotificationsDao;

  // Cache for taskMessageDao(). It is created on demand and shared by all callers.
  private volatile TaskMessageDao _taskMessageDao;

  // Cache for markerDao(). It is set once under the database monitor.
  private volatile MarkerDao _markerDao;

  // Cache for taskFilesDao(). It stays null until first use.
  private volatile TaskFilesDao _taskFilesDao;

  // Cache for projectDao(). It is volatile so a reference published under the lock is seen by
  // unlocked readers.
  private volatile ProjectDao _projectDao;

  // Cache for boardsDao(). It is filled on the first call to that accessor.
  private volatile BoardsDao _boardsDao;

  // Cache for uidToDeleteDao(). It holds a single instance for this database object.
  private volatile UidToDeleteDao _uidToDeleteDao;

  // Cache for stagesDao(). It is set lazily, once.
  private volatile StagesDao _stagesDao;

  // Cache for cardDao(). It is created under synchronized(this) on first demand.
  private volatile CardDao _cardDao;

  // Cache for cardFileDao(). It is null until requested.
  private volatile CardFileDao _cardFileDao;

  // Cache for cardMsgDao(). It is filled once and reused.
  private volatile CardMsgDao _cardMsgDao;

  // Cache for taskNotifyDao(). It is created on first use.
  private volatile TaskNotifyDao _taskNotifyDao;

  // Cache for verticalDepthTaskDao(). It is set once under the lock.
  private volatile VerticalDepthTaskDao _verticalDepthTaskDao;

  // Cache for taskSelectionDao(). It is lazily created and shared.
  private volatile TaskSelectionDao _taskSelectionDao;

  // Cache for deleteUidDao(). It is null until the first accessor call.
  private volatile DeleteUidDao _deleteUidDao;

  // Cache for completedTaskDao(). It is written once, then only read.
  private volatile CompletedTaskDao _completedTaskDao;

  // Cache for calendarDataDao(). It is created on demand under the database monitor.
  private volatile CalendarDataDao _calendarDataDao;

  // Cache for setBlockingDao(). It is the last of the lazily built DAO caches and follows the same
  // single-creation rule.
  private volatile SetBlockingDao _setBlockingDao;

  // Called by Room with the builder's DatabaseConfiguration, it returns the SQLite helper whose
  // callback is a RoomOpenHelper around the anonymous delegate. Creation, upgrade, opening and
  // schema checks therefore all pass through the delegate methods below. The configuration
  // supplies the context, the file name and the helper factory. With the platform helper, a null
  // name gives an in-memory database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to the delegate is the schema version. RoomOpenHelper compares it with the
    // file's stored version to choose between creating, migrating or recreating the tables. The
    // first string after the delegate is the identity hash and must equal the value
    // createAllTables writes into room_master_table. The second is the legacy hash RoomOpenHelper
    // also accepts when checking an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1309251058) {
      // Runs for a brand-new file and again after dropAllTables during destructive recreation.
      // Every statement uses IF NOT EXISTS, so a table already present with a different shape is
      // left untouched here. Only onValidateSchema would then report the difference.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT. An insert with a null _id therefore gets one
        // more than the largest id this table has ever held, and ids freed by deletes are not
        // reused. date and both counts are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `total_tasks` INTEGER, `uncompleted_tasks` INTEGER)");
        // Keyed by the text UID, the only NOT NULL column. Most value columns sit beside an mUsn*
        // INTEGER, and all of those are nullable. Column names must stay exactly as written,
        // because onValidateSchema compares them literally.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`__usn_entity` INTEGER, `UID` TEXT NOT NULL, `UIDParent` TEXT, `mUsnParent` INTEGER, `Collapsed` INTEGER, `mUsnCollapsed` INTEGER, `Order` INTEGER, `mUsnOrder` INTEGER, `Name` TEXT, `mUsnName` INTEGER, `mComment` TEXT, `mUsnComment` INTEGER, `mFavorite` INTEGER, `mUsnFavorite` INTEGER, `mGroup` INTEGER, `mUsnGroup` INTEGER, `mShow` INTEGER, `mUsnShow` INTEGER, `mCreator` TEXT, `mColor` TEXT, `mUsnColor` INTEGER, PRIMARY KEY(`UID`))");
        // _id is a NOT NULL INTEGER PRIMARY KEY without AUTOINCREMENT, so the rowid is the
        // caller's value. Inserting an _id that already exists fails on the key unless the
        // statement uses a conflict clause. uid, parentcompleted and taskcompleted are also
        // mandatory.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompletedTask` (`_id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `parentcompleted` INTEGER NOT NULL, `taskcompleted` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // The key mId is declared BLOB NOT NULL. Because it is not an INTEGER rowid alias, SQLite
        // keeps a separate rowid and enforces uniqueness of mId through an automatic index.
        // mDeleteDate may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deleted_tasks` (`mId` BLOB NOT NULL, `mDeleteDate` INTEGER, PRIMARY KEY(`mId`))");
        // AUTOINCREMENT rowid with nullable uid and lionname. There is no unique constraint, so
        // the same uid can appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeleteUid` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `lionname` TEXT)");
        // Wide row keyed by an AUTOINCREMENT _id; Uid has no unique constraint. __usn_entity and
        // every __usn_field_* column are NOT NULL with no DEFAULT, so an INSERT that omits any of
        // them fails. SendEntity and __usn_foto may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emps` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `Uid` TEXT, `Login` TEXT, `Orders` INTEGER, `FirstName` TEXT, `MiddleName` TEXT, `LastName` TEXT, `Details` TEXT, `Country` TEXT, `Province` TEXT, `PostalCode` TEXT, `City` TEXT, `Street` TEXT, `Communication` TEXT, `Gender` INTEGER, `GroupUID` TEXT, `Birthday` INTEGER, `Title` TEXT, `Comment` TEXT, `NotifyBirthday` INTEGER, `Favorite` INTEGER, `ShowInNavigator` INTEGER, `__usn_entity` INTEGER NOT NULL, `__usn_field_firstname` INTEGER NOT NULL, `__usn_field_lastname` INTEGER NOT NULL, `__usn_field_middlename` INTEGER NOT NULL, `__usn_field_details` INTEGER NOT NULL, `__usn_field_gender` INTEGER NOT NULL, `__usn_field_country` INTEGER NOT NULL, `__usn_field_province` INTEGER NOT NULL, `__usn_field_postalcode` INTEGER NOT NULL, `__usn_field_city` INTEGER NOT NULL, `__usn_field_street` INTEGER NOT NULL, `__usn_field_uid_group` INTEGER NOT NULL, `__usn_field_birthday` INTEGER NOT NULL, `__usn_field_communication` INTEGER NOT NULL, `__usn_field_order` INTEGER NOT NULL, `__usn_field_title` INTEGER NOT NULL, `__usn_field_comment` INTEGER NOT NULL, `__usn_field_notifybirthday` INTEGER NOT NULL, `__usn_field_favorite` INTEGER NOT NULL, `__usn_field_showinnavigator` INTEGER NOT NULL, `SendEntity` INTEGER, `__usn_foto` INTEGER, `Phone` TEXT, `__usn_field_phone` INTEGER NOT NULL)");
        // Small table with an AUTOINCREMENT _id and nullable name and email text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employees` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `email` TEXT)");
        // Its key column is named mId rather than _id and is still AUTOINCREMENT. TaskMode and the
        // four Task* counters are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_number_task` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT, `TaskMode` INTEGER, `name` TEXT, `TaskALL` INTEGER, `TaskNotDone` INTEGER, `TaskNotReadForAll` INTEGER, `TaskNotReadForNotDone` INTEGER)");
        // The table name NotificationsTotalLink is what SQL, validation and the invalidation
        // tracker list must use. The three ___usn columns start with three underscores, unlike the
        // two used elsewhere in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationsTotalLink` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `title` TEXT, `text` TEXT, `link` TEXT, `image` TEXT, `readed` INTEGER, `date_create` INTEGER, `Hided` INTEGER, `Action` TEXT, `___usn` INTEGER, `___usn_readed` INTEGER, `___usn_hided` INTEGER)");
        // The widest table, keyed by an AUTOINCREMENT _id. uid is nullable but covered by the
        // unique index created next; ordernew is its only REAL column, and emails and checklist
        // are TEXT. SQLite treats NULLs as distinct in a UNIQUE index, so several rows with a null
        // uid can coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LionTask` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `orders` INTEGER, `uid` TEXT, `uidparent` TEXT, `collapsed` INTEGER, `name` TEXT, `comment` TEXT, `status` INTEGER, `termbegin` INTEGER, `termend` INTEGER, `emailperformer` TEXT, `uidproject` TEXT, `uidmarker` TEXT, `readed` INTEGER, `ordercustomer` INTEGER, `termbegincustomer` INTEGER, `termendcustomer` INTEGER, `emailcustomer` TEXT, `categories` TEXT, `createtime` INTEGER, `performtime` INTEGER, `completetime` INTEGER, `seriestype` INTEGER, `seriesaftertype` INTEGER, `seriesaftercount` INTEGER, `seriesweekcount` INTEGER, `seriesweekmon` INTEGER, `seriesweektue` INTEGER, `seriesweekwed` INTEGER, `seriesweekthu` INTEGER, `seriesweekfri` INTEGER, `seriesweeksat` INTEGER, `seriesweeksun` INTEGER, `seriesmonthtype` INTEGER, `seriesmonthcount` INTEGER, `seriesmonthday` INTEGER, `seriesmonthweektype` INTEGER, `seriesmonthdayofweek` INTEGER, `seriesyeartype` INTEGER, `seriesyearmonth` INTEGER, `seriesyearmonthday` INTEGER, `seriesyearweektype` INTEGER, `seriesyeardayofweek` INTEGER, `seriesend` INTEGER, `__usn_entity` INTEGER, `__usn_field_uid_parent` INTEGER, `__usn_field_email_performer` INTEGER, `__usn_field_name` INTEGER, `__usn_field_comment` INTEGER, `__usn_field_status` INTEGER, `__usn_field_order` INTEGER, `__usn_field_uid_project` INTEGER, `__usn_field_uid_marker` INTEGER, `__usn_field_term` INTEGER, `__usn_field_readed` INTEGER, `__usn_field_collapsed` INTEGER, `__usn_field_customer_order` INTEGER, `__usn_field_customer_term` INTEGER, `__usn_field_categories` INTEGER, `__usn_field_createtime` INTEGER, `__usn_field_performtime` INTEGER, `__usn_field_completetime` INTEGER, `__usn_field_series` INTEGER, `performerreaded` INTEGER, `__usn_field_performerreaded` INTEGER, `ordernew` REAL, `__usn_field_order_new` INTEGER, `userorder` INTEGER, `markerorder` INTEGER, `isuseterm` INTEGER, `isusetermcustomer` INTEGER, `time` INTEGER, `plan` INTEGER, `inworktime` INTEGER, `__usn_field_time` INTEGER, `__usn_field_plan` INTEGER, `__usn_field_inworktime` INTEGER, `focus` INTEGER, `__usn_field_focus` INTEGER, `emails` TEXT, `__usn_field_list_members` INTEGER, `checklist` TEXT, `__usn_field_checklist` INTEGER)");
        // A second row with an existing uid fails with a constraint error unless the statement
        // uses a conflict clause. With REPLACE, SQLite deletes the older row before inserting the
        // new one. The index name must match the one expected in onValidateSchema.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LionTask_uid` ON `LionTask` (`uid`)");
        // Plain index that serves lookups by uidparent. Renaming or removing it makes validation
        // fail, because the expected index set for LionTask contains it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LionTask_uidparent` ON `LionTask` (`uidparent`)");
        // Keyed by UID TEXT NOT NULL, which is not a rowid alias, so uniqueness comes from an
        // automatic index. Orders, Name, Uppercase, Forecolor and Backcolor each have a matching
        // __usn_field_* INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `markers` (`UID` TEXT NOT NULL, `__usn_entity` INTEGER, `Orders` INTEGER, `__usn_field_order` INTEGER, `Name` TEXT, `__usn_field_name` INTEGER, `Uppercase` INTEGER, `__usn_field_uppercase` INTEGER, `Forecolor` TEXT, `__usn_field_forecolor` INTEGER, `Backcolor` TEXT, `__usn_field_backcolor` INTEGER, `EmailCreator` TEXT, PRIMARY KEY(`UID`))");
        // Keyed the same way as category, with added mClosed, Quiet, Emails and Color columns and
        // their usn partners. Names such as mFaforite must stay exactly as spelled, since
        // validation matches names character for character.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`__usn_entity` INTEGER, `UID` TEXT NOT NULL, `EmailCreator` TEXT, `UIDParent` TEXT, `mUsnParent` INTEGER, `Collapsed` INTEGER, `mUsnCollapsed` INTEGER, `Order` INTEGER, `mUsnOrder` INTEGER, `Name` TEXT, `mUsnName` INTEGER, `mComment` TEXT, `mUsnComment` INTEGER, `mFaforite` INTEGER, `mUsnFavorite` INTEGER, `mGroup` INTEGER, `mUsnGroup` INTEGER, `Show` INTEGER, `mUsnShow` INTEGER, `mClosed` INTEGER, `mUsnClosed` INTEGER, `Quiet` INTEGER, `__usn_field_quiet` INTEGER, `Emails` TEXT, `mUsnSharedUsers` INTEGER, `Color` TEXT, `__usn_field_color` INTEGER, PRIMARY KEY(`UID`))");
        // _id is an INTEGER PRIMARY KEY without AUTOINCREMENT or NOT NULL. An insert with a null
        // _id gets the current largest rowid plus one, so ids freed by deletes may come back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SetBlocking` (`_id` INTEGER, `blocking` INTEGER, PRIMARY KEY(`_id`))");
        // Link rows pairing a TEXT CategoryUID with a BLOB TaskUID. There is no foreign key or
        // unique constraint, so duplicate pairs are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_category` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT, `CategoryUID` TEXT, `TaskUID` BLOB)");
        // Keyed by an AUTOINCREMENT _id. UID is NOT NULL but not unique. UIDParent and UidMarker
        // are declared BLOB while UidProject is TEXT, and lft and rgt are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `UID` TEXT NOT NULL, `UIDParent` BLOB, `Orders` INTEGER, `Collapsed` INTEGER, `Name` TEXT, `Comment` TEXT, `Status` INTEGER, `TermBegin` INTEGER, `EmailPerformer` TEXT, `UidProject` TEXT, `UidMarker` BLOB, `Readed` INTEGER, `OrderCustomer` INTEGER, `TermBeginCustomer` INTEGER, `TermEndCustomer` INTEGER, `EmailCustomer` TEXT, `Categories` TEXT, `__usn_entity` INTEGER, `__usn_field_uid_parent` INTEGER, `__usn_field_email_performer` INTEGER, `__usn_field_name` INTEGER, `__usn_field_comment` INTEGER, `__usn_field_status` INTEGER, `__usn_field_order` INTEGER, `__usn_field_uid_project` INTEGER, `__usn_field_uid_marker` INTEGER, `__usn_field_term` INTEGER, `__usn_field_readed` INTEGER, `__usn_field_collapsed` INTEGER, `__usn_field_customer_order` INTEGER, `__usn_field_customer_term` INTEGER, `__usn_field_categories` INTEGER, `field_subtasks_size` INTEGER, `field_subtasks_size_not_read` INTEGER, `field_subtasks_size_not_made` INTEGER, `field_subtasks_size_not_made_and_not_read` INTEGER, `lft` INTEGER, `rgt` INTEGER, `CreateTime` INTEGER, `CompleteTime` INTEGER, `SeriesType` INTEGER, `SeriesAfterType` INTEGER, `SeriesAfterCount` INTEGER, `SeriesWeekCount` INTEGER, `SeriesWeekMon` INTEGER, `SeriesWeekTue` INTEGER, `SeriesWeekWed` INTEGER, `SeriesWeekThu` INTEGER, `SeriesWeekFri` INTEGER, `SeriesWeekSat` INTEGER, `SeriesWeekSun` INTEGER, `SeriesMonthType` INTEGER, `SeriesMonthCount` INTEGER, `SeriesMonthDay` INTEGER, `SeriesMonthWeekType` INTEGER, `SeriesMonthDayOfWeek` INTEGER, `SeriesYearType` INTEGER, `SeriesYearMonth` INTEGER, `SeriesYearMonthDay` INTEGER, `SeriesYearWeekType` INTEGER, `SeriesYearDayOfWeek` INTEGER, `SeriesEnd` INTEGER, `__usn_field_createtime` INTEGER, `__usn_field_performtime` INTEGER, `__usn_field_completetime` INTEGER, `__usn_field_series` INTEGER, `EmpOrders` INTEGER)");
        // FileExist, DeleteObject, WeakLink and SendFile are NOT NULL without defaults, so every
        // insert must supply all four. All other columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task_files` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `Uid` TEXT, `TaskUID` TEXT, `FileUID` TEXT, `EmailCreator` TEXT, `Orders` INTEGER, `FileName` TEXT, `FileSize` INTEGER, `FileVersion` INTEGER, `__usn_entity` INTEGER, `__usn_field_order` INTEGER, `__usn_field_name` INTEGER, `__usn_field_size` INTEGER, `__usn_field_version` INTEGER, `FileExist` INTEGER NOT NULL, `DeleteObject` INTEGER NOT NULL, `WeakLink` INTEGER NOT NULL, `SendFile` INTEGER NOT NULL)");
        // Keyed by a text UID. TaskUID is a plain TEXT column with no foreign key, so a message
        // row can name a task UID that has no local row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taskmessage` (`UID` TEXT NOT NULL, `__usn_entity` INTEGER, `mCreator` TEXT, `mMessage` TEXT, `mUsnMessage` INTEGER, `mIsDeleted` INTEGER, `mUsnIsDeleted` INTEGER, `TaskUID` TEXT, `DateCreate` INTEGER, `DateModify` INTEGER, PRIMARY KEY(`UID`))");
        // Two-column table whose _id is a rowid alias without AUTOINCREMENT. time is a nullable
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskNotify` (`_id` INTEGER, `time` INTEGER, PRIMARY KEY(`_id`))");
        // AUTOINCREMENT queue-style table holding a uid and a server_class text per row. Neither
        // column is constrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uid_to_delete` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `server_class` TEXT)");
        // vertical and depth are NOT NULL and have no defaults, so inserts must provide both.
        // parentid is optional text, and _id is a rowid alias without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VerticalDepthTask` (`_id` INTEGER, `vertical` INTEGER NOT NULL, `depth` INTEGER NOT NULL, `parentid` TEXT, PRIMARY KEY(`_id`))");
        // Keyed by a text UID. This is the table that Stages.boardUid references through the
        // schema's only foreign key. OrderNew is REAL, and Admins, Writes and Reads are TEXT
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Board` (`UID` TEXT NOT NULL, `UIDParent` TEXT, `EmailCreator` TEXT, `Name` TEXT, `Comment` TEXT, `OrderNew` REAL, `Collapsed` INTEGER, `Admins` TEXT, `Writes` TEXT, `Reads` TEXT, `usn` INTEGER, `usn_name` INTEGER, `usn_comment` INTEGER, `usn_uid_parent` INTEGER, `usn_order` INTEGER, `usn_collapsed` INTEGER, `usn_admins` INTEGER, `usn_reads` INTEGER, `usn_writes` INTEGER, `Color` TEXT, `usn_color` INTEGER, `usn_stages` INTEGER, `PublicLinkStatus` INTEGER, `ShowDate` TEXT, `Favorite` INTEGER, `usn_publiclinkstatus` INTEGER, `usn_showdate` TEXT, `usn_favorite` INTEGER, PRIMARY KEY(`UID`))");
        // Board and Stage here are ordinary TEXT columns with no foreign key. Deleting a Board or
        // Stages row therefore leaves Card rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`UID` TEXT NOT NULL, `Board` TEXT, `Client` TEXT, `Stage` TEXT, `Contact` TEXT, `CoverFile` TEXT, `Name` TEXT, `User` TEXT, `Comment` TEXT, `Plugin` TEXT, `PluginUser` TEXT, `DateCreate` INTEGER, `DateMove` INTEGER, `DateCard` INTEGER, `OrderNew` REAL, `Cost` INTEGER, `Status` INTEGER, `CoverSizeX` INTEGER, `CoverSizeY` INTEGER, `CoverColor` TEXT, `usn` INTEGER, `usn_name` INTEGER, `usn_user` INTEGER, `usn_comment` INTEGER, `usn_order` INTEGER, `usn_board` INTEGER, `usn_stage` INTEGER, `usn_cost` INTEGER, `usn_contact` INTEGER, `usn_datemove` INTEGER, `usn_cover` INTEGER, `usn_status` INTEGER, `usn_plugin` INTEGER, `usn_pluginuser` INTEGER, `usn_client` INTEGER, `usn_datecard` INTEGER, PRIMARY KEY(`UID`))");
        // Keyed by a text UID. Unlike task_files, the FileExist, DeleteObject and SendFile flags
        // here are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardFile` (`UID` TEXT NOT NULL, `CardUID` TEXT, `FileUID` TEXT, `EmailCreator` TEXT, `CreateTime` INTEGER, `Order` INTEGER, `FileName` TEXT, `FileSize` INTEGER, `FileVersion` INTEGER, `usn` INTEGER, `usn_order` INTEGER, `usn_name` INTEGER, `usn_size` INTEGER, `usn_version` INTEGER, `FileExist` INTEGER, `DeleteObject` INTEGER, `SendFile` INTEGER, PRIMARY KEY(`UID`))");
        // Keyed by a text UID. CardUID and QuoteUID are unconstrained TEXT references, and Deleted
        // is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CardMsg` (`UID` TEXT NOT NULL, `CardUID` TEXT, `QuoteUID` TEXT, `EmailCreator` TEXT, `Msg` TEXT, `DateCreate` INTEGER, `DateModify` INTEGER, `Deleted` INTEGER, `usn` INTEGER, `usn_msg` INTEGER, `usn_deleted` INTEGER, PRIMARY KEY(`UID`))");
        // Holds the schema's only foreign key. boardUid is NOT NULL and, once onOpen turns foreign
        // keys on, must match an existing Board.UID, or the insert fails. With NO ACTION on update
        // and delete, changing or deleting a referenced Board row fails at the end of the
        // statement rather than cascading, unless checks are deferred as in clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Stages` (`UID` TEXT NOT NULL, `Name` TEXT, `Color` TEXT, `boardUid` TEXT NOT NULL, PRIMARY KEY(`UID`), FOREIGN KEY(`boardUid`) REFERENCES `Board`(`UID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Room's bookkeeping table. It is not dropped by dropAllTables, emptied by clearAllTables
        // or watched by the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in a single row with a fixed id, and INSERT OR REPLACE
        // overwrites it rather than adding a second row. The value equals the first hash passed to
        // RoomOpenHelper. On later opens Room reads it back and refuses the file when it differs,
        // so any schema change must update both together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c4f096831f42c332db7458536d4eb6b')");
      }

      // Used when Room recreates the database destructively. It drops every entity table, leaves
      // room_master_table, and then notifies each registered callback through
      // onDestructiveMigration. RoomOpenHelper follows it with createAllTables, so the DROP list
      // and the CREATE list must name the same tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when a file lacks one of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `calendar_data`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `CompletedTask`");
        _db.execSQL("DROP TABLE IF EXISTS `deleted_tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `DeleteUid`");
        _db.execSQL("DROP TABLE IF EXISTS `emps`");
        _db.execSQL("DROP TABLE IF EXISTS `employees`");
        _db.execSQL("DROP TABLE IF EXISTS `filter_number_task`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationsTotalLink`");
        _db.execSQL("DROP TABLE IF EXISTS `LionTask`");
        _db.execSQL("DROP TABLE IF EXISTS `markers`");
        _db.execSQL("DROP TABLE IF EXISTS `projects`");
        _db.execSQL("DROP TABLE IF EXISTS `SetBlocking`");
        _db.execSQL("DROP TABLE IF EXISTS `task_category`");
        _db.execSQL("DROP TABLE IF EXISTS `tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `task_files`");
        _db.execSQL("DROP TABLE IF EXISTS `taskmessage`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskNotify`");
        _db.execSQL("DROP TABLE IF EXISTS `uid_to_delete`");
        _db.execSQL("DROP TABLE IF EXISTS `VerticalDepthTask`");
        _db.execSQL("DROP TABLE IF EXISTS `Board`");
        _db.execSQL("DROP TABLE IF EXISTS `Card`");
        _db.execSQL("DROP TABLE IF EXISTS `CardFile`");
        _db.execSQL("DROP TABLE IF EXISTS `CardMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `Stages`");
        // mCallbacks holds the callbacks registered on the builder. It can be null when none were
        // added, so it is checked before the loop.
        if (mCallbacks != null) {
          // Indexed loop over a cached size. Callbacks run in registration order, and each
          // receives the same connection.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Lets callbacks react to the loss of all rows, for example by clearing state kept
            // outside the database.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper invokes this after createAllTables on a new file. It only forwards to the
      // builder's callbacks, which can seed initial rows into the freshly created tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables; without registered callbacks, creation ends with
        // the tables alone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any creation or migration has finished. The
      // order below matters: store the connection, enforce foreign keys, start tracking, then run
      // user callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open connection in RoomDatabase's mDatabase so the rest of Room works
        // against this connection from here on.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection. Turning it on here is
        // what makes the Stages to Board reference enforced. Without it, a Stages row whose
        // boardUid names no board would be accepted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's bookkeeping on this connection. Writes to the tables
        // listed in createInvalidationTracker can then be reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so they already see foreign keys enforced and the tracker
        // initialised.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps are applied. DBUtil.dropFtsSyncTriggers removes Room's FTS
      // content-sync triggers so migrations can alter tables freely. This schema declares no FTS
      // tables, so the shadow-table map in createInvalidationTracker is empty as well.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: with no FTS tables declared, no sync triggers need rebuilding after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrations to confirm the file now matches the schema.
      // Tables are checked one by one in a fixed order, and the first mismatch returns an invalid
      // result, which Room turns into an exception that stops the open. Each check builds the
      // expected columns, foreign keys and indices and then compares them with what TableInfo.read
      // finds.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the number of expected columns for calendar_data, which is four.
        final HashMap<String, TableInfo.Column> _columnsCalendarData = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin flag. Position 1 marks the first key column, 0 a column outside the key, and
        // a null default means none is expected. _id has notNull false because the DDL declares
        // INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which is also what SQLite reports.
        _columnsCalendarData.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarData.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarData.put("total_tasks", new TableInfo.Column("total_tasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarData.put("uncompleted_tasks", new TableInfo.Column("uncompleted_tasks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. An index added to calendar_data with CREATE
        // INDEX would appear on the found side and break equality.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarData = new TableInfo("calendar_data", _columnsCalendarData, _foreignKeysCalendarData, _indicesCalendarData);
        final TableInfo _existingCalendarData = TableInfo.read(_db, "calendar_data");
        // Returns immediately on the first difference, so tables after this one are not inspected.
        // A failure message therefore names one table even when several differ.
        if (! _infoCalendarData.equals(_existingCalendarData)) {
          // The message pairs the table name with its entity class and prints both sides. When it
          // appears, compare the Expected block with the CREATE statement for that table.
          return new RoomOpenHelper.ValidationResult(false, "calendar_data(com.galdera.data.entities.CalendarDataEntity).\n"
                  + " Expected:\n" + _infoCalendarData + "\n"
                  + " Found:\n" + _existingCalendarData);
        }
        // Twenty-one expected columns, matching the CREATE statement. UID alone has notNull true
        // and key position 1, so the key is exactly that single text column.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(21);
        _columnsCategory.put("__usn_entity", new TableInfo.Column("__usn_entity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("UIDParent", new TableInfo.Column("UIDParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnParent", new TableInfo.Column("mUsnParent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Collapsed", new TableInfo.Column("Collapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnCollapsed", new TableInfo.Column("mUsnCollapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Order", new TableInfo.Column("Order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnOrder", new TableInfo.Column("mUsnOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnName", new TableInfo.Column("mUsnName", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mComment", new TableInfo.Column("mComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnComment", new TableInfo.Column("mUsnComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mFavorite", new TableInfo.Column("mFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnFavorite", new TableInfo.Column("mUsnFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mGroup", new TableInfo.Column("mGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnGroup", new TableInfo.Column("mUsnGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mShow", new TableInfo.Column("mShow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnShow", new TableInfo.Column("mUsnShow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mCreator", new TableInfo.Column("mCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mColor", new TableInfo.Column("mColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("mUsnColor", new TableInfo.Column("mUsnColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Reads category's actual columns, foreign keys and indices from the open file for the
        // comparison below.
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.galdera.data.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Here _id is expected with notNull true and key position 1, mirroring the NOT NULL in its
        // DDL. uid, parentcompleted and taskcompleted are also expected NOT NULL, so removing any
        // NOT NULL from the CREATE statement would fail this check.
        final HashMap<String, TableInfo.Column> _columnsCompletedTask = new HashMap<String, TableInfo.Column>(4);
        _columnsCompletedTask.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTask.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTask.put("parentcompleted", new TableInfo.Column("parentcompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedTask.put("taskcompleted", new TableInfo.Column("taskcompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // CompletedTask has no foreign keys or user indices, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedTask = new TableInfo("CompletedTask", _columnsCompletedTask, _foreignKeysCompletedTask, _indicesCompletedTask);
        final TableInfo _existingCompletedTask = TableInfo.read(_db, "CompletedTask");
        if (! _infoCompletedTask.equals(_existingCompletedTask)) {
          return new RoomOpenHelper.ValidationResult(false, "CompletedTask(com.galdera.data.entities.CompletedTaskEntity).\n"
                  + " Expected:\n" + _infoCompletedTask + "\n"
                  + " Found:\n" + _existingCompletedTask);
        }
        // mId is expected as a NOT NULL BLOB key. TableInfo.read skips the automatic index SQLite
        // builds for a primary key, so the empty index set below still matches.
        final HashMap<String, TableInfo.Column> _columnsDeletedTasks = new HashMap<String, TableInfo.Column>(2);
        _columnsDeletedTasks.put("mId", new TableInfo.Column("mId", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedTasks.put("mDeleteDate", new TableInfo.Column("mDeleteDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeletedTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeletedTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeletedTasks = new TableInfo("deleted_tasks", _columnsDeletedTasks, _foreignKeysDeletedTasks, _indicesDeletedTasks);
        final TableInfo _existingDeletedTasks = TableInfo.read(_db, "deleted_tasks");
        if (! _infoDeletedTasks.equals(_existingDeletedTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "deleted_tasks(com.galdera.data.entities.DeletedTaskEntity).\n"
                  + " Expected:\n" + _infoDeletedTasks + "\n"
                  + " Found:\n" + _existingDeletedTasks);
        }
        // Three expected columns. _id is the key with notNull false, as for every AUTOINCREMENT
        // column declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDeleteUid = new HashMap<String, TableInfo.Column>(3);
        _columnsDeleteUid.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeleteUid.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeleteUid.put("lionname", new TableInfo.Column("lionname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeleteUid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeleteUid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeleteUid = new TableInfo("DeleteUid", _columnsDeleteUid, _foreignKeysDeleteUid, _indicesDeleteUid);
        final TableInfo _existingDeleteUid = TableInfo.read(_db, "DeleteUid");
        if (! _infoDeleteUid.equals(_existingDeleteUid)) {
          return new RoomOpenHelper.ValidationResult(false, "DeleteUid(com.galdera.data.entities.DeleteUidEntity).\n"
                  + " Expected:\n" + _infoDeleteUid + "\n"
                  + " Found:\n" + _existingDeleteUid);
        }
        // Forty-six expected columns. The notNull flags must track the DDL one for one:
        // __usn_field_phone is expected true while __usn_foto and SendEntity are false, exactly as
        // declared.
        final HashMap<String, TableInfo.Column> _columnsEmps = new HashMap<String, TableInfo.Column>(46);
        _columnsEmps.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Uid", new TableInfo.Column("Uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Login", new TableInfo.Column("Login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Orders", new TableInfo.Column("Orders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("MiddleName", new TableInfo.Column("MiddleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Details", new TableInfo.Column("Details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Province", new TableInfo.Column("Province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("PostalCode", new TableInfo.Column("PostalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Street", new TableInfo.Column("Street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Communication", new TableInfo.Column("Communication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Gender", new TableInfo.Column("Gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("GroupUID", new TableInfo.Column("GroupUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Birthday", new TableInfo.Column("Birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("NotifyBirthday", new TableInfo.Column("NotifyBirthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Favorite", new TableInfo.Column("Favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("ShowInNavigator", new TableInfo.Column("ShowInNavigator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // __usn_entity is the first expected NOT NULL column in emps. The __usn_field_* columns
        // that follow repeat that requirement.
        _columnsEmps.put("__usn_entity", new TableInfo.Column("__usn_entity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_firstname", new TableInfo.Column("__usn_field_firstname", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_lastname", new TableInfo.Column("__usn_field_lastname", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_middlename", new TableInfo.Column("__usn_field_middlename", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_details", new TableInfo.Column("__usn_field_details", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_gender", new TableInfo.Column("__usn_field_gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_country", new TableInfo.Column("__usn_field_country", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_province", new TableInfo.Column("__usn_field_province", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_postalcode", new TableInfo.Column("__usn_field_postalcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_city", new TableInfo.Column("__usn_field_city", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_street", new TableInfo.Column("__usn_field_street", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_uid_group", new TableInfo.Column("__usn_field_uid_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_birthday", new TableInfo.Column("__usn_field_birthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_communication", new TableInfo.Column("__usn_field_communication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_order", new TableInfo.Column("__usn_field_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_title", new TableInfo.Column("__usn_field_title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_comment", new TableInfo.Column("__usn_field_comment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_notifybirthday", new TableInfo.Column("__usn_field_notifybirthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_favorite", new TableInfo.Column("__usn_field_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_showinnavigator", new TableInfo.Column("__usn_field_showinnavigator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("SendEntity", new TableInfo.Column("SendEntity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_foto", new TableInfo.Column("__usn_foto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmps.put("__usn_field_phone", new TableInfo.Column("__usn_field_phone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmps = new HashSet<TableInfo.Index>(0);
        // Expected emps layout has no foreign keys or indices; the columns above are the whole
        // contract.
        final TableInfo _infoEmps = new TableInfo("emps", _columnsEmps, _foreignKeysEmps, _indicesEmps);
        final TableInfo _existingEmps = TableInfo.read(_db, "emps");
        if (! _infoEmps.equals(_existingEmps)) {
          return new RoomOpenHelper.ValidationResult(false, "emps(com.galdera.data.entities.EmpEntity).\n"
                  + " Expected:\n" + _infoEmps + "\n"
                  + " Found:\n" + _existingEmps);
        }
        // employees expects only _id, name and email, all nullable apart from the key's role.
        final HashMap<String, TableInfo.Column> _columnsEmployees = new HashMap<String, TableInfo.Column>(3);
        _columnsEmployees.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployees.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployees.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmployees = new TableInfo("employees", _columnsEmployees, _foreignKeysEmployees, _indicesEmployees);
        final TableInfo _existingEmployees = TableInfo.read(_db, "employees");
        if (! _infoEmployees.equals(_existingEmployees)) {
          return new RoomOpenHelper.ValidationResult(false, "employees(com.galdera.data.entities.EmployeeEntity).\n"
                  + " Expected:\n" + _infoEmployees + "\n"
                  + " Found:\n" + _existingEmployees);
        }
        // The key column is mId, at position 1, with notNull false since it is an AUTOINCREMENT
        // rowid alias declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFilterNumberTask = new HashMap<String, TableInfo.Column>(7);
        _columnsFilterNumberTask.put("mId", new TableInfo.Column("mId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterNumberTask.put("TaskMode", new TableInfo.Column("TaskMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterNumberTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterNumberTask.put("TaskALL", new TableInfo.Column("TaskALL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterNumberTask.put("TaskNotDone", new TableInfo.Column("TaskNotDone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterNumberTask.put("TaskNotReadForAll", new TableInfo.Column("TaskNotReadForAll", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterNumberTask.put("TaskNotReadForNotDone", new TableInfo.Column("TaskNotReadForNotDone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterNumberTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterNumberTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterNumberTask = new TableInfo("filter_number_task", _columnsFilterNumberTask, _foreignKeysFilterNumberTask, _indicesFilterNumberTask);
        final TableInfo _existingFilterNumberTask = TableInfo.read(_db, "filter_number_task");
        if (! _infoFilterNumberTask.equals(_existingFilterNumberTask)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_number_task(com.galdera.data.entities.FilterNumberTaskEntity).\n"
                  + " Expected:\n" + _infoFilterNumberTask + "\n"
                  + " Found:\n" + _existingFilterNumberTask);
        }
        // Validated under the table name NotificationsTotalLink, while the error text pairs it
        // with LNotificationsEntity. Thirteen expected columns, all nullable.
        final HashMap<String, TableInfo.Column> _columnsNotificationsTotalLink = new HashMap<String, TableInfo.Column>(13);
        _columnsNotificationsTotalLink.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("readed", new TableInfo.Column("readed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("date_create", new TableInfo.Column("date_create", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("Hided", new TableInfo.Column("Hided", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("Action", new TableInfo.Column("Action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ___usn columns are matched by their exact three-underscore names.
        _columnsNotificationsTotalLink.put("___usn", new TableInfo.Column("___usn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("___usn_readed", new TableInfo.Column("___usn_readed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsTotalLink.put("___usn_hided", new TableInfo.Column("___usn_hided", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsTotalLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsTotalLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsTotalLink = new TableInfo("NotificationsTotalLink", _columnsNotificationsTotalLink, _foreignKeysNotificationsTotalLink, _indicesNotificationsTotalLink);
        final TableInfo _existingNotificationsTotalLink = TableInfo.read(_db, "NotificationsTotalLink");
        if (! _infoNotificationsTotalLink.equals(_existingNotificationsTotalLink)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationsTotalLink(com.galdera.data.entities.LNotificationsEntity).\n"
                  + " Expected:\n" + _infoNotificationsTotalLink + "\n"
                  + " Found:\n" + _existingNotificationsTotalLink);
        }
        // Eighty-three expected columns, the largest set here; the map capacity equals that count.
        // Every column including uid is expected nullable, and only _id carries a key position.
        final HashMap<String, TableInfo.Column> _columnsLionTask = new HashMap<String, TableInfo.Column>(83);
        _columnsLionTask.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("uidparent", new TableInfo.Column("uidparent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("collapsed", new TableInfo.Column("collapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("termbegin", new TableInfo.Column("termbegin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("termend", new TableInfo.Column("termend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("emailperformer", new TableInfo.Column("emailperformer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("uidproject", new TableInfo.Column("uidproject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("uidmarker", new TableInfo.Column("uidmarker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("readed", new TableInfo.Column("readed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("ordercustomer", new TableInfo.Column("ordercustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("termbegincustomer", new TableInfo.Column("termbegincustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("termendcustomer", new TableInfo.Column("termendcustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("emailcustomer", new TableInfo.Column("emailcustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("createtime", new TableInfo.Column("createtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("performtime", new TableInfo.Column("performtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("completetime", new TableInfo.Column("completetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriestype", new TableInfo.Column("seriestype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesaftertype", new TableInfo.Column("seriesaftertype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesaftercount", new TableInfo.Column("seriesaftercount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesweekcount", new TableInfo.Column("seriesweekcount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesweekmon", new TableInfo.Column("seriesweekmon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesweektue", new TableInfo.Column("seriesweektue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesweekwed", new TableInfo.Column("seriesweekwed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesweekthu", new TableInfo.Column("seriesweekthu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesweekfri", new TableInfo.Column("seriesweekfri", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesweeksat", new TableInfo.Column("seriesweeksat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesweeksun", new TableInfo.Column("seriesweeksun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesmonthtype", new TableInfo.Column("seriesmonthtype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesmonthcount", new TableInfo.Column("seriesmonthcount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesmonthday", new TableInfo.Column("seriesmonthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesmonthweektype", new TableInfo.Column("seriesmonthweektype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesmonthdayofweek", new TableInfo.Column("seriesmonthdayofweek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesyeartype", new TableInfo.Column("seriesyeartype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesyearmonth", new TableInfo.Column("seriesyearmonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesyearmonthday", new TableInfo.Column("seriesyearmonthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesyearweektype", new TableInfo.Column("seriesyearweektype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesyeardayofweek", new TableInfo.Column("seriesyeardayofweek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("seriesend", new TableInfo.Column("seriesend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_entity", new TableInfo.Column("__usn_entity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_uid_parent", new TableInfo.Column("__usn_field_uid_parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_email_performer", new TableInfo.Column("__usn_field_email_performer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_name", new TableInfo.Column("__usn_field_name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_comment", new TableInfo.Column("__usn_field_comment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_status", new TableInfo.Column("__usn_field_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_order", new TableInfo.Column("__usn_field_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_uid_project", new TableInfo.Column("__usn_field_uid_project", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_uid_marker", new TableInfo.Column("__usn_field_uid_marker", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_term", new TableInfo.Column("__usn_field_term", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_readed", new TableInfo.Column("__usn_field_readed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_collapsed", new TableInfo.Column("__usn_field_collapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_customer_order", new TableInfo.Column("__usn_field_customer_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_customer_term", new TableInfo.Column("__usn_field_customer_term", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_categories", new TableInfo.Column("__usn_field_categories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_createtime", new TableInfo.Column("__usn_field_createtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_performtime", new TableInfo.Column("__usn_field_performtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_completetime", new TableInfo.Column("__usn_field_completetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_series", new TableInfo.Column("__usn_field_series", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("performerreaded", new TableInfo.Column("performerreaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_performerreaded", new TableInfo.Column("__usn_field_performerreaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ordernew is the only column in LionTask expected with REAL type.
        _columnsLionTask.put("ordernew", new TableInfo.Column("ordernew", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_order_new", new TableInfo.Column("__usn_field_order_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("userorder", new TableInfo.Column("userorder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("markerorder", new TableInfo.Column("markerorder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("isuseterm", new TableInfo.Column("isuseterm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("isusetermcustomer", new TableInfo.Column("isusetermcustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("plan", new TableInfo.Column("plan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("inworktime", new TableInfo.Column("inworktime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_time", new TableInfo.Column("__usn_field_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_plan", new TableInfo.Column("__usn_field_plan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_inworktime", new TableInfo.Column("__usn_field_inworktime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("focus", new TableInfo.Column("focus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_focus", new TableInfo.Column("__usn_field_focus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_list_members", new TableInfo.Column("__usn_field_list_members", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("checklist", new TableInfo.Column("checklist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLionTask.put("__usn_field_checklist", new TableInfo.Column("__usn_field_checklist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLionTask = new HashSet<TableInfo.ForeignKey>(0);
        // Two indices are expected, so the set is sized for two.
        final HashSet<TableInfo.Index> _indicesLionTask = new HashSet<TableInfo.Index>(2);
        // Unique single-column index on uid in ascending order. The name, the uniqueness flag and
        // the column list must match the CREATE UNIQUE INDEX in createAllTables.
        _indicesLionTask.add(new TableInfo.Index("index_LionTask_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        // Non-unique counterpart on uidparent. Dropping it from either place alone makes the two
        // sides unequal.
        _indicesLionTask.add(new TableInfo.Index("index_LionTask_uidparent", false, Arrays.asList("uidparent"), Arrays.asList("ASC")));
        final TableInfo _infoLionTask = new TableInfo("LionTask", _columnsLionTask, _foreignKeysLionTask, _indicesLionTask);
        final TableInfo _existingLionTask = TableInfo.read(_db, "LionTask");
        if (! _infoLionTask.equals(_existingLionTask)) {
          return new RoomOpenHelper.ValidationResult(false, "LionTask(com.galdera.data.entities.LTaskEntity).\n"
                  + " Expected:\n" + _infoLionTask + "\n"
                  + " Found:\n" + _existingLionTask);
        }
        // Thirteen expected columns. UID is the NOT NULL key; each value column is followed by its
        // __usn_field_* INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMarkers = new HashMap<String, TableInfo.Column>(13);
        _columnsMarkers.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("__usn_entity", new TableInfo.Column("__usn_entity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("Orders", new TableInfo.Column("Orders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("__usn_field_order", new TableInfo.Column("__usn_field_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("__usn_field_name", new TableInfo.Column("__usn_field_name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("Uppercase", new TableInfo.Column("Uppercase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("__usn_field_uppercase", new TableInfo.Column("__usn_field_uppercase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("Forecolor", new TableInfo.Column("Forecolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("__usn_field_forecolor", new TableInfo.Column("__usn_field_forecolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("Backcolor", new TableInfo.Column("Backcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("__usn_field_backcolor", new TableInfo.Column("__usn_field_backcolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkers.put("EmailCreator", new TableInfo.Column("EmailCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkers = new TableInfo("markers", _columnsMarkers, _foreignKeysMarkers, _indicesMarkers);
        final TableInfo _existingMarkers = TableInfo.read(_db, "markers");
        if (! _infoMarkers.equals(_existingMarkers)) {
          return new RoomOpenHelper.ValidationResult(false, "markers(com.galdera.data.entities.MarkerEntity).\n"
                  + " Expected:\n" + _infoMarkers + "\n"
                  + " Found:\n" + _existingMarkers);
        }
        // Twenty-seven expected columns. Names are compared literally, so mFaforite must match the
        // DDL spelling exactly.
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(27);
        _columnsProjects.put("__usn_entity", new TableInfo.Column("__usn_entity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("EmailCreator", new TableInfo.Column("EmailCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("UIDParent", new TableInfo.Column("UIDParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnParent", new TableInfo.Column("mUsnParent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("Collapsed", new TableInfo.Column("Collapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnCollapsed", new TableInfo.Column("mUsnCollapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("Order", new TableInfo.Column("Order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnOrder", new TableInfo.Column("mUsnOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnName", new TableInfo.Column("mUsnName", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mComment", new TableInfo.Column("mComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnComment", new TableInfo.Column("mUsnComment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mFaforite", new TableInfo.Column("mFaforite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnFavorite", new TableInfo.Column("mUsnFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mGroup", new TableInfo.Column("mGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnGroup", new TableInfo.Column("mUsnGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("Show", new TableInfo.Column("Show", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnShow", new TableInfo.Column("mUsnShow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mClosed", new TableInfo.Column("mClosed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnClosed", new TableInfo.Column("mUsnClosed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("Quiet", new TableInfo.Column("Quiet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("__usn_field_quiet", new TableInfo.Column("__usn_field_quiet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("Emails", new TableInfo.Column("Emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("mUsnSharedUsers", new TableInfo.Column("mUsnSharedUsers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("__usn_field_color", new TableInfo.Column("__usn_field_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
        // projects expects no foreign keys or indices; only its columns define the table.
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(_db, "projects");
        if (! _infoProjects.equals(_existingProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "projects(com.galdera.data.entities.ProjectEntity).\n"
                  + " Expected:\n" + _infoProjects + "\n"
                  + " Found:\n" + _existingProjects);
        }
        // Two columns. _id is the key, expected nullable as it is declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSetBlocking = new HashMap<String, TableInfo.Column>(2);
        _columnsSetBlocking.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetBlocking.put("blocking", new TableInfo.Column("blocking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetBlocking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetBlocking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetBlocking = new TableInfo("SetBlocking", _columnsSetBlocking, _foreignKeysSetBlocking, _indicesSetBlocking);
        final TableInfo _existingSetBlocking = TableInfo.read(_db, "SetBlocking");
        if (! _infoSetBlocking.equals(_existingSetBlocking)) {
          return new RoomOpenHelper.ValidationResult(false, "SetBlocking(com.galdera.data.entities.SetBlockingEntity).\n"
                  + " Expected:\n" + _infoSetBlocking + "\n"
                  + " Found:\n" + _existingSetBlocking);
        }
        // TaskUID is expected as BLOB and CategoryUID as TEXT. Changing either declared type in
        // the DDL alone would make this check fail.
        final HashMap<String, TableInfo.Column> _columnsTaskCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsTaskCategory.put("mId", new TableInfo.Column("mId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("CategoryUID", new TableInfo.Column("CategoryUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCategory.put("TaskUID", new TableInfo.Column("TaskUID", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskCategory = new TableInfo("task_category", _columnsTaskCategory, _foreignKeysTaskCategory, _indicesTaskCategory);
        final TableInfo _existingTaskCategory = TableInfo.read(_db, "task_category");
        if (! _infoTaskCategory.equals(_existingTaskCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "task_category(com.galdera.data.entities.TaskCategoryEntity).\n"
                  + " Expected:\n" + _infoTaskCategory + "\n"
                  + " Found:\n" + _existingTaskCategory);
        }
        // Sixty-eight expected columns. UID is expected notNull true but with key position 0,
        // because the key is _id.
        final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(68);
        _columnsTasks.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("UID", new TableInfo.Column("UID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("UIDParent", new TableInfo.Column("UIDParent", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("Orders", new TableInfo.Column("Orders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("Collapsed", new TableInfo.Column("Collapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("TermBegin", new TableInfo.Column("TermBegin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("EmailPerformer", new TableInfo.Column("EmailPerformer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("UidProject", new TableInfo.Column("UidProject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("UidMarker", new TableInfo.Column("UidMarker", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("Readed", new TableInfo.Column("Readed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("OrderCustomer", new TableInfo.Column("OrderCustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("TermBeginCustomer", new TableInfo.Column("TermBeginCustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("TermEndCustomer", new TableInfo.Column("TermEndCustomer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("EmailCustomer", new TableInfo.Column("EmailCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("Categories", new TableInfo.Column("Categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_entity", new TableInfo.Column("__usn_entity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_uid_parent", new TableInfo.Column("__usn_field_uid_parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_email_performer", new TableInfo.Column("__usn_field_email_performer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_name", new TableInfo.Column("__usn_field_name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_comment", new TableInfo.Column("__usn_field_comment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_status", new TableInfo.Column("__usn_field_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_order", new TableInfo.Column("__usn_field_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_uid_project", new TableInfo.Column("__usn_field_uid_project", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_uid_marker", new TableInfo.Column("__usn_field_uid_marker", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_term", new TableInfo.Column("__usn_field_term", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_readed", new TableInfo.Column("__usn_field_readed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_collapsed", new TableInfo.Column("__usn_field_collapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_customer_order", new TableInfo.Column("__usn_field_customer_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_customer_term", new TableInfo.Column("__usn_field_customer_term", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_categories", new TableInfo.Column("__usn_field_categories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("field_subtasks_size", new TableInfo.Column("field_subtasks_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("field_subtasks_size_not_read", new TableInfo.Column("field_subtasks_size_not_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("field_subtasks_size_not_made", new TableInfo.Column("field_subtasks_size_not_made", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("field_subtasks_size_not_made_and_not_read", new TableInfo.Column("field_subtasks_size_not_made_and_not_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lft and rgt are checked like any other nullable INTEGER columns.
        _columnsTasks.put("lft", new TableInfo.Column("lft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("rgt", new TableInfo.Column("rgt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("CreateTime", new TableInfo.Column("CreateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("CompleteTime", new TableInfo.Column("CompleteTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesType", new TableInfo.Column("SeriesType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesAfterType", new TableInfo.Column("SeriesAfterType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesAfterCount", new TableInfo.Column("SeriesAfterCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesWeekCount", new TableInfo.Column("SeriesWeekCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesWeekMon", new TableInfo.Column("SeriesWeekMon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesWeekTue", new TableInfo.Column("SeriesWeekTue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesWeekWed", new TableInfo.Column("SeriesWeekWed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesWeekThu", new TableInfo.Column("SeriesWeekThu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesWeekFri", new TableInfo.Column("SeriesWeekFri", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesWeekSat", new TableInfo.Column("SeriesWeekSat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesWeekSun", new TableInfo.Column("SeriesWeekSun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesMonthType", new TableInfo.Column("SeriesMonthType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesMonthCount", new TableInfo.Column("SeriesMonthCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesMonthDay", new TableInfo.Column("SeriesMonthDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesMonthWeekType", new TableInfo.Column("SeriesMonthWeekType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesMonthDayOfWeek", new TableInfo.Column("SeriesMonthDayOfWeek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesYearType", new TableInfo.Column("SeriesYearType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesYearMonth", new TableInfo.Column("SeriesYearMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesYearMonthDay", new TableInfo.Column("SeriesYearMonthDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesYearWeekType", new TableInfo.Column("SeriesYearWeekType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesYearDayOfWeek", new TableInfo.Column("SeriesYearDayOfWeek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("SeriesEnd", new TableInfo.Column("SeriesEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_createtime", new TableInfo.Column("__usn_field_createtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_performtime", new TableInfo.Column("__usn_field_performtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_completetime", new TableInfo.Column("__usn_field_completetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("__usn_field_series", new TableInfo.Column("__usn_field_series", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("EmpOrders", new TableInfo.Column("EmpOrders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasks = new TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks);
        final TableInfo _existingTasks = TableInfo.read(_db, "tasks");
        if (! _infoTasks.equals(_existingTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks(com.galdera.data.entities.TaskEntity).\n"
                  + " Expected:\n" + _infoTasks + "\n"
                  + " Found:\n" + _existingTasks);
        }
        // Eighteen expected columns. FileExist, DeleteObject, WeakLink and SendFile are the only
        // ones expected notNull true besides none else, mirroring their NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsTaskFiles = new HashMap<String, TableInfo.Column>(18);
        _columnsTaskFiles.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("Uid", new TableInfo.Column("Uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("TaskUID", new TableInfo.Column("TaskUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("FileUID", new TableInfo.Column("FileUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("EmailCreator", new TableInfo.Column("EmailCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("Orders", new TableInfo.Column("Orders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("FileSize", new TableInfo.Column("FileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("FileVersion", new TableInfo.Column("FileVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("__usn_entity", new TableInfo.Column("__usn_entity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("__usn_field_order", new TableInfo.Column("__usn_field_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("__usn_field_name", new TableInfo.Column("__usn_field_name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("__usn_field_size", new TableInfo.Column("__usn_field_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("__usn_field_version", new TableInfo.Column("__usn_field_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("FileExist", new TableInfo.Column("FileExist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("DeleteObject", new TableInfo.Column("DeleteObject", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("WeakLink", new TableInfo.Column("WeakLink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskFiles.put("SendFile", new TableInfo.Column("SendFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskFiles = new TableInfo("task_files", _columnsTaskFiles, _foreignKeysTaskFiles, _indicesTaskFiles);
        final TableInfo _existingTaskFiles = TableInfo.read(_db, "task_files");
        if (! _infoTaskFiles.equals(_existingTaskFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "task_files(com.galdera.data.entities.TaskFileEntity).\n"
                  + " Expected:\n" + _infoTaskFiles + "\n"
                  + " Found:\n" + _existingTaskFiles);
        }
        // Ten expected columns keyed by the text UID. TaskUID has no foreign key, so the foreign
        // key set stays empty.
        final HashMap<String, TableInfo.Column> _columnsTaskMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsTaskMessage.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("__usn_entity", new TableInfo.Column("__usn_entity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("mCreator", new TableInfo.Column("mCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("mMessage", new TableInfo.Column("mMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("mUsnMessage", new TableInfo.Column("mUsnMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("mIsDeleted", new TableInfo.Column("mIsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("mUsnIsDeleted", new TableInfo.Column("mUsnIsDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("TaskUID", new TableInfo.Column("TaskUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("DateCreate", new TableInfo.Column("DateCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskMessage.put("DateModify", new TableInfo.Column("DateModify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskMessage = new TableInfo("taskmessage", _columnsTaskMessage, _foreignKeysTaskMessage, _indicesTaskMessage);
        final TableInfo _existingTaskMessage = TableInfo.read(_db, "taskmessage");
        if (! _infoTaskMessage.equals(_existingTaskMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "taskmessage(com.galdera.data.entities.TaskMessageEntity).\n"
                  + " Expected:\n" + _infoTaskMessage + "\n"
                  + " Found:\n" + _existingTaskMessage);
        }
        // Two columns. _id is the key, expected nullable, and time is an optional INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTaskNotify = new HashMap<String, TableInfo.Column>(2);
        _columnsTaskNotify.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskNotify.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskNotify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskNotify = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskNotify = new TableInfo("TaskNotify", _columnsTaskNotify, _foreignKeysTaskNotify, _indicesTaskNotify);
        final TableInfo _existingTaskNotify = TableInfo.read(_db, "TaskNotify");
        if (! _infoTaskNotify.equals(_existingTaskNotify)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskNotify(com.galdera.data.entities.TaskNotifyEntity).\n"
                  + " Expected:\n" + _infoTaskNotify + "\n"
                  + " Found:\n" + _existingTaskNotify);
        }
        // Three columns: the AUTOINCREMENT _id plus nullable uid and server_class.
        final HashMap<String, TableInfo.Column> _columnsUidToDelete = new HashMap<String, TableInfo.Column>(3);
        _columnsUidToDelete.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUidToDelete.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUidToDelete.put("server_class", new TableInfo.Column("server_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUidToDelete = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUidToDelete = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUidToDelete = new TableInfo("uid_to_delete", _columnsUidToDelete, _foreignKeysUidToDelete, _indicesUidToDelete);
        final TableInfo _existingUidToDelete = TableInfo.read(_db, "uid_to_delete");
        if (! _infoUidToDelete.equals(_existingUidToDelete)) {
          return new RoomOpenHelper.ValidationResult(false, "uid_to_delete(com.galdera.data.entities.UidToDeleteEntity).\n"
                  + " Expected:\n" + _infoUidToDelete + "\n"
                  + " Found:\n" + _existingUidToDelete);
        }
        // vertical and depth are expected notNull true, matching their NOT NULL declarations.
        // parentid and the _id key are not.
        final HashMap<String, TableInfo.Column> _columnsVerticalDepthTask = new HashMap<String, TableInfo.Column>(4);
        _columnsVerticalDepthTask.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerticalDepthTask.put("vertical", new TableInfo.Column("vertical", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerticalDepthTask.put("depth", new TableInfo.Column("depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerticalDepthTask.put("parentid", new TableInfo.Column("parentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerticalDepthTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerticalDepthTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerticalDepthTask = new TableInfo("VerticalDepthTask", _columnsVerticalDepthTask, _foreignKeysVerticalDepthTask, _indicesVerticalDepthTask);
        final TableInfo _existingVerticalDepthTask = TableInfo.read(_db, "VerticalDepthTask");
        if (! _infoVerticalDepthTask.equals(_existingVerticalDepthTask)) {
          return new RoomOpenHelper.ValidationResult(false, "VerticalDepthTask(com.galdera.data.entities.VerticalDepthTaskEntity).\n"
                  + " Expected:\n" + _infoVerticalDepthTask + "\n"
                  + " Found:\n" + _existingVerticalDepthTask);
        }
        // Twenty-eight expected columns keyed by UID. Each expected type must match its declared
        // type in createAllTables, the TEXT usn_showdate included.
        final HashMap<String, TableInfo.Column> _columnsBoard = new HashMap<String, TableInfo.Column>(28);
        _columnsBoard.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("UIDParent", new TableInfo.Column("UIDParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("EmailCreator", new TableInfo.Column("EmailCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("OrderNew", new TableInfo.Column("OrderNew", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("Collapsed", new TableInfo.Column("Collapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("Admins", new TableInfo.Column("Admins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("Writes", new TableInfo.Column("Writes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("Reads", new TableInfo.Column("Reads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn", new TableInfo.Column("usn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_name", new TableInfo.Column("usn_name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_comment", new TableInfo.Column("usn_comment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_uid_parent", new TableInfo.Column("usn_uid_parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_order", new TableInfo.Column("usn_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_collapsed", new TableInfo.Column("usn_collapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_admins", new TableInfo.Column("usn_admins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_reads", new TableInfo.Column("usn_reads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_writes", new TableInfo.Column("usn_writes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_color", new TableInfo.Column("usn_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_stages", new TableInfo.Column("usn_stages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("PublicLinkStatus", new TableInfo.Column("PublicLinkStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("ShowDate", new TableInfo.Column("ShowDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("Favorite", new TableInfo.Column("Favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_publiclinkstatus", new TableInfo.Column("usn_publiclinkstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_showdate", new TableInfo.Column("usn_showdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoard.put("usn_favorite", new TableInfo.Column("usn_favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Board itself expects no foreign keys; the reference from Stages is checked with the
        // Stages table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoard = new TableInfo("Board", _columnsBoard, _foreignKeysBoard, _indicesBoard);
        final TableInfo _existingBoard = TableInfo.read(_db, "Board");
        if (! _infoBoard.equals(_existingBoard)) {
          return new RoomOpenHelper.ValidationResult(false, "Board(com.galdera.data.entities.BoardEntity).\n"
                  + " Expected:\n" + _infoBoard + "\n"
                  + " Found:\n" + _existingBoard);
        }
        // Thirty-six expected columns keyed by UID. Board and Stage are plain TEXT columns here,
        // with no expected foreign key.
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(36);
        _columnsCard.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Board", new TableInfo.Column("Board", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Client", new TableInfo.Column("Client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Stage", new TableInfo.Column("Stage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Contact", new TableInfo.Column("Contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("CoverFile", new TableInfo.Column("CoverFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("User", new TableInfo.Column("User", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Plugin", new TableInfo.Column("Plugin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("PluginUser", new TableInfo.Column("PluginUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("DateCreate", new TableInfo.Column("DateCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("DateMove", new TableInfo.Column("DateMove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("DateCard", new TableInfo.Column("DateCard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("OrderNew", new TableInfo.Column("OrderNew", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Cost", new TableInfo.Column("Cost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("CoverSizeX", new TableInfo.Column("CoverSizeX", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("CoverSizeY", new TableInfo.Column("CoverSizeY", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("CoverColor", new TableInfo.Column("CoverColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn", new TableInfo.Column("usn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_name", new TableInfo.Column("usn_name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_user", new TableInfo.Column("usn_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_comment", new TableInfo.Column("usn_comment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_order", new TableInfo.Column("usn_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_board", new TableInfo.Column("usn_board", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_stage", new TableInfo.Column("usn_stage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_cost", new TableInfo.Column("usn_cost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_contact", new TableInfo.Column("usn_contact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_datemove", new TableInfo.Column("usn_datemove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_cover", new TableInfo.Column("usn_cover", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_status", new TableInfo.Column("usn_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_plugin", new TableInfo.Column("usn_plugin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_pluginuser", new TableInfo.Column("usn_pluginuser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_client", new TableInfo.Column("usn_client", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("usn_datecard", new TableInfo.Column("usn_datecard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(_db, "Card");
        if (! _infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "Card(com.galdera.data.entities.CardEntity).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // Seventeen expected columns. FileExist, DeleteObject and SendFile are expected nullable
        // here, unlike the same-named columns in task_files.
        final HashMap<String, TableInfo.Column> _columnsCardFile = new HashMap<String, TableInfo.Column>(17);
        _columnsCardFile.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("CardUID", new TableInfo.Column("CardUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("FileUID", new TableInfo.Column("FileUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("EmailCreator", new TableInfo.Column("EmailCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("CreateTime", new TableInfo.Column("CreateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("Order", new TableInfo.Column("Order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("FileName", new TableInfo.Column("FileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("FileSize", new TableInfo.Column("FileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("FileVersion", new TableInfo.Column("FileVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("usn", new TableInfo.Column("usn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("usn_order", new TableInfo.Column("usn_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("usn_name", new TableInfo.Column("usn_name", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("usn_size", new TableInfo.Column("usn_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("usn_version", new TableInfo.Column("usn_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("FileExist", new TableInfo.Column("FileExist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("DeleteObject", new TableInfo.Column("DeleteObject", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardFile.put("SendFile", new TableInfo.Column("SendFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardFile = new TableInfo("CardFile", _columnsCardFile, _foreignKeysCardFile, _indicesCardFile);
        final TableInfo _existingCardFile = TableInfo.read(_db, "CardFile");
        if (! _infoCardFile.equals(_existingCardFile)) {
          return new RoomOpenHelper.ValidationResult(false, "CardFile(com.galdera.data.entities.CardFileEntity).\n"
                  + " Expected:\n" + _infoCardFile + "\n"
                  + " Found:\n" + _existingCardFile);
        }
        // Eleven expected columns keyed by UID, all others nullable.
        final HashMap<String, TableInfo.Column> _columnsCardMsg = new HashMap<String, TableInfo.Column>(11);
        _columnsCardMsg.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("CardUID", new TableInfo.Column("CardUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("QuoteUID", new TableInfo.Column("QuoteUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("EmailCreator", new TableInfo.Column("EmailCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("Msg", new TableInfo.Column("Msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("DateCreate", new TableInfo.Column("DateCreate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("DateModify", new TableInfo.Column("DateModify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("Deleted", new TableInfo.Column("Deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("usn", new TableInfo.Column("usn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("usn_msg", new TableInfo.Column("usn_msg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardMsg.put("usn_deleted", new TableInfo.Column("usn_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardMsg = new TableInfo("CardMsg", _columnsCardMsg, _foreignKeysCardMsg, _indicesCardMsg);
        final TableInfo _existingCardMsg = TableInfo.read(_db, "CardMsg");
        if (! _infoCardMsg.equals(_existingCardMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "CardMsg(com.galdera.data.entities.CardMsgEntity).\n"
                  + " Expected:\n" + _infoCardMsg + "\n"
                  + " Found:\n" + _existingCardMsg);
        }
        // Four expected columns. boardUid is expected notNull true and UID is the key.
        final HashMap<String, TableInfo.Column> _columnsStages = new HashMap<String, TableInfo.Column>(4);
        _columnsStages.put("UID", new TableInfo.Column("UID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStages.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStages.put("Color", new TableInfo.Column("Color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStages.put("boardUid", new TableInfo.Column("boardUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized for the single foreign key Stages declares.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStages.add(new TableInfo.ForeignKey("Board", "NO ACTION", "NO ACTION", Arrays.asList("boardUid"), Arrays.asList("UID")));
        final HashSet<TableInfo.Index> _indicesStages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStages = new TableInfo("Stages", _columnsStages, _foreignKeysStages, _indicesStages);
        final TableInfo _existingStages = TableInfo.read(_db, "Stages");
        if (! _infoStages.equals(_existingStages)) {
          return new RoomOpenHelper.ValidationResult(false, "Stages(com.galdera.data.entities.StagesEntity).\n"
                  + " Expected:\n" + _infoStages + "\n"
                  + " Found:\n" + _existingStages);
        }
        // Reached only after all 25 tables matched their expected shape; the open then continues
        // normally.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2c4f096831f42c332db7458536d4eb6b", "439d6484d19305c3df7732ad646086e1");
    // Builds the helper configuration from the app context, the file name and the RoomOpenHelper
    // callback. That callback routes the helper's create, upgrade and open events into the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the concrete helper. The file itself is opened
    // later, on the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that reports table changes to observers. The shadow-table map is empty
  // because no FTS tables exist, and the view map is empty because no views are declared. The name
  // list must contain every table a query may observe, spelled as in the DDL, because the tracker
  // rejects observers for names it does not know. room_master_table is deliberately absent from
  // the list.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calendar_data","category","CompletedTask","deleted_tasks","DeleteUid","emps","employees","filter_number_task","NotificationsTotalLink","LionTask","markers","projects","SetBlocking","task_category","tasks","task_files","taskmessage","TaskNotify","uid_to_delete","VerticalDepthTask","Board","Card","CardFile","CardMsg","Stages");
  }

  // Deletes every row from each of the 25 entity tables while keeping the tables, their indices
  // and room_master_table. All deletes run in one transaction, followed by a WAL checkpoint and a
  // VACUUM.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes, checkpoint and VACUUM can take a while.
    super.assertNotMainThread();
    // If the helper has not opened the file yet, this call triggers creation or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's beginTransaction rather than the raw connection's, so Room's
      // transaction bookkeeping and the invalidation tracker take part. All deletes commit or roll
      // back together.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // DELETE without WHERE empties the table but keeps its sqlite_sequence entry. AUTOINCREMENT
      // tables such as calendar_data therefore continue numbering after the old largest id instead
      // of restarting at 1.
      _db.execSQL("DELETE FROM `calendar_data`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `CompletedTask`");
      _db.execSQL("DELETE FROM `deleted_tasks`");
      _db.execSQL("DELETE FROM `DeleteUid`");
      _db.execSQL("DELETE FROM `emps`");
      _db.execSQL("DELETE FROM `employees`");
      _db.execSQL("DELETE FROM `filter_number_task`");
      _db.execSQL("DELETE FROM `NotificationsTotalLink`");
      _db.execSQL("DELETE FROM `LionTask`");
      _db.execSQL("DELETE FROM `markers`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `SetBlocking`");
      _db.execSQL("DELETE FROM `task_category`");
      _db.execSQL("DELETE FROM `tasks`");
      _db.execSQL("DELETE FROM `task_files`");
      _db.execSQL("DELETE FROM `taskmessage`");
      _db.execSQL("DELETE FROM `TaskNotify`");
      _db.execSQL("DELETE FROM `uid_to_delete`");
      _db.execSQL("DELETE FROM `VerticalDepthTask`");
      // Board is cleared before Stages; this works only because of the deferred foreign key check
      // set above.
      _db.execSQL("DELETE FROM `Board`");
      _db.execSQL("DELETE FROM `Card`");
      _db.execSQL("DELETE FROM `CardFile`");
      _db.execSQL("DELETE FROM `CardMsg`");
      // After this statement nothing references Board any more, so the deferred check passes at
      // commit.
      _db.execSQL("DELETE FROM `Stages`");
      // Marks success only after every DELETE has run. An exception from any statement skips this
      // line, and endTransaction then rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. When clearAllTables runs inside an outer transaction, this only
      // closes the inner level, and the outer transaction still decides the outcome.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file. The returned
      // cursor is closed at once because only the side effect is wanted. This also runs after a
      // failed transaction, before the exception propagates.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes, shrinking it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports through
  // getRequiredConverters. Room uses this map when building the database to check that every
  // listed converter was supplied. All 29 DAO types appear, one entry each.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskCountDao.class, TaskCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemCountDao.class, ItemCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeletedTaskDao.class, DeletedTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterNumberTaskDao.class, FilterNumberTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LTaskDao.class, LTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LTaskPagingDao.class, LTaskPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmpDao.class, EmpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskCategoryDao.class, TaskCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LNotificationsDao.class, LNotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskMessageDao.class, TaskMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkerDao.class, MarkerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskFilesDao.class, TaskFilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoardsDao.class, BoardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UidToDeleteDao.class, UidToDeleteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StagesDao.class, StagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardFileDao.class, CardFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardMsgDao.class, CardMsgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskNotifyDao.class, TaskNotifyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerticalDepthTaskDao.class, VerticalDepthTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskSelectionDao.class, TaskSelectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteUidDao.class, DeleteUidDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompletedTaskDao.class, CompletedTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDataDao.class, CalendarDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SetBlockingDao.class, SetBlockingDao_Impl.getRequiredConverters());
    // A DAO type missing from this map would not have its converter requirements checked at build
    // time.
    return _typeConvertersMap;
  }

  // Returns an empty set. No AutoMigrationSpec classes are required, since getAutoMigrations
  // supplies no automatic migrations.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are supplied. Upgrading a file with a different stored version needs
  // migrations from the DatabaseConfiguration. Otherwise Room either recreates the tables through
  // dropAllTables, if destructive fallback is enabled, or fails the open.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Lazily creates the TaskCountDao implementation using double-checked locking. After the first
  // call, the unlocked volatile read serves every request; the lock is taken only while the field
  // is still null.
  @Override
  public TaskCountDao taskCountDao() {
    // Fast path: a non-null value read from the volatile field is a fully constructed instance, so
    // no lock is needed.
    if (_taskCountDao != null) {
      return _taskCountDao;
    } else {
      // Locks on the database object itself, the same monitor every other DAO accessor uses.
      // First-time creation of different DAOs is therefore serialised.
      synchronized(this) {
        // Second check under the lock. Two threads can both see null above; the first to enter
        // creates the instance and the second finds it already set.
        if(_taskCountDao == null) {
          _taskCountDao = new TaskCountDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance this thread created or
        // found, the same one all later calls return.
        return _taskCountDao;
      }
    }
  }

  // Same lazy single-instance pattern for ItemCountDao. The implementation is constructed with
  // this database and kept for its whole lifetime.
  @Override
  public ItemCountDao itemCountDao() {
    if (_itemCountDao != null) {
      return _itemCountDao;
    } else {
      // Shares the database monitor with the other accessors, so a first call here waits if
      // another DAO is being created at the same moment.
      synchronized(this) {
        if(_itemCountDao == null) {
          _itemCountDao = new ItemCountDao_Impl(this);
        }
        return _itemCountDao;
      }
    }
  }

  // Returns the single EmployeeDao implementation, creating it on the first call under the
  // database monitor.
  @Override
  public EmployeeDao employeeDao() {
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        // Re-read under the lock, so a concurrent first caller cannot produce a second
        // EmployeeDao_Impl.
        if(_employeeDao == null) {
          _employeeDao = new EmployeeDao_Impl(this);
        }
        return _employeeDao;
      }
    }
  }

  // Lazily creates and caches the CategoryDao implementation. Concurrent first calls still end
  // with one shared instance.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Returns the DeletedTaskDao implementation, building it once with this database as its owner.
  @Override
  public DeletedTaskDao deletedTaskDao() {
    if (_deletedTaskDao != null) {
      return _deletedTaskDao;
    } else {
      synchronized(this) {
        // Null only for the first thread to enter; later threads reaching the lock skip
        // construction.
        if(_deletedTaskDao == null) {
          _deletedTaskDao = new DeletedTaskDao_Impl(this);
        }
        return _deletedTaskDao;
      }
    }
  }

  // Lazy accessor for FilterNumberTaskDao. The unlocked read handles every call after the first.
  @Override
  public FilterNumberTaskDao filterNumberTaskDao() {
    if (_filterNumberTaskDao != null) {
      return _filterNumberTaskDao;
    } else {
      synchronized(this) {
        if(_filterNumberTaskDao == null) {
          _filterNumberTaskDao = new FilterNumberTaskDao_Impl(this);
        }
        return _filterNumberTaskDao;
      }
    }
  }

  // Returns the LTaskDao implementation, creating it the first time under synchronized(this).
  @Override
  public LTaskDao lTaskDao() {
    if (_lTaskDao != null) {
      return _lTaskDao;
    } else {
      synchronized(this) {
        // The check is repeated inside the lock, since the unlocked read above may have been
        // overtaken by another thread.
        if(_lTaskDao == null) {
          _lTaskDao = new LTaskDao_Impl(this);
        }
        return _lTaskDao;
      }
    }
  }

  // Lazily creates the LTaskPagingDao implementation and hands the same object to every caller
  // afterwards.
  @Override
  public LTaskPagingDao lTaskPagingDao() {
    if (_lTaskPagingDao != null) {
      return _lTaskPagingDao;
    } else {
      synchronized(this) {
        if(_lTaskPagingDao == null) {
          _lTaskPagingDao = new LTaskPagingDao_Impl(this);
        }
        return _lTaskPagingDao;
      }
    }
  }

  // Returns the single EmpDao implementation, built on first demand with this database passed in.
  @Override
  public EmpDao empDao() {
    if (_empDao != null) {
      return _empDao;
    } else {
      synchronized(this) {
        if(_empDao == null) {
          _empDao = new EmpDao_Impl(this);
        }
        return _empDao;
      }
    }
  }

  // Lazy accessor for TaskDao following the same double-checked pattern. The volatile field makes
  // the unlocked read reliable.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        // Only constructs when no instance was published while this thread waited for the lock.
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // Returns the TaskCategoryDao implementation, created at most once per database object.
  @Override
  public TaskCategoryDao taskCategoryDao() {
    if (_taskCategoryDao != null) {
      return _taskCategoryDao;
    } else {
      synchronized(this) {
        if(_taskCategoryDao == null) {
          _taskCategoryDao = new TaskCategoryDao_Impl(this);
        }
        return _taskCategoryDao;
      }
    }
  }

  // Lazily creates the LNotificationsDao implementation. Clearing tables does not discard it, so
  // the same object keeps serving after clearAllTables.
  @Override
  public LNotificationsDao lNotificationsDao() {
    if (_lNotificationsDao != null) {
      return _lNotificationsDao;
    } else {
      synchronized(this) {
        if(_lNotificationsDao == null) {
          _lNotificationsDao = new LNotificationsDao_Impl(this);
        }
        return _lNotificationsDao;
      }
    }
  }

  // Returns the TaskMessageDao implementation, building it under the database monitor on the first
  // call only.
  @Override
  public TaskMessageDao taskMessageDao() {
    if (_taskMessageDao != null) {
      return _taskMessageDao;
    } else {
      synchronized(this) {
        if(_taskMessageDao == null) {
          _taskMessageDao = new TaskMessageDao_Impl(this);
        }
        return _taskMessageDao;
      }
    }
  }

  // Lazy accessor for MarkerDao. Once set, the cached reference is returned without locking.
  @Override
  public MarkerDao markerDao() {
    if (_markerDao != null) {
      return _markerDao;
    } else {
      synchronized(this) {
        if(_markerDao == null) {
          _markerDao = new MarkerDao_Impl(this);
        }
        return _markerDao;
      }
    }
  }

  // Returns the single TaskFilesDao implementation, created lazily with this database.
  @Override
  public TaskFilesDao taskFilesDao() {
    if (_taskFilesDao != null) {
      return _taskFilesDao;
    } else {
      synchronized(this) {
        if(_taskFilesDao == null) {
          _taskFilesDao = new TaskFilesDao_Impl(this);
        }
        return _taskFilesDao;
      }
    }
  }

  // Lazily creates the ProjectDao implementation. Concurrent first callers are serialised on the
  // database object.
  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  // Returns the BoardsDao implementation, creating it once on demand.
  @Override
  public BoardsDao boardsDao() {
    if (_boardsDao != null) {
      return _boardsDao;
    } else {
      synchronized(this) {
        if(_boardsDao == null) {
          _boardsDao = new BoardsDao_Impl(this);
        }
        return _boardsDao;
      }
    }
  }

  // Lazy accessor for UidToDeleteDao. Construction happens inside the lock only when the cache is
  // still empty.
  @Override
  public UidToDeleteDao uidToDeleteDao() {
    if (_uidToDeleteDao != null) {
      return _uidToDeleteDao;
    } else {
      synchronized(this) {
        if(_uidToDeleteDao == null) {
          _uidToDeleteDao = new UidToDeleteDao_Impl(this);
        }
        return _uidToDeleteDao;
      }
    }
  }

  // Returns the StagesDao implementation, built once with this database as owner.
  @Override
  public StagesDao stagesDao() {
    if (_stagesDao != null) {
      return _stagesDao;
    } else {
      synchronized(this) {
        if(_stagesDao == null) {
          _stagesDao = new StagesDao_Impl(this);
        }
        return _stagesDao;
      }
    }
  }

  // Lazily creates the CardDao implementation; every later call reads the cached volatile field.
  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  // Returns the CardFileDao implementation, created on first use under synchronized(this).
  @Override
  public CardFileDao cardFileDao() {
    if (_cardFileDao != null) {
      return _cardFileDao;
    } else {
      synchronized(this) {
        if(_cardFileDao == null) {
          _cardFileDao = new CardFileDao_Impl(this);
        }
        return _cardFileDao;
      }
    }
  }

  // Lazy accessor for CardMsgDao with the same double-checked creation.
  @Override
  public CardMsgDao cardMsgDao() {
    if (_cardMsgDao != null) {
      return _cardMsgDao;
    } else {
      synchronized(this) {
        if(_cardMsgDao == null) {
          _cardMsgDao = new CardMsgDao_Impl(this);
        }
        return _cardMsgDao;
      }
    }
  }

  // Returns the TaskNotifyDao implementation, constructed at most once per database object.
  @Override
  public TaskNotifyDao taskNotifyDao() {
    if (_taskNotifyDao != null) {
      return _taskNotifyDao;
    } else {
      synchronized(this) {
        if(_taskNotifyDao == null) {
          _taskNotifyDao = new TaskNotifyDao_Impl(this);
        }
        return _taskNotifyDao;
      }
    }
  }

  // Lazily creates the VerticalDepthTaskDao implementation and caches it for all later callers.
  @Override
  public VerticalDepthTaskDao verticalDepthTaskDao() {
    if (_verticalDepthTaskDao != null) {
      return _verticalDepthTaskDao;
    } else {
      synchronized(this) {
        if(_verticalDepthTaskDao == null) {
          _verticalDepthTaskDao = new VerticalDepthTaskDao_Impl(this);
        }
        return _verticalDepthTaskDao;
      }
    }
  }

  // Returns the TaskSelectionDao implementation, created under the database monitor the first
  // time.
  @Override
  public TaskSelectionDao taskSelectionDao() {
    if (_taskSelectionDao != null) {
      return _taskSelectionDao;
    } else {
      synchronized(this) {
        if(_taskSelectionDao == null) {
          _taskSelectionDao = new TaskSelectionDao_Impl(this);
        }
        return _taskSelectionDao;
      }
    }
  }

  // Lazy accessor for DeleteUidDao. The unlocked fast path applies once the field is set.
  @Override
  public DeleteUidDao deleteUidDao() {
    if (_deleteUidDao != null) {
      return _deleteUidDao;
    } else {
      synchronized(this) {
        if(_deleteUidDao == null) {
          _deleteUidDao = new DeleteUidDao_Impl(this);
        }
        return _deleteUidDao;
      }
    }
  }

  // Returns the CompletedTaskDao implementation, built once and reused.
  @Override
  public CompletedTaskDao completedTaskDao() {
    if (_completedTaskDao != null) {
      return _completedTaskDao;
    } else {
      synchronized(this) {
        if(_completedTaskDao == null) {
          _completedTaskDao = new CompletedTaskDao_Impl(this);
        }
        return _completedTaskDao;
      }
    }
  }

  // Lazily creates the CalendarDataDao implementation with this database passed to its
  // constructor.
  @Override
  public CalendarDataDao calendarDataDao() {
    if (_calendarDataDao != null) {
      return _calendarDataDao;
    } else {
      synchronized(this) {
        if(_calendarDataDao == null) {
          _calendarDataDao = new CalendarDataDao_Impl(this);
        }
        return _calendarDataDao;
      }
    }
  }

  // Returns the SetBlockingDao implementation, the last accessor using the shared double-checked
  // pattern.
  @Override
  public SetBlockingDao setBlockingDao() {
    if (_setBlockingDao != null) {
      return _setBlockingDao;
    } else {
      synchronized(this) {
        // Constructed only by the first thread holding the lock while the cache is empty; all
        // others return the stored instance.
        if(_setBlockingDao == null) {
          _setBlockingDao = new SetBlockingDao_Impl(this);
        }
        return _setBlockingDao;
      }
    }
  }
}
