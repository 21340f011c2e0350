/*
 * Maps CalendarDataEntity rows to and from the calendar_data table through Room. Writes go through
 * two insertion adapters and an _id-keyed delete adapter. The insertion adapters share the binder
 * __bindCalendarDataEntity and differ only in how they handle a conflicting key. Each write runs
 * between beginTransaction and endTransaction, so an exception before setTransactionSuccessful
 * rolls it back. Reads expand an IN list to the size of the argument and map rows with the cursor
 * converter, and byDatesFlow re-queries each time Room reports calendar_data as changed. update is
 * the only suspending write; the blocking writes refuse to run inside a suspending Room
 * transaction.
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

import com.galdera.data.entities.CalendarDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over calendar_data. The interface SQL names mDate and mIsMonth, which the table does not
 * have: a day is the INTEGER column date, so rows are matched and sorted on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDataDao_Impl implements CalendarDataDao {
  // Database that runs every statement and transaction here; the three adapters are created
  // against it as well.
  private final RoomDatabase __db;

  // With REPLACE, a row whose key already exists is deleted and the new values are written in its
  // place, so update never fails on an existing key and also inserts when nothing matched.
  private final EntityInsertionAdapter<CalendarDataEntity> __insertionAdapterOfCalendarDataEntity;

  // With IGNORE, a row that clashes with an existing key is skipped without an error and the
  // stored row keeps its old values.
  private final EntityInsertionAdapter<CalendarDataEntity> __insertionAdapterOfCalendarDataEntity_1;

  // Deletes by _id alone; no other field of the passed entity takes part in the match.
  private final EntityDeletionOrUpdateAdapter<CalendarDataEntity> __deletionAdapterOfCalendarDataEntity;

  public CalendarDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // BaseDao.update inserts with REPLACE; insert and insertAll use IGNORE.
    this.__insertionAdapterOfCalendarDataEntity = new EntityInsertionAdapter<CalendarDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_data` (`_id`,`date`,`total_tasks`,`uncompleted_tasks`) VALUES (?,?,?,?)";
      }

      // Both insertion adapters bind through the same helper, so their four placeholders share one
      // column order.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarDataEntity entity) {
        __bindCalendarDataEntity(statement, entity);
      }
    };
    this.__insertionAdapterOfCalendarDataEntity_1 = new EntityInsertionAdapter<CalendarDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `calendar_data` (`_id`,`date`,`total_tasks`,`uncompleted_tasks`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarDataEntity entity) {
        __bindCalendarDataEntity(statement, entity);
      }
    };
    this.__deletionAdapterOfCalendarDataEntity = new EntityDeletionOrUpdateAdapter<CalendarDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `calendar_data` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarDataEntity entity) {
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so deleting an entity that
        // has no id removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object update(final CalendarDataEntity item, final Continuation<? super Unit> $completion) {
    // The true argument runs the callable on Room's transaction executor; the caller's
    // continuation resumes with Unit once it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction rolls back unless setTransactionSuccessful was reached, so a failed
        // insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarDataEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertAll(final List<? extends CalendarDataEntity> item) {
    // Blocking methods call this first, so they throw at once when used inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, one element after another, and an exception
      // on any element rolls back those already written. An empty list commits an empty
      // transaction.
      __insertionAdapterOfCalendarDataEntity_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CalendarDataEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, or -1 when IGNORE skipped the row because its key
      // already exists.
      final long _result = __insertionAdapterOfCalendarDataEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CalendarDataEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's _id and runs the DELETE; the count of removed rows is discarded.
      __deletionAdapterOfCalendarDataEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CalendarDataEntity>> byDatesFlow(final List<Long> dates) {
    // The SQL is built on each call because the IN list needs one placeholder per date: three
    // dates give `SELECT * FROM calendar_data WHERE date IN (?,?,?) ORDER BY date ASC`. An empty
    // list gives `IN ()`, which SQLite treats as an empty set, so the flow emits empty lists.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM calendar_data WHERE date IN ");
    final int _inputSize0 = dates.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY date ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire must equal the number of placeholders appended above,
    // or binding would run past the statement's slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0);
    int _argIndex = 1;
    for (Number _item : dates) {
      // A null element binds NULL. `date IN (NULL)` matches no row, so a null only takes up a
      // slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.longValue());
      }
      _argIndex++;
    }
    // Room re-runs the callable whenever a write invalidates calendar_data and emits the fresh
    // list; false means each read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"calendar_data"}, new Callable<List<CalendarDataEntity>>() {
      @Override
      public List<CalendarDataEntity> call() throws Exception {
        // Each emission opens and closes its own cursor but reuses the single bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CalendarDataEntity> _result = new ArrayList<CalendarDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesCalendarDataEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, not after each read,
      // because every later emission queries it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByDates(final List<Long> dates) {
    __db.assertNotSuspendingTransaction();
    // Uses the same placeholder expansion as byDatesFlow, without ordering. An empty list gives
    // `IN ()` and deletes nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM calendar_data WHERE date IN ");
    final int _inputSize0 = dates.size();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Number _item : dates) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.longValue());
      }
      _argIndex++;
    }
    // Only the execution is wrapped in the transaction; compiling and binding happen before it
    // starts.
    __db.beginTransaction();
    try {
      // Matches rows on the date column; the number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No WHERE clause, so every row of calendar_data is removed and the table itself remains.
    final String _sql = "DELETE FROM calendar_data";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds 1 _id, 2 date, 3 total_tasks, 4 uncompleted_tasks, which is the column order of both
  // INSERT statements. Each boxed field that is null is bound as NULL rather than as zero.
  private void __bindCalendarDataEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final CalendarDataEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    if (entity.getDate() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getDate());
    }
    if (entity.getTotalTasks() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getTotalTasks());
    }
    if (entity.getUncompletedTasks() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getUncompletedTasks());
    }
  }

  // Looks up each column by name on every row, so it works for any SELECT that contains these
  // columns in any order. A missing column (index -1) or an SQL NULL yields a null field.
  @NonNull
  private CalendarDataEntity __entityCursorConverter_comGalderaDataEntitiesCalendarDataEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndex(cursor, "total_tasks");
    final int _cursorIndexOfUncompletedTasks = CursorUtil.getColumnIndex(cursor, "uncompleted_tasks");
    final Integer _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final Long _tmpDate;
    if (_cursorIndexOfDate == -1 || cursor.isNull(_cursorIndexOfDate)) {
      _tmpDate = null;
    } else {
      _tmpDate = cursor.getLong(_cursorIndexOfDate);
    }
    final Integer _tmpTotalTasks;
    if (_cursorIndexOfTotalTasks == -1 || cursor.isNull(_cursorIndexOfTotalTasks)) {
      _tmpTotalTasks = null;
    } else {
      _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
    }
    final Integer _tmpUncompletedTasks;
    if (_cursorIndexOfUncompletedTasks == -1 || cursor.isNull(_cursorIndexOfUncompletedTasks)) {
      _tmpUncompletedTasks = null;
    } else {
      _tmpUncompletedTasks = cursor.getInt(_cursorIndexOfUncompletedTasks);
    }
    return new CalendarDataEntity(_tmpId,_tmpDate,_tmpTotalTasks,_tmpUncompletedTasks);
  }

  // Empty because this DAO needs no type converter supplied by the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
