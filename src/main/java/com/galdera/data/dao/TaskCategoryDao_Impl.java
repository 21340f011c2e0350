package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Task uids of a category. Tasks have no categoryUuid column: the links live in task_category,
 * whose TaskUID holds the task UUID as 16 bytes; they are read back as UUID text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskCategoryDao_Impl implements TaskCategoryDao {
  private final RoomDatabase __db;

  public TaskCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getTaskUidsByCategoryUUID(final String categoryUUID) {
    // LIKE lets % and _ in categoryUUID act as wildcards and ignores ASCII case, so more than one
    // category can match.
    final String _sql = "SELECT TaskUID FROM task_category WHERE CategoryUID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryUUID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A category with no links gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A link without a task uid names no task, so it is left out.
        if (!_cursor.isNull(0)) {
          // The 16 bytes become the 36-character form, such as 8-4-4-4-12 lowercase hex digits.
          _result.add(UUIDUtil.convertByteToUUID(_cursor.getBlob(0)).toString());
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
