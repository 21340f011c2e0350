/*
 * Keeps CardFileEntity objects and the CardFile table in step over one RoomDatabase. The
 * constructor builds three write adapters once and every write reuses them. The insert and update
 * adapters bind all seventeen columns in one shared order, and the delete adapter binds only UID.
 * Each suspending method passes a Callable to CoroutinesRoom.execute: writes wrap their statement
 * in begin, mark-successful and end so that a throw rolls back, and reads close their cursor and
 * release their pooled query in a finally block. Full-row reads rebuild each entity column by
 * column, turning SQL NULL into Java null, integers into Booleans by comparing with zero, and
 * CreateTime through the shared DateConverter.
 */
package com.galdera.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdera.data.entities.CardFileEntity;
import com.galdera.data.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CardFileDao; it has no mutable state beyond the final fields set in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardFileDao_Impl implements CardFileDao {
    // Database that every adapter, query, compiled statement and transaction in this class goes
    // through; set once in the constructor.
    private final RoomDatabase __db;

    // One converter instance shared by both write adapters and every full-row read. This keeps
    // CreateTime written with fromDate and read back with toDate on the same object. Because it is
    // created here, getRequiredConverters lists no converter that has to be supplied from outside.
    private final DateConverter __dateConverter = new DateConverter();

    // Used by insertWithReplace and insertWithReplaceCard. Its SQL is INSERT OR REPLACE, so an
    // entity that clashes with an existing row on a unique constraint replaces that row instead of
    // making the insert fail.
    private final EntityInsertionAdapter<CardFileEntity> __insertionAdapterOfCardFileEntity;

    // Used by the single-entity deleteCardFile. It identifies the row by UID alone.
    private final EntityDeletionOrUpdateAdapter<CardFileEntity> __deletionAdapterOfCardFileEntity;

    // Used by updateCardFile. It rewrites all seventeen columns of the row found by UID.
    private final EntityDeletionOrUpdateAdapter<CardFileEntity> __updateAdapterOfCardFileEntity;

    // Only stores the database and builds the three adapters; no SQL runs until one of the methods
    // below is called.
    public CardFileDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The insert adapter binds the entity into its INSERT OR REPLACE statement. The
        // placeholder number of each column is its position in the column list returned by
        // createQuery.
        this.__insertionAdapterOfCardFileEntity = new EntityInsertionAdapter<CardFileEntity>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final CardFileEntity entity) {
                // UID is bound with bindString and no null check, unlike every other column, so an
                // entity must carry a non-null uid before it is written.
                statement.bindString(1, entity.getUid());
                // Each nullable column follows this shape: a null getter result binds SQL NULL at
                // its position, and any other value binds the value itself. For example, a cardUID
                // of null leaves column 2 NULL rather than an empty string.
                if (entity.getCardUID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCardUID());
                }
                if (entity.getFileUID() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFileUID());
                }
                if (entity.getEmailCreator() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEmailCreator());
                }
                // The Date is first turned into a Long by the shared converter. The code binds
                // NULL whenever that Long is null, so what a null createTime becomes is up to
                // fromDate.
                final Long _tmp = __dateConverter.fromDate(entity.getCreateTime());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                // Numeric fields are bound with bindLong whatever their boxed Java type. An order
                // of 3 is therefore stored as the integer 3, and an absent order as NULL rather
                // than 0.
                if (entity.getOrder() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getOrder());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFileName());
                }
                if (entity.getFileSize() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getFileSize());
                }
                if (entity.getFileVersion() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getFileVersion());
                }
                // The usn value written here is what getAllCardFileForPutAll filters on. An entity
                // with usn 0 is picked up by that query, and one with a null usn is not.
                if (entity.getUsn() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getUsn());
                }
                if (entity.getUsnOrder() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getUsnOrder());
                }
                if (entity.getUsnName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getUsnName());
                }
                if (entity.getUsnSize() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getUsnSize());
                }
                if (entity.getUsnVersion() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getUsnVersion());
                }
                // Nullable Booleans are stored in three states: true binds 1, false binds 0, and
                // null binds NULL. The read paths reverse this by treating any non-zero integer as
                // true, so a stored 1 comes back as true and a stored 0 as false.
                final Integer _tmp_1;
                if (entity.getFileExist() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getFileExist() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_1);
                }
                // A true deleteObject is stored as 1, and that is the only value
                // getRemovedCardFileList selects. Entities written with false or null never appear
                // in that list.
                final Integer _tmp_2;
                if (entity.getDeleteObject() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getDeleteObject() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_2);
                }
                // SendFile can also be set to 1 in bulk by updateSendFileStatusForCardFile,
                // without loading or rebinding the rest of the entity.
                final Integer _tmp_3;
                if (entity.getSendFile() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getSendFile() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_3);
                }
            }

            // The SQL text here fixes the meaning of every placeholder number used in bind above.
            // Adding, removing or reordering a column means renumbering the bind calls to match.
            @Override
            @NonNull
            protected String createQuery() {
                // Order is wrapped in backticks because ORDER is an SQL keyword. The read queries
                // never name it directly, since they fetch it through SELECT *.
                return "INSERT OR REPLACE INTO `CardFile` (`UID`,`CardUID`,`FileUID`,`EmailCreator`,`CreateTime`,`Order`,`FileName`,`FileSize`,`FileVersion`,`usn`,`usn_order`,`usn_name`,`usn_size`,`usn_version`,`FileExist`,`DeleteObject`,`SendFile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete adapter binds a single placeholder, so the cost of a delete does not depend
        // on how many fields the entity has.
        this.__deletionAdapterOfCardFileEntity = new EntityDeletionOrUpdateAdapter<CardFileEntity>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final CardFileEntity entity) {
                // Only the uid is read from the entity. A CardFileEntity that holds just the right
                // uid, with everything else null, deletes the same row as a fully populated one.
                statement.bindString(1, entity.getUid());
            }

            @Override
            @NonNull
            protected String createQuery() {
                // Removes at most the rows whose UID equals the bound value. When no row matches,
                // nothing changes and no error is raised.
                return "DELETE FROM `CardFile` WHERE `UID` = ?";
            }
        };
        // The update adapter binds eighteen placeholders: seventeen SET values followed by the
        // WHERE key.
        this.__updateAdapterOfCardFileEntity = new EntityDeletionOrUpdateAdapter<CardFileEntity>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final CardFileEntity entity) {
                // Placeholders 1 to 17 mirror the insert adapter's binding one for one. Both
                // blocks read the same getters into the same columns, so a change to one block
                // must be made to the other as well.
                statement.bindString(1, entity.getUid());
                if (entity.getCardUID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCardUID());
                }
                if (entity.getFileUID() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFileUID());
                }
                if (entity.getEmailCreator() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEmailCreator());
                }
                final Long _tmp = __dateConverter.fromDate(entity.getCreateTime());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                if (entity.getOrder() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getOrder());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFileName());
                }
                if (entity.getFileSize() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getFileSize());
                }
                if (entity.getFileVersion() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getFileVersion());
                }
                if (entity.getUsn() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getUsn());
                }
                if (entity.getUsnOrder() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getUsnOrder());
                }
                if (entity.getUsnName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getUsnName());
                }
                if (entity.getUsnSize() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getUsnSize());
                }
                if (entity.getUsnVersion() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getUsnVersion());
                }
                final Integer _tmp_1;
                if (entity.getFileExist() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getFileExist() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_1);
                }
                final Integer _tmp_2;
                if (entity.getDeleteObject() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.getDeleteObject() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _tmp_2);
                }
                final Integer _tmp_3;
                if (entity.getSendFile() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.getSendFile() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_3);
                }
                // Placeholder 18 is the WHERE key and receives the same uid as placeholder 1. The
                // row is therefore found by its current UID and has its UID set to that same
                // value, so updateCardFile can never move an entity to a different UID.
                statement.bindString(18, entity.getUid());
            }

            @Override
            @NonNull
            protected String createQuery() {
                // With UPDATE OR ABORT, a constraint violation stops this statement with an error.
                // That error skips setTransactionSuccessful in updateCardFile and the change rolls
                // back. A uid with no row updates nothing and raises nothing.
                return "UPDATE OR ABORT `CardFile` SET `UID` = ?,`CardUID` = ?,`FileUID` = ?,`EmailCreator` = ?,`CreateTime` = ?,`Order` = ?,`FileName` = ?,`FileSize` = ?,`FileVersion` = ?,`usn` = ?,`usn_order` = ?,`usn_name` = ?,`usn_size` = ?,`usn_version` = ?,`FileExist` = ?,`DeleteObject` = ?,`SendFile` = ? WHERE `UID` = ?";
            }
        };
    }

    // Writes the whole list in one transaction: if any single insert throws, none of the list
    // stays written. An empty list opens and commits a transaction that writes nothing.
    @Override
    public Object insertWithReplace(final List<CardFileEntity> cardFile,
            final Continuation<? super Unit> $completion) {
        // Passing true asks CoroutinesRoom to run the callable as a transactional write rather
        // than on the plain query path. The caller suspends until it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The order matters: begin, do the work, mark successful, then end in finally.
                // endTransaction commits only when the success mark was set before it.
                __db.beginTransaction();
                try {
                    // Rows are inserted one after another with the same compiled INSERT OR REPLACE
                    // statement. Two entities in the list with the same uid leave the later one in
                    // the table.
                    __insertionAdapterOfCardFileEntity.insert(cardFile);
                    // Reached only if insert returned normally. On a throw this line is skipped,
                    // and endTransaction in the finally block rolls back everything inserted so
                    // far.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both the normal and the failing path so the transaction begun above
                    // is always closed and does not stay open on this thread.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Single-entity form of insertWithReplace with the same transaction shape. Replacing an
    // existing row and inserting a new one look the same to the caller.
    @Override
    public Object insertWithReplaceCard(final CardFileEntity cardFile,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The same adapter and the same INSERT OR REPLACE statement as the list form,
                    // called with one entity.
                    __insertionAdapterOfCardFileEntity.insert(cardFile);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // handle returns the number of rows deleted, but that count is dropped here. Deleting an
    // entity whose uid has no row completes normally with Unit.
    @Override
    public Object deleteCardFile(final CardFileEntity cardFile,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds only cardFile's uid and runs DELETE ... WHERE UID = ?; the rest of the
                    // entity plays no part.
                    __deletionAdapterOfCardFileEntity.handle(cardFile);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Overwrites every column of the row that has cardFile's uid, including with nulls. Any field
    // left null in the entity becomes NULL in the table rather than keeping its old value.
    @Override
    public Object updateCardFile(final CardFileEntity cardFile,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The number of rows changed is not returned, so callers cannot tell from this
                    // method whether a row with that uid existed.
                    __updateAdapterOfCardFileEntity.handle(cardFile);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Looks up several rows by UID with one query. It appends one placeholder per requested UID:
    // for three UIDs the SQL becomes SELECT * FROM CardFile WHERE UID IN (?,?,?), with the UIDs
    // bound at positions 1, 2 and 3 in list order. Rows come back in no set order, and a UID with
    // no row is simply absent, so the result can be shorter than the input.
    @Override
    public Object getCardFileByUuids(final List<String> cardFileUuids,
            final Continuation<? super List<CardFileEntity>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM CardFile WHERE UID IN (");
        final int _inputSize = cardFileUuids.size();
        // Appends exactly _inputSize question marks separated by commas. The placeholder count and
        // the number of bind calls below come from the same list, so they always agree.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Takes a pooled query object sized for _inputSize arguments. It is handed back by release
        // in the callable's finally block after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // Arguments are bound here on the calling thread, before any background work starts. A UID
        // that appears twice in the list is bound twice but still yields its row once, because IN
        // only tests membership.
        int _argIndex = 1;
        for (String _item : cardFileUuids) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The signal is created per call and handed to CoroutinesRoom.execute together with the
        // callable. The false passed alongside it marks this as a read that needs no transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardFileEntity>>() {
            @Override
            @NonNull
            public List<CardFileEntity> call() throws Exception {
                // The cursor is read to the end inside this callable and closed in finally. The
                // entities built from it are plain objects that stay valid after the cursor is
                // gone.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once per query rather than once per
                    // row. A missing column throws here before any row is read, so a schema that
                    // renames one of these seventeen columns fails at once.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                    final int _cursorIndexOfCardUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CardUID");
                    final int _cursorIndexOfFileUID = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
                    final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
                    final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
                    final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
                    final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
                    final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
                    final int _cursorIndexOfUsnSize = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_size");
                    final int _cursorIndexOfUsnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_version");
                    final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
                    final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
                    final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
                    // Sized from the cursor's row count. A query matching no rows returns an empty
                    // list, never null.
                    final List<CardFileEntity> _result = new ArrayList<CardFileEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CardFileEntity _item;
                        final String _tmpUid;
                        // UID is read with getString and no isNull check. This matches the write
                        // side, which always binds a string for it.
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        final String _tmpCardUID;
                        if (_cursor.isNull(_cursorIndexOfCardUID)) {
                            _tmpCardUID = null;
                        } else {
                            _tmpCardUID = _cursor.getString(_cursorIndexOfCardUID);
                        }
                        final String _tmpFileUID;
                        if (_cursor.isNull(_cursorIndexOfFileUID)) {
                            _tmpFileUID = null;
                        } else {
                            _tmpFileUID = _cursor.getString(_cursorIndexOfFileUID);
                        }
                        final String _tmpEmailCreator;
                        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
                            _tmpEmailCreator = null;
                        } else {
                            _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
                        }
                        // CreateTime is read as a nullable Long first, so a NULL column is never
                        // read through getLong, which would turn it into 0.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        // The Long is passed to toDate even when it is null, so the converter
                        // alone decides what a NULL CreateTime becomes.
                        final Date _tmpCreateTime = __dateConverter.toDate(_tmp);
                        // Integer columns use the same isNull-then-getInt pattern, so a NULL order
                        // reaches the entity as null and not as 0.
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final Integer _tmpFileSize;
                        if (_cursor.isNull(_cursorIndexOfFileSize)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                        }
                        final Integer _tmpFileVersion;
                        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
                            _tmpFileVersion = null;
                        } else {
                            _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
                        }
                        final Integer _tmpUsn;
                        if (_cursor.isNull(_cursorIndexOfUsn)) {
                            _tmpUsn = null;
                        } else {
                            _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
                        }
                        final Integer _tmpUsnOrder;
                        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
                            _tmpUsnOrder = null;
                        } else {
                            _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
                        }
                        final Integer _tmpUsnName;
                        if (_cursor.isNull(_cursorIndexOfUsnName)) {
                            _tmpUsnName = null;
                        } else {
                            _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
                        }
                        final Integer _tmpUsnSize;
                        if (_cursor.isNull(_cursorIndexOfUsnSize)) {
                            _tmpUsnSize = null;
                        } else {
                            _tmpUsnSize = _cursor.getInt(_cursorIndexOfUsnSize);
                        }
                        final Integer _tmpUsnVersion;
                        if (_cursor.isNull(_cursorIndexOfUsnVersion)) {
                            _tmpUsnVersion = null;
                        } else {
                            _tmpUsnVersion = _cursor.getInt(_cursorIndexOfUsnVersion);
                        }
                        // Booleans are rebuilt in two steps: first a nullable Integer, then a
                        // Boolean. A NULL column gives null, 0 gives false, and any other integer
                        // gives true.
                        final Boolean _tmpFileExist;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFileExist)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFileExist);
                        }
                        if (_tmp_1 == null) {
                            _tmpFileExist = null;
                        } else {
                            // The test is != 0 rather than == 1, so a stored 2 would also read as
                            // true. Values written by this class are only ever 0 or 1.
                            _tmpFileExist = _tmp_1 != 0;
                        }
                        final Boolean _tmpDeleteObject;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeleteObject)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleteObject);
                        }
                        if (_tmp_2 == null) {
                            _tmpDeleteObject = null;
                        } else {
                            _tmpDeleteObject = _tmp_2 != 0;
                        }
                        final Boolean _tmpSendFile;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSendFile)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
                        }
                        if (_tmp_3 == null) {
                            _tmpSendFile = null;
                        } else {
                            _tmpSendFile = _tmp_3 != 0;
                        }
                        // Arguments go to the CardFileEntity constructor by position, in the same
                        // order as the write adapters' columns. Swapping two arguments of the same
                        // type here would compile and silently put one column's value into another
                        // field.
                        _item = new CardFileEntity(_tmpUid,_tmpCardUID,_tmpFileUID,_tmpEmailCreator,_tmpCreateTime,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsn,_tmpUsnOrder,_tmpUsnName,_tmpUsnSize,_tmpUsnVersion,_tmpFileExist,_tmpDeleteObject,_tmpSendFile);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released. Both steps run
                    // even when mapping a row throws partway through.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // The one blocking read in this class: it returns every row whose usn equals 0 and runs on
    // whichever thread calls it. Rows with a NULL usn are not returned, because NULL = 0 is not
    // true in SQL.
    @Override
    public List<CardFileEntity> getAllCardFileForPutAll() {
        // The filter is a literal 0 in the SQL, so no argument is bound.
        final String _sql = "SELECT * FROM CardFile WHERE usn = 0";
        // No placeholders, so the pooled query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if called inside a suspending transaction, so this method must be called outside
        // one.
        __db.assertNotSuspendingTransaction();
        // Unlike the suspending reads, there is no executor and no cancellation signal; the query
        // runs at once on the current thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The same seventeen name lookups as the other full-row reads. These strings must stay
            // in step with the column names in the adapters' SQL.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
            final int _cursorIndexOfCardUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CardUID");
            final int _cursorIndexOfFileUID = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
            final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
            final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
            final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
            final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
            final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
            final int _cursorIndexOfUsnSize = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_size");
            final int _cursorIndexOfUsnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_version");
            final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
            final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
            final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
            // An empty result, for example when every row has a non-zero usn, returns an empty
            // list.
            final List<CardFileEntity> _result = new ArrayList<CardFileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CardFileEntity _item;
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpCardUID;
                if (_cursor.isNull(_cursorIndexOfCardUID)) {
                    _tmpCardUID = null;
                } else {
                    _tmpCardUID = _cursor.getString(_cursorIndexOfCardUID);
                }
                final String _tmpFileUID;
                if (_cursor.isNull(_cursorIndexOfFileUID)) {
                    _tmpFileUID = null;
                } else {
                    _tmpFileUID = _cursor.getString(_cursorIndexOfFileUID);
                }
                final String _tmpEmailCreator;
                if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
                    _tmpEmailCreator = null;
                } else {
                    _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                final Date _tmpCreateTime = __dateConverter.toDate(_tmp);
                final Integer _tmpOrder;
                if (_cursor.isNull(_cursorIndexOfOrder)) {
                    _tmpOrder = null;
                } else {
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final Integer _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpFileSize = null;
                } else {
                    _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                }
                final Integer _tmpFileVersion;
                if (_cursor.isNull(_cursorIndexOfFileVersion)) {
                    _tmpFileVersion = null;
                } else {
                    _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
                }
                // The WHERE clause admits only rows whose usn is 0, so every entity in this result
                // carries usn 0 and never null.
                final Integer _tmpUsn;
                if (_cursor.isNull(_cursorIndexOfUsn)) {
                    _tmpUsn = null;
                } else {
                    _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
                }
                final Integer _tmpUsnOrder;
                if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
                    _tmpUsnOrder = null;
                } else {
                    _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
                }
                final Integer _tmpUsnName;
                if (_cursor.isNull(_cursorIndexOfUsnName)) {
                    _tmpUsnName = null;
                } else {
                    _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
                }
                final Integer _tmpUsnSize;
                if (_cursor.isNull(_cursorIndexOfUsnSize)) {
                    _tmpUsnSize = null;
                } else {
                    _tmpUsnSize = _cursor.getInt(_cursorIndexOfUsnSize);
                }
                final Integer _tmpUsnVersion;
                if (_cursor.isNull(_cursorIndexOfUsnVersion)) {
                    _tmpUsnVersion = null;
                } else {
                    _tmpUsnVersion = _cursor.getInt(_cursorIndexOfUsnVersion);
                }
                // The flags are decoded exactly as in getCardFileByUuids, so the same entity reads
                // back identically whichever query loaded it.
                final Boolean _tmpFileExist;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFileExist)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFileExist);
                }
                if (_tmp_1 == null) {
                    _tmpFileExist = null;
                } else {
                    _tmpFileExist = _tmp_1 != 0;
                }
                final Boolean _tmpDeleteObject;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleteObject)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDeleteObject);
                }
                if (_tmp_2 == null) {
                    _tmpDeleteObject = null;
                } else {
                    _tmpDeleteObject = _tmp_2 != 0;
                }
                final Boolean _tmpSendFile;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSendFile)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
                }
                if (_tmp_3 == null) {
                    _tmpSendFile = null;
                } else {
                    _tmpSendFile = _tmp_3 != 0;
                }
                // Every row becomes a full entity, not the partial kind built by
                // getCardFileUidAndUsn.
                _item = new CardFileEntity(_tmpUid,_tmpCardUID,_tmpFileUID,_tmpEmailCreator,_tmpCreateTime,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsn,_tmpUsnOrder,_tmpUsnName,_tmpUsnSize,_tmpUsnVersion,_tmpFileExist,_tmpDeleteObject,_tmpSendFile);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally even if a row fails to map, then the zero-argument query goes back
            // to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Loads only UID and usn for every row and builds partial entities whose other fifteen fields
    // are null. Passing such an entity to updateCardFile or either insert method would write NULL
    // into all of those fifteen columns.
    @Override
    public Object getCardFileUidAndUsn(
            final Continuation<? super List<CardFileEntity>> $completion) {
        // Columns are read below by position rather than by name, so UID must stay first and usn
        // second in this SELECT list.
        final String _sql = "SELECT UID, usn FROM CardFile";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardFileEntity>>() {
            @Override
            @NonNull
            public List<CardFileEntity> call() throws Exception {
                // No name lookups are done for this query; the two-column SELECT makes the
                // positions known in advance.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<CardFileEntity> _result = new ArrayList<CardFileEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CardFileEntity _item;
                        final String _tmpUid;
                        // Position 0 is UID and is read without a null check, like UID in the
                        // full-row reads.
                        _tmpUid = _cursor.getString(0);
                        final Integer _tmpUsn;
                        // Position 1 is usn, and a NULL there becomes a null Integer rather than
                        // 0.
                        if (_cursor.isNull(1)) {
                            _tmpUsn = null;
                        } else {
                            _tmpUsn = _cursor.getInt(1);
                        }
                        // usn is the tenth constructor argument, matching its place in the
                        // full-row reads. The other fifteen arguments are passed as null.
                        _item = new CardFileEntity(_tmpUid, null,null,null,null,null,null,null,null,_tmpUsn,null,null,null,null,null,null,null);
                        _result.add(_item);
                    }
                    // One partial entity per table row, in no set order; an empty table gives an
                    // empty list.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns the row whose FileUID matches, or null when none does. If several rows share one
    // FileUID, only one is returned, and which one is not fixed because the query has no ORDER BY.
    @Override
    public Object getCardFileByFileUuid(final String fileUuid,
            final Continuation<? super CardFileEntity> $completion) {
        final String _sql = "SELECT * FROM CardFile WHERE FileUID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound with no null check, so callers pass a non-null fileUuid. Rows whose FileUID is
        // NULL cannot be found this way, since the = comparison never matches NULL.
        _statement.bindString(_argIndex, fileUuid);
        // As in the list reads, the signal goes to execute along with a read-only,
        // non-transactional flag.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CardFileEntity>() {
            @Override
            @Nullable
            public CardFileEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All seventeen indices are looked up even when the result turns out empty, so
                    // a missing column fails here even for a FileUID that matches nothing.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                    final int _cursorIndexOfCardUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CardUID");
                    final int _cursorIndexOfFileUID = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
                    final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
                    final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
                    final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
                    final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
                    final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
                    final int _cursorIndexOfUsnSize = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_size");
                    final int _cursorIndexOfUsnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_version");
                    final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
                    final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
                    final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
                    final CardFileEntity _result;
                    // moveToFirst reads only the first row; any further matches are left unread in
                    // the cursor and discarded when it closes.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        final String _tmpCardUID;
                        if (_cursor.isNull(_cursorIndexOfCardUID)) {
                            _tmpCardUID = null;
                        } else {
                            _tmpCardUID = _cursor.getString(_cursorIndexOfCardUID);
                        }
                        final String _tmpFileUID;
                        if (_cursor.isNull(_cursorIndexOfFileUID)) {
                            _tmpFileUID = null;
                        } else {
                            _tmpFileUID = _cursor.getString(_cursorIndexOfFileUID);
                        }
                        final String _tmpEmailCreator;
                        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
                            _tmpEmailCreator = null;
                        } else {
                            _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        // The same converter call as the list reads, so CreateTime round-trips
                        // through fromDate and toDate in the same way for single-row lookups.
                        final Date _tmpCreateTime = __dateConverter.toDate(_tmp);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final Integer _tmpFileSize;
                        if (_cursor.isNull(_cursorIndexOfFileSize)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                        }
                        final Integer _tmpFileVersion;
                        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
                            _tmpFileVersion = null;
                        } else {
                            _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
                        }
                        final Integer _tmpUsn;
                        if (_cursor.isNull(_cursorIndexOfUsn)) {
                            _tmpUsn = null;
                        } else {
                            _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
                        }
                        final Integer _tmpUsnOrder;
                        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
                            _tmpUsnOrder = null;
                        } else {
                            _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
                        }
                        final Integer _tmpUsnName;
                        if (_cursor.isNull(_cursorIndexOfUsnName)) {
                            _tmpUsnName = null;
                        } else {
                            _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
                        }
                        final Integer _tmpUsnSize;
                        if (_cursor.isNull(_cursorIndexOfUsnSize)) {
                            _tmpUsnSize = null;
                        } else {
                            _tmpUsnSize = _cursor.getInt(_cursorIndexOfUsnSize);
                        }
                        final Integer _tmpUsnVersion;
                        if (_cursor.isNull(_cursorIndexOfUsnVersion)) {
                            _tmpUsnVersion = null;
                        } else {
                            _tmpUsnVersion = _cursor.getInt(_cursorIndexOfUsnVersion);
                        }
                        final Boolean _tmpFileExist;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFileExist)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFileExist);
                        }
                        if (_tmp_1 == null) {
                            _tmpFileExist = null;
                        } else {
                            _tmpFileExist = _tmp_1 != 0;
                        }
                        final Boolean _tmpDeleteObject;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeleteObject)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleteObject);
                        }
                        if (_tmp_2 == null) {
                            _tmpDeleteObject = null;
                        } else {
                            _tmpDeleteObject = _tmp_2 != 0;
                        }
                        final Boolean _tmpSendFile;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSendFile)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
                        }
                        if (_tmp_3 == null) {
                            _tmpSendFile = null;
                        } else {
                            _tmpSendFile = _tmp_3 != 0;
                        }
                        // The single-row result is built with the same positional argument order
                        // as in the list reads.
                        _result = new CardFileEntity(_tmpUid,_tmpCardUID,_tmpFileUID,_tmpEmailCreator,_tmpCreateTime,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsn,_tmpUsnOrder,_tmpUsnName,_tmpUsnSize,_tmpUsnVersion,_tmpFileExist,_tmpDeleteObject,_tmpSendFile);
                    } else {
                        // No matching row leaves the result null, which the @Nullable on call
                        // reflects.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cleanup runs whether or not a row was found.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Looks up one row by UID with the same first-row and null-when-absent rules as
    // getCardFileByFileUuid. Because UID is also the key that the delete and update adapters match
    // on, this is the read that pairs with those writes.
    @Override
    public Object getCardFileByUuid(final String cardFile,
            final Continuation<? super CardFileEntity> $completion) {
        final String _sql = "SELECT * FROM CardFile WHERE UID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The parameter is named cardFile, but it is the UID string bound into the WHERE clause.
        // It must be non-null for the same reason as the uid bound in the write adapters.
        _statement.bindString(_argIndex, cardFile);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CardFileEntity>() {
            @Override
            @Nullable
            public CardFileEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                    final int _cursorIndexOfCardUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CardUID");
                    final int _cursorIndexOfFileUID = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
                    final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
                    final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
                    final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
                    final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
                    final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
                    final int _cursorIndexOfUsnSize = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_size");
                    final int _cursorIndexOfUsnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_version");
                    final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
                    final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
                    final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
                    final CardFileEntity _result;
                    // An empty cursor skips straight to the null branch without decoding anything.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        final String _tmpCardUID;
                        if (_cursor.isNull(_cursorIndexOfCardUID)) {
                            _tmpCardUID = null;
                        } else {
                            _tmpCardUID = _cursor.getString(_cursorIndexOfCardUID);
                        }
                        final String _tmpFileUID;
                        if (_cursor.isNull(_cursorIndexOfFileUID)) {
                            _tmpFileUID = null;
                        } else {
                            _tmpFileUID = _cursor.getString(_cursorIndexOfFileUID);
                        }
                        final String _tmpEmailCreator;
                        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
                            _tmpEmailCreator = null;
                        } else {
                            _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        // toDate runs only when a row was found, so a missing row never calls the
                        // converter.
                        final Date _tmpCreateTime = __dateConverter.toDate(_tmp);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final Integer _tmpFileSize;
                        if (_cursor.isNull(_cursorIndexOfFileSize)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                        }
                        final Integer _tmpFileVersion;
                        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
                            _tmpFileVersion = null;
                        } else {
                            _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
                        }
                        final Integer _tmpUsn;
                        if (_cursor.isNull(_cursorIndexOfUsn)) {
                            _tmpUsn = null;
                        } else {
                            _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
                        }
                        final Integer _tmpUsnOrder;
                        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
                            _tmpUsnOrder = null;
                        } else {
                            _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
                        }
                        final Integer _tmpUsnName;
                        if (_cursor.isNull(_cursorIndexOfUsnName)) {
                            _tmpUsnName = null;
                        } else {
                            _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
                        }
                        final Integer _tmpUsnSize;
                        if (_cursor.isNull(_cursorIndexOfUsnSize)) {
                            _tmpUsnSize = null;
                        } else {
                            _tmpUsnSize = _cursor.getInt(_cursorIndexOfUsnSize);
                        }
                        final Integer _tmpUsnVersion;
                        if (_cursor.isNull(_cursorIndexOfUsnVersion)) {
                            _tmpUsnVersion = null;
                        } else {
                            _tmpUsnVersion = _cursor.getInt(_cursorIndexOfUsnVersion);
                        }
                        final Boolean _tmpFileExist;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFileExist)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFileExist);
                        }
                        if (_tmp_1 == null) {
                            _tmpFileExist = null;
                        } else {
                            _tmpFileExist = _tmp_1 != 0;
                        }
                        // DeleteObject is decoded here even though this lookup does not filter on
                        // it, so a row flagged as removed is still returned by UID.
                        final Boolean _tmpDeleteObject;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeleteObject)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleteObject);
                        }
                        if (_tmp_2 == null) {
                            _tmpDeleteObject = null;
                        } else {
                            _tmpDeleteObject = _tmp_2 != 0;
                        }
                        final Boolean _tmpSendFile;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSendFile)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
                        }
                        if (_tmp_3 == null) {
                            _tmpSendFile = null;
                        } else {
                            _tmpSendFile = _tmp_3 != 0;
                        }
                        _result = new CardFileEntity(_tmpUid,_tmpCardUID,_tmpFileUID,_tmpEmailCreator,_tmpCreateTime,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsn,_tmpUsnOrder,_tmpUsnName,_tmpUsnSize,_tmpUsnVersion,_tmpFileExist,_tmpDeleteObject,_tmpSendFile);
                    } else {
                        // The caller gets null both when no row has this UID and when the UID
                        // exists only in some other table; the two cases cannot be told apart
                        // here.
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

    // Returns every row of the table, fully mapped, in no guaranteed order. An empty table gives
    // an empty list.
    @Override
    public Object getCardFileList(final Continuation<? super List<CardFileEntity>> $completion) {
        // No WHERE clause, so rows flagged by DeleteObject and rows with any usn are all included.
        final String _sql = "SELECT * FROM CardFile";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardFileEntity>>() {
            @Override
            @NonNull
            public List<CardFileEntity> call() throws Exception {
                // The whole table passes through one cursor, and every row is turned into an
                // entity before the cursor closes.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                    final int _cursorIndexOfCardUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CardUID");
                    final int _cursorIndexOfFileUID = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
                    final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
                    final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
                    final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
                    final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
                    final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
                    final int _cursorIndexOfUsnSize = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_size");
                    final int _cursorIndexOfUsnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_version");
                    final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
                    final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
                    final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
                    // The list capacity comes from getCount, so the result holds one entity per
                    // table row.
                    final List<CardFileEntity> _result = new ArrayList<CardFileEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CardFileEntity _item;
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        final String _tmpCardUID;
                        if (_cursor.isNull(_cursorIndexOfCardUID)) {
                            _tmpCardUID = null;
                        } else {
                            _tmpCardUID = _cursor.getString(_cursorIndexOfCardUID);
                        }
                        final String _tmpFileUID;
                        if (_cursor.isNull(_cursorIndexOfFileUID)) {
                            _tmpFileUID = null;
                        } else {
                            _tmpFileUID = _cursor.getString(_cursorIndexOfFileUID);
                        }
                        final String _tmpEmailCreator;
                        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
                            _tmpEmailCreator = null;
                        } else {
                            _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
                        }
                        // Reading CreateTime as a nullable Long keeps a missing timestamp distinct
                        // from a stored 0.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        final Date _tmpCreateTime = __dateConverter.toDate(_tmp);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final Integer _tmpFileSize;
                        if (_cursor.isNull(_cursorIndexOfFileSize)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                        }
                        final Integer _tmpFileVersion;
                        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
                            _tmpFileVersion = null;
                        } else {
                            _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
                        }
                        // Rows with any usn, including NULL and 0, appear here; only
                        // getAllCardFileForPutAll narrows on usn.
                        final Integer _tmpUsn;
                        if (_cursor.isNull(_cursorIndexOfUsn)) {
                            _tmpUsn = null;
                        } else {
                            _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
                        }
                        final Integer _tmpUsnOrder;
                        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
                            _tmpUsnOrder = null;
                        } else {
                            _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
                        }
                        final Integer _tmpUsnName;
                        if (_cursor.isNull(_cursorIndexOfUsnName)) {
                            _tmpUsnName = null;
                        } else {
                            _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
                        }
                        final Integer _tmpUsnSize;
                        if (_cursor.isNull(_cursorIndexOfUsnSize)) {
                            _tmpUsnSize = null;
                        } else {
                            _tmpUsnSize = _cursor.getInt(_cursorIndexOfUsnSize);
                        }
                        final Integer _tmpUsnVersion;
                        if (_cursor.isNull(_cursorIndexOfUsnVersion)) {
                            _tmpUsnVersion = null;
                        } else {
                            _tmpUsnVersion = _cursor.getInt(_cursorIndexOfUsnVersion);
                        }
                        final Boolean _tmpFileExist;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFileExist)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFileExist);
                        }
                        if (_tmp_1 == null) {
                            _tmpFileExist = null;
                        } else {
                            _tmpFileExist = _tmp_1 != 0;
                        }
                        final Boolean _tmpDeleteObject;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeleteObject)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleteObject);
                        }
                        if (_tmp_2 == null) {
                            _tmpDeleteObject = null;
                        } else {
                            _tmpDeleteObject = _tmp_2 != 0;
                        }
                        final Boolean _tmpSendFile;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSendFile)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
                        }
                        if (_tmp_3 == null) {
                            _tmpSendFile = null;
                        } else {
                            _tmpSendFile = _tmp_3 != 0;
                        }
                        // Each row's entity is built the same way as in the filtered reads, so
                        // callers can mix entities from this list with those from other queries.
                        _item = new CardFileEntity(_tmpUid,_tmpCardUID,_tmpFileUID,_tmpEmailCreator,_tmpCreateTime,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsn,_tmpUsnOrder,_tmpUsnName,_tmpUsnSize,_tmpUsnVersion,_tmpFileExist,_tmpDeleteObject,_tmpSendFile);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are given up after the last row, or as soon
                    // as any row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns rows whose DeleteObject column holds exactly 1. Because the write adapters store
    // true as 1, these are the rows whose entity was written with deleteObject true; rows with
    // false or a null flag are never included.
    @Override
    public Object getRemovedCardFileList(
            final Continuation<? super List<CardFileEntity>> $completion) {
        // The literal 1 is part of the SQL text, so the query takes no arguments.
        final String _sql = "SELECT * FROM CardFile WHERE DeleteObject = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CardFileEntity>>() {
            @Override
            @NonNull
            public List<CardFileEntity> call() throws Exception {
                // The query runs outside a transaction, like the other suspending reads.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "UID");
                    final int _cursorIndexOfCardUID = CursorUtil.getColumnIndexOrThrow(_cursor, "CardUID");
                    final int _cursorIndexOfFileUID = CursorUtil.getColumnIndexOrThrow(_cursor, "FileUID");
                    final int _cursorIndexOfEmailCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailCreator");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateTime");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "Order");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
                    final int _cursorIndexOfFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "FileVersion");
                    final int _cursorIndexOfUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "usn");
                    final int _cursorIndexOfUsnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_order");
                    final int _cursorIndexOfUsnName = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_name");
                    final int _cursorIndexOfUsnSize = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_size");
                    final int _cursorIndexOfUsnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "usn_version");
                    final int _cursorIndexOfFileExist = CursorUtil.getColumnIndexOrThrow(_cursor, "FileExist");
                    final int _cursorIndexOfDeleteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "DeleteObject");
                    final int _cursorIndexOfSendFile = CursorUtil.getColumnIndexOrThrow(_cursor, "SendFile");
                    // An empty list means no row is currently flagged, not that the table is
                    // empty.
                    final List<CardFileEntity> _result = new ArrayList<CardFileEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CardFileEntity _item;
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        final String _tmpCardUID;
                        if (_cursor.isNull(_cursorIndexOfCardUID)) {
                            _tmpCardUID = null;
                        } else {
                            _tmpCardUID = _cursor.getString(_cursorIndexOfCardUID);
                        }
                        final String _tmpFileUID;
                        if (_cursor.isNull(_cursorIndexOfFileUID)) {
                            _tmpFileUID = null;
                        } else {
                            _tmpFileUID = _cursor.getString(_cursorIndexOfFileUID);
                        }
                        final String _tmpEmailCreator;
                        if (_cursor.isNull(_cursorIndexOfEmailCreator)) {
                            _tmpEmailCreator = null;
                        } else {
                            _tmpEmailCreator = _cursor.getString(_cursorIndexOfEmailCreator);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        // CreateTime on flagged rows is decoded in the usual way, so the removal
                        // flag does not change how the timestamp reads back.
                        final Date _tmpCreateTime = __dateConverter.toDate(_tmp);
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final Integer _tmpFileSize;
                        if (_cursor.isNull(_cursorIndexOfFileSize)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                        }
                        final Integer _tmpFileVersion;
                        if (_cursor.isNull(_cursorIndexOfFileVersion)) {
                            _tmpFileVersion = null;
                        } else {
                            _tmpFileVersion = _cursor.getInt(_cursorIndexOfFileVersion);
                        }
                        final Integer _tmpUsn;
                        if (_cursor.isNull(_cursorIndexOfUsn)) {
                            _tmpUsn = null;
                        } else {
                            _tmpUsn = _cursor.getInt(_cursorIndexOfUsn);
                        }
                        final Integer _tmpUsnOrder;
                        if (_cursor.isNull(_cursorIndexOfUsnOrder)) {
                            _tmpUsnOrder = null;
                        } else {
                            _tmpUsnOrder = _cursor.getInt(_cursorIndexOfUsnOrder);
                        }
                        final Integer _tmpUsnName;
                        if (_cursor.isNull(_cursorIndexOfUsnName)) {
                            _tmpUsnName = null;
                        } else {
                            _tmpUsnName = _cursor.getInt(_cursorIndexOfUsnName);
                        }
                        final Integer _tmpUsnSize;
                        if (_cursor.isNull(_cursorIndexOfUsnSize)) {
                            _tmpUsnSize = null;
                        } else {
                            _tmpUsnSize = _cursor.getInt(_cursorIndexOfUsnSize);
                        }
                        final Integer _tmpUsnVersion;
                        if (_cursor.isNull(_cursorIndexOfUsnVersion)) {
                            _tmpUsnVersion = null;
                        } else {
                            _tmpUsnVersion = _cursor.getInt(_cursorIndexOfUsnVersion);
                        }
                        final Boolean _tmpFileExist;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfFileExist)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFileExist);
                        }
                        if (_tmp_1 == null) {
                            _tmpFileExist = null;
                        } else {
                            _tmpFileExist = _tmp_1 != 0;
                        }
                        // Decoded like the other flags, but the WHERE clause already limits which
                        // values can reach this point.
                        final Boolean _tmpDeleteObject;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeleteObject)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleteObject);
                        }
                        if (_tmp_2 == null) {
                            _tmpDeleteObject = null;
                        } else {
                            // Every entity in this list reads back with deleteObject true, because
                            // only the stored value 1 passed the WHERE clause.
                            _tmpDeleteObject = _tmp_2 != 0;
                        }
                        final Boolean _tmpSendFile;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSendFile)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfSendFile);
                        }
                        if (_tmp_3 == null) {
                            _tmpSendFile = null;
                        } else {
                            _tmpSendFile = _tmp_3 != 0;
                        }
                        // Flagged rows are returned as complete entities, so they can be passed
                        // straight to the single-entity deleteCardFile, which needs only their
                        // uid.
                        _item = new CardFileEntity(_tmpUid,_tmpCardUID,_tmpFileUID,_tmpEmailCreator,_tmpCreateTime,_tmpOrder,_tmpFileName,_tmpFileSize,_tmpFileVersion,_tmpUsn,_tmpUsnOrder,_tmpUsnName,_tmpUsnSize,_tmpUsnVersion,_tmpFileExist,_tmpDeleteObject,_tmpSendFile);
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

    // Deletes by a list of UIDs with one statement: for two UIDs the SQL is DELETE FROM CardFile
    // WHERE UID IN (?,?). UIDs with no row are ignored, and the number of rows removed is not
    // returned.
    @Override
    public Object deleteCardFile(final List<String> cardFileUuids,
            final Continuation<? super Unit> $completion) {
        // Unlike getCardFileByUuids, the SQL is built inside the callable, so the list is read
        // when the callable runs rather than when this method is called.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The placeholder count depends on the list size, so a fresh statement is compiled
                // on each call instead of reusing a cached one as the adapters do.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM CardFile WHERE UID IN (");
                final int _inputSize = cardFileUuids.size();
                // Appends one ? per UID with commas between them, matching the number of bind
                // calls below.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // Compiled against the same database the transaction below uses.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // Binds the UIDs at positions 1 to n in list order. A UID listed twice is bound
                // twice and still removes its row only once.
                for (String _item : cardFileUuids) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                // The transaction begins only after compiling and binding, so any failure in those
                // steps happens before a transaction exists.
                __db.beginTransaction();
                try {
                    // All listed rows are removed by this single statement, so they go together;
                    // if the statement fails, the success mark is skipped and none are removed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Closes the transaction on every path, committing only if the success mark
                    // above was set.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Sets SendFile to 1 on every row whose UID is in uidList and leaves all other columns and
    // rows untouched. For the list [a, b] it runs UPDATE CardFile SET SendFile = 1 WHERE UID IN
    // (?,?). A row already at 1 stays at 1, so running the call twice leaves the table the same as
    // running it once.
    @Override
    public Object updateSendFileStatusForCardFile(final List<String> uidList,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                // Only SendFile is changed; CreateTime, usn and the other flags keep their stored
                // values, unlike updateCardFile, which rewrites every column.
                _stringBuilder.append("UPDATE CardFile SET SendFile = 1 WHERE UID IN (");
                // The placeholder count is taken from uidList when the callable runs, and the bind
                // loop below walks the same list.
                final int _inputSize = uidList.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // UIDs are bound at positions 1 to n in list order. UIDs that match no row are
                // simply not updated.
                for (String _item : uidList) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                // As in the list delete, the statement is compiled and bound before the
                // transaction opens, and the transaction wraps only its execution.
                __db.beginTransaction();
                try {
                    // The number of rows changed is discarded, so callers cannot tell how many of
                    // the listed UIDs existed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Lists type converters that must be supplied from outside this class; it returns none, since
    // DateConverter is created as a field above.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
