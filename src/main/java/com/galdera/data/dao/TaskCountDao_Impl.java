/*
 * Answers count and list queries against a Room database. Most methods count LionTask rows that
 * match a user's email, a date window and a set of status codes, and two methods read the markers
 * rows a user created. One-shot counts either block the calling thread or are suspend functions
 * run through CoroutinesRoom.execute. Three methods return a Flow that re-runs its query whenever
 * the table it watches changes. Each method acquires a pooled RoomSQLiteQuery, binds its arguments
 * by position, reads the result and releases the statement once it is no longer needed, and the
 * database handle given to the constructor is the only shared state.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galdera.data.entities.MarkerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every query is a constant SQL string with positional placeholders, so argument values are bound
 * separately and never become part of the SQL text.
 */
public final class TaskCountDao_Impl implements TaskCountDao {
  /**
   * Every method below runs against this handle, and nothing else is kept between calls.
   */
  private final RoomDatabase db;

  /**
   * The handle must be open and hold the LionTask, CompletedTask and markers tables that the
   * queries name.
   */
  public TaskCountDao_Impl(final RoomDatabase __db) {
    this.db = __db;
  }

  /**
   * Counts tasks performed by currentEmail whose start is on or before startDate. There is no
   * lower bound, so tasks that began on earlier days are counted along with today's. The count
   * resumes $completion.
   */
  @Override
  public Object getUncompletedTasksForTodayForMeWithOverdueCount(final long startDate,
      final String currentEmail, final Continuation<? super Integer> $completion) {
    // The first CASE uses termbegin unless it holds the sentinel -2208988800000, and otherwise
    // termbegincustomer. If both hold the sentinel, the CASE has no ELSE, yields NULL and the row
    // drops out. Since emailperformer must equal the user, the status CASE depends only on
    // emailcustomer: a task set by someone else excludes statuses 1, 7, 5 and 8, while one the
    // user set, or one with a NULL emailcustomer, excludes only 1 and 7.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE (CASE WHEN termbegin <> -2208988800000 THEN termbegin <= ? WHEN termbegincustomer <> -2208988800000 THEN termbegincustomer <= ? END) AND (emailperformer == ?) AND (CASE WHEN emailcustomer <> ? AND emailperformer = ? THEN status NOT IN (1,7,5,8) ELSE status NOT IN (1,7) END )";
    // The count passed to acquire must equal the number of ? placeholders, here five. acquire
    // takes a statement from a shared pool, which is why every path below releases it when done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Placeholders are numbered from 1 in the order they appear in the SQL. startDate fills both
    // date slots and currentEmail fills the other three, so reordering the SQL means reordering
    // these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentEmail);
    _argIndex = 4;
    _statement.bindString(_argIndex, currentEmail);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentEmail);
    // The signal goes to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction false, no transaction is opened around the read. The callable's value, or
    // its exception, resumes $completion.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query is issued without its own cancellation signal and without first copying the
        // rows out of the cursor.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY returns one row, so column 0 holds the count. The 0 branch
          // keeps the result non-null if the cursor is empty.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Returns the same count as getUncompletedTasksForTodayForMeWithOverdueCount, but leaves out any
   * task whose _id appears in CompletedTask.
   */
  @Override
  public Object getUncompletedTasksForTodayForMeWithOverdueCountHidden(final long startDate,
      final String currentEmail, final Continuation<? super Integer> $completion) {
    // The trailing NOT IN subquery is the only change from the query above. The five placeholders
    // and their binds are the same.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE (CASE WHEN termbegin <> -2208988800000 THEN termbegin <= ? WHEN termbegincustomer <> -2208988800000 THEN termbegincustomer <= ? END) AND (emailperformer == ?) AND (CASE WHEN emailcustomer <> ? AND emailperformer = ? THEN status NOT IN (1,7,5,8) ELSE status NOT IN (1,7) END ) AND (LionTask._id NOT IN (SELECT t1._id FROM CompletedTask t1))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentEmail);
    _argIndex = 4;
    _statement.bindString(_argIndex, currentEmail);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts tasks with currentUserEmail as customer and email as performer, leaving out those whose
   * parent is itself a task of the same pair. Example: if A is a task of the pair and B is a child
   * of A for the same pair, A is counted and B is not. A child whose parent belongs to another
   * pair is counted.
   */
  @Override
  public Object getForMeTasksCount(final String currentUserEmail, final String email,
      final Continuation<? super Integer> $completion) {
    // Read from the inside out. t2 lists the uids of the pair's tasks, and t1 keeps the parent
    // uids that are among them. t0 then collects the pair's tasks whose parent is in that set, and
    // the outer query counts the pair's tasks that t0 did not collect.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE LionTask.uid NOT IN ( SELECT t0.uid FROM LionTask t0  WHERE t0.uidparent  IN ( SELECT t1.uidparent FROM LionTask t1 WHERE t1.emailcustomer=? AND t1.emailperformer=? AND t1.uidparent IN ( SELECT t2.uid FROM LionTask t2 WHERE t2.emailcustomer=? AND t2.emailperformer=? ) ) AND t0.emailcustomer=?  AND t0.emailperformer=? ) AND LionTask.emailcustomer=? AND LionTask.emailperformer=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Each odd placeholder tests emailcustomer and each even one tests emailperformer, so
    // currentUserEmail and email alternate across all eight.
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 2;
    _statement.bindString(_argIndex, email);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 4;
    _statement.bindString(_argIndex, email);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 6;
    _statement.bindString(_argIndex, email);
    _argIndex = 7;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 8;
    _statement.bindString(_argIndex, email);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Returns the same pair count as getForMeTasksCount, excluding any task whose _id is listed in
   * CompletedTask.
   */
  @Override
  public Object getForMeTasksCountHidden(final String currentUserEmail, final String email,
      final Continuation<? super Integer> $completion) {
    // Only the final CompletedTask clause differs from the query above, so the eight binds keep
    // the same alternating order.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE LionTask.uid NOT IN ( SELECT t0.uid FROM LionTask t0  WHERE t0.uidparent  IN ( SELECT t1.uidparent FROM LionTask t1 WHERE t1.emailcustomer=? AND t1.emailperformer=? AND t1.uidparent IN ( SELECT t2.uid FROM LionTask t2 WHERE t2.emailcustomer=? AND t2.emailperformer=? ) ) AND t0.emailcustomer=?  AND t0.emailperformer=? ) AND LionTask.emailcustomer=? AND LionTask.emailperformer=? AND (LionTask._id NOT IN (SELECT t1._id FROM CompletedTask t1))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 2;
    _statement.bindString(_argIndex, email);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 4;
    _statement.bindString(_argIndex, email);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 6;
    _statement.bindString(_argIndex, email);
    _argIndex = 7;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 8;
    _statement.bindString(_argIndex, email);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts rows with focus = 1 and readed = 0 across all users, under the status rule: a task the
   * user performs for someone else excludes statuses 1, 7, 5 and 8, and any other task excludes
   * only 1 and 7.
   */
  @Override
  public Object getFocusUncompletedUnreadedCount(final String currentUserEmail,
      final Continuation<? super Integer> $completion) {
    // Both placeholders sit inside the status CASE, and no other clause limits emailperformer or
    // emailcustomer. Example: a task between two other users with status 5 takes the ELSE branch
    // and is counted.
    final String _sql = "SELECT COUNT(*) FROM LionTask  WHERE focus = 1 AND readed = 0 AND  (CASE  WHEN emailcustomer <> ? AND emailperformer = ? THEN status NOT IN  ( 1,7,5,8 )  ELSE status NOT IN  ( 1,7 )  END  )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 2;
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts tasks that someone else set for currentUserEmail whose term overlaps the window from
   * startDate to endDate, excluding statuses 1, 7, 5 and 8.
   */
  @Override
  public Object getUncompletedAssignedForMeForTodayTasksCount(final String currentUserEmail,
      final long startDate, final long endDate, final Continuation<? super Integer> $completion) {
    // The window test is an overlap check: a term counts when it begins at or before endDate and
    // ends at or after startDate. Example: a term from 10 to 20 against a window from 15 to 25
    // gives 10 <= 25 and 20 >= 15, so it counts. Because emailperformer = user and emailcustomer
    // <> user already hold, the status CASE always takes its first branch.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE (  (  CASE  WHEN termbegin <> -2208988800000 THEN termbegin <= ? AND termend >= ? WHEN termbegincustomer <> -2208988800000 THEN termbegincustomer <= ? AND termendcustomer >= ?  END  )  AND  ( emailperformer = ? AND emailcustomer  <> ? )  AND  (  CASE  WHEN emailcustomer <> ? AND emailperformer = ? THEN status NOT IN  ( 1,7,5,8 )  ELSE status NOT IN  ( 1,7 )  END  )  )  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // endDate fills the begin comparisons (1 and 3) and startDate fills the end comparisons (2 and
    // 4). Swapping them would instead count only terms that fully contain the window.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 6;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 7;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 8;
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts, on the calling thread, the tasks whose status is neither 1 nor 7 and that pass at
   * least one of the three tests in the SQL.
   */
  @Override
  public int getUncompletedTasksCount(final String currentUserEmail) {
    // Any status other than 5 or 8 passes the second test whatever the emails. A row with status 5
    // or 8 counts only when the user is its customer, or when the user is neither customer nor
    // performer and uidproject is set. Example: status 5 with another customer and the user as
    // performer fails all three tests.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE  status <>1 AND status <> 7 AND (emailcustomer = ? OR (status <>5 AND status<>8) OR (emailcustomer <> ? AND emailperformer<> ? AND uidproject IS NOT NULL  AND (status=5 OR status=8))) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 2;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentUserEmail);
    // Room rejects this blocking call when it is made from within a suspending transaction's
    // coroutine context.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The result is a primitive int, so unlike the suspend methods there is no boxing. An empty
      // cursor gives 0.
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

  /**
   * Reads, on the calling thread, every markers row whose EmailCreator equals currentUserEmail and
   * maps each to a MarkerEntity in cursor order. No match yields an empty list rather than null.
   */
  @Override
  public List<MarkerEntity> colorIds(final String currentUserEmail) {
    // SQLite ignores the surrounding newlines and spaces. SELECT * ties the mapping below to the
    // markers columns by name, not by position.
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM markers \n"
            + "            WHERE EmailCreator = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if any of
      // these thirteen columns is missing, so a renamed column fails here instead of producing
      // wrong values.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
      final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
      final int _cursorIndexOfUppercase = CursorUtil.getColumnIndexOrThrow(_cursor, "Uppercase");
      final int _cursorIndexOfUsnFieldUppercase = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_uppercase");
      final int _cursorIndexOfForecolor = CursorUtil.getColumnIndexOrThrow(_cursor, "Forecolor");
      final int _cursorIndexOfUsnFieldForecolor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_forecolor");
      final int _cursorIndexOfBackcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "Backcolor");
      final int _cursorIndexOfUsnFieldBackcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_backcolor");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      // Presizing to the row count avoids growth while filling. moveToNext starts before the first
      // row, so each row is visited once.
      final List<MarkerEntity> _result = new ArrayList<MarkerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkerEntity _item;
        final String _tmpUid;
        // UID is read without a null check. Every other column maps SQL NULL to a Java null.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final Long _tmpUsnEntity;
        // Nullable numbers are checked with isNull first, because getLong and getInt return
        // primitives and cannot report NULL.
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsnEntity = null;
        } else {
          _tmpUsnEntity = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final Integer _tmpOrders;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrders = null;
        } else {
          _tmpOrders = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpUsnFieldOrder;
        if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
          _tmpUsnFieldOrder = null;
        } else {
          _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpUsnFieldName;
        if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
          _tmpUsnFieldName = null;
        } else {
          _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
        }
        final Boolean _tmpUppercase;
        final Integer _tmp;
        // Uppercase is stored as an integer. NULL stays null, 0 becomes false and any other value,
        // such as 1 or 2, becomes true.
        if (_cursor.isNull(_cursorIndexOfUppercase)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUppercase);
        }
        _tmpUppercase = _tmp == null ? null : _tmp != 0;
        final Integer _tmpUsnFieldUppercase;
        if (_cursor.isNull(_cursorIndexOfUsnFieldUppercase)) {
          _tmpUsnFieldUppercase = null;
        } else {
          _tmpUsnFieldUppercase = _cursor.getInt(_cursorIndexOfUsnFieldUppercase);
        }
        final String _tmpForecolor;
        if (_cursor.isNull(_cursorIndexOfForecolor)) {
          _tmpForecolor = null;
        } else {
          _tmpForecolor = _cursor.getString(_cursorIndexOfForecolor);
        }
        final Integer _tmpUsnFieldForecolor;
        if (_cursor.isNull(_cursorIndexOfUsnFieldForecolor)) {
          _tmpUsnFieldForecolor = null;
        } else {
          _tmpUsnFieldForecolor = _cursor.getInt(_cursorIndexOfUsnFieldForecolor);
        }
        final String _tmpBackcolor;
        if (_cursor.isNull(_cursorIndexOfBackcolor)) {
          _tmpBackcolor = null;
        } else {
          _tmpBackcolor = _cursor.getString(_cursorIndexOfBackcolor);
        }
        final Integer _tmpUsnFieldBackcolor;
        if (_cursor.isNull(_cursorIndexOfUsnFieldBackcolor)) {
          _tmpUsnFieldBackcolor = null;
        } else {
          _tmpUsnFieldBackcolor = _cursor.getInt(_cursorIndexOfUsnFieldBackcolor);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        // Arguments follow MarkerEntity's constructor order. Several neighbours share the type
        // Integer, so a swap here would still compile and silently misplace values.
        _item = new MarkerEntity(_tmpUid,_tmpUsnEntity,_tmpOrders,_tmpUsnFieldOrder,_tmpName,_tmpUsnFieldName,_tmpUppercase,_tmpUsnFieldUppercase,_tmpForecolor,_tmpUsnFieldForecolor,_tmpBackcolor,_tmpUsnFieldBackcolor,_tmpEmailCreator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps rows exactly like colorIds, but returns a Flow that emits a fresh list each time Room
   * invalidates the markers table.
   */
  @Override
  public Flow<List<MarkerEntity>> colorIdsFlow(final String currentUserEmail) {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM markers \n"
            + "            WHERE EmailCreator = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    // The array names the tables Room observes. A write to any markers row, including rows of
    // other creators, triggers a new query and emission.
    return CoroutinesRoom.createFlow(db, false, new String[] {"markers"}, new Callable<List<MarkerEntity>>() {
      @Override
      public List<MarkerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
          final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
          final int _cursorIndexOfUppercase = CursorUtil.getColumnIndexOrThrow(_cursor, "Uppercase");
          final int _cursorIndexOfUsnFieldUppercase = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_uppercase");
          final int _cursorIndexOfForecolor = CursorUtil.getColumnIndexOrThrow(_cursor, "Forecolor");
          final int _cursorIndexOfUsnFieldForecolor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_forecolor");
          final int _cursorIndexOfBackcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "Backcolor");
          final int _cursorIndexOfUsnFieldBackcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_backcolor");
          final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final List<MarkerEntity> _result = new ArrayList<MarkerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarkerEntity _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final Long _tmpUsnEntity;
            if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
              _tmpUsnEntity = null;
            } else {
              _tmpUsnEntity = _cursor.getLong(_cursorIndexOfUsnEntity);
            }
            final Integer _tmpOrders;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrders = null;
            } else {
              _tmpOrders = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpUsnFieldOrder;
            if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
              _tmpUsnFieldOrder = null;
            } else {
              _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpUsnFieldName;
            if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
              _tmpUsnFieldName = null;
            } else {
              _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
            }
            final Boolean _tmpUppercase;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUppercase)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUppercase);
            }
            _tmpUppercase = _tmp == null ? null : _tmp != 0;
            final Integer _tmpUsnFieldUppercase;
            if (_cursor.isNull(_cursorIndexOfUsnFieldUppercase)) {
              _tmpUsnFieldUppercase = null;
            } else {
              _tmpUsnFieldUppercase = _cursor.getInt(_cursorIndexOfUsnFieldUppercase);
            }
            final String _tmpForecolor;
            if (_cursor.isNull(_cursorIndexOfForecolor)) {
              _tmpForecolor = null;
            } else {
              _tmpForecolor = _cursor.getString(_cursorIndexOfForecolor);
            }
            final Integer _tmpUsnFieldForecolor;
            if (_cursor.isNull(_cursorIndexOfUsnFieldForecolor)) {
              _tmpUsnFieldForecolor = null;
            } else {
              _tmpUsnFieldForecolor = _cursor.getInt(_cursorIndexOfUsnFieldForecolor);
            }
            final String _tmpBackcolor;
            if (_cursor.isNull(_cursorIndexOfBackcolor)) {
              _tmpBackcolor = null;
            } else {
              _tmpBackcolor = _cursor.getString(_cursorIndexOfBackcolor);
            }
            final Integer _tmpUsnFieldBackcolor;
            if (_cursor.isNull(_cursorIndexOfUsnFieldBackcolor)) {
              _tmpUsnFieldBackcolor = null;
            } else {
              _tmpUsnFieldBackcolor = _cursor.getInt(_cursorIndexOfUsnFieldBackcolor);
            }
            final String _tmpEmailCreator;
            if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
              _tmpEmailCreator = null;
            } else {
              _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
            }
            _item = new MarkerEntity(_tmpUid,_tmpUsnEntity,_tmpOrders,_tmpUsnFieldOrder,_tmpName,_tmpUsnFieldName,_tmpUppercase,_tmpUsnFieldUppercase,_tmpForecolor,_tmpUsnFieldForecolor,_tmpBackcolor,_tmpUsnFieldBackcolor,_tmpEmailCreator);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, and the statement stays bound for the next
          // emission.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool when the garbage collector finalizes this
      // callable, after the Flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of the count of focus = 1 tasks under the status rule, emitted again on each
   * change to LionTask.
   */
  @Override
  public Flow<Integer> getFocusTasksCountHidden(final String currentUserEmail) {
    // Example: a focus task set by another user for the current user with status 5 is left out. A
    // focus task the user set with status 5 takes the ELSE branch and is counted.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE focus = 1 AND  (  CASE  WHEN emailcustomer <> ? AND emailperformer = ? THEN status NOT IN  ( 1,7,5,8 )  ELSE status NOT IN  ( 1,7 )  END  ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 2;
    _statement.bindString(_argIndex, currentUserEmail);
    // Because the statement is reused on each emission, it is released in finalize rather than
    // after the query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"LionTask"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Returns a Flow of the number of focus = 1 tasks, regardless of status or user.
   */
  @Override
  public Flow<Integer> getFocusTasksCount() {
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE focus = 1 ";
    // The query has no placeholders, so the statement is acquired with zero arguments and needs no
    // binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"LionTask"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts tasks the user both set and performs whose term overlaps startDate to endDate. The
   * binds are arranged as in getUncompletedAssignedForMeForTodayTasksCount.
   */
  @Override
  public Object getMyUncompletedTasksForTodayCount(final String currentUserEmail, final long startDate,
      final long endDate, final Continuation<? super Integer> $completion) {
    // emailcustomer = user makes the status CASE condition false, so it always falls to ELSE and
    // excludes only statuses 1 and 7.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE  (  CASE  WHEN termbegin <> -2208988800000 THEN termbegin <= ? AND termend >= ? WHEN termbegincustomer <> -2208988800000 THEN termbegincustomer <= ? AND termendcustomer >= ? END  )  AND  ( emailperformer = ? AND emailcustomer = ? AND  (  CASE  WHEN emailcustomer <> ? AND emailperformer  = ? THEN status NOT IN  ( 1,7,5,8 )  ELSE status NOT IN  ( 1,7 )  END ) ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 6;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 7;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 8;
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts the user's own tasks, set and performed by the user, that started on or before endDate
   * and have status 1 or 7.
   */
  @Override
  public Object getMyTasksCompletedCount(final String currentUserEmail, final long endDate,
      final Continuation<? super Integer> $completion) {
    // With customer and performer both the user, the CASE reduces to status IN (1,7). Against the
    // NOT IN form in getMyTasksUncompletedCount, each date-matched row falls in exactly one count,
    // except rows with NULL status, which neither counts.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE(  CASE  WHEN termbegin <> -2208988800000 THEN termbegin <= ? WHEN termbegincustomer <> -2208988800000 THEN termbegincustomer <= ? END  )  AND  ( emailperformer = ? AND emailcustomer = ? AND  (  CASE  WHEN emailcustomer <> ? AND emailperformer = ? THEN status  IN  ( 1,7,5,8 )  ELSE status  IN  ( 1,7 )  END ) ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // endDate fills both begin slots, and there is no lower bound on the start.
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 4;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 6;
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts the user's own tasks that started on or before endDate and have a status other than 1
   * or 7. This is the complement of getMyTasksCompletedCount over the same rows.
   */
  @Override
  public Object getMyTasksUncompletedCount(final String currentUserEmail, final long endDate,
      final Continuation<? super Integer> $completion) {
    // The CASE condition is always false here because emailcustomer = user, so the ELSE branch
    // decides the status.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE(  CASE  WHEN termbegin <> -2208988800000 THEN termbegin <= ? WHEN termbegincustomer <> -2208988800000 THEN termbegincustomer <= ? END  )  AND  ( emailperformer = ? AND emailcustomer = ? AND  (  CASE  WHEN emailcustomer <> ? AND emailperformer = ? THEN status NOT IN  ( 1,7,5,8 )  ELSE status  NOT IN  ( 1,7 )  END ) ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 4;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 6;
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts tasks the user performs whose completetime lies between startDate and endDate
   * inclusive. The status must be 1 or 7, or also 5 or 8 when someone else set the task.
   */
  @Override
  public Object getCompletedTasksFinishedTodayForMeCount(final String currentUserEmail,
      final long startDate, final long endDate, final Continuation<? super Integer> $completion) {
    // Example: with startDate 100 and endDate 200, completetime 100 and 200 both count and 201
    // does not. A NULL completetime fails both comparisons.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE  ( completetime <= ? AND completetime >= ? AND emailperformer = ? AND  (  CASE  WHEN emailcustomer <> ? AND emailperformer = ? THEN status  IN  ( 1,7,5,8 )  ELSE status  IN  ( 1,7 )  END ) ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // endDate binds first because the upper-bound comparison completetime <= ? comes first in the
    // SQL.
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 4;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts uncompleted tasks performed by the user whose term ends on or before startDate.
   */
  @Override
  public Object getOverdueTasksForMeCount(final String currentUserEmail, final long startDate,
      final Continuation<? super Integer> $completion) {
    // The begin column that is set picks the end column to compare. A termbegin other than the
    // sentinel selects termend; otherwise a set termbegincustomer selects termendcustomer; with
    // both at the sentinel the row is excluded. Example: termend 50 with startDate 60 counts,
    // since 50 <= 60.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE (((  CASE  WHEN termbegin <> -2208988800000 THEN termend <= ? WHEN termbegincustomer <> -2208988800000 THEN termendcustomer <= ? END  )  AND  (  CASE  WHEN emailcustomer <> ? AND emailperformer = ? THEN status NOT IN  ( 1,7,5,8 )  ELSE status  NOT IN  ( 1,7 )  END ) ) AND emailperformer = ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 4;
    _statement.bindString(_argIndex, currentUserEmail);
    _argIndex = 5;
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Counts, on the calling thread, the tasks whose emailperformer matches currentUserEmail, with
   * no status or date filter.
   */
  @Override
  public int getTasksPerformerCount(final String currentUserEmail) {
    // LIKE treats % and _ in the argument as wildcards and, under SQLite's default setting,
    // ignores ASCII letter case. So an address that differs only in case still matches.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE emailperformer LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

  /**
   * Counts the LionTask rows whose _id is absent from CompletedTask. It only reads and writes no
   * rows.
   */
  @Override
  public Object hideCompletedTasks(final Continuation<? super Integer> $completion) {
    // With no placeholders, the statement is acquired with zero arguments. A NULL _id in LionTask
    // makes NOT IN yield NULL for that row, so such a row is not counted.
    final String _sql = "SELECT COUNT(*) FROM LionTask WHERE (LionTask._id NOT IN (SELECT t1._id FROM CompletedTask t1)) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
   * Reports that none of these queries needs a type converter. Collections.emptyList returns a
   * shared list that cannot be modified.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
