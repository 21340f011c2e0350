/*
 * Saves and looks up FilterNumberTaskEntity rows in filter_number_task, matching them by the name
 * and TaskMode columns. getFilterNumberTask binds both keys and maps at most one row with the
 * cursor converter. insertFilterNumberTask writes through an INSERT OR REPLACE adapter inside a
 * transaction. Both calls block the calling thread and throw if made inside a suspending Room
 * transaction.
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

import com.galdera.data.entities.FilterNumberTaskEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over filter_number_task. The interface groupName and filterName are the name and
 * TaskMode columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterNumberTaskDao_Impl implements FilterNumberTaskDao {
  // Every read, insert and transaction in this class uses this database.
  private final RoomDatabase __db;

  // Created once in the constructor. Its statement is bound for each entity through
  // __bindFilterNumberTaskEntity.
  private final EntityInsertionAdapter<FilterNumberTaskEntity> __insertionAdapterOfFilterNumberTaskEntity;

  public FilterNumberTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterNumberTaskEntity = new EntityInsertionAdapter<FilterNumberTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven columns appear in this order, and the binder fills positions 1 to 7 to match,
        // so adding a column means changing both.
        return "INSERT OR REPLACE INTO `filter_number_task` (`mId`,`TaskMode`,`name`,`TaskALL`,`TaskNotDone`,`TaskNotReadForAll`,`TaskNotReadForNotDone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FilterNumberTaskEntity entity) {
        __bindFilterNumberTaskEntity(statement, entity);
      }
    };
  }

  @Override
  public FilterNumberTaskEntity getFilterNumberTask(final String name, final int taskMode) {
    // LIMIT 1 returns at most one row. If several rows share a name and TaskMode, whichever one
    // SQLite yields first is returned.
    final String _sql = "SELECT * FROM filter_number_task WHERE name = ? AND TaskMode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    // taskMode is bound as the second argument, so it fills the second ?, TaskMode.
    _statement.bindLong(_argIndex, taskMode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FilterNumberTaskEntity _result;
      // No matching row gives null rather than an exception, so callers must handle a missing
      // entry.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalderaDataEntitiesFilterNumberTaskEntity(_cursor);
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
  public void insertFilterNumberTask(final FilterNumberTaskEntity filterNumberTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the row's key clashes with an existing one, the old row is replaced rather than the
      // insert failing. If insert throws, endTransaction rolls back without the success mark.
      __insertionAdapterOfFilterNumberTaskEntity.insert(filterNumberTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each nullable field is bound as SQL NULL when unset. Integer fields are widened and bound
  // through bindLong.
  private void __bindFilterNumberTaskEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final FilterNumberTaskEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    if (entity.getTaskMode() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getTaskMode());
    }
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    if (entity.getTaskAll() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getTaskAll());
    }
    if (entity.getTaskNotDone() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getTaskNotDone());
    }
    if (entity.getTaskNotReadForAll() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getTaskNotReadForAll());
    }
    if (entity.getTaskNotReadForNotDone() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getTaskNotReadForNotDone());
    }
  }

  @NonNull
  private FilterNumberTaskEntity __entityCursorConverter_comGalderaDataEntitiesFilterNumberTaskEntity(@NonNull final Cursor cursor) {
    // The names looked up here must match the columns in createQuery. A name the cursor lacks
    // yields -1, and its field becomes null.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "mId");
    final int _cursorIndexOfTaskMode = CursorUtil.getColumnIndex(cursor, "TaskMode");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTaskAll = CursorUtil.getColumnIndex(cursor, "TaskALL");
    final int _cursorIndexOfTaskNotDone = CursorUtil.getColumnIndex(cursor, "TaskNotDone");
    final int _cursorIndexOfTaskNotReadForAll = CursorUtil.getColumnIndex(cursor, "TaskNotReadForAll");
    final int _cursorIndexOfTaskNotReadForNotDone = CursorUtil.getColumnIndex(cursor, "TaskNotReadForNotDone");
    final Integer _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final Integer _tmpTaskMode;
    if (_cursorIndexOfTaskMode == -1 || cursor.isNull(_cursorIndexOfTaskMode)) {
      _tmpTaskMode = null;
    } else {
      _tmpTaskMode = cursor.getInt(_cursorIndexOfTaskMode);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpTaskAll;
    if (_cursorIndexOfTaskAll == -1 || cursor.isNull(_cursorIndexOfTaskAll)) {
      _tmpTaskAll = null;
    } else {
      _tmpTaskAll = cursor.getInt(_cursorIndexOfTaskAll);
    }
    final Integer _tmpTaskNotDone;
    if (_cursorIndexOfTaskNotDone == -1 || cursor.isNull(_cursorIndexOfTaskNotDone)) {
      _tmpTaskNotDone = null;
    } else {
      _tmpTaskNotDone = cursor.getInt(_cursorIndexOfTaskNotDone);
    }
    final Integer _tmpTaskNotReadForAll;
    if (_cursorIndexOfTaskNotReadForAll == -1 || cursor.isNull(_cursorIndexOfTaskNotReadForAll)) {
      _tmpTaskNotReadForAll = null;
    } else {
      _tmpTaskNotReadForAll = cursor.getInt(_cursorIndexOfTaskNotReadForAll);
    }
    final Integer _tmpTaskNotReadForNotDone;
    if (_cursorIndexOfTaskNotReadForNotDone == -1 || cursor.isNull(_cursorIndexOfTaskNotReadForNotDone)) {
      _tmpTaskNotReadForNotDone = null;
    } else {
      _tmpTaskNotReadForNotDone = cursor.getInt(_cursorIndexOfTaskNotReadForNotDone);
    }
    // The constructor arguments run id, mode, name and then the four counters, the same order as
    // the insert columns.
    return new FilterNumberTaskEntity(_tmpId,_tmpTaskMode,_tmpName,_tmpTaskAll,_tmpTaskNotDone,_tmpTaskNotReadForAll,_tmpTaskNotReadForNotDone);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed here, so the list is empty.
    return Collections.emptyList();
  }
}
