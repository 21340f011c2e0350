package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.galdera.data.entities.LTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs caller-built SQL over LionTask. Columns missing from the result are left null, so any
 * projection maps. Callers also send UPDATE statements through here; the statement runs when the
 * cursor is first counted, inside a transaction so that observers of LionTask see the change when
 * it ends.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskSelectionDao_Impl implements TaskSelectionDao {
  private final RoomDatabase __db;

  public TaskSelectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LTaskEntity> getRawTaskSelection(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the query, so an UPDATE passed in here is covered by it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Rows are mapped by LTaskDao_Impl's converter, so column names must follow its
          // LTaskEntity mapping.
          _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
        }
        // This is reached only after every row is mapped. A failure earlier rolls back anything
        // the statement changed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
