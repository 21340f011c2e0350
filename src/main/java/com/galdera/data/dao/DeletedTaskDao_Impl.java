/*
 * Reads and removes DeletedTaskEntity rows in deleted_tasks through Room, both as suspending
 * calls. getDeletedTask finds a row by its UUID key, and deleteDeletedTask removes one through an
 * adapter keyed on the same column. Both convert the UUID with UUIDUtil, so the bound blob
 * compares equal to the stored key byte for byte. The delete date is read through a DateConverter
 * owned by this DAO.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.DeletedTaskEntity;
import com.galdera.data.utils.DateConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over deleted_tasks (deleted_task_uid in the interface SQL). The key mId holds the task
 * UUID as its 16 bytes, so it is bound as a blob.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeletedTaskDao_Impl implements DeletedTaskDao {
  private final RoomDatabase __db;

  // Instantiated by the DAO itself; getRequiredConverters below lists no converter for the builder
  // to supply.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<DeletedTaskEntity> __deletionAdapterOfDeletedTaskEntity;

  public DeletedTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfDeletedTaskEntity = new EntityDeletionOrUpdateAdapter<DeletedTaskEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `deleted_tasks` WHERE `mId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeletedTaskEntity entity) {
        // Converts the entity's UUID exactly as the lookup does, so the WHERE compares identical
        // blobs.
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
      }
    };
  }

  @Override
  public Object getDeletedTask(final UUID taskId, final Continuation<? super DeletedTaskEntity> $completion) {
    final String _sql = "SELECT * FROM deleted_tasks WHERE mId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(taskId));
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read outside a transaction, so it runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeletedTaskEntity>() {
      @Override
      public DeletedTaskEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DeletedTaskEntity _result;
          // Only the first row is mapped; with no row the continuation resumes with null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGalderaDataEntitiesDeletedTaskEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this one-shot query never runs again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDeletedTask(final DeletedTaskEntity task, final Continuation<? super Unit> $completion) {
    // true runs the delete on the transaction executor and wraps it in the transaction begun
    // inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the UUID blob and runs the DELETE; the removed-row count is discarded.
          __deletionAdapterOfDeletedTaskEntity.handle(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  private DeletedTaskEntity __entityCursorConverter_comGalderaDataEntitiesDeletedTaskEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "mId");
    final int _cursorIndexOfDeleteDate = CursorUtil.getColumnIndex(cursor, "mDeleteDate");
    final UUID _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      // The blob is turned back into a UUID; a NULL or missing column gives a null id.
      _tmpId = UUIDUtil.convertByteToUUID(cursor.getBlob(_cursorIndexOfId));
    }
    final Date _tmpDeleteDate;
    if (_cursorIndexOfDeleteDate == -1 || cursor.isNull(_cursorIndexOfDeleteDate)) {
      _tmpDeleteDate = null;
    } else {
      // A NULL column stays null and is not passed to the converter; otherwise the stored long
      // goes through toDate.
      _tmpDeleteDate = __dateConverter.toDate(cursor.getLong(_cursorIndexOfDeleteDate));
    }
    return new DeletedTaskEntity(_tmpId,_tmpDeleteDate);
  }

  // Empty because the DateConverter is created above, not provided by the builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
