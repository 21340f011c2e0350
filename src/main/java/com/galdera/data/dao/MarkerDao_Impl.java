/*
 * Implements the marker DAO on Room: three adapters built in the constructor turn a MarkerEntity
 * into INSERT OR REPLACE, UPDATE OR ABORT and DELETE statements, while hand-written SQL covers
 * lookups by UID, lists by name or order, and bulk deletes. Every write runs through
 * CoroutinesRoom inside its own transaction. Reads are either blocking calls that return directly
 * or suspending calls that finish through the Continuation. All row reads share one cursor
 * converter and all full-row writes share one binder, so the column order in the SQL strings, the
 * binder's indexes and the converter's column names must stay in step.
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

import com.galdera.data.entities.MarkerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over markers. The usn of a marker is __usn_entity and its order Orders; a task names its
 * marker in LionTask.uidmarker (tags in the interface SQL).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkerDao_Impl implements MarkerDao {
  // Database handle used by all adapters and queries for transactions, compiling statements and
  // running cursors.
  private final RoomDatabase __db;

  // Used by both create and insertWithReplace; binds all 13 columns through __bindMarkerEntity.
  private final EntityInsertionAdapter<MarkerEntity> __insertionAdapterOfMarkerEntity;

  // Binds the 13 SET values, then the UID again as parameter 14 for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MarkerEntity> __updateAdapterOfMarkerEntity;

  // Binds only the UID, so the other fields of the passed entity play no part in which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<MarkerEntity> __deletionAdapterOfMarkerEntity;

  public MarkerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkerEntity = new EntityInsertionAdapter<MarkerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, inserting a marker that conflicts with an existing row removes that row
        // and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `markers` (`UID`,`__usn_entity`,`Orders`,`__usn_field_order`,`Name`,`__usn_field_name`,`Uppercase`,`__usn_field_uppercase`,`Forecolor`,`__usn_field_forecolor`,`Backcolor`,`__usn_field_backcolor`,`EmailCreator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarkerEntity entity) {
        __bindMarkerEntity(statement, entity);
      }
    };
    this.__updateAdapterOfMarkerEntity = new EntityDeletionOrUpdateAdapter<MarkerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; an entity whose UID
        // matches no row changes nothing.
        return "UPDATE OR ABORT `markers` SET `UID` = ?,`__usn_entity` = ?,`Orders` = ?,`__usn_field_order` = ?,`Name` = ?,`__usn_field_name` = ?,`Uppercase` = ?,`__usn_field_uppercase` = ?,`Forecolor` = ?,`__usn_field_forecolor` = ?,`Backcolor` = ?,`__usn_field_backcolor` = ?,`EmailCreator` = ? WHERE `UID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarkerEntity entity) {
        __bindMarkerEntity(statement, entity);
        // The same id fills both SET UID and WHERE UID, so an update can only rewrite the row
        // already holding this UID and never changes a marker's UID.
        statement.bindString(14, entity.getId());
      }
    };
    this.__deletionAdapterOfMarkerEntity = new EntityDeletionOrUpdateAdapter<MarkerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `markers` WHERE `UID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarkerEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  @Override
  public Object create(final MarkerEntity marker, final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor; the explicit begin,
    // setTransactionSuccessful and end around the insert make it roll back if anything throws
    // before success is marked.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarkerEntity.insert(marker);
          // Without this call endTransaction rolls back, so an exception thrown by the insert
          // discards it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MarkerEntity marker, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but it is not passed on, so callers cannot
          // tell whether the UID existed.
          __updateAdapterOfMarkerEntity.handle(marker);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final MarkerEntity marker, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with update, a marker whose UID is not stored deletes nothing and raises no error.
          __deletionAdapterOfMarkerEntity.handle(marker);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<MarkerEntity> getAllMarkersNew() {
    // Same query and mapping as getMarkers. Sorting uses SQLite's default BINARY collation, so
    // NULL names come first and uppercase letters sort before lowercase.
    final String _sql = "SELECT * FROM markers ORDER BY Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if a suspending Room transaction is active on this thread, because this blocking read
    // is meant to run outside it.
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both freed in the finally block, even when mapping a
    // row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount, so an empty table yields an empty list, never null.
      final List<MarkerEntity> _result = new ArrayList<MarkerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesMarkerEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to RoomSQLiteQuery's pool, so it must not be touched after
      // this.
      _statement.release();
    }
  }

  @Override
  public MarkerEntity queryForId(final String uid) {
    // Matching uses LIKE rather than =, so in SQLite ASCII letters match regardless of case and
    // any % or _ inside uid act as wildcards. When several rows match, only the first one the
    // cursor returns is used.
    final String _sql = "SELECT * FROM markers WHERE UID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MarkerEntity _result;
      // No matching row gives null rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalderaDataEntitiesMarkerEntity(_cursor);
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
  public Object getMarkerByUUID(final String uuid, final Continuation<? super MarkerEntity> $completion) {
    final String _sql = "SELECT * FROM markers WHERE UID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    // Lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction. The statement is bound before this call and
    // released inside the callable once its cursor is closed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarkerEntity>() {
      @Override
      public MarkerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MarkerEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGalderaDataEntitiesMarkerEntity(_cursor);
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
  public Object insertWithReplace(final MarkerEntity marker, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Shares the insertion adapter with create, so this also writes with INSERT OR REPLACE.
          __insertionAdapterOfMarkerEntity.insert(marker);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUidAndUsn(final Continuation<? super List<MarkerEntity>> $completion) {
    // Only two columns are selected, so the converter finds index -1 for the rest and leaves them
    // null. For example, a row ('a1', 7) maps to a MarkerEntity with id 'a1', usn 7 and every
    // other field null.
    final String _sql = "SELECT UID, __usn_entity FROM markers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarkerEntity>>() {
      @Override
      public List<MarkerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MarkerEntity> _result = new ArrayList<MarkerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesMarkerEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking read of every marker sorted by Name, returned on the calling thread.
  @Override
  public List<MarkerEntity> getMarkers() {
    final String _sql = "SELECT * FROM markers ORDER BY Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MarkerEntity> _result = new ArrayList<MarkerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesMarkerEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllMarkersForPutAll(final Continuation<? super List<MarkerEntity>> $completion) {
    // No ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM markers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MarkerEntity>>() {
      @Override
      public List<MarkerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MarkerEntity> _result = new ArrayList<MarkerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesMarkerEntity(_cursor));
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
  public Object deleteMarkerById(final String markerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Uses LIKE with the same matching rules as queryForId, so one call can delete more than
        // one row.
        final String _sql = "DELETE FROM markers WHERE UID LIKE ?";
        // Compiled on every call and bound before the transaction begins.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, markerId);
        __db.beginTransaction();
        try {
          // Runs inside the transaction, so the delete is undone if an exception follows before
          // setTransactionSuccessful.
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
  public List<MarkerEntity> getMarkersByUid(final List<String> uids) {
    // Builds one placeholder per list item. For example, three uids give "SELECT * FROM markers
    // WHERE UID IN (?,?,?)", while an empty list gives "IN ()", which SQLite accepts and which
    // matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM markers WHERE UID IN ");
    final int _inputSize0 = uids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholders appended above, since binding walks indexes 1
    // through size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0);
    int _argIndex = 1;
    for (String _item : uids) {
      // Null items are bound as SQL NULL, which never equals a UID under IN, so they add no rows.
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
      // Result order is not tied to the order of uids, and a uid with no stored row is simply
      // absent.
      final List<MarkerEntity> _result = new ArrayList<MarkerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesMarkerEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MarkerEntity> getMarkersWithOrder() {
    // Keeps only markers named by at least one LionTask; a marker named by many tasks still
    // appears once. Ascending Orders puts rows with NULL Orders first.
    final String _sql = "SELECT * FROM markers WHERE UID IN (SELECT uidmarker FROM LionTask) ORDER BY Orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MarkerEntity> _result = new ArrayList<MarkerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesMarkerEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteListMarkers(final List<String> uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL and its bindings are built inside the callable with the same placeholder scheme
        // as getMarkersByUid. For example, two uids give "DELETE FROM markers WHERE UID IN (?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM markers WHERE UID IN ");
        final int _inputSize0 = uid.size();
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : uid) {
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

  // Fills parameters 1 to 13 in the column order of the INSERT and UPDATE SQL, binding SQL NULL
  // for each absent nullable field. Moving a column in either SQL string needs the same change
  // here and in the converter.
  private void __bindMarkerEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final MarkerEntity entity) {
    // Bound with no null check, so the entity's id must be non-null here.
    statement.bindString(1, entity.getId());
    if (entity.getUsn() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getUsn());
    }
    if (entity.getOrder() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getOrder());
    }
    if (entity.getUsnOrder() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getUsnOrder());
    }
    if (entity.getName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getName());
    }
    if (entity.getUsnName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getUsnName());
    }
    // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays NULL.
    final Integer _tmp = entity.isUppercase() == null ? null : (entity.isUppercase() ? 1 : 0);
    if (_tmp == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, _tmp);
    }
    if (entity.getUsnIsUppercase() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getUsnIsUppercase());
    }
    if (entity.getTextColor() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getTextColor());
    }
    if (entity.getUsnTextColor() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.getUsnTextColor());
    }
    if (entity.getBackColor() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getBackColor());
    }
    if (entity.getUsnBackColor() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.getUsnBackColor());
    }
    if (entity.getCreator() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getCreator());
    }
  }

  // Finds each column by name instead of position, so it serves both SELECT * and the two-column
  // getUidAndUsn query. A missing column (index -1) or an SQL NULL yields null for that field.
  @NonNull
  private MarkerEntity __entityCursorConverter_comGalderaDataEntitiesMarkerEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "UID");
    final int _cursorIndexOfUsn = CursorUtil.getColumnIndex(cursor, "__usn_entity");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "Orders");
    final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndex(cursor, "__usn_field_order");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "Name");
    final int _cursorIndexOfUsnName = CursorUtil.getColumnIndex(cursor, "__usn_field_name");
    final int _cursorIndexOfIsUppercase = CursorUtil.getColumnIndex(cursor, "Uppercase");
    final int _cursorIndexOfUsnIsUppercase = CursorUtil.getColumnIndex(cursor, "__usn_field_uppercase");
    final int _cursorIndexOfTextColor = CursorUtil.getColumnIndex(cursor, "Forecolor");
    final int _cursorIndexOfUsnTextColor = CursorUtil.getColumnIndex(cursor, "__usn_field_forecolor");
    final int _cursorIndexOfBackColor = CursorUtil.getColumnIndex(cursor, "Backcolor");
    final int _cursorIndexOfUsnBackColor = CursorUtil.getColumnIndex(cursor, "__usn_field_backcolor");
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "EmailCreator");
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
      // __usn_entity is the only usn column read as Long; the per-field usn columns are read as
      // int.
      _tmpUsn = cursor.getLong(_cursorIndexOfUsn);
    }
    final Integer _tmpOrder;
    if (_cursorIndexOfOrder == -1 || cursor.isNull(_cursorIndexOfOrder)) {
      _tmpOrder = null;
    } else {
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    }
    final Integer _tmpUsnOrder;
    if (_cursorIndexOfUsnOrder == -1 || cursor.isNull(_cursorIndexOfUsnOrder)) {
      _tmpUsnOrder = null;
    } else {
      _tmpUsnOrder = cursor.getInt(_cursorIndexOfUsnOrder);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpUsnName;
    if (_cursorIndexOfUsnName == -1 || cursor.isNull(_cursorIndexOfUsnName)) {
      _tmpUsnName = null;
    } else {
      _tmpUsnName = cursor.getInt(_cursorIndexOfUsnName);
    }
    final Boolean _tmpIsUppercase;
    if (_cursorIndexOfIsUppercase == -1 || cursor.isNull(_cursorIndexOfIsUppercase)) {
      _tmpIsUppercase = null;
    } else {
      // Any non-zero integer reads as true, which matches the 1 or 0 the binder writes.
      _tmpIsUppercase = cursor.getInt(_cursorIndexOfIsUppercase) != 0;
    }
    final Integer _tmpUsnIsUppercase;
    if (_cursorIndexOfUsnIsUppercase == -1 || cursor.isNull(_cursorIndexOfUsnIsUppercase)) {
      _tmpUsnIsUppercase = null;
    } else {
      _tmpUsnIsUppercase = cursor.getInt(_cursorIndexOfUsnIsUppercase);
    }
    final String _tmpTextColor;
    if (_cursorIndexOfTextColor == -1 || cursor.isNull(_cursorIndexOfTextColor)) {
      _tmpTextColor = null;
    } else {
      _tmpTextColor = cursor.getString(_cursorIndexOfTextColor);
    }
    final Integer _tmpUsnTextColor;
    if (_cursorIndexOfUsnTextColor == -1 || cursor.isNull(_cursorIndexOfUsnTextColor)) {
      _tmpUsnTextColor = null;
    } else {
      _tmpUsnTextColor = cursor.getInt(_cursorIndexOfUsnTextColor);
    }
    final String _tmpBackColor;
    if (_cursorIndexOfBackColor == -1 || cursor.isNull(_cursorIndexOfBackColor)) {
      _tmpBackColor = null;
    } else {
      _tmpBackColor = cursor.getString(_cursorIndexOfBackColor);
    }
    final Integer _tmpUsnBackColor;
    if (_cursorIndexOfUsnBackColor == -1 || cursor.isNull(_cursorIndexOfUsnBackColor)) {
      _tmpUsnBackColor = null;
    } else {
      _tmpUsnBackColor = cursor.getInt(_cursorIndexOfUsnBackColor);
    }
    final String _tmpCreator;
    if (_cursorIndexOfCreator == -1 || cursor.isNull(_cursorIndexOfCreator)) {
      _tmpCreator = null;
    } else {
      _tmpCreator = cursor.getString(_cursorIndexOfCreator);
    }
    // Arguments follow the same column order as the binder; swapping two of the same type would
    // still compile but put values in the wrong fields.
    return new MarkerEntity(_tmpId,_tmpUsn,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpIsUppercase,_tmpUsnIsUppercase,_tmpTextColor,_tmpUsnTextColor,_tmpBackColor,_tmpUsnBackColor,_tmpCreator);
  }

  // Empty because every stored field is a string, number or boolean that Room maps without a
  // TypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
