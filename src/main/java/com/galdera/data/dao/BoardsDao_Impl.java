/*
 * Reads and writes rows of the Board table as BoardEntity objects through one RoomDatabase. The
 * writes are a batched upsert, a single upsert, a full-row update, an update of the Collapsed
 * column alone and a delete by a list of UIDs. Each write runs inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so a failure rolls back everything that write did.
 * The suspending methods return an Object that Room completes through the passed Continuation.
 * getBoardsByUuids, getBoardsOrdered and updateBoardCollapsed instead block the calling thread and
 * assert they are not inside a suspending transaction. The two LiveData queries keep their bound
 * statement and run it again whenever Board changes, and every full-row read decodes the same 28
 * columns by name, turning stored integers back into Boolean for Collapsed, PublicLinkStatus and
 * Favorite.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import com.galdera.data.entities.BoardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * State shared between calls is limited to the database and the three write helpers built in the
 * constructor. Every read method builds and releases its own query on each call, except the two
 * LiveData queries, which keep theirs for the life of the returned LiveData.
 */
public final class BoardsDao_Impl implements BoardsDao {
  /**
   * Every method runs its SQL against this one database. Because SQLite transactions nest per
   * connection thread, the transaction each write opens joins any transaction the caller already
   * holds on that thread rather than committing on its own.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertWithReplaceBoardsList and insertWithReplaceBoard. It keeps one compiled INSERT
   * OR REPLACE and rebinds all 28 columns for each entity it writes, so a batch of many boards
   * compiles the SQL only once.
   */
  private final EntityInsertionAdapter<BoardEntity> __insertionAdapterOfBoardEntity;

