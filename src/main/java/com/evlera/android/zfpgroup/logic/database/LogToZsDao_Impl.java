/*
 * Room data-access implementation for the LogToZsEntity table. The constructor builds one
 * statement adapter for each kind of write (insert-or-ignore, insert-or-replace, delete by id,
 * update by id) and two reusable delete statements. Each public write method runs its adapter or
 * statement inside its own database transaction, which commits only when no exception escapes. The
 * typ, fotografie and send_to fields are stored as text through one shared Converters instance and
 * are turned back through it on read. Reads come back as LiveData that re-runs the SELECT whenever
 * the table is invalidated.
 */
package com.evlera.android.zfpgroup.logic.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlera.android.zfpgroup.data.form.LogToZsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogToZsDao_Impl implements LogToZsDao {
  // Every adapter and statement is bound to this database, which also supplies the transactions
  // and the invalidation tracking used below.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LogToZsEntity> insertIgnoreAdapter;

  private final EntityInsertionAdapter<LogToZsEntity> insertReplaceAdapter;

  private final EntityDeletionOrUpdateAdapter<LogToZsEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<LogToZsEntity> updateAdapter;

  // All bind methods and the read callback share this one converter instance, so writes and reads
  // use the same text encoding for the three non-primitive columns.
  private final Converters converters = new Converters();

  private final SharedSQLiteStatement removeAllStatement;

  private final SharedSQLiteStatement removeStatement;

  public LogToZsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Used by insert and insertAll. A row whose key conflicts with an existing row is skipped
    // without error, so the stored data is kept.
    this.insertIgnoreAdapter = new EntityInsertionAdapter<LogToZsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so an entity with id 0 never stores the literal key 0.
        // Any other id is stored as given.
        return "INSERT OR IGNORE INTO `LogToZsEntity` (`id`,`typ`,`fotografie`,`send_to`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogToZsEntity value) {
        // Parameters are 1-based and follow the column order in the query: id, typ, fotografie,
        // send_to.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = converters.fromStringBuilder(value.getTyp());
        // A null converter result is bound as SQL NULL, because bindString rejects null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converters.listToString(value.getFotografie());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = converters.fromStringBuilder(value.getSend_to());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    // Used by replace and replaceAll. On a key conflict SQLite deletes the old row and inserts
    // this one, so every column takes the new values. The nullif handling of id 0 is the same as
    // in the ignore adapter.
    this.insertReplaceAdapter = new EntityInsertionAdapter<LogToZsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LogToZsEntity` (`id`,`typ`,`fotografie`,`send_to`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogToZsEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = converters.fromStringBuilder(value.getTyp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converters.listToString(value.getFotografie());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = converters.fromStringBuilder(value.getSend_to());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    // Deletes match on id alone and ignore the other fields of the passed entity. An id that is
    // not in the table deletes nothing and raises no error.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LogToZsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LogToZsEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogToZsEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LogToZsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The same id is
        // bound to both SET and WHERE, so an update can never change a row's key, and an entity
        // whose id is absent updates nothing.
        return "UPDATE OR ABORT `LogToZsEntity` SET `id` = ?,`typ` = ?,`fotografie` = ?,`send_to` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogToZsEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = converters.fromStringBuilder(value.getTyp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = converters.listToString(value.getFotografie());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = converters.fromStringBuilder(value.getSend_to());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // The fifth parameter is the WHERE id, the same value as parameter 1.
        stmt.bindLong(5, value.getId());
      }
    };
    // Compiled once and reused through acquire/release instead of being prepared again on each
    // call.
    this.removeAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LogToZsEntity";
        return _query;
      }
    };
    this.removeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LogToZsEntity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LogToZsEntity item) {
    // Every write checks this first and then runs inside its own transaction. If the adapter
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the work back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertIgnoreAdapter.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LogToZsEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a thrown error partway through undoes
      // rows already inserted from this list. Key conflicts are skipped rather than thrown.
      insertIgnoreAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void replace(final LogToZsEntity item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertReplaceAdapter.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends LogToZsEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each item replaces any row with the same key, and all the replacements commit or roll back
      // together.
      insertReplaceAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final LogToZsEntity item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends LogToZsEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the delete by id for each item, all inside this one transaction.
      deletionAdapter.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final LogToZsEntity item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends LogToZsEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Items whose id matches no row are passed over. A constraint failure on any item rolls back
      // all of them.
      updateAdapter.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = removeAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      removeAllStatement.release(_stmt);
    }
  }

  @Override
  public void remove(final long id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = removeStatement.acquire();
    // Binds the id to the only placeholder. Rows are matched by id alone, and an unknown id
    // removes nothing.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      removeStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LogToZsEntity>> listAllForms() {
    final String _sql = "SELECT * FROM LogToZsEntity";
    // This query has no bind arguments. The callback keeps it and reuses it on every re-run, then
    // releases it when the callback is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is observed, the tracker re-runs the callable whenever LogToZsEntity
    // changes. The false argument means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"LogToZsEntity"}, false, new Callable<List<LogToZsEntity>>() {
      @Override
      public List<LogToZsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indices are looked up once per run. A missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
          final int _cursorIndexOfFotografie = CursorUtil.getColumnIndexOrThrow(_cursor, "fotografie");
          final int _cursorIndexOfSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "send_to");
          // The list is sized from the row count, and an empty table yields an empty list, never
          // null.
          final List<LogToZsEntity> _result = new ArrayList<LogToZsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogToZsEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final StringBuilder _tmpTyp;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTyp);
            // Text columns are turned back into StringBuilder and List values through the same
            // converters used when binding. The four values are then passed to the entity
            // constructor in column order.
            _tmpTyp = converters.toStringBuilder(_tmp);
            final List<String> _tmpFotografie;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfFotografie);
            _tmpFotografie = converters.fromStringToList(_tmp_1);
            final StringBuilder _tmpSend_to;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSendTo);
            _tmpSend_to = converters.toStringBuilder(_tmp_2);
            _item = new LogToZsEntity(_tmpId,_tmpTyp,_tmpFotografie,_tmpSend_to);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
