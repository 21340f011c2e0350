/*
 * Persists and loads CardMsg rows through Room as the implementation of CardMsgDao. The
 * constructor builds two statement adapters that bind the same eleven columns in the same order.
 * One issues INSERT OR REPLACE and the other issues UPDATE OR ABORT matched on UID. Every method
 * except getCardMsgByUuids runs its work inside CoroutinesRoom.execute, and the write paths also
 * open an explicit transaction so that a failure leaves no partial change. Read paths rebuild
 * CardMsgEntity objects column by column, turning stored longs back into dates through one shared
 * DateConverter and stored integers back into the Deleted flag.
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

import com.galdera.data.entities.CardMsgEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardMsgDao_Impl implements CardMsgDao {
  // Database that every query and transaction runs against; both adapters are constructed with it,
  // so they write to the same connection pool.
  private final RoomDatabase __db;

  // Shared by insertWithReplace and insertWithReplaceCardMsg, so both writes use the same column
  // order and the same conflict rule.
  private final EntityInsertionAdapter<CardMsgEntity> __insertionAdapterOfCardMsgEntity;

  // Used only by updateCardMsg; it rewrites every column of the row whose UID matches the entity's
  // UID.
  private final EntityDeletionOrUpdateAdapter<CardMsgEntity> __updateAdapterOfCardMsgEntity;

  // Shared by both adapters and both full-row readers, so a date written through fromDate is read
  // back through toDate of the same instance.
  private final DateConverter __dateConverter = new DateConverter();

  // Both adapters are created here against the given database, and each read method later reuses
  // the same converter field.
  public CardMsgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardMsgEntity = new EntityInsertionAdapter<CardMsgEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CardMsgEntity entity) {
        // UID is bound with no null check, unlike every other column, so each entity passed in is
        // expected to carry a UID.
        statement.bindString(1, entity.getUid());
        if (entity.getCardUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCardUID());
        }
        if (entity.getQuoteUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuoteUID());
        }
        if (entity.getEmailCreator() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmailCreator());
        }
        if (entity.getMsg() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMsg());
        }
        // A null date, or a null result from fromDate, becomes SQL NULL; otherwise the converter's
        // long value is stored in DateCreate.
        final Long _tmp = __dateConverter.fromDate(entity.getDateCreate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getDateModify());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // The nullable Boolean is stored as a tri-state integer: true becomes 1, false becomes 0
        // and null stays NULL, which the read paths map back the same way.
        final Integer _tmp_2;
        if (entity.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        // The three usn values are nullable Integers bound as longs, and null becomes SQL NULL.
        if (entity.getUsn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUsn());
        }
        if (entity.getUsnMsg() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUsnMsg());
        }
        if (entity.getUsnDeleted() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUsnDeleted());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder positions follow the column list, so bind index 1 is UID and index 11 is
        // usn_deleted; reordering either side would shift values into the wrong columns. OR
        // REPLACE means a conflicting row is replaced by the new values instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `CardMsg` (`UID`,`CardUID`,`QuoteUID`,`EmailCreator`,`Msg`,`DateCreate`,`DateModify`,`Deleted`,`usn`,`usn_msg`,`usn_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same eleven values as the insertion adapter, plus a twelfth for the WHERE clause.
    this.__updateAdapterOfCardMsgEntity = new EntityDeletionOrUpdateAdapter<CardMsgEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CardMsgEntity entity) {
        statement.bindString(1, entity.getUid());
        if (entity.getCardUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCardUID());
        }
        if (entity.getQuoteUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuoteUID());
        }
        if (entity.getEmailCreator() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmailCreator());
        }
        if (entity.getMsg() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMsg());
        }
        final Long _tmp = __dateConverter.fromDate(entity.getDateCreate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getDateModify());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getUsn() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUsn());
        }
        if (entity.getUsnMsg() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUsnMsg());
        }
        if (entity.getUsnDeleted() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUsnDeleted());
        }
        // The twelfth placeholder is the WHERE UID = ? key, bound to the same UID as the first, so
        // the row is located by its current UID and UID is rewritten to itself.
        statement.bindString(12, entity.getUid());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort the statement, which throws out of the
        // adapter and rolls back the enclosing transaction.
        return "UPDATE OR ABORT `CardMsg` SET `UID` = ?,`CardUID` = ?,`QuoteUID` = ?,`EmailCreator` = ?,`Msg` = ?,`DateCreate` = ?,`DateModify` = ?,`Deleted` = ?,`usn` = ?,`usn_msg` = ?,`usn_deleted` = ? WHERE `UID` = ?";
      }
    };
  }

  @Override
  public Object insertWithReplace(final List<CardMsgEntity> cardMsg,
      final Continuation<? super Unit> $completion) {
    // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so none of the list is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound and executed in turn through the same INSERT OR REPLACE
          // statement, so two entries with the same UID leave only the later one stored.
          __insertionAdapterOfCardMsgEntity.insert(cardMsg);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-entity counterpart of insertWithReplace, with the same replace-on-conflict and rollback
  // behaviour.
  @Override
  public Object insertWithReplaceCardMsg(final CardMsgEntity cardMsg,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCardMsgEntity.insert(cardMsg);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCardMsg(final CardMsgEntity cardMsg,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is ignored here. An entity whose UID
          // matches no row changes nothing and raises no error, and no row is inserted.
          __updateAdapterOfCardMsgEntity.handle(cardMsg);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs on the caller's thread rather than through CoroutinesRoom. The SQL is built with one
  // placeholder per UID: two UIDs give IN (?,?), bound to indexes 1 and 2. An empty list gives IN
  // (), which SQLite accepts and which matches no row, so an empty list is returned.
  @Override
  public List<CardMsgEntity> getCardMsgByUuids(final List<String> cardMsgUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CardMsg WHERE UID IN (");
    final int _inputSize = cardMsgUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is taken from Room's shared pool with room for _inputSize arguments, and must
    // be released in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : cardMsgUuids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Checks that this blocking call isn't being made from within a suspending transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The trailing false and null mean the rows are read in one pass without copying the cursor
    // and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so SELECT * column order
      // doesn't matter; a missing column throws before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfCardUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CardUID");
      final int _cursorIndexOfQuoteUID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuoteUID");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "Msg");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreate");
      final int _cursorIndexOfDateModify = CursorUtil.getColumnIndexOrThrow(_cursor, "DateModify");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfUsnMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_msg");
      final int _cursorIndexOfUsnDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_deleted");
      // The cursor's row count only presizes the list; entities are added in the order the cursor
      // returns them, which need not follow the order of cardMsgUuids.
      final List<CardMsgEntity> _result = new ArrayList<CardMsgEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardMsgEntity _item_1;
        final String _tmpUid;
        // UID is read without an isNull check, matching the write side, which never binds a null
        // UID.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpCardUID;
        if (_cursor.isNull(_cursorIndexOfCardUID)) {
          _tmpCardUID = null;
        } else {
          _tmpCardUID = _cursor.getString(_cursorIndexOfCardUID);
        }
        final String _tmpQuoteUID;
        if (_cursor.isNull(_cursorIndexOfQuoteUID)) {
          _tmpQuoteUID = null;
        } else {
          _tmpQuoteUID = _cursor.getString(_cursorIndexOfQuoteUID);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        final Date _tmpDateCreate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateCreate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateCreate);
        }
        // A NULL column passes null to toDate, so the entity's date can come back null.
        _tmpDateCreate = __dateConverter.toDate(_tmp);
        final Date _tmpDateModify;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateModify)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateModify);
        }
        _tmpDateModify = __dateConverter.toDate(_tmp_1);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        }
        // Any nonzero stored integer reads as true: 1 gives true and 2 also gives true, 0 gives
        // false and NULL gives null.
        _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
        final Integer _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsn)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
        }
        final Integer _tmpUsnMsg;
        if (_cursor.isNull(_cursorIndexOfUsnMsg)) {
          _tmpUsnMsg = null;
        } else {
          _tmpUsnMsg = _cursor.getInt(_cursorIndexOfUsnMsg);
        }
        final Integer _tmpUsnDeleted;
        if (_cursor.isNull(_cursorIndexOfUsnDeleted)) {
          _tmpUsnDeleted = null;
        } else {
          _tmpUsnDeleted = _cursor.getInt(_cursorIndexOfUsnDeleted);
        }
        // Constructor arguments must stay in this order, which mirrors the column order used by
        // both adapters.
        _item_1 = new CardMsgEntity(_tmpUid,_tmpCardUID,_tmpQuoteUID,_tmpEmailCreator,_tmpMsg,_tmpDateCreate,_tmpDateModify,_tmpIsDeleted,_tmpUsn,_tmpUsnMsg,_tmpUsnDeleted);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every exit path, including
      // a thrown exception during row mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllCardMsgForPutAll(
      final Continuation<? super List<CardMsgEntity>> $completion) {
    // Selects only rows whose usn equals 0. Rows with a NULL usn are excluded, because NULL = 0
    // isn't true in SQL.
    final String _sql = "SELECT * FROM CardMsg WHERE usn = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardMsgEntity>>() {
      @Override
      @NonNull
      public List<CardMsgEntity> call() throws Exception {
        // Row mapping below mirrors getCardMsgByUuids column for column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfCardUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CardUID");
          final int _cursorIndexOfQuoteUID = CursorUtil.getColumnIndexOrThrow(_cursor, "QuoteUID");
          final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "Msg");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreate");
          final int _cursorIndexOfDateModify = CursorUtil.getColumnIndexOrThrow(_cursor, "DateModify");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "Deleted");
          final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
          final int _cursorIndexOfUsnMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_msg");
          final int _cursorIndexOfUsnDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_deleted");
          final List<CardMsgEntity> _result = new ArrayList<CardMsgEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardMsgEntity _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpCardUID;
            if (_cursor.isNull(_cursorIndexOfCardUID)) {
              _tmpCardUID = null;
            } else {
              _tmpCardUID = _cursor.getString(_cursorIndexOfCardUID);
            }
            final String _tmpQuoteUID;
            if (_cursor.isNull(_cursorIndexOfQuoteUID)) {
              _tmpQuoteUID = null;
            } else {
              _tmpQuoteUID = _cursor.getString(_cursorIndexOfQuoteUID);
            }
            final String _tmpEmailCreator;
            if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
              _tmpEmailCreator = null;
            } else {
              _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
            }
            final String _tmpMsg;
            if (_cursor.isNull(_cursorIndexOfMsg)) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            }
            final Date _tmpDateCreate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateCreate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreate);
            }
            _tmpDateCreate = __dateConverter.toDate(_tmp);
            final Date _tmpDateModify;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateModify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateModify);
            }
            _tmpDateModify = __dateConverter.toDate(_tmp_1);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Nonzero means true and 0 means false; a NULL column gives null.
            _tmpIsDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsn)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
            }
            final Integer _tmpUsnMsg;
            if (_cursor.isNull(_cursorIndexOfUsnMsg)) {
              _tmpUsnMsg = null;
            } else {
              _tmpUsnMsg = _cursor.getInt(_cursorIndexOfUsnMsg);
            }
            final Integer _tmpUsnDeleted;
            if (_cursor.isNull(_cursorIndexOfUsnDeleted)) {
              _tmpUsnDeleted = null;
            } else {
              _tmpUsnDeleted = _cursor.getInt(_cursorIndexOfUsnDeleted);
            }
            _item = new CardMsgEntity(_tmpUid,_tmpCardUID,_tmpQuoteUID,_tmpEmailCreator,_tmpMsg,_tmpDateCreate,_tmpDateModify,_tmpIsDeleted,_tmpUsn,_tmpUsnMsg,_tmpUsnDeleted);
            _result.add(_item);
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
  public Object getCardMsgUidAndUsn(final Continuation<? super List<CardMsgEntity>> $completion) {
    // Only two columns come back, so the cursor is read by fixed position (0 for UID, 1 for usn)
    // instead of by name lookup.
    final String _sql = "SELECT UID, usn FROM CardMsg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardMsgEntity>>() {
      @Override
      @NonNull
      public List<CardMsgEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CardMsgEntity> _result = new ArrayList<CardMsgEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardMsgEntity _item;
            final String _tmpUid;
            // UID is read without a null check, while usn may be NULL and is mapped to null.
            _tmpUid = _cursor.getString(0);
            final Integer _tmpUsn;
            if (_cursor.isNull(1)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getInt(1);
            }
            // Every field other than UID and usn is left null, so callers of this method get
            // partial entities that must not be written back through the adapters, or those
            // columns would be overwritten with NULL.
            _item = new CardMsgEntity(_tmpUid,null,null,null,null,null,null,null,_tmpUsn,null,null);
            _result.add(_item);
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
  public Object deleteCardMsg(final List<String> cardMsgUuids,
      final Continuation<? super Unit> $completion) {
    // Unlike getCardMsgByUuids, the SQL here is built inside the callable, so the work runs
    // wherever CoroutinesRoom.execute schedules it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CardMsg WHERE UID IN (");
        // One placeholder per UID, as in getCardMsgByUuids; an empty list yields IN () and deletes
        // nothing.
        StringUtil.appendPlaceholders(_stringBuilder, cardMsgUuids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction begins; only its execution is
        // covered by the transaction.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : cardMsgUuids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so UIDs with no matching row are silently
          // skipped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reports no type converters that must be supplied from outside; the DateConverter this class
  // uses is created directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
