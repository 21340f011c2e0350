/*
 * Maps rows of the Card table to CardEntity objects and back through Room, for a database handed
 * in at construction. It holds one insert adapter, one update adapter and one DateConverter, and
 * every write, read and delete below uses them. Inserts, updates and deletes run as suspending
 * calls through CoroutinesRoom, each wrapped in its own transaction, so a failure partway through
 * rolls back every row it touched. Reads come in three forms: a blocking lookup by a UID list, a
 * suspending read of rows whose usn column equals 0, and a suspending listing of only the UID and
 * usn columns. The 36 column names in the SQL text, the bind indices 1 to 36 and the CardEntity
 * constructor argument order must stay aligned, so adding or moving a column means changing all
 * three together.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.CardEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDao_Impl implements CardDao {
  // The one database that both adapters, every query and every transaction in this class run
  // against. beginTransaction and endTransaction calls on it are always paired inside a
  // try/finally.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and its binder. It is built once in the constructor and
  // shared by both insert methods, so they write rows in exactly the same way.
  private final EntityInsertionAdapter<CardEntity> __insertionAdapterOfCardEntity;

  // One converter instance serves both directions: fromDate when binding the three date columns
  // and toDate when reading them back. The two must agree for a stored date to read back
  // unchanged.
  private final DateConverter __dateConverter = new DateConverter();

  // Used only by update(). It holds the UPDATE OR ABORT text and a binder that adds the UID match
  // as a 37th argument.
  private final EntityDeletionOrUpdateAdapter<CardEntity> __updateAdapterOfCardEntity;

  // Only builds the two adapters around the given database; no SQL runs until one of the methods
  // below is called.
  public CardDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardEntity = new EntityInsertionAdapter<CardEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, SQLite deletes an existing row that clashes with the new one on a
        // unique or primary-key constraint and inserts the new row instead. Every stored column is
        // therefore overwritten, including columns the entity leaves null. The list names 36
        // columns and has 36 placeholders, and column n in the list is filled by bind index n
        // below.
        return "INSERT OR REPLACE INTO `Card` (`UID`,`Board`,`Client`,`Stage`,`Contact`,`CoverFile`,`Name`,`User`,`Comment`,`Plugin`,`PluginUser`,`DateCreate`,`DateMove`,`DateCard`,`OrderNew`,`Cost`,`Status`,`CoverSizeX`,`CoverSizeY`,`CoverColor`,`usn`,`usn_name`,`usn_user`,`usn_comment`,`usn_order`,`usn_board`,`usn_stage`,`usn_cost`,`usn_contact`,`usn_datemove`,`usn_cover`,`usn_status`,`usn_plugin`,`usn_pluginuser`,`usn_client`,`usn_datecard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the 36 placeholders in column-list order. Each nullable getter has
      // its own bindNull branch, so a null field is stored as SQL NULL rather than skipped.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CardEntity entity) {
        // UID is the only column bound without a null branch, so an entity must carry a UID before
        // it is inserted.
        statement.bindString(1, entity.getUid());
        if (entity.getBoard() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBoard());
        }
        if (entity.getClient() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClient());
        }
        if (entity.getStage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStage());
        }
        if (entity.getContact() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContact());
        }
        if (entity.getCoverFile() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverFile());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getUser() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUser());
        }
        if (entity.getComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getComment());
        }
        if (entity.getPlugin() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPlugin());
        }
        if (entity.getPluginUser() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPluginUser());
        }
        // Date fields pass through fromDate first; the Long it returns decides what is stored. A
        // null result stores SQL NULL, and any other value is stored as an integer that the read
        // paths later hand to toDate.
        final Long _tmp = __dateConverter.fromDate(entity.getDateCreate());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getDateMove());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.fromDate(entity.getDateCard());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        // OrderNew is the only column bound as a floating-point value, and the read paths take it
        // back with getDouble.
        if (entity.getOrderNew() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getOrderNew());
        }
        // Cost is a Long bound with bindLong and read back with getLong, so its full 64-bit range
        // survives the round trip.
        if (entity.getCost() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCost());
        }
        // Status and the two cover sizes are Integer values widened to long by bindLong. The read
        // paths use getInt, which matches because they only ever hold int-sized numbers from this
        // binder.
        if (entity.getStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getStatus());
        }
        if (entity.getCoverSizeX() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getCoverSizeX());
        }
        if (entity.getCoverSizeY() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getCoverSizeY());
        }
        // CoverColor is stored as text, unlike the numeric cover sizes bound just before it.
        if (entity.getCoverColor() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCoverColor());
        }
        // Indices 21 through 36 hold the usn and usn_* columns, each bound as an integer or NULL
        // in the same order as the column list.
        if (entity.getUsn() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getUsn());
        }
        if (entity.getUsnName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUsnName());
        }
        if (entity.getUsnUser() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getUsnUser());
        }
        if (entity.getUsnComment() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getUsnComment());
        }
        if (entity.getUsnOrder() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getUsnOrder());
        }
        if (entity.getUsnBoard() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getUsnBoard());
        }
        if (entity.getUsnStage() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getUsnStage());
        }
        if (entity.getUsnCost() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getUsnCost());
        }
        if (entity.getUsnContact() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getUsnContact());
        }
        if (entity.getUsnDateMove() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getUsnDateMove());
        }
        if (entity.getUsnCover() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getUsnCover());
        }
        if (entity.getUsnStatus() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getUsnStatus());
        }
        if (entity.getUsnPlugin() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getUsnPlugin());
        }
        if (entity.getUsnPluginUser() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getUsnPluginUser());
        }
        if (entity.getUsnClient() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getUsnClient());
        }
        if (entity.getUsnDateCard() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getUsnDateCard());
        }
      }
    };
    // The update adapter reuses the insert adapter's column order, so the two binders differ only
    // in the extra final argument.
    this.__updateAdapterOfCardEntity = new EntityDeletionOrUpdateAdapter<CardEntity>(__db) {
      @Override
      protected String createQuery() {
        // The SET list names the same 36 columns in the same order as the insert, and WHERE UID =
        // ? adds a 37th placeholder. With OR ABORT, a constraint violation undoes this statement's
        // changes and raises an error, which propagates out of update() so its transaction ends
        // without success.
        return "UPDATE OR ABORT `Card` SET `UID` = ?,`Board` = ?,`Client` = ?,`Stage` = ?,`Contact` = ?,`CoverFile` = ?,`Name` = ?,`User` = ?,`Comment` = ?,`Plugin` = ?,`PluginUser` = ?,`DateCreate` = ?,`DateMove` = ?,`DateCard` = ?,`OrderNew` = ?,`Cost` = ?,`Status` = ?,`CoverSizeX` = ?,`CoverSizeY` = ?,`CoverColor` = ?,`usn` = ?,`usn_name` = ?,`usn_user` = ?,`usn_comment` = ?,`usn_order` = ?,`usn_board` = ?,`usn_stage` = ?,`usn_cost` = ?,`usn_contact` = ?,`usn_datemove` = ?,`usn_cover` = ?,`usn_status` = ?,`usn_plugin` = ?,`usn_pluginuser` = ?,`usn_client` = ?,`usn_datecard` = ? WHERE `UID` = ?";
      }

      // Indices 1 to 36 are bound exactly as in the insert binder; the only addition is index 37,
      // which selects the row.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CardEntity entity) {
        // Index 1 writes the entity's UID and index 37 matches on that same value, so an update
        // can never change a card's UID. A different UID has to go through a delete followed by an
        // insert.
        statement.bindString(1, entity.getUid());
        if (entity.getBoard() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBoard());
        }
        if (entity.getClient() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClient());
        }
        if (entity.getStage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStage());
        }
        if (entity.getContact() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContact());
        }
        if (entity.getCoverFile() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoverFile());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getUser() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUser());
        }
        if (entity.getComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getComment());
        }
        if (entity.getPlugin() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPlugin());
        }
        if (entity.getPluginUser() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPluginUser());
        }
        // Date columns 12 to 14 go through the same fromDate call as on insert, so an updated row
        // reads back the same way as an inserted one.
        final Long _tmp = __dateConverter.fromDate(entity.getDateCreate());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getDateMove());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        final Long _tmp_2 = __dateConverter.fromDate(entity.getDateCard());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getOrderNew() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getOrderNew());
        }
        if (entity.getCost() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCost());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getStatus());
        }
        if (entity.getCoverSizeX() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getCoverSizeX());
        }
        if (entity.getCoverSizeY() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getCoverSizeY());
        }
        if (entity.getCoverColor() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCoverColor());
        }
        if (entity.getUsn() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getUsn());
        }
        if (entity.getUsnName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUsnName());
        }
        if (entity.getUsnUser() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getUsnUser());
        }
        if (entity.getUsnComment() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getUsnComment());
        }
        if (entity.getUsnOrder() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getUsnOrder());
        }
        if (entity.getUsnBoard() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getUsnBoard());
        }
        if (entity.getUsnStage() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getUsnStage());
        }
        if (entity.getUsnCost() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getUsnCost());
        }
        if (entity.getUsnContact() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getUsnContact());
        }
        if (entity.getUsnDateMove() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getUsnDateMove());
        }
        if (entity.getUsnCover() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getUsnCover());
        }
        if (entity.getUsnStatus() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getUsnStatus());
        }
        if (entity.getUsnPlugin() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getUsnPlugin());
        }
        if (entity.getUsnPluginUser() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getUsnPluginUser());
        }
        if (entity.getUsnClient() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getUsnClient());
        }
        if (entity.getUsnDateCard() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getUsnDateCard());
        }
        // The WHERE value. For an entity with UID "c1", the statement sets UID to "c1" and matches
        // rows where UID is "c1". If no row has "c1", nothing changes and no error is raised.
        statement.bindString(37, entity.getUid());
      }
    };
  }

  // A suspending insert of many cards. The returned Object is either Unit or the coroutine
  // suspension marker. Passing true asks Room to run the callable on its transaction executor.
  @Override
  public Object insertWithReplace(final List<CardEntity> card,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opening the transaction before the insert makes the list all-or-nothing. If the third of
        // five entities throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the first two.
        __db.beginTransaction();
        try {
          // The adapter binds each entity in turn into the same statement and executes it. An
          // empty list inserts nothing and commits an empty transaction.
          __insertionAdapterOfCardEntity.insert(card);
          // Success is marked only after every row has gone in. Moving this call before the insert
          // would let a half-finished batch commit.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path: it commits when the transaction was marked successful and rolls
          // back otherwise. The original exception still reaches the caller's coroutine.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The single-card form of insertWithReplace, using the same statement and the same
  // replace-on-conflict rule.
  @Override
  public Object insertWithReplaceCard(final CardEntity card, final Continuation<? super Unit> $completion)
      {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCardEntity.insert(card);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every column of the given card over the stored row with the same UID, including columns
  // the entity leaves null.
  @Override
  public Object update(final CardEntity card, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, but the count is discarded here, so the caller
          // cannot tell whether a card with that UID existed.
          __updateAdapterOfCardEntity.handle(card);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A blocking, non-suspending read that runs on the calling thread. Room by default rejects
  // database access on the main thread, so callers should invoke it from a background thread.
  @Override
  public List<CardEntity> getCardByUuids(final List<String> cardUuids) {
    // Builds the IN list to fit the input. For three UIDs the SQL becomes SELECT * FROM Card WHERE
    // UID IN (?,?,?) with an argument count of 3. SQLite accepts an empty IN list and matches no
    // rows, so an empty input yields an empty result. A very long list can exceed SQLite's limit
    // on bound parameters and make the query fail.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Card WHERE UID IN (");
    final int _inputSize = cardUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Takes a pooled query object sized for this argument count; it is handed back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the UIDs from index 1 in list order. Duplicates each get a placeholder, but IN matches
    // a row at most once, so ["a","a","b"] returns at most two cards.
    for (String _item : cardUuids) {
      _statement.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Fails fast when the current thread is inside a suspending Room transaction, because this
    // blocking query would otherwise run outside that transaction's dispatcher.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly (no copy) and has no cancellation signal, so once started the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the column order of SELECT
      // * does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
      final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "Board");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "Client");
      final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "Stage");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
      final int _cursorIndexOfCoverFile = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverFile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "User");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "Plugin");
      final int _cursorIndexOfPluginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "PluginUser");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreate");
      final int _cursorIndexOfDateMove = CursorUtil.getColumnIndexOrThrow(_cursor, "DateMove");
      final int _cursorIndexOfDateCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCard");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNew");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "Cost");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfCoverSizeX = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverSizeX");
      final int _cursorIndexOfCoverSizeY = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverSizeY");
      final int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverColor");
      final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
      final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
      final int _cursorIndexOfUsnUser = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_user");
      final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_comment");
      final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
      final int _cursorIndexOfUsnBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_board");
      final int _cursorIndexOfUsnStage = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_stage");
      final int _cursorIndexOfUsnCost = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_cost");
      final int _cursorIndexOfUsnContact = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_contact");
      final int _cursorIndexOfUsnDateMove = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_datemove");
      final int _cursorIndexOfUsnCover = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_cover");
      final int _cursorIndexOfUsnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_status");
      final int _cursorIndexOfUsnPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_plugin");
      final int _cursorIndexOfUsnPluginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_pluginuser");
      final int _cursorIndexOfUsnClient = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_client");
      final int _cursorIndexOfUsnDateCard = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_datecard");
      // The list is presized from the row count. The SQL has no ORDER BY, so the result order
      // follows SQLite rather than the order of cardUuids.
      final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardEntity _item_1;
        final String _tmpUid;
        // UID is read without an isNull check, matching the insert that never stores it as NULL.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpBoard;
        if (_cursor.isNull(_cursorIndexOfBoard)) {
          _tmpBoard = null;
        } else {
          _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
        }
        final String _tmpClient;
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getString(_cursorIndexOfClient);
        }
        final String _tmpStage;
        if (_cursor.isNull(_cursorIndexOfStage)) {
          _tmpStage = null;
        } else {
          _tmpStage = _cursor.getString(_cursorIndexOfStage);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final String _tmpCoverFile;
        if (_cursor.isNull(_cursorIndexOfCoverFile)) {
          _tmpCoverFile = null;
        } else {
          _tmpCoverFile = _cursor.getString(_cursorIndexOfCoverFile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpPlugin;
        if (_cursor.isNull(_cursorIndexOfPlugin)) {
          _tmpPlugin = null;
        } else {
          _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
        }
        final String _tmpPluginUser;
        if (_cursor.isNull(_cursorIndexOfPluginUser)) {
          _tmpPluginUser = null;
        } else {
          _tmpPluginUser = _cursor.getString(_cursorIndexOfPluginUser);
        }
        // Each date column is read as a Long, or null when NULL, and then given to toDate, which
        // decides what a null or a stored number becomes.
        final Date _tmpDateCreate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateCreate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateCreate);
        }
        _tmpDateCreate = __dateConverter.toDate(_tmp);
        final Date _tmpDateMove;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateMove)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateMove);
        }
        _tmpDateMove = __dateConverter.toDate(_tmp_1);
        final Date _tmpDateCard;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDateCard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDateCard);
        }
        _tmpDateCard = __dateConverter.toDate(_tmp_2);
        final Double _tmpOrder;
        // Numeric getters would return a primitive such as 0 for a NULL column, so the isNull test
        // keeps a stored NULL distinct from a stored 0. The same pattern repeats for every numeric
        // column below.
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getDouble(_cursorIndexOfOrder);
        }
        final Long _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Integer _tmpCoverSizeX;
        if (_cursor.isNull(_cursorIndexOfCoverSizeX)) {
          _tmpCoverSizeX = null;
        } else {
          _tmpCoverSizeX = _cursor.getInt(_cursorIndexOfCoverSizeX);
        }
        final Integer _tmpCoverSizeY;
        if (_cursor.isNull(_cursorIndexOfCoverSizeY)) {
          _tmpCoverSizeY = null;
        } else {
          _tmpCoverSizeY = _cursor.getInt(_cursorIndexOfCoverSizeY);
        }
        final String _tmpCoverColor;
        if (_cursor.isNull(_cursorIndexOfCoverColor)) {
          _tmpCoverColor = null;
        } else {
          _tmpCoverColor = _cursor.getString(_cursorIndexOfCoverColor);
        }
        final Integer _tmpUsn;
        // For usn this distinction matters: a NULL usn reads as null and a 0 usn reads as 0, and
        // only the latter is picked up by getAllCardForPutAll.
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
        final Integer _tmpUsnUser;
        if (_cursor.isNull(_cursorIndexOfUsnUser)) {
          _tmpUsnUser = null;
        } else {
          _tmpUsnUser = _cursor.getInt(_cursorIndexOfUsnUser);
        }
        final Integer _tmpUsnComment;
        if (_cursor.isNull(_cursorIndexOfUsnComment)) {
          _tmpUsnComment = null;
        } else {
          _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
        }
        final Integer _tmpUsnOrder;
        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
          _tmpUsnOrder = null;
        } else {
          _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
        }
        final Integer _tmpUsnBoard;
        if (_cursor.isNull(_cursorIndexOfUsnBoard)) {
          _tmpUsnBoard = null;
        } else {
          _tmpUsnBoard = _cursor.getInt(_cursorIndexOfUsnBoard);
        }
        final Integer _tmpUsnStage;
        if (_cursor.isNull(_cursorIndexOfUsnStage)) {
          _tmpUsnStage = null;
        } else {
          _tmpUsnStage = _cursor.getInt(_cursorIndexOfUsnStage);
        }
        final Integer _tmpUsnCost;
        if (_cursor.isNull(_cursorIndexOfUsnCost)) {
          _tmpUsnCost = null;
        } else {
          _tmpUsnCost = _cursor.getInt(_cursorIndexOfUsnCost);
        }
        final Integer _tmpUsnContact;
        if (_cursor.isNull(_cursorIndexOfUsnContact)) {
          _tmpUsnContact = null;
        } else {
          _tmpUsnContact = _cursor.getInt(_cursorIndexOfUsnContact);
        }
        final Integer _tmpUsnDateMove;
        if (_cursor.isNull(_cursorIndexOfUsnDateMove)) {
          _tmpUsnDateMove = null;
        } else {
          _tmpUsnDateMove = _cursor.getInt(_cursorIndexOfUsnDateMove);
        }
        final Integer _tmpUsnCover;
        if (_cursor.isNull(_cursorIndexOfUsnCover)) {
          _tmpUsnCover = null;
        } else {
          _tmpUsnCover = _cursor.getInt(_cursorIndexOfUsnCover);
        }
        final Integer _tmpUsnStatus;
        if (_cursor.isNull(_cursorIndexOfUsnStatus)) {
          _tmpUsnStatus = null;
        } else {
          _tmpUsnStatus = _cursor.getInt(_cursorIndexOfUsnStatus);
        }
        final Integer _tmpUsnPlugin;
        if (_cursor.isNull(_cursorIndexOfUsnPlugin)) {
          _tmpUsnPlugin = null;
        } else {
          _tmpUsnPlugin = _cursor.getInt(_cursorIndexOfUsnPlugin);
        }
        final Integer _tmpUsnPluginUser;
        if (_cursor.isNull(_cursorIndexOfUsnPluginUser)) {
          _tmpUsnPluginUser = null;
        } else {
          _tmpUsnPluginUser = _cursor.getInt(_cursorIndexOfUsnPluginUser);
        }
        final Integer _tmpUsnClient;
        if (_cursor.isNull(_cursorIndexOfUsnClient)) {
          _tmpUsnClient = null;
        } else {
          _tmpUsnClient = _cursor.getInt(_cursorIndexOfUsnClient);
        }
        final Integer _tmpUsnDateCard;
        if (_cursor.isNull(_cursorIndexOfUsnDateCard)) {
          _tmpUsnDateCard = null;
        } else {
          _tmpUsnDateCard = _cursor.getInt(_cursorIndexOfUsnDateCard);
        }
        // The 36 constructor arguments follow the table's column order. Swapping two arguments of
        // the same type would still compile but silently mix the fields.
        _item_1 = new CardEntity(_tmpUid,_tmpBoard,_tmpClient,_tmpStage,_tmpContact,_tmpCoverFile,_tmpName,_tmpUser,_tmpComment,_tmpPlugin,_tmpPluginUser,_tmpDateCreate,_tmpDateMove,_tmpDateCard,_tmpOrder,_tmpCost,_tmpStatus,_tmpCoverSizeX,_tmpCoverSizeY,_tmpCoverColor,_tmpUsn,_tmpUsnName,_tmpUsnUser,_tmpUsnComment,_tmpUsnOrder,_tmpUsnBoard,_tmpUsnStage,_tmpUsnCost,_tmpUsnContact,_tmpUsnDateMove,_tmpUsnCover,_tmpUsnStatus,_tmpUsnPlugin,_tmpUsnPluginUser,_tmpUsnClient,_tmpUsnDateCard);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. After release this
      // RoomSQLiteQuery must not be bound or run again.
      _cursor.close();
      _statement.release();
    }
  }

  // A suspending read of every row whose usn column equals 0. Passing false runs it on Room's
  // query executor rather than its transaction executor.
  @Override
  public Object getAllCardForPutAll(final Continuation<? super List<CardEntity>> $completion) {
    // NULL = 0 is not true in SQL, so rows whose usn is NULL are left out along with rows holding
    // any nonzero value.
    final String _sql = "SELECT * FROM Card WHERE usn = 0";
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is created up front and handed to execute together with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardEntity>>() {
      @Override
      public List<CardEntity> call() throws Exception {
        // The query runs inside the callable on Room's executor, so the cursor is opened, read and
        // closed there rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups work the same way as in getCardByUuids: by name, once per call, and
          // throwing before any row is read if a column is missing.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
          final int _cursorIndexOfBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "Board");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "Client");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "Stage");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
          final int _cursorIndexOfCoverFile = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverFile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "User");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "Plugin");
          final int _cursorIndexOfPluginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "PluginUser");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreate");
          final int _cursorIndexOfDateMove = CursorUtil.getColumnIndexOrThrow(_cursor, "DateMove");
          final int _cursorIndexOfDateCard = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCard");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNew");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "Cost");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfCoverSizeX = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverSizeX");
          final int _cursorIndexOfCoverSizeY = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverSizeY");
          final int _cursorIndexOfCoverColor = CursorUtil.getColumnIndexOrThrow(_cursor, "CoverColor");
          final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
          final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
          final int _cursorIndexOfUsnUser = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_user");
          final int _cursorIndexOfUsnComment = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_comment");
          final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
          final int _cursorIndexOfUsnBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_board");
          final int _cursorIndexOfUsnStage = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_stage");
          final int _cursorIndexOfUsnCost = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_cost");
          final int _cursorIndexOfUsnContact = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_contact");
          final int _cursorIndexOfUsnDateMove = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_datemove");
          final int _cursorIndexOfUsnCover = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_cover");
          final int _cursorIndexOfUsnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_status");
          final int _cursorIndexOfUsnPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_plugin");
          final int _cursorIndexOfUsnPluginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_pluginuser");
          final int _cursorIndexOfUsnClient = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_client");
          final int _cursorIndexOfUsnDateCard = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_datecard");
          // Presized from the row count; an empty table or no usn = 0 rows gives an empty list,
          // not null.
          final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardEntity _item;
            final String _tmpUid;
            // UID again has no null branch, mirroring the insert binder.
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpBoard;
            if (_cursor.isNull(_cursorIndexOfBoard)) {
              _tmpBoard = null;
            } else {
              _tmpBoard = _cursor.getString(_cursorIndexOfBoard);
            }
            final String _tmpClient;
            if (_cursor.isNull(_cursorIndexOfClient)) {
              _tmpClient = null;
            } else {
              _tmpClient = _cursor.getString(_cursorIndexOfClient);
            }
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            final String _tmpContact;
            if (_cursor.isNull(_cursorIndexOfContact)) {
              _tmpContact = null;
            } else {
              _tmpContact = _cursor.getString(_cursorIndexOfContact);
            }
            final String _tmpCoverFile;
            if (_cursor.isNull(_cursorIndexOfCoverFile)) {
              _tmpCoverFile = null;
            } else {
              _tmpCoverFile = _cursor.getString(_cursorIndexOfCoverFile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpPlugin;
            if (_cursor.isNull(_cursorIndexOfPlugin)) {
              _tmpPlugin = null;
            } else {
              _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
            }
            final String _tmpPluginUser;
            if (_cursor.isNull(_cursorIndexOfPluginUser)) {
              _tmpPluginUser = null;
            } else {
              _tmpPluginUser = _cursor.getString(_cursorIndexOfPluginUser);
            }
            // The three date columns are converted by the shared converter, exactly as in
            // getCardByUuids.
            final Date _tmpDateCreate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateCreate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreate);
            }
            _tmpDateCreate = __dateConverter.toDate(_tmp);
            final Date _tmpDateMove;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateMove)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateMove);
            }
            _tmpDateMove = __dateConverter.toDate(_tmp_1);
            final Date _tmpDateCard;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDateCard)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateCard);
            }
            _tmpDateCard = __dateConverter.toDate(_tmp_2);
            final Double _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getDouble(_cursorIndexOfOrder);
            }
            final Long _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getLong(_cursorIndexOfCost);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpCoverSizeX;
            if (_cursor.isNull(_cursorIndexOfCoverSizeX)) {
              _tmpCoverSizeX = null;
            } else {
              _tmpCoverSizeX = _cursor.getInt(_cursorIndexOfCoverSizeX);
            }
            final Integer _tmpCoverSizeY;
            if (_cursor.isNull(_cursorIndexOfCoverSizeY)) {
              _tmpCoverSizeY = null;
            } else {
              _tmpCoverSizeY = _cursor.getInt(_cursorIndexOfCoverSizeY);
            }
            final String _tmpCoverColor;
            if (_cursor.isNull(_cursorIndexOfCoverColor)) {
              _tmpCoverColor = null;
            } else {
              _tmpCoverColor = _cursor.getString(_cursorIndexOfCoverColor);
            }
            // Because of the WHERE clause, every row reaching this point has usn equal to 0. The
            // null branch therefore never runs here, and each returned entity carries usn 0.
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
            final Integer _tmpUsnUser;
            if (_cursor.isNull(_cursorIndexOfUsnUser)) {
              _tmpUsnUser = null;
            } else {
              _tmpUsnUser = _cursor.getInt(_cursorIndexOfUsnUser);
            }
            final Integer _tmpUsnComment;
            if (_cursor.isNull(_cursorIndexOfUsnComment)) {
              _tmpUsnComment = null;
            } else {
              _tmpUsnComment = _cursor.getInt(_cursorIndexOfUsnComment);
            }
            final Integer _tmpUsnOrder;
            if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
              _tmpUsnOrder = null;
            } else {
              _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
            }
            final Integer _tmpUsnBoard;
            if (_cursor.isNull(_cursorIndexOfUsnBoard)) {
              _tmpUsnBoard = null;
            } else {
              _tmpUsnBoard = _cursor.getInt(_cursorIndexOfUsnBoard);
            }
            final Integer _tmpUsnStage;
            if (_cursor.isNull(_cursorIndexOfUsnStage)) {
              _tmpUsnStage = null;
            } else {
              _tmpUsnStage = _cursor.getInt(_cursorIndexOfUsnStage);
            }
            final Integer _tmpUsnCost;
            if (_cursor.isNull(_cursorIndexOfUsnCost)) {
              _tmpUsnCost = null;
            } else {
              _tmpUsnCost = _cursor.getInt(_cursorIndexOfUsnCost);
            }
            final Integer _tmpUsnContact;
            if (_cursor.isNull(_cursorIndexOfUsnContact)) {
              _tmpUsnContact = null;
            } else {
              _tmpUsnContact = _cursor.getInt(_cursorIndexOfUsnContact);
            }
            final Integer _tmpUsnDateMove;
            if (_cursor.isNull(_cursorIndexOfUsnDateMove)) {
              _tmpUsnDateMove = null;
            } else {
              _tmpUsnDateMove = _cursor.getInt(_cursorIndexOfUsnDateMove);
            }
            final Integer _tmpUsnCover;
            if (_cursor.isNull(_cursorIndexOfUsnCover)) {
              _tmpUsnCover = null;
            } else {
              _tmpUsnCover = _cursor.getInt(_cursorIndexOfUsnCover);
            }
            final Integer _tmpUsnStatus;
            if (_cursor.isNull(_cursorIndexOfUsnStatus)) {
              _tmpUsnStatus = null;
            } else {
              _tmpUsnStatus = _cursor.getInt(_cursorIndexOfUsnStatus);
            }
            final Integer _tmpUsnPlugin;
            if (_cursor.isNull(_cursorIndexOfUsnPlugin)) {
              _tmpUsnPlugin = null;
            } else {
              _tmpUsnPlugin = _cursor.getInt(_cursorIndexOfUsnPlugin);
            }
            final Integer _tmpUsnPluginUser;
            if (_cursor.isNull(_cursorIndexOfUsnPluginUser)) {
              _tmpUsnPluginUser = null;
            } else {
              _tmpUsnPluginUser = _cursor.getInt(_cursorIndexOfUsnPluginUser);
            }
            final Integer _tmpUsnClient;
            if (_cursor.isNull(_cursorIndexOfUsnClient)) {
              _tmpUsnClient = null;
            } else {
              _tmpUsnClient = _cursor.getInt(_cursorIndexOfUsnClient);
            }
            final Integer _tmpUsnDateCard;
            if (_cursor.isNull(_cursorIndexOfUsnDateCard)) {
              _tmpUsnDateCard = null;
            } else {
              _tmpUsnDateCard = _cursor.getInt(_cursorIndexOfUsnDateCard);
            }
            // The argument order matches the constructor call in getCardByUuids; both must change
            // together if CardEntity's parameters move.
            _item = new CardEntity(_tmpUid,_tmpBoard,_tmpClient,_tmpStage,_tmpContact,_tmpCoverFile,_tmpName,_tmpUser,_tmpComment,_tmpPlugin,_tmpPluginUser,_tmpDateCreate,_tmpDateMove,_tmpDateCard,_tmpOrder,_tmpCost,_tmpStatus,_tmpCoverSizeX,_tmpCoverSizeY,_tmpCoverColor,_tmpUsn,_tmpUsnName,_tmpUsnUser,_tmpUsnComment,_tmpUsnOrder,_tmpUsnBoard,_tmpUsnStage,_tmpUsnCost,_tmpUsnContact,_tmpUsnDateMove,_tmpUsnCover,_tmpUsnStatus,_tmpUsnPlugin,_tmpUsnPluginUser,_tmpUsnClient,_tmpUsnDateCard);
            _result.add(_item);
          }
          // The list becomes the coroutine's result once execute resumes the caller.
          return _result;
        } finally {
          // Runs on the executor thread whether or not reading threw, so the pooled query is
          // returned even on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // A suspending listing of every card that carries only UID and usn, which keeps the rows small
  // when no other field is needed.
  @Override
  public Object getCardUidAndUsn(final Continuation<? super List<CardEntity>> $completion) {
    // There is no WHERE clause, so rows with any usn value, including NULL, are returned.
    final String _sql = "SELECT UID, usn FROM Card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardEntity>>() {
      @Override
      public List<CardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No name lookup is done: positions 0 and 1 follow the SELECT order of UID then usn.
          // Reordering the SELECT means changing these indices too.
          final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardEntity _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(0);
            final Integer _tmpUsn;
            if (_cursor.isNull(1)) {
              _tmpUsn = null;
            } else {
              _tmpUsn = _cursor.getInt(1);
            }
            // Only UID and the 21st argument, usn, are filled; the other 34 fields are null.
            // Passing such an entity to insertWithReplace or update would overwrite every other
            // stored column with NULL.
            _item = new CardEntity(_tmpUid,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,_tmpUsn,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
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

  // A suspending delete of every card whose UID appears in the list. It runs on the transaction
  // executor because true is passed.
  @Override
  public Object deleteCard(final List<String> cardUuids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled inside the callable on each call. For two UIDs it reads DELETE FROM
        // Card WHERE UID IN (?,?); an empty list gives IN () and deletes nothing.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Card WHERE UID IN (");
        StringUtil.appendPlaceholders(_stringBuilder, cardUuids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every call, because the placeholder count changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding happens before the transaction starts because it only fills the compiled
        // statement and does not touch table data.
        for (String _item : cardUuids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows were removed, but the count is discarded.
          // UIDs that match no row are ignored without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns no classes because the DateConverter this class needs is created by its own field
  // initializer rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
