/*
 * Writes and reads rows of the Stages table through Room, and each suspend method hands its result
 * back through a Kotlin continuation. insertWithReplace writes a batch in a single transaction
 * through one REPLACE statement. It binds each entity in the same column order that the cursor
 * converter reads back. queryStagesByUid selects the stages whose boardUid matches a pattern and
 * turns each row into a new StagesEntity.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.StagesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over Stages (stages_list in the interface SQL). Each stage row refers to its board
 * through boardUid.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StagesDao_Impl implements StagesDao {
  // Target of both the insertion adapter and the board query.
  private final RoomDatabase __db;

  // The only writer; REPLACE overwrites a stage whose key already exists with the incoming values
  // instead of rejecting it.
  private final EntityInsertionAdapter<StagesEntity> __insertionAdapterOfStagesEntity;

  public StagesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStagesEntity = new EntityInsertionAdapter<StagesEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Stages` (`UID`,`Name`,`Color`,`boardUid`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StagesEntity entity) {
        __bindStagesEntity(statement, entity);
      }
    };
  }

  @Override
  public Object insertWithReplace(final List<StagesEntity> stages, final Continuation<? super Unit> $completion) {
    // With true, Room runs the batch as a write off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure on any stage rolls back the stages
          // written before it; an empty list writes nothing.
          __insertionAdapterOfStagesEntity.insert(stages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryStagesByUid(final String boardUid, final Continuation<? super List<StagesEntity>> $completion) {
    // LIKE matches ASCII letters case-insensitively and treats % and _ in boardUid as wildcards,
    // so such characters widen the match beyond one board.
    final String _sql = "SELECT * FROM Stages WHERE boardUid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, boardUid);
    // Lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StagesEntity>>() {
      @Override
      public List<StagesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; a board with no stages yields an empty list, not null.
          final List<StagesEntity> _result = new ArrayList<StagesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalderaDataEntitiesStagesEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so it goes back to the pool as soon as the read completes.
          _statement.release();
        }
      }
    }, $completion);
  }

  private void __bindStagesEntity(@NonNull final SupportSQLiteStatement statement,
      @NonNull final StagesEntity entity) {
    // UID and boardUid are bound without a null check, while a null Name or Color is stored as
    // NULL.
    statement.bindString(1, entity.getUid());
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getColor() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getColor());
    }
    statement.bindString(4, entity.getBoardUid());
  }

  @NonNull
  private StagesEntity __entityCursorConverter_comGalderaDataEntitiesStagesEntity(@NonNull final Cursor cursor) {
    // Columns are looked up by name, so any column order from SELECT * works; an absent column
    // gives -1 and reads as null.
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "UID");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "Name");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "Color");
    final int _cursorIndexOfBoardUid = CursorUtil.getColumnIndex(cursor, "boardUid");
    final String _tmpUid;
    if (_cursorIndexOfUid == -1 || cursor.isNull(_cursorIndexOfUid)) {
      _tmpUid = null;
    } else {
      _tmpUid = cursor.getString(_cursorIndexOfUid);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpColor;
    if (_cursorIndexOfColor == -1 || cursor.isNull(_cursorIndexOfColor)) {
      _tmpColor = null;
    } else {
      _tmpColor = cursor.getString(_cursorIndexOfColor);
    }
    final String _tmpBoardUid;
    if (_cursorIndexOfBoardUid == -1 || cursor.isNull(_cursorIndexOfBoardUid)) {
      _tmpBoardUid = null;
    } else {
      _tmpBoardUid = cursor.getString(_cursorIndexOfBoardUid);
    }
    // A field comes out null whenever its column is NULL or absent.
    return new StagesEntity(_tmpUid,_tmpName,_tmpColor,_tmpBoardUid);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because all four columns are plain strings.
    return Collections.emptyList();
  }
}
