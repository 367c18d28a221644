/*
 * Room data-access implementation for the SpecializationEntity table, which stores an id and a
 * nullable name. The constructor prepares insert-or-ignore, insert-or-replace, delete-by-id and
 * update-by-id adapters, plus one reusable statement that deletes every row. Each write method
 * runs its adapter in its own transaction, which commits only if no exception escapes.
 * getAllSpecializations returns an RxJava Single that queries the whole table once per
 * subscription and fills each entity through its setters.
 */
package com.evlera.android.zfpgroup.logic.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlera.android.zfpgroup.data.SpecializationEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecializationEntityDao_Impl implements SpecializationEntityDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SpecializationEntity> insertIgnoreAdapter;

  private final EntityInsertionAdapter<SpecializationEntity> insertReplaceAdapter;

  private final EntityDeletionOrUpdateAdapter<SpecializationEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<SpecializationEntity> updateAdapter;

  private final SharedSQLiteStatement removeAllStatement;

  public SpecializationEntityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertIgnoreAdapter = new EntityInsertionAdapter<SpecializationEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the LogToZsEntity adapters, the id is bound as given with no nullif, so an id of
        // 0 is stored as the literal key 0. A row with a conflicting key is skipped silently.
        return "INSERT OR IGNORE INTO `SpecializationEntity` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecializationEntity value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, because bindString rejects null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.insertReplaceAdapter = new EntityInsertionAdapter<SpecializationEntity>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the existing row is deleted and this one is inserted in its place.
        return "INSERT OR REPLACE INTO `SpecializationEntity` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecializationEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SpecializationEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed entity matters. An id absent from the table deletes nothing.
        return "DELETE FROM `SpecializationEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecializationEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SpecializationEntity>(__db) {
      @Override
      public String createQuery() {
        // The id fills both SET and WHERE, so an update never moves a row to a new key. A
        // constraint failure aborts the statement with an exception.
        return "UPDATE OR ABORT `SpecializationEntity` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpecializationEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // Compiled once, then borrowed and returned by removeAll on each call.
    this.removeAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SpecializationEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SpecializationEntity item) {
    // Every write follows the same steps: check, begin, run, mark successful, end. An exception
    // skips the success mark, so endTransaction rolls the work back.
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
  public void insertAll(final List<? extends SpecializationEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The list is inserted in one transaction, so a thrown error undoes the rows from this call.
      // Key conflicts are skipped rather than thrown.
      insertIgnoreAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void replace(final SpecializationEntity item) {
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
  public void replaceAll(final List<? extends SpecializationEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertReplaceAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final SpecializationEntity item) {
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
  public void deleteAll(final List<? extends SpecializationEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final SpecializationEntity item) {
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
  public void updateAll(final List<? extends SpecializationEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All items update in one transaction, so a failure on any item rolls back the earlier ones.
      updateAdapter.handleMultiple(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so it returns for reuse
    // even if the delete fails.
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
  public Single<List<SpecializationEntity>> getAllSpecializations() {
    final String _sql = "SELECT * FROM SpecializationEntity";
    // This query has no bind arguments. The callback holds it for every subscription and releases
    // it in finalize once the callback is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Single is subscribed, not at this call. Each subscription queries
    // the table again, and an empty table emits an empty list.
    return RxRoom.createSingle(new Callable<List<SpecializationEntity>>() {
      @Override
      public List<SpecializationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // A missing column throws rather than mapping the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<SpecializationEntity> _result = new ArrayList<SpecializationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SpecializationEntity _item;
            // Each entity is built with the no-arg constructor and filled through setters, unlike
            // LogToZsEntity, which takes its values in a constructor.
            _item = new SpecializationEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // For a NULL name getString returns null, which is passed to the entity unchanged.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when reading a row throws.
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
