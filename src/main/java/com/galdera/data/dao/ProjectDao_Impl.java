/*
 * Stores ProjectEntity objects as rows of the projects table through Room and reads them back.
 * Each value column is paired with a numeric usn column, and nullable Booleans are kept as 1, 0 or
 * NULL. The constructor builds four reusable helpers on one shared RoomDatabase: an
 * insert-or-replace adapter, delete and update adapters matched on UID, and a shared statement
 * that changes only Collapsed. The write methods run these helpers inside an explicit transaction
 * on Room's coroutine executor. Reads come in three forms: blocking methods that refuse to run
 * inside a suspending transaction, suspend methods that resume a Continuation, and Flows that
 * rerun their query whenever the projects table changes.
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

import com.galdera.data.entities.ProjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ProjectDao against the single RoomDatabase given to the constructor. Every adapter,
 * shared statement and query below holds that same database, so an instance stays tied to it for
 * its whole lifetime. Full-row readers resolve all 27 columns by name. The narrow readers resolve
 * a few columns by position and pass null for every constructor slot they do not read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // The database shared by all helpers and queries. The write methods call beginTransaction and
  // endTransaction on it directly, so each transaction they begin is ended in the same call, on
  // both the success path and the failure path.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder. Its insert call binds all 27 columns
  // from one entity. An entity whose key already exists therefore replaces the old row instead of
  // raising a constraint error.
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  // Deletes by the entity's id only. Room's delete adapters match on the primary key, which here
  // is UID, so every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

  // Rewrites all 27 columns of the row whose UID equals the entity's id. It binds 28 parameters:
  // the 27 new values plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  // A reusable UPDATE that touches only the Collapsed column. It serves updateProjectCollapsed, so
  // that one flag can change without loading or rewriting the rest of the row.
  private final SharedSQLiteStatement __updateProjectCollapsedStatement;

  // Only creates the helper objects and runs no SQL itself. Each helper obtains its compiled
  // statement from the database when it is first used.
  public ProjectDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind method fills parameters 1 to 27 in exactly the order of the column list in
    // createQuery. Adding or moving a column means changing both places; otherwise values shift
    // into neighbouring columns without any error.
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ProjectEntity value) {
        // A null field is bound as SQL NULL, not as a default such as 0, so it reads back as null.
        // A usn of 42 is bound as the integer 42.
        if (value.getUsn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUsn());
        }
        // The id is bound without a null check, unlike every other field. It is the one value the
        // entity must always provide, and it is the key the delete and update adapters match on.
        stmt.bindString(2, value.getId());
        if (value.getCreator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreator());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getUsnParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUsnParent());
        }
        // Nullable Booleans use a three-way mapping: true becomes 1, false becomes 0 and null
        // stays NULL. For example, collapsed = false is stored as 0 in parameter 6, and an unset
        // collapsed leaves the column NULL.
        final Integer _tmp;
        if (value.getCollapsed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCollapsed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // Each value column from parameter 4 onward is followed by its own usn column. This gives
        // the pairs Collapsed/mUsnCollapsed, Order/mUsnOrder, Name/mUsnName and so on through
        // Color/__usn_field_color.
        if (value.getUsnCollapsed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUsnCollapsed());
        }
        // Order is an Integer that may be null. It is bound with bindLong, which widens the
        // unboxed value, so ordering values are stored as plain integers that sort numerically.
        if (value.getOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrder());
        }
        if (value.getUsnOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUsnOrder());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getUsnName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUsnName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComment());
        }
        if (value.getUsnComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUsnComment());
        }
        // Favorite uses the same 1/0/NULL mapping as Collapsed and goes to the mFaforite column.
        // Every query in this class spells the column name the same way, and renaming it would
        // have to change all of them together.
        final Integer _tmp_1;
        if (value.getFavorite() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getUsnFavorite() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUsnFavorite());
        }
        // Group follows the same mapping: parameter 16 holds the flag and parameter 17 its usn.
        // Each later Boolean field, show, closed and quiet, repeats this layout two parameters
        // further on.
        final Integer _tmp_2;
        if (value.getGroup() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getGroup() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        if (value.getUsnGroup() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUsnGroup());
        }
        final Integer _tmp_3;
        if (value.getShow() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShow() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getUsnShow() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUsnShow());
        }
        // Closed maps to the mClosed column. A reader decodes any non-zero value back to true, so
        // writing through this binder only ever produces 0 or 1.
        final Integer _tmp_4;
        if (value.getClosed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getClosed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        if (value.getUsnClosed() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUsnClosed());
        }
        // Quiet is written here as 1, 0 or NULL. hasProjectWithQuiet later finds rows with the
        // value 1, so only entities saved with quiet = true match there.
        final Integer _tmp_5;
        if (value.getQuiet() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getQuiet() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        if (value.getUsnQuiet() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getUsnQuiet());
        }
        // The shared users are stored as one string in the Emails column. Its internal format is
        // whatever the entity supplies; nothing here splits or checks it.
        if (value.getSharedUsers() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSharedUsers());
        }
        if (value.getUsnSharedUsers() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getUsnSharedUsers());
        }
        // Color is written as a string in parameter 26 and its usn as a number in parameter 27.
        // Together they close the parameter list, matching the last two names in the INSERT column
        // list.
        if (value.getColor() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getColor());
        }
        if (value.getUsnColor() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getUsnColor());
        }
      }

      @Override
      protected String createQuery() {
        // Twenty-seven columns and twenty-seven placeholders: the n-th ? receives the n-th bind
        // call above, so the 6th ? is Collapsed and the 22nd is Quiet. Every column is written, so
        // on replacement a field that is null in the entity clears the stored value rather than
        // keeping it.
        return "INSERT OR REPLACE INTO `projects` (`__usn_entity`,`UID`,`EmailCreator`,`UIDParent`,`mUsnParent`,`Collapsed`,`mUsnCollapsed`,`Order`,`mUsnOrder`,`Name`,`mUsnName`,`mComment`,`mUsnComment`,`mFaforite`,`mUsnFavorite`,`mGroup`,`mUsnGroup`,`Show`,`mUsnShow`,`mClosed`,`mUsnClosed`,`Quiet`,`__usn_field_quiet`,`Emails`,`mUsnSharedUsers`,`Color`,`__usn_field_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds one parameter only. Deleting with an entity that holds just the right id is enough,
    // and the entity's other fields have no effect on which row is removed.
    this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ProjectEntity value) {
        // The UID is the sole WHERE argument. An id that matches no row deletes nothing and raises
        // no error.
        stmt.bindString(1, value.getId());
      }

      @Override
      protected String createQuery() {
        // A single equality match on UID, so at most the one row with that key is removed per
        // call.
        return "DELETE FROM `projects` WHERE `UID` = ?";
      }
    };
    // Binds the same 27 values in the same order as the insert adapter, then the id once more. The
    // SET list and the WHERE clause therefore share one binder.
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ProjectEntity value) {
        if (value.getUsn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUsn());
        }
        // Parameter 2 sets UID to the same value that parameter 28 uses in the WHERE clause.
        // Updating through this adapter therefore never changes a row's key.
        stmt.bindString(2, value.getId());
        if (value.getCreator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreator());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        if (value.getUsnParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUsnParent());
        }
        // Booleans are converted exactly as in the insert adapter. An inserted row and an updated
        // row hold identical encodings and decode the same way on every read path.
        final Integer _tmp;
        if (value.getCollapsed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCollapsed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getUsnCollapsed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUsnCollapsed());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrder());
        }
        if (value.getUsnOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUsnOrder());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getUsnName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUsnName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComment());
        }
        if (value.getUsnComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUsnComment());
        }
        final Integer _tmp_1;
        if (value.getFavorite() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getUsnFavorite() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUsnFavorite());
        }
        final Integer _tmp_2;
        if (value.getGroup() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getGroup() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        if (value.getUsnGroup() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUsnGroup());
        }
        final Integer _tmp_3;
        if (value.getShow() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShow() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        if (value.getUsnShow() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUsnShow());
        }
        final Integer _tmp_4;
        if (value.getClosed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getClosed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        if (value.getUsnClosed() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUsnClosed());
        }
        final Integer _tmp_5;
        if (value.getQuiet() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getQuiet() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        if (value.getUsnQuiet() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getUsnQuiet());
        }
        // Shared users again go to the Emails column as one string. A null clears it, just as any
        // other null field clears its column on update.
        if (value.getSharedUsers() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSharedUsers());
        }
        if (value.getUsnSharedUsers() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getUsnSharedUsers());
        }
        if (value.getColor() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getColor());
        }
        if (value.getUsnColor() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getUsnColor());
        }
        // Parameter 28 feeds the WHERE clause. If no row has this UID, the statement changes
        // nothing and does not insert a new row; only insertWithReplace creates rows.
        stmt.bindString(28, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and throw. The exception
        // leaves update before setTransactionSuccessful, so the enclosing transaction is rolled
        // back.
        return "UPDATE OR ABORT `projects` SET `__usn_entity` = ?,`UID` = ?,`EmailCreator` = ?,`UIDParent` = ?,`mUsnParent` = ?,`Collapsed` = ?,`mUsnCollapsed` = ?,`Order` = ?,`mUsnOrder` = ?,`Name` = ?,`mUsnName` = ?,`mComment` = ?,`mUsnComment` = ?,`mFaforite` = ?,`mUsnFavorite` = ?,`mGroup` = ?,`mUsnGroup` = ?,`Show` = ?,`mUsnShow` = ?,`mClosed` = ?,`mUsnClosed` = ?,`Quiet` = ?,`__usn_field_quiet` = ?,`Emails` = ?,`mUsnSharedUsers` = ?,`Color` = ?,`__usn_field_color` = ? WHERE `UID` = ?";
      }
    };
    // The statement is compiled once and reused. acquire returns the cached statement when it is
    // free and a new one otherwise, which is why callers must hand it back with release.
    this.__updateProjectCollapsedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only Collapsed changes. mUsnCollapsed and every other column keep their values, unlike a
        // full update through the update adapter.
        final String _query = "UPDATE projects SET Collapsed = ? WHERE UID = ?";
        return _query;
      }
    };
  }

  // A suspend entry point: execute with true runs the callable on Room's transaction executor and
  // later resumes the continuation with Unit. The return value is the suspension marker or the
  // result, as a Continuation-style call requires.
  @Override
  public Object insertWithReplace(final ProjectEntity project,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          // Because the adapter uses INSERT OR REPLACE, calling this twice with the same id leaves
          // one row holding the second entity's values.
          __insertionAdapterOfProjectEntity.insert(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The finally block ends the transaction on both paths, so the connection is never left
          // inside an open transaction after an exception.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row matching project's id. The adapter's handle call returns the number of rows
  // deleted, but this method discards it, so deleting a missing row looks the same as deleting an
  // existing one.
  @Override
  public Object delete(final ProjectEntity project, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE once for this single entity.
          __deletionAdapterOfProjectEntity.handle(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row with project's full contents. handle's affected-row count is
  // discarded, so an update for an unknown UID completes normally and stores nothing.
  @Override
  public Object update(final ProjectEntity project, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An exception from the OR ABORT statement skips the success flag and rolls back in the
          // finally below.
          __updateAdapterOfProjectEntity.handle(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets one project's Collapsed flag without reading the row first. It runs on the transaction
  // executor like the other writes.
  @Override
  public Object updateProjectCollapsed(final String projectId, final boolean collapsed,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared statement. The matching release in the outer finally returns it even
        // when binding or execution fails.
        final SupportSQLiteStatement _stmt = __updateProjectCollapsedStatement.acquire();
        int _argIndex = 1;
        // true is bound as 1 and false as 0, the same encoding the adapters use. Readers decoding
        // with != 0 therefore see exactly the value given here.
        _stmt.bindLong(_argIndex, collapsed ? 1 : 0);
        _argIndex = 2;
        // Parameter 2 is the UID in the WHERE clause. An unknown id updates zero rows and the
        // method still completes with Unit.
        _stmt.bindString(_argIndex, projectId);
        // The statement is bound before the transaction starts. The nested try blocks ensure the
        // transaction is ended first and the statement released afterwards.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, which is ignored here; zero
            // matched rows is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next caller reuse the cached compiled statement instead of
          // compiling a new one.
          __updateProjectCollapsedStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Finds the row with this UID and Quiet equal to 1 and selects a constant 1 for it. The result
  // is false when no row matches, and true otherwise.
  @Override
  public boolean hasProjectWithQuiet(final String projectId) {
    // Quiet is compared with the text '1'. Room creates a Boolean field as an INTEGER column, and
    // that affinity converts '1' to 1 before comparing, so rows written with quiet = true match.
    // LIMIT 1 stops the search at the first hit.
    final String _sql = "SELECT 1 FROM projects WHERE projects.UID = ? AND projects.Quiet = '1' LIMIT 1";
    // Borrows a pooled query sized for one argument. The release in the finally returns it to the
    // pool for later calls.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectId);
    // Blocking read: this throws if called from inside a transaction begun by a suspending call.
    // Such a transaction holds its connection on another thread, so a read here would not see it.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without being copied and without a cancellation signal. It stays live
    // until the close call in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A matching row always carries the constant 1, so the != 0 test yields true. An empty
      // cursor takes the else branch.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Both cleanup steps run even if reading throws. Closing frees the cursor, and release
      // returns the query object to Room's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking count of all rows in projects, with the same thread check as the other blocking
  // reads.
  @Override
  public int getProjectCount() {
    final String _sql = "SELECT COUNT(*) FROM projects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, with 0 for an empty table. The else branch only covers a
      // cursor that unexpectedly has no rows, and it also returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row with all 27 columns. The query has no ORDER BY, so the list follows whatever
  // order SQLite returns.
  @Override
  public List<ProjectEntity> queryForAllProjects() {
    final String _sql = "SELECT * FROM projects ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop. A missing column throws
      // IllegalArgumentException here, and reordering the table's columns does not shift any
      // field.
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaforite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "Show");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mClosed");
      final int _cursorIndexOfUsnClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnClosed");
      final int _cursorIndexOfQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "Quiet");
      final int _cursorIndexOfUsnQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_quiet");
      final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "Emails");
      final int _cursorIndexOfUsnSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnSharedUsers");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_color");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item;
        final Long _tmpUsn;
        // __usn_entity is read with getLong into a Long, while the per-field usn columns use
        // getInt into Integer. This matches the entity constructor's parameter types slot by slot.
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        // UID is read without an isNull check, in line with the binders always writing a non-null
        // id. Android's getString returns null for a NULL cell rather than throwing.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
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
          // Every Integer usn column goes through isNull first, so a stored NULL stays null rather
          // than becoming getInt's 0.
          _tmpUsnParent = _cursor.getInt(_cursorIndexOfUsnParent);
        }
        final Boolean _tmpCollapsed;
        final Integer _tmp;
        // Decoding is the inverse of the binder's mapping: NULL stays null, 0 becomes false, and
        // any other integer becomes true. So a stored 1, or even 5, reads as true.
        if (_cursor.isNull(_cursorIndexOfCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCollapsed);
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
          // Order is kept as an Integer, so a NULL order stays distinguishable from an explicit
          // order of 0.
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
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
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
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfGroup);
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
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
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
        final Boolean _tmpClosed;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClosed)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfClosed);
        }
        if (_tmp_4 == null) {
          _tmpClosed = null;
        } else {
          _tmpClosed = _tmp_4 != 0;
        }
        final Integer _tmpUsnClosed;
        if (_cursor.isNull(_cursorIndexOfUsnClosed)) {
          _tmpUsnClosed = null;
        } else {
          _tmpUsnClosed = _cursor.getInt(_cursorIndexOfUsnClosed);
        }
        final Boolean _tmpQuiet;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfQuiet)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfQuiet);
        }
        if (_tmp_5 == null) {
          _tmpQuiet = null;
        } else {
          _tmpQuiet = _tmp_5 != 0;
        }
        final Integer _tmpUsnQuiet;
        if (_cursor.isNull(_cursorIndexOfUsnQuiet)) {
          _tmpUsnQuiet = null;
        } else {
          _tmpUsnQuiet = _cursor.getInt(_cursorIndexOfUsnQuiet);
        }
        final String _tmpSharedUsers;
        if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
          _tmpSharedUsers = null;
        } else {
          // The Emails text comes back exactly as stored; splitting it into individual users, if
          // needed, happens outside this class.
          _tmpSharedUsers = _cursor.getString(_cursorIndexOfSharedUsers);
        }
        final Integer _tmpUsnSharedUsers;
        if (_cursor.isNull(_cursorIndexOfUsnSharedUsers)) {
          _tmpUsnSharedUsers = null;
        } else {
          _tmpUsnSharedUsers = _cursor.getInt(_cursorIndexOfUsnSharedUsers);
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
        // Arguments follow the column order of the INSERT statement, 27 in all. The constructor is
        // positional, so swapping two values of the same type would compile but put data into the
        // wrong fields.
        _item = new ProjectEntity(_tmpUsn,_tmpId,_tmpCreator,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpClosed,_tmpUsnClosed,_tmpQuiet,_tmpUsnQuiet,_tmpSharedUsers,_tmpUsnSharedUsers,_tmpColor,_tmpUsnColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the loop finished or threw partway
      // through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with this UID as a full entity, or null when there is none. With UID as the
  // primary key there is at most one such row.
  @Override
  public ProjectEntity queryForId(final String uid) {
    final String _sql = "SELECT * FROM projects WHERE UID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uid is bound as text, so only a row whose UID string is exactly equal matches.
    _statement.bindString(_argIndex, uid);
    // The same thread check as the other blocking reads: it throws inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are repeated here rather than shared with the list readers. Each call
      // resolves positions against its own cursor.
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaforite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "Show");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mClosed");
      final int _cursorIndexOfUsnClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnClosed");
      final int _cursorIndexOfQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "Quiet");
      final int _cursorIndexOfUsnQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_quiet");
      final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "Emails");
      final int _cursorIndexOfUsnSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnSharedUsers");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_color");
      final ProjectEntity _result;
      // moveToFirst returns false for an empty result, which leads to the null branch. The rest of
      // the row mapping runs only when a match exists.
      if (_cursor.moveToFirst()) {
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        // The field mapping is the same as in queryForAllProjects; only the handling of a single
        // row differs.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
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
        if (_cursor.isNull(_cursorIndexOfCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCollapsed);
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
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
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
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfGroup);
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
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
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
        final Boolean _tmpClosed;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClosed)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfClosed);
        }
        if (_tmp_4 == null) {
          _tmpClosed = null;
        } else {
          _tmpClosed = _tmp_4 != 0;
        }
        final Integer _tmpUsnClosed;
        if (_cursor.isNull(_cursorIndexOfUsnClosed)) {
          _tmpUsnClosed = null;
        } else {
          _tmpUsnClosed = _cursor.getInt(_cursorIndexOfUsnClosed);
        }
        final Boolean _tmpQuiet;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfQuiet)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfQuiet);
        }
        if (_tmp_5 == null) {
          _tmpQuiet = null;
        } else {
          _tmpQuiet = _tmp_5 != 0;
        }
        final Integer _tmpUsnQuiet;
        if (_cursor.isNull(_cursorIndexOfUsnQuiet)) {
          _tmpUsnQuiet = null;
        } else {
          _tmpUsnQuiet = _cursor.getInt(_cursorIndexOfUsnQuiet);
        }
        final String _tmpSharedUsers;
        if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
          _tmpSharedUsers = null;
        } else {
          _tmpSharedUsers = _cursor.getString(_cursorIndexOfSharedUsers);
        }
        final Integer _tmpUsnSharedUsers;
        if (_cursor.isNull(_cursorIndexOfUsnSharedUsers)) {
          _tmpUsnSharedUsers = null;
        } else {
          _tmpUsnSharedUsers = _cursor.getInt(_cursorIndexOfUsnSharedUsers);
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
        _result = new ProjectEntity(_tmpUsn,_tmpId,_tmpCreator,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpClosed,_tmpUsnClosed,_tmpQuiet,_tmpUsnQuiet,_tmpSharedUsers,_tmpUsnSharedUsers,_tmpColor,_tmpUsnColor);
      } else {
        // No match yields null instead of an exception, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same full rows as queryForAllProjects, sorted by ascending Order. SQLite places
  // rows whose Order is NULL before all numbered rows.
  @Override
  public List<ProjectEntity> getProjectsSortedByOrder() {
    // Order is a SQL keyword, which is why the column name is quoted with backticks here and in
    // every other query that uses it.
    final String _sql = "SELECT * FROM projects ORDER BY `Order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaforite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "Show");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mClosed");
      final int _cursorIndexOfUsnClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnClosed");
      final int _cursorIndexOfQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "Quiet");
      final int _cursorIndexOfUsnQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_quiet");
      final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "Emails");
      final int _cursorIndexOfUsnSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnSharedUsers");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_color");
      // Rows arrive already sorted, and appending them in cursor order keeps that order in the
      // list.
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item;
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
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
        if (_cursor.isNull(_cursorIndexOfCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCollapsed);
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
          // A NULL Order reads as null. Such rows were sorted first by the query, so they lead the
          // list.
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
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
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
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfGroup);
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
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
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
        final Boolean _tmpClosed;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClosed)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfClosed);
        }
        if (_tmp_4 == null) {
          _tmpClosed = null;
        } else {
          _tmpClosed = _tmp_4 != 0;
        }
        final Integer _tmpUsnClosed;
        if (_cursor.isNull(_cursorIndexOfUsnClosed)) {
          _tmpUsnClosed = null;
        } else {
          _tmpUsnClosed = _cursor.getInt(_cursorIndexOfUsnClosed);
        }
        final Boolean _tmpQuiet;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfQuiet)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfQuiet);
        }
        if (_tmp_5 == null) {
          _tmpQuiet = null;
        } else {
          _tmpQuiet = _tmp_5 != 0;
        }
        final Integer _tmpUsnQuiet;
        if (_cursor.isNull(_cursorIndexOfUsnQuiet)) {
          _tmpUsnQuiet = null;
        } else {
          _tmpUsnQuiet = _cursor.getInt(_cursorIndexOfUsnQuiet);
        }
        final String _tmpSharedUsers;
        if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
          _tmpSharedUsers = null;
        } else {
          _tmpSharedUsers = _cursor.getString(_cursorIndexOfSharedUsers);
        }
        final Integer _tmpUsnSharedUsers;
        if (_cursor.isNull(_cursorIndexOfUsnSharedUsers)) {
          _tmpUsnSharedUsers = null;
        } else {
          _tmpUsnSharedUsers = _cursor.getInt(_cursorIndexOfUsnSharedUsers);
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
        // Each sorted row becomes a complete entity with both its values and its usn fields filled
        // in.
        _item = new ProjectEntity(_tmpUsn,_tmpId,_tmpCreator,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpClosed,_tmpUsnClosed,_tmpQuiet,_tmpUsnQuiet,_tmpSharedUsers,_tmpUsnSharedUsers,_tmpColor,_tmpUsnColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend lookup of many UIDs at once. The SQL is built on every call because the number of
  // placeholders depends on the size of the list.
  @Override
  public Object getProjectsByUuids(final List<String> projectIds,
      final Continuation<? super List<ProjectEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM projects WHERE UID IN (");
    final int _inputSize = projectIds.size();
    // appendPlaceholders writes one ? per id, separated by commas. For example, three ids give IN
    // (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count given to acquire equals the number of placeholders, so every ? receives
    // exactly one binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Ids are bound 1-based in list order. A duplicate id is bound twice, but a matching row is
    // still returned once, because IN only tests membership.
    for (String _item : projectIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // The signal is handed to execute, which ties it to the calling coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: the read runs on Room's query executor and resumes the
    // continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        // The query runs only when the callable does, on the executor thread. The arguments were
        // already fixed by the bindings made above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
          final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaforite");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
          final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "Show");
          final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mClosed");
          final int _cursorIndexOfUsnClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnClosed");
          final int _cursorIndexOfQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "Quiet");
          final int _cursorIndexOfUsnQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_quiet");
          final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "Emails");
          final int _cursorIndexOfUsnSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnSharedUsers");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_color");
          // Rows come back in SQLite's order, not in the order of projectIds. An id with no row is
          // simply missing from the result.
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEntity _item_1;
            final Long _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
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
            if (_cursor.isNull(_cursorIndexOfCollapsed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCollapsed);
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
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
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
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGroup);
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
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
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
            final Boolean _tmpClosed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClosed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfClosed);
            }
            if (_tmp_4 == null) {
              _tmpClosed = null;
            } else {
              _tmpClosed = _tmp_4 != 0;
            }
            final Integer _tmpUsnClosed;
            if (_cursor.isNull(_cursorIndexOfUsnClosed)) {
              _tmpUsnClosed = null;
            } else {
              _tmpUsnClosed = _cursor.getInt(_cursorIndexOfUsnClosed);
            }
            final Boolean _tmpQuiet;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfQuiet)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfQuiet);
            }
            if (_tmp_5 == null) {
              _tmpQuiet = null;
            } else {
              _tmpQuiet = _tmp_5 != 0;
            }
            final Integer _tmpUsnQuiet;
            if (_cursor.isNull(_cursorIndexOfUsnQuiet)) {
              _tmpUsnQuiet = null;
            } else {
              _tmpUsnQuiet = _cursor.getInt(_cursorIndexOfUsnQuiet);
            }
            final String _tmpSharedUsers;
            if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
              _tmpSharedUsers = null;
            } else {
              _tmpSharedUsers = _cursor.getString(_cursorIndexOfSharedUsers);
            }
            final Integer _tmpUsnSharedUsers;
            if (_cursor.isNull(_cursorIndexOfUsnSharedUsers)) {
              _tmpUsnSharedUsers = null;
            } else {
              _tmpUsnSharedUsers = _cursor.getInt(_cursorIndexOfUsnSharedUsers);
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
            // The mapping matches the other full-row readers, so callers receive complete
            // entities, not partial ones.
            _item_1 = new ProjectEntity(_tmpUsn,_tmpId,_tmpCreator,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpClosed,_tmpUsnClosed,_tmpQuiet,_tmpUsnQuiet,_tmpSharedUsers,_tmpUsnSharedUsers,_tmpColor,_tmpUsnColor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable because it is needed until the query has
          // actually run on the executor.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend read of full rows whose __usn_entity is 0. A row whose __usn_entity is NULL never
  // matches, because NULL = '0' is not true in SQL.
  @Override
  public Object getAllProjectsForPutAll(final Continuation<? super List<ProjectEntity>> continuation) {
    // '0' is text, but against the INTEGER column Room creates for a Long field it is converted to
    // 0 before the comparison.
    final String _sql = "SELECT * FROM projects WHERE __usn_entity = '0'";
    // The query takes no arguments, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
          final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaforite");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
          final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "Show");
          final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mClosed");
          final int _cursorIndexOfUsnClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnClosed");
          final int _cursorIndexOfQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "Quiet");
          final int _cursorIndexOfUsnQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_quiet");
          final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "Emails");
          final int _cursorIndexOfUsnSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnSharedUsers");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_color");
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          // Each matching row becomes a full entity, so callers receive every field of the row,
          // not just its key and usn.
          while(_cursor.moveToNext()) {
            final ProjectEntity _item;
            final Long _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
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
            if (_cursor.isNull(_cursorIndexOfCollapsed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCollapsed);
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
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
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
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGroup);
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
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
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
            final Boolean _tmpClosed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClosed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfClosed);
            }
            if (_tmp_4 == null) {
              _tmpClosed = null;
            } else {
              _tmpClosed = _tmp_4 != 0;
            }
            final Integer _tmpUsnClosed;
            if (_cursor.isNull(_cursorIndexOfUsnClosed)) {
              _tmpUsnClosed = null;
            } else {
              _tmpUsnClosed = _cursor.getInt(_cursorIndexOfUsnClosed);
            }
            final Boolean _tmpQuiet;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfQuiet)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfQuiet);
            }
            if (_tmp_5 == null) {
              _tmpQuiet = null;
            } else {
              _tmpQuiet = _tmp_5 != 0;
            }
            final Integer _tmpUsnQuiet;
            if (_cursor.isNull(_cursorIndexOfUsnQuiet)) {
              _tmpUsnQuiet = null;
            } else {
              _tmpUsnQuiet = _cursor.getInt(_cursorIndexOfUsnQuiet);
            }
            final String _tmpSharedUsers;
            if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
              _tmpSharedUsers = null;
            } else {
              _tmpSharedUsers = _cursor.getString(_cursorIndexOfSharedUsers);
            }
            final Integer _tmpUsnSharedUsers;
            if (_cursor.isNull(_cursorIndexOfUsnSharedUsers)) {
              _tmpUsnSharedUsers = null;
            } else {
              _tmpUsnSharedUsers = _cursor.getInt(_cursorIndexOfUsnSharedUsers);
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
            _item = new ProjectEntity(_tmpUsn,_tmpId,_tmpCreator,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpClosed,_tmpUsnClosed,_tmpQuiet,_tmpUsnQuiet,_tmpSharedUsers,_tmpUsnSharedUsers,_tmpColor,_tmpUsnColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released inside the callable, after the rows have
          // been copied into entities.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads only UID and __usn_entity for every row. The result is a list of lightweight entities
  // whose other 25 fields are null.
  @Override
  public Object getUidAndUsn(final Continuation<? super List<ProjectEntity>> continuation) {
    // Selecting two columns instead of all 27 keeps each row small. The readers below depend on
    // this exact column order.
    final String _sql = "SELECT UID, __usn_entity FROM projects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEntity _item;
            final String _tmpId;
            // Columns are read by position: 0 is UID and 1 is __usn_entity, matching the SELECT
            // list. Reordering that list means changing these indices too.
            _tmpId = _cursor.getString(0);
            final Long _tmpUsn;
            // A NULL usn stays null instead of becoming 0, so callers can tell an unset value
            // apart from zero.
            if (_cursor.isNull(1)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getLong(1);
            }
            // Only the first two constructor slots carry data. The null slots mean "not read", not
            // that the stored columns are NULL.
            _item = new ProjectEntity(_tmpUsn,_tmpId,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend counterpart of queryForId. LIMIT 1 stops SQLite after the first match, and the read
  // runs on the query executor rather than blocking the caller.
  @Override
  public Object getProjectFirstByUid(final String projectId,
      final Continuation<? super ProjectEntity> continuation) {
    final String _sql = "SELECT * FROM projects WHERE UID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the callable is scheduled, so the argument is fixed even though the query runs
    // later on another thread.
    _statement.bindString(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      public ProjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
          final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaforite");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
          final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "Show");
          final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mClosed");
          final int _cursorIndexOfUsnClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnClosed");
          final int _cursorIndexOfQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "Quiet");
          final int _cursorIndexOfUsnQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_quiet");
          final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "Emails");
          final int _cursorIndexOfUsnSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnSharedUsers");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_color");
          final ProjectEntity _result;
          // No matching row leads to a null result delivered through the continuation, not to an
          // exception.
          if (_cursor.moveToFirst()) {
            final Long _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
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
            if (_cursor.isNull(_cursorIndexOfCollapsed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCollapsed);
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
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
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
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGroup);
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
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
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
            final Boolean _tmpClosed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfClosed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfClosed);
            }
            if (_tmp_4 == null) {
              _tmpClosed = null;
            } else {
              _tmpClosed = _tmp_4 != 0;
            }
            final Integer _tmpUsnClosed;
            if (_cursor.isNull(_cursorIndexOfUsnClosed)) {
              _tmpUsnClosed = null;
            } else {
              _tmpUsnClosed = _cursor.getInt(_cursorIndexOfUsnClosed);
            }
            final Boolean _tmpQuiet;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfQuiet)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfQuiet);
            }
            if (_tmp_5 == null) {
              _tmpQuiet = null;
            } else {
              _tmpQuiet = _tmp_5 != 0;
            }
            final Integer _tmpUsnQuiet;
            if (_cursor.isNull(_cursorIndexOfUsnQuiet)) {
              _tmpUsnQuiet = null;
            } else {
              _tmpUsnQuiet = _cursor.getInt(_cursorIndexOfUsnQuiet);
            }
            final String _tmpSharedUsers;
            if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
              _tmpSharedUsers = null;
            } else {
              _tmpSharedUsers = _cursor.getString(_cursorIndexOfSharedUsers);
            }
            final Integer _tmpUsnSharedUsers;
            if (_cursor.isNull(_cursorIndexOfUsnSharedUsers)) {
              _tmpUsnSharedUsers = null;
            } else {
              _tmpUsnSharedUsers = _cursor.getInt(_cursorIndexOfUsnSharedUsers);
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
            // A found row is mapped field by field, exactly as in queryForId.
            _result = new ProjectEntity(_tmpUsn,_tmpId,_tmpCreator,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpClosed,_tmpUsnClosed,_tmpQuiet,_tmpUsnQuiet,_tmpSharedUsers,_tmpUsnSharedUsers,_tmpColor,_tmpUsnColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists projects whose creator differs from the given email, reading six columns into partly
  // filled entities.
  @Override
  public Object getAvailableProject(final String currentUserEmail,
      final Continuation<? super List<ProjectEntity>> continuation) {
    // A row whose EmailCreator is NULL is not returned, because NULL != value evaluates to NULL
    // rather than true. Results are ordered by ascending Order.
    final String _sql = "SELECT UID, Name, Collapsed, UIDParent, `Order`, EmailCreator FROM projects WHERE EmailCreator != ? ORDER BY `Order` ASC, 'Name' ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The email is bound as text and compared for exact inequality with the stored creator value.
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEntity _item;
            final String _tmpId;
            // Positions follow the SELECT list: 0 UID, 1 Name, 2 Collapsed, 3 UIDParent, 4 Order,
            // 5 EmailCreator. The constructor call below rearranges them into its own order.
            _tmpId = _cursor.getString(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final Boolean _tmpCollapsed;
            final Integer _tmp;
            // Collapsed uses the same NULL, 0 and non-zero decoding as the full-row readers, so a
            // partial entity reports the flag identically.
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(2);
            }
            if (_tmp == null) {
              _tmpCollapsed = null;
            } else {
              _tmpCollapsed = _tmp != 0;
            }
            final String _tmpParentId;
            if (_cursor.isNull(3)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(3);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(4)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(4);
            }
            final String _tmpCreator;
            if (_cursor.isNull(5)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(5);
            }
            // Id, creator, parent, collapsed, order and name land in constructor slots 2, 3, 4, 6,
            // 8 and 10. The entity usn and all remaining slots are null.
            _item = new ProjectEntity(null,_tmpId,_tmpCreator,_tmpParentId,null,_tmpCollapsed,null,_tmpOrder,null,_tmpName,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The complement of getAvailableProject: rows whose EmailCreator equals the email, read into
  // entities with five filled fields.
  @Override
  public Object getMyProject(final String currentUserEmail,
      final Continuation<? super List<ProjectEntity>> continuation) {
    // EmailCreator is used as a filter but not selected. The returned entities therefore have a
    // null creator even though each one matched the email.
    final String _sql = "SELECT UID, Name, Collapsed, UIDParent, `Order` FROM projects WHERE EmailCreator = ? ORDER BY `Order` ASC, 'Name' ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEntity _item;
            final String _tmpId;
            // Positions 0 to 4 follow the SELECT list: UID, Name, Collapsed, UIDParent, Order.
            // There is no index 5, because EmailCreator is not selected here.
            _tmpId = _cursor.getString(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final Boolean _tmpCollapsed;
            final Integer _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(2);
            }
            if (_tmp == null) {
              _tmpCollapsed = null;
            } else {
              _tmpCollapsed = _tmp != 0;
            }
            final String _tmpParentId;
            if (_cursor.isNull(3)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(3);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(4)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(4);
            }
            // Slot 3, the creator, is null here, unlike in getAvailableProject where it carries
            // the value read at position 5.
            _item = new ProjectEntity(null,_tmpId,null,_tmpParentId,null,_tmpCollapsed,null,_tmpOrder,null,_tmpName,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same query and mapping as getAvailableProject, but returned as a Flow. createFlow reruns the
  // callable and emits a fresh list each time Room reports a change to the projects table.
  @Override
  public Flow<List<ProjectEntity>> availableProjectsFlow(final String currentUserEmail) {
    final String _sql = "SELECT UID, Name, Collapsed, UIDParent, `Order`, EmailCreator FROM projects WHERE EmailCreator != ? ORDER BY `Order` ASC, 'Name' ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, when the Flow is created. Every later emission reuses this email, so a different
    // user needs a new Flow.
    _statement.bindString(_argIndex, currentUserEmail);
    // The table array names what to observe. Any write to projects that Room's invalidation
    // tracker sees triggers a new query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"projects"}, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        // The same bound statement is executed on every emission, so it must stay acquired across
        // runs instead of being released after one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final Boolean _tmpCollapsed;
            final Integer _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(2);
            }
            if (_tmp == null) {
              _tmpCollapsed = null;
            } else {
              _tmpCollapsed = _tmp != 0;
            }
            final String _tmpParentId;
            if (_cursor.isNull(3)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(3);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(4)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(4);
            }
            final String _tmpCreator;
            if (_cursor.isNull(5)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(5);
            }
            _item = new ProjectEntity(null,_tmpId,_tmpCreator,_tmpParentId,null,_tmpCollapsed,null,_tmpOrder,null,_tmpName,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays acquired for the next emission.
          _cursor.close();
        }
      }

      // finalize returns the statement to the pool once the callable is garbage collected, which
      // can happen only after the Flow and its callable are no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the caller's own projects as a Flow and, unlike getMyProject, also reads Color.
  @Override
  public Flow<List<ProjectEntity>> myProjectsFlow(final String currentUserEmail) {
    // In this SELECT list Color sits at position 4 and Order at 5, a different layout from
    // getMyProject. The index-based reads below are specific to this query.
    final String _sql = "SELECT UID, Name, Collapsed, UIDParent,Color, `Order` FROM projects WHERE EmailCreator = ? ORDER BY `Order` ASC, 'Name' ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentUserEmail);
    // Like availableProjectsFlow, it re-emits after any invalidation of the projects table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"projects"}, new Callable<List<ProjectEntity>>() {
      @Override
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final Boolean _tmpCollapsed;
            final Integer _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(2);
            }
            if (_tmp == null) {
              _tmpCollapsed = null;
            } else {
              _tmpCollapsed = _tmp != 0;
            }
            final String _tmpParentId;
            if (_cursor.isNull(3)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(3);
            }
            final String _tmpColor;
            if (_cursor.isNull(4)) {
              _tmpColor = null;
            } else {
              // Color is read as a nullable String from position 4; a project with no color gives
              // null.
              _tmpColor = _cursor.getString(4);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(5)) {
              _tmpOrder = null;
            } else {
              // Order is read from position 5 here, not 4 as in the other narrow queries, because
              // Color was inserted ahead of it.
              _tmpOrder = _cursor.getInt(5);
            }
            // Color is passed as the 26th argument, the slot the insert adapter binds to the Color
            // column. Its usn slot, the 27th, stays null.
            _item = new ProjectEntity(null,_tmpId,null,_tmpParentId,null,_tmpCollapsed,null,_tmpOrder,null,_tmpName,
                null,null,null,null,null,
                null,null,null,null,null,
                null,null,null,null,null,
                _tmpColor,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, for the same reason as in
        // availableProjectsFlow: each emission reuses the statement.
        _statement.release();
      }
    });
  }

  // Blocking read of full rows whose UIDParent matches projectId through LIKE rather than =.
  @Override
  public List<ProjectEntity> getProjectsByParentUid(final String projectId) {
    // With LIKE, % and _ in projectId act as wildcards, and SQLite by default compares ASCII
    // letters case-insensitively. Rows with a NULL parent never match.
    final String _sql = "SELECT * FROM projects  WHERE UIDParent  LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, projectId);
    // A blocking read, so it throws if called from inside a transaction begun by a suspending
    // call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfUsnParent = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnParent");
      final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnCollapsed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnOrder");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mComment");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnComment");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaforite");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnFavorite");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mGroup");
      final int _cursorIndexOfUsnGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnGroup");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "Show");
      final int _cursorIndexOfUsnShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnShow");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mClosed");
      final int _cursorIndexOfUsnClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnClosed");
      final int _cursorIndexOfQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "Quiet");
      final int _cursorIndexOfUsnQuiet = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_quiet");
      final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "Emails");
      final int _cursorIndexOfUsnSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "mUsnSharedUsers");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_color");
      // There is no ORDER BY, so children come back in SQLite's order. A parent with no children
      // yields an empty list.
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item;
        final Long _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getLong(_cursorIndexOfUsnEntity);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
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
        if (_cursor.isNull(_cursorIndexOfCollapsed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCollapsed);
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
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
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
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfGroup);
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
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShow);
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
        final Boolean _tmpClosed;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfClosed)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfClosed);
        }
        if (_tmp_4 == null) {
          _tmpClosed = null;
        } else {
          _tmpClosed = _tmp_4 != 0;
        }
        final Integer _tmpUsnClosed;
        if (_cursor.isNull(_cursorIndexOfUsnClosed)) {
          _tmpUsnClosed = null;
        } else {
          _tmpUsnClosed = _cursor.getInt(_cursorIndexOfUsnClosed);
        }
        final Boolean _tmpQuiet;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfQuiet)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfQuiet);
        }
        if (_tmp_5 == null) {
          _tmpQuiet = null;
        } else {
          _tmpQuiet = _tmp_5 != 0;
        }
        final Integer _tmpUsnQuiet;
        if (_cursor.isNull(_cursorIndexOfUsnQuiet)) {
          _tmpUsnQuiet = null;
        } else {
          _tmpUsnQuiet = _cursor.getInt(_cursorIndexOfUsnQuiet);
        }
        final String _tmpSharedUsers;
        if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
          _tmpSharedUsers = null;
        } else {
          _tmpSharedUsers = _cursor.getString(_cursorIndexOfSharedUsers);
        }
        final Integer _tmpUsnSharedUsers;
        if (_cursor.isNull(_cursorIndexOfUsnSharedUsers)) {
          _tmpUsnSharedUsers = null;
        } else {
          _tmpUsnSharedUsers = _cursor.getInt(_cursorIndexOfUsnSharedUsers);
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
        // Each child row becomes a complete entity, including its usn fields, just as in
        // queryForAllProjects.
        _item = new ProjectEntity(_tmpUsn,_tmpId,_tmpCreator,_tmpParentId,_tmpUsnParent,_tmpCollapsed,_tmpUsnCollapsed,_tmpOrder,_tmpUsnOrder,_tmpName,_tmpUsnName,_tmpComment,_tmpUsnComment,_tmpFavorite,_tmpUsnFavorite,_tmpGroup,_tmpUsnGroup,_tmpShow,_tmpUsnShow,_tmpClosed,_tmpUsnClosed,_tmpQuiet,_tmpUsnQuiet,_tmpSharedUsers,_tmpUsnSharedUsers,_tmpColor,_tmpUsnColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes all rows whose UID is in the list, using one statement inside one transaction on the
  // transaction executor.
  @Override
  public Object deleteProjectsByUids(final List<String> projectIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Unlike getProjectsByUuids, the SQL is built inside the callable, so it is composed on
        // the executor thread just before it runs.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM projects WHERE UID IN (");
        // One placeholder per id. For example, two ids give IN (?,?), and an empty list gives IN
        // (), which deletes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, projectIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement makes a new statement on each call instead of reusing a shared one,
        // because the placeholder count changes with the size of the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding order follows list order. Ids with no row are skipped silently, and a duplicate
        // id deletes nothing extra.
        for (String _item : projectIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        // The transaction makes the multi-row delete all-or-nothing. If the statement throws, none
        // of the listed rows are removed.
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored. The method resolves to Unit whether zero ids or
          // all of them matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports no type converters. Booleans are encoded inline as 1, 0 or NULL, and every other field
  // maps to a native SQLite type, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
