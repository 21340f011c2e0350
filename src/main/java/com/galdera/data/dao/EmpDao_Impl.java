/*
 * Reads and writes EmpEntity rows in the emps table through Room. An INSERT OR REPLACE adapter and
 * an UPDATE OR ABORT adapter share __bindEmpEntity, which binds all 46 columns in one fixed order.
 * Every read maps rows back through the same cursor converter. Suspending methods run their
 * callables through CoroutinesRoom, with writes on the transaction executor, and blocking methods
 * refuse to run inside a suspending transaction. Besides whole-row writes, targeted UPDATEs change
 * the send flag, title, photo usn and gender, matched on Login or Uid, and deletes go by a Uid
 * list or by Login.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.galdera.data.entities.EmpEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over emps. Where the interface SQL names columns emps does not have, the real ones are
 * used: usn is __usn_entity, sendEmps is SendEntity, photo is __usn_foto, and the email of an
 * employee is its Login. removeSend has no column; the send flag is SendEntity alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmpDao_Impl implements EmpDao {
  // Database that runs every statement and transaction here; both adapters are created against it.
  private final RoomDatabase __db;

  // Used both ways for Birthday: Date to long when binding, long to Date when reading.
  private final DateConverter __dateConverter = new DateConverter();

  // With REPLACE, a row clashing with an existing key is deleted before the new one is written, so
  // insertEmp overwrites rather than failing.
  private final EntityInsertionAdapter<EmpEntity> __insertionAdapterOfEmpEntity;

  // Whole-row update matched on _id. OR ABORT makes a constraint violation fail the statement and,
  // through the surrounding transaction, the whole updateEmp call.
  private final EntityDeletionOrUpdateAdapter<EmpEntity> __updateAdapterOfEmpEntity;

  public EmpDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmpEntity = new EntityInsertionAdapter<EmpEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns are listed in the order __bindEmpEntity binds them. Adding a column means adding
        // a name here, a placeholder and a bind at the same position, in the UPDATE as well.
        return "INSERT OR REPLACE INTO `emps` (`_id`,`Uid`,`Login`,`Orders`,`FirstName`,`MiddleName`,`LastName`,`Details`,`Country`,`Province`,`PostalCode`,`City`,`Street`,`Communication`,`Gender`,`GroupUID`,`Birthday`,`Title`,`Comment`,`NotifyBirthday`,`Favorite`,`ShowInNavigator`,`__usn_entity`,`__usn_field_firstname`,`__usn_field_lastname`,`__usn_field_middlename`,`__usn_field_details`,`__usn_field_gender`,`__usn_field_country`,`__usn_field_province`,`__usn_field_postalcode`,`__usn_field_city`,`__usn_field_street`,`__usn_field_uid_group`,`__usn_field_birthday`,`__usn_field_communication`,`__usn_field_order`,`__usn_field_title`,`__usn_field_comment`,`__usn_field_notifybirthday`,`__usn_field_favorite`,`__usn_field_showinnavigator`,`SendEntity`,`__usn_foto`,`Phone`,`__usn_field_phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EmpEntity entity) {
        __bindEmpEntity(statement, entity);
      }
    };
    this.__updateAdapterOfEmpEntity = new EntityDeletionOrUpdateAdapter<EmpEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 46 take the SET values from __bindEmpEntity, and 47 takes the _id of
        // the WHERE clause. Because _id is also in the SET list with the same value, the row keeps
        // its key.
        return "UPDATE OR ABORT `emps` SET `_id` = ?,`Uid` = ?,`Login` = ?,`Orders` = ?,`FirstName` = ?,`MiddleName` = ?,`LastName` = ?,`Details` = ?,`Country` = ?,`Province` = ?,`PostalCode` = ?,`City` = ?,`Street` = ?,`Communication` = ?,`Gender` = ?,`GroupUID` = ?,`Birthday` = ?,`Title` = ?,`Comment` = ?,`NotifyBirthday` = ?,`Favorite` = ?,`ShowInNavigator` = ?,`__usn_entity` = ?,`__usn_field_firstname` = ?,`__usn_field_lastname` = ?,`__usn_field_middlename` = ?,`__usn_field_details` = ?,`__usn_field_gender` = ?,`__usn_field_country` = ?,`__usn_field_province` = ?,`__usn_field_postalcode` = ?,`__usn_field_city` = ?,`__usn_field_street` = ?,`__usn_field_uid_group` = ?,`__usn_field_birthday` = ?,`__usn_field_communication` = ?,`__usn_field_order` = ?,`__usn_field_title` = ?,`__usn_field_comment` = ?,`__usn_field_notifybirthday` = ?,`__usn_field_favorite` = ?,`__usn_field_showinnavigator` = ?,`SendEntity` = ?,`__usn_foto` = ?,`Phone` = ?,`__usn_field_phone` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EmpEntity entity) {
        __bindEmpEntity(statement, entity);
        // A null id binds NULL for the WHERE, so an entity without an id updates no row and the
        // call still completes without error.
        if (entity.getId() == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertEmp(final EmpEntity empEntity, final Continuation<? super Unit> $completion) {
    // true runs the insert on Room's transaction executor; the caller resumes with Unit when it
    // returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One row per call, inside the transaction begun just above.
          __insertionAdapterOfEmpEntity.insert(empEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<EmpEntity> getAllEmpsOrdered() {
    // Sorted by Title ascending. SQLite puts NULL titles before all others in this order.
    final String _sql = "SELECT * FROM emps ORDER BY Title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the calling thread, so it must be called off the main thread and outside
    // suspending transactions.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmpEntity> _result = new ArrayList<EmpEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the statement goes back to Room's pool even if mapping a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public Object getEmpByLogin(final String login, final Continuation<? super EmpEntity> $completion) {
    // Exact match on Login. LIMIT 1 lets the database stop at the first hit, and with no match the
    // continuation resumes with null.
    final String _sql = "SELECT * FROM emps WHERE Login = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, login);
    // The signal lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmpEntity>() {
      @Override
      public EmpEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EmpEntity _result;
          // Only the first row is mapped; any further rows are not read.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEmppByLogin(final String login, final Continuation<? super EmpEntity> $completion) {
    // LIKE treats % and _ in the argument as wildcards and by default matches ASCII letters
    // case-insensitively, so `a%` finds any login starting with a or A. Only the first row the
    // cursor yields is returned.
    final String _sql = "SELECT * FROM emps WHERE Login LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, login);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmpEntity>() {
      @Override
      public EmpEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EmpEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEmpEqualsLogin(final String login, final Continuation<? super EmpEntity> $completion) {
    // Same exact match as getEmpByLogin but without LIMIT: several rows may match, and only the
    // first one the cursor yields is mapped.
    final String _sql = "SELECT * FROM emps WHERE Login = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, login);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmpEntity>() {
      @Override
      public EmpEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EmpEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEmpByUid(final String uid, final Continuation<? super EmpEntity> $completion) {
    // Matches Uid with LIKE, so wildcards and ASCII case-insensitivity apply here too. A single
    // row, or null, is returned.
    final String _sql = "SELECT * FROM emps WHERE Uid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmpEntity>() {
      @Override
      public EmpEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EmpEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEmpsListByLogin(final String login, final Continuation<? super List<EmpEntity>> $completion) {
    // Returns every row with exactly this Login; an empty list when none match.
    final String _sql = "SELECT * FROM emps WHERE Login = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, login);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmpEntity>>() {
      @Override
      public List<EmpEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count, so adding the mapped rows never grows the list.
          final List<EmpEntity> _result = new ArrayList<EmpEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<EmpEntity> empDefaultSortOrder() {
    // Same SQL and Title order as getAllEmpsOrdered, and also blocking.
    final String _sql = "SELECT * FROM emps ORDER BY Title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EmpEntity> _result = new ArrayList<EmpEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllEmps(final Continuation<? super List<EmpEntity>> $completion) {
    // Whole table with no ORDER BY, read on Room's query executor.
    final String _sql = "SELECT * FROM emps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmpEntity>>() {
      @Override
      public List<EmpEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EmpEntity> _result = new ArrayList<EmpEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllEmpsForPutAll(final Continuation<? super List<EmpEntity>> $completion) {
    // Same unordered full-table query as getAllEmps.
    final String _sql = "SELECT * FROM emps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmpEntity>>() {
      @Override
      public List<EmpEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EmpEntity> _result = new ArrayList<EmpEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEmp(final EmpEntity empEntity, final Continuation<? super Unit> $completion) {
    // true runs the update on the transaction executor, inside the transaction begun below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; the changed-row count is discarded, so a
          // key that matches nothing goes unnoticed.
          __updateAdapterOfEmpEntity.handle(empEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEmpByUsn(final int usn, final Continuation<? super List<EmpEntity>> $completion) {
    // Matches __usn_entity exactly. Several employees can share a value, so a list is returned,
    // empty when none match.
    final String _sql = "SELECT * FROM emps WHERE __usn_entity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding.
    _statement.bindLong(_argIndex, usn);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmpEntity>>() {
      @Override
      public List<EmpEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EmpEntity> _result = new ArrayList<EmpEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesEmpEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEmpSendEntity(final boolean sendEntity, final boolean reverseSendEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No WHERE clause: every row in emps gets SendEntity 1 when sendEntity is true and 0
        // otherwise.
        final String _sql = "UPDATE emps SET SendEntity = ?";
        // Compiled inside the callable, so the statement is built and run on the transaction
        // executor.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sendEntity ? 1 : 0);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEmpSendEntityByUid(final boolean sendEntity, final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Example: sendEntity true and ids [u1, u2] give `UPDATE emps SET SendEntity = ? WHERE Uid
        // IN (?,?)`, with 1 at 1, u1 at 2 and u2 at 3. Uid is compared exactly here, unlike the
        // LIKE in getEmpByUid; an empty list updates nothing.
        _stringBuilder.append("UPDATE emps SET SendEntity = ? WHERE Uid IN ");
        final int _inputSize0 = ids.size();
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sendEntity ? 1 : 0);
        // The index moves past the flag before the loop, so the first Uid lands at 2.
        _argIndex++;
        for (String _item : ids) {
          // A null id binds NULL, which no Uid equals, so it changes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEmpsByIds(final List<String> uids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Matches the Uid column with the given strings; the _id column is not used. An empty list
        // gives `IN ()` and deletes nothing.
        _stringBuilder.append("DELETE FROM emps WHERE Uid IN ");
        final int _inputSize0 = uids.size();
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : uids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Runs in the transaction begun above, so a failure leaves emps unchanged; the
          // deleted-row count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int getEmpCount() {
    // count(*) yields exactly one row even on an empty table, with the value 0, and column 0 holds
    // that count.
    final String _sql = "SELECT count(*) FROM emps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public void deleteEmpsByLogin(final String login) {
    __db.assertNotSuspendingTransaction();
    // Removes every row whose Login equals the argument exactly, blocking the calling thread.
    final String _sql = "DELETE FROM emps WHERE Login = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, login);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateEmpTitle(final String email, final String name, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The bind order differs from the parameter order: name fills Title at 1, and email fills
        // the Login filter at 2. Every row with that Login gets the new title.
        final String _sql = "UPDATE emps SET Title = ? WHERE Login = ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex++;
        _stmt.bindString(_argIndex, email);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEmpPhoto(final String email, final long photo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Writes photo into __usn_foto for every row whose Login equals email; the other usn
        // columns are left unchanged.
        final String _sql = "UPDATE emps SET __usn_foto = ? WHERE Login = ?";
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, photo);
        _argIndex++;
        _stmt.bindString(_argIndex, email);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateEmpGender(final String email, final long gender, final long usnEntity) {
    __db.assertNotSuspendingTransaction();
    // Gender and __usn_entity change in one statement, so no reader sees one updated without the
    // other. Unlike the title and photo updates, this method blocks the calling thread.
    final String _sql = "UPDATE emps SET Gender = ?, __usn_entity = ? WHERE Login = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gender);
    _argIndex++;
    _stmt.bindLong(_argIndex, usnEntity);
    _argIndex++;
    _stmt.bindString(_argIndex, email);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds fields 1 to 46 in the column order of the INSERT and of the UPDATE's SET list. Boxed
  // fields that are null bind NULL, Booleans become 1 or 0, and Birthday goes through the
  // DateConverter.
  private void __bindEmpEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final EmpEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    if (entity.getUid() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getUid());
    }
    if (entity.getLogin() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getLogin());
    }
    if (entity.getOrder() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getOrder());
    }
    if (entity.getFirstName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getFirstName());
    }
    if (entity.getMiddleName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getMiddleName());
    }
    if (entity.getLastName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getLastName());
    }
    if (entity.getDetails() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getDetails());
    }
    if (entity.getCountry() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getCountry());
    }
    if (entity.getProvince() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getProvince());
    }
    if (entity.getPostalCode() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getPostalCode());
    }
    if (entity.getCity() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getCity());
    }
    if (entity.getStreet() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getStreet());
    }
    if (entity.getCommunication() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getCommunication());
    }
    if (entity.getGender() == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, entity.getGender());
    }
    if (entity.getGroupUid() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getGroupUid());
    }
    // A null result from fromDate binds NULL, as for the other nullable fields.
    final Long _tmp = __dateConverter.fromDate(entity.getBirthday());
    if (_tmp == null) {
      statement.bindNull(17);
    } else {
      statement.bindLong(17, _tmp);
    }
    if (entity.getTitle() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getTitle());
    }
    if (entity.getComment() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getComment());
    }
    // The nullable Boolean stays three-valued: null binds NULL, true 1 and false 0.
    final Integer _tmp_1 = entity.getNotifyBirthday() == null ? null : (entity.getNotifyBirthday() ? 1 : 0);
    if (_tmp_1 == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, _tmp_1);
    }
    if (entity.getFavorite() == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, entity.getFavorite());
    }
    final Integer _tmp_2 = entity.getShowInNavigator() == null ? null : (entity.getShowInNavigator() ? 1 : 0);
    if (_tmp_2 == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, _tmp_2);
    }
    // Columns 23 to 42 take the per-field usn values. These come from primitives bound without a
    // null branch, so they are never written as NULL.
    statement.bindLong(23, entity.getUsnEntity());
    statement.bindLong(24, entity.getUsnFieldFirstName());
    statement.bindLong(25, entity.getUsnFieldLastName());
    statement.bindLong(26, entity.getUsnFieldMiddleName());
    statement.bindLong(27, entity.getUsnFieldDetails());
    statement.bindLong(28, entity.getUsnFieldGender());
    statement.bindLong(29, entity.getUsnFieldCountry());
    statement.bindLong(30, entity.getUsnFieldProvince());
    statement.bindLong(31, entity.getUsnFieldPostalCode());
    statement.bindLong(32, entity.getUsnFieldCity());
    statement.bindLong(33, entity.getUsnFieldStreet());
    statement.bindLong(34, entity.getUsnFieldUidGroup());
    statement.bindLong(35, entity.getUsnFieldBirthday());
    statement.bindLong(36, entity.getUsnFieldCommunication());
    statement.bindLong(37, entity.getUsnFieldOrder());
    statement.bindLong(38, entity.getUsnFieldTitle());
    statement.bindLong(39, entity.getUsnFieldComment());
    statement.bindLong(40, entity.getUsnFieldNotifyBirthday());
    statement.bindLong(41, entity.getUsnFieldFavorite());
    statement.bindLong(42, entity.getUsnFieldShowInNavigator());
    // SendEntity is three-valued like the other Booleans; the two updateEmpSendEntity methods
    // overwrite it in bulk.
    final Integer _tmp_3 = entity.getSendEntity() == null ? null : (entity.getSendEntity() ? 1 : 0);
    if (_tmp_3 == null) {
      statement.bindNull(43);
    } else {
      statement.bindLong(43, _tmp_3);
    }
    // __usn_foto, unlike the other usn columns, can be written as NULL because its field is boxed.
    if (entity.getUsnFieldPhoto() == null) {
      statement.bindNull(44);
    } else {
      statement.bindLong(44, entity.getUsnFieldPhoto());
    }
    if (entity.getPhone() == null) {
      statement.bindNull(45);
    } else {
      statement.bindString(45, entity.getPhone());
    }
    // The phone usn is a primitive bound at the last placeholder, 46, after the phone text at 45.
    statement.bindLong(46, entity.getUsnFieldPhone());
  }

  // Column indexes are looked up by name for each row, and -1 means the SELECT lacks the column. A
  // missing column or an SQL NULL becomes null for boxed fields and 0 for primitive usn fields.
  @NonNull
  private EmpEntity __entityCursorConverter_comGalderaDataEntitiesEmpEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "Uid");
    final int _cursorIndexOfLogin = CursorUtil.getColumnIndex(cursor, "Login");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "Orders");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "FirstName");
    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndex(cursor, "MiddleName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "LastName");
    final int _cursorIndexOfDetails = CursorUtil.getColumnIndex(cursor, "Details");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "Country");
    final int _cursorIndexOfProvince = CursorUtil.getColumnIndex(cursor, "Province");
    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndex(cursor, "PostalCode");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "City");
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(cursor, "Street");
    final int _cursorIndexOfCommunication = CursorUtil.getColumnIndex(cursor, "Communication");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(cursor, "Gender");
    final int _cursorIndexOfGroupUid = CursorUtil.getColumnIndex(cursor, "GroupUID");
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(cursor, "Birthday");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "Title");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "Comment");
    final int _cursorIndexOfNotifyBirthday = CursorUtil.getColumnIndex(cursor, "NotifyBirthday");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "Favorite");
    final int _cursorIndexOfShowInNavigator = CursorUtil.getColumnIndex(cursor, "ShowInNavigator");
    final int _cursorIndexOfUsnEntity = CursorUtil.getColumnIndex(cursor, "__usn_entity");
    final int _cursorIndexOfUsnFieldFirstName = CursorUtil.getColumnIndex(cursor, "__usn_field_firstname");
    final int _cursorIndexOfUsnFieldLastName = CursorUtil.getColumnIndex(cursor, "__usn_field_lastname");
    final int _cursorIndexOfUsnFieldMiddleName = CursorUtil.getColumnIndex(cursor, "__usn_field_middlename");
    final int _cursorIndexOfUsnFieldDetails = CursorUtil.getColumnIndex(cursor, "__usn_field_details");
    final int _cursorIndexOfUsnFieldGender = CursorUtil.getColumnIndex(cursor, "__usn_field_gender");
    final int _cursorIndexOfUsnFieldCountry = CursorUtil.getColumnIndex(cursor, "__usn_field_country");
    final int _cursorIndexOfUsnFieldProvince = CursorUtil.getColumnIndex(cursor, "__usn_field_province");
    final int _cursorIndexOfUsnFieldPostalCode = CursorUtil.getColumnIndex(cursor, "__usn_field_postalcode");
    final int _cursorIndexOfUsnFieldCity = CursorUtil.getColumnIndex(cursor, "__usn_field_city");
    final int _cursorIndexOfUsnFieldStreet = CursorUtil.getColumnIndex(cursor, "__usn_field_street");
    final int _cursorIndexOfUsnFieldUidGroup = CursorUtil.getColumnIndex(cursor, "__usn_field_uid_group");
    final int _cursorIndexOfUsnFieldBirthday = CursorUtil.getColumnIndex(cursor, "__usn_field_birthday");
    final int _cursorIndexOfUsnFieldCommunication = CursorUtil.getColumnIndex(cursor, "__usn_field_communication");
    final int _cursorIndexOfUsnFieldOrder = CursorUtil.getColumnIndex(cursor, "__usn_field_order");
    final int _cursorIndexOfUsnFieldTitle = CursorUtil.getColumnIndex(cursor, "__usn_field_title");
    final int _cursorIndexOfUsnFieldComment = CursorUtil.getColumnIndex(cursor, "__usn_field_comment");
    final int _cursorIndexOfUsnFieldNotifyBirthday = CursorUtil.getColumnIndex(cursor, "__usn_field_notifybirthday");
    final int _cursorIndexOfUsnFieldFavorite = CursorUtil.getColumnIndex(cursor, "__usn_field_favorite");
    final int _cursorIndexOfUsnFieldShowInNavigator = CursorUtil.getColumnIndex(cursor, "__usn_field_showinnavigator");
    final int _cursorIndexOfSendEntity = CursorUtil.getColumnIndex(cursor, "SendEntity");
    // The photo usn field reads from the __usn_foto column, as in the binder.
    final int _cursorIndexOfUsnFieldPhoto = CursorUtil.getColumnIndex(cursor, "__usn_foto");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "Phone");
    final int _cursorIndexOfUsnFieldPhone = CursorUtil.getColumnIndex(cursor, "__usn_field_phone");
    final Integer _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpUid;
    if (_cursorIndexOfUid == -1 || cursor.isNull(_cursorIndexOfUid)) {
      _tmpUid = null;
    } else {
      _tmpUid = cursor.getString(_cursorIndexOfUid);
    }
    final String _tmpLogin;
    if (_cursorIndexOfLogin == -1 || cursor.isNull(_cursorIndexOfLogin)) {
      _tmpLogin = null;
    } else {
      _tmpLogin = cursor.getString(_cursorIndexOfLogin);
    }
    final Integer _tmpOrder;
    if (_cursorIndexOfOrder == -1 || cursor.isNull(_cursorIndexOfOrder)) {
      _tmpOrder = null;
    } else {
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpMiddleName;
    if (_cursorIndexOfMiddleName == -1 || cursor.isNull(_cursorIndexOfMiddleName)) {
      _tmpMiddleName = null;
    } else {
      _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpDetails;
    if (_cursorIndexOfDetails == -1 || cursor.isNull(_cursorIndexOfDetails)) {
      _tmpDetails = null;
    } else {
      _tmpDetails = cursor.getString(_cursorIndexOfDetails);
    }
    final String _tmpCountry;
    if (_cursorIndexOfCountry == -1 || cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = cursor.getString(_cursorIndexOfCountry);
    }
    final String _tmpProvince;
    if (_cursorIndexOfProvince == -1 || cursor.isNull(_cursorIndexOfProvince)) {
      _tmpProvince = null;
    } else {
      _tmpProvince = cursor.getString(_cursorIndexOfProvince);
    }
    final String _tmpPostalCode;
    if (_cursorIndexOfPostalCode == -1 || cursor.isNull(_cursorIndexOfPostalCode)) {
      _tmpPostalCode = null;
    } else {
      _tmpPostalCode = cursor.getString(_cursorIndexOfPostalCode);
    }
    final String _tmpCity;
    if (_cursorIndexOfCity == -1 || cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = cursor.getString(_cursorIndexOfCity);
    }
    final String _tmpStreet;
    if (_cursorIndexOfStreet == -1 || cursor.isNull(_cursorIndexOfStreet)) {
      _tmpStreet = null;
    } else {
      _tmpStreet = cursor.getString(_cursorIndexOfStreet);
    }
    final String _tmpCommunication;
    if (_cursorIndexOfCommunication == -1 || cursor.isNull(_cursorIndexOfCommunication)) {
      _tmpCommunication = null;
    } else {
      _tmpCommunication = cursor.getString(_cursorIndexOfCommunication);
    }
    final Long _tmpGender;
    if (_cursorIndexOfGender == -1 || cursor.isNull(_cursorIndexOfGender)) {
      _tmpGender = null;
    } else {
      _tmpGender = cursor.getLong(_cursorIndexOfGender);
    }
    final String _tmpGroupUid;
    if (_cursorIndexOfGroupUid == -1 || cursor.isNull(_cursorIndexOfGroupUid)) {
      _tmpGroupUid = null;
    } else {
      _tmpGroupUid = cursor.getString(_cursorIndexOfGroupUid);
    }
    final Date _tmpBirthday;
    if (_cursorIndexOfBirthday == -1 || cursor.isNull(_cursorIndexOfBirthday)) {
      _tmpBirthday = null;
    } else {
      // A NULL birthday stays null and is not passed to the converter.
      _tmpBirthday = __dateConverter.toDate(cursor.getLong(_cursorIndexOfBirthday));
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpComment;
    if (_cursorIndexOfComment == -1 || cursor.isNull(_cursorIndexOfComment)) {
      _tmpComment = null;
    } else {
      _tmpComment = cursor.getString(_cursorIndexOfComment);
    }
    final Boolean _tmpNotifyBirthday;
    if (_cursorIndexOfNotifyBirthday == -1 || cursor.isNull(_cursorIndexOfNotifyBirthday)) {
      _tmpNotifyBirthday = null;
    } else {
      // Any non-zero integer reads as true, so a stored 2 comes back as true and is rewritten as 1
      // on the next whole-row write.
      _tmpNotifyBirthday = cursor.getInt(_cursorIndexOfNotifyBirthday) != 0;
    }
    final Integer _tmpFavorite;
    if (_cursorIndexOfFavorite == -1 || cursor.isNull(_cursorIndexOfFavorite)) {
      _tmpFavorite = null;
    } else {
      _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
    }
    final Boolean _tmpShowInNavigator;
    if (_cursorIndexOfShowInNavigator == -1 || cursor.isNull(_cursorIndexOfShowInNavigator)) {
      _tmpShowInNavigator = null;
    } else {
      _tmpShowInNavigator = cursor.getInt(_cursorIndexOfShowInNavigator) != 0;
    }
    final long _tmpUsnEntity;
    if (_cursorIndexOfUsnEntity == -1 || cursor.isNull(_cursorIndexOfUsnEntity)) {
      // A NULL or absent usn column falls back to 0, so callers cannot tell it from a stored 0.
      _tmpUsnEntity = 0;
    } else {
      _tmpUsnEntity = cursor.getLong(_cursorIndexOfUsnEntity);
    }
    final long _tmpUsnFieldFirstName;
    if (_cursorIndexOfUsnFieldFirstName == -1 || cursor.isNull(_cursorIndexOfUsnFieldFirstName)) {
      _tmpUsnFieldFirstName = 0;
    } else {
      _tmpUsnFieldFirstName = cursor.getLong(_cursorIndexOfUsnFieldFirstName);
    }
    final long _tmpUsnFieldLastName;
    if (_cursorIndexOfUsnFieldLastName == -1 || cursor.isNull(_cursorIndexOfUsnFieldLastName)) {
      _tmpUsnFieldLastName = 0;
    } else {
      _tmpUsnFieldLastName = cursor.getLong(_cursorIndexOfUsnFieldLastName);
    }
    final long _tmpUsnFieldMiddleName;
    if (_cursorIndexOfUsnFieldMiddleName == -1 || cursor.isNull(_cursorIndexOfUsnFieldMiddleName)) {
      _tmpUsnFieldMiddleName = 0;
    } else {
      _tmpUsnFieldMiddleName = cursor.getLong(_cursorIndexOfUsnFieldMiddleName);
    }
    final long _tmpUsnFieldDetails;
    if (_cursorIndexOfUsnFieldDetails == -1 || cursor.isNull(_cursorIndexOfUsnFieldDetails)) {
      _tmpUsnFieldDetails = 0;
    } else {
      _tmpUsnFieldDetails = cursor.getLong(_cursorIndexOfUsnFieldDetails);
    }
    final long _tmpUsnFieldGender;
    if (_cursorIndexOfUsnFieldGender == -1 || cursor.isNull(_cursorIndexOfUsnFieldGender)) {
      _tmpUsnFieldGender = 0;
    } else {
      _tmpUsnFieldGender = cursor.getLong(_cursorIndexOfUsnFieldGender);
    }
    final long _tmpUsnFieldCountry;
    if (_cursorIndexOfUsnFieldCountry == -1 || cursor.isNull(_cursorIndexOfUsnFieldCountry)) {
      _tmpUsnFieldCountry = 0;
    } else {
      _tmpUsnFieldCountry = cursor.getLong(_cursorIndexOfUsnFieldCountry);
    }
    final long _tmpUsnFieldProvince;
    if (_cursorIndexOfUsnFieldProvince == -1 || cursor.isNull(_cursorIndexOfUsnFieldProvince)) {
      _tmpUsnFieldProvince = 0;
    } else {
      _tmpUsnFieldProvince = cursor.getLong(_cursorIndexOfUsnFieldProvince);
    }
    final long _tmpUsnFieldPostalCode;
    if (_cursorIndexOfUsnFieldPostalCode == -1 || cursor.isNull(_cursorIndexOfUsnFieldPostalCode)) {
      _tmpUsnFieldPostalCode = 0;
    } else {
      _tmpUsnFieldPostalCode = cursor.getLong(_cursorIndexOfUsnFieldPostalCode);
    }
    final long _tmpUsnFieldCity;
    if (_cursorIndexOfUsnFieldCity == -1 || cursor.isNull(_cursorIndexOfUsnFieldCity)) {
      _tmpUsnFieldCity = 0;
    } else {
      _tmpUsnFieldCity = cursor.getLong(_cursorIndexOfUsnFieldCity);
    }
    final long _tmpUsnFieldStreet;
    if (_cursorIndexOfUsnFieldStreet == -1 || cursor.isNull(_cursorIndexOfUsnFieldStreet)) {
      _tmpUsnFieldStreet = 0;
    } else {
      _tmpUsnFieldStreet = cursor.getLong(_cursorIndexOfUsnFieldStreet);
    }
    final long _tmpUsnFieldUidGroup;
    if (_cursorIndexOfUsnFieldUidGroup == -1 || cursor.isNull(_cursorIndexOfUsnFieldUidGroup)) {
      _tmpUsnFieldUidGroup = 0;
    } else {
      _tmpUsnFieldUidGroup = cursor.getLong(_cursorIndexOfUsnFieldUidGroup);
    }
    final long _tmpUsnFieldBirthday;
    if (_cursorIndexOfUsnFieldBirthday == -1 || cursor.isNull(_cursorIndexOfUsnFieldBirthday)) {
      _tmpUsnFieldBirthday = 0;
    } else {
      _tmpUsnFieldBirthday = cursor.getLong(_cursorIndexOfUsnFieldBirthday);
    }
    final long _tmpUsnFieldCommunication;
    if (_cursorIndexOfUsnFieldCommunication == -1 || cursor.isNull(_cursorIndexOfUsnFieldCommunication)) {
      _tmpUsnFieldCommunication = 0;
    } else {
      _tmpUsnFieldCommunication = cursor.getLong(_cursorIndexOfUsnFieldCommunication);
    }
    final long _tmpUsnFieldOrder;
    if (_cursorIndexOfUsnFieldOrder == -1 || cursor.isNull(_cursorIndexOfUsnFieldOrder)) {
      _tmpUsnFieldOrder = 0;
    } else {
      _tmpUsnFieldOrder = cursor.getLong(_cursorIndexOfUsnFieldOrder);
    }
    final long _tmpUsnFieldTitle;
    if (_cursorIndexOfUsnFieldTitle == -1 || cursor.isNull(_cursorIndexOfUsnFieldTitle)) {
      _tmpUsnFieldTitle = 0;
    } else {
      _tmpUsnFieldTitle = cursor.getLong(_cursorIndexOfUsnFieldTitle);
    }
    final long _tmpUsnFieldComment;
    if (_cursorIndexOfUsnFieldComment == -1 || cursor.isNull(_cursorIndexOfUsnFieldComment)) {
      _tmpUsnFieldComment = 0;
    } else {
      _tmpUsnFieldComment = cursor.getLong(_cursorIndexOfUsnFieldComment);
    }
    final long _tmpUsnFieldNotifyBirthday;
    if (_cursorIndexOfUsnFieldNotifyBirthday == -1 || cursor.isNull(_cursorIndexOfUsnFieldNotifyBirthday)) {
      _tmpUsnFieldNotifyBirthday = 0;
    } else {
      _tmpUsnFieldNotifyBirthday = cursor.getLong(_cursorIndexOfUsnFieldNotifyBirthday);
    }
    final long _tmpUsnFieldFavorite;
    if (_cursorIndexOfUsnFieldFavorite == -1 || cursor.isNull(_cursorIndexOfUsnFieldFavorite)) {
      _tmpUsnFieldFavorite = 0;
    } else {
      _tmpUsnFieldFavorite = cursor.getLong(_cursorIndexOfUsnFieldFavorite);
    }
    final long _tmpUsnFieldShowInNavigator;
    if (_cursorIndexOfUsnFieldShowInNavigator == -1 || cursor.isNull(_cursorIndexOfUsnFieldShowInNavigator)) {
      _tmpUsnFieldShowInNavigator = 0;
    } else {
      _tmpUsnFieldShowInNavigator = cursor.getLong(_cursorIndexOfUsnFieldShowInNavigator);
    }
    final Boolean _tmpSendEntity;
    if (_cursorIndexOfSendEntity == -1 || cursor.isNull(_cursorIndexOfSendEntity)) {
      _tmpSendEntity = null;
    } else {
      // NULL stays null, distinct from a stored 0 that reads as false.
      _tmpSendEntity = cursor.getInt(_cursorIndexOfSendEntity) != 0;
    }
    final Long _tmpUsnFieldPhoto;
    if (_cursorIndexOfUsnFieldPhoto == -1 || cursor.isNull(_cursorIndexOfUsnFieldPhoto)) {
      // Stays nullable, unlike the primitive usn fields around it.
      _tmpUsnFieldPhoto = null;
    } else {
      _tmpUsnFieldPhoto = cursor.getLong(_cursorIndexOfUsnFieldPhoto);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) {
      _tmpPhone = null;
    } else {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    }
    final long _tmpUsnFieldPhone;
    if (_cursorIndexOfUsnFieldPhone == -1 || cursor.isNull(_cursorIndexOfUsnFieldPhone)) {
      _tmpUsnFieldPhone = 0;
    } else {
      _tmpUsnFieldPhone = cursor.getLong(_cursorIndexOfUsnFieldPhone);
    }
    // The arguments follow the same order as binds 1 to 46, so a row read here and written back
    // keeps each value in its column.
    return new EmpEntity(_tmpId,_tmpUid,_tmpLogin,_tmpOrder,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpDetails,_tmpCountry,_tmpProvince,_tmpPostalCode,_tmpCity,_tmpStreet,_tmpCommunication,_tmpGender,_tmpGroupUid,_tmpBirthday,_tmpTitle,_tmpComment,_tmpNotifyBirthday,_tmpFavorite,_tmpShowInNavigator,_tmpUsnEntity,_tmpUsnFieldFirstName,_tmpUsnFieldLastName,_tmpUsnFieldMiddleName,_tmpUsnFieldDetails,_tmpUsnFieldGender,_tmpUsnFieldCountry,_tmpUsnFieldProvince,_tmpUsnFieldPostalCode,_tmpUsnFieldCity,_tmpUsnFieldStreet,_tmpUsnFieldUidGroup,_tmpUsnFieldBirthday,_tmpUsnFieldCommunication,_tmpUsnFieldOrder,_tmpUsnFieldTitle,_tmpUsnFieldComment,_tmpUsnFieldNotifyBirthday,_tmpUsnFieldFavorite,_tmpUsnFieldShowInNavigator,_tmpSendEntity,_tmpUsnFieldPhoto,_tmpPhone,_tmpUsnFieldPhone);
  }

  // Empty because the DateConverter is created above, not provided by the builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
