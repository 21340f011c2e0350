/*
 * Builds the read-only task lists the app shows, each as a Room query over the LionTask table that
 * returns rows mapped to LTaskEntity. Each flow method binds its arguments once into a pooled
 * RoomSQLiteQuery and wraps the query in a Callable. It hands that Callable to
 * CoroutinesRoom.createFlow, so the same bound statement is rerun for each emission and turned
 * into a fresh list by the row converter in LTaskDao_Impl. tasksInboxByUid is the one blocking
 * lookup: it runs once on the calling thread and returns a single row or null. The database is the
 * only shared state, and no method depends on another having been called first.
 */
package com.galdera.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.galdera.data.entities.LTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Task lists of the menu sections over LionTask (tasks in the interface SQL). Columns as in
 * LTaskDao_Impl: a task is done when its status is completed (1) or cancelled (7); the list of a
 * person (listName) is the tasks they perform. A top-level task has no uidparent, which LTaskMapper
 * stores as an empty string, and a task outside any project likewise has no uidproject, so both
 * count as missing. The variants without WithCompleted are the lists shown while completed tasks
 * are hidden, so they keep open tasks only; the WithCompleted variants add the completed ones.
 * Every flow emits again when LionTask changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LTaskPagingDao_Impl implements LTaskPagingDao {
  // The database every statement here is acquired for and run against; the class holds no other
  // state, so methods can be called in any order.
  private final RoomDatabase __db;

  // Only stores the database; no SQL runs here, and a returned flow runs its query only once it is
  // collected, as Kotlin flows are cold.
  public LTaskPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The parent row itself comes with its children, through the uid match.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksChildsWithCompletedFlow(final String uidParent) {
    // Both placeholders receive uidParent: the first matches children, the second the parent's own
    // row. Rows with NULL completetime sort last, because SQLite ranks NULL lowest and DESC
    // reverses that. Children of children are not reached.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent = ? OR uid = ?) ORDER BY completetime DESC";
    // The second argument is the number of placeholders and must equal the count of ? in the SQL
    // (here 2), or binding past it fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based and follow the order of ? in the SQL, so reordering the WHERE
    // clause means reordering these binds.
    int _argIndex = 1;
    _statement.bindString(_argIndex, uidParent);
    _argIndex++;
    _statement.bindString(_argIndex, uidParent);
    // The false argument runs the read outside a transaction. The table array is what Room watches
    // to decide when to rerun the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        // The false flag asks for the cursor as SQLite returns it, without copying it into memory,
        // and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list to the result up front so adding rows never grows the array.
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column reading lives in LTaskDao_Impl's static converter, so a column change there
            // changes every list here at once.
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when the converter throws partway through the
          // rows.
          _cursor.close();
        }
      }

      // The statement outlives a single call because every rerun of call() reuses the same bound
      // arguments. It goes back to Room's pool only when the Callable is garbage collected, not
      // when a collector stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Open children of the parent, with the parent row. email does not narrow a parent's children.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksChildsFlow(final String uidParent, final String email) {
    // The status test applies to the parent row as well. A completed parent therefore drops out
    // while its open children stay: parent status 1 with one child at status 4 yields only the
    // child.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent = ? OR uid = ?) AND status NOT IN (1,7) ORDER BY completetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uidParent);
    _argIndex++;
    _statement.bindString(_argIndex, uidParent);
    // Same Callable shape as above; the list reflects the table at the moment of each rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForCategoriesWithCompletedFlow(final String uid) {
    // The category uid is matched as a substring of the categories column, so any stored text
    // containing it matches, for example binding ab also matches a row whose categories hold cab.
    // A NULL categories value makes LIKE yield NULL, so such rows are left out.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND categories LIKE '%' || ? || '%' ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForCategoriesFlow(final String uid) {
    // AND binds tighter than OR, so the trailing uidparent test stands alone. Any row whose
    // uidparent equals the bound uid joins regardless of categories or status, and only the first
    // group is limited to top-level open tasks.
    final String _sql = "SELECT * FROM LionTask WHERE ((uidparent IS NULL OR uidparent = '') AND categories LIKE '%' || ? || '%' AND status NOT IN (1,7)) OR uidparent = ? ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same uid fills both placeholders: the first goes to the categories substring test, the
    // second to the uidparent comparison.
    _statement.bindString(_argIndex, uid);
    _argIndex++;
    _statement.bindString(_argIndex, uid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForProjectsWithCompletedFlow(final String uid) {
    // uidproject is compared with =, so the match is exact and case-sensitive, unlike the LIKE
    // tests used for emails. Only top-level tasks are listed, in userorder.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND uidproject = ? ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForProjectsFlow(final String uid) {
    // As in tasksForCategoriesFlow, the final OR is outside the parentheses. A row whose uidparent
    // equals uid is included whatever its project or status.
    final String _sql = "SELECT * FROM LionTask WHERE ((uidparent IS NULL OR uidparent = '') AND uidproject = ? AND status NOT IN (1,7)) OR uidparent = ? ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // First bind is the project uid, second is compared with uidparent; both get the same value.
    _statement.bindString(_argIndex, uid);
    _argIndex++;
    _statement.bindString(_argIndex, uid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The open tasks of one employee, who performs them. This is the list shown while completed tasks
   * are hidden; tasksForEmpWithCompletedFlow adds the completed ones.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksForEmpFlow(final String email) {
    // LIKE without added wildcards matches the whole value, but under SQLite's default it ignores
    // ASCII case, and a % or _ inside the bound email still acts as a wildcard. Subtasks are
    // included here, since there is no uidparent test.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer LIKE ? AND status NOT IN (1,7) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForEmpWithCompletedFlow(final String email) {
    // The same performer match without the status test, so completed and cancelled tasks sit in
    // userorder among the open ones.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer LIKE ? ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Tasks that list the user among their members (emails).
   */
  @Override
  public Flow<List<LTaskEntity>> tasksForEmailsWithCompletedFlow(final String email) {
    // emails is searched for the address as a substring, so an address that is part of a longer
    // stored one also matches. Subtasks are listed too.
    final String _sql = "SELECT * FROM LionTask WHERE emails LIKE '%' || ? || '%' ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForEmailsFlow(final String email) {
    // Adds the top-level test and the open-status test to the substring match, so subtasks and
    // done tasks drop out.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND emails LIKE '%' || ? || '%' AND status NOT IN (1,7) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForColorWithCompletedFlow(final String uid) {
    // uidmarker is compared with LIKE and no wildcards: a whole-value match that ignores ASCII
    // case. Rows with NULL uidmarker never match.
    final String _sql = "SELECT * FROM LionTask WHERE uidmarker LIKE ? ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForColorFlow(final String uid) {
    // Limits the marker match to top-level tasks whose status is neither 1 nor 7; a row with NULL
    // status is also dropped, as NOT IN on NULL yields NULL.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND uidmarker LIKE ? AND status NOT IN (1,7) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Tasks the user performs that are in work (status 4).
   */
  @Override
  public Flow<List<LTaskEntity>> tasksForInworkFlow(final String email) {
    // Only the exact status 4 is kept, at any nesting level, so a task moved to any other status
    // leaves this list on the next emission.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer LIKE ? AND status = 4 ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Tasks that user gave to the user (userName performs them).
   */
  @Override
  public Flow<List<LTaskEntity>> tasksForMeWithCompletedFlow(final String user, final String userName) {
    // The first argument goes to the customer column and the second to the performer column.
    // tasksByMe binds the same columns the other way round, so swapping arguments between the two
    // methods lists the other direction.
    final String _sql = "SELECT * FROM LionTask WHERE emailcustomer LIKE ? AND emailperformer LIKE ? ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the SQL: user fills emailcustomer, userName fills emailperformer.
    _statement.bindString(_argIndex, user);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForMeFlow(final String user, final String userName) {
    // Same customer and performer match with done statuses removed; subtasks are not filtered out.
    final String _sql = "SELECT * FROM LionTask WHERE emailcustomer LIKE ? AND emailperformer LIKE ? AND status NOT IN (1,7) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, user);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Tasks of the user as customer that their performer reports ready (status 5).
   */
  @Override
  public Flow<List<LTaskEntity>> tasksForReadyFlow(final String email) {
    // The user is matched only as customer; who performs the task does not matter, and only status
    // 5 is kept.
    final String _sql = "SELECT * FROM LionTask WHERE emailcustomer LIKE ? AND status = 5 ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Tasks the user (userName) gave to that user, who performs them.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksByMeWithCompletedFlow(final String user, final String userName) {
    // Here user fills emailperformer and userName fills emailcustomer, the reverse of tasksForMe.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer LIKE ? AND emailcustomer LIKE ? ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, user);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksByMeFlow(final String user, final String userName) {
    // The reverse pairing of tasksForMeFlow, keeping rows whose status is neither 1 nor 7.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer LIKE ? AND emailcustomer LIKE ? AND status NOT IN (1,7) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, user);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksFocusWithCompletedFlow() {
    // No placeholders and no user test: every row flagged focus = 1, at any level and any status,
    // is listed.
    final String _sql = "SELECT * FROM LionTask WHERE focus = 1 ORDER BY userorder";
    // A count of 0 matches the placeholder-free SQL, so nothing is bound before the flow starts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Open focus tasks, open as the focus counter of TaskCountDao counts them: a task given to the
   * user is no longer open once it is ready or rejected.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksFocusFlow(final String userName) {
    // The CASE picks the status rule per row. When someone else is customer and the user is
    // performer, statuses 5 and 8 are also excluded; otherwise only 1 and 7 are. For example, a
    // row with status 5 and performer userName is dropped if the customer is another address and
    // kept if the customer is userName. A NULL emailcustomer makes the WHEN test NULL, so the ELSE
    // rule applies.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND focus = 1 AND (CASE WHEN emailcustomer <> ? AND emailperformer = ? THEN status NOT IN (1,7,5,8) ELSE status NOT IN (1,7) END) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders take userName; the comparisons use = and <>, so they are exact and
    // case-sensitive.
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForUnreadWithCompletedFlow() {
    // Only readed = 0 is tested, so rows of every user, level and status appear. Sorting by
    // uidproject groups a project's tasks together, with NULL uidproject first in ascending order.
    final String _sql = "SELECT * FROM LionTask WHERE readed = 0 ORDER BY uidproject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForUnreadFlow(final String email) {
    // The user may be performer or customer; the OR is parenthesised so the top-level, unread and
    // open tests apply to both roles.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND readed = 0 AND (emailperformer LIKE ? OR emailcustomer LIKE ?) AND status NOT IN (1,7) ORDER BY uidproject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same email fills both sides of the role test.
    _statement.bindString(_argIndex, email);
    _argIndex++;
    _statement.bindString(_argIndex, email);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inbox: tasks the user performs outside any project, and tasks the user wrote with no performer.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksInboxWithCompletedFlow(final String userName) {
    // Two groups joined by OR: performed by the user with no project, or written by the user with
    // no performer. Both use = rather than LIKE, so case must match exactly. Nothing limits
    // nesting level or status.
    final String _sql = "SELECT * FROM LionTask WHERE (emailperformer = ? AND (uidproject IS NULL OR uidproject = '')) OR (emailcustomer = ? AND (emailperformer IS NULL OR emailperformer = '')) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksInboxFlow(final String userName) {
    // The added parentheses make the status test cover both groups; without them the status test
    // would bind only to the second group.
    final String _sql = "SELECT * FROM LionTask WHERE ((emailperformer = ? AND (uidproject IS NULL OR uidproject = '')) OR (emailcustomer = ? AND (emailperformer IS NULL OR emailperformer = ''))) AND status NOT IN (1,7) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindString(_argIndex, userName);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LTaskEntity tasksInboxByUid(final String userName, final String uid) {
    // Unlike the inbox flows, this keeps only status 1 or 7, so the row is returned only when the
    // task is done. The uid test narrows the result to one task, and ORDER BY matters only if
    // several rows share a uid.
    final String _sql = "SELECT * FROM LionTask WHERE (emailperformer = ? AND (uidproject IS NULL OR uidproject = '') AND status IN (1,7)) AND uid = ? ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userName);
    _argIndex++;
    _statement.bindString(_argIndex, uid);
    // This method reads on the calling thread, and Room rejects the call when it is made inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LTaskEntity _result;
      // Only the first row is read; when nothing matches, the result is null, so callers must
      // handle a missing row.
      if (_cursor.moveToFirst()) {
        _result = LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once here, so it returns to the pool as soon as the cursor is
      // closed, unlike the flows, which keep theirs.
      _statement.release();
    }
  }

  /**
   * Open tasks whose term ended before the day began. A task without a term holds -2208988800000
   * (1900-01-01) in termbegin and is never overdue.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksForOverdueFlow(final long dayStart, final String email) {
    // termend must be strictly before dayStart. With dayStart 1000, a task ending at 999 is
    // overdue and one ending at 1000 is not. The oldest-starting overdue tasks come last under
    // termbegin DESC.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND emailperformer LIKE ? AND (termbegin <> -2208988800000 AND termend < ?) AND status NOT IN (1,7) ORDER BY termbegin DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    _argIndex++;
    // dayStart is bound as a long so it compares numerically with termend.
    _statement.bindLong(_argIndex, dayStart);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Tasks whose term lies within the day; a term starting at dayStart or ending at dayEnd counts as
   * inside.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksForDayWithCompletedFlow(final long dayStart, final long dayEnd, final String email) {
    // Both ends of the term must fall inside the day. With dayStart 1000 and dayEnd 1999, a task
    // from 1200 to 1800 is listed, but one from 1500 to 2500 is not, because its end passes
    // dayEnd. Subtasks are included, since there is no uidparent test.
    final String _sql = "SELECT * FROM LionTask WHERE emailperformer LIKE ? AND (termbegin >= ? AND termend <= ?) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    _argIndex++;
    _statement.bindLong(_argIndex, dayStart);
    _argIndex++;
    _statement.bindLong(_argIndex, dayEnd);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The day's tasks, completed ones included, and the open overdue ones.
   */
  @Override
  public Flow<List<LTaskEntity>> tasksForDayWithOverdueWithCompletedFlow(final long dayStart, final long dayEnd, final String email) {
    // The status test sits inside the overdue branch only. A completed task inside the day is
    // kept, while a completed task that ended before dayStart is not.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND emailperformer LIKE ? AND ((termbegin >= ? AND termend <= ?) OR ((termbegin <> -2208988800000 AND termend < ?) AND status NOT IN (1,7))) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Four binds for four placeholders: email, dayStart, dayEnd, then dayStart again for the
    // overdue test. Changing the SQL order means changing these positions.
    _statement.bindString(_argIndex, email);
    _argIndex++;
    _statement.bindLong(_argIndex, dayStart);
    _argIndex++;
    _statement.bindLong(_argIndex, dayEnd);
    _argIndex++;
    _statement.bindLong(_argIndex, dayStart);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForDayWithOverdueFlow(final long dayStart, final long dayEnd, final String email) {
    // Here the status test follows the whole OR, so both the day's tasks and the overdue ones must
    // be open.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND emailperformer LIKE ? AND ((termbegin >= ? AND termend <= ?) OR (termbegin <> -2208988800000 AND termend < ?)) AND status NOT IN (1,7) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    _argIndex++;
    _statement.bindLong(_argIndex, dayStart);
    _argIndex++;
    _statement.bindLong(_argIndex, dayEnd);
    _argIndex++;
    // dayStart is bound a second time, for the termend < ? test of the overdue branch.
    _statement.bindLong(_argIndex, dayStart);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LTaskEntity>> tasksForDayFlow(final long dayStart, final long dayEnd, final String email) {
    // The day window of tasksForDayWithCompletedFlow, limited to top-level tasks whose status is
    // neither 1 nor 7.
    final String _sql = "SELECT * FROM LionTask WHERE (uidparent IS NULL OR uidparent = '') AND emailperformer LIKE ? AND (termbegin >= ? AND termend <= ?) AND status NOT IN (1,7) ORDER BY userorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    _argIndex++;
    _statement.bindLong(_argIndex, dayStart);
    _argIndex++;
    _statement.bindLong(_argIndex, dayEnd);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LionTask"}, new Callable<List<LTaskEntity>>() {
      @Override
      public List<LTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LTaskEntity> _result = new ArrayList<LTaskEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(LTaskDao_Impl.__entityCursorConverter_comGalderaDataEntitiesLTaskEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Room asks for this list of type converters; every bound value here is a String or a long, so
  // none are named.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
