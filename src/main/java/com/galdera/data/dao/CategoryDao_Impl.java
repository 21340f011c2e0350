/*
 * Maps rows of the SQLite table category to CategoryEntity objects and back, and runs every read
 * and write on that table through one RoomDatabase. Writes go through adapters and a shared
 * statement that the constructor builds once. Each adapter binds the entity's 21 columns (plus the
 * UID key for updates) in a fixed order. Reads bind their arguments into a pooled RoomSQLiteQuery,
 * walk the cursor row by row and rebuild each entity from its columns. Nullable booleans are
 * stored as 1, 0 or NULL and turned back into true, false or null when read. Blocking methods run
 * on the caller's thread, suspending ones are handed to Room's coroutine executor, and
 * categoriesFlow re-runs its query whenever the category table changes.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.galdera.data.entities.CategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Both warnings are silenced for the whole class, so unchecked casts or deprecated library calls
 * added here will not be flagged by the compiler.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // The one database that every method uses. It opens and ends transactions, compiles statements
  // and runs queries, and the adapters below are built against it too, so they write to the same
  // database.
  private final RoomDatabase __db;

  // Built once and reused by insertCategory. Its bind method fills all 21 placeholders of an
  // INSERT OR ABORT, so a row that breaks a table constraint makes the insert throw instead of
  // being skipped or replaced.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // Reused by deleteCategory. It binds only the entity's UID, so every other field of the entity
  // passed in is ignored when choosing which row to delete.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  // Reused by updateCategory. It writes all 21 columns and then binds the UID a second time as the
  // WHERE key, which makes 22 placeholders in all.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  // A single compiled UPDATE that updateCollapsed borrows through acquire and gives back through
  // release. This lets repeated toggles reuse one prepared statement instead of compiling the SQL
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCollapsed;

  // Only builds the adapters and the shared statement and stores the database; no SQL runs here.
  // The SQL for each adapter is taken from createQuery when the adapter first needs a statement.
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, CategoryEntity value) {
        // Placeholder 1 is __usn_entity, and the order of bind indices must match the column list
        // in createQuery below. Moving one column without the other would write values into the
        // wrong columns.
        if (value.getUsn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getUsn());
        }
        // UID is bound with bindString and no null branch, unlike every other field. A null id is
        // therefore not written as NULL the way the nullable fields are.
        statement.bindString(2, value.getId());
        if (value.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getParentId());
        }
        if (value.getUsnParent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getUsnParent());
        }
        // A nullable Boolean goes through an Integer first: true becomes 1, false becomes 0 and
        // null stays null. This keeps the three states apart in the column, for example
        // getCollapsed()==false stores 0, not NULL.
        final Integer _tmp;
        if (value.getCollapsed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCollapsed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (value.getUsnCollapsed() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getUsnCollapsed());
        }
        // The Integer values for order and the usn counters are widened to long by bindLong, since
        // SQLite binds integers only as 64-bit values.
        if (value.getOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getOrder());
        }
        if (value.getUsnOrder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getUsnOrder());
        }
        if (value.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getName());
        }
        if (value.getUsnName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getUsnName());
        }
        if (value.getComment() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getComment());
        }
        if (value.getUsnComment() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUsnComment());
        }
        // Favorite uses the same three-way mapping as collapsed: true to 1, false to 0 and null to
        // NULL, here bound at index 13.
        final Integer _tmp_1;
        if (value.getFavorite() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        if (value.getUsnFavorite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getUsnFavorite());
        }
        // Group follows the same mapping and is bound at index 15. Its usn counter, which follows
        // at index 16, is bound separately from the flag.
        final Integer _tmp_2;
        if (value.getGroup() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getGroup() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        if (value.getUsnGroup() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getUsnGroup());
        }
        // Show is stored in the column mShow at index 17. The readers below load it through the
        // column index named for visibility, so show and visible refer to the same value.
        final Integer _tmp_3;
        if (value.getShow() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShow() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        if (value.getUsnShow() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getUsnShow());
        }
        // Creator and color are plain nullable strings. The by-creator queries further down match
        // the bound creator text against this column.
        if (value.getCreator() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getCreator());
        }
        if (value.getColor() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getColor());
        }
        if (value.getUsnColor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.getUsnColor());
        }
      }

      @Override
      protected String createQuery() {
        // Lists 21 columns in the same order as bind indices 1 to 21. Order is a reserved word in
        // SQL, so every column name is quoted with backticks to keep the statement valid.
        return "INSERT OR ABORT INTO `category` (`__usn_entity`,`UID`,`UIDParent`,`mUsnParent`,`Collapsed`,`mUsnCollapsed`,`Order`,`mUsnOrder`,`Name`,`mUsnName`,`mComment`,`mUsnComment`,`mFavorite`,`mUsnFavorite`,`mGroup`,`mUsnGroup`,`mShow`,`mUsnShow`,`mCreator`,`mColor`,`mUsnColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, CategoryEntity value) {
        // Only index 1 is used, holding the UID that fills the single placeholder in the DELETE
        // below.
        statement.bindString(1, value.getId());
      }

      @Override
      protected String createQuery() {
        // If no row has this UID, nothing is deleted and no error is raised; the row count that
        // handle returns is dropped by deleteCategory.
        return "DELETE FROM `category` WHERE `UID` = ?";
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, CategoryEntity value) {
        // The SET part binds the same 21 values in the same order as the insertion adapter. If a
        // column is added, both bind methods and both column lists must change together.
        if (value.getUsn() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getUsn());
        }
        // UID is set to the entity's own id, and the same id is the WHERE key at index 22, so an
        // update never moves a row to a different UID.
        statement.bindString(2, value.getId());
        if (value.getParentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getParentId());
        }
        if (value.getUsnParent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getUsnParent());
        }
        // Collapsed goes through the same true 1, false 0, null NULL mapping as on insert, so an
        // update can clear the flag back to NULL.
        final Integer _tmp;
        if (value.getCollapsed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCollapsed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (value.getUsnCollapsed() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getUsnCollapsed());
        }
        if (value.getOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getOrder());
        }
        if (value.getUsnOrder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getUsnOrder());
        }
        if (value.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getName());
        }
        if (value.getUsnName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getUsnName());
        }
        if (value.getComment() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getComment());
        }
        if (value.getUsnComment() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUsnComment());
        }
        final Integer _tmp_1;
        if (value.getFavorite() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        if (value.getUsnFavorite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getUsnFavorite());
        }
        final Integer _tmp_2;
        if (value.getGroup() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getGroup() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        if (value.getUsnGroup() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getUsnGroup());
        }
        final Integer _tmp_3;
        if (value.getShow() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShow() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        if (value.getUsnShow() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getUsnShow());
        }
        if (value.getCreator() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getCreator());
        }
        if (value.getColor() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getColor());
        }
        if (value.getUsnColor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, value.getUsnColor());
        }
        // Index 22 is the placeholder in WHERE UID = ?, which comes after the 21 SET placeholders
        // in the SQL text.
        statement.bindString(22, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw inside updateCategory's transaction, so that
        // transaction is not marked successful and is rolled back.
        return "UPDATE OR ABORT `category` SET `__usn_entity` = ?,`UID` = ?,`UIDParent` = ?,`mUsnParent` = ?,`Collapsed` = ?,`mUsnCollapsed` = ?,`Order` = ?,`mUsnOrder` = ?,`Name` = ?,`mUsnName` = ?,`mComment` = ?,`mUsnComment` = ?,`mFavorite` = ?,`mUsnFavorite` = ?,`mGroup` = ?,`mUsnGroup` = ?,`mShow` = ?,`mUsnShow` = ?,`mCreator` = ?,`mColor` = ?,`mUsnColor` = ? WHERE `UID` = ?";
      }
    };
    // The statement holds two placeholders: the new Collapsed value first and the UID second.
    // updateCollapsed binds them in exactly that order.
    this.__preparedStmtOfUpdateCollapsed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE category SET Collapsed = ? WHERE UID = ?";
        return _query;
      }
    };
  }

  // A blocking insert that runs on the calling thread, wrapped in its own transaction. If the
  // insert throws, for example on a constraint conflict, the exception reaches the caller and
  // nothing is committed.
  @Override
  public void insertCategory(final CategoryEntity category) {
    // Room's check that this blocking call is not being made from inside a coroutine-based
    // transaction context, where a thread-bound transaction here would not join that one.
    __db.assertNotSuspendingTransaction();
    // When the caller is already inside a transaction, this nests within it, and the outer
    // transaction decides the final commit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(category);
      // This is reached only if insert returned normally. Marking success is what lets
      // endTransaction commit instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. After a throw it ends the transaction without the success mark, which
      // undoes any partial write.
      __db.endTransaction();
    }
  }

  // Deletes the row whose UID matches the entity's id, inside its own transaction. An entity whose
  // id matches no row leaves the table as it was.
  @Override
  public void deleteCategory(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the UID and executes the DELETE, returning the number of affected rows, which
      // is discarded here, so callers cannot tell whether anything was removed.
      __deletionAdapterOfCategoryEntity.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row matching the entity's UID with the entity's values,
  // including nulls. Fields left null on the entity therefore clear the stored values rather than
  // keeping them.
  @Override
  public void updateCategory(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing UID updates zero rows without error. A constraint conflict throws, and the
      // finally below rolls back.
      __updateAdapterOfCategoryEntity.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A suspending call that sets only the Collapsed column of one row. The mUsnCollapsed column and
  // all other columns keep their stored values.
  @Override
  public Object updateCollapsed(final String categoryUID, final boolean state,
      Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable inside a transaction on its coroutine
    // executor, so the caller's coroutine suspends instead of blocking its thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. It must be returned in the outer finally, or
        // later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollapsed.acquire();
        int _argIndex = 1;
        // Maps the flag as the adapters do: true binds 1 and false binds 0. For example,
        // updateCollapsed of some UID with true runs SET Collapsed = 1 for that UID.
        final int _tmp = state ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The UID goes into placeholder 2, matching the order of the WHERE clause in the shared
        // statement.
        _stmt.bindString(_argIndex, categoryUID);
        try {
          // The transaction begins only after binding, so a failure while binding never leaves a
          // transaction open.
          __db.beginTransaction();
          try {
            // The count of changed rows is ignored, so an unknown UID completes normally with
            // nothing changed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally hands the statement back whether the update succeeded,
          // threw or was cancelled partway.
          __preparedStmtOfUpdateCollapsed.release(_stmt);
        }
      }
    }, $completion);
  }

  // A suspending read of the rows whose __usn_entity compares equal to the literal '0', in no
  // defined order since there is no ORDER BY.
  @Override
  public Object getAllCategoriesForPutAll(
      Continuation<? super List<CategoryEntity>> $completion) {
    // The value compared is the quoted text '0', not a bound argument, so this query takes zero
    // parameters.
    final String _sql = "SELECT * FROM category WHERE __usn_entity = '0'";
    // Takes a query object from Room's pool with zero argument slots; it must be released once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine signals this object, which lets Room stop the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without a transaction on Room's executor; the caller
    // suspends until the list is returned.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // The false flag keeps the live cursor instead of copying it, so it must stay open until
        // every row has been read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
          final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
          final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
          final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
          // The list is sized to the row count up front. An empty result returns an empty list,
          // never null.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryEntity _item;
            final Long _tmpUsn;
            // __usn_entity is read as a Long, whereas the per-field usn columns below are read as
            // Integer through getInt.
            if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
            }
            final String _tmpId;
            // UID is read with getString and no isNull check, unlike the nullable columns around
            // it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final Integer _tmpUsnParent;
            if (_cursor.isNull(_cursorIndexOfUsnParent)) {
              _tmpUsnParent = null;
            } else {
              // The usn counters for the fields are read with getInt, and a NULL column is kept as
              // null instead of becoming 0.
              _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
            }
            final Boolean _tmpCollapsed;
            final Integer _tmp;
            // The flag is read as an Integer and then tested with != 0. A stored 1 becomes true, 0
            // becomes false, any other non-zero such as 2 also becomes true, and NULL becomes
            // null.
            if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
            }
            if (_tmp == null) {
              _tmpCollapsed = null;
            } else {
              _tmpCollapsed = _tmp != 0;
            }
            final Integer _tmpUsnCollapsed;
            if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
              _tmpUsnCollapsed = null;
            } else {
              _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpUsnOrder;
            if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
              _tmpUsnOrder = null;
            } else {
              _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpUsnName;
            if (_cursor.isNull(_cursorIndexOfUsnName)) {
              _tmpUsnName = null;
            } else {
              _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpUsnComment;
            if (_cursor.isNull(_cursorIndexOfUsnComment)) {
              _tmpUsnComment = null;
            } else {
              _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpUsnFavorite;
            if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
              _tmpUsnFavorite = null;
            } else {
              _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
            }
            final Boolean _tmpGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            }
            if (_tmp_2 == null) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _tmp_2 != 0;
            }
            final Integer _tmpUsnGroup;
            if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
              _tmpUsnGroup = null;
            } else {
              _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
            }
            final Boolean _tmpShow;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsVisible)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
            }
            if (_tmp_3 == null) {
              _tmpShow = null;
            } else {
              _tmpShow = _tmp_3 != 0;
            }
            final Integer _tmpUsnShow;
            if (_cursor.isNull(_cursorIndexOfUsnShow)) {
              _tmpUsnShow = null;
            } else {
              _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final Integer _tmpUsnColor;
            if (_cursor.isNull(_cursorIndexOfUsnColor)) {
              _tmpUsnColor = null;
            } else {
              _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
            }
            // The constructor arguments follow the table's column order from __usn_entity to
            // mUsnColor. Their positions have to match CategoryEntity's constructor exactly,
            // because neighbouring arguments share types and a swap would still compile.
            _item = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and the pooled query released after it, whether the loop
          // finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // A suspending read of every row in the table with no filter and no ORDER BY, so row order is
  // whatever SQLite returns.
  @Override
  public Object getCategories(final Continuation<? super List<CategoryEntity>> $completion) {
    // The same column set as the other readers; only the WHERE and ORDER BY parts differ between
    // these methods.
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in the other suspending read, this ties the query to the coroutine, so cancelling the
    // caller can stop a long scan.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on Room's executor outside a transaction; the list is built inside the callable and
    // handed back to the suspended caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The names looked up here must match the table's columns; renaming a column means
          // changing every reader in this class.
          final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
          final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
          final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
          final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
          // An empty table gives an empty list with capacity zero, not null.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryEntity _item;
            final Long _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final Integer _tmpUsnParent;
            if (_cursor.isNull(_cursorIndexOfUsnParent)) {
              _tmpUsnParent = null;
            } else {
              _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
            }
            final Boolean _tmpCollapsed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
            }
            // A NULL Collapsed value stays null rather than false, so callers must handle three
            // states.
            if (_tmp == null) {
              _tmpCollapsed = null;
            } else {
              _tmpCollapsed = _tmp != 0;
            }
            final Integer _tmpUsnCollapsed;
            if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
              _tmpUsnCollapsed = null;
            } else {
              _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpUsnOrder;
            if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
              _tmpUsnOrder = null;
            } else {
              _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpUsnName;
            if (_cursor.isNull(_cursorIndexOfUsnName)) {
              _tmpUsnName = null;
            } else {
              _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpUsnComment;
            if (_cursor.isNull(_cursorIndexOfUsnComment)) {
              _tmpUsnComment = null;
            } else {
              _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpUsnFavorite;
            if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
              _tmpUsnFavorite = null;
            } else {
              _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
            }
            final Boolean _tmpGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            }
            if (_tmp_2 == null) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _tmp_2 != 0;
            }
            final Integer _tmpUsnGroup;
            if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
              _tmpUsnGroup = null;
            } else {
              _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
            }
            final Boolean _tmpShow;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsVisible)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
            }
            if (_tmp_3 == null) {
              _tmpShow = null;
            } else {
              _tmpShow = _tmp_3 != 0;
            }
            final Integer _tmpUsnShow;
            if (_cursor.isNull(_cursorIndexOfUsnShow)) {
              _tmpUsnShow = null;
            } else {
              _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final Integer _tmpUsnColor;
            if (_cursor.isNull(_cursorIndexOfUsnColor)) {
              _tmpUsnColor = null;
            } else {
              _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
            }
            // Each row becomes a new entity added in cursor order, so the list keeps SQLite's row
            // order.
            _item = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing the query here is safe because it is used only once; categoriesFlow, below,
          // has to handle this differently.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a cold Flow that runs the ordered query when collected and runs it again each time
  // Room marks the category table as changed, emitting a fresh list every time.
  @Override
  public Flow<List<CategoryEntity>> categoriesFlow() {
    // Sorts by Order ascending. Under SQLite's ordering, rows whose Order is NULL come before
    // every numbered row.
    final String _sql = "SELECT * FROM category ORDER BY `Order` ASC";
    // This one query object is kept for the whole life of the flow, because every re-run of the
    // callable uses it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table to watch. Writes made through Room to category,
    // including this class's insert, update, delete and updateCollapsed, cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"category"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // A new cursor is opened on every run, whether it is the first emission or a re-run after
        // a change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
          final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
          final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
          final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
          // Each emission is a new list object, so holding on to an earlier list does not show
          // later changes.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryEntity _item;
            final Long _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final Integer _tmpUsnParent;
            if (_cursor.isNull(_cursorIndexOfUsnParent)) {
              _tmpUsnParent = null;
            } else {
              _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
            }
            // Flags are decoded the same way as in the suspending reads: NULL stays null, 0 is
            // false and other values are true.
            final Boolean _tmpCollapsed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
            }
            if (_tmp == null) {
              _tmpCollapsed = null;
            } else {
              _tmpCollapsed = _tmp != 0;
            }
            final Integer _tmpUsnCollapsed;
            if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
              _tmpUsnCollapsed = null;
            } else {
              _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Integer _tmpUsnOrder;
            if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
              _tmpUsnOrder = null;
            } else {
              _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpUsnName;
            if (_cursor.isNull(_cursorIndexOfUsnName)) {
              _tmpUsnName = null;
            } else {
              _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpUsnComment;
            if (_cursor.isNull(_cursorIndexOfUsnComment)) {
              _tmpUsnComment = null;
            } else {
              _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_1 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_1 != 0;
            }
            final Integer _tmpUsnFavorite;
            if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
              _tmpUsnFavorite = null;
            } else {
              _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
            }
            final Boolean _tmpGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            }
            if (_tmp_2 == null) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _tmp_2 != 0;
            }
            final Integer _tmpUsnGroup;
            if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
              _tmpUsnGroup = null;
            } else {
              _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
            }
            final Boolean _tmpShow;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsVisible)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
            }
            if (_tmp_3 == null) {
              _tmpShow = null;
            } else {
              _tmpShow = _tmp_3 != 0;
            }
            final Integer _tmpUsnShow;
            if (_cursor.isNull(_cursorIndexOfUsnShow)) {
              _tmpUsnShow = null;
            } else {
              _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final Integer _tmpUsnColor;
            if (_cursor.isNull(_cursorIndexOfUsnColor)) {
              _tmpUsnColor = null;
            } else {
              _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
            }
            // Constructor arguments are in the same 21-column order as in the other readers.
            _item = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must outlive the run because the
          // next change runs this callable again.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable object is finalized, after the flow
      // no longer refers to it, since each run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking read that returns every row whose UID equals the argument, as a list. An unknown
  // UID gives an empty list rather than null.
  @Override
  public List<CategoryEntity> getCategoriesByUid(final String uid) {
    final String _sql = "SELECT * FROM category WHERE UID = ?";
    // The single slot is filled by the UID bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString with no null branch, so the uid argument is expected to be a non-null string.
    _statement.bindString(_argIndex, uid);
    // Like the other blocking calls, this guards against running inside a coroutine transaction
    // context before touching the database.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, so calling this from a UI thread blocks that thread
    // until the whole list is built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
      // For a UID that matches once, the list is created with capacity 1 and holds one entity.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryEntity _item;
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final Integer _tmpUsnParent;
        if (_cursor.isNull(_cursorIndexOfUsnParent)) {
          _tmpUsnParent = null;
        } else {
          _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
        }
        // The collapsed flag is decoded through the temporary Integer, so a NULL column becomes a
        // null Boolean instead of false.
        final Boolean _tmpCollapsed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
        }
        if (_tmp == null) {
          _tmpCollapsed = null;
        } else {
          _tmpCollapsed = _tmp != 0;
        }
        final Integer _tmpUsnCollapsed;
        if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
          _tmpUsnCollapsed = null;
        } else {
          _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpUsnName;
        if (_cursor.isNull(_cursorIndexOfUsnName)) {
          _tmpUsnName = null;
        } else {
          _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        if (_tmp_1 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_1 != 0;
        }
        final Integer _tmpUsnFavorite;
        if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
          _tmpUsnFavorite = null;
        } else {
          _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
        }
        final Boolean _tmpGroup;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
        }
        if (_tmp_2 == null) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _tmp_2 != 0;
        }
        final Integer _tmpUsnGroup;
        if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
          _tmpUsnGroup = null;
        } else {
          _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
        }
        final Boolean _tmpShow;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVisible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
        }
        if (_tmp_3 == null) {
          _tmpShow = null;
        } else {
          _tmpShow = _tmp_3 != 0;
        }
        final Integer _tmpUsnShow;
        if (_cursor.isNull(_cursorIndexOfUsnShow)) {
          _tmpUsnShow = null;
        } else {
          _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpUsnColor;
        if (_cursor.isNull(_cursorIndexOfUsnColor)) {
          _tmpUsnColor = null;
        } else {
          _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
        }
        _item = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
        // Rows are added in cursor order; without ORDER BY, several rows with the same UID would
        // come back in an undefined order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both resources are released here because this query object is not reused after the method
      // returns.
      _statement.release();
    }
  }

  // A blocking lookup of a single category by UID. It returns the first matching row as an entity,
  // or null when nothing matches.
  @Override
  public CategoryEntity getCategoryByUUId(final String uuid) {
    // LIMIT 1 stops after the first match, so duplicates of a UID never produce more than one
    // entity here.
    final String _sql = "SELECT * FROM category WHERE UID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uuid string is bound as text at placeholder 1; it must be in the same text form as the
    // stored UID to match.
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
      // The result is declared final and assigned on exactly one branch: either a built entity or
      // null.
      final CategoryEntity _result;
      // moveToFirst returns false on an empty cursor, which leads to the null branch instead of a
      // read from a row that does not exist.
      if(_cursor.moveToFirst()) {
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final Integer _tmpUsnParent;
        if (_cursor.isNull(_cursorIndexOfUsnParent)) {
          _tmpUsnParent = null;
        } else {
          _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
        }
        final Boolean _tmpCollapsed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
        }
        if (_tmp == null) {
          _tmpCollapsed = null;
        } else {
          _tmpCollapsed = _tmp != 0;
        }
        final Integer _tmpUsnCollapsed;
        if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
          _tmpUsnCollapsed = null;
        } else {
          _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpUsnName;
        if (_cursor.isNull(_cursorIndexOfUsnName)) {
          _tmpUsnName = null;
        } else {
          _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        if (_tmp_1 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_1 != 0;
        }
        final Integer _tmpUsnFavorite;
        if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
          _tmpUsnFavorite = null;
        } else {
          _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
        }
        final Boolean _tmpGroup;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
        }
        if (_tmp_2 == null) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _tmp_2 != 0;
        }
        final Integer _tmpUsnGroup;
        if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
          _tmpUsnGroup = null;
        } else {
          _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
        }
        final Boolean _tmpShow;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVisible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
        }
        if (_tmp_3 == null) {
          _tmpShow = null;
        } else {
          _tmpShow = _tmp_3 != 0;
        }
        final Integer _tmpUsnShow;
        if (_cursor.isNull(_cursorIndexOfUsnShow)) {
          _tmpUsnShow = null;
        } else {
          _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpUsnColor;
        if (_cursor.isNull(_cursorIndexOfUsnColor)) {
          _tmpUsnColor = null;
        } else {
          _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
        }
        // The single row is built with the same 21-argument order as in every list reader.
        _result = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
      } else {
        // No exception is thrown for a missing UID, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A blocking read of the rows whose mCreator equals the argument. Despite the method's name, the
  // SQL sorts only by Order ascending, so rows with equal Order have no defined relative order.
  @Override
  public List<CategoryEntity> getCategoriesByUserOrderedByOrderAndName(final String creator) {
    // Rows with a NULL mCreator never match, because = with NULL is never true, and NULL Order
    // values sort first.
    final String _sql = "SELECT * FROM category WHERE mCreator = ? ORDER BY `Order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The creator argument is bound without a null branch, so passing null is not handled here as
    // a NULL comparison.
    _statement.bindString(_argIndex, creator);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
      // A creator with no categories gives an empty, presized list.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryEntity _item;
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final Integer _tmpUsnParent;
        if (_cursor.isNull(_cursorIndexOfUsnParent)) {
          _tmpUsnParent = null;
        } else {
          _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
        }
        // Collapsed is decoded as elsewhere: the Integer read is null for NULL, otherwise compared
        // with 0.
        final Boolean _tmpCollapsed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
        }
        if (_tmp == null) {
          _tmpCollapsed = null;
        } else {
          _tmpCollapsed = _tmp != 0;
        }
        final Integer _tmpUsnCollapsed;
        if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
          _tmpUsnCollapsed = null;
        } else {
          _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpUsnName;
        if (_cursor.isNull(_cursorIndexOfUsnName)) {
          _tmpUsnName = null;
        } else {
          _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        if (_tmp_1 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_1 != 0;
        }
        final Integer _tmpUsnFavorite;
        if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
          _tmpUsnFavorite = null;
        } else {
          _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
        }
        final Boolean _tmpGroup;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
        }
        if (_tmp_2 == null) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _tmp_2 != 0;
        }
        final Integer _tmpUsnGroup;
        if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
          _tmpUsnGroup = null;
        } else {
          _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
        }
        final Boolean _tmpShow;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVisible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
        }
        if (_tmp_3 == null) {
          _tmpShow = null;
        } else {
          _tmpShow = _tmp_3 != 0;
        }
        final Integer _tmpUsnShow;
        if (_cursor.isNull(_cursorIndexOfUsnShow)) {
          _tmpUsnShow = null;
        } else {
          _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpUsnColor;
        if (_cursor.isNull(_cursorIndexOfUsnColor)) {
          _tmpUsnColor = null;
        } else {
          _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
        }
        // The entity gets its stored mCreator back even though it was filtered on, so every
        // returned item carries the creator that was passed in.
        _item = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A blocking read of the whole table sorted by Order ascending. It runs the same SQL as
  // categoriesFlow, but once, on the calling thread.
  @Override
  public List<CategoryEntity> getAllCategories() {
    // Gives the same row order as each emission of categoriesFlow, which helps when a caller mixes
    // one-shot and observed results.
    final String _sql = "SELECT * FROM category ORDER BY `Order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query object is used, so a call from a coroutine transaction context
    // fails without running the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
      // The whole table is loaded into memory at once; the list size equals the row count.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryEntity _item;
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final Integer _tmpUsnParent;
        if (_cursor.isNull(_cursorIndexOfUsnParent)) {
          _tmpUsnParent = null;
        } else {
          _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
        }
        // Collapsed is decoded with the same three-state rule as in every other reader.
        final Boolean _tmpCollapsed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
        }
        if (_tmp == null) {
          _tmpCollapsed = null;
        } else {
          _tmpCollapsed = _tmp != 0;
        }
        final Integer _tmpUsnCollapsed;
        if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
          _tmpUsnCollapsed = null;
        } else {
          _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpUsnName;
        if (_cursor.isNull(_cursorIndexOfUsnName)) {
          _tmpUsnName = null;
        } else {
          _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        if (_tmp_1 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_1 != 0;
        }
        final Integer _tmpUsnFavorite;
        if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
          _tmpUsnFavorite = null;
        } else {
          _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
        }
        final Boolean _tmpGroup;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
        }
        if (_tmp_2 == null) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _tmp_2 != 0;
        }
        final Integer _tmpUsnGroup;
        if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
          _tmpUsnGroup = null;
        } else {
          _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
        }
        final Boolean _tmpShow;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVisible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
        }
        if (_tmp_3 == null) {
          _tmpShow = null;
        } else {
          _tmpShow = _tmp_3 != 0;
        }
        final Integer _tmpUsnShow;
        if (_cursor.isNull(_cursorIndexOfUsnShow)) {
          _tmpUsnShow = null;
        } else {
          _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpUsnColor;
        if (_cursor.isNull(_cursorIndexOfUsnColor)) {
          _tmpUsnColor = null;
        } else {
          _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
        }
        // Same argument order as the other readers. A change to CategoryEntity's constructor must
        // be copied into each of these calls.
        _item = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs exactly the same SQL and binding as getCategoriesByUserOrderedByOrderAndName; the
  // argument named specialName is matched against mCreator.
  @Override
  public List<CategoryEntity> getAllMyCategories(final String specialName) {
    // Sorted only by Order ascending, with NULL Order values first, as in the other by-creator
    // query.
    final String _sql = "SELECT * FROM category WHERE mCreator = ? ORDER BY `Order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as text without a null check, the same as the other by-creator query.
    _statement.bindString(_argIndex, specialName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
      // Presized to the number of matching rows; with no match the list is empty.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryEntity _item;
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final Integer _tmpUsnParent;
        if (_cursor.isNull(_cursorIndexOfUsnParent)) {
          _tmpUsnParent = null;
        } else {
          _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
        }
        final Boolean _tmpCollapsed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
        }
        if (_tmp == null) {
          _tmpCollapsed = null;
        } else {
          _tmpCollapsed = _tmp != 0;
        }
        final Integer _tmpUsnCollapsed;
        if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
          _tmpUsnCollapsed = null;
        } else {
          _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpUsnName;
        if (_cursor.isNull(_cursorIndexOfUsnName)) {
          _tmpUsnName = null;
        } else {
          _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        if (_tmp_1 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_1 != 0;
        }
        final Integer _tmpUsnFavorite;
        if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
          _tmpUsnFavorite = null;
        } else {
          _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
        }
        final Boolean _tmpGroup;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
        }
        if (_tmp_2 == null) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _tmp_2 != 0;
        }
        final Integer _tmpUsnGroup;
        if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
          _tmpUsnGroup = null;
        } else {
          _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
        }
        final Boolean _tmpShow;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVisible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
        }
        if (_tmp_3 == null) {
          _tmpShow = null;
        } else {
          _tmpShow = _tmp_3 != 0;
        }
        final Integer _tmpUsnShow;
        if (_cursor.isNull(_cursorIndexOfUsnShow)) {
          _tmpUsnShow = null;
        } else {
          _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpUsnColor;
        if (_cursor.isNull(_cursorIndexOfUsnColor)) {
          _tmpUsnColor = null;
        } else {
          _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
        }
        // Each matching row becomes one entity in Order-sorted position.
        _item = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A blocking read of every row whose UID is in the given list. The SQL is assembled at call
  // time, because the number of placeholders depends on the list size.
  @Override
  public List<CategoryEntity> getCategoriesByUuids(final List<String> categoriesUuids) {
    // Room's string builder is used to assemble the SQL text before the query object is taken from
    // the pool.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM category WHERE UID IN (");
    final int _inputSize = categoriesUuids.size();
    // Appends one comma-separated question mark per element; for three UIDs the SQL becomes SELECT
    // * FROM category WHERE UID IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The slot count equals the list size because the query has no other parameters; the pool
    // needs the count to size its argument arrays.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and follows the list order. For the list a, b, c, a goes to
    // placeholder 1, b to 2 and c to 3.
    for (String _item : categoriesUuids) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Checked after binding but before the query runs, so a failed check leaves no cursor open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfIsCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFavorite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "mShow");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "mCreator");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mColor");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnColor");
      // A UID listed twice still matches its row once, because IN tests membership; the result may
      // therefore be shorter than the input, and it has no defined order.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The variable is named _item_1 because _item is already used as the loop variable for the
        // input list above.
        final CategoryEntity _item_1;
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final Integer _tmpUsnParent;
        if (_cursor.isNull(_cursorIndexOfUsnParent)) {
          _tmpUsnParent = null;
        } else {
          _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
        }
        final Boolean _tmpCollapsed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCollapsed);
        }
        if (_tmp == null) {
          _tmpCollapsed = null;
        } else {
          _tmpCollapsed = _tmp != 0;
        }
        final Integer _tmpUsnCollapsed;
        if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
          _tmpUsnCollapsed = null;
        } else {
          _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpUsnName;
        if (_cursor.isNull(_cursorIndexOfUsnName)) {
          _tmpUsnName = null;
        } else {
          _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        if (_tmp_1 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_1 != 0;
        }
        final Integer _tmpUsnFavorite;
        if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
          _tmpUsnFavorite = null;
        } else {
          _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
        }
        final Boolean _tmpGroup;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
        }
        if (_tmp_2 == null) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _tmp_2 != 0;
        }
        final Integer _tmpUsnGroup;
        if (_cursor.isNull(_cursorIndexOfUsnGroup)) {
          _tmpUsnGroup = null;
        } else {
          _tmpUsnGroup = _cursor.getInt(_cursorIndexOfUsnGroup);
        }
        final Boolean _tmpShow;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsVisible)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
        }
        if (_tmp_3 == null) {
          _tmpShow = null;
        } else {
          _tmpShow = _tmp_3 != 0;
        }
        final Integer _tmpUsnShow;
        if (_cursor.isNull(_cursorIndexOfUsnShow)) {
          _tmpUsnShow = null;
        } else {
          _tmpUsnShow = _cursor.getInt(_cursorIndexOfUsnShow);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpUsnColor;
        if (_cursor.isNull(_cursorIndexOfUsnColor)) {
          _tmpUsnColor = null;
        } else {
          _tmpUsnColor = _cursor.getInt(_cursorIndexOfUsnColor);
        }
        // Built with the same column order as the other readers.
        _item_1 = new CategoryEntity(_tmpUsn,_tmpId,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpCreator,_tmpColor,_tmpUsnColor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The pooled query is released after the cursor closes, whatever the number of placeholders.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes, in one transaction, every row whose UID matches one of the given UUIDs. UUIDs with no
  // row are skipped without error.
  @Override
  public void deleteCategories(final List<UUID> categoriesUuids) {
    // This check runs before any SQL is built, so a call from a coroutine transaction context
    // fails without compiling anything.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM category WHERE UID in (");
    final int _inputSize = categoriesUuids.size();
    // One placeholder per UUID. For two UUIDs the statement reads DELETE FROM category WHERE UID
    // in (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call, since its text changes with the list size and
    // so cannot be shared like the collapsed update.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (UUID _item : categoriesUuids) {
      // Each UUID is bound as its text form, matching how the UID column is stored.
      _stmt.bindString(_argIndex, _item.toString());
      _argIndex ++;
    }
    // Binding happens before the transaction begins, so only the execution itself sits inside it.
    __db.beginTransaction();
    try {
      // All matching rows go in a single statement; if it throws, the finally ends the transaction
      // without the success mark, so none of the rows are removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, because the booleans are converted to and from integers inline above
  // and no separate converter classes are used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
