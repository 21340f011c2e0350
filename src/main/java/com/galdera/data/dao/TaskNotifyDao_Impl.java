/*
 * Reads and writes TaskNotifyEntity rows, each an _id and a time, in the TaskNotify table through
 * Room. The one insert adapter writes through __bindTaskNotifyEntity, and both reads build
 * entities through the cursor converter. Every method blocks the calling thread and must not run
 * inside a suspending transaction; each write runs in its own transaction.
 */
package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.TaskNotifyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over TaskNotify (task_notify in the interface SQL): one reminder time per task id, keyed
 * by _id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskNotifyDao_Impl implements TaskNotifyDao {
  // The database used for every query, statement and transaction in this DAO.
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, writing an entity whose _id is already stored replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<TaskNotifyEntity> __insertionAdapterOfTaskNotifyEntity;

  public TaskNotifyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskNotifyEntity = new EntityInsertionAdapter<TaskNotifyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TaskNotify` (`_id`,`time`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskNotifyEntity entity) {
        __bindTaskNotifyEntity(statement, entity);
      }
    };
  }

  @Override
  public TaskNotifyEntity getTaskNotifyById(final long taskId) {
    final String _sql = "SELECT * FROM TaskNotify WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long, while the cursor converter reads _id back with getInt.
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TaskNotifyEntity _result;
      // Only the first row is converted; when no row matches, the result is null rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalderaDataEntitiesTaskNotifyEntity(_cursor);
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
  public List<TaskNotifyEntity> getAllTaskNotify() {
    final String _sql = "SELECT * FROM TaskNotify";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskNotifyEntity> _result = new ArrayList<TaskNotifyEntity>(_cursor.getCount());
      // Returns every stored row, with no ORDER BY, so in no set order.
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesTaskNotifyEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertWithReplace(final TaskNotifyEntity taskNotify) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert binds through __bindTaskNotifyEntity. If it throws, the transaction rolls back
      // and any row already stored under that _id stays in place.
      __insertionAdapterOfTaskNotifyEntity.insert(taskNotify);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTaskNotifyById(final long taskId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM TaskNotify WHERE _id = ?";
    // Deleting an id that has no row is not an error; zero rows change.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTaskNotify() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in one statement.
    final String _sql = "DELETE FROM TaskNotify";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void __bindTaskNotifyEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final TaskNotifyEntity entity) {
    // A null id or a null time is bound as NULL.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    if (entity.getTime() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getTime());
    }
  }

  @NonNull
  private TaskNotifyEntity __entityCursorConverter_comGalderaDataEntitiesTaskNotifyEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final Integer _tmpId;
    // A column that is missing or NULL leaves its field null, so a query selecting only some
    // columns still maps.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final Long _tmpTime;
    if (_cursorIndexOfTime == -1 || cursor.isNull(_cursorIndexOfTime)) {
      _tmpTime = null;
    } else {
      _tmpTime = cursor.getLong(_cursorIndexOfTime);
    }
    return new TaskNotifyEntity(_tmpId,_tmpTime);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no classes, as this DAO uses no type converters.
    return Collections.emptyList();
  }
}
