/*
 * Stores and reads the blocking-flag rows of SetBlocking through Room. Writes use three prebuilt
 * statements: two insert adapters that differ only in conflict mode, and one adapter that deletes
 * by _id. All three bind through shared helpers, and a raw UPDATE sets the flag on every row. The
 * blocking writes refuse to run inside a suspending transaction and wrap each call in its own
 * transaction, while update is a suspend call that Room dispatches as a write. getBlocking
 * converts rows with the same column mapping the binder uses, storing the Boolean as 1, 0 or NULL.
 */
package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.SetBlockingEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over SetBlocking (isToBlockingState in the interface SQL), whose flag column is
 * blocking. getBlocking emits the first row, or null while the table is empty.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SetBlockingDao_Impl implements SetBlockingDao {
  // Shared by every adapter and query; each transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Used only by update; REPLACE removes any existing row with the same key before writing the new
  // values.
  private final EntityInsertionAdapter<SetBlockingEntity> __insertionAdapterOfSetBlockingEntity;

  // Used by insert and insertAll; a row whose key already exists is skipped, leaving the stored
  // flag as it was.
  private final EntityInsertionAdapter<SetBlockingEntity> __insertionAdapterOfSetBlockingEntity_1;

  // Used by delete; it matches on _id alone, so the blocking value of the passed entity plays no
  // part.
  private final EntityDeletionOrUpdateAdapter<SetBlockingEntity> __deletionAdapterOfSetBlockingEntity;

  public SetBlockingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // BaseDao.update inserts with REPLACE; insert and insertAll use IGNORE.
    this.__insertionAdapterOfSetBlockingEntity = new EntityInsertionAdapter<SetBlockingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SetBlocking` (`_id`,`blocking`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SetBlockingEntity entity) {
        __bindSetBlockingEntity(statement, entity);
      }
    };
    this.__insertionAdapterOfSetBlockingEntity_1 = new EntityInsertionAdapter<SetBlockingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `SetBlocking` (`_id`,`blocking`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SetBlockingEntity entity) {
        __bindSetBlockingEntity(statement, entity);
      }
    };
    this.__deletionAdapterOfSetBlockingEntity = new EntityDeletionOrUpdateAdapter<SetBlockingEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SetBlocking` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SetBlockingEntity entity) {
        // A null id binds NULL, and since _id = NULL is never true in SQL, deleting an entity
        // without an id removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object update(final SetBlockingEntity item, final Continuation<? super Unit> $completion) {
    // Passing true has Room dispatch the callable as a write, so the suspending caller does not
    // block its own thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // write back.
          __insertionAdapterOfSetBlockingEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertAll(final List<? extends SetBlockingEntity> item) {
    // Fails fast when called from inside a suspending transaction, where opening a blocking
    // transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so an exception on any row rolls back the rows before it;
      // ignored key conflicts do not throw.
      __insertionAdapterOfSetBlockingEntity_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SetBlockingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new rowid, or -1 when the IGNORE conflict skipped the row.
      final long _result = __insertionAdapterOfSetBlockingEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SetBlockingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSetBlockingEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBlockingValue(final boolean isBlocking) {
    __db.assertNotSuspendingTransaction();
    // With no WHERE clause every row gets the flag; on an empty table nothing changes, so a row
    // must be inserted first.
    final String _sql = "UPDATE SetBlocking SET blocking = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // SQLite has no boolean type, so true is stored as 1 and false as 0, which the cursor
    // converter reads back the same way.
    _stmt.bindLong(_argIndex, isBlocking ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<SetBlockingEntity> getBlocking() {
    final String _sql = "SELECT * FROM SetBlocking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever a write invalidates SetBlocking, so update, insert, delete
    // and updateBlockingValue all push a fresh value to observers; false means the read runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SetBlocking"}, false, new Callable<SetBlockingEntity>() {
      @Override
      public SetBlockingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SetBlockingEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGalderaDataEntitiesSetBlockingEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query serves every rerun, so it goes back to the pool only when the callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  private void __bindSetBlockingEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final SetBlockingEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    // Maps the nullable Boolean to a column value, for example true to 1, false to 0 and null to
    // NULL.
    final Integer _tmp = entity.isBlocking() == null ? null : (entity.isBlocking() ? 1 : 0);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp);
    }
  }

  @NonNull
  private SetBlockingEntity __entityCursorConverter_comGalderaDataEntitiesSetBlockingEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfIsBlocking = CursorUtil.getColumnIndex(cursor, "blocking");
    final Integer _tmpId;
    // An index of -1 means the column is absent from the result, which is treated like NULL.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final Boolean _tmpIsBlocking;
    if (_cursorIndexOfIsBlocking == -1 || cursor.isNull(_cursorIndexOfIsBlocking)) {
      _tmpIsBlocking = null;
    } else {
      // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
      _tmpIsBlocking = cursor.getInt(_cursorIndexOfIsBlocking) != 0;
    }
    return new SetBlockingEntity(_tmpId,_tmpIsBlocking);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because both columns map straight to SQLite integers.
    return Collections.emptyList();
  }
}