  /**
   * Used only by update. Its bind method fills 29 slots: the 28 columns in the same order as the
   * insert, then the UID again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<BoardEntity> __updateAdapterOfBoardEntity;

  /**
   * Serves only updateBoardCollapsed. acquire hands out the cached compiled statement and release
   * gives it back, so every acquire must be matched by a release or later callers cannot reuse the
   * cached statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBoardCollapsed;

  /**
   * Only builds the three helper objects. Room compiles their SQL from createQuery the first time
   * each helper is acquired, so nothing touches the database until a write method runs.
   */
  public BoardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must follow the column list in createQuery one for one: slot 1 is UID,
    // slot 6 is OrderNew, slot 28 is usn_favorite. Inserting a column in the middle of one list
    // without the other shifts every later value into the wrong column.
    this.__insertionAdapterOfBoardEntity = new EntityInsertionAdapter<BoardEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns the insert into an upsert. When the new row clashes with an existing
        // one on a uniqueness constraint, SQLite deletes the old row and inserts this one whole.
        // Fields the entity leaves null therefore become NULL in the table instead of keeping
        // their stored values.
        return "INSERT OR REPLACE INTO `Board` (`UID`,`UIDParent`,`EmailCreator`,`Name`,`Comment`,`OrderNew`,`Collapsed`,`Admins`,`Writes`,`Reads`,`usn`,`usn_name`,`usn_comment`,`usn_uid_parent`,`usn_order`,`usn_collapsed`,`usn_admins`,`usn_reads`,`usn_writes`,`Color`,`usn_color`,`usn_stages`,`PublicLinkStatus`,`ShowDate`,`Favorite`,`usn_publiclinkstatus`,`usn_showdate`,`usn_favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every nullable getter gets a branch that binds SQL NULL, so an absent value is stored as
      // NULL and read back as null by the queries below. UID alone has no such branch.
      @Override
      protected void bind(SupportSQLiteStatement stmt, BoardEntity value) {
        // The key is bound with bindString and no null test, so an entity must carry a non-null
        // UID before it reaches either write adapter.
        stmt.bindString(1, value.getUid());
        // Text columns all follow this pattern: test the getter, bind NULL when it is absent,
        // otherwise bind the string. The readers undo it with isNull and getString, so null and a
        // real value stay distinct across a round trip.
        if (value.getUidParent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUidParent());
        }
        if (value.getEmailCreator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmailCreator());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        // OrderNew is the only real-valued column and is bound with bindDouble. A fractional value
        // such as 1.5 therefore survives storage, and getBoardsOrdered sorts on it as a number.
        if (value.getOrderNew() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getOrderNew());
        }
        // Collapsed is a nullable Boolean kept as an integer with three states: true binds 1,
        // false binds 0 and null binds NULL. The intermediate Integer lets one null test below
        // cover the unset case.
        final Integer _tmp;
        if (value.getCollapsed() == null) {
          _tmp = null;
        } else {
          // The getter is unboxed here only after the null test above, so the conditional
          // expression cannot throw a NullPointerException on this branch.
          _tmp = value.getCollapsed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getAdmins() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdmins());
        }
        if (value.getWrites() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWrites());
        }
        if (value.getReads() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReads());
        }
        // The usn family (slots 11 to 19, 21, 22, 26 and 28) holds Integer values widened to long
        // for binding. The readers bring them back with getInt, so a value such as 42 round-trips
        // unchanged. getAllBoardsForPutAll filters on the usn column being exactly 0.
        if (value.getUsn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUsn());
        }
        if (value.getUsnName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUsnName());
        }
        if (value.getUsnComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUsnComment());
        }
        if (value.getUsnUidParent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUsnUidParent());
        }
        if (value.getUsnOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUsnOrder());
        }
        if (value.getUsnCollapsed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUsnCollapsed());
        }
        if (value.getUsnAdmins() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUsnAdmins());
        }
        if (value.getUsnReads() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUsnReads());
        }
        if (value.getUsnWrites() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUsnWrites());
        }
        // Color is stored as text and returned as the same String. No parsing or format check
        // happens in this adapter.
        if (value.getColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getColor());
        }
        if (value.getUsnColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUsnColor());
        }
        if (value.getUsnStages() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getUsnStages());
        }
        // PublicLinkStatus uses the same 1, 0 or NULL encoding as Collapsed. Every reader decodes
        // it with the matching isNull, getInt and != 0 steps.
        final Integer _tmp_1;
        if (value.getPublicLinkStatus() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPublicLinkStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.getShowDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShowDate());
        }
        // Favorite is the third Boolean column. Its encoding matches Collapsed and
        // PublicLinkStatus, and the readers decode it the same way.
        final Integer _tmp_2;
        if (value.getFavorite() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_2);
        }
        if (value.getUsnPubliclinkstatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getUsnPubliclinkstatus());
        }
        // usn_showdate is bound with bindString, and every reader below fetches it with getString.
        // The write and read sides must be changed together if its type changes.
        if (value.getUsnShowdate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUsnShowdate());
        }
        if (value.getUsnFavorite() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getUsnFavorite());
        }
      }
    };
    // Full-row update adapter. Its 28 column bindings repeat the insertion adapter slot for slot,
    // so a column added to one bind method has to be added at the same position in the other.
    this.__updateAdapterOfBoardEntity = new EntityDeletionOrUpdateAdapter<BoardEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a constraint violation undoes only this statement and throws. If no row
        // has the given UID, the WHERE clause matches nothing and the statement succeeds without
        // changing the table, so update never creates a board.
        return "UPDATE OR ABORT `Board` SET `UID` = ?,`UIDParent` = ?,`EmailCreator` = ?,`Name` = ?,`Comment` = ?,`OrderNew` = ?,`Collapsed` = ?,`Admins` = ?,`Writes` = ?,`Reads` = ?,`usn` = ?,`usn_name` = ?,`usn_comment` = ?,`usn_uid_parent` = ?,`usn_order` = ?,`usn_collapsed` = ?,`usn_admins` = ?,`usn_reads` = ?,`usn_writes` = ?,`Color` = ?,`usn_color` = ?,`usn_stages` = ?,`PublicLinkStatus` = ?,`ShowDate` = ?,`Favorite` = ?,`usn_publiclinkstatus` = ?,`usn_showdate` = ?,`usn_favorite` = ? WHERE `UID` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BoardEntity value) {
        // Slot 1 sets UID to the same value bound again in slot 29 for the WHERE clause. The key
        // column is rewritten with its own value and never actually changes through this path.
        stmt.bindString(1, value.getUid());
        if (value.getUidParent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUidParent());
        }
        if (value.getEmailCreator() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmailCreator());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getOrderNew() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getOrderNew());
        }
        // Collapsed goes through the same Boolean-to-Integer step as in the insertion adapter, so
        // an update stores 1, 0 or NULL exactly as an insert would.
        final Integer _tmp;
        if (value.getCollapsed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCollapsed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getAdmins() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdmins());
        }
        if (value.getWrites() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWrites());
        }
        if (value.getReads() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReads());
        }
        if (value.getUsn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUsn());
        }
        if (value.getUsnName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUsnName());
        }
        if (value.getUsnComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUsnComment());
        }
        if (value.getUsnUidParent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUsnUidParent());
        }
        if (value.getUsnOrder() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUsnOrder());
        }
        if (value.getUsnCollapsed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUsnCollapsed());
        }
        if (value.getUsnAdmins() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getUsnAdmins());
        }
        if (value.getUsnReads() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUsnReads());
        }
        if (value.getUsnWrites() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUsnWrites());
        }
        if (value.getColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getColor());
        }
        if (value.getUsnColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUsnColor());
        }
        if (value.getUsnStages() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getUsnStages());
        }
        final Integer _tmp_1;
        if (value.getPublicLinkStatus() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPublicLinkStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.getShowDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShowDate());
        }
        // Favorite reuses the 1, 0 or NULL encoding. Slots 23 and 25 here must stay the Boolean
        // columns to match the SET list in createQuery.
        final Integer _tmp_2;
        if (value.getFavorite() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFavorite() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_2);
        }
        if (value.getUsnPubliclinkstatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getUsnPubliclinkstatus());
        }
        if (value.getUsnShowdate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUsnShowdate());
        }
        if (value.getUsnFavorite() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getUsnFavorite());
        }
        // key for the WHERE clause
        stmt.bindString(29, value.getUid());
      }
    };
    // Changes only the Collapsed column of one row. usn_collapsed and every other column keep
    // their stored values, unlike update, which rewrites the whole row.
    this.__preparedStmtOfUpdateBoardCollapsed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag and parameter 2 the key. The binding steps in
        // updateBoardCollapsed use these two positions in this order.
        final String _query = "UPDATE Board SET Collapsed = ? WHERE UID = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list through Room's coroutine helper. The true argument makes CoroutinesRoom
   * run the callable on Room's transaction dispatcher. Because the inserts share one transaction,
   * a failure on the second of three boards skips setTransactionSuccessful, and endTransaction
   * then rolls back the first as well: callers see all or none.
   */
  @Override
  public Object insertWithReplaceBoardsList(final List<BoardEntity> board,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter iterates the list itself and rebinds one compiled statement per element.
          // An empty list runs no SQL but still opens and commits an empty transaction.
          __insertionAdapterOfBoardEntity.insert(board);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on every path, including
          // an exception from insert. It commits only if setTransactionSuccessful ran before it.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-board form of the upsert above. It keeps the explicit transaction so this write also
   * joins an outer transaction on the same thread, and a failure leaves the table as it was.
   */
  @Override
  public Object insertWithReplaceBoard(final BoardEntity board,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBoardEntity.insert(board);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites every column of the row whose UID matches the entity. handle returns the number of
   * rows it changed, which this method drops, so an unknown UID completes normally with nothing
   * written.
   */
  @Override
  public Object update(final BoardEntity board, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBoardEntity.handle(board);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking write that takes no Continuation and runs on the caller's thread. The assert makes
   * Room throw if this is called while a suspending transaction is in progress, where a blocking
   * call could deadlock.
   */
  @Override
  public void updateBoardCollapsed(final String uid, final boolean collapsed) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released only in the outer finally below, so the cached
    // statement is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBoardCollapsed.acquire();
    int _argIndex = 1;
    // The parameter is a primitive boolean, so there is no null case: true binds 1 and false binds
    // 0, the same values the entity adapters write for Collapsed.
    final int _tmp = collapsed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, uid);
    // The two try blocks nest so the transaction ends first and the shared statement is released
    // after it. Dropping the outer finally would leave the statement checked out after any
    // exception, and later calls could not reuse the cached copy.
    try {
      __db.beginTransaction();
      try {
        // A UID that matches no row updates zero rows. The count executeUpdateDelete returns is
        // not checked, so that case is indistinguishable from success.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBoardCollapsed.release(_stmt);
    }
  }

  /**
   * The IN list is built at call time because its length depends on the input. For three UIDs the
   * SQL becomes SELECT * FROM Board WHERE UID IN (?,?,?) with three bound arguments. Rows come
   * back in database order, not in the order of boardUuids, and a UID with no row is simply absent
   * from the result.
   */
  @Override
  public List<BoardEntity> getBoardsByUuids(final List<String> boardUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Board WHERE UID IN (");
    // An empty list produces UID IN () and no arguments. SQLite accepts an empty IN list and it
    // matches nothing, so the method returns an empty list without error.
    final int _inputSize = boardUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL has no fixed parameters ahead of the list, hence the 0 + term. The pooled query is
    // sized to exactly as many slots as placeholders were appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each UID lands in the next slot starting at 1, matching the placeholders left to right.
    // Duplicate UIDs in the list bind twice but still yield each matching row only once, since IN
    // is a membership test.
    for (String _item : boardUuids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Checked after the query is bound but before it runs, so misuse inside a suspending
    // transaction throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the result into an in-memory cursor first, and the null means
    // no cancellation signal is attached to this read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read with
      // positional calls. If the table lacks any of these 28 columns, getColumnIndexOrThrow throws
      // before a single row is read.
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfUIDParent = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNew");
      final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "Admins");
      final int _cursorIndexOfWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "Writes");
      final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "Reads");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_comment");
      final int _cursorIndexOfUsnUuidParent = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_uid_parent");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_collapsed");
      final int _cursorIndexOfUsnAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_admins");
      final int _cursorIndexOfUsnReads = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_reads");
      final int _cursorIndexOfUsnWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_writes");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_color");
      final int _cursorIndexOfUsnStages = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_stages");
      final int _cursorIndexOfPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PublicLinkStatus");
      final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowDate");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "Favorite");
      final int _cursorIndexOfUsnPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_publiclinkstatus");
      final int _cursorIndexOfUsnShowdate = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_showdate");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_favorite");
      // The list is presized to the row count so it never regrows while rows are added. An empty
      // result gives an empty list, not null.
      final List<BoardEntity> _result = new ArrayList<BoardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoardEntity _item_1;
        final String _tmpUID;
        // UID is read without an isNull test, matching the write side, which always binds it as a
        // string.
        _tmpUID = _cursor.getString(_cursorIndexOfUUID);
        final String _tmpUIDParent;
        if (_cursor.isNull(_cursorIndexOfUIDParent)) {
          _tmpUIDParent = null;
        } else {
          _tmpUIDParent = _cursor.getString(_cursorIndexOfUIDParent);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Double _tmpOrderNew;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrderNew = null;
        } else {
          _tmpOrderNew = _cursor.getDouble(_cursorIndexOfOrder);
        }
        // Boolean columns decode in two steps. NULL stays null, 0 becomes false and any other
        // integer becomes true, so a stored 2 reads back as true and is written back as 1 on the
        // next save.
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
        final String _tmpAdmins;
        if (_cursor.isNull(_cursorIndexOfAdmins)) {
          _tmpAdmins = null;
        } else {
          _tmpAdmins = _cursor.getString(_cursorIndexOfAdmins);
        }
        final String _tmpWrites;
        if (_cursor.isNull(_cursorIndexOfWrites)) {
          _tmpWrites = null;
        } else {
          _tmpWrites = _cursor.getString(_cursorIndexOfWrites);
        }
        final String _tmpReads;
        if (_cursor.isNull(_cursorIndexOfReads)) {
          _tmpReads = null;
        } else {
          _tmpReads = _cursor.getString(_cursorIndexOfReads);
        }
        // isNull is tested before getInt so a NULL usn stays null instead of being read as a
        // number. That distinction matters because getAllBoardsForPutAll selects only rows whose
        // usn is exactly 0.
        final Integer _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsn)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
        }
        final Integer _tmpUsnName;
        if (_cursor.isNull(_cursorIndexOfUsnName)) {
          _tmpUsnName = null;
        } else {
          _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Integer _tmpUsnUuidParent;
        if (_cursor.isNull(_cursorIndexOfUsnUuidParent)) {
          _tmpUsnUuidParent = null;
        } else {
          _tmpUsnUuidParent = _cursor.getInt(_cursorIndexOfUsnUuidParent);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final Integer _tmpUsnCollapsed;
        if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
          _tmpUsnCollapsed = null;
        } else {
          _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
        }
        final Integer _tmpUsnAdmins;
        if (_cursor.isNull(_cursorIndexOfUsnAdmins)) {
          _tmpUsnAdmins = null;
        } else {
          _tmpUsnAdmins = _cursor.getInt(_cursorIndexOfUsnAdmins);
        }
        final Integer _tmpUsnReads;
        if (_cursor.isNull(_cursorIndexOfUsnReads)) {
          _tmpUsnReads = null;
        } else {
          _tmpUsnReads = _cursor.getInt(_cursorIndexOfUsnReads);
        }
        final Integer _tmpUsnWrites;
        if (_cursor.isNull(_cursorIndexOfUsnWrites)) {
          _tmpUsnWrites = null;
        } else {
          _tmpUsnWrites = _cursor.getInt(_cursorIndexOfUsnWrites);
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
        final Integer _tmpUsnStages;
        if (_cursor.isNull(_cursorIndexOfUsnStages)) {
          _tmpUsnStages = null;
        } else {
          _tmpUsnStages = _cursor.getInt(_cursorIndexOfUsnStages);
        }
        final Boolean _tmpPublicLinkStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPublicLinkStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPublicLinkStatus);
        }
        if (_tmp_1 == null) {
          _tmpPublicLinkStatus = null;
        } else {
          _tmpPublicLinkStatus = _tmp_1 != 0;
        }
        final String _tmpShowDate;
        if (_cursor.isNull(_cursorIndexOfShowDate)) {
          _tmpShowDate = null;
        } else {
          _tmpShowDate = _cursor.getString(_cursorIndexOfShowDate);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        if (_tmp_2 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_2 != 0;
        }
        final Integer _tmpUsnPublicLinkStatus;
        if (_cursor.isNull(_cursorIndexOfUsnPublicLinkStatus)) {
          _tmpUsnPublicLinkStatus = null;
        } else {
          _tmpUsnPublicLinkStatus = _cursor.getInt(_cursorIndexOfUsnPublicLinkStatus);
        }
        final String _tmpUsnShowdate;
        if (_cursor.isNull(_cursorIndexOfUsnShowdate)) {
          _tmpUsnShowdate = null;
        } else {
          _tmpUsnShowdate = _cursor.getString(_cursorIndexOfUsnShowdate);
        }
        final Integer _tmpUsnFavorite;
        if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
          _tmpUsnFavorite = null;
        } else {
          _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
        }
        // The 28 arguments follow the table's column order, the same order the write adapters
        // bind. Reordering them would silently put values into the wrong fields, because several
        // neighbours share a type.
        _item_1 = new BoardEntity(_tmpUID,_tmpUIDParent,_tmpEmailCreator,_tmpName,_tmpComment,_tmpOrderNew,_tmpCollapsed,_tmpAdmins,_tmpWrites,_tmpReads,_tmpUsn,_tmpUsnName,_tmpUsnComment,_tmpUsnUuidParent,_tmpUsnOrder,_tmpUsnCollapsed,_tmpUsnAdmins,_tmpUsnReads,_tmpUsnWrites,_tmpColor,_tmpUsnColor,_tmpUsnStages,_tmpPublicLinkStatus,_tmpShowDate,_tmpFavorite,_tmpUsnPublicLinkStatus,_tmpUsnShowdate,_tmpUsnFavorite);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed in finally. release returns the query to
      // Room's shared pool, so it must not be touched after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the boards whose usn equals 0, in no guaranteed order. A row with usn NULL fails the =
   * 0 test and is left out, as is any row with another number. The result is delivered through the
   * continuation.
   */
  @Override
  public Object getAllBoardsForPutAll(final Continuation<? super List<BoardEntity>> $completion) {
    final String _sql = "SELECT * FROM Board WHERE usn = 0";
    // Acquired with zero arguments because the filter value is written into the SQL itself. It is
    // released in the finally of call once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read. The signal passed here goes to
    // CoroutinesRoom.execute, while the DBUtil.query call below receives null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BoardEntity>>() {
      @Override
      public List<BoardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfUIDParent = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNew");
          final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "Admins");
          final int _cursorIndexOfWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "Writes");
          final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "Reads");
          final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_comment");
          final int _cursorIndexOfUsnUuidParent = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_uid_parent");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_collapsed");
          final int _cursorIndexOfUsnAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_admins");
          final int _cursorIndexOfUsnReads = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_reads");
          final int _cursorIndexOfUsnWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_writes");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_color");
          final int _cursorIndexOfUsnStages = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_stages");
          final int _cursorIndexOfPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PublicLinkStatus");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowDate");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "Favorite");
          final int _cursorIndexOfUsnPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_publiclinkstatus");
          final int _cursorIndexOfUsnShowdate = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_showdate");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_favorite");
          // Same per-row decoding as the other full-row readers. Only the WHERE clause differs, so
          // a column change has to be made in every reader of this class.
          final List<BoardEntity> _result = new ArrayList<BoardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoardEntity _item;
            final String _tmpUID;
            _tmpUID = _cursor.getString(_cursorIndexOfUUID);
            final String _tmpUIDParent;
            if (_cursor.isNull(_cursorIndexOfUIDParent)) {
              _tmpUIDParent = null;
            } else {
              _tmpUIDParent = _cursor.getString(_cursorIndexOfUIDParent);
            }
            final String _tmpEmailCreator;
            if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
              _tmpEmailCreator = null;
            } else {
              _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpOrderNew;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrderNew = null;
            } else {
              _tmpOrderNew = _cursor.getDouble(_cursorIndexOfOrder);
            }
            final Boolean _tmpCollapsed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCollapsed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCollapsed);
            }
            // Collapsed uses the same three-way decode: NULL gives null, 0 gives false and any
            // other value gives true.
            if (_tmp == null) {
              _tmpCollapsed = null;
            } else {
              _tmpCollapsed = _tmp != 0;
            }
            final String _tmpAdmins;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmpAdmins = null;
            } else {
              _tmpAdmins = _cursor.getString(_cursorIndexOfAdmins);
            }
            final String _tmpWrites;
            if (_cursor.isNull(_cursorIndexOfWrites)) {
              _tmpWrites = null;
            } else {
              _tmpWrites = _cursor.getString(_cursorIndexOfWrites);
            }
            final String _tmpReads;
            if (_cursor.isNull(_cursorIndexOfReads)) {
              _tmpReads = null;
            } else {
              _tmpReads = _cursor.getString(_cursorIndexOfReads);
            }
            final Integer _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsn)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
            }
            final Integer _tmpUsnName;
            if (_cursor.isNull(_cursorIndexOfUsnName)) {
              _tmpUsnName = null;
            } else {
              _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
            }
            final Integer _tmpUsnComment;
            if (_cursor.isNull(_cursorIndexOfUsnComment)) {
              _tmpUsnComment = null;
            } else {
              _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
            }
            final Integer _tmpUsnUuidParent;
            if (_cursor.isNull(_cursorIndexOfUsnUuidParent)) {
              _tmpUsnUuidParent = null;
            } else {
              _tmpUsnUuidParent = _cursor.getInt(_cursorIndexOfUsnUuidParent);
            }
            final Integer _tmpUsnOrder;
            if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
              _tmpUsnOrder = null;
            } else {
              _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
            }
            final Integer _tmpUsnCollapsed;
            if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
              _tmpUsnCollapsed = null;
            } else {
              _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
            }
            final Integer _tmpUsnAdmins;
            if (_cursor.isNull(_cursorIndexOfUsnAdmins)) {
              _tmpUsnAdmins = null;
            } else {
              _tmpUsnAdmins = _cursor.getInt(_cursorIndexOfUsnAdmins);
            }
            final Integer _tmpUsnReads;
            if (_cursor.isNull(_cursorIndexOfUsnReads)) {
              _tmpUsnReads = null;
            } else {
              _tmpUsnReads = _cursor.getInt(_cursorIndexOfUsnReads);
            }
            final Integer _tmpUsnWrites;
            if (_cursor.isNull(_cursorIndexOfUsnWrites)) {
              _tmpUsnWrites = null;
            } else {
              _tmpUsnWrites = _cursor.getInt(_cursorIndexOfUsnWrites);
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
            final Integer _tmpUsnStages;
            if (_cursor.isNull(_cursorIndexOfUsnStages)) {
              _tmpUsnStages = null;
            } else {
              _tmpUsnStages = _cursor.getInt(_cursorIndexOfUsnStages);
            }
            final Boolean _tmpPublicLinkStatus;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublicLinkStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPublicLinkStatus);
            }
            if (_tmp_1 == null) {
              _tmpPublicLinkStatus = null;
            } else {
              _tmpPublicLinkStatus = _tmp_1 != 0;
            }
            final String _tmpShowDate;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _cursor.getString(_cursorIndexOfShowDate);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_2 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_2 != 0;
            }
            final Integer _tmpUsnPublicLinkStatus;
            if (_cursor.isNull(_cursorIndexOfUsnPublicLinkStatus)) {
              _tmpUsnPublicLinkStatus = null;
            } else {
              _tmpUsnPublicLinkStatus = _cursor.getInt(_cursorIndexOfUsnPublicLinkStatus);
            }
            final String _tmpUsnShowdate;
            if (_cursor.isNull(_cursorIndexOfUsnShowdate)) {
              _tmpUsnShowdate = null;
            } else {
              _tmpUsnShowdate = _cursor.getString(_cursorIndexOfUsnShowdate);
            }
            final Integer _tmpUsnFavorite;
            if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
              _tmpUsnFavorite = null;
            } else {
              _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
            }
            // Each decoded row becomes a new BoardEntity. No two entries in the result share an
            // instance, even when the same board is read by two queries.
            _item = new BoardEntity(_tmpUID,_tmpUIDParent,_tmpEmailCreator,_tmpName,_tmpComment,_tmpOrderNew,_tmpCollapsed,_tmpAdmins,_tmpWrites,_tmpReads,_tmpUsn,_tmpUsnName,_tmpUsnComment,_tmpUsnUuidParent,_tmpUsnOrder,_tmpUsnCollapsed,_tmpUsnAdmins,_tmpUsnReads,_tmpUsnWrites,_tmpColor,_tmpUsnColor,_tmpUsnStages,_tmpPublicLinkStatus,_tmpShowDate,_tmpFavorite,_tmpUsnPublicLinkStatus,_tmpUsnShowdate,_tmpUsnFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs on the thread that executed call, whether it returned or threw, so the
          // pooled query is back in the pool before the continuation resumes.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lightweight projection of each board's key and usn. The returned entities are partial, with
   * every other field null. Handing one to update or an upsert would write those nulls over the
   * stored columns.
   */
  @Override
  public Object getBoardsUidAndUsn(final Continuation<? super List<BoardEntity>> $completion) {
    // Only two columns are selected, so the reader below skips the name lookups the full-row
    // queries do. There is no WHERE clause, so every board is returned.
    final String _sql = "SELECT UID, usn FROM Board";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BoardEntity>>() {
      @Override
      public List<BoardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BoardEntity> _result = new ArrayList<BoardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoardEntity _item;
            final String _tmpUid;
            // Columns are read by position: 0 is UID and 1 is usn, exactly as the SELECT lists
            // them. Reordering the SELECT would swap the two fields.
            _tmpUid = _cursor.getString(0);
            final Integer _tmpUsn;
            if (_cursor.isNull(1)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getInt(1);
            }
            // UID fills the first constructor argument and usn the eleventh, the same slots the
            // full-row readers use. All other arguments are null.
            _item = new BoardEntity(_tmpUid,null,null,null,null,null,null,null,null,null,_tmpUsn,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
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

  /**
   * Returns LiveData that runs this query when it gains an active observer and again after each
   * write Room reports on the Board table. Each run delivers a freshly built list.
   */
  @Override
  public LiveData<List<BoardEntity>> getMyBoards(final String emailCreator) {
    // Equality with a bound value is never true for NULL, so boards with no EmailCreator never
    // appear in this list.
    final String _sql = "SELECT * FROM Board WHERE EmailCreator = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, outside the callable, and reused on every refresh. The filter therefore stays
    // fixed for the life of the returned LiveData, and a different creator needs a new call.
    _statement.bindString(_argIndex, emailCreator);
    // The table name array decides what triggers a refresh: any insert, update or delete on Board,
    // including updateBoardCollapsed, reruns the query. false keeps each run outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Board"}, false, new Callable<List<BoardEntity>>() {
      @Override
      public List<BoardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfUIDParent = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNew");
          final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "Admins");
          final int _cursorIndexOfWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "Writes");
          final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "Reads");
          final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_comment");
          final int _cursorIndexOfUsnUuidParent = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_uid_parent");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_collapsed");
          final int _cursorIndexOfUsnAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_admins");
          final int _cursorIndexOfUsnReads = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_reads");
          final int _cursorIndexOfUsnWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_writes");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_color");
          final int _cursorIndexOfUsnStages = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_stages");
          final int _cursorIndexOfPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PublicLinkStatus");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowDate");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "Favorite");
          final int _cursorIndexOfUsnPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_publiclinkstatus");
          final int _cursorIndexOfUsnShowdate = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_showdate");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_favorite");
          // The list is rebuilt on every refresh, so observers receive a new list object even when
          // the rows have not changed.
          final List<BoardEntity> _result = new ArrayList<BoardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoardEntity _item;
            final String _tmpUID;
            _tmpUID = _cursor.getString(_cursorIndexOfUUID);
            final String _tmpUIDParent;
            if (_cursor.isNull(_cursorIndexOfUIDParent)) {
              _tmpUIDParent = null;
            } else {
              _tmpUIDParent = _cursor.getString(_cursorIndexOfUIDParent);
            }
            final String _tmpEmailCreator;
            if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
              _tmpEmailCreator = null;
            } else {
              _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpOrderNew;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrderNew = null;
            } else {
              _tmpOrderNew = _cursor.getDouble(_cursorIndexOfOrder);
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
            final String _tmpAdmins;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmpAdmins = null;
            } else {
              _tmpAdmins = _cursor.getString(_cursorIndexOfAdmins);
            }
            final String _tmpWrites;
            if (_cursor.isNull(_cursorIndexOfWrites)) {
              _tmpWrites = null;
            } else {
              _tmpWrites = _cursor.getString(_cursorIndexOfWrites);
            }
            final String _tmpReads;
            if (_cursor.isNull(_cursorIndexOfReads)) {
              _tmpReads = null;
            } else {
              _tmpReads = _cursor.getString(_cursorIndexOfReads);
            }
            final Integer _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsn)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
            }
            final Integer _tmpUsnName;
            if (_cursor.isNull(_cursorIndexOfUsnName)) {
              _tmpUsnName = null;
            } else {
              _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
            }
            final Integer _tmpUsnComment;
            if (_cursor.isNull(_cursorIndexOfUsnComment)) {
              _tmpUsnComment = null;
            } else {
              _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
            }
            final Integer _tmpUsnUuidParent;
            if (_cursor.isNull(_cursorIndexOfUsnUuidParent)) {
              _tmpUsnUuidParent = null;
            } else {
              _tmpUsnUuidParent = _cursor.getInt(_cursorIndexOfUsnUuidParent);
            }
            final Integer _tmpUsnOrder;
            if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
              _tmpUsnOrder = null;
            } else {
              _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
            }
            final Integer _tmpUsnCollapsed;
            if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
              _tmpUsnCollapsed = null;
            } else {
              _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
            }
            final Integer _tmpUsnAdmins;
            if (_cursor.isNull(_cursorIndexOfUsnAdmins)) {
              _tmpUsnAdmins = null;
            } else {
              _tmpUsnAdmins = _cursor.getInt(_cursorIndexOfUsnAdmins);
            }
            final Integer _tmpUsnReads;
            if (_cursor.isNull(_cursorIndexOfUsnReads)) {
              _tmpUsnReads = null;
            } else {
              _tmpUsnReads = _cursor.getInt(_cursorIndexOfUsnReads);
            }
            final Integer _tmpUsnWrites;
            if (_cursor.isNull(_cursorIndexOfUsnWrites)) {
              _tmpUsnWrites = null;
            } else {
              _tmpUsnWrites = _cursor.getInt(_cursorIndexOfUsnWrites);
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
            final Integer _tmpUsnStages;
            if (_cursor.isNull(_cursorIndexOfUsnStages)) {
              _tmpUsnStages = null;
            } else {
              _tmpUsnStages = _cursor.getInt(_cursorIndexOfUsnStages);
            }
            final Boolean _tmpPublicLinkStatus;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublicLinkStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPublicLinkStatus);
            }
            if (_tmp_1 == null) {
              _tmpPublicLinkStatus = null;
            } else {
              _tmpPublicLinkStatus = _tmp_1 != 0;
            }
            final String _tmpShowDate;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _cursor.getString(_cursorIndexOfShowDate);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_2 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_2 != 0;
            }
            final Integer _tmpUsnPublicLinkStatus;
            if (_cursor.isNull(_cursorIndexOfUsnPublicLinkStatus)) {
              _tmpUsnPublicLinkStatus = null;
            } else {
              _tmpUsnPublicLinkStatus = _cursor.getInt(_cursorIndexOfUsnPublicLinkStatus);
            }
            final String _tmpUsnShowdate;
            if (_cursor.isNull(_cursorIndexOfUsnShowdate)) {
              _tmpUsnShowdate = null;
            } else {
              _tmpUsnShowdate = _cursor.getString(_cursorIndexOfUsnShowdate);
            }
            final Integer _tmpUsnFavorite;
            if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
              _tmpUsnFavorite = null;
            } else {
              _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
            }
            _item = new BoardEntity(_tmpUID,_tmpUIDParent,_tmpEmailCreator,_tmpName,_tmpComment,_tmpOrderNew,_tmpCollapsed,_tmpAdmins,_tmpWrites,_tmpReads,_tmpUsn,_tmpUsnName,_tmpUsnComment,_tmpUsnUuidParent,_tmpUsnOrder,_tmpUsnCollapsed,_tmpUsnAdmins,_tmpUsnReads,_tmpUsnWrites,_tmpColor,_tmpUsnColor,_tmpUsnStages,_tmpPublicLinkStatus,_tmpShowDate,_tmpFavorite,_tmpUsnPublicLinkStatus,_tmpUsnShowdate,_tmpUsnFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // the query is reused on every refresh, so it is only released with the callable
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Complement of getMyBoards by creator. For creator A, a board made by B appears here and a
   * board made by A only in getMyBoards. A row whose EmailCreator is NULL makes != evaluate to
   * NULL, so it appears in neither list.
   */
  @Override
  public LiveData<List<BoardEntity>> getAvailableBoards(final String emailCreator) {
    final String _sql = "SELECT * FROM Board WHERE EmailCreator != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once before the LiveData is created, like the filter in getMyBoards, so every refresh
    // compares against this same creator.
    _statement.bindString(_argIndex, emailCreator);
    // Watches the whole Board table, so a change to a board of any creator reruns this query, even
    // when the visible list comes out the same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Board"}, false, new Callable<List<BoardEntity>>() {
      @Override
      public List<BoardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfUIDParent = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNew");
          final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "Admins");
          final int _cursorIndexOfWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "Writes");
          final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "Reads");
          final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_comment");
          final int _cursorIndexOfUsnUuidParent = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_uid_parent");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_collapsed");
          final int _cursorIndexOfUsnAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_admins");
          final int _cursorIndexOfUsnReads = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_reads");
          final int _cursorIndexOfUsnWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_writes");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_color");
          final int _cursorIndexOfUsnStages = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_stages");
          final int _cursorIndexOfPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PublicLinkStatus");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowDate");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "Favorite");
          final int _cursorIndexOfUsnPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_publiclinkstatus");
          final int _cursorIndexOfUsnShowdate = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_showdate");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_favorite");
          final List<BoardEntity> _result = new ArrayList<BoardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoardEntity _item;
            final String _tmpUID;
            _tmpUID = _cursor.getString(_cursorIndexOfUUID);
            final String _tmpUIDParent;
            if (_cursor.isNull(_cursorIndexOfUIDParent)) {
              _tmpUIDParent = null;
            } else {
              _tmpUIDParent = _cursor.getString(_cursorIndexOfUIDParent);
            }
            final String _tmpEmailCreator;
            if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
              _tmpEmailCreator = null;
            } else {
              _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpOrderNew;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrderNew = null;
            } else {
              _tmpOrderNew = _cursor.getDouble(_cursorIndexOfOrder);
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
            final String _tmpAdmins;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmpAdmins = null;
            } else {
              _tmpAdmins = _cursor.getString(_cursorIndexOfAdmins);
            }
            final String _tmpWrites;
            if (_cursor.isNull(_cursorIndexOfWrites)) {
              _tmpWrites = null;
            } else {
              _tmpWrites = _cursor.getString(_cursorIndexOfWrites);
            }
            final String _tmpReads;
            if (_cursor.isNull(_cursorIndexOfReads)) {
              _tmpReads = null;
            } else {
              _tmpReads = _cursor.getString(_cursorIndexOfReads);
            }
            final Integer _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsn)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
            }
            final Integer _tmpUsnName;
            if (_cursor.isNull(_cursorIndexOfUsnName)) {
              _tmpUsnName = null;
            } else {
              _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
            }
            final Integer _tmpUsnComment;
            if (_cursor.isNull(_cursorIndexOfUsnComment)) {
              _tmpUsnComment = null;
            } else {
              _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
            }
            final Integer _tmpUsnUuidParent;
            if (_cursor.isNull(_cursorIndexOfUsnUuidParent)) {
              _tmpUsnUuidParent = null;
            } else {
              _tmpUsnUuidParent = _cursor.getInt(_cursorIndexOfUsnUuidParent);
            }
            final Integer _tmpUsnOrder;
            if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
              _tmpUsnOrder = null;
            } else {
              _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
            }
            final Integer _tmpUsnCollapsed;
            if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
              _tmpUsnCollapsed = null;
            } else {
              _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
            }
            final Integer _tmpUsnAdmins;
            if (_cursor.isNull(_cursorIndexOfUsnAdmins)) {
              _tmpUsnAdmins = null;
            } else {
              _tmpUsnAdmins = _cursor.getInt(_cursorIndexOfUsnAdmins);
            }
            final Integer _tmpUsnReads;
            if (_cursor.isNull(_cursorIndexOfUsnReads)) {
              _tmpUsnReads = null;
            } else {
              _tmpUsnReads = _cursor.getInt(_cursorIndexOfUsnReads);
            }
            final Integer _tmpUsnWrites;
            if (_cursor.isNull(_cursorIndexOfUsnWrites)) {
              _tmpUsnWrites = null;
            } else {
              _tmpUsnWrites = _cursor.getInt(_cursorIndexOfUsnWrites);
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
            final Integer _tmpUsnStages;
            if (_cursor.isNull(_cursorIndexOfUsnStages)) {
              _tmpUsnStages = null;
            } else {
              _tmpUsnStages = _cursor.getInt(_cursorIndexOfUsnStages);
            }
            final Boolean _tmpPublicLinkStatus;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublicLinkStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPublicLinkStatus);
            }
            if (_tmp_1 == null) {
              _tmpPublicLinkStatus = null;
            } else {
              _tmpPublicLinkStatus = _tmp_1 != 0;
            }
            final String _tmpShowDate;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _cursor.getString(_cursorIndexOfShowDate);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_2 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_2 != 0;
            }
            final Integer _tmpUsnPublicLinkStatus;
            if (_cursor.isNull(_cursorIndexOfUsnPublicLinkStatus)) {
              _tmpUsnPublicLinkStatus = null;
            } else {
              _tmpUsnPublicLinkStatus = _cursor.getInt(_cursorIndexOfUsnPublicLinkStatus);
            }
            final String _tmpUsnShowdate;
            if (_cursor.isNull(_cursorIndexOfUsnShowdate)) {
              _tmpUsnShowdate = null;
            } else {
              _tmpUsnShowdate = _cursor.getString(_cursorIndexOfUsnShowdate);
            }
            final Integer _tmpUsnFavorite;
            if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
              _tmpUsnFavorite = null;
            } else {
              _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
            }
            _item = new BoardEntity(_tmpUID,_tmpUIDParent,_tmpEmailCreator,_tmpName,_tmpComment,_tmpOrderNew,_tmpCollapsed,_tmpAdmins,_tmpWrites,_tmpReads,_tmpUsn,_tmpUsnName,_tmpUsnComment,_tmpUsnUuidParent,_tmpUsnOrder,_tmpUsnCollapsed,_tmpUsnAdmins,_tmpUsnReads,_tmpUsnWrites,_tmpColor,_tmpUsnColor,_tmpUsnStages,_tmpPublicLinkStatus,_tmpShowDate,_tmpFavorite,_tmpUsnPublicLinkStatus,_tmpUsnShowdate,_tmpUsnFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement stays open and bound so the next
          // refresh can run it again.
          _cursor.close();
        }
      }

      // Runs when the garbage collector reclaims the callable, which lives as long as the LiveData
      // that holds it. This is the only point where this query goes back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single-board lookup by key. It completes the continuation with null when no row matches, so
   * callers must handle a null result.
   */
  @Override
  public Object getBoardByUuid(final String boardUuid, final Continuation<? super BoardEntity> $completion) {
    final String _sql = "SELECT * FROM Board WHERE UID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UID is bound before the coroutine starts. Each call acquires, binds and releases its own
    // query, so concurrent lookups do not share a statement.
    _statement.bindString(_argIndex, boardUuid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BoardEntity>() {
      @Override
      public BoardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfUIDParent = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
          final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNew");
          final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
          final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "Admins");
          final int _cursorIndexOfWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "Writes");
          final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "Reads");
          final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_comment");
          final int _cursorIndexOfUsnUuidParent = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_uid_parent");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
          final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_collapsed");
          final int _cursorIndexOfUsnAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_admins");
          final int _cursorIndexOfUsnReads = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_reads");
          final int _cursorIndexOfUsnWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_writes");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
          final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_color");
          final int _cursorIndexOfUsnStages = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_stages");
          final int _cursorIndexOfPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PublicLinkStatus");
          final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowDate");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "Favorite");
          final int _cursorIndexOfUsnPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_publiclinkstatus");
          final int _cursorIndexOfUsnShowdate = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_showdate");
          final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_favorite");
          final BoardEntity _result;
          // moveToFirst returns false for an empty result, which is the only path to the null
          // result. When it returns true, only the first row is read, even if more rows were
          // returned.
          if(_cursor.moveToFirst()) {
            final String _tmpUID;
            _tmpUID = _cursor.getString(_cursorIndexOfUUID);
            final String _tmpUIDParent;
            if (_cursor.isNull(_cursorIndexOfUIDParent)) {
              _tmpUIDParent = null;
            } else {
              _tmpUIDParent = _cursor.getString(_cursorIndexOfUIDParent);
            }
            final String _tmpEmailCreator;
            if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
              _tmpEmailCreator = null;
            } else {
              _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpOrderNew;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrderNew = null;
            } else {
              _tmpOrderNew = _cursor.getDouble(_cursorIndexOfOrder);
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
            final String _tmpAdmins;
            if (_cursor.isNull(_cursorIndexOfAdmins)) {
              _tmpAdmins = null;
            } else {
              _tmpAdmins = _cursor.getString(_cursorIndexOfAdmins);
            }
            final String _tmpWrites;
            if (_cursor.isNull(_cursorIndexOfWrites)) {
              _tmpWrites = null;
            } else {
              _tmpWrites = _cursor.getString(_cursorIndexOfWrites);
            }
            final String _tmpReads;
            if (_cursor.isNull(_cursorIndexOfReads)) {
              _tmpReads = null;
            } else {
              _tmpReads = _cursor.getString(_cursorIndexOfReads);
            }
            final Integer _tmpUsn;
            if (_cursor.isNull(_cursorIndexOfUsn)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
            }
            final Integer _tmpUsnName;
            if (_cursor.isNull(_cursorIndexOfUsnName)) {
              _tmpUsnName = null;
            } else {
              _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
            }
            final Integer _tmpUsnComment;
            if (_cursor.isNull(_cursorIndexOfUsnComment)) {
              _tmpUsnComment = null;
            } else {
              _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
            }
            final Integer _tmpUsnUuidParent;
            if (_cursor.isNull(_cursorIndexOfUsnUuidParent)) {
              _tmpUsnUuidParent = null;
            } else {
              _tmpUsnUuidParent = _cursor.getInt(_cursorIndexOfUsnUuidParent);
            }
            final Integer _tmpUsnOrder;
            if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
              _tmpUsnOrder = null;
            } else {
              _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
            }
            final Integer _tmpUsnCollapsed;
            if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
              _tmpUsnCollapsed = null;
            } else {
              _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
            }
            final Integer _tmpUsnAdmins;
            if (_cursor.isNull(_cursorIndexOfUsnAdmins)) {
              _tmpUsnAdmins = null;
            } else {
              _tmpUsnAdmins = _cursor.getInt(_cursorIndexOfUsnAdmins);
            }
            final Integer _tmpUsnReads;
            if (_cursor.isNull(_cursorIndexOfUsnReads)) {
              _tmpUsnReads = null;
            } else {
              _tmpUsnReads = _cursor.getInt(_cursorIndexOfUsnReads);
            }
            final Integer _tmpUsnWrites;
            if (_cursor.isNull(_cursorIndexOfUsnWrites)) {
              _tmpUsnWrites = null;
            } else {
              _tmpUsnWrites = _cursor.getInt(_cursorIndexOfUsnWrites);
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
            final Integer _tmpUsnStages;
            if (_cursor.isNull(_cursorIndexOfUsnStages)) {
              _tmpUsnStages = null;
            } else {
              _tmpUsnStages = _cursor.getInt(_cursorIndexOfUsnStages);
            }
            final Boolean _tmpPublicLinkStatus;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPublicLinkStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPublicLinkStatus);
            }
            if (_tmp_1 == null) {
              _tmpPublicLinkStatus = null;
            } else {
              _tmpPublicLinkStatus = _tmp_1 != 0;
            }
            final String _tmpShowDate;
            if (_cursor.isNull(_cursorIndexOfShowDate)) {
              _tmpShowDate = null;
            } else {
              _tmpShowDate = _cursor.getString(_cursorIndexOfShowDate);
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_2 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_2 != 0;
            }
            final Integer _tmpUsnPublicLinkStatus;
            if (_cursor.isNull(_cursorIndexOfUsnPublicLinkStatus)) {
              _tmpUsnPublicLinkStatus = null;
            } else {
              _tmpUsnPublicLinkStatus = _cursor.getInt(_cursorIndexOfUsnPublicLinkStatus);
            }
            final String _tmpUsnShowdate;
            if (_cursor.isNull(_cursorIndexOfUsnShowdate)) {
              _tmpUsnShowdate = null;
            } else {
              _tmpUsnShowdate = _cursor.getString(_cursorIndexOfUsnShowdate);
            }
            final Integer _tmpUsnFavorite;
            if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
              _tmpUsnFavorite = null;
            } else {
              _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
            }
            _result = new BoardEntity(_tmpUID,_tmpUIDParent,_tmpEmailCreator,_tmpName,_tmpComment,_tmpOrderNew,_tmpCollapsed,_tmpAdmins,_tmpWrites,_tmpReads,_tmpUsn,_tmpUsnName,_tmpUsnComment,_tmpUsnUuidParent,_tmpUsnOrder,_tmpUsnCollapsed,_tmpUsnAdmins,_tmpUsnReads,_tmpUsnWrites,_tmpColor,_tmpUsnColor,_tmpUsnStages,_tmpPublicLinkStatus,_tmpShowDate,_tmpFavorite,_tmpUsnPublicLinkStatus,_tmpUsnShowdate,_tmpUsnFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once the single row has been read, on both the found and the not-found path.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every board sorted by OrderNew ascending. SQLite places NULL first in an
   * ascending sort, so stored values 2.0, NULL and 0.5 come back as NULL, 0.5 and 2.0. Boards with
   * equal OrderNew have no defined relative order.
   */
  @Override
  public List<BoardEntity> getBoardsOrdered() {
    final String _sql = "SELECT * FROM Board ORDER BY OrderNew ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs, so a call from inside a suspending transaction throws before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfUIDParent = CursorUtil.getColumnIndexOrThrow(_cursor, "UIDParent");
      final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNew");
      final int _cursorIndexOfCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "Collapsed");
      final int _cursorIndexOfAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "Admins");
      final int _cursorIndexOfWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "Writes");
      final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "Reads");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_comment");
      final int _cursorIndexOfUsnUuidParent = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_uid_parent");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
      final int _cursorIndexOfUsnCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_collapsed");
      final int _cursorIndexOfUsnAdmins = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_admins");
      final int _cursorIndexOfUsnReads = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_reads");
      final int _cursorIndexOfUsnWrites = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_writes");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfUsnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_color");
      final int _cursorIndexOfUsnStages = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_stages");
      final int _cursorIndexOfPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PublicLinkStatus");
      final int _cursorIndexOfShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowDate");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "Favorite");
      final int _cursorIndexOfUsnPublicLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_publiclinkstatus");
      final int _cursorIndexOfUsnShowdate = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_showdate");
      final int _cursorIndexOfUsnFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_favorite");
      // The list is presized to the cursor's row count, and rows are appended in the sorted order
      // the cursor yields.
      final List<BoardEntity> _result = new ArrayList<BoardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoardEntity _item;
        final String _tmpUID;
        _tmpUID = _cursor.getString(_cursorIndexOfUUID);
        final String _tmpUIDParent;
        if (_cursor.isNull(_cursorIndexOfUIDParent)) {
          _tmpUIDParent = null;
        } else {
          _tmpUIDParent = _cursor.getString(_cursorIndexOfUIDParent);
        }
        final String _tmpEmailCreator;
        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
          _tmpEmailCreator = null;
        } else {
          _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Double _tmpOrderNew;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrderNew = null;
        } else {
          _tmpOrderNew = _cursor.getDouble(_cursorIndexOfOrder);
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
        final String _tmpAdmins;
        if (_cursor.isNull(_cursorIndexOfAdmins)) {
          _tmpAdmins = null;
        } else {
          _tmpAdmins = _cursor.getString(_cursorIndexOfAdmins);
        }
        final String _tmpWrites;
        if (_cursor.isNull(_cursorIndexOfWrites)) {
          _tmpWrites = null;
        } else {
          _tmpWrites = _cursor.getString(_cursorIndexOfWrites);
        }
        final String _tmpReads;
        if (_cursor.isNull(_cursorIndexOfReads)) {
          _tmpReads = null;
        } else {
          _tmpReads = _cursor.getString(_cursorIndexOfReads);
        }
        final Integer _tmpUsn;
        if (_cursor.isNull(_cursorIndexOfUsn)) {
          _tmpUsn = null;
        } else {
          _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
        }
        final Integer _tmpUsnName;
        if (_cursor.isNull(_cursorIndexOfUsnName)) {
          _tmpUsnName = null;
        } else {
          _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Integer _tmpUsnUuidParent;
        if (_cursor.isNull(_cursorIndexOfUsnUuidParent)) {
          _tmpUsnUuidParent = null;
        } else {
          _tmpUsnUuidParent = _cursor.getInt(_cursorIndexOfUsnUuidParent);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final Integer _tmpUsnCollapsed;
        if (_cursor.isNull(_cursorIndexOfUsnCollapsed)) {
          _tmpUsnCollapsed = null;
        } else {
          _tmpUsnCollapsed = _cursor.getInt(_cursorIndexOfUsnCollapsed);
        }
        final Integer _tmpUsnAdmins;
        if (_cursor.isNull(_cursorIndexOfUsnAdmins)) {
          _tmpUsnAdmins = null;
        } else {
          _tmpUsnAdmins = _cursor.getInt(_cursorIndexOfUsnAdmins);
        }
        final Integer _tmpUsnReads;
        if (_cursor.isNull(_cursorIndexOfUsnReads)) {
          _tmpUsnReads = null;
        } else {
          _tmpUsnReads = _cursor.getInt(_cursorIndexOfUsnReads);
        }
        final Integer _tmpUsnWrites;
        if (_cursor.isNull(_cursorIndexOfUsnWrites)) {
          _tmpUsnWrites = null;
        } else {
          _tmpUsnWrites = _cursor.getInt(_cursorIndexOfUsnWrites);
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
        final Integer _tmpUsnStages;
        if (_cursor.isNull(_cursorIndexOfUsnStages)) {
          _tmpUsnStages = null;
        } else {
          _tmpUsnStages = _cursor.getInt(_cursorIndexOfUsnStages);
        }
        final Boolean _tmpPublicLinkStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPublicLinkStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPublicLinkStatus);
        }
        if (_tmp_1 == null) {
          _tmpPublicLinkStatus = null;
        } else {
          _tmpPublicLinkStatus = _tmp_1 != 0;
        }
        final String _tmpShowDate;
        if (_cursor.isNull(_cursorIndexOfShowDate)) {
          _tmpShowDate = null;
        } else {
          _tmpShowDate = _cursor.getString(_cursorIndexOfShowDate);
        }
        final Boolean _tmpFavorite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        if (_tmp_2 == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = _tmp_2 != 0;
        }
        final Integer _tmpUsnPublicLinkStatus;
        if (_cursor.isNull(_cursorIndexOfUsnPublicLinkStatus)) {
          _tmpUsnPublicLinkStatus = null;
        } else {
          _tmpUsnPublicLinkStatus = _cursor.getInt(_cursorIndexOfUsnPublicLinkStatus);
        }
        final String _tmpUsnShowdate;
        if (_cursor.isNull(_cursorIndexOfUsnShowdate)) {
          _tmpUsnShowdate = null;
        } else {
          _tmpUsnShowdate = _cursor.getString(_cursorIndexOfUsnShowdate);
        }
        final Integer _tmpUsnFavorite;
        if (_cursor.isNull(_cursorIndexOfUsnFavorite)) {
          _tmpUsnFavorite = null;
        } else {
          _tmpUsnFavorite = _cursor.getInt(_cursorIndexOfUsnFavorite);
        }
        // Built with the same argument order as every other full-row reader, so this list and the
        // others hold fully populated entities.
        _item = new BoardEntity(_tmpUID,_tmpUIDParent,_tmpEmailCreator,_tmpName,_tmpComment,_tmpOrderNew,_tmpCollapsed,_tmpAdmins,_tmpWrites,_tmpReads,_tmpUsn,_tmpUsnName,_tmpUsnComment,_tmpUsnUuidParent,_tmpUsnOrder,_tmpUsnCollapsed,_tmpUsnAdmins,_tmpUsnReads,_tmpUsnWrites,_tmpColor,_tmpUsnColor,_tmpUsnStages,_tmpPublicLinkStatus,_tmpShowDate,_tmpFavorite,_tmpUsnPublicLinkStatus,_tmpUsnShowdate,_tmpUsnFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose UID is in the list, in one transaction. UIDs with no row are ignored.
   * An empty list gives UID IN (), which matches nothing and leaves the table unchanged.
   */
  @Override
  public Object deleteBoards(final List<String> boardUuids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled inside call, on Room's transaction dispatcher, because the number
        // of placeholders varies with each list. Two UIDs give DELETE FROM Board WHERE UID IN
        // (?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Board WHERE UID IN (");
        final int _inputSize = boardUuids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on every call rather than cached like the Collapsed update,
        // since each list length needs different SQL.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : boardUuids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Binding happens before beginTransaction, and only the execution runs inside the
        // transaction. A single statement that fails removes no rows at all.
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted, which this method discards. Callers cannot tell
          // how many of the UIDs existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The list is empty because the Boolean and Double fields are converted by the code above, so no
   * TypeConverter classes need to be supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
