/*
 * Maps rows of the LionTask table to LTaskEntity objects and back, and runs the fixed SQL that
 * reads, counts, reorders, relinks and deletes those rows. Whole-entity writes go through two
 * adapters that share one binder, __bindLTaskEntity, which fills 83 parameter slots in the column
 * order of both the INSERT and the UPDATE text. Whole-row reads go through
 * __entityCursorConverter_comGalderaDataEntitiesLTaskEntity, which looks each column up by name
 * and so also accepts narrower projections. Blocking methods first run Room's
 * suspending-transaction check, then either read a cursor that is closed in finally or write
 * inside their own transaction. Suspending methods hand a Callable to CoroutinesRoom.execute, and
 * Flow methods hand one to CoroutinesRoom.createFlow so the query runs again whenever LionTask
 * changes. All of them share one RoomDatabase and a single static DateConverter.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.LTaskEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over LionTask, the table of LTaskEntity (tasks in the interface SQL). Its columns: the
 * parent is uidparent, the marker (tags) is uidmarker, categories hold the category uids, the
 * customer (author) is emailcustomer and the performer emailperformer, the read flag is readed, the
 * sort order of the user is userorder and of the marker markerorder, and a task is done when its
 * status is completed (1) or cancelled (7).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LTaskDao_Impl implements LTaskDao {
  // Database that every query, compiled statement and transaction in this class runs against. The
  // adapters below are bound to it too, so a DAO instance must not outlive the database it was
  // built with.
  private final RoomDatabase __db;

  // One converter shared by all instances. It turns each Date field into the Long stored in SQLite
  // and back. Any long passed straight into SQL against a date column, as getTasksWithTerm does,
  // must therefore be in the same unit this converter produces.
  private static final DateConverter __dateConverter = new DateConverter();

  // Writes whole entities with INSERT OR REPLACE. A row that clashes with an existing one on a
  // uniqueness constraint replaces that row instead of failing. insert, updateList and upsertList
  // all go through this adapter.
  private final EntityInsertionAdapter<LTaskEntity> __insertionAdapterOfLTaskEntity;

  // Rewrites every column of the row matched by _id. Only updateLTask uses it.
  private final EntityDeletionOrUpdateAdapter<LTaskEntity> __updateAdapterOfLTaskEntity;

  // Builds both adapters once per DAO. Their SQL text is fixed here, while the values come from
  // __bindLTaskEntity at each write. The column lists in the two strings and the slot numbers in
  // the binder therefore form one contract that has to change together.
  public LTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLTaskEntity = new EntityInsertionAdapter<LTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 83 columns are bound by position: slot 1 is _id, slot 8 status, slot 45 __usn_entity
        // and slot 83 __usn_field_checklist. Adding, removing or moving a column here needs the
        // same change in __bindLTaskEntity and in the cursor converter, or values land in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `LionTask` (`_id`,`orders`,`uid`,`uidparent`,`collapsed`,`name`,`comment`,`status`,`termbegin`,`termend`,`emailperformer`,`uidproject`,`uidmarker`,`readed`,`ordercustomer`,`termbegincustomer`,`termendcustomer`,`emailcustomer`,`categories`,`createtime`,`performtime`,`completetime`,`seriestype`,`seriesaftertype`,`seriesaftercount`,`seriesweekcount`,`seriesweekmon`,`seriesweektue`,`seriesweekwed`,`seriesweekthu`,`seriesweekfri`,`seriesweeksat`,`seriesweeksun`,`seriesmonthtype`,`seriesmonthcount`,`seriesmonthday`,`seriesmonthweektype`,`seriesmonthdayofweek`,`seriesyeartype`,`seriesyearmonth`,`seriesyearmonthday`,`seriesyearweektype`,`seriesyeardayofweek`,`seriesend`,`__usn_entity`,`__usn_field_uid_parent`,`__usn_field_email_performer`,`__usn_field_name`,`__usn_field_comment`,`__usn_field_status`,`__usn_field_order`,`__usn_field_uid_project`,`__usn_field_uid_marker`,`__usn_field_term`,`__usn_field_readed`,`__usn_field_collapsed`,`__usn_field_customer_order`,`__usn_field_customer_term`,`__usn_field_categories`,`__usn_field_createtime`,`__usn_field_performtime`,`__usn_field_completetime`,`__usn_field_series`,`performerreaded`,`__usn_field_performerreaded`,`ordernew`,`__usn_field_order_new`,`userorder`,`markerorder`,`isuseterm`,`isusetermcustomer`,`time`,`plan`,`inworktime`,`__usn_field_time`,`__usn_field_plan`,`__usn_field_inworktime`,`focus`,`__usn_field_focus`,`emails`,`__usn_field_list_members`,`checklist`,`__usn_field_checklist`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LTaskEntity entity) {
        // Every slot is filled, a null field as SQL NULL. A replaced row therefore takes all its
        // values from the new entity and keeps none of the old ones.
        __bindLTaskEntity(statement, entity);
      }
    };
    this.__updateAdapterOfLTaskEntity = new EntityDeletionOrUpdateAdapter<LTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET lists the same 83 columns in the same order as the insert, so the shared binder fits
        // both. The WHERE clause adds a parameter in slot 84 for the _id of the row to change,
        // which is also written back into _id by slot 1.
        return "UPDATE OR ABORT `LionTask` SET `_id` = ?,`orders` = ?,`uid` = ?,`uidparent` = ?,`collapsed` = ?,`name` = ?,`comment` = ?,`status` = ?,`termbegin` = ?,`termend` = ?,`emailperformer` = ?,`uidproject` = ?,`uidmarker` = ?,`readed` = ?,`ordercustomer` = ?,`termbegincustomer` = ?,`termendcustomer` = ?,`emailcustomer` = ?,`categories` = ?,`createtime` = ?,`performtime` = ?,`completetime` = ?,`seriestype` = ?,`seriesaftertype` = ?,`seriesaftercount` = ?,`seriesweekcount` = ?,`seriesweekmon` = ?,`seriesweektue` = ?,`seriesweekwed` = ?,`seriesweekthu` = ?,`seriesweekfri` = ?,`seriesweeksat` = ?,`seriesweeksun` = ?,`seriesmonthtype` = ?,`seriesmonthcount` = ?,`seriesmonthday` = ?,`seriesmonthweektype` = ?,`seriesmonthdayofweek` = ?,`seriesyeartype` = ?,`seriesyearmonth` = ?,`seriesyearmonthday` = ?,`seriesyearweektype` = ?,`seriesyeardayofweek` = ?,`seriesend` = ?,`__usn_entity` = ?,`__usn_field_uid_parent` = ?,`__usn_field_email_performer` = ?,`__usn_field_name` = ?,`__usn_field_comment` = ?,`__usn_field_status` = ?,`__usn_field_order` = ?,`__usn_field_uid_project` = ?,`__usn_field_uid_marker` = ?,`__usn_field_term` = ?,`__usn_field_readed` = ?,`__usn_field_collapsed` = ?,`__usn_field_customer_order` = ?,`__usn_field_customer_term` = ?,`__usn_field_categories` = ?,`__usn_field_createtime` = ?,`__usn_field_performtime` = ?,`__usn_field_completetime` = ?,`__usn_field_series` = ?,`performerreaded` = ?,`__usn_field_performerreaded` = ?,`ordernew` = ?,`__usn_field_order_new` = ?,`userorder` = ?,`markerorder` = ?,`isuseterm` = ?,`isusetermcustomer` = ?,`time` = ?,`plan` = ?,`inworktime` = ?,`__usn_field_time` = ?,`__usn_field_plan` = ?,`__usn_field_inworktime` = ?,`focus` = ?,`__usn_field_focus` = ?,`emails` = ?,`__usn_field_list_members` = ?,`checklist` = ?,`__usn_field_checklist` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LTaskEntity entity) {
        // Fills slots 1 to 83 from the entity, leaving only the WHERE parameter to bind below.
        __bindLTaskEntity(statement, entity);
        // A null id binds NULL in WHERE _id = ?. NULL equals nothing in SQL, so the update then
        // changes no row and updateLTask returns 0.
        if (entity.getId() == null) {
          statement.bindNull(84);
        } else {
          statement.bindLong(84, entity.getId());
        }
      }
    };
  }

  @Override
  public boolean isRead(final String uId) {
    // With no wildcard characters in the argument, LIKE compares the whole uid, and in SQLite it
    // ignores the case of ASCII letters.
    final String _sql = "SELECT readed FROM LionTask WHERE uid LIKE ?";
    // Acquires a pooled query with one bind slot. It must be released after use, which the finally
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uId);
    // Room's check that this blocking query is not started from inside a suspending transaction.
    // It runs before the cursor is opened, so a misuse fails before touching the database.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, which is why it has to be closed in the
    // finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first matching row counts. No row at all and a NULL readed both give false. Any
      // nonzero stored value gives true, so 1 and 2 both read as true.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both happen even if reading throws.
      // Releasing returns the RoomSQLiteQuery to Room's pool for later calls.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LTaskEntity> getLTaskByUids(final List<String> uids) {
    // The IN list gets one placeholder per uid, so three uids build IN (?,?,?). An empty list
    // builds IN (), which SQLite accepts and which matches no row, giving an empty result.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LionTask WHERE uid IN ");
    final int _inputSize0 = uids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind slot count equals the number of placeholders just appended. The two must agree, or
    // binding by index below would go out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0);
    int _argIndex = 1;
    // Slots are numbered from 1 in list order. A null element binds NULL, which equals no uid and
    // so matches nothing. Duplicate uids do not return a row twice, because IN tests membership
    // once per row.
    for (String _item : uids) {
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
      // The list is sized to the row count up front, so it never grows while rows are added.
      final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // SELECT * supplies every column the converter looks for, so each entity comes back fully
        // populated.
        _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LTaskEntity getLTaskByUid(final String uid) {
    // Same LIKE matching as isRead. If several rows match, only the first row the cursor returns
    // is kept. If none matches, the result is null.
    final String _sql = "SELECT * FROM LionTask WHERE uid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uid is bound as text into the single slot. Callers expecting null for a missing task get
    // it from the moveToFirst branch, not from this binding.
    _statement.bindString(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LTaskEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getTaskNameFromUid(final String taskUid, final Continuation<? super String> $completion) {
    // The scalar subquery makes the outer SELECT return exactly one row even when no task has this
    // uid. In that case its column is NULL and the method yields null.
    final String _sql = "SELECT (SELECT name FROM LionTask WHERE uid = ?) AS uidForList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskUid);
    // Passing this signal lets cancellation of the calling coroutine also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs call outside a transaction. The statement is released inside call, so
    // each invocation of this method acquires its own statement and the Callable runs once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Because of the scalar subquery, moveToFirst succeeds here whenever the query runs. The
          // NULL check is what turns a missing task, or a task with a NULL name, into null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public long insert(final LTaskEntity taskEntity) {
    // insertAndReturnId returns the SQLite row id of the written row.
    __db.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful is reached. If the adapter throws, that
    // call is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLTaskEntity.insertAndReturnId(taskEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLTaskById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled on each call. An id with no matching row deletes nothing and
    // raises no error.
    final String _sql = "DELETE FROM LionTask WHERE _id = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // Compiling and binding happen before the transaction opens; only the execution is inside it.
    __db.beginTransaction();
    try {
      // Deletes by the integer key. This does not touch tasks whose uidparent points at the
      // deleted row's uid.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<LTaskEntity> taskEntitiesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If one entity fails, the exception skips
      // setTransactionSuccessful and every entity written before it in this call is rolled back
      // too.
      __insertionAdapterOfLTaskEntity.insert(taskEntitiesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertList(final List<LTaskEntity> taskEntitiesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLTaskEntity.insert(taskEntitiesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLTask(final LTaskEntity taskEntity) {
    // handle binds the entity and runs the UPDATE. The returned count is the number of rows
    // changed, which is 0 when no row has the entity's _id.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT makes a constraint violation throw. The finally then ends the transaction
      // without the success mark, which undoes the change.
      final int _total = __updateAdapterOfLTaskEntity.handle(taskEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLTaskByUids(final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    // Same placeholder scheme as getLTaskByUids: n uids give n question marks. An empty list gives
    // IN (), which deletes nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM LionTask WHERE uid IN ");
    final int _inputSize0 = uids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call because the SQL text depends on how many uids were passed.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element binds NULL and so deletes nothing. A uid with no matching row is simply
    // skipped by the DELETE.
    for (String _item : uids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All listed rows go in one DELETE inside one transaction, so either every match is removed
      // or, on failure, none is.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getAllTasksUidAndUsn(final Continuation<? super List<LTaskEntity>> $completion) {
    // Only two columns are selected. The converter finds -1 for every other column and fills those
    // fields with null, so the returned entities carry just uid and __usn_entity. Rows come in
    // ascending __usn_entity order, and in SQLite a NULL sorts before all numbers.
    final String _sql = "SELECT __usn_entity, uid FROM LionTask ORDER BY __usn_entity";
    // The query has no arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once off the caller's thread, outside a transaction, and can be cancelled through the
    // signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllLTaskForPutAll(final Continuation<? super List<LTaskEntity>> $completion) {
    // Returns every row with every column. There is no ORDER BY, so the order of the list is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM LionTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Each call of this method builds a fresh statement and releases it when its single run of
    // call finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> unreadTasks(final String email) {
    // count(*) always yields one row, so the else branch is only a fallback. Rows whose readed is
    // NULL are not counted, because NULL = 0 is not true in SQL.
    final String _sql = "SELECT count(*) FROM LionTask WHERE emailperformer = ? AND readed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    // The flow runs call again whenever Room marks LionTask as changed, reusing the same bound
    // statement each time. That is why call closes only the cursor and leaves the statement alone.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
          // The count is read as an int. A performer with no unread tasks yields 0 from the query
          // itself.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage collected, because every later
      // emission of the flow still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Customers who gave the user tasks still open: the logins the for-me section lists.
   */
  @Override
  public Flow<List<String>> forMeFlow(final String email) {
    // The email is bound twice: once as the performer, and once in <> to drop tasks the user gave
    // to themselves. Rows with a NULL emailcustomer or a NULL status also drop out, since
    // comparisons with NULL are never true. DISTINCT with ORDER BY gives each customer once, in
    // sorted order.
    final String _sql = "SELECT DISTINCT emailcustomer FROM LionTask WHERE emailperformer = ? AND emailcustomer <> ? AND status NOT IN (1,7) ORDER BY emailcustomer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding follows the placeholder order: slot 1 is emailperformer and slot 2 the excluded
    // customer.
    _statement.bindString(_argIndex, email);
    _argIndex++;
    _statement.bindString(_argIndex, email);
    // Emits a new list each time LionTask changes, including changes that leave the list itself
    // the same.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The NULL test follows the cursor API. The <> comparison above already keeps NULL
            // customers out of the result.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Performers of the open tasks the user gave out: the logins the by-me section lists.
   */
  @Override
  public Flow<List<String>> byMeFlow(final String email) {
    // Mirror of forMeFlow with the roles swapped: the user is the customer, and the distinct
    // performers of open tasks are listed, with the user excluded. A NULL performer never appears,
    // since NULL <> email is not true.
    final String _sql = "SELECT DISTINCT emailperformer FROM LionTask WHERE emailcustomer = ? AND emailperformer <> ? AND status NOT IN (1,7) ORDER BY emailperformer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is emailcustomer and slot 2 the performer to exclude, in the order the placeholders
    // appear.
    _statement.bindString(_argIndex, email);
    _argIndex++;
    _statement.bindString(_argIndex, email);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Copies the order of a marker to the tasks that carry it (they name it in uidmarker), so tasks
   * sort by their marker.
   */
  @Override
  public Object updateTaskMarkerOrder(final String markerUid, final int markerOrder, final Continuation<? super Unit> $completion) {
    // The true flag makes Room open a transaction around call, and call opens a nested one of its
    // own. The write therefore commits only when both the inner and the outer transaction end
    // successfully.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Compiled inside call, so it runs on the database thread Room picked for this coroutine.
        // Every task with this uidmarker gets the same markerorder, and tasks with another marker
        // or none are left as they are.
        final String _sql = "UPDATE LionTask SET markerorder = ? WHERE uidmarker = ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The int order is widened to long for binding. The marker uid goes into slot 2, matching
        // the WHERE placeholder.
        _stmt.bindLong(_argIndex, markerOrder);
        _argIndex++;
        _stmt.bindString(_argIndex, markerUid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning Unit completes the suspending call after the commit path has been taken.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateMarkerOrder() {
    __db.assertNotSuspendingTransaction();
    // Recomputes markerorder for every task from the markers table with a correlated subquery. A
    // task whose uidmarker matches a marker UID takes that marker's Orders value. A task with no
    // marker, or with one that has no row in markers, gets NULL. For example, uidmarker m1 with a
    // markers row (UID m1, Orders 4) sets markerorder to 4.
    final String _sql = "UPDATE LionTask SET markerorder = (SELECT Orders FROM markers WHERE markers.UID = LionTask.uidmarker)";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // One statement updates all rows, so the whole table is recomputed inside this single
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setUserOrder(final int myOrder, final String userEmail) {
    __db.assertNotSuspendingTransaction();
    // Every task of this performer gets the same userorder, with the int widened to long. The
    // UPDATE is the same as in updateTaskLogin, but this version blocks the calling thread.
    final String _sql = "UPDATE LionTask SET userorder = ? WHERE emailperformer = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, myOrder);
    _argIndex++;
    // The email is bound into slot 2 to match WHERE emailperformer = ?. A performer with no tasks
    // updates nothing.
    _stmt.bindString(_argIndex, userEmail);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Both resets fall back to the server order: descending here, ascending below.
   */
  @Override
  public void resetUserOrderDesc() {
    __db.assertNotSuspendingTransaction();
    // Negating flips the sort: orders 1, 2, 3 become userorder -1, -2, -3, so sorting userorder
    // ascending lists the highest orders first. A NULL orders gives a NULL userorder.
    final String _sql = "UPDATE LionTask SET userorder = -orders";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetUserOrderAsc() {
    __db.assertNotSuspendingTransaction();
    // Copies orders unchanged, so orders 3 gives userorder 3, and a NULL stays NULL.
    final String _sql = "UPDATE LionTask SET userorder = orders";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetFields() {
    __db.assertNotSuspendingTransaction();
    // Clears userorder on every row. There is no WHERE clause, so this affects tasks of all
    // performers, not only the current user.
    final String _sql = "UPDATE LionTask SET userorder = NULL";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetTaskFields() {
    __db.assertNotSuspendingTransaction();
    // Clears markerorder on every row. updateMarkerOrder rebuilds it for the whole table, and
    // updateTaskMarkerOrder does so for one marker.
    final String _sql = "UPDATE LionTask SET markerorder = NULL";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setIsTaskUseTermBegin() {
    __db.assertNotSuspendingTransaction();
    // Sets isuseterm to 1 on every row, including rows where it was NULL or 0.
    final String _sql = "UPDATE LionTask SET isuseterm = 1";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setIsTaskUseTermBeginCustomer() {
    __db.assertNotSuspendingTransaction();
    // Same blanket update as setIsTaskUseTermBegin, applied to the customer's isusetermcustomer
    // column.
    final String _sql = "UPDATE LionTask SET isusetermcustomer = 1";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setMarkerOrder(final String mTaskUUID) {
    __db.assertNotSuspendingTransaction();
    // The CASE keeps a uidmarker that is already set and fills only a NULL one, on the row whose
    // uid matches. An empty string is not NULL, so a row with an empty uidmarker keeps it.
    final String _sql = "UPDATE LionTask SET uidmarker = CASE WHEN uidmarker IS NULL THEN ? ELSE uidmarker END WHERE uid = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, mTaskUUID);
    _argIndex++;
    _stmt.bindString(_argIndex, mTaskUUID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLTaskUidParent(final String completedTask, final String task) {
    __db.assertNotSuspendingTransaction();
    // Moves every child of one task under another. Slot 1 is the new parent and slot 2 the old
    // one, so the binding order is the reverse of the method's parameters. With arguments (a, b),
    // a child whose uidparent was a ends up with uidparent b.
    final String _sql = "UPDATE LionTask SET uidparent = ? WHERE uidparent = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // task is bound first because the SET placeholder comes before the WHERE placeholder in the
    // SQL.
    _stmt.bindString(_argIndex, task);
    _argIndex++;
    _stmt.bindString(_argIndex, completedTask);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object clearLTaskMarkerUid(final String uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Detaches every task from the given marker by setting uidmarker to NULL. markerorder is
        // not changed by this statement.
        final String _sql = "UPDATE LionTask SET uidmarker = NULL WHERE uidmarker = ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A uid that no task carries matches nothing, and the transaction still commits.
        _stmt.bindString(_argIndex, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLTasksCategories(final String id, final Continuation<? super List<LTaskEntity>> $completion) {
    // Returns only top-level tasks, those whose uidparent is NULL or empty. The % on each side of
    // id makes the LIKE a substring test, so id 12 matches categories "5,12" and also "123". LIKE
    // here also ignores ASCII letter case.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND categories LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction as a cancellable one-shot read; the statement is released when
    // call ends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Sets the user order on the tasks whose performer is this login.
   */
  @Override
  public Object updateTaskLogin(final String login, final int userOrder, final Continuation<? super Unit> $completion) {
    // Room opens a transaction around call, and call nests one of its own. This is the suspending
    // twin of setUserOrder, with the two parameters in the opposite order.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final String _sql = "UPDATE LionTask SET userorder = ? WHERE emailperformer = ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // userOrder fills the SET slot and login the WHERE slot, in the order the placeholders
        // appear.
        _stmt.bindLong(_argIndex, userOrder);
        _argIndex++;
        _stmt.bindString(_argIndex, login);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<LTaskEntity> getReadedTasks(final String username) {
    // Values written through __bindLTaskEntity are always 1 or 0, so readed = 1 matches every task
    // stored as read through the adapters, restricted to this performer.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer = ? AND readed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LTaskEntity> getUidsOfCompletedTasks(final String username, final List<String> uids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The username placeholder comes before the IN list, so it takes slot 1 and the uids take
    // slots 2 to n+1. The status filter is appended after the list because it needs no argument.
    _stringBuilder.append("SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND emailperformer = ? AND uid IN ");
    final int _inputSize0 = uids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    // Keeps only done tasks, those with status 1 or 7, among the listed top-level tasks of this
    // performer.
    _stringBuilder.append(" AND status IN (1,7)");
    final String _sql = _stringBuilder.toString();
    // One slot more than the list, for the username: two uids give three bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0 + 1);
    int _argIndex = 1;
    // Bound first to match the placeholder order in the SQL built above. Binding the uids first
    // would shift every value by one slot.
    _statement.bindString(_argIndex, username);
    _argIndex++;
    // Uids continue from slot 2. A null element binds NULL, which matches no uid.
    for (String _item : uids) {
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
      final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LTaskEntity> getTasksChrono(final String username) {
    // Returns the performer's open top-level tasks, latest termbegin first. In SQLite NULLs sort
    // lowest, so under DESC tasks without a start date come last.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer = ? AND status NOT IN (1,7) AND (uidparent IS NULL OR uidparent = '') ORDER BY termbegin DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tasks whose term covers this moment.
   */
  @Override
  public List<LTaskEntity> getTasksWithTerm(final long date) {
    // Both bounds are inclusive, and the same value fills both slots. A task with a NULL termbegin
    // or termend never matches. date must be in the unit DateConverter stores, since it is
    // compared with the raw column values.
    final String _sql = "SELECT * FROM LionTask WHERE termbegin <= ? AND termend >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex++;
    // Slot 2 repeats the moment for the termend comparison.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LTaskEntity> getCompletedTasks(final String username) {
    // Returns done top-level tasks, most recently completed first. Tasks with a NULL completetime
    // sort last under DESC.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer = ? AND status IN (1,7) AND (uidparent IS NULL OR uidparent = '') ORDER BY completetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LTaskEntity> getCompletedTasksWithParent(final String username) {
    // The NOT reverses the top-level test, so only subtasks with a non-NULL, non-empty uidparent
    // are returned. This makes it the exact complement of getCompletedTasks for the same
    // performer.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer = ? AND status IN (1,7) AND NOT (uidparent IS NULL OR uidparent = '') ORDER BY completetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, username);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the entity's 83 fields into slots 1 to 83 in the column order of the INSERT and UPDATE
  // SQL. Each nullable field binds NULL when absent and its value otherwise. Both adapters call
  // this, and the update adapter then adds slot 84 on its own.
  private void __bindLTaskEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final LTaskEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    if (entity.getOrder() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getOrder());
    }
    if (entity.getUid() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getUid());
    }
    if (entity.getUidParent() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getUidParent());
    }
    // Booleans are stored as 1 or 0, and null stays NULL rather than becoming false. The same
    // pattern serves readed, the seven weekday flags, performerreaded and focus.
    final Integer _tmp = entity.isCollapsed() == null ? null : (entity.isCollapsed() ? 1 : 0);
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, _tmp);
    }
    if (entity.getName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getName());
    }
    if (entity.getComment() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getComment());
    }
    // status holds the codes the queries test, for example 1 and 7 in the done filters.
    if (entity.getStatus() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getStatus());
    }
    // Dates go through DateConverter first. A null result, which a null date produces, is stored
    // as NULL.
    final Long _tmp_1 = __dateConverter.fromDate(entity.getTermBegin());
    if (_tmp_1 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_1);
    }
    final Long _tmp_2 = __dateConverter.fromDate(entity.getTermEnd());
    if (_tmp_2 == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmp_2);
    }
    if (entity.getEmailPerformer() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getEmailPerformer());
    }
    if (entity.getUidProject() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getUidProject());
    }
    // uidmarker is the column that setMarkerOrder, clearLTaskMarkerUid and the markerorder updates
    // select or change.
    if (entity.getUidMarker() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getUidMarker());
    }
    final Integer _tmp_3 = entity.isRead() == null ? null : (entity.isRead() ? 1 : 0);
    if (_tmp_3 == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _tmp_3);
    }
    if (entity.getOrderCustomer() == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, entity.getOrderCustomer());
    }
    final Long _tmp_4 = __dateConverter.fromDate(entity.getTermBeginCustomer());
    if (_tmp_4 == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, _tmp_4);
    }
    final Long _tmp_5 = __dateConverter.fromDate(entity.getTermEndCustomer());
    if (_tmp_5 == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, _tmp_5);
    }
    if (entity.getEmailCustomer() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getEmailCustomer());
    }
    if (entity.getCategories() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getCategories());
    }
    final Long _tmp_6 = __dateConverter.fromDate(entity.getCreateTime());
    if (_tmp_6 == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, _tmp_6);
    }
    final Long _tmp_7 = __dateConverter.fromDate(entity.getPerformTime());
    if (_tmp_7 == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, _tmp_7);
    }
    final Long _tmp_8 = __dateConverter.fromDate(entity.getCompleteTime());
    if (_tmp_8 == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, _tmp_8);
    }
    if (entity.getSeriesType() == null) {
      statement.bindNull(23);
    } else {
      statement.bindLong(23, entity.getSeriesType());
    }
    if (entity.getSeriesAfterType() == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, entity.getSeriesAfterType());
    }
    if (entity.getSeriesAfterCount() == null) {
      statement.bindNull(25);
    } else {
      statement.bindLong(25, entity.getSeriesAfterCount());
    }
    if (entity.getSeriesWeekCount() == null) {
      statement.bindNull(26);
    } else {
      statement.bindLong(26, entity.getSeriesWeekCount());
    }
    final Integer _tmp_9 = entity.getSeriesWeekMon() == null ? null : (entity.getSeriesWeekMon() ? 1 : 0);
    if (_tmp_9 == null) {
      statement.bindNull(27);
    } else {
      statement.bindLong(27, _tmp_9);
    }
    final Integer _tmp_10 = entity.getSeriesWeekTue() == null ? null : (entity.getSeriesWeekTue() ? 1 : 0);
    if (_tmp_10 == null) {
      statement.bindNull(28);
    } else {
      statement.bindLong(28, _tmp_10);
    }
    final Integer _tmp_11 = entity.getSeriesWeekWed() == null ? null : (entity.getSeriesWeekWed() ? 1 : 0);
    if (_tmp_11 == null) {
      statement.bindNull(29);
    } else {
      statement.bindLong(29, _tmp_11);
    }
    final Integer _tmp_12 = entity.getSeriesWeekThu() == null ? null : (entity.getSeriesWeekThu() ? 1 : 0);
    if (_tmp_12 == null) {
      statement.bindNull(30);
    } else {
      statement.bindLong(30, _tmp_12);
    }
    final Integer _tmp_13 = entity.getSeriesWeekFri() == null ? null : (entity.getSeriesWeekFri() ? 1 : 0);
    if (_tmp_13 == null) {
      statement.bindNull(31);
    } else {
      statement.bindLong(31, _tmp_13);
    }
    final Integer _tmp_14 = entity.getSeriesWeekSat() == null ? null : (entity.getSeriesWeekSat() ? 1 : 0);
    if (_tmp_14 == null) {
      statement.bindNull(32);
    } else {
      statement.bindLong(32, _tmp_14);
    }
    final Integer _tmp_15 = entity.getSeriesWeekSun() == null ? null : (entity.getSeriesWeekSun() ? 1 : 0);
    if (_tmp_15 == null) {
      statement.bindNull(33);
    } else {
      statement.bindLong(33, _tmp_15);
    }
    if (entity.getSeriesMonthType() == null) {
      statement.bindNull(34);
    } else {
      statement.bindLong(34, entity.getSeriesMonthType());
    }
    if (entity.getSeriesMonthCount() == null) {
      statement.bindNull(35);
    } else {
      statement.bindLong(35, entity.getSeriesMonthCount());
    }
    if (entity.getSeriesMonthDay() == null) {
      statement.bindNull(36);
    } else {
      statement.bindLong(36, entity.getSeriesMonthDay());
    }
    if (entity.getSeriesMonthWeekType() == null) {
      statement.bindNull(37);
    } else {
      statement.bindLong(37, entity.getSeriesMonthWeekType());
    }
    if (entity.getSeriesMonthDayOfWeek() == null) {
      statement.bindNull(38);
    } else {
      statement.bindLong(38, entity.getSeriesMonthDayOfWeek());
    }
    if (entity.getSeriesYearType() == null) {
      statement.bindNull(39);
    } else {
      statement.bindLong(39, entity.getSeriesYearType());
    }
    if (entity.getSeriesYearMonth() == null) {
      statement.bindNull(40);
    } else {
      statement.bindLong(40, entity.getSeriesYearMonth());
    }
    if (entity.getSeriesYearMonthDay() == null) {
      statement.bindNull(41);
    } else {
      statement.bindLong(41, entity.getSeriesYearMonthDay());
    }
    if (entity.getSeriesYearWeekType() == null) {
      statement.bindNull(42);
    } else {
      statement.bindLong(42, entity.getSeriesYearWeekType());
    }
    if (entity.getSeriesYearDayOfWeek() == null) {
      statement.bindNull(43);
    } else {
      statement.bindLong(43, entity.getSeriesYearDayOfWeek());
    }
    final Long _tmp_16 = __dateConverter.fromDate(entity.getSeriesEnd());
    if (_tmp_16 == null) {
      statement.bindNull(44);
    } else {
      statement.bindLong(44, _tmp_16);
    }
    // Slots 45 to 63 hold the __usn counters as plain integers, in column order: first the
    // entity-wide one, then one per synced field.
    if (entity.getUsnEntity() == null) {
      statement.bindNull(45);
    } else {
      statement.bindLong(45, entity.getUsnEntity());
    }
    if (entity.getUsnFieldUidParent() == null) {
      statement.bindNull(46);
    } else {
      statement.bindLong(46, entity.getUsnFieldUidParent());
    }
    if (entity.getUsnFieldEmailPerformer() == null) {
      statement.bindNull(47);
    } else {
      statement.bindLong(47, entity.getUsnFieldEmailPerformer());
    }
    if (entity.getUsnFieldName() == null) {
      statement.bindNull(48);
    } else {
      statement.bindLong(48, entity.getUsnFieldName());
    }
    if (entity.getUsnFieldComment() == null) {
      statement.bindNull(49);
    } else {
      statement.bindLong(49, entity.getUsnFieldComment());
    }
    if (entity.getUsnFieldStatus() == null) {
      statement.bindNull(50);
    } else {
      statement.bindLong(50, entity.getUsnFieldStatus());
    }
    if (entity.getUsnFieldOrder() == null) {
      statement.bindNull(51);
    } else {
      statement.bindLong(51, entity.getUsnFieldOrder());
    }
    if (entity.getUsnFieldUidProject() == null) {
      statement.bindNull(52);
    } else {
      statement.bindLong(52, entity.getUsnFieldUidProject());
    }
    if (entity.getUsnFieldUidMarker() == null) {
      statement.bindNull(53);
    } else {
      statement.bindLong(53, entity.getUsnFieldUidMarker());
    }
    if (entity.getUsnFieldTerm() == null) {
      statement.bindNull(54);
    } else {
      statement.bindLong(54, entity.getUsnFieldTerm());
    }
    if (entity.getUsnFieldRead() == null) {
      statement.bindNull(55);
    } else {
      statement.bindLong(55, entity.getUsnFieldRead());
    }
    if (entity.getUsnFieldCollapsed() == null) {
      statement.bindNull(56);
    } else {
      statement.bindLong(56, entity.getUsnFieldCollapsed());
    }
    if (entity.getUsnFieldCustomerOrder() == null) {
      statement.bindNull(57);
    } else {
      statement.bindLong(57, entity.getUsnFieldCustomerOrder());
    }
    if (entity.getUsnFieldCustomerTerm() == null) {
      statement.bindNull(58);
    } else {
      statement.bindLong(58, entity.getUsnFieldCustomerTerm());
    }
    if (entity.getUsnFieldCategories() == null) {
      statement.bindNull(59);
    } else {
      statement.bindLong(59, entity.getUsnFieldCategories());
    }
    if (entity.getUsnFieldCreateTime() == null) {
      statement.bindNull(60);
    } else {
      statement.bindLong(60, entity.getUsnFieldCreateTime());
    }
    if (entity.getUsnFieldPerformTime() == null) {
      statement.bindNull(61);
    } else {
      statement.bindLong(61, entity.getUsnFieldPerformTime());
    }
    if (entity.getUsnFieldCompleteTime() == null) {
      statement.bindNull(62);
    } else {
      statement.bindLong(62, entity.getUsnFieldCompleteTime());
    }
    if (entity.getUsnFieldSeries() == null) {
      statement.bindNull(63);
    } else {
      statement.bindLong(63, entity.getUsnFieldSeries());
    }
    // performerreaded follows the same Boolean-to-1/0 rule and is separate from readed in slot 14.
    final Integer _tmp_17 = entity.isPerformerRead() == null ? null : (entity.isPerformerRead() ? 1 : 0);
    if (_tmp_17 == null) {
      statement.bindNull(64);
    } else {
      statement.bindLong(64, _tmp_17);
    }
    if (entity.getUsnFieldIsPerformerRead() == null) {
      statement.bindNull(65);
    } else {
      statement.bindLong(65, entity.getUsnFieldIsPerformerRead());
    }
    if (entity.getOrderNew() == null) {
      statement.bindNull(66);
    } else {
      // ordernew is the only field bound as a floating-point value, and the converter reads it
      // back with getDouble.
      statement.bindDouble(66, entity.getOrderNew());
    }
    if (entity.getUsnOrderNew() == null) {
      statement.bindNull(67);
    } else {
      statement.bindLong(67, entity.getUsnOrderNew());
    }
    // userorder and markerorder are the two sort columns the bulk updates above rewrite. A full
    // write here replaces whatever those updates last stored.
    if (entity.getUserOrder() == null) {
      statement.bindNull(68);
    } else {
      statement.bindLong(68, entity.getUserOrder());
    }
    if (entity.getMarkerOrder() == null) {
      statement.bindNull(69);
    } else {
      statement.bindLong(69, entity.getMarkerOrder());
    }
    // isuseterm is an Integer on the entity, not a Boolean, so it is bound as is.
    // setIsTaskUseTermBegin writes 1 into the same column.
    if (entity.isUseTerm() == null) {
      statement.bindNull(70);
    } else {
      statement.bindLong(70, entity.isUseTerm());
    }
    if (entity.isUseTermCustomer() == null) {
      statement.bindNull(71);
    } else {
      statement.bindLong(71, entity.isUseTermCustomer());
    }
    if (entity.getTime() == null) {
      statement.bindNull(72);
    } else {
      statement.bindLong(72, entity.getTime());
    }
    if (entity.getPlan() == null) {
      statement.bindNull(73);
    } else {
      statement.bindLong(73, entity.getPlan());
    }
    // inworktime is the last Date field and goes through the same converter as the other dates.
    final Long _tmp_18 = __dateConverter.fromDate(entity.getInWorkTime());
    if (_tmp_18 == null) {
      statement.bindNull(74);
    } else {
      statement.bindLong(74, _tmp_18);
    }
    if (entity.getUsnTime() == null) {
      statement.bindNull(75);
    } else {
      statement.bindLong(75, entity.getUsnTime());
    }
    if (entity.getUsnPlan() == null) {
      statement.bindNull(76);
    } else {
      statement.bindLong(76, entity.getUsnPlan());
    }
    if (entity.getUsnInWorkTime() == null) {
      statement.bindNull(77);
    } else {
      statement.bindLong(77, entity.getUsnInWorkTime());
    }
    final Integer _tmp_19 = entity.getFocus() == null ? null : (entity.getFocus() ? 1 : 0);
    if (_tmp_19 == null) {
      statement.bindNull(78);
    } else {
      statement.bindLong(78, _tmp_19);
    }
    if (entity.getUsnFieldFocus() == null) {
      statement.bindNull(79);
    } else {
      statement.bindLong(79, entity.getUsnFieldFocus());
    }
    // emails is bound as a single text value; the entity supplies it already in its stored form.
    if (entity.getEmails() == null) {
      statement.bindNull(80);
    } else {
      statement.bindString(80, entity.getEmails());
    }
    if (entity.getUsnFieldListMembers() == null) {
      statement.bindNull(81);
    } else {
      statement.bindLong(81, entity.getUsnFieldListMembers());
    }
    if (entity.getChecklist() == null) {
      statement.bindNull(82);
    } else {
      statement.bindString(82, entity.getChecklist());
    }
    if (entity.getUsnFieldChecklist() == null) {
      statement.bindNull(83);
    } else {
      statement.bindLong(83, entity.getUsnFieldChecklist());
    }
  }

  // Builds one entity from the cursor's current row without moving the cursor. Each column index
  // is looked up by name, and a column absent from the projection gives -1 and a null field. That
  // lets narrow SELECTs, such as the one in getAllTasksUidAndUsn, convert without error.
  @NonNull
  static LTaskEntity __entityCursorConverter_comGalderaDataEntitiesLTaskEntity(@NonNull final Cursor cursor) {
    // The lookups run again for every row converted, since the method is static and keeps no state
    // between calls.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "orders");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfUidParent = CursorUtil.getColumnIndex(cursor, "uidparent");
    final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndex(cursor, "collapsed");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "comment");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfTermBegin = CursorUtil.getColumnIndex(cursor, "termbegin");
    final int _cursorIndexOfTermEnd = CursorUtil.getColumnIndex(cursor, "termend");
    final int _cursorIndexOfEmailPerformer = CursorUtil.getColumnIndex(cursor, "emailperformer");
    final int _cursorIndexOfUidProject = CursorUtil.getColumnIndex(cursor, "uidproject");
    final int _cursorIndexOfUidMarker = CursorUtil.getColumnIndex(cursor, "uidmarker");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(cursor, "readed");
    final int _cursorIndexOfOrderCustomer = CursorUtil.getColumnIndex(cursor, "ordercustomer");
    final int _cursorIndexOfTermBeginCustomer = CursorUtil.getColumnIndex(cursor, "termbegincustomer");
    final int _cursorIndexOfTermEndCustomer = CursorUtil.getColumnIndex(cursor, "termendcustomer");
    final int _cursorIndexOfEmailCustomer = CursorUtil.getColumnIndex(cursor, "emailcustomer");
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "categories");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createtime");
    final int _cursorIndexOfPerformTime = CursorUtil.getColumnIndex(cursor, "performtime");
    final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndex(cursor, "completetime");
    final int _cursorIndexOfSeriesType = CursorUtil.getColumnIndex(cursor, "seriestype");
    final int _cursorIndexOfSeriesAfterType = CursorUtil.getColumnIndex(cursor, "seriesaftertype");
    final int _cursorIndexOfSeriesAfterCount = CursorUtil.getColumnIndex(cursor, "seriesaftercount");
    final int _cursorIndexOfSeriesWeekCount = CursorUtil.getColumnIndex(cursor, "seriesweekcount");
    final int _cursorIndexOfSeriesWeekMon = CursorUtil.getColumnIndex(cursor, "seriesweekmon");
    final int _cursorIndexOfSeriesWeekTue = CursorUtil.getColumnIndex(cursor, "seriesweektue");
    final int _cursorIndexOfSeriesWeekWed = CursorUtil.getColumnIndex(cursor, "seriesweekwed");
    final int _cursorIndexOfSeriesWeekThu = CursorUtil.getColumnIndex(cursor, "seriesweekthu");
    final int _cursorIndexOfSeriesWeekFri = CursorUtil.getColumnIndex(cursor, "seriesweekfri");
    final int _cursorIndexOfSeriesWeekSat = CursorUtil.getColumnIndex(cursor, "seriesweeksat");
    final int _cursorIndexOfSeriesWeekSun = CursorUtil.getColumnIndex(cursor, "seriesweeksun");
    final int _cursorIndexOfSeriesMonthType = CursorUtil.getColumnIndex(cursor, "seriesmonthtype");
    final int _cursorIndexOfSeriesMonthCount = CursorUtil.getColumnIndex(cursor, "seriesmonthcount");
    final int _cursorIndexOfSeriesMonthDay = CursorUtil.getColumnIndex(cursor, "seriesmonthday");
    final int _cursorIndexOfSeriesMonthWeekType = CursorUtil.getColumnIndex(cursor, "seriesmonthweektype");
    final int _cursorIndexOfSeriesMonthDayOfWeek = CursorUtil.getColumnIndex(cursor, "seriesmonthdayofweek");
    final int _cursorIndexOfSeriesYearType = CursorUtil.getColumnIndex(cursor, "seriesyeartype");
    final int _cursorIndexOfSeriesYearMonth = CursorUtil.getColumnIndex(cursor, "seriesyearmonth");
    final int _cursorIndexOfSeriesYearMonthDay = CursorUtil.getColumnIndex(cursor, "seriesyearmonthday");
    final int _cursorIndexOfSeriesYearWeekType = CursorUtil.getColumnIndex(cursor, "seriesyearweektype");
    final int _cursorIndexOfSeriesYearDayOfWeek = CursorUtil.getColumnIndex(cursor, "seriesyeardayofweek");
    final int _cursorIndexOfSeriesEnd = CursorUtil.getColumnIndex(cursor, "seriesend");
    final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndex(cursor, "__usn_entity");
    final int _cursorIndexOfUsnFieldUidParent = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_parent");
    final int _cursorIndexOfUsnFieldEmailPerformer = CursorUtil.getColumnIndex(cursor, "__usn_field_email_performer");
    final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndex(cursor, "__usn_field_name");
    final int _cursorIndexOfUsnFieldComment = CursorUtil.getColumnIndex(cursor, "__usn_field_comment");
    final int _cursorIndexOfUsnFieldStatus = CursorUtil.getColumnIndex(cursor, "__usn_field_status");
    final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndex(cursor, "__usn_field_order");
    final int _cursorIndexOfUsnFieldUidProject = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_project");
    final int _cursorIndexOfUsnFieldUidMarker = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_marker");
    final int _cursorIndexOfUsnFieldTerm = CursorUtil.getColumnIndex(cursor, "__usn_field_term");
    final int _cursorIndexOfUsnFieldRead = CursorUtil.getColumnIndex(cursor, "__usn_field_readed");
    final int _cursorIndexOfUsnFieldCollapsed = CursorUtil.getColumnIndex(cursor, "__usn_field_collapsed");
    final int _cursorIndexOfUsnFieldCustomerOrder = CursorUtil.getColumnIndex(cursor, "__usn_field_customer_order");
    final int _cursorIndexOfUsnFieldCustomerTerm = CursorUtil.getColumnIndex(cursor, "__usn_field_customer_term");
    final int _cursorIndexOfUsnFieldCategories = CursorUtil.getColumnIndex(cursor, "__usn_field_categories");
    final int _cursorIndexOfUsnFieldCreateTime = CursorUtil.getColumnIndex(cursor, "__usn_field_createtime");
    final int _cursorIndexOfUsnFieldPerformTime = CursorUtil.getColumnIndex(cursor, "__usn_field_performtime");
    final int _cursorIndexOfUsnFieldCompleteTime = CursorUtil.getColumnIndex(cursor, "__usn_field_completetime");
    final int _cursorIndexOfUsnFieldSeries = CursorUtil.getColumnIndex(cursor, "__usn_field_series");
    final int _cursorIndexOfIsPerformerRead = CursorUtil.getColumnIndex(cursor, "performerreaded");
    final int _cursorIndexOfUsnFieldIsPerformerRead = CursorUtil.getColumnIndex(cursor, "__usn_field_performerreaded");
    final int _cursorIndexOfOrderNew = CursorUtil.getColumnIndex(cursor, "ordernew");
    final int _cursorIndexOfUsnOrderNew = CursorUtil.getColumnIndex(cursor, "__usn_field_order_new");
    final int _cursorIndexOfUserOrder = CursorUtil.getColumnIndex(cursor, "userorder");
    final int _cursorIndexOfMarkerOrder = CursorUtil.getColumnIndex(cursor, "markerorder");
    final int _cursorIndexOfIsUseTerm = CursorUtil.getColumnIndex(cursor, "isuseterm");
    final int _cursorIndexOfIsUseTermCustomer = CursorUtil.getColumnIndex(cursor, "isusetermcustomer");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfPlan = CursorUtil.getColumnIndex(cursor, "plan");
    final int _cursorIndexOfInWorkTime = CursorUtil.getColumnIndex(cursor, "inworktime");
    final int _cursorIndexOfUsnTime = CursorUtil.getColumnIndex(cursor, "__usn_field_time");
    final int _cursorIndexOfUsnPlan = CursorUtil.getColumnIndex(cursor, "__usn_field_plan");
    final int _cursorIndexOfUsnInWorkTime = CursorUtil.getColumnIndex(cursor, "__usn_field_inworktime");
    final int _cursorIndexOfFocus = CursorUtil.getColumnIndex(cursor, "focus");
    final int _cursorIndexOfUsnFieldFocus = CursorUtil.getColumnIndex(cursor, "__usn_field_focus");
    final int _cursorIndexOfEmails = CursorUtil.getColumnIndex(cursor, "emails");
    final int _cursorIndexOfUsnFieldListMembers = CursorUtil.getColumnIndex(cursor, "__usn_field_list_members");
    final int _cursorIndexOfChecklist = CursorUtil.getColumnIndex(cursor, "checklist");
    final int _cursorIndexOfUsnFieldChecklist = CursorUtil.getColumnIndex(cursor, "__usn_field_checklist");
    final Integer _tmpId;
    // The -1 test comes first, so isNull is never called with a missing column index.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final Integer _tmpOrder;
    if (_cursorIndexOfOrder == -1 || cursor.isNull(_cursorIndexOfOrder)) {
      _tmpOrder = null;
    } else {
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    }
    final String _tmpUid;
    if (_cursorIndexOfUid == -1 || cursor.isNull(_cursorIndexOfUid)) {
      _tmpUid = null;
    } else {
      _tmpUid = cursor.getString(_cursorIndexOfUid);
    }
    final String _tmpUidParent;
    if (_cursorIndexOfUidParent == -1 || cursor.isNull(_cursorIndexOfUidParent)) {
      _tmpUidParent = null;
    } else {
      _tmpUidParent = cursor.getString(_cursorIndexOfUidParent);
    }
    final Boolean _tmpIsCollapsed;
    if (_cursorIndexOfIsCollapsed == -1 || cursor.isNull(_cursorIndexOfIsCollapsed)) {
      _tmpIsCollapsed = null;
    } else {
      // Any nonzero stored value reads as true: 1 and 5 both give true, and only 0 gives false.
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
      // DateConverter receives a long only for non-NULL cells, so it is never handed a NULL from
      // here.
      _tmpTermBegin = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermBegin));
    }
    final Date _tmpTermEnd;
    if (_cursorIndexOfTermEnd == -1 || cursor.isNull(_cursorIndexOfTermEnd)) {
      _tmpTermEnd = null;
    } else {
      _tmpTermEnd = __dateConverter.toDate(cursor.getLong(_cursorIndexOfTermEnd));
    }
    final String _tmpEmailPerformer;
    if (_cursorIndexOfEmailPerformer == -1 || cursor.isNull(_cursorIndexOfEmailPerformer)) {
      _tmpEmailPerformer = null;
    } else {
      _tmpEmailPerformer = cursor.getString(_cursorIndexOfEmailPerformer);
    }
    final String _tmpUidProject;
    if (_cursorIndexOfUidProject == -1 || cursor.isNull(_cursorIndexOfUidProject)) {
      _tmpUidProject = null;
    } else {
      _tmpUidProject = cursor.getString(_cursorIndexOfUidProject);
    }
    final String _tmpUidMarker;
    if (_cursorIndexOfUidMarker == -1 || cursor.isNull(_cursorIndexOfUidMarker)) {
      _tmpUidMarker = null;
    } else {
      _tmpUidMarker = cursor.getString(_cursorIndexOfUidMarker);
    }
    final Boolean _tmpIsRead;
    if (_cursorIndexOfIsRead == -1 || cursor.isNull(_cursorIndexOfIsRead)) {
      _tmpIsRead = null;
    } else {
      _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0;
    }
    final Integer _tmpOrderCustomer;
    if (_cursorIndexOfOrderCustomer == -1 || cursor.isNull(_cursorIndexOfOrderCustomer)) {
      _tmpOrderCustomer = null;
    } else {
      _tmpOrderCustomer = cursor.getInt(_cursorIndexOfOrderCustomer);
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
    final String _tmpEmailCustomer;
    if (_cursorIndexOfEmailCustomer == -1 || cursor.isNull(_cursorIndexOfEmailCustomer)) {
      _tmpEmailCustomer = null;
    } else {
      _tmpEmailCustomer = cursor.getString(_cursorIndexOfEmailCustomer);
    }
    final String _tmpCategories;
    if (_cursorIndexOfCategories == -1 || cursor.isNull(_cursorIndexOfCategories)) {
      _tmpCategories = null;
    } else {
      _tmpCategories = cursor.getString(_cursorIndexOfCategories);
    }
    final Date _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1 || cursor.isNull(_cursorIndexOfCreateTime)) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfCreateTime));
    }
    final Date _tmpPerformTime;
    if (_cursorIndexOfPerformTime == -1 || cursor.isNull(_cursorIndexOfPerformTime)) {
      _tmpPerformTime = null;
    } else {
      _tmpPerformTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfPerformTime));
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
      _tmpSeriesEnd = __dateConverter.toDate(cursor.getLong(_cursorIndexOfSeriesEnd));
    }
    // The USN counters are written with bindLong but read back with getInt, so they fit in a
    // 32-bit int on return.
    final Integer _tmpUsnEntity;
    if (_cursorIndexOfUsnEntity == -1 || cursor.isNull(_cursorIndexOfUsnEntity)) {
      _tmpUsnEntity = null;
    } else {
      _tmpUsnEntity = cursor.getInt(_cursorIndexOfUsnEntity);
    }
    final Integer _tmpUsnFieldUidParent;
    if (_cursorIndexOfUsnFieldUidParent == -1 || cursor.isNull(_cursorIndexOfUsnFieldUidParent)) {
      _tmpUsnFieldUidParent = null;
    } else {
      _tmpUsnFieldUidParent = cursor.getInt(_cursorIndexOfUsnFieldUidParent);
    }
    final Integer _tmpUsnFieldEmailPerformer;
    if (_cursorIndexOfUsnFieldEmailPerformer == -1 || cursor.isNull(_cursorIndexOfUsnFieldEmailPerformer)) {
      _tmpUsnFieldEmailPerformer = null;
    } else {
      _tmpUsnFieldEmailPerformer = cursor.getInt(_cursorIndexOfUsnFieldEmailPerformer);
    }
    final Integer _tmpUsnFieldName;
    if (_cursorIndexOfUsnFieldName == -1 || cursor.isNull(_cursorIndexOfUsnFieldName)) {
      _tmpUsnFieldName = null;
    } else {
      _tmpUsnFieldName = cursor.getInt(_cursorIndexOfUsnFieldName);
    }
    final Integer _tmpUsnFieldComment;
    if (_cursorIndexOfUsnFieldComment == -1 || cursor.isNull(_cursorIndexOfUsnFieldComment)) {
      _tmpUsnFieldComment = null;
    } else {
      _tmpUsnFieldComment = cursor.getInt(_cursorIndexOfUsnFieldComment);
    }
    final Integer _tmpUsnFieldStatus;
    if (_cursorIndexOfUsnFieldStatus == -1 || cursor.isNull(_cursorIndexOfUsnFieldStatus)) {
      _tmpUsnFieldStatus = null;
    } else {
      _tmpUsnFieldStatus = cursor.getInt(_cursorIndexOfUsnFieldStatus);
    }
    final Integer _tmpUsnFieldOrder;
    if (_cursorIndexOfUsnFieldOrder == -1 || cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
      _tmpUsnFieldOrder = null;
    } else {
      _tmpUsnFieldOrder = cursor.getInt(_cursorIndexOfUsnFieldOrder);
    }
    final Integer _tmpUsnFieldUidProject;
    if (_cursorIndexOfUsnFieldUidProject == -1 || cursor.isNull(_cursorIndexOfUsnFieldUidProject)) {
      _tmpUsnFieldUidProject = null;
    } else {
      _tmpUsnFieldUidProject = cursor.getInt(_cursorIndexOfUsnFieldUidProject);
    }
    final Integer _tmpUsnFieldUidMarker;
    if (_cursorIndexOfUsnFieldUidMarker == -1 || cursor.isNull(_cursorIndexOfUsnFieldUidMarker)) {
      _tmpUsnFieldUidMarker = null;
    } else {
      _tmpUsnFieldUidMarker = cursor.getInt(_cursorIndexOfUsnFieldUidMarker);
    }
    final Integer _tmpUsnFieldTerm;
    if (_cursorIndexOfUsnFieldTerm == -1 || cursor.isNull(_cursorIndexOfUsnFieldTerm)) {
      _tmpUsnFieldTerm = null;
    } else {
      _tmpUsnFieldTerm = cursor.getInt(_cursorIndexOfUsnFieldTerm);
    }
    final Integer _tmpUsnFieldRead;
    if (_cursorIndexOfUsnFieldRead == -1 || cursor.isNull(_cursorIndexOfUsnFieldRead)) {
      _tmpUsnFieldRead = null;
    } else {
      _tmpUsnFieldRead = cursor.getInt(_cursorIndexOfUsnFieldRead);
    }
    final Integer _tmpUsnFieldCollapsed;
    if (_cursorIndexOfUsnFieldCollapsed == -1 || cursor.isNull(_cursorIndexOfUsnFieldCollapsed)) {
      _tmpUsnFieldCollapsed = null;
    } else {
      _tmpUsnFieldCollapsed = cursor.getInt(_cursorIndexOfUsnFieldCollapsed);
    }
    final Integer _tmpUsnFieldCustomerOrder;
    if (_cursorIndexOfUsnFieldCustomerOrder == -1 || cursor.isNull(_cursorIndexOfUsnFieldCustomerOrder)) {
      _tmpUsnFieldCustomerOrder = null;
    } else {
      _tmpUsnFieldCustomerOrder = cursor.getInt(_cursorIndexOfUsnFieldCustomerOrder);
    }
    final Integer _tmpUsnFieldCustomerTerm;
    if (_cursorIndexOfUsnFieldCustomerTerm == -1 || cursor.isNull(_cursorIndexOfUsnFieldCustomerTerm)) {
      _tmpUsnFieldCustomerTerm = null;
    } else {
      _tmpUsnFieldCustomerTerm = cursor.getInt(_cursorIndexOfUsnFieldCustomerTerm);
    }
    final Integer _tmpUsnFieldCategories;
    if (_cursorIndexOfUsnFieldCategories == -1 || cursor.isNull(_cursorIndexOfUsnFieldCategories)) {
      _tmpUsnFieldCategories = null;
    } else {
      _tmpUsnFieldCategories = cursor.getInt(_cursorIndexOfUsnFieldCategories);
    }
    final Integer _tmpUsnFieldCreateTime;
    if (_cursorIndexOfUsnFieldCreateTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldCreateTime)) {
      _tmpUsnFieldCreateTime = null;
    } else {
      _tmpUsnFieldCreateTime = cursor.getInt(_cursorIndexOfUsnFieldCreateTime);
    }
    final Integer _tmpUsnFieldPerformTime;
    if (_cursorIndexOfUsnFieldPerformTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldPerformTime)) {
      _tmpUsnFieldPerformTime = null;
    } else {
      _tmpUsnFieldPerformTime = cursor.getInt(_cursorIndexOfUsnFieldPerformTime);
    }
    final Integer _tmpUsnFieldCompleteTime;
    if (_cursorIndexOfUsnFieldCompleteTime == -1 || cursor.isNull(_cursorIndexOfUsnFieldCompleteTime)) {
      _tmpUsnFieldCompleteTime = null;
    } else {
      _tmpUsnFieldCompleteTime = cursor.getInt(_cursorIndexOfUsnFieldCompleteTime);
    }
    final Integer _tmpUsnFieldSeries;
    if (_cursorIndexOfUsnFieldSeries == -1 || cursor.isNull(_cursorIndexOfUsnFieldSeries)) {
      _tmpUsnFieldSeries = null;
    } else {
      _tmpUsnFieldSeries = cursor.getInt(_cursorIndexOfUsnFieldSeries);
    }
    final Boolean _tmpIsPerformerRead;
    if (_cursorIndexOfIsPerformerRead == -1 || cursor.isNull(_cursorIndexOfIsPerformerRead)) {
      _tmpIsPerformerRead = null;
    } else {
      _tmpIsPerformerRead = cursor.getInt(_cursorIndexOfIsPerformerRead) != 0;
    }
    final Integer _tmpUsnFieldIsPerformerRead;
    if (_cursorIndexOfUsnFieldIsPerformerRead == -1 || cursor.isNull(_cursorIndexOfUsnFieldIsPerformerRead)) {
      _tmpUsnFieldIsPerformerRead = null;
    } else {
      _tmpUsnFieldIsPerformerRead = cursor.getInt(_cursorIndexOfUsnFieldIsPerformerRead);
    }
    final Double _tmpOrderNew;
    if (_cursorIndexOfOrderNew == -1 || cursor.isNull(_cursorIndexOfOrderNew)) {
      _tmpOrderNew = null;
    } else {
      // Read as a double to match the bindDouble used when ordernew is written.
      _tmpOrderNew = cursor.getDouble(_cursorIndexOfOrderNew);
    }
    final Integer _tmpUsnOrderNew;
    if (_cursorIndexOfUsnOrderNew == -1 || cursor.isNull(_cursorIndexOfUsnOrderNew)) {
      _tmpUsnOrderNew = null;
    } else {
      _tmpUsnOrderNew = cursor.getInt(_cursorIndexOfUsnOrderNew);
    }
    final Integer _tmpUserOrder;
    if (_cursorIndexOfUserOrder == -1 || cursor.isNull(_cursorIndexOfUserOrder)) {
      _tmpUserOrder = null;
    } else {
      _tmpUserOrder = cursor.getInt(_cursorIndexOfUserOrder);
    }
    final Integer _tmpMarkerOrder;
    if (_cursorIndexOfMarkerOrder == -1 || cursor.isNull(_cursorIndexOfMarkerOrder)) {
      _tmpMarkerOrder = null;
    } else {
      _tmpMarkerOrder = cursor.getInt(_cursorIndexOfMarkerOrder);
    }
    final Integer _tmpIsUseTerm;
    if (_cursorIndexOfIsUseTerm == -1 || cursor.isNull(_cursorIndexOfIsUseTerm)) {
      _tmpIsUseTerm = null;
    } else {
      // Kept as the raw integer, matching how it is bound, so values other than 0 and 1 survive a
      // round trip.
      _tmpIsUseTerm = cursor.getInt(_cursorIndexOfIsUseTerm);
    }
    final Integer _tmpIsUseTermCustomer;
    if (_cursorIndexOfIsUseTermCustomer == -1 || cursor.isNull(_cursorIndexOfIsUseTermCustomer)) {
      _tmpIsUseTermCustomer = null;
    } else {
      _tmpIsUseTermCustomer = cursor.getInt(_cursorIndexOfIsUseTermCustomer);
    }
    final Integer _tmpTime;
    if (_cursorIndexOfTime == -1 || cursor.isNull(_cursorIndexOfTime)) {
      _tmpTime = null;
    } else {
      _tmpTime = cursor.getInt(_cursorIndexOfTime);
    }
    final Integer _tmpPlan;
    if (_cursorIndexOfPlan == -1 || cursor.isNull(_cursorIndexOfPlan)) {
      _tmpPlan = null;
    } else {
      _tmpPlan = cursor.getInt(_cursorIndexOfPlan);
    }
    final Date _tmpInWorkTime;
    if (_cursorIndexOfInWorkTime == -1 || cursor.isNull(_cursorIndexOfInWorkTime)) {
      _tmpInWorkTime = null;
    } else {
      _tmpInWorkTime = __dateConverter.toDate(cursor.getLong(_cursorIndexOfInWorkTime));
    }
    final Integer _tmpUsnTime;
    if (_cursorIndexOfUsnTime == -1 || cursor.isNull(_cursorIndexOfUsnTime)) {
      _tmpUsnTime = null;
    } else {
      _tmpUsnTime = cursor.getInt(_cursorIndexOfUsnTime);
    }
    final Integer _tmpUsnPlan;
    if (_cursorIndexOfUsnPlan == -1 || cursor.isNull(_cursorIndexOfUsnPlan)) {
      _tmpUsnPlan = null;
    } else {
      _tmpUsnPlan = cursor.getInt(_cursorIndexOfUsnPlan);
    }
    final Integer _tmpUsnInWorkTime;
    if (_cursorIndexOfUsnInWorkTime == -1 || cursor.isNull(_cursorIndexOfUsnInWorkTime)) {
      _tmpUsnInWorkTime = null;
    } else {
      _tmpUsnInWorkTime = cursor.getInt(_cursorIndexOfUsnInWorkTime);
    }
    final Boolean _tmpFocus;
    if (_cursorIndexOfFocus == -1 || cursor.isNull(_cursorIndexOfFocus)) {
      _tmpFocus = null;
    } else {
      _tmpFocus = cursor.getInt(_cursorIndexOfFocus) != 0;
    }
    final Integer _tmpUsnFieldFocus;
    if (_cursorIndexOfUsnFieldFocus == -1 || cursor.isNull(_cursorIndexOfUsnFieldFocus)) {
      _tmpUsnFieldFocus = null;
    } else {
      _tmpUsnFieldFocus = cursor.getInt(_cursorIndexOfUsnFieldFocus);
    }
    final String _tmpEmails;
    if (_cursorIndexOfEmails == -1 || cursor.isNull(_cursorIndexOfEmails)) {
      _tmpEmails = null;
    } else {
      _tmpEmails = cursor.getString(_cursorIndexOfEmails);
    }
    final Integer _tmpUsnFieldListMembers;
    if (_cursorIndexOfUsnFieldListMembers == -1 || cursor.isNull(_cursorIndexOfUsnFieldListMembers)) {
      _tmpUsnFieldListMembers = null;
    } else {
      _tmpUsnFieldListMembers = cursor.getInt(_cursorIndexOfUsnFieldListMembers);
    }
    final String _tmpChecklist;
    if (_cursorIndexOfChecklist == -1 || cursor.isNull(_cursorIndexOfChecklist)) {
      _tmpChecklist = null;
    } else {
      _tmpChecklist = cursor.getString(_cursorIndexOfChecklist);
    }
    final Integer _tmpUsnFieldChecklist;
    if (_cursorIndexOfUsnFieldChecklist == -1 || cursor.isNull(_cursorIndexOfUsnFieldChecklist)) {
      _tmpUsnFieldChecklist = null;
    } else {
      _tmpUsnFieldChecklist = cursor.getInt(_cursorIndexOfUsnFieldChecklist);
    }
    // The constructor takes the 83 values in the table's column order. Reordering the entity's
    // parameters needs the same change in this call.
    return new LTaskEntity(_tmpId,_tmpOrder,_tmpUid,_tmpUidParent,_tmpIsCollapsed,_tmpName,_tmpComment,_tmpStatus,_tmpTermBegin,_tmpTermEnd,_tmpEmailPerformer,_tmpUidProject,_tmpUidMarker,_tmpIsRead,_tmpOrderCustomer,_tmpTermBeginCustomer,_tmpTermEndCustomer,_tmpEmailCustomer,_tmpCategories,_tmpCreateTime,_tmpPerformTime,_tmpCompleteTime,_tmpSeriesType,_tmpSeriesAfterType,_tmpSeriesAfterCount,_tmpSeriesWeekCount,_tmpSeriesWeekMon,_tmpSeriesWeekTue,_tmpSeriesWeekWed,_tmpSeriesWeekThu,_tmpSeriesWeekFri,_tmpSeriesWeekSat,_tmpSeriesWeekSun,_tmpSeriesMonthType,_tmpSeriesMonthCount,_tmpSeriesMonthDay,_tmpSeriesMonthWeekType,_tmpSeriesMonthDayOfWeek,_tmpSeriesYearType,_tmpSeriesYearMonth,_tmpSeriesYearMonthDay,_tmpSeriesYearWeekType,_tmpSeriesYearDayOfWeek,_tmpSeriesEnd,_tmpUsnEntity,_tmpUsnFieldUidParent,_tmpUsnFieldEmailPerformer,_tmpUsnFieldName,_tmpUsnFieldComment,_tmpUsnFieldStatus,_tmpUsnFieldOrder,_tmpUsnFieldUidProject,_tmpUsnFieldUidMarker,_tmpUsnFieldTerm,_tmpUsnFieldRead,_tmpUsnFieldCollapsed,_tmpUsnFieldCustomerOrder,_tmpUsnFieldCustomerTerm,_tmpUsnFieldCategories,_tmpUsnFieldCreateTime,_tmpUsnFieldPerformTime,_tmpUsnFieldCompleteTime,_tmpUsnFieldSeries,_tmpIsPerformerRead,_tmpUsnFieldIsPerformerRead,_tmpOrderNew,_tmpUsnOrderNew,_tmpUserOrder,_tmpMarkerOrder,_tmpIsUseTerm,_tmpIsUseTermCustomer,_tmpTime,_tmpPlan,_tmpInWorkTime,_tmpUsnTime,_tmpUsnPlan,_tmpUsnInWorkTime,_tmpFocus,_tmpUsnFieldFocus,_tmpEmails,_tmpUsnFieldListMembers,_tmpChecklist,_tmpUsnFieldChecklist);
  }

  // Returns an empty list because the DateConverter this class needs is created statically above,
  // not supplied by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
