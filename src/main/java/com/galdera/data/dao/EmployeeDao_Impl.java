/*
 * Maps rows of the employees table to EmployeeEntity objects and back through a Room database.
 * Reads acquire a pooled query, walk the cursor with the shared row converter, and release the
 * query in a finally block. Writes run inside a transaction that commits only if
 * setTransactionSuccessful was reached. Inserts go through one adapter whose INSERT OR REPLACE
 * statement is filled by __bindEmployeeEntity, so a row that clashes with an existing key replaces
 * it. getEmployeeNameByEmail suspends, and employeesFlow re-runs its query when the table changes;
 * the other methods block the calling thread.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.EmployeeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the employees table (emps_table in the interface SQL). It holds _id, name and email
 * only: the title the interface selects is name, and there is no inGroup column, so every row is an
 * employee.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeeDao_Impl implements EmployeeDao {
  // Every query, statement and transaction in this class goes through this database, supplied by
  // whoever constructs the DAO.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<EmployeeEntity> __insertionAdapterOfEmployeeEntity;

  public EmployeeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeEntity = new EntityInsertionAdapter<EmployeeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here must match the bind positions 1 to 3 in __bindEmployeeEntity: _id,
        // name, email.
        return "INSERT OR REPLACE INTO `employees` (`_id`,`name`,`email`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EmployeeEntity entity) {
        __bindEmployeeEntity(statement, entity);
      }
    };
  }

  @Override
  public List<EmployeeEntity> getAllEmployees() {
    final String _sql = "SELECT * FROM employees";
    // The pooled query takes zero bind arguments and must be released after use, which the finally
    // block does even when the loop throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the caller is inside a suspending Room transaction, where this blocking read is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count, so the loop never grows it. An empty table
      // gives an empty list, never null.
      final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesEmployeeEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmployeeEntity> getEmployeesSortByEmail() {
    // ORDER BY email uses SQLite's default binary collation. Rows with a NULL email sort first,
    // and uppercase sorts before lowercase, so "Zed@x" comes before "amy@x".
    final String _sql = "SELECT * FROM employees ORDER BY email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesEmployeeEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getEmployeeNameByEmail(final String userEmail, final Continuation<? super String> $completion) {
    final String _sql = "SELECT name FROM employees WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument positions start at 1, so index 1 is the single ? in the WHERE clause.
    _statement.bindString(_argIndex, userEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs off the caller's thread and resumes $completion with the name. The
    // cancellation signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is read. No match and a NULL name both give null, and if
          // several rows share the email, whichever SQLite returns first wins.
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
  public void deleteAllEmployees() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM employees";
    // The statement has no arguments, so executeUpdateDelete removes every row.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls back, so a failed delete leaves the table
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEmployees(final List<EmployeeEntity> listEmployees) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row throws, none of the list is
      // kept. An empty list inserts nothing and still commits.
      __insertionAdapterOfEmployeeEntity.insert(listEmployees);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<EmployeeEntity>> employeesFlow() {
    final String _sql = "SELECT * FROM employees";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a list when collected, then again each time Room's invalidation tracker reports a
    // change to the employees table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"employees"}, new Callable<List<EmployeeEntity>>() {
      @Override
      public List<EmployeeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesEmployeeEntity(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed per run because the same statement is reused on every
          // re-run; it is released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EmployeeEntity> getAllEmployeesWithoutMe(final String userEmail) {
    // Rows whose email is NULL are also left out, because a comparison with NULL is never true.
    // For example, rows a@x, b@x and NULL with userEmail a@x give only b@x.
    final String _sql = "SELECT * FROM employees WHERE email != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userEmail);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesEmployeeEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmployeeEntity> employees() {
    // Runs the same query and builds the same list as getAllEmployees.
    final String _sql = "SELECT * FROM employees";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmployeeEntity> _result = new ArrayList<EmployeeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesEmployeeEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteEmployeeByEmail(final String email) {
    __db.assertNotSuspendingTransaction();
    // Deletes every row with that email, not only one. An email with no match deletes nothing and
    // still commits.
    final String _sql = "DELETE FROM employees WHERE email = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, email);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAllEmailsEmployees() {
    final String _sql = "SELECT email FROM employees";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL email is kept as a null entry, so the list has exactly one entry per row.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Positions 1 to 3 follow createQuery's column list. A null field is bound as SQL NULL rather
  // than skipped, so each position is always filled.
  private void __bindEmployeeEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final EmployeeEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getEmail() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getEmail());
    }
  }

  @NonNull
  private EmployeeEntity __entityCursorConverter_comGalderaDataEntitiesEmployeeEntity(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so the converter fits any SELECT * result. A column that is
    // not found (-1) gives null, the same as a NULL value.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final Integer _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      // getInt reads the stored integer as a Java int for the Integer id.
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1 || cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    return new EmployeeEntity(_tmpId,_tmpName,_tmpEmail);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed here, so the list is empty.
    return Collections.emptyList();
  }
}
