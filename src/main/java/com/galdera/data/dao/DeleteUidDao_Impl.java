/*
 * Keeps DeleteUidEntity rows in the DeleteUid table through Room. Each row pairs a uid with a
 * lionname, and lookups and bulk deletes filter on that lionname. A REPLACE adapter serves the
 * suspending update, an IGNORE adapter serves insert and insertAll, and an _id-keyed adapter
 * serves delete. The two insertion adapters share one binder. Blocking calls refuse to run inside
 * a suspending Room transaction, and each write commits only if it reaches
 * setTransactionSuccessful.
 */
package com.galdera.data.dao;

import android.database.Cursor;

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

import com.galdera.data.entities.DeleteUidEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the DeleteUid queue (delete_uid in the interface SQL): uids deleted locally, per
 * server class in lionname, waiting to be sent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteUidDao_Impl implements DeleteUidDao {
  // Database that runs every statement and transaction here; the adapters are created against it.
  private final RoomDatabase __db;

  // With REPLACE, a row whose key already exists is deleted and the new values are written in its
  // place, so update succeeds whether or not the row was stored before.
  private final EntityInsertionAdapter<DeleteUidEntity> __insertionAdapterOfDeleteUidEntity;

  // With IGNORE, a row that clashes with an existing key is skipped silently and the stored row
  // keeps its values.
  private final EntityInsertionAdapter<DeleteUidEntity> __insertionAdapterOfDeleteUidEntity_1;

  // Deletes by _id alone; uid and lionname of the passed entity are not compared.
  private final EntityDeletionOrUpdateAdapter<DeleteUidEntity> __deletionAdapterOfDeleteUidEntity;

  public DeleteUidDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // BaseDao.update inserts with REPLACE; insert and insertAll use IGNORE.
    this.__insertionAdapterOfDeleteUidEntity = new EntityInsertionAdapter<DeleteUidEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DeleteUid` (`_id`,`uid`,`lionname`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeleteUidEntity entity) {
        __bindDeleteUidEntity(statement, entity);
      }
    };
    this.__insertionAdapterOfDeleteUidEntity_1 = new EntityInsertionAdapter<DeleteUidEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `DeleteUid` (`_id`,`uid`,`lionname`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeleteUidEntity entity) {
        __bindDeleteUidEntity(statement, entity);
      }
    };
    this.__deletionAdapterOfDeleteUidEntity = new EntityDeletionOrUpdateAdapter<DeleteUidEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DeleteUid` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeleteUidEntity entity) {
        // A null id binds NULL, and `_id = NULL` is never true, so deleting an entity that has no
        // id removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object update(final DeleteUidEntity item, final Continuation<? super Unit> $completion) {
    // The true argument runs the callable on Room's transaction executor; the caller resumes with
    // Unit when it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeleteUidEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertAll(final List<? extends DeleteUidEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written element by element in one transaction, so an exception on any element
      // undoes the whole batch.
      __insertionAdapterOfDeleteUidEntity_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final DeleteUidEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when IGNORE skipped the row because its key already exists.
      final long _result = __insertionAdapterOfDeleteUidEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeleteUidEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the _id and runs the DELETE; the removed-row count is discarded.
      __deletionAdapterOfDeleteUidEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeleteUidEntity> byLionName(final String lionName) {
    // Returns every row for one lionname, with no ORDER BY; an empty list when none match.
    final String _sql = "SELECT * FROM DeleteUid WHERE lionname = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, lionName);
    __db.assertNotSuspendingTransaction();
    // The blocking read runs on the calling thread, after the check above that it is not inside a
    // suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DeleteUidEntity> _result = new ArrayList<DeleteUidEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesDeleteUidEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the statement goes back to Room's pool even if mapping a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No WHERE clause: rows of every lionname are removed.
    final String _sql = "DELETE FROM DeleteUid";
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
  public void deleteByLionName(final String lionName) {
    __db.assertNotSuspendingTransaction();
    // Removes all rows of the given lionname and leaves rows of other lionnames in place.
    final String _sql = "DELETE FROM DeleteUid WHERE lionname = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, lionName);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLionNameAndUids(final String lionName, final List<String> uids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // lionname takes placeholder 1 and the uids follow it. For lionName L and uids [a, b] the SQL
    // is `DELETE FROM DeleteUid WHERE lionname = ? AND uid IN (?,?)`, with L at 1, a at 2 and b at
    // 3. Only rows matching both conditions go; an empty uid list deletes nothing.
    _stringBuilder.append("DELETE FROM DeleteUid WHERE lionname = ? AND uid IN ");
    final int _inputSize0 = uids.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, lionName);
    // The index moves past the lionname slot before the loop, so the first uid lands at 2.
    _argIndex++;
    for (String _item : uids) {
      // A null uid binds NULL, which no row's uid equals, so it removes nothing.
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
    } finally {
      __db.endTransaction();
    }
  }

  // Binds 1 _id, 2 uid, 3 lionname, matching both INSERT statements. A null field binds NULL
  // rather than an empty value.
  private void __bindDeleteUidEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final DeleteUidEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    if (entity.getUId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getUId());
    }
    if (entity.getLionName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getLionName());
    }
  }

  // Looks up columns by name for each row. A missing column (-1) or an SQL NULL gives a null
  // field, so every field of the result may be null.
  @NonNull
  private DeleteUidEntity __entityCursorConverter_comGalderaDataEntitiesDeleteUidEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfUId = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfLionName = CursorUtil.getColumnIndex(cursor, "lionname");
    final Integer _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpUId;
    if (_cursorIndexOfUId == -1 || cursor.isNull(_cursorIndexOfUId)) {
      _tmpUId = null;
    } else {
      _tmpUId = cursor.getString(_cursorIndexOfUId);
    }
    final String _tmpLionName;
    if (_cursorIndexOfLionName == -1 || cursor.isNull(_cursorIndexOfLionName)) {
      _tmpLionName = null;
    } else {
      _tmpLionName = cursor.getString(_cursorIndexOfLionName);
    }
    return new DeleteUidEntity(_tmpId,_tmpUId,_tmpLionName);
  }

  // Empty because this DAO needs no type converter supplied by the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
