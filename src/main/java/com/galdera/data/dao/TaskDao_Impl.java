/*
 * Reads rows of the tasks table through a RoomDatabase: one task by UID, a user's tasks in a
 * project, four counts over a caller-supplied list of UIDs, the distinct performer emails, and the
 * UIDs of a project. Every query method follows the same order: build the SQL, acquire a pooled
 * RoomSQLiteQuery, bind arguments in placeholder order, assert that no suspending transaction is
 * open, run DBUtil.query, read the cursor, then close the cursor and release the statement in a
 * finally block. Methods that return tasks map each row through one private converter, which looks
 * columns up by name and turns a missing column or SQL NULL into a null field. The shared
 * DateConverter turns stored long values into Date objects for every time column.
 */
package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;

import com.galdera.data.entities.TaskEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Room DAO over the legacy tasks table (Task in the interface SQL). Its columns differ from the
 * interface SQL: the status is Status, a task is linked to its project through UidProject, the user
 * of a task is its performer or customer, and the seen flags of cancelled, ready and rejected tasks
 * are Readed. There is no deleted or rejected_assigner column. Callers pass task uids where the SQL
 * names categoryUid; they are matched on UID, and status is the note status that the counts leave
 * out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // Database that every query runs against; set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // One converter reused for every row and every call; it turns the long stored in TermBegin,
  // TermBeginCustomer, TermEndCustomer, CreateTime, CompleteTime and SeriesEnd into a Date.
  private final DateConverter __dateConverter = new DateConverter();

  // Stores the database and does nothing else; statements are acquired and released inside each
  // query method, so the DAO holds no open cursor between calls.
  public TaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the first row whose UID equals uuid, or null when no row matches; LIMIT 1 stops the
  // scan at the first match, so if UIDs repeat, which duplicate is returned is not fixed because
  // the SQL has no ORDER BY.
  @Override
  public TaskEntity queryFirstForId(final String uuid) {
    final String _sql = "SELECT * FROM tasks WHERE UID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    // Room check made before the cursor opens; it stops this blocking read from running inside a
    // suspending transaction, where it could not see or would interfere with that transaction's
    // work.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, and the null argument
    // means the query cannot be cancelled through a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TaskEntity _result;
      // moveToFirst returns false on an empty result, which is how the null result for an unknown
      // uuid is produced.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalderaDataEntitiesTaskEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tasks of one project where the user is performer or customer, leaving out completed tasks
  // always and cancelled, ready or rejected tasks once read. With completedStatus 2, cancelled 3,
  // ready 4, rejected 5: Status 2 is dropped whatever Readed holds; Status 3 with Readed 1 is
  // dropped; Status 3 with Readed 0 is kept; Status 1 with Readed 1 is kept. A row with Status 3
  // and Readed NULL is also dropped, because NULL != 1 is NULL in SQL and the OR then rests on
  // Status != 3 alone.
  @Override
  public List<TaskEntity> prepareTasksByProjectQuery(final String userName, final String uidProject, final int completedStatus, final int cancelledStatus, final int readyStatus, final int rejectedStatus) {
    final String _sql = "SELECT * FROM tasks WHERE (EmailPerformer = ? OR EmailCustomer = ?) AND UidProject = ? AND Status != ? AND (Status != ? OR Readed != 1) AND (Status != ? OR Readed != 1) AND (Status != ? OR Readed != 1)";
    // Seven arguments for seven placeholders; userName fills both the performer and the customer
    // slot, and the four status values must follow in the same order as the Status comparisons in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindString(_argIndex, uidProject);
    _argIndex++;
    _statement.bindLong(_argIndex, completedStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, cancelledStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, readyStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, rejectedStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count and returned even when empty, so callers get an
      // empty list, never null.
      final List<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Open tasks of the user among the given task uids, notes left out: the count that is stored as
   * the not-done number next to prepareTasksByProjectQuery, which selects with the same filter.
   */
  @Override
  public int filterTasksFinishedFullSubtaskForAllTasksCount(final String userName, final int completedStatus, final int cancelledStatus, final int readyStatus, final int rejectedStatus, final int status, final List<String> categoryUid) {
    // The UID IN list is built at call time with one placeholder per list element, so the SQL text
    // and the argument count vary with the size of categoryUid.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Compared with prepareTasksByProjectQuery there is no UidProject test; the UIDs come from the
    // list instead, and the extra Status != ? drops one more status from the count.
    _stringBuilder.append("SELECT COUNT(DISTINCT UID) FROM tasks WHERE (EmailPerformer = ? OR EmailCustomer = ?) AND Status != ? AND (Status != ? OR Readed != 1) AND (Status != ? OR Readed != 1) AND (Status != ? OR Readed != 1) AND Status != ? AND UID IN ");
    // A null list throws NullPointerException here; an empty list yields UID IN (), which SQLite
    // accepts and which matches no row, so the count is 0.
    final int _inputSize0 = categoryUid.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Total arguments are the list size plus the seven fixed values; the fixed values are bound
    // first because their placeholders come before the IN list in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0 + 7);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindLong(_argIndex, completedStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, cancelledStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, readyStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, rejectedStatus);
    _argIndex++;
    // The seventh fixed value goes to the trailing Status != ?, so tasks with this status are not
    // counted even when they pass the other filters.
    _statement.bindLong(_argIndex, status);
    _argIndex++;
    // A null element is bound as SQL NULL so that later elements keep their positions; UID IN
    // (NULL) never matches, so a null element adds nothing to the count.
    for (String _item : categoryUid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(DISTINCT UID) returns a single row holding the number of distinct UIDs, so
        // duplicate elements in categoryUid or duplicate UID rows are counted once; the zero
        // branch covers a result with no row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and binding order as filterTasksFinishedFullSubtaskForAllTasksCount, plus Readed
  // != 1, so for the same arguments the result never exceeds that method's count. Rows with Readed
  // NULL fail the added test and are not counted.
  @Override
  public int filterTasksFinishedFullSubtaskForAllNotReadTasksCount(final String userName, final int completedStatus, final int cancelledStatus, final int readyStatus, final int rejectedStatus, final int status, final List<String> categoryUid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The added Readed != 1 sits before UID IN, so the placeholder order, and thus the binding
    // order below, matches the method above exactly.
    _stringBuilder.append("SELECT COUNT(DISTINCT UID) FROM tasks WHERE (EmailPerformer = ? OR EmailCustomer = ?) AND Status != ? AND (Status != ? OR Readed != 1) AND (Status != ? OR Readed != 1) AND (Status != ? OR Readed != 1) AND Status != ? AND Readed != 1 AND UID IN ");
    final int _inputSize0 = categoryUid.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count is again the list size plus seven; the Readed test has no placeholder because
    // 1 is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0 + 7);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindLong(_argIndex, completedStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, cancelledStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, readyStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, rejectedStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, status);
    _argIndex++;
    for (String _item : categoryUid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is the COUNT column, the single column the query selects.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts unread rows among the given UIDs that do not have the given status, with no user or
  // status-pair filters. Uses count(1) instead of COUNT(DISTINCT UID), so two rows sharing a UID
  // count twice, while a UID repeated in categoryUid still counts once because IN tests
  // membership.
  @Override
  public int getAllNotReadTasksCount(final List<String> categoryUid, final int status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) FROM tasks WHERE Readed != 1 AND Status != ? AND UID IN ");
    final int _inputSize0 = categoryUid.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One fixed argument, the status, plus one per list element; status is bound first because its
    // placeholder precedes the IN list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex++;
    for (String _item : categoryUid) {
      // A null element binds SQL NULL and matches nothing, as in the count methods above.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows among the given UIDs whose Status differs from status, read or not. With UIDs a, b
  // and c, rows a with Status 1 and b with Status 9, no row for c, and status 9, only row a passes
  // and the result is 1. The int result is boxed on return, so it is never null here.
  @Override
  public Integer getAllTasksCount(final List<String> categoryUid, final int status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) FROM tasks WHERE Status != ? AND UID IN ");
    // A null list throws NullPointerException; an empty list gives UID IN (), which matches
    // nothing and yields 0.
    final int _inputSize0 = categoryUid.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0 + 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex++;
    for (String _item : categoryUid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Distinct non-null EmailPerformer values across every task; customer emails are not included,
  // and without ORDER BY the order of the list is not defined.
  @Override
  public List<String> getAllEmails() {
    final String _sql = "SELECT DISTINCT EmailPerformer FROM tasks WHERE EmailPerformer IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is the single EmailPerformer column selected by the query.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // UIDs of every task whose UidProject equals projectUUID, in no defined order; duplicate UIDs
  // are kept because the query has no DISTINCT, and an unknown project yields an empty list.
  @Override
  public List<String> getTaskUidsByProjectUUID(final String projectUUID) {
    final String _sql = "SELECT UID FROM tasks WHERE UidProject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectUUID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A row with a NULL UID adds a null element instead of being skipped, so the list size
        // always equals the number of matching rows.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a TaskEntity from the row the cursor is currently on without moving the cursor, so
  // callers must position it first. Each column is found by name; getColumnIndex gives -1 when the
  // projection lacks that column, so the converter works for SELECT * and for narrower
  // projections, leaving absent fields null.
  @NonNull
  private TaskEntity __entityCursorConverter_comGalderaDataEntitiesTaskEntity(@NonNull final Cursor cursor) {
    // Indexes are resolved again for every row, since each call receives only the cursor and keeps
    // no cached positions.
    final int _cursorIndexOfEmptyId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "UID");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "UIDParent");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "Orders");
    final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndex(cursor, "Collapsed");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "Name");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "Comment");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "Status");
    final int _cursorIndexOfTermBegin = CursorUtil.getColumnIndex(cursor, "TermBegin");
    final int _cursorIndexOfPerformer = CursorUtil.getColumnIndex(cursor, "EmailPerformer");
    final int _cursorIndexOfProjectUid = CursorUtil.getColumnIndex(cursor, "UidProject");
    final int _cursorIndexOfMarkerUid = CursorUtil.getColumnIndex(cursor, "UidMarker");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(cursor, "Readed");
    final int _cursorIndexOfCustomerOrder = CursorUtil.getColumnIndex(cursor, "OrderCustomer");
    final int _cursorIndexOfTermBeginCustomer = CursorUtil.getColumnIndex(cursor, "TermBeginCustomer");
    final int _cursorIndexOfTermEndCustomer = CursorUtil.getColumnIndex(cursor, "TermEndCustomer");
    final int _cursorIndexOfCustomer = CursorUtil.getColumnIndex(cursor, "EmailCustomer");
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "Categories");
    final int _cursorIndexOfUsn = CursorUtil.getColumnIndex(cursor, "__usn_entity");
    final int _cursorIndexOfUsnParentUid = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_parent");
    final int _cursorIndexOfUsnEmailPerformer = CursorUtil.getColumnIndex(cursor, "__usn_field_email_performer");
    final int _cursorIndexOfUsnName = CursorUtil.getColumnIndex(cursor, "__usn_field_name");
    final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndex(cursor, "__usn_field_comment");
    final int _cursorIndexOfUsnStatus = CursorUtil.getColumnIndex(cursor, "__usn_field_status");
    final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndex(cursor, "__usn_field_order");
    final int _cursorIndexOfUsnProjectUid = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_project");
    final int _cursorIndexOfUsnMarkerUid = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_marker");
    final int _cursorIndexOfUsnTerm = CursorUtil.getColumnIndex(cursor, "__usn_field_term");
    final int _cursorIndexOfUsnRead = CursorUtil.getColumnIndex(cursor, "__usn_field_readed");
    final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndex(cursor, "__usn_field_collapsed");
    final int _cursorIndexOfUsnCustomerOrder = CursorUtil.getColumnIndex(cursor, "__usn_field_customer_order");
    final int _cursorIndexOfUsnCustomerTerm = CursorUtil.getColumnIndex(cursor, "__usn_field_customer_term");
    final int _cursorIndexOfUsnCategories = CursorUtil.getColumnIndex(cursor, "__usn_field_categories");
    final int _cursorIndexOfSubTasksCount = CursorUtil.getColumnIndex(cursor, "field_subtasks_size");
    final int _cursorIndexOfSubTasksCountNotRead = CursorUtil.getColumnIndex(cursor, "field_subtasks_size_not_read");
    final int _cursorIndexOfSubTasksCountNotMade = CursorUtil.getColumnIndex(cursor, "field_subtasks_size_not_made");
    final int _cursorIndexOfSubTasksCountNotMadeAndNotRead = CursorUtil.getColumnIndex(cursor, "field_subtasks_size_not_made_and_not_read");
    final int _cursorIndexOfLeftPointer = CursorUtil.getColumnIndex(cursor, "lft");
    final int _cursorIndexOfRightPointer = CursorUtil.getColumnIndex(cursor, "rgt");
    final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndex(cursor, "CreateTime");
    final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndex(cursor, "CompleteTime");
    final int _cursorIndexOfSeriesType = CursorUtil.getColumnIndex(cursor, "SeriesType");
    final int _cursorIndexOfSeriesAfterType = CursorUtil.getColumnIndex(cursor, "SeriesAfterType");
    final int _cursorIndexOfSeriesAfterCount = CursorUtil.getColumnIndex(cursor, "SeriesAfterCount");
    final int _cursorIndexOfSeriesWeekCount = CursorUtil.getColumnIndex(cursor, "SeriesWeekCount");
    final int _cursorIndexOfSeriesWeekMon = CursorUtil.getColumnIndex(cursor, "SeriesWeekMon");
    final int _cursorIndexOfSeriesWeekTue = CursorUtil.getColumnIndex(cursor, "SeriesWeekTue");
    final int _cursorIndexOfSeriesWeekWed = CursorUtil.getColumnIndex(cursor, "SeriesWeekWed");
    final int _cursorIndexOfSeriesWeekThu = CursorUtil.getColumnIndex(cursor, "SeriesWeekThu");
    final int _cursorIndexOfSeriesWeekFri = CursorUtil.getColumnIndex(cursor, "SeriesWeekFri");
    final int _cursorIndexOfSeriesWeekSat = CursorUtil.getColumnIndex(cursor, "SeriesWeekSat");
    final int _cursorIndexOfSeriesWeekSun = CursorUtil.getColumnIndex(cursor, "SeriesWeekSun");
    final int _cursorIndexOfSeriesMonthType = CursorUtil.getColumnIndex(cursor, "SeriesMonthType");
    final int _cursorIndexOfSeriesMonthCount = CursorUtil.getColumnIndex(cursor, "SeriesMonthCount");
    final int _cursorIndexOfSeriesMonthDay = CursorUtil.getColumnIndex(cursor, "SeriesMonthDay");
    final int _cursorIndexOfSeriesMonthWeekType = CursorUtil.getColumnIndex(cursor, "SeriesMonthWeekType");
    final int _cursorIndexOfSeriesMonthDayOfWeek = CursorUtil.getColumnIndex(cursor, "SeriesMonthDayOfWeek");
    final int _cursorIndexOfSeriesYearType = CursorUtil.getColumnIndex(cursor, "SeriesYearType");
    final int _cursorIndexOfSeriesYearMonth = CursorUtil.getColumnIndex(cursor, "SeriesYearMonth");
    final int _cursorIndexOfSeriesYearMonthDay = CursorUtil.getColumnIndex(cursor, "SeriesYearMonthDay");
    final int _cursorIndexOfSeriesYearWeekType = CursorUtil.getColumnIndex(cursor, "SeriesYearWeekType");
    final int _cursorIndexOfSeriesYearDayOfWeek = CursorUtil.getColumnIndex(cursor, "SeriesYearDayOfWeek");
    final int _cursorIndexOfSeriesEnd = CursorUtil.getColumnIndex(cursor, "SeriesEnd");
    final int _cursorIndexOfUsnFieldCreateTime = CursorUtil.getColumnIndex(cursor, "__usn_field_createtime");
    final int _cursorIndexOfUsnFieldPerformTime = CursorUtil.getColumnIndex(cursor, "__usn_field_performtime");
    final int _cursorIndexOfUsnFieldCompleteTime = CursorUtil.getColumnIndex(cursor, "__usn_field_completetime");
    final int _cursorIndexOfUsnFieldSeries = CursorUtil.getColumnIndex(cursor, "__usn_field_series");
    final int _cursorIndexOfEmpOrders = CursorUtil.getColumnIndex(cursor, "EmpOrders");
    final Integer _tmpEmptyId;
    // Each field follows the same pattern: a missing column or SQL NULL gives null, otherwise the
    // value is read with the getter that fits the entity field's type.
    if (_cursorIndexOfEmptyId == -1 || cursor.isNull(_cursorIndexOfEmptyId)) {
      _tmpEmptyId = null;
    } else {
      _tmpEmptyId = cursor.getInt(_cursorIndexOfEmptyId);
    }
    final String _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final UUID _tmpParentId;
    if (_cursorIndexOfParentId == -1 || cursor.isNull(_cursorIndexOfParentId)) {
      _tmpParentId = null;
    } else {
      // UIDParent is read as a blob and turned into a UUID by UUIDUtil, while UID is read as a
      // String; a parent link that is not stored as a blob of the format UUIDUtil expects cannot
      // be read this way.
      _tmpParentId = UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfParentId));
    }
    final Integer _tmpOrder;
    if (_cursorIndexOfOrder == -1 || cursor.isNull(_cursorIndexOfOrder)) {
      _tmpOrder = null;
    } else {
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    }
    final Boolean _tmpIsCollapsed;
    if (_cursorIndexOfIsCollapsed == -1 || cursor.isNull(_cursorIndexOfIsCollapsed)) {
      _tmpIsCollapsed = null;
    } else {
      // Stored integers become booleans by comparing with zero, so 0 gives false and any other
      // value, such as 2, gives true; only NULL or an absent column gives null.
      _tmpIsCollapsed = cursor.getInt(_cursorIndexOfIsCollapsed) != 0;
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpComment;
    if (_cursorIndexOfComment == -1 || cursor.isNull(_cursorIndexOfComment)) {
      _tmpComment = null;
    } else {
      _tmpComment = cursor.getString(_cursorIndexOfComment);
    }
    final Integer _tmpStatus;
    if (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final Date _tmpTermBegin;
    if (_cursorIndexOfTermBegin == -1 || cursor.isNull(_cursorIndexOfTermBegin)) {
      _tmpTermBegin = null;
    } else {
      // The stored long is handed to the shared DateConverter; the conversion happens only for
      // non-null values, so a NULL term stays null.
      _tmpTermBegin = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermBegin));
    }
    final String _tmpPerformer;
    if (_cursorIndexOfPerformer == -1 || cursor.isNull(_cursorIndexOfPerformer)) {
      _tmpPerformer = null;
    } else {
      _tmpPerformer = cursor.getString(_cursorIndexOfPerformer);
    }
    final String _tmpProjectUid;
    if (_cursorIndexOfProjectUid == -1 || cursor.isNull(_cursorIndexOfProjectUid)) {
      _tmpProjectUid = null;
    } else {
      _tmpProjectUid = cursor.getString(_cursorIndexOfProjectUid);
    }
    final UUID _tmpMarkerUid;
    if (_cursorIndexOfMarkerUid == -1 || cursor.isNull(_cursorIndexOfMarkerUid)) {
      _tmpMarkerUid = null;
    } else {
      // UidMarker is also a blob turned into a UUID, unlike UidProject, which is read as a String.
      _tmpMarkerUid = UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfMarkerUid));
    }
    final Boolean _tmpIsRead;
    if (_cursorIndexOfIsRead == -1 || cursor.isNull(_cursorIndexOfIsRead)) {
      _tmpIsRead = null;
    } else {
      // Readed becomes a Boolean here, while the SQL filters above compare it with 1; a stored 2
      // reads as true yet still passes Readed != 1 in those queries.
      _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0;
    }
    final Integer _tmpCustomerOrder;
    if (_cursorIndexOfCustomerOrder == -1 || cursor.isNull(_cursorIndexOfCustomerOrder)) {
      _tmpCustomerOrder = null;
    } else {
      _tmpCustomerOrder = cursor.getInt(_cursorIndexOfCustomerOrder);
    }
    final Date _tmpTermBeginCustomer;
    if (_cursorIndexOfTermBeginCustomer == -1 || cursor.isNull(_cursorIndexOfTermBeginCustomer)) {
      _tmpTermBeginCustomer = null;
    } else {
      _tmpTermBeginCustomer = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermBeginCustomer));
    }
    final Date _tmpTermEndCustomer;
    if (_cursorIndexOfTermEndCustomer == -1 || cursor.isNull(_cursorIndexOfTermEndCustomer)) {
      _tmpTermEndCustomer = null;
    } else {
      _tmpTermEndCustomer = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermEndCustomer));
    }
    final String _tmpCustomer;
    if (_cursorIndexOfCustomer == -1 || cursor.isNull(_cursorIndexOfCustomer)) {
      _tmpCustomer = null;
    } else {
      _tmpCustomer = cursor.getString(_cursorIndexOfCustomer);
    }
    final String _tmpCategories;
    if (_cursorIndexOfCategories == -1 || cursor.isNull(_cursorIndexOfCategories)) {
      _tmpCategories = null;
    } else {
      _tmpCategories = cursor.getString(_cursorIndexOfCategories);
    }
    final Long _tmpUsn;
    if (_cursorIndexOfUsn == -1 || cursor.isNull(_cursorIndexOfUsn)) {
      _tmpUsn = null;
    } else {
      // The entity-level usn is read as a Long, while the per-field usn values that follow are
      // read as Integer.
      _tmpUsn = cursor.getLong(_cursorIndexOfUsn);
    }
    final Integer _tmpUsnParentUid;
    if (_cursorIndexOfUsnParentUid == -1 || cursor.isNull(_cursorIndexOfUsnParentUid)) {
      _tmpUsnParentUid = null;
    } else {
      _tmpUsnParentUid = cursor.getInt(_cursorIndexOfUsnParentUid);
    }
    final Integer _tmpUsnEmailPerformer;
    if (_cursorIndexOfUsnEmailPerformer == -1 || cursor.isNull(_cursorIndexOfUsnEmailPerformer)) {
      _tmpUsnEmailPerformer = null;
    } else {
      _tmpUsnEmailPerformer = cursor.getInt(_cursorIndexOfUsnEmailPerformer);
    }
    final Integer _tmpUsnName;
    if (_cursorIndexOfUsnName == -1 || cursor.isNull(_cursorIndexOfUsnName)) {
      _tmpUsnName = null;
    } else {
      _tmpUsnName = cursor.getInt(_cursorIndexOfUsnName);
    }
    final Integer _tmpUsnComment;
    if (_cursorIndexOfUsnComment == -1 || cursor.isNull(_cursorIndexOfUsnComment)) {
      _tmpUsnComment = null;
    } else {
      _tmpUsnComment = cursor.getInt(_cursorIndexOfUsnComment);
    }
    final Integer _tmpUsnStatus;
    if (_cursorIndexOfUsnStatus == -1 || cursor.isNull(_cursorIndexOfUsnStatus)) {
      _tmpUsnStatus = null;
    } else {
      _tmpUsnStatus = cursor.getInt(_cursorIndexOfUsnStatus);
    }
    final Integer _tmpUsnOrder;
    if (_cursorIndexOfUsnOrder == -1 || cursor.isNull(_cursorIndexOfUsnOrder)) {
      _tmpUsnOrder = null;
    } else {
      _tmpUsnOrder = cursor.getInt(_cursorIndexOfUsnOrder);
    }
    final Integer _tmpUsnProjectUid;
    if (_cursorIndexOfUsnProjectUid == -1 || cursor.isNull(_cursorIndexOfUsnProjectUid)) {
      _tmpUsnProjectUid = null;
    } else {
      _tmpUsnProjectUid = cursor.getInt(_cursorIndexOfUsnProjectUid);
    }
    final Integer _tmpUsnMarkerUid;
    if (_cursorIndexOfUsnMarkerUid == -1 || cursor.isNull(_cursorIndexOfUsnMarkerUid)) {
      _tmpUsnMarkerUid = null;
    } else {
      _tmpUsnMarkerUid = cursor.getInt(_cursorIndexOfUsnMarkerUid);
    }
    final Integer _tmpUsnTerm;
    if (_cursorIndexOfUsnTerm == -1 || cursor.isNull(_cursorIndexOfUsnTerm)) {
      _tmpUsnTerm = null;
    } else {
      _tmpUsnTerm = cursor.getInt(_cursorIndexOfUsnTerm);
    }
    final Integer _tmpUsnRead;
    if (_cursorIndexOfUsnRead == -1 || cursor.isNull(_cursorIndexOfUsnRead)) {
      _tmpUsnRead = null;
    } else {
      _tmpUsnRead = cursor.getInt(_cursorIndexOfUsnRead);
    }
    final Integer _tmpUsnCollapsed;
    if (_cursorIndexOfUsnCollapsed == -1 || cursor.isNull(_cursorIndexOfUsnCollapsed)) {
      _tmpUsnCollapsed = null;
    } else {
      _tmpUsnCollapsed = cursor.getInt(_cursorIndexOfUsnCollapsed);
    }
    final Integer _tmpUsnCustomerOrder;
    if (_cursorIndexOfUsnCustomerOrder == -1 || cursor.isNull(_cursorIndexOfUsnCustomerOrder)) {
      _tmpUsnCustomerOrder = null;
    } else {
      _tmpUsnCustomerOrder = cursor.getInt(_cursorIndexOfUsnCustomerOrder);
    }
    final Integer _tmpUsnCustomerTerm;
    if (_cursorIndexOfUsnCustomerTerm == -1 || cursor.isNull(_cursorIndexOfUsnCustomerTerm)) {
      _tmpUsnCustomerTerm = null;
    } else {
      _tmpUsnCustomerTerm = cursor.getInt(_cursorIndexOfUsnCustomerTerm);
    }
    final Integer _tmpUsnCategories;
    if (_cursorIndexOfUsnCategories == -1 || cursor.isNull(_cursorIndexOfUsnCategories)) {
      _tmpUsnCategories = null;
    } else {
      _tmpUsnCategories = cursor.getInt(_cursorIndexOfUsnCategories);
    }
    final Integer _tmpSubTasksCount;
    if (_cursorIndexOfSubTasksCount == -1 || cursor.isNull(_cursorIndexOfSubTasksCount)) {
      _tmpSubTasksCount = null;
    } else {
      // Four subtask counters read from stored columns; this converter reads them as stored and
      // computes nothing from other rows.
      _tmpSubTasksCount = cursor.getInt(_cursorIndexOfSubTasksCount);
    }
    final Integer _tmpSubTasksCountNotRead;
    if (_cursorIndexOfSubTasksCountNotRead == -1 || cursor.isNull(_cursorIndexOfSubTasksCountNotRead)) {
      _tmpSubTasksCountNotRead = null;
    } else {
      _tmpSubTasksCountNotRead = cursor.getInt(_cursorIndexOfSubTasksCountNotRead);
    }
    final Integer _tmpSubTasksCountNotMade;
    if (_cursorIndexOfSubTasksCountNotMade == -1 || cursor.isNull(_cursorIndexOfSubTasksCountNotMade)) {
      _tmpSubTasksCountNotMade = null;
    } else {
      _tmpSubTasksCountNotMade = cursor.getInt(_cursorIndexOfSubTasksCountNotMade);
    }
    final Integer _tmpSubTasksCountNotMadeAndNotRead;
    if (_cursorIndexOfSubTasksCountNotMadeAndNotRead == -1 || cursor.isNull(_cursorIndexOfSubTasksCountNotMadeAndNotRead)) {
      _tmpSubTasksCountNotMadeAndNotRead = null;
    } else {
      _tmpSubTasksCountNotMadeAndNotRead = cursor.getInt(_cursorIndexOfSubTasksCountNotMadeAndNotRead);
    }
    final Integer _tmpLeftPointer;
    if (_cursorIndexOfLeftPointer == -1 || cursor.isNull(_cursorIndexOfLeftPointer)) {
      _tmpLeftPointer = null;
    } else {
      // lft and rgt are read as plain integers; no relation between the two is checked here.
      _tmpLeftPointer = cursor.getInt(_cursorIndexOfLeftPointer);
    }
    final Integer _tmpRightPointer;
    if (_cursorIndexOfRightPointer == -1 || cursor.isNull(_cursorIndexOfRightPointer)) {
      _tmpRightPointer = null;
    } else {
      _tmpRightPointer = cursor.getInt(_cursorIndexOfRightPointer);
    }
    final Date _tmpCreationTime;
    if (_cursorIndexOfCreationTime == -1 || cursor.isNull(_cursorIndexOfCreationTime)) {
      _tmpCreationTime = null;
    } else {
      _tmpCreationTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfCreationTime));
    }
    final Date _tmpCompleteTime;
    if (_cursorIndexOfCompleteTime == -1 || cursor.isNull(_cursorIndexOfCompleteTime)) {
      _tmpCompleteTime = null;
    } else {
      _tmpCompleteTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfCompleteTime));
    }
    final Integer _tmpSeriesType;
    if (_cursorIndexOfSeriesType == -1 || cursor.isNull(_cursorIndexOfSeriesType)) {
      _tmpSeriesType = null;
    } else {
      _tmpSeriesType = cursor.getInt(_cursorIndexOfSeriesType);
    }
    final Integer _tmpSeriesAfterType;
    if (_cursorIndexOfSeriesAfterType == -1 || cursor.isNull(_cursorIndexOfSeriesAfterType)) {
      _tmpSeriesAfterType = null;
    } else {
      _tmpSeriesAfterType = cursor.getInt(_cursorIndexOfSeriesAfterType);
    }
    final Integer _tmpSeriesAfterCount;
    if (_cursorIndexOfSeriesAfterCount == -1 || cursor.isNull(_cursorIndexOfSeriesAfterCount)) {
      _tmpSeriesAfterCount = null;
    } else {
      _tmpSeriesAfterCount = cursor.getInt(_cursorIndexOfSeriesAfterCount);
    }
    final Integer _tmpSeriesWeekCount;
    if (_cursorIndexOfSeriesWeekCount == -1 || cursor.isNull(_cursorIndexOfSeriesWeekCount)) {
      _tmpSeriesWeekCount = null;
    } else {
      _tmpSeriesWeekCount = cursor.getInt(_cursorIndexOfSeriesWeekCount);
    }
    // Seven weekday flags share the boolean rule: zero is false, any other value true, NULL null.
    final Boolean _tmpSeriesWeekMon;
    if (_cursorIndexOfSeriesWeekMon == -1 || cursor.isNull(_cursorIndexOfSeriesWeekMon)) {
      _tmpSeriesWeekMon = null;
    } else {
      _tmpSeriesWeekMon = cursor.getInt(_cursorIndexOfSeriesWeekMon) != 0;
    }
    final Boolean _tmpSeriesWeekTue;
    if (_cursorIndexOfSeriesWeekTue == -1 || cursor.isNull(_cursorIndexOfSeriesWeekTue)) {
      _tmpSeriesWeekTue = null;
    } else {
      _tmpSeriesWeekTue = cursor.getInt(_cursorIndexOfSeriesWeekTue) != 0;
    }
    final Boolean _tmpSeriesWeekWed;
    if (_cursorIndexOfSeriesWeekWed == -1 || cursor.isNull(_cursorIndexOfSeriesWeekWed)) {
      _tmpSeriesWeekWed = null;
    } else {
      _tmpSeriesWeekWed = cursor.getInt(_cursorIndexOfSeriesWeekWed) != 0;
    }
    final Boolean _tmpSeriesWeekThu;
    if (_cursorIndexOfSeriesWeekThu == -1 || cursor.isNull(_cursorIndexOfSeriesWeekThu)) {
      _tmpSeriesWeekThu = null;
    } else {
      _tmpSeriesWeekThu = cursor.getInt(_cursorIndexOfSeriesWeekThu) != 0;
    }
    final Boolean _tmpSeriesWeekFri;
    if (_cursorIndexOfSeriesWeekFri == -1 || cursor.isNull(_cursorIndexOfSeriesWeekFri)) {
      _tmpSeriesWeekFri = null;
    } else {
      _tmpSeriesWeekFri = cursor.getInt(_cursorIndexOfSeriesWeekFri) != 0;
    }
    final Boolean _tmpSeriesWeekSat;
    if (_cursorIndexOfSeriesWeekSat == -1 || cursor.isNull(_cursorIndexOfSeriesWeekSat)) {
      _tmpSeriesWeekSat = null;
    } else {
      _tmpSeriesWeekSat = cursor.getInt(_cursorIndexOfSeriesWeekSat) != 0;
    }
    final Boolean _tmpSeriesWeekSun;
    if (_cursorIndexOfSeriesWeekSun == -1 || cursor.isNull(_cursorIndexOfSeriesWeekSun)) {
      _tmpSeriesWeekSun = null;
    } else {
      _tmpSeriesWeekSun = cursor.getInt(_cursorIndexOfSeriesWeekSun) != 0;
    }
    final Integer _tmpSeriesMonthType;
    if (_cursorIndexOfSeriesMonthType == -1 || cursor.isNull(_cursorIndexOfSeriesMonthType)) {
      _tmpSeriesMonthType = null;
    } else {
      _tmpSeriesMonthType = cursor.getInt(_cursorIndexOfSeriesMonthType);
    }
    final Integer _tmpSeriesMonthCount;
    if (_cursorIndexOfSeriesMonthCount == -1 || cursor.isNull(_cursorIndexOfSeriesMonthCount)) {
      _tmpSeriesMonthCount = null;
    } else {
      _tmpSeriesMonthCount = cursor.getInt(_cursorIndexOfSeriesMonthCount);
    }
    final Integer _tmpSeriesMonthDay;
    if (_cursorIndexOfSeriesMonthDay == -1 || cursor.isNull(_cursorIndexOfSeriesMonthDay)) {
      _tmpSeriesMonthDay = null;
    } else {
      _tmpSeriesMonthDay = cursor.getInt(_cursorIndexOfSeriesMonthDay);
    }
    final Integer _tmpSeriesMonthWeekType;
    if (_cursorIndexOfSeriesMonthWeekType == -1 || cursor.isNull(_cursorIndexOfSeriesMonthWeekType)) {
      _tmpSeriesMonthWeekType = null;
    } else {
      _tmpSeriesMonthWeekType = cursor.getInt(_cursorIndexOfSeriesMonthWeekType);
    }
    final Integer _tmpSeriesMonthDayOfWeek;
    if (_cursorIndexOfSeriesMonthDayOfWeek == -1 || cursor.isNull(_cursorIndexOfSeriesMonthDayOfWeek)) {
      _tmpSeriesMonthDayOfWeek = null;
    } else {
      _tmpSeriesMonthDayOfWeek = cursor.getInt(_cursorIndexOfSeriesMonthDayOfWeek);
    }
    final Integer _tmpSeriesYearType;
    if (_cursorIndexOfSeriesYearType == -1 || cursor.isNull(_cursorIndexOfSeriesYearType)) {
      _tmpSeriesYearType = null;
    } else {
      _tmpSeriesYearType = cursor.getInt(_cursorIndexOfSeriesYearType);
    }
    final Integer _tmpSeriesYearMonth;
    if (_cursorIndexOfSeriesYearMonth == -1 || cursor.isNull(_cursorIndexOfSeriesYearMonth)) {
      _tmpSeriesYearMonth = null;
    } else {
      _tmpSeriesYearMonth = cursor.getInt(_cursorIndexOfSeriesYearMonth);
    }
    final Integer _tmpSeriesYearMonthDay;
    if (_cursorIndexOfSeriesYearMonthDay == -1 || cursor.isNull(_cursorIndexOfSeriesYearMonthDay)) {
      _tmpSeriesYearMonthDay = null;
    } else {
      _tmpSeriesYearMonthDay = cursor.getInt(_cursorIndexOfSeriesYearMonthDay);
    }
    final Integer _tmpSeriesYearWeekType;
    if (_cursorIndexOfSeriesYearWeekType == -1 || cursor.isNull(_cursorIndexOfSeriesYearWeekType)) {
      _tmpSeriesYearWeekType = null;
    } else {
      _tmpSeriesYearWeekType = cursor.getInt(_cursorIndexOfSeriesYearWeekType);
    }
    final Integer _tmpSeriesYearDayOfWeek;
    if (_cursorIndexOfSeriesYearDayOfWeek == -1 || cursor.isNull(_cursorIndexOfSeriesYearDayOfWeek)) {
      _tmpSeriesYearDayOfWeek = null;
    } else {
      _tmpSeriesYearDayOfWeek = cursor.getInt(_cursorIndexOfSeriesYearDayOfWeek);
    }
    final Date _tmpSeriesEnd;
    if (_cursorIndexOfSeriesEnd == -1 || cursor.isNull(_cursorIndexOfSeriesEnd)) {
      _tmpSeriesEnd = null;
    } else {
      // SeriesEnd goes through the same DateConverter as the other time columns.
      _tmpSeriesEnd = __dateConverter.toDate(cursor.getLong(_cursorIndexOfSeriesEnd));
    }
    final Long _tmpUsnFieldCreateTime;
    if (_cursorIndexOfUsnFieldCreateTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldCreateTime)) {
      _tmpUsnFieldCreateTime = null;
    } else {
      // These four usn fields are read as Long, like the entity-level usn, not as Integer like the
      // earlier per-field values.
      _tmpUsnFieldCreateTime = cursor.getLong(_cursorIndexOfUsnFieldCreateTime);
    }
    final Long _tmpUsnFieldPerformTime;
    if (_cursorIndexOfUsnFieldPerformTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldPerformTime)) {
      _tmpUsnFieldPerformTime = null;
    } else {
      _tmpUsnFieldPerformTime = cursor.getLong(_cursorIndexOfUsnFieldPerformTime);
    }
    final Long _tmpUsnFieldCompleteTime;
    if (_cursorIndexOfUsnFieldCompleteTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldCompleteTime)) {
      _tmpUsnFieldCompleteTime = null;
    } else {
      _tmpUsnFieldCompleteTime = cursor.getLong(_cursorIndexOfUsnFieldCompleteTime);
    }
    final Long _tmpUsnFieldSeries;
    if (_cursorIndexOfUsnFieldSeries == -1 || cursor.isNull(_cursorIndexOfUsnFieldSeries)) {
      _tmpUsnFieldSeries = null;
    } else {
      _tmpUsnFieldSeries = cursor.getLong(_cursorIndexOfUsnFieldSeries);
    }
    final Integer _tmpEmpOrders;
    if (_cursorIndexOfEmpOrders == -1 || cursor.isNull(_cursorIndexOfEmpOrders)) {
      _tmpEmpOrders = null;
    } else {
      _tmpEmpOrders = cursor.getInt(_cursorIndexOfEmpOrders);
    }
    // All 68 values are passed by position, so their order must match TaskEntity's constructor
    // exactly; swapping two neighbours of the same type, such as the day flags or the series
    // integers, would compile and silently put values into the wrong fields.
    return new TaskEntity(_tmpEmptyId,_tmpId,_tmpParentId,_tmpOrder,_tmpIsCollapsed,_tmpName,_tmpComment,_tmpStatus,_tmpTermBegin,_tmpPerformer,_tmpProjectUid,_tmpMarkerUid,_tmpIsRead,_tmpCustomerOrder,_tmpTermBeginCustomer,_tmpTermEndCustomer,_tmpCustomer,_tmpCategories,_tmpUsn,_tmpUsnParentUid,_tmpUsnEmailPerformer,_tmpUsnName,_tmpUsnComment,_tmpUsnStatus,_tmpUsnOrder,_tmpUsnProjectUid,_tmpUsnMarkerUid,_tmpUsnTerm,_tmpUsnRead,_tmpUsnCollapsed,_tmpUsnCustomerOrder,_tmpUsnCustomerTerm,_tmpUsnCategories,_tmpSubTasksCount,_tmpSubTasksCountNotRead,_tmpSubTasksCountNotMade,_tmpSubTasksCountNotMadeAndNotRead,_tmpLeftPointer,_tmpRightPointer,_tmpCreationTime,_tmpCompleteTime,_tmpSeriesType,_tmpSeriesAfterType,_tmpSeriesAfterCount,_tmpSeriesWeekCount,_tmpSeriesWeekMon,_tmpSeriesWeekTue,_tmpSeriesWeekWed,_tmpSeriesWeekThu,_tmpSeriesWeekFri,_tmpSeriesWeekSat,_tmpSeriesWeekSun,_tmpSeriesMonthType,_tmpSeriesMonthCount,_tmpSeriesMonthDay,_tmpSeriesMonthWeekType,_tmpSeriesMonthDayOfWeek,_tmpSeriesYearType,_tmpSeriesYearMonth,_tmpSeriesYearMonthDay,_tmpSeriesYearWeekType,_tmpSeriesYearDayOfWeek,_tmpSeriesEnd,_tmpUsnFieldCreateTime,_tmpUsnFieldPerformTime,_tmpUsnFieldCompleteTime,_tmpUsnFieldSeries,_tmpEmpOrders);
  }

  // Returns an empty list: the DAO needs no converter supplied from outside, because it builds its
  // own DateConverter as a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
