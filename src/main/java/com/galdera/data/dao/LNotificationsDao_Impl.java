/*
 * Reads and writes notification rows in NotificationsTotalLink as LNotificationsEntity objects.
 * date_create is converted between Date and a stored long with DateConverter. Writes and most
 * reads suspend through CoroutinesRoom, getLNotificationsByUid blocks, and
 * liveDataAllLNotificationsDesc returns LiveData that re-queries whenever the table changes. Every
 * read maps rows with one cursor converter, and every insert binds through
 * __bindLNotificationsEntity, so both must follow the same thirteen-column list. Lookups and
 * deletes by uid build an IN list with one placeholder per id.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.LNotificationsEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over NotificationsTotalLink (lnotifications in the interface SQL). The notification date
 * is date_create, and a notification is unread while readed is 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LNotificationsDao_Impl implements LNotificationsDao {
  // Every query, statement and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // One converter instance is shared by the bind and read paths, so a date written by upsert reads
  // back through the same conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // Created once in the constructor. It runs the thirteen-column INSERT OR REPLACE for each
  // upsert.
  private final EntityInsertionAdapter<LNotificationsEntity> __insertionAdapterOfLNotificationsEntity;

  public LNotificationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLNotificationsEntity = new EntityInsertionAdapter<LNotificationsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind positions 1 to 13 in __bindLNotificationsEntity follow this column order exactly.
        return "INSERT OR REPLACE INTO `NotificationsTotalLink` (`_id`,`uid`,`title`,`text`,`link`,`image`,`readed`,`date_create`,`Hided`,`Action`,`___usn`,`___usn_readed`,`___usn_hided`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LNotificationsEntity entity) {
        __bindLNotificationsEntity(statement, entity);
      }
    };
  }

  @Override
  public Object upsertLNotifications(final LNotificationsEntity lNotificationsEntity, final Continuation<? super Unit> $completion) {
    // The true argument has Room run the block as a write transaction. If the row clashes with an
    // existing key, INSERT OR REPLACE swaps the stored row for the new one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLNotificationsEntity.insert(lNotificationsEntity);
          __db.setTransactionSuccessful();
          // Unit is returned only after the success mark. If insert throws, endTransaction rolls
          // the write back.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<LNotificationsEntity> getLNotificationsByUid(final List<String> notificationIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NotificationsTotalLink WHERE uid IN ");
    final int _inputSize0 = notificationIds.size();
    _stringBuilder.append("(");
    // Appends one ? per id, so three ids give uid IN (?,?,?). An empty list gives IN (), which
    // matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is the list size, matching the placeholders just built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize0);
    int _argIndex = 1;
    for (String _item : notificationIds) {
      // A null id is bound as SQL NULL. NULL never matches inside IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Throws if called inside a suspending Room transaction, because this lookup blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LNotificationsEntity> _result = new ArrayList<LNotificationsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalderaDataEntitiesLNotificationsEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllLNotifications(final Continuation<? super List<LNotificationsEntity>> $completion) {
    // Returns the oldest first. Rows with a NULL date_create sort before all dated rows.
    final String _sql = "SELECT * FROM NotificationsTotalLink ORDER BY date_create ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LNotificationsEntity>>() {
      @Override
      public List<LNotificationsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LNotificationsEntity> _result = new ArrayList<LNotificationsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesLNotificationsEntity(_cursor));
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
  public Object getAllLNotificationsForPutAll(final Continuation<? super List<LNotificationsEntity>> $completion) {
    // Without ORDER BY, rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM NotificationsTotalLink";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LNotificationsEntity>>() {
      @Override
      public List<LNotificationsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LNotificationsEntity> _result = new ArrayList<LNotificationsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesLNotificationsEntity(_cursor));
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
  public LiveData<List<LNotificationsEntity>> liveDataAllLNotificationsDesc() {
    final String _sql = "SELECT * FROM NotificationsTotalLink ORDER BY date_create DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, the callable re-runs each time NotificationsTotalLink
    // changes. The statement is reused across runs, so each run closes only its cursor, and the
    // statement is released in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[] {"NotificationsTotalLink"}, false, new Callable<List<LNotificationsEntity>>() {
      @Override
      public List<LNotificationsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LNotificationsEntity> _result = new ArrayList<LNotificationsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesLNotificationsEntity(_cursor));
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
  public Object getAllLNotificationsDesc(final Continuation<? super List<LNotificationsEntity>> $completion) {
    // Runs the same newest-first query as the LiveData variant, but only once per call, and
    // releases the statement when done.
    final String _sql = "SELECT * FROM NotificationsTotalLink ORDER BY date_create DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LNotificationsEntity>>() {
      @Override
      public List<LNotificationsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LNotificationsEntity> _result = new ArrayList<LNotificationsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesLNotificationsEntity(_cursor));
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
  public Object deleteLNotifications(final List<String> notificationIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built inside the callable, so the IN list reflects the contents of
        // notificationIds when the block runs, not when the call was made.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM NotificationsTotalLink WHERE uid IN ");
        final int _inputSize0 = notificationIds.size();
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize0);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : notificationIds) {
          // A null id is bound as SQL NULL, so it deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction begins, but the delete runs inside it. If the
        // delete throws, no rows are removed.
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
  public Object getCountUnReadedNotifications(final Continuation<? super Integer> $completion) {
    // Only rows with readed = 0 are counted. A row whose readed is NULL is not counted, because
    // NULL = 0 is not true.
    final String _sql = "SELECT COUNT(*) FROM NotificationsTotalLink WHERE readed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
          // COUNT(*) returns one row, so the 0 branch is only a fallback for an empty cursor.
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
    }, $completion);
  }

  // Fills positions 1 to 13 in createQuery's order, binding SQL NULL for each unset field.
  private void __bindLNotificationsEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final LNotificationsEntity entity) {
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
    if (entity.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTitle());
    }
    if (entity.getText() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getText());
    }
    if (entity.getLink() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getLink());
    }
    if (entity.getImage() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getImage());
    }
    if (entity.getReaded() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getReaded());
    }
    // The Date passes through DateConverter first. Whatever the converter returns for it decides
    // between a bound long and NULL.
    final Long _tmp = __dateConverter.fromDate(entity.getDateCreate());
    if (_tmp == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp);
    }
    if (entity.getHided() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getHided());
    }
    if (entity.getAction() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getAction());
    }
    if (entity.getUsn() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, entity.getUsn());
    }
    if (entity.getUsnReaded() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.getUsnReaded());
    }
    if (entity.getUsnHided() == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, entity.getUsnHided());
    }
  }

  @NonNull
  private LNotificationsEntity __entityCursorConverter_comGalderaDataEntitiesLNotificationsEntity(@NonNull final Cursor cursor) {
    // Columns are looked up by name. A column the cursor lacks gives -1, and its field is set to
    // null, the same as a NULL value.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndex(cursor, "link");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfReaded = CursorUtil.getColumnIndex(cursor, "readed");
    final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndex(cursor, "date_create");
    final int _cursorIndexOfHided = CursorUtil.getColumnIndex(cursor, "Hided");
    final int _cursorIndexOfAction = CursorUtil.getColumnIndex(cursor, "Action");
    final int _cursorIndexOfUsn = CursorUtil.getColumnIndex(cursor, "___usn");
    final int _cursorIndexOfUsnReaded = CursorUtil.getColumnIndex(cursor, "___usn_readed");
    final int _cursorIndexOfUsnHided = CursorUtil.getColumnIndex(cursor, "___usn_hided");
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
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpText;
    if (_cursorIndexOfText == -1 || cursor.isNull(_cursorIndexOfText)) {
      _tmpText = null;
    } else {
      _tmpText = cursor.getString(_cursorIndexOfText);
    }
    final String _tmpLink;
    if (_cursorIndexOfLink == -1 || cursor.isNull(_cursorIndexOfLink)) {
      _tmpLink = null;
    } else {
      _tmpLink = cursor.getString(_cursorIndexOfLink);
    }
    final String _tmpImage;
    if (_cursorIndexOfImage == -1 || cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final Integer _tmpReaded;
    if (_cursorIndexOfReaded == -1 || cursor.isNull(_cursorIndexOfReaded)) {
      _tmpReaded = null;
    } else {
      _tmpReaded = cursor.getInt(_cursorIndexOfReaded);
    }
    final Date _tmpDateCreate;
    if (_cursorIndexOfDateCreate == -1 || cursor.isNull(_cursorIndexOfDateCreate)) {
      _tmpDateCreate = null;
    } else {
      // The stored long goes back through the same DateConverter used when binding. A NULL column
      // skips the converter and leaves the date null.
      _tmpDateCreate = __dateConverter.toDate(cursor.getLong(_cursorIndexOfDateCreate));
    }
    final Integer _tmpHided;
    if (_cursorIndexOfHided == -1 || cursor.isNull(_cursorIndexOfHided)) {
      _tmpHided = null;
    } else {
      _tmpHided = cursor.getInt(_cursorIndexOfHided);
    }
    final String _tmpAction;
    if (_cursorIndexOfAction == -1 || cursor.isNull(_cursorIndexOfAction)) {
      _tmpAction = null;
    } else {
      _tmpAction = cursor.getString(_cursorIndexOfAction);
    }
    final Integer _tmpUsn;
    if (_cursorIndexOfUsn == -1 || cursor.isNull(_cursorIndexOfUsn)) {
      _tmpUsn = null;
    } else {
      // ___usn is read with getInt into an Integer, as are ___usn_readed and ___usn_hided below,
      // although the binder writes them with bindLong.
      _tmpUsn = cursor.getInt(_cursorIndexOfUsn);
    }
    final Integer _tmpUsnReaded;
    if (_cursorIndexOfUsnReaded == -1 || cursor.isNull(_cursorIndexOfUsnReaded)) {
      _tmpUsnReaded = null;
    } else {
      _tmpUsnReaded = cursor.getInt(_cursorIndexOfUsnReaded);
    }
    final Integer _tmpUsnHided;
    if (_cursorIndexOfUsnHided == -1 || cursor.isNull(_cursorIndexOfUsnHided)) {
      _tmpUsnHided = null;
    } else {
      _tmpUsnHided = cursor.getInt(_cursorIndexOfUsnHided);
    }
    // The constructor arguments follow the insert column order, from _id through ___usn_hided.
    return new LNotificationsEntity(_tmpId,_tmpUid,_tmpTitle,_tmpText,_tmpLink,_tmpImage,_tmpReaded,_tmpDateCreate,_tmpHided,_tmpAction,_tmpUsn,_tmpUsnReaded,_tmpUsnHided);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are reported here; DateConverter is created directly as a field instead.
    return Collections.emptyList();
  }
}
