/*
 * Maps TaskMessageEntity rows to and from the taskmessage table for Room. The constructor builds
 * four statement adapters once: plain insert, insert-or-replace, update by UID and delete by UID.
 * The three writing adapters bind rows through __bindTaskMessageEntity, and every read turns rows
 * back into entities through the cursor converter at the end. Methods without a Continuation block
 * the calling thread and must not be called inside a suspending transaction; the ones taking a
 * Continuation hand their work to CoroutinesRoom. Every write runs in its own transaction, so a
 * statement that throws leaves the table unchanged.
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

import com.galdera.data.entities.TaskMessageEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over taskmessage. The interface SQL names usn, task_uid, msg, del and date; the columns
 * are __usn_entity, TaskUID, mMessage, mIsDeleted and DateCreate. A message waits to be sent while
 * its __usn_entity is 0 (changed here) or -9.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskMessageDao_Impl implements TaskMessageDao {
  // The database that every query, compiled statement, adapter and transaction in this DAO goes
  // through.
  private final RoomDatabase __db;

  // Turns Date values into the Long stored in DateCreate and DateModify and back again; the binder
  // and the cursor converter share this one instance.
  private final DateConverter __dateConverter = new DateConverter();

  // Plain INSERT keeps SQLite's default ABORT conflict handling, so a row that breaks a
  // constraint, such as a duplicate key, throws instead of overwriting; insertTaskMessage uses it.
  private final EntityInsertionAdapter<TaskMessageEntity> __insertionAdapterOfTaskMessageEntity;

  // Same statement with OR REPLACE: a conflicting stored row is removed and the new one is written
  // in its place; insertWithReplaceTaskMessage uses it.
  private final EntityInsertionAdapter<TaskMessageEntity> __insertionAdapterOfTaskMessageEntity_1;

  // Rewrites all ten columns of the row whose UID equals the entity's id; updateTaskMessage uses
  // it.
  private final EntityDeletionOrUpdateAdapter<TaskMessageEntity> __updateAdapterOfTaskMessageEntity;

  // Deletes by UID alone; deleteTaskMessage uses it.
  private final EntityDeletionOrUpdateAdapter<TaskMessageEntity> __deletionAdapterOfTaskMessageEntity;

  public TaskMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskMessageEntity = new EntityInsertionAdapter<TaskMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `taskmessage` (`UID`,`__usn_entity`,`mCreator`,`mMessage`,`mUsnMessage`,`mIsDeleted`,`mUsnIsDeleted`,`TaskUID`,`DateCreate`,`DateModify`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskMessageEntity entity) {
        __bindTaskMessageEntity(statement, entity);
      }
    };
    this.__insertionAdapterOfTaskMessageEntity_1 = new EntityInsertionAdapter<TaskMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `taskmessage` (`UID`,`__usn_entity`,`mCreator`,`mMessage`,`mUsnMessage`,`mIsDeleted`,`mUsnIsDeleted`,`TaskUID`,`DateCreate`,`DateModify`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskMessageEntity entity) {
        __bindTaskMessageEntity(statement, entity);
      }
    };
    this.__updateAdapterOfTaskMessageEntity = new EntityDeletionOrUpdateAdapter<TaskMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `taskmessage` SET `UID` = ?,`__usn_entity` = ?,`mCreator` = ?,`mMessage` = ?,`mUsnMessage` = ?,`mIsDeleted` = ?,`mUsnIsDeleted` = ?,`TaskUID` = ?,`DateCreate` = ?,`DateModify` = ? WHERE `UID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskMessageEntity entity) {
        __bindTaskMessageEntity(statement, entity);
        // Parameter 11 is the WHERE UID. The ten before it come from the shared binder, so the
        // entity's own id both picks the row and is written back as its UID.
        statement.bindString(11, entity.getId());
      }
    };
    this.__deletionAdapterOfTaskMessageEntity = new EntityDeletionOrUpdateAdapter<TaskMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `taskmessage` WHERE `UID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskMessageEntity entity) {
        // Only the key is bound; the entity's other fields play no part in deletion.
        statement.bindString(1, entity.getId());
      }
    };
  }

  /**
   * Stored messages with these message uids: the merge in DbHelperNew.updateTaskMessages matches
   * the rows it gets here by message uid and inserts the ones not found.
   */
  @Override
  public List<TaskMessageEntity> getTasksMessagesByUid(final List<String> taskMessagesIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM taskmessage WHERE UID IN ");
    final int _inputSize0 = taskMessagesIds.size();
    _stringBuilder.append("(");
    // One comma-separated ? is added per id, so three ids give "UID IN (?,?,?)", and the loop
    // below binds them from index 1 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0);
    int _argIndex = 1;
    for (String _item : taskMessagesIds) {
      // A null id is bound as NULL, which never equals any UID, so it matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Ids with no stored row add nothing, so the result can be shorter than the input; with no
      // ORDER BY, its order is not tied to the input order.
      final List<TaskMessageEntity> _result = new ArrayList<TaskMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesTaskMessageEntity(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when conversion throws; the query
      // object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertTaskMessage(final TaskMessageEntity taskMessageEntity, final Continuation<? super Unit> $completion) {
    // With true, Room runs the callable on its transaction executor. The callable still opens its
    // own transaction, and setTransactionSuccessful is reached only if the insert did not throw,
    // so otherwise endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaskMessageEntity.insert(taskMessageEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWithReplaceTaskMessage(final TaskMessageEntity taskMessageEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTaskMessageEntity_1.insert(taskMessageEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<String> getTaskMessageGroupsUids() {
    // Gives one TaskUID per live message whose text contains "<task_group", oldest first; a task
    // with two such messages appears twice. Rows whose mIsDeleted is NULL are left out, because
    // NULL = 0 is not true.
    final String _sql = "SELECT TaskUID FROM taskmessage WHERE mMessage LIKE '%<task_group%' AND mIsDeleted = 0 ORDER BY DateCreate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL TaskUID is kept as a null entry rather than skipped.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskMessageEntity> getTaskMessagesForTask(final String taskUid) {
    // Returns every message of the task, including those with mIsDeleted set, ordered by
    // DateCreate from oldest to newest.
    final String _sql = "SELECT * FROM taskmessage WHERE TaskUID = ? ORDER BY DateCreate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskMessageEntity> _result = new ArrayList<TaskMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesTaskMessageEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isTaskMessageExist(final String taskUid) {
    // COUNT always yields one row, so the false branch below is reached only if that row is
    // missing or NULL.
    final String _sql = "SELECT COUNT(UID) FROM taskmessage WHERE TaskUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        // Any count above zero means true; two stored messages give 2 != 0, which is true.
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTaskMessage(final List<TaskMessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each entity, with its UID. One transaction wraps
      // them all, so either every listed row goes or, if one statement throws, none do.
      __deletionAdapterOfTaskMessageEntity.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTaskMessageByTaskUid(final String taskUid) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM taskmessage WHERE TaskUID = ?";
    // Compiled before the transaction starts; it removes every message of the task, whatever its
    // mIsDeleted value.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, taskUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same UID IN (...) query as getTasksMessagesByUid, with the same handling of null ids
  // and ids that have no row.
  @Override
  public List<TaskMessageEntity> getTaskMessagesListByUuids(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM taskmessage WHERE UID IN ");
    final int _inputSize0 = uuids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0);
    int _argIndex = 1;
    for (String _item : uuids) {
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
      final List<TaskMessageEntity> _result = new ArrayList<TaskMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesTaskMessageEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object updateTaskMessage(final TaskMessageEntity taskMessageEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. If no row has that UID, nothing changes
          // and no error is raised; a constraint violation aborts and rolls back the transaction.
          __updateAdapterOfTaskMessageEntity.handle(taskMessageEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTaskMessagesForPutAll(final Continuation<? super List<TaskMessageEntity>> $completion) {
    // Rows whose __usn_entity is NULL or holds any other value are not picked up.
    final String _sql = "SELECT * FROM taskmessage WHERE __usn_entity = 0 OR __usn_entity = -9";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine cancel the running query; false means the
    // read runs without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskMessageEntity>>() {
      @Override
      public List<TaskMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskMessageEntity> _result = new ArrayList<TaskMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesTaskMessageEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement was acquired outside the callable but is released here, once its rows
          // have been read.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTasksMessages(final Continuation<? super List<TaskMessageEntity>> $completion) {
    // With no ORDER BY, rows come back in whatever order SQLite returns them, so callers should
    // not rely on that order.
    final String _sql = "SELECT * FROM taskmessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskMessageEntity>>() {
      @Override
      public List<TaskMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskMessageEntity> _result = new ArrayList<TaskMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesTaskMessageEntity(_cursor));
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
  public Object deleteTaskMessages(final List<String> taskMessages,
      final Continuation<? super Unit> $completion) {
    // A null list names no message, so nothing is deleted.
    if (taskMessages == null) {
      return Unit.INSTANCE;
    }
    return __deleteTaskMessages(taskMessages, $completion);
  }

  private Object __deleteTaskMessages(final List<String> taskMessages, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The placeholder count follows the list size. Two ids give "DELETE FROM taskmessage WHERE
        // UID IN (?,?)", with the ids bound at 1 and 2. An empty list gives "IN ()", which SQLite
        // treats as matching no row.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM taskmessage WHERE UID IN ");
        final int _inputSize0 = taskMessages.size();
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : taskMessages) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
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

  // Binds parameters 1 to 10 in the column order of the INSERT and UPDATE statements, so changing
  // either column list means changing these indexes as well; nullable fields are bound as NULL.
  private void __bindTaskMessageEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final TaskMessageEntity entity) {
    statement.bindString(1, entity.getId());
    if (entity.getUsn() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getUsn());
    }
    if (entity.getCreator() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getCreator());
    }
    if (entity.getMessage() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getMessage());
    }
    if (entity.getUsnMessage() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getUsnMessage());
    }
    // isDeleted is stored as 1 or 0, and null stays NULL; the cursor converter reads any nonzero
    // value back as true.
    final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
    if (_tmp == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmp);
    }
    if (entity.getUsnIsDeleted() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getUsnIsDeleted());
    }
    if (entity.getTaskUID() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getTaskUID());
    }
    // Dates pass through DateConverter.fromDate, and a null result is stored as NULL.
    final Long _tmp_1 = __dateConverter.fromDate(entity.getDateCreate());
    if (_tmp_1 == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp_1);
    }
    final Long _tmp_2 = __dateConverter.fromDate(entity.getDateModify());
    if (_tmp_2 == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, _tmp_2);
    }
  }

  @NonNull
  private TaskMessageEntity __entityCursorConverter_comGalderaDataEntitiesTaskMessageEntity(@NonNull final Cursor cursor) {
    // getColumnIndex gives -1 for a column absent from the cursor, and each such field is set to
    // null below, so the converter also handles queries that select only some columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "UID");
    final int _cursorIndexOfUsn = CursorUtil.getColumnIndex(cursor, "__usn_entity");
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "mCreator");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "mMessage");
    final int _cursorIndexOfUsnMessage = CursorUtil.getColumnIndex(cursor, "mUsnMessage");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "mIsDeleted");
    final int _cursorIndexOfUsnIsDeleted = CursorUtil.getColumnIndex(cursor, "mUsnIsDeleted");
    final int _cursorIndexOfTaskUID = CursorUtil.getColumnIndex(cursor, "TaskUID");
    final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndex(cursor, "DateCreate");
    final int _cursorIndexOfDateModify = CursorUtil.getColumnIndex(cursor, "DateModify");
    final String _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final Long _tmpUsn;
    if (_cursorIndexOfUsn == -1 || cursor.isNull(_cursorIndexOfUsn)) {
      _tmpUsn = null;
    } else {
      _tmpUsn = cursor.getLong(_cursorIndexOfUsn);
    }
    final String _tmpCreator;
    if (_cursorIndexOfCreator == -1 || cursor.isNull(_cursorIndexOfCreator)) {
      _tmpCreator = null;
    } else {
      _tmpCreator = cursor.getString(_cursorIndexOfCreator);
    }
    final String _tmpMessage;
    if (_cursorIndexOfMessage == -1 || cursor.isNull(_cursorIndexOfMessage)) {
      _tmpMessage = null;
    } else {
      _tmpMessage = cursor.getString(_cursorIndexOfMessage);
    }
    final Integer _tmpUsnMessage;
    if (_cursorIndexOfUsnMessage == -1 || cursor.isNull(_cursorIndexOfUsnMessage)) {
      _tmpUsnMessage = null;
    } else {
      _tmpUsnMessage = cursor.getInt(_cursorIndexOfUsnMessage);
    }
    final Boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1 || cursor.isNull(_cursorIndexOfIsDeleted)) {
      _tmpIsDeleted = null;
    } else {
      _tmpIsDeleted = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
    }
    final Integer _tmpUsnIsDeleted;
    if (_cursorIndexOfUsnIsDeleted == -1 || cursor.isNull(_cursorIndexOfUsnIsDeleted)) {
      _tmpUsnIsDeleted = null;
    } else {
      _tmpUsnIsDeleted = cursor.getInt(_cursorIndexOfUsnIsDeleted);
    }
    final String _tmpTaskUID;
    if (_cursorIndexOfTaskUID == -1 || cursor.isNull(_cursorIndexOfTaskUID)) {
      _tmpTaskUID = null;
    } else {
      _tmpTaskUID = cursor.getString(_cursorIndexOfTaskUID);
    }
    final Date _tmpDateCreate;
    if (_cursorIndexOfDateCreate == -1 || cursor.isNull(_cursorIndexOfDateCreate)) {
      _tmpDateCreate = null;
    } else {
      // Stored Long values go back through DateConverter.toDate.
      _tmpDateCreate = __dateConverter.toDate(cursor.getLong(_cursorIndexOfDateCreate));
    }
    final Date _tmpDateModify;
    if (_cursorIndexOfDateModify == -1 || cursor.isNull(_cursorIndexOfDateModify)) {
      _tmpDateModify = null;
    } else {
      _tmpDateModify = __dateConverter.toDate(cursor.getLong(_cursorIndexOfDateModify));
    }
    // Arguments follow the entity constructor's parameter order; any field whose column was absent
    // or NULL arrives as null.
    return new TaskMessageEntity(_tmpId,_tmpUsn,_tmpCreator,_tmpMessage,_tmpUsnMessage,_tmpIsDeleted,_tmpUsnIsDeleted,_tmpTaskUID,_tmpDateCreate,_tmpDateModify);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: DateConverter is created in a field of this class, so no converter
    // instance has to be handed to Room for this DAO.
    return Collections.emptyList();
  }
}
