/*
 * Stores CompletedTaskEntity rows in the CompletedTask table through Room, and every call blocks
 * the calling thread. One REPLACE insertion adapter serves both insert and insertList through the
 * shared binder. Deletes are plain SQL statements: by uid, by a list of _id values, or the whole
 * table. Each write commits only if it reaches setTransactionSuccessful, and each method first
 * checks that it is not called inside a suspending Room transaction.
 */
package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.CompletedTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the CompletedTask table (completed_tasks in the interface SQL): the task uid is the
 * uid column and the key is _id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompletedTaskDao_Impl implements CompletedTaskDao {
  private final RoomDatabase __db;

  // With REPLACE, inserting a row whose key already exists deletes the old row and writes the new
  // one, so insert also overwrites.
  private final EntityInsertionAdapter<CompletedTaskEntity> __insertionAdapterOfCompletedTaskEntity;

  public CompletedTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedTaskEntity = new EntityInsertionAdapter<CompletedTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CompletedTask` (`_id`,`uid`,`parentcompleted`,`taskcompleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CompletedTaskEntity entity) {
        __bindCompletedTaskEntity(statement, entity);
      }
    };
  }

  @Override
  public void insert(final CompletedTaskEntity task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row in its own transaction; an exception leaves the table as it was.
      __insertionAdapterOfCompletedTaskEntity.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CompletedTaskEntity> getAllCompletedTasks() {
    // Reads the whole table with no ORDER BY, so the order of the returned list is whatever the
    // cursor yields.
    final String _sql = "SELECT * FROM CompletedTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CompletedTaskEntity> _result = new ArrayList<CompletedTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesCompletedTaskEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the statement goes back to Room's pool even if mapping a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public void deleteCompletedTaskByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    // Removes every row carrying this uid, not only the first one; the match is plain equality.
    final String _sql = "DELETE FROM CompletedTask WHERE uid = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCompletedTasks() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM CompletedTask";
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
  public void insertList(final List<CompletedTaskEntity> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tasks are inserted in one transaction, and an exception on any element rolls back
      // those before it.
      __insertionAdapterOfCompletedTaskEntity.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompletedTasksById(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: ids [4, 9] give `DELETE FROM CompletedTask WHERE _id IN (?,?)`, with 4 bound at 1
    // and 9 at 2. An empty list gives `IN ()` and deletes nothing.
    _stringBuilder.append("DELETE FROM CompletedTask WHERE _id IN ");
    final int _inputSize0 = ids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Number _item : ids) {
      // A null id binds NULL, and `_id IN (NULL)` matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every field here is a primitive or a String and is bound without a null branch. The two flags
  // are stored as 1 for true and 0 for false.
  private void __bindCompletedTaskEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final CompletedTaskEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getUid());
    statement.bindLong(3, entity.isParentCompleted() ? 1 : 0);
    statement.bindLong(4, entity.isTaskCompleted() ? 1 : 0);
  }

  // A missing or NULL column becomes 0 for _id, null for uid and false for either flag. Any
  // non-zero integer in a flag column reads as true.
  @NonNull
  private CompletedTaskEntity __entityCursorConverter_comGalderaDataEntitiesCompletedTaskEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfIsParentCompleted = CursorUtil.getColumnIndex(cursor, "parentcompleted");
    final int _cursorIndexOfIsTaskCompleted = CursorUtil.getColumnIndex(cursor, "taskcompleted");
    final int _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpUid;
    if (_cursorIndexOfUid == -1 || cursor.isNull(_cursorIndexOfUid)) {
      _tmpUid = null;
    } else {
      _tmpUid = cursor.getString(_cursorIndexOfUid);
    }
    final boolean _tmpIsParentCompleted;
    if (_cursorIndexOfIsParentCompleted == -1 || cursor.isNull(_cursorIndexOfIsParentCompleted)) {
      _tmpIsParentCompleted = false;
    } else {
      _tmpIsParentCompleted = cursor.getInt(_cursorIndexOfIsParentCompleted) != 0;
    }
    final boolean _tmpIsTaskCompleted;
    if (_cursorIndexOfIsTaskCompleted == -1 || cursor.isNull(_cursorIndexOfIsTaskCompleted)) {
      _tmpIsTaskCompleted = false;
    } else {
      _tmpIsTaskCompleted = cursor.getInt(_cursorIndexOfIsTaskCompleted) != 0;
    }
    return new CompletedTaskEntity(_tmpId,_tmpUid,_tmpIsParentCompleted,_tmpIsTaskCompleted);
  }

  // Empty because this DAO needs no type converter supplied by the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
