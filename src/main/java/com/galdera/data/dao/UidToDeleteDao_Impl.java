/*
 * Persists and queries uid_to_delete rows, each an _id, a uid string and a server_class string,
 * through a Room database. The constructor builds one adapter or shared statement per kind of
 * write, all bound to the same RoomDatabase. Each write runs between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception before the success mark rolls
 * the change back. Reads bind serverClass into a pooled RoomSQLiteQuery, map cursor rows into
 * UidToDeleteEntity objects, and close the cursor and release the query in finally. Blocking
 * methods assert they are not inside a suspending transaction, while update suspends through
 * CoroutinesRoom instead.
 */
package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.UidToDeleteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UidToDeleteDao_Impl implements UidToDeleteDao {
  // The database every adapter and statement below is created against; its transaction calls frame
  // each write.
  private final RoomDatabase db;

  // Upserts by key: INSERT OR REPLACE removes any row holding a conflicting key and writes the new
  // one, so re-inserting an entity does not raise a conflict.
  private final EntityInsertionAdapter<UidToDeleteEntity> __insertionAdapterOfUidToDeleteEntity;

  private final EntityDeletionOrUpdateAdapter<UidToDeleteEntity> __deletionAdapterOfUidToDeleteEntity;

  private final EntityDeletionOrUpdateAdapter<UidToDeleteEntity> __updateAdapterOfUidToDeleteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UidToDeleteDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUidToDeleteEntity = new EntityInsertionAdapter<UidToDeleteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `uid_to_delete` (`_id`,`uid`,`server_class`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UidToDeleteEntity entity) {
        // Nullable fields are bound as SQL NULL rather than skipped, so placeholders 1 to 3 always
        // line up with the three columns named in createQuery.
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
        if (entity.getServerClass() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServerClass());
        }
      }
    };
    this.__deletionAdapterOfUidToDeleteEntity = new EntityDeletionOrUpdateAdapter<UidToDeleteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Keyed only on _id; an entity whose id is null binds NULL, and `_id = NULL` is never true
        // in SQL, so such a delete removes nothing.
        return "DELETE FROM `uid_to_delete` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UidToDeleteEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfUidToDeleteEntity = new EntityDeletionOrUpdateAdapter<UidToDeleteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id fills both the SET and the WHERE placeholders, so the key stays the same and only
        // uid and server_class change; OR ABORT makes a constraint clash throw and roll back.
        return "UPDATE OR ABORT `uid_to_delete` SET `_id` = ?,`uid` = ?,`server_class` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UidToDeleteEntity entity) {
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
        if (entity.getServerClass() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getServerClass());
        }
        // Position 4 repeats the key for the WHERE clause; a null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
    // Reusable statement for deleteAll; every acquire must be paired with a release so the holder
    // can hand it out again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM uid_to_delete";
        return _query;
      }
    };
  }

  @Override
  public long insert(@NonNull final UidToDeleteEntity item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // insertAndReturnId yields the row id of the written row; the value is returned only after
      // the finally block has ended the transaction.
      final long _result = this.__insertionAdapterOfUidToDeleteEntity.insertAndReturnId(item);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(@NonNull final List<? extends UidToDeleteEntity> item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // earlier inserts of this call.
      this.__insertionAdapterOfUidToDeleteEntity.insert(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final UidToDeleteEntity item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__deletionAdapterOfUidToDeleteEntity.handle(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Object update(@NonNull final UidToDeleteEntity item,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable in a transaction context; the method suspends
    // and completes with Unit through $completion instead of blocking the caller.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfUidToDeleteEntity.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // Acquired outside the try so the release below only runs for a statement actually obtained.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement returns to its holder even when the delete
      // or the transaction throws.
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<UidToDeleteEntity> getUidToDeleteList(@NonNull final String serverClass) {
    // Same query and mapping as byServerClass: every row whose server_class equals the argument,
    // or an empty list.
    final String _sql = "SELECT * FROM uid_to_delete WHERE server_class = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serverClass);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfServerClass = CursorUtil.getColumnIndexOrThrow(_cursor, "server_class");
      // Pre-sized from the cursor's row count; null columns stay null in the entity instead of
      // taking a default.
      final List<UidToDeleteEntity> _result = new ArrayList<UidToDeleteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UidToDeleteEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUId;
        if (_cursor.isNull(_cursorIndexOfUId)) {
          _tmpUId = null;
        } else {
          _tmpUId = _cursor.getString(_cursorIndexOfUId);
        }
        final String _tmpServerClass;
        if (_cursor.isNull(_cursorIndexOfServerClass)) {
          _tmpServerClass = null;
        } else {
          _tmpServerClass = _cursor.getString(_cursorIndexOfServerClass);
        }
        _item = new UidToDeleteEntity(_tmpId,_tmpUId,_tmpServerClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor closes first, then the pooled query is released for later calls.
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<UidToDeleteEntity> byServerClass(@NonNull final String serverClass) {
    // Exact string match on server_class; a class with no stored uids gives an empty list, never
    // null.
    final String _sql = "SELECT * FROM uid_to_delete WHERE server_class = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serverClass);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfServerClass = CursorUtil.getColumnIndexOrThrow(_cursor, "server_class");
      final List<UidToDeleteEntity> _result = new ArrayList<UidToDeleteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UidToDeleteEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUId;
        if (_cursor.isNull(_cursorIndexOfUId)) {
          _tmpUId = null;
        } else {
          _tmpUId = _cursor.getString(_cursorIndexOfUId);
        }
        final String _tmpServerClass;
        if (_cursor.isNull(_cursorIndexOfServerClass)) {
          _tmpServerClass = null;
        } else {
          _tmpServerClass = _cursor.getString(_cursorIndexOfServerClass);
        }
        _item = new UidToDeleteEntity(_tmpId,_tmpUId,_tmpServerClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeUidsFromTable(@NonNull final String serverClass,
      @NonNull final List<String> uids) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list length depends on uids, so the SQL is built per call rather than kept in a
    // shared statement; two uids give "... server_class = ? AND uid IN (?,?)".
    _stringBuilder.append("DELETE FROM uid_to_delete WHERE server_class = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND uid IN (");
    final int _inputSize = uids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    // serverClass takes index 1 and the uids follow from index 2 in list order, matching the
    // placeholder order; uids ["a","b"] land at 2 and 3.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, serverClass);
    _argIndex = 2;
    for (String _item : uids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps directly to a Long or a String.
    return Collections.emptyList();
  }
}
