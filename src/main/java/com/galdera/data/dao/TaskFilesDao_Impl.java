/*
 * Maps rows of the SQLite table task_files to TaskFileEntity objects and back for the TaskFilesDao
 * interface, using Room's adapters, shared statements and cursor helpers against the one
 * RoomDatabase passed to the constructor. Writes go through an INSERT OR REPLACE adapter, an
 * UPDATE adapter keyed on _id, five reusable parameterized statements and one statement built per
 * call. Each write runs between beginTransaction and endTransaction, so an exception rolls it
 * back. Most reads bind arguments to a pooled RoomSQLiteQuery, walk the cursor and rebuild each
 * entity in the same 18-column order the writers bind. Methods taking a Continuation are Kotlin
 * suspend functions dispatched through CoroutinesRoom; the other instance methods block the caller
 * and first assert they are not inside a suspending transaction.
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

import com.galdera.data.entities.TaskFileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TaskFilesDao for one RoomDatabase. Writers and readers agree on one fixed column
 * order (_id, Uid, TaskUID, FileUID, EmailCreator, Orders, FileName, FileSize, FileVersion, the
 * five __usn columns, then the four flags), and the entity constructor takes its arguments in that
 * same order. The suppressed warnings cover the raw generic casts and the deprecated Room calls
 * used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskFilesDao_Impl implements TaskFilesDao {
  // The database behind every adapter, shared statement and query in this class. It also holds the
  // transaction state that each write opens and closes, so all methods here share one transaction
  // context per thread.
  private final RoomDatabase __db;

  // Writes a whole entity as one row. Because the SQL is INSERT OR REPLACE, a new row that
  // conflicts with an existing one on a key or constraint deletes the old row and inserts the new
  // one, rather than raising an error.
  private final EntityInsertionAdapter<TaskFileEntity> __insertionAdapterOfTaskFileEntity;

  // Rewrites every column of the row whose _id equals the entity's getEmptyId(). It binds the same
  // 18 values as the insert adapter plus the _id a second time for the WHERE clause. Only
  // updateTaskFile uses it.
  private final EntityDeletionOrUpdateAdapter<TaskFileEntity> __updateAdapterOfTaskFileEntity;

  // Holds the duplicate-removal DELETE. A SharedSQLiteStatement compiles its SQL once and lends it
  // out through acquire() and back through release(), so repeated calls skip recompiling. Every
  // caller here releases in a finally block so the statement can be lent out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDuplicateTasksFiles;

  // Reusable DELETE keyed on the Uid column, with one bound parameter that deleteByUid rebinds on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  // Reusable UPDATE of the FileExist flag, with two parameters: the flag value, then the FileUID
  // to match.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskFileExists;

  // Reusable UPDATE of Orders and two of the __usn counters, with four parameters in SET order and
  // then the FileUID to match.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskFileOrderAndUsn;

  // Reusable UPDATE that raises DeleteObject and WeakLink to 1 together. Its only parameter is the
  // FileUID to match.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeleteTaskFiles;

  // Wires every adapter and shared statement to the given database. Each one supplies its SQL
  // through a createQuery override, and Room compiles that SQL when a statement is first needed,
  // so building this object runs no SQL.
  public TaskFilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskFileEntity = new EntityInsertionAdapter<TaskFileEntity>(__db) {
      // Parameter n receives the nth column named in createQuery. Adding or reordering a column
      // means changing the column list, these indexes and the readers' constructor call together,
      // or values silently land in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement statement, TaskFileEntity value) {
        // Each nullable boxed field is checked before binding, because unboxing a null Long or
        // Integer throws NullPointerException. A null getEmptyId() therefore puts NULL into _id.
        if (value.getEmptyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getEmptyId());
        }
        // Strings also take the null branch, so NULL is stored for absent text instead of an empty
        // string. Readers then get null back for that column.
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getTaskId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTaskId());
        }
        if (value.getFileId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFileId());
        }
        if (value.getEmailCreator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmailCreator());
        }
        // Orders and FileSize are bound as longs and read back with getLong into Long, so their
        // full 64-bit range round-trips.
        if (value.getOrder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getOrder());
        }
        if (value.getFileName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFileName());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFileSize());
        }
        if (value.getFileVersion() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getFileVersion());
        }
        // The five __usn values are bound as longs from Integer getters; the readers take them
        // back with getInt.
        if (value.getUsnEntity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getUsnEntity());
        }
        if (value.getUsnFieldOrder() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getUsnFieldOrder());
        }
        if (value.getUsnFieldName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUsnFieldName());
        }
        if (value.getUsnFieldSize() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getUsnFieldSize());
        }
        if (value.getUsnFieldVersion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getUsnFieldVersion());
        }
        // The four flags are primitive booleans, so they have no null case. Each is stored as the
        // integer 1 or 0; the readers treat any nonzero value as true.
        final int _tmp;
        _tmp = value.getFileExist() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleteObject() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWeakLink() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSendFile() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
      }

      @Override
      protected String createQuery() {
        // The 18 placeholders correspond one-to-one, in order, to binding indexes 1 through 18
        // above. Under OR REPLACE, inserting an entity whose _id matches an existing row replaces
        // that row.
        return "INSERT OR REPLACE INTO `task_files` (`_id`,`Uid`,`TaskUID`,`FileUID`,`EmailCreator`,`Orders`,`FileName`,`FileSize`,`FileVersion`,`__usn_entity`,`__usn_field_order`,`__usn_field_name`,`__usn_field_size`,`__usn_field_version`,`FileExist`,`DeleteObject`,`WeakLink`,`SendFile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Room's adapter for single-entity updates. handle() binds the entity, runs the statement and
    // returns the number of changed rows, which updateTaskFile ignores.
    this.__updateAdapterOfTaskFileEntity = new EntityDeletionOrUpdateAdapter<TaskFileEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, TaskFileEntity value) {
        // Indexes 1 to 18 bind exactly as in the insert adapter, so the SET clause also writes _id
        // back to the value it is matched on. Only index 19 is new.
        if (value.getEmptyId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getEmptyId());
        }
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        if (value.getTaskId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTaskId());
        }
        if (value.getFileId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFileId());
        }
        if (value.getEmailCreator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEmailCreator());
        }
        if (value.getOrder() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getOrder());
        }
        if (value.getFileName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFileName());
        }
        if (value.getFileSize() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFileSize());
        }
        if (value.getFileVersion() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getFileVersion());
        }
        if (value.getUsnEntity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getUsnEntity());
        }
        if (value.getUsnFieldOrder() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getUsnFieldOrder());
        }
        if (value.getUsnFieldName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUsnFieldName());
        }
        if (value.getUsnFieldSize() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getUsnFieldSize());
        }
        if (value.getUsnFieldVersion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getUsnFieldVersion());
        }
        final int _tmp;
        _tmp = value.getFileExist() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleteObject() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWeakLink() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSendFile() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        // Index 19 feeds WHERE `_id` = ?. With a null getEmptyId() the test becomes _id = NULL,
        // which is never true in SQL. So an entity that has no _id matches no row and is not
        // written.
        if (value.getEmptyId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getEmptyId());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT means a constraint violation stops this statement with an error. The error
        // propagates out of handle() before setTransactionSuccessful runs, so the surrounding
        // transaction rolls back.
        return "UPDATE OR ABORT `task_files` SET `_id` = ?,`Uid` = ?,`TaskUID` = ?,`FileUID` = ?,`EmailCreator` = ?,`Orders` = ?,`FileName` = ?,`FileSize` = ?,`FileVersion` = ?,`__usn_entity` = ?,`__usn_field_order` = ?,`__usn_field_name` = ?,`__usn_field_size` = ?,`__usn_field_version` = ?,`FileExist` = ?,`DeleteObject` = ?,`WeakLink` = ?,`SendFile` = ? WHERE `_id` = ?";
      }
    };
    this.__preparedStmtOfDeleteDuplicateTasksFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the row with the smallest _id for each Uid value and deletes the rest.
        // Example: rows with _id 3, 7 and 9 all carrying Uid "a" leave only _id 3. SQLite groups
        // NULL values together, so among rows whose Uid is NULL only the lowest _id survives.
        final String _query = "DELETE FROM task_files WHERE task_files._id NOT IN ( SELECT MIN(task_files._id) FROM task_files GROUP BY task_files.Uid )";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this Uid, not just one, so any duplicates that
        // deleteDuplicateTasksFiles has not yet cleared go as well.
        final String _query = "DELETE FROM task_files WHERE Uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskFileExists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on FileUID rather than Uid. Every row that references the same file, across any
        // number of tasks, receives the same FileExist value.
        final String _query = "UPDATE task_files  SET FileExist  = ? WHERE FileUID  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskFileOrderAndUsn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the order and two __usn counters in one statement, so they change together for
        // every row whose FileUID matches. The other __usn columns are left unchanged.
        final String _query = "UPDATE task_files  SET Orders = ?, __usn_entity = ?, __usn_field_order = ? WHERE FileUID  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeleteTaskFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags the rows and keeps them. Afterwards they match the DeleteObject = 1 reads and
        // isTaskFileInDelete(1), and they drop out of getTaskFilesinWeakLinkAndTaskUids, which
        // requires WeakLink = 0.
        final String _query = "UPDATE task_files  SET DeleteObject = 1, WeakLink = 1 WHERE FileUID  = ?";
        return _query;
      }
    };
  }

  // Blocking insert of one entity through the OR REPLACE adapter, so it either adds a row or
  // replaces a conflicting one.
  @Override
  public void insertTaskFile(final TaskFileEntity file) {
    // Throws if called while a coroutine-based Room transaction is active. That keeps this
    // blocking write from mixing with a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only when setTransactionSuccessful has run. If insert throws, that
    // call is skipped and the finally block still ends the transaction, rolling the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskFileEntity.insert(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend form of an update. CoroutinesRoom.execute with true runs the callable inside a
  // transaction context and hands back either the result or a suspension marker, which is why Java
  // sees the return type as Object.
  @Override
  public Object updateTaskFile(final TaskFileEntity file,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction nests inside the one CoroutinesRoom supplies. Commit or
        // rollback is decided by the outermost level.
        __db.beginTransaction();
        try {
          // Matches on the entity's _id and overwrites all 18 columns. The changed-row count is
          // discarded, so an entity whose _id is absent or null returns normally and nothing
          // changes.
          __updateAdapterOfTaskFileEntity.handle(file);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking removal of duplicate Uid rows through the shared statement. It takes no arguments, so
  // nothing is bound between acquire and execute.
  @Override
  public void deleteDuplicateTasksFiles() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed before the transaction starts and given back in the outer
    // finally, so it returns to the shared holder even if the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDuplicateTasksFiles.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored. A table with no duplicates runs without error and
        // deletes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDuplicateTasksFiles.release(_stmt);
    }
  }

  // Blocking delete of every row whose Uid equals the argument.
  @Override
  public void deleteByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    // The parameter is bound before the transaction opens. The statement is reused, so this
    // binding replaces whatever the previous caller bound.
    _stmt.bindString(1, uid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next caller of deleteByUid reuse the same compiled statement instead of
      // compiling a new one.
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  // Suspend update of FileExist for all rows with the given FileUID. The int is stored unchanged,
  // so a caller passing 2 reads back true, because readers test for nonzero.
  @Override
  public Object updateTaskFileExists(final int fileExist, final String taskFileUid,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call(), so borrowing, binding and running all happen on
        // the thread CoroutinesRoom runs the callable on.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskFileExists.acquire();
        _stmt.bindLong(1, fileExist);
        // Index 2 is the WHERE FileUID value. Matching zero rows is not an error; the update
        // simply changes nothing.
        _stmt.bindString(2, taskFileUid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTaskFileExists.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend update for every row with the given FileUID. Example: order 5, usnEntity 0, usnOrder 0
  // and "f1" set Orders to 5 and both counters to 0 on each "f1" row. Those rows then match the
  // __usn_entity = '0' filter in getAllTaskFilesForPutAll.
  @Override
  public Object updateTaskFileOrderAndUsn(final long order, final int usnEntity,
      final int usnOrder, final String taskFileUid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskFileOrderAndUsn.acquire();
        // Binding order follows the SQL: Orders, then __usn_entity, then __usn_field_order, then
        // the FileUID in the WHERE clause. The two int counters are widened to long by bindLong.
        _stmt.bindLong(1, order);
        _stmt.bindLong(2, usnEntity);
        _stmt.bindLong(3, usnOrder);
        _stmt.bindString(4, taskFileUid);
        try {
          __db.beginTransaction();
          try {
            // Runs one UPDATE for all matching rows together. With setTransactionSuccessful next,
            // either all of them change or, on an exception, none do.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTaskFileOrderAndUsn.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend soft delete. Rows with this FileUID get DeleteObject and WeakLink set to 1 and stay in
  // the table for the DeleteObject-based reads to find.
  @Override
  public Object updateDeleteTaskFiles(final String taskFileUid,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeleteTaskFiles.acquire();
        // The FileUID is the only argument. Calling this again on already-flagged rows rewrites
        // the same values and leaves the rows as they were.
        _stmt.bindString(1, taskFileUid);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateDeleteTaskFiles.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read of the rows whose __usn_entity compares equal to '0'. Rows with a NULL
  // __usn_entity never match. The result list is empty, never null, when no row qualifies.
  @Override
  public List<TaskFileEntity> getAllTaskFilesForPutAll() {
    // The literal is quoted text while the column is read back as an integer. Whether the two
    // compare equal depends on the column's type affinity in the table definition.
    final String _sql = "SELECT * FROM task_files WHERE __usn_entity = '0'";
    // Takes a pooled query object sized for zero arguments. Releasing it in the finally block
    // returns it to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, so rows are read straight from
    // the open cursor until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, which surfaces a schema mismatch at once instead of as
      // shifted values.
      final int _cursorIndexOfEmptyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Uid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskUID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
      final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
      final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
      final int _cursorIndexOfUsnFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_size");
      final int _cursorIndexOfUsnFieldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_version");
      final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
      final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
      final int _cursorIndexOfWeakLink = CursorUtil.getColumnIndexOrThrow(_cursor, "WeakLink");
      final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
      // The list is presized to the cursor's row count, so adding rows in the loop does not
      // reallocate.
      final List<TaskFileEntity> _result = new ArrayList<TaskFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskFileEntity _item;
        // Each nullable column is tested with isNull before reading, because getInt and getLong
        // cannot express NULL. This keeps a stored NULL distinct from a stored 0 in the rebuilt
        // entity.
        final Integer _tmpEmptyId;
        if (_cursor.isNull(_cursorIndexOfEmptyId)) {
          _tmpEmptyId = null;
        } else {
          _tmpEmptyId = _cursor.getInt(_cursorIndexOfEmptyId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final Long _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileVersion;
        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
          _tmpFileVersion = null;
        } else {
          _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
        }
        final Integer _tmpUsnEntity;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsnEntity = null;
        } else {
          _tmpUsnEntity = _cursor.getInt(_cursorIndexOfUsnEntity);
        }
        final Integer _tmpUsnFieldOrder;
        if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
          _tmpUsnFieldOrder = null;
        } else {
          _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
        }
        final Integer _tmpUsnFieldName;
        if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
          _tmpUsnFieldName = null;
        } else {
          _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
        }
        final Integer _tmpUsnFieldSize;
        if (_cursor.isNull(_cursorIndexOfUsnFieldSize)) {
          _tmpUsnFieldSize = null;
        } else {
          _tmpUsnFieldSize = _cursor.getInt(_cursorIndexOfUsnFieldSize);
        }
        final Integer _tmpUsnFieldVersion;
        if (_cursor.isNull(_cursorIndexOfUsnFieldVersion)) {
          _tmpUsnFieldVersion = null;
        } else {
          _tmpUsnFieldVersion = _cursor.getInt(_cursorIndexOfUsnFieldVersion);
        }
        // Flag columns are read with getInt and mapped with != 0, so 1, 2 or -1 all become true
        // and only 0 becomes false.
        final boolean _tmpFileExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFileExist);
        _tmpFileExist = _tmp != 0;
        final boolean _tmpDeleteObject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteObject);
        _tmpDeleteObject = _tmp_1 != 0;
        final boolean _tmpWeakLink;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWeakLink);
        _tmpWeakLink = _tmp_2 != 0;
        final boolean _tmpSendFile;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
        _tmpSendFile = _tmp_3 != 0;
        // The constructor arguments follow the same column order the adapters bind in, which keeps
        // a written entity and the one read back field-for-field equal.
        _item = new TaskFileEntity(_tmpEmptyId,_tmpId,_tmpTaskId,_tmpFileId,_tmpEmailCreator,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsnEntity,_tmpUsnFieldOrder,_tmpUsnFieldName,_tmpUsnFieldSize,_tmpUsnFieldVersion,_tmpFileExist,_tmpDeleteObject,_tmpWeakLink,_tmpSendFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both happen in the finally block, so an
      // exception while building an entity still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every row whose TaskUID equals taskId. Example: "t1" returns all files
  // attached to "t1", including rows flagged for deletion, since no flag is filtered.
  @Override
  public List<TaskFileEntity> getTaskFilesForTask(final String taskId) {
    final String _sql = "SELECT * FROM task_files WHERE TaskUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameters are numbered from 1, so the single TaskUID argument goes to index 1.
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmptyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Uid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskUID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
      final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
      final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
      final int _cursorIndexOfUsnFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_size");
      final int _cursorIndexOfUsnFieldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_version");
      final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
      final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
      final int _cursorIndexOfWeakLink = CursorUtil.getColumnIndexOrThrow(_cursor, "WeakLink");
      final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
      // An empty result, as for an unknown task id, yields an empty list, not null.
      final List<TaskFileEntity> _result = new ArrayList<TaskFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskFileEntity _item;
        final Integer _tmpEmptyId;
        if (_cursor.isNull(_cursorIndexOfEmptyId)) {
          _tmpEmptyId = null;
        } else {
          _tmpEmptyId = _cursor.getInt(_cursorIndexOfEmptyId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final Long _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileVersion;
        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
          _tmpFileVersion = null;
        } else {
          _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
        }
        final Integer _tmpUsnEntity;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsnEntity = null;
        } else {
          _tmpUsnEntity = _cursor.getInt(_cursorIndexOfUsnEntity);
        }
        final Integer _tmpUsnFieldOrder;
        if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
          _tmpUsnFieldOrder = null;
        } else {
          _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
        }
        final Integer _tmpUsnFieldName;
        if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
          _tmpUsnFieldName = null;
        } else {
          _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
        }
        final Integer _tmpUsnFieldSize;
        if (_cursor.isNull(_cursorIndexOfUsnFieldSize)) {
          _tmpUsnFieldSize = null;
        } else {
          _tmpUsnFieldSize = _cursor.getInt(_cursorIndexOfUsnFieldSize);
        }
        final Integer _tmpUsnFieldVersion;
        if (_cursor.isNull(_cursorIndexOfUsnFieldVersion)) {
          _tmpUsnFieldVersion = null;
        } else {
          _tmpUsnFieldVersion = _cursor.getInt(_cursorIndexOfUsnFieldVersion);
        }
        final boolean _tmpFileExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFileExist);
        _tmpFileExist = _tmp != 0;
        final boolean _tmpDeleteObject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteObject);
        _tmpDeleteObject = _tmp_1 != 0;
        final boolean _tmpWeakLink;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWeakLink);
        _tmpWeakLink = _tmp_2 != 0;
        final boolean _tmpSendFile;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
        _tmpSendFile = _tmp_3 != 0;
        _item = new TaskFileEntity(_tmpEmptyId,_tmpId,_tmpTaskId,_tmpFileId,_tmpEmailCreator,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsnEntity,_tmpUsnFieldOrder,_tmpUsnFieldName,_tmpUsnFieldSize,_tmpUsnFieldVersion,_tmpFileExist,_tmpDeleteObject,_tmpWeakLink,_tmpSendFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the whole table. Without ORDER BY, the row order is whatever SQLite returns
  // and callers should not rely on it.
  @Override
  public List<TaskFileEntity> getTaskFilesList() {
    final String _sql = "SELECT * FROM task_files";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmptyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Uid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskUID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
      final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
      final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
      final int _cursorIndexOfUsnFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_size");
      final int _cursorIndexOfUsnFieldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_version");
      final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
      final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
      final int _cursorIndexOfWeakLink = CursorUtil.getColumnIndexOrThrow(_cursor, "WeakLink");
      final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
      // The entire table is loaded into memory at once, so the list grows with every row in
      // task_files.
      final List<TaskFileEntity> _result = new ArrayList<TaskFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskFileEntity _item;
        final Integer _tmpEmptyId;
        if (_cursor.isNull(_cursorIndexOfEmptyId)) {
          _tmpEmptyId = null;
        } else {
          _tmpEmptyId = _cursor.getInt(_cursorIndexOfEmptyId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final Long _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileVersion;
        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
          _tmpFileVersion = null;
        } else {
          _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
        }
        final Integer _tmpUsnEntity;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsnEntity = null;
        } else {
          _tmpUsnEntity = _cursor.getInt(_cursorIndexOfUsnEntity);
        }
        final Integer _tmpUsnFieldOrder;
        if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
          _tmpUsnFieldOrder = null;
        } else {
          _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
        }
        final Integer _tmpUsnFieldName;
        if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
          _tmpUsnFieldName = null;
        } else {
          _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
        }
        final Integer _tmpUsnFieldSize;
        if (_cursor.isNull(_cursorIndexOfUsnFieldSize)) {
          _tmpUsnFieldSize = null;
        } else {
          _tmpUsnFieldSize = _cursor.getInt(_cursorIndexOfUsnFieldSize);
        }
        final Integer _tmpUsnFieldVersion;
        if (_cursor.isNull(_cursorIndexOfUsnFieldVersion)) {
          _tmpUsnFieldVersion = null;
        } else {
          _tmpUsnFieldVersion = _cursor.getInt(_cursorIndexOfUsnFieldVersion);
        }
        final boolean _tmpFileExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFileExist);
        _tmpFileExist = _tmp != 0;
        final boolean _tmpDeleteObject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteObject);
        _tmpDeleteObject = _tmp_1 != 0;
        final boolean _tmpWeakLink;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWeakLink);
        _tmpWeakLink = _tmp_2 != 0;
        final boolean _tmpSendFile;
        final int _tmp_3;
        // SendFile is set to 1 by updateSendFileInTaskFiles; here it surfaces as true on the
        // rebuilt entity.
        _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
        _tmpSendFile = _tmp_3 != 0;
        _item = new TaskFileEntity(_tmpEmptyId,_tmpId,_tmpTaskId,_tmpFileId,_tmpEmailCreator,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsnEntity,_tmpUsnFieldOrder,_tmpUsnFieldName,_tmpUsnFieldSize,_tmpUsnFieldVersion,_tmpFileExist,_tmpDeleteObject,_tmpWeakLink,_tmpSendFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read filtered on DeleteObject. Passing 1 returns rows flagged by
  // updateDeleteTaskFiles; passing 0 returns the unflagged ones. Other values match only rows
  // stored with that exact number.
  @Override
  public List<TaskFileEntity> getTaskFilesToDelete(final int status) {
    final String _sql = "SELECT * FROM task_files WHERE DeleteObject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding, so it compares against the stored integer
    // flag.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmptyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Uid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskUID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
      final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
      final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
      final int _cursorIndexOfUsnFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_size");
      final int _cursorIndexOfUsnFieldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_version");
      final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
      final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
      final int _cursorIndexOfWeakLink = CursorUtil.getColumnIndexOrThrow(_cursor, "WeakLink");
      final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
      final List<TaskFileEntity> _result = new ArrayList<TaskFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskFileEntity _item;
        final Integer _tmpEmptyId;
        if (_cursor.isNull(_cursorIndexOfEmptyId)) {
          _tmpEmptyId = null;
        } else {
          _tmpEmptyId = _cursor.getInt(_cursorIndexOfEmptyId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final Long _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileVersion;
        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
          _tmpFileVersion = null;
        } else {
          _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
        }
        final Integer _tmpUsnEntity;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsnEntity = null;
        } else {
          _tmpUsnEntity = _cursor.getInt(_cursorIndexOfUsnEntity);
        }
        final Integer _tmpUsnFieldOrder;
        if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
          _tmpUsnFieldOrder = null;
        } else {
          _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
        }
        final Integer _tmpUsnFieldName;
        if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
          _tmpUsnFieldName = null;
        } else {
          _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
        }
        final Integer _tmpUsnFieldSize;
        if (_cursor.isNull(_cursorIndexOfUsnFieldSize)) {
          _tmpUsnFieldSize = null;
        } else {
          _tmpUsnFieldSize = _cursor.getInt(_cursorIndexOfUsnFieldSize);
        }
        final Integer _tmpUsnFieldVersion;
        if (_cursor.isNull(_cursorIndexOfUsnFieldVersion)) {
          _tmpUsnFieldVersion = null;
        } else {
          _tmpUsnFieldVersion = _cursor.getInt(_cursorIndexOfUsnFieldVersion);
        }
        final boolean _tmpFileExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFileExist);
        _tmpFileExist = _tmp != 0;
        final boolean _tmpDeleteObject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteObject);
        _tmpDeleteObject = _tmp_1 != 0;
        final boolean _tmpWeakLink;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWeakLink);
        _tmpWeakLink = _tmp_2 != 0;
        final boolean _tmpSendFile;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
        _tmpSendFile = _tmp_3 != 0;
        _item = new TaskFileEntity(_tmpEmptyId,_tmpId,_tmpTaskId,_tmpFileId,_tmpEmailCreator,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsnEntity,_tmpUsnFieldOrder,_tmpUsnFieldName,_tmpUsnFieldSize,_tmpUsnFieldVersion,_tmpFileExist,_tmpDeleteObject,_tmpWeakLink,_tmpSendFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether any row has DeleteObject equal to status, without loading entities. The inner
  // LIMIT 1 lets EXISTS stop at the first match.
  @Override
  public boolean isTaskFileInDelete(final int status) {
    final String _sql = "SELECT EXISTS(SELECT * FROM task_files WHERE DeleteObject = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always produces one row holding 0 or 1. The false branch covers a cursor that
      // unexpectedly has no row, and answers false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only column the EXISTS query returns, so it is read by position instead
        // of by name.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of a single row by Uid. It returns null when no row has that Uid.
  @Override
  public TaskFileEntity getTaskFileByUid(final String uid) {
    final String _sql = "SELECT * FROM task_files WHERE Uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmptyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Uid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskUID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
      final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
      final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
      final int _cursorIndexOfUsnFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_size");
      final int _cursorIndexOfUsnFieldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_version");
      final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
      final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
      final int _cursorIndexOfWeakLink = CursorUtil.getColumnIndexOrThrow(_cursor, "WeakLink");
      final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
      final TaskFileEntity _result;
      // Only the first cursor row is read. If duplicate Uid rows exist and
      // deleteDuplicateTasksFiles has not run, which one comes back is unspecified, since the
      // query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final Integer _tmpEmptyId;
        if (_cursor.isNull(_cursorIndexOfEmptyId)) {
          _tmpEmptyId = null;
        } else {
          _tmpEmptyId = _cursor.getInt(_cursorIndexOfEmptyId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final Long _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileVersion;
        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
          _tmpFileVersion = null;
        } else {
          _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
        }
        final Integer _tmpUsnEntity;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsnEntity = null;
        } else {
          _tmpUsnEntity = _cursor.getInt(_cursorIndexOfUsnEntity);
        }
        final Integer _tmpUsnFieldOrder;
        if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
          _tmpUsnFieldOrder = null;
        } else {
          _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
        }
        final Integer _tmpUsnFieldName;
        if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
          _tmpUsnFieldName = null;
        } else {
          _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
        }
        final Integer _tmpUsnFieldSize;
        if (_cursor.isNull(_cursorIndexOfUsnFieldSize)) {
          _tmpUsnFieldSize = null;
        } else {
          _tmpUsnFieldSize = _cursor.getInt(_cursorIndexOfUsnFieldSize);
        }
        final Integer _tmpUsnFieldVersion;
        if (_cursor.isNull(_cursorIndexOfUsnFieldVersion)) {
          _tmpUsnFieldVersion = null;
        } else {
          _tmpUsnFieldVersion = _cursor.getInt(_cursorIndexOfUsnFieldVersion);
        }
        final boolean _tmpFileExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFileExist);
        _tmpFileExist = _tmp != 0;
        final boolean _tmpDeleteObject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteObject);
        _tmpDeleteObject = _tmp_1 != 0;
        final boolean _tmpWeakLink;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWeakLink);
        _tmpWeakLink = _tmp_2 != 0;
        final boolean _tmpSendFile;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
        _tmpSendFile = _tmp_3 != 0;
        _result = new TaskFileEntity(_tmpEmptyId,_tmpId,_tmpTaskId,_tmpFileId,_tmpEmailCreator,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsnEntity,_tmpUsnFieldOrder,_tmpUsnFieldName,_tmpUsnFieldSize,_tmpUsnFieldVersion,_tmpFileExist,_tmpDeleteObject,_tmpWeakLink,_tmpSendFile);
      } else {
        // Absence is signalled with null rather than an exception, so callers must check the
        // result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of rows whose WeakLink is 0 and whose TaskUID is in the given list. The SQL is
  // built per call because the number of placeholders depends on the list size.
  @Override
  public List<TaskFileEntity> getTaskFilesinWeakLinkAndTaskUids(final List<String> taskUid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM task_files WHERE WeakLink = 0 AND TaskUID IN (");
    final int _inputSize = taskUid.size();
    // Appends one "?" per element, separated by commas. Example: three ids give "IN (?,?,?)" and
    // an argument count of 3. SQLite accepts an empty IN list, so an empty input returns an empty
    // result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, so the pooled query is sized to
    // hold every bound id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in iteration order to indexes 1 through n. A duplicate id just repeats a value
    // in the IN list and does not duplicate result rows.
    for (String _item : taskUid) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmptyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Uid");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskUID");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
      final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
      final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
      final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
      final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
      final int _cursorIndexOfUsnFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_size");
      final int _cursorIndexOfUsnFieldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_version");
      final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
      final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
      final int _cursorIndexOfWeakLink = CursorUtil.getColumnIndexOrThrow(_cursor, "WeakLink");
      final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
      final List<TaskFileEntity> _result = new ArrayList<TaskFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The name _item_1 avoids clashing with _item, the loop variable used earlier for binding
        // ids.
        final TaskFileEntity _item_1;
        final Integer _tmpEmptyId;
        if (_cursor.isNull(_cursorIndexOfEmptyId)) {
          _tmpEmptyId = null;
        } else {
          _tmpEmptyId = _cursor.getInt(_cursorIndexOfEmptyId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final Long _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final Integer _tmpFileVersion;
        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
          _tmpFileVersion = null;
        } else {
          _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
        }
        final Integer _tmpUsnEntity;
        if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
          _tmpUsnEntity = null;
        } else {
          _tmpUsnEntity = _cursor.getInt(_cursorIndexOfUsnEntity);
        }
        final Integer _tmpUsnFieldOrder;
        if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
          _tmpUsnFieldOrder = null;
        } else {
          _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
        }
        final Integer _tmpUsnFieldName;
        if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
          _tmpUsnFieldName = null;
        } else {
          _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
        }
        final Integer _tmpUsnFieldSize;
        if (_cursor.isNull(_cursorIndexOfUsnFieldSize)) {
          _tmpUsnFieldSize = null;
        } else {
          _tmpUsnFieldSize = _cursor.getInt(_cursorIndexOfUsnFieldSize);
        }
        final Integer _tmpUsnFieldVersion;
        if (_cursor.isNull(_cursorIndexOfUsnFieldVersion)) {
          _tmpUsnFieldVersion = null;
        } else {
          _tmpUsnFieldVersion = _cursor.getInt(_cursorIndexOfUsnFieldVersion);
        }
        final boolean _tmpFileExist;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFileExist);
        _tmpFileExist = _tmp != 0;
        final boolean _tmpDeleteObject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteObject);
        _tmpDeleteObject = _tmp_1 != 0;
        final boolean _tmpWeakLink;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWeakLink);
        _tmpWeakLink = _tmp_2 != 0;
        final boolean _tmpSendFile;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
        _tmpSendFile = _tmp_3 != 0;
        _item_1 = new TaskFileEntity(_tmpEmptyId,_tmpId,_tmpTaskId,_tmpFileId,_tmpEmailCreator,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsnEntity,_tmpUsnFieldOrder,_tmpUsnFieldName,_tmpUsnFieldSize,_tmpUsnFieldVersion,_tmpFileExist,_tmpDeleteObject,_tmpWeakLink,_tmpSendFile);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend read of every row with DeleteObject = 1. The query object is acquired before execute
  // and released inside the callable's finally block once the rows are read.
  @Override
  public Object getRemovedTaskFileList(
      Continuation<? super List<TaskFileEntity>> continuation) {
    final String _sql = "SELECT * FROM task_files WHERE DeleteObject = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom.execute so the read can be tied to the
    // calling coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; it runs as a plain query on the
    // dispatcher CoroutinesRoom selects.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskFileEntity>>() {
      @Override
      public List<TaskFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmptyId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Uid");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "TaskUID");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
          final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Orders");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
          final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
          final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_entity");
          final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_order");
          final int _cursorIndexOfUsnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_name");
          final int _cursorIndexOfUsnFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_size");
          final int _cursorIndexOfUsnFieldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "__usn_field_version");
          final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
          final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
          final int _cursorIndexOfWeakLink = CursorUtil.getColumnIndexOrThrow(_cursor, "WeakLink");
          final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
          // Presizing uses the cursor count, the same as the blocking readers. No rows gives an
          // empty list.
          final List<TaskFileEntity> _result = new ArrayList<TaskFileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskFileEntity _item;
            final Integer _tmpEmptyId;
            if (_cursor.isNull(_cursorIndexOfEmptyId)) {
              _tmpEmptyId = null;
            } else {
              _tmpEmptyId = _cursor.getInt(_cursorIndexOfEmptyId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpEmailCreator;
            if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
              _tmpEmailCreator = null;
            } else {
              _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
            }
            final Long _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final Integer _tmpFileVersion;
            if (_cursor.isNull(_cursorIndexOfFileVersion)) {
              _tmpFileVersion = null;
            } else {
              _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
            }
            final Integer _tmpUsnEntity;
            if (_cursor.isNull(_cursorIndexOfUsnEntity)) {
              _tmpUsnEntity = null;
            } else {
              _tmpUsnEntity = _cursor.getInt(_cursorIndexOfUsnEntity);
            }
            final Integer _tmpUsnFieldOrder;
            if (_cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
              _tmpUsnFieldOrder = null;
            } else {
              _tmpUsnFieldOrder = _cursor.getInt(_cursorIndexOfUsnFieldOrder);
            }
            final Integer _tmpUsnFieldName;
            if (_cursor.isNull(_cursorIndexOfUsnFieldName)) {
              _tmpUsnFieldName = null;
            } else {
              _tmpUsnFieldName = _cursor.getInt(_cursorIndexOfUsnFieldName);
            }
            final Integer _tmpUsnFieldSize;
            if (_cursor.isNull(_cursorIndexOfUsnFieldSize)) {
              _tmpUsnFieldSize = null;
            } else {
              _tmpUsnFieldSize = _cursor.getInt(_cursorIndexOfUsnFieldSize);
            }
            final Integer _tmpUsnFieldVersion;
            if (_cursor.isNull(_cursorIndexOfUsnFieldVersion)) {
              _tmpUsnFieldVersion = null;
            } else {
              _tmpUsnFieldVersion = _cursor.getInt(_cursorIndexOfUsnFieldVersion);
            }
            final boolean _tmpFileExist;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFileExist);
            _tmpFileExist = _tmp != 0;
            final boolean _tmpDeleteObject;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteObject);
            _tmpDeleteObject = _tmp_1 != 0;
            final boolean _tmpWeakLink;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWeakLink);
            _tmpWeakLink = _tmp_2 != 0;
            final boolean _tmpSendFile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
            _tmpSendFile = _tmp_3 != 0;
            _item = new TaskFileEntity(_tmpEmptyId,_tmpId,_tmpTaskId,_tmpFileId,_tmpEmailCreator,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsnEntity,_tmpUsnFieldOrder,_tmpUsnFieldName,_tmpUsnFieldSize,_tmpUsnFieldVersion,_tmpFileExist,_tmpDeleteObject,_tmpWeakLink,_tmpSendFile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released on the callable's thread after the cursor closes, so it
          // stays bound until the rows have been read.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend update that sets SendFile to 1 on every row whose Uid appears in uids. Uids with no
  // matching row are simply not updated.
  @Override
  public Object updateSendFileInTaskFiles(final List<String> uids,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE task_files  SET SendFile = 1 WHERE Uid  IN (");
        final int _inputSize = uids.size();
        // The placeholder count follows the list size. Example: ["a","b"] builds "WHERE Uid IN
        // (?,?)" and binds "a" to index 1 and "b" to index 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL varies with the list length, so a new statement is compiled on each call instead
        // of using a shared one.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : uids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins. Only running the
        // update sits inside the commit-or-rollback block.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column maps directly to a string, a number or an
  // integer-stored boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
