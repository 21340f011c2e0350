/*
 * Stores and reads VerticalDepthTask rows, each an _id, an integer vertical and depth, and a
 * string parentid, through a Room database. Two insertion adapters share one bind layout but
 * differ in conflict policy: the single insert aborts on a clashing key while the list insert
 * replaces. Fixed-SQL writes reuse shared statements that are acquired, run inside a transaction
 * and released; reads map cursor columns into VerticalDepthTaskEntity objects and free the cursor
 * and pooled query in finally. updateVerticalParentUidToId rewrites parentid in place, turning
 * each value that equals a LionTask uid into that task's _id.
 */
package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.VerticalDepthTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerticalDepthTaskDao_Impl implements VerticalDepthTaskDao {
  private final RoomDatabase db;

  // Used by insert: OR ABORT means a row whose key already exists makes the statement throw and
  // the surrounding transaction roll back.
  private final EntityInsertionAdapter<VerticalDepthTaskEntity> __insertionAdapterOfVerticalDepthTaskEntity;

  // Same columns and bind order as the adapter above but OR REPLACE, so insertVerticalList
  // overwrites rows sharing a key instead of failing.
  private final EntityInsertionAdapter<VerticalDepthTaskEntity> __insertionAdapterOfVerticalDepthTaskEntity_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVerticalDepthTasks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVerticalById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVerticalParentUidToId;

  // Builds every adapter and shared statement against the one database; each holds its SQL text
  // and bind logic until a method uses it.
  public VerticalDepthTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfVerticalDepthTaskEntity = new EntityInsertionAdapter<VerticalDepthTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `VerticalDepthTask` (`_id`,`vertical`,`depth`,`parentid`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerticalDepthTaskEntity entity) {
        // Id and parentid are nullable and bound as NULL when absent; vertical and depth are
        // primitives and are always bound as numbers.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getVertical());
        statement.bindLong(3, entity.getDepth());
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
      }
    };
    this.__insertionAdapterOfVerticalDepthTaskEntity_1 = new EntityInsertionAdapter<VerticalDepthTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `VerticalDepthTask` (`_id`,`vertical`,`depth`,`parentid`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VerticalDepthTaskEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getVertical());
        statement.bindLong(3, entity.getDepth());
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllVerticalDepthTasks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM VerticalDepthTask";
        return _query;
      }
    };
    // The only shared statement with a parameter; deleteVerticalById binds the id before each run.
    this.__preparedStmtOfDeleteVerticalById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM VerticalDepthTask WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVerticalParentUidToId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Correlated scalar subquery per row: the LionTask whose uid equals this row's parentid
        // supplies its _id, e.g. parentid "x9" with a LionTask row of uid "x9" and _id 7 becomes
        // 7. With no WHERE clause every row is touched, and a parentid with no matching uid
        // becomes NULL because the subquery yields no row.
        final String _query = " UPDATE VerticalDepthTask SET parentid=(SELECT t1._id FROM LionTask t1 WHERE VerticalDepthTask.parentid=t1.uid)";
        return _query;
      }
    };
  }

  @Override
  public void insert(@NonNull final VerticalDepthTaskEntity vertical) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Goes through the OR ABORT adapter, so a duplicate key reaches the caller as an exception.
      this.__insertionAdapterOfVerticalDepthTaskEntity.insert(vertical);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertVerticalList(@NonNull final List<VerticalDepthTaskEntity> tasks) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter in one transaction, so the whole list is written together or
      // not at all.
      this.__insertionAdapterOfVerticalDepthTaskEntity_1.insert(tasks);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAllVerticalDepthTasks() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllVerticalDepthTasks.acquire();
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the statement returns to its holder even if the delete
      // throws.
      this.__preparedStmtOfDeleteAllVerticalDepthTasks.release(_stmt);
    }
  }

  @Override
  public void deleteVerticalById(final int taskId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteVerticalById.acquire();
    int _argIndex = 1;
    // Bound before the transaction opens; the id matches at most one row, and a missing id deletes
    // nothing.
    _stmt.bindLong(_argIndex, taskId);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteVerticalById.release(_stmt);
    }
  }

  @Override
  public void updateVerticalParentUidToId() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateVerticalParentUidToId.acquire();
    try {
      this.db.beginTransaction();
      try {
        // One statement over the whole table in its own transaction; LionTask must already hold
        // the matching uids, or those parentids end up NULL.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateVerticalParentUidToId.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<VerticalDepthTaskEntity> getVerticalsByTaskId(
      @NonNull final List<Integer> taskUids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list grows with the input, so the SQL is built per call: ids [3,5] give "... WHERE
    // _id in (?,?)" with 3 and 5 bound at indexes 1 and 2.
    _stringBuilder.append("SELECT * FROM VerticalDepthTask WHERE _id in (");
    final int _inputSize = taskUids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Each element is unboxed to int here, so a null entry in taskUids throws NullPointerException
    // before any query runs.
    for (int _item : taskUids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final List<VerticalDepthTaskEntity> _result = new ArrayList<VerticalDepthTaskEntity>(_cursor.getCount());
      // Rows come back in database order, not input order; ids with no row are simply absent, and
      // a repeated id does not repeat its row.
      while(_cursor.moveToNext()) {
        final VerticalDepthTaskEntity _item_1;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpVertical;
        _tmpVertical = _cursor.getInt(_cursorIndexOfVertical);
        final int _tmpDepth;
        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item_1 = new VerticalDepthTaskEntity(_tmpId,_tmpVertical,_tmpDepth,_tmpParentId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<VerticalDepthTaskEntity> getAllVerticals() {
    // No filter and no ordering; an empty table yields an empty list.
    final String _sql = "SELECT * FROM VerticalDepthTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final List<VerticalDepthTaskEntity> _result = new ArrayList<VerticalDepthTaskEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerticalDepthTaskEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpVertical;
        _tmpVertical = _cursor.getInt(_cursorIndexOfVertical);
        final int _tmpDepth;
        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item = new VerticalDepthTaskEntity(_tmpId,_tmpVertical,_tmpDepth,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public VerticalDepthTaskEntity getVerticalById(final int taskId) {
    final String _sql = "SELECT * FROM VerticalDepthTask WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final VerticalDepthTaskEntity _result;
      // Only the first row is mapped; when no row has this _id the method returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpVertical;
        _tmpVertical = _cursor.getInt(_cursorIndexOfVertical);
        final int _tmpDepth;
        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result = new VerticalDepthTaskEntity(_tmpId,_tmpVertical,_tmpDepth,_tmpParentId);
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
  @NonNull
  public List<VerticalDepthTaskEntity> getVerticalsSorteredByVertical() {
    // Ascending by vertical; rows with equal vertical come back in no guaranteed order.
    final String _sql = "SELECT * FROM VerticalDepthTask ORDER BY vertical";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentid");
      final List<VerticalDepthTaskEntity> _result = new ArrayList<VerticalDepthTaskEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerticalDepthTaskEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpVertical;
        _tmpVertical = _cursor.getInt(_cursorIndexOfVertical);
        final int _tmpDepth;
        _tmpDepth = _cursor.getInt(_cursorIndexOfDepth);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item = new VerticalDepthTaskEntity(_tmpId,_tmpVertical,_tmpDepth,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public Integer getMaxVertical() {
    // MAX over an empty table still returns one row holding NULL, which the null check below turns
    // into a null result rather than 0.
    final String _sql = "SELECT MAX(vertical) FROM VerticalDepthTask";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is the single aggregate column, so there is no named column to look up.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters: the columns map directly to Integer, int and String.
    return Collections.emptyList();
  }
}
