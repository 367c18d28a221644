/*
 * Stores and reads FilterEntity rows in a Room SQLite database, where rows are matched by their
 * type column. The constructor builds four statement adapters once, and three of them share one
 * Converters instance that turns the specializations list of longs into a single string column.
 * Each write method runs one adapter inside its own transaction. getFilter instead returns an
 * RxJava Single that runs a SELECT on subscription and maps every cursor row back into a
 * FilterEntity, keeping null dates as null.
 */
package com.evlera.android.zfpgroup.logic.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlera.android.zfpgroup.data.FilterEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterDao_Impl implements FilterDao {
  private final RoomDatabase __db;

  // Insert adapter that skips conflicting rows; insert and insertAll use it.
  private final EntityInsertionAdapter<FilterEntity> __insertionAdapterOfFilterEntity;

  // One converter shared by the three binding adapters and by getFilter, so stored and read
  // specializations use the same string form.
  private final Converters __converters = new Converters();

  // Insert adapter that overwrites conflicting rows; replace and replaceAll use it.
  private final EntityInsertionAdapter<FilterEntity> __insertionAdapterOfFilterEntity_1;

  // Binds only the type, so the other fields of the passed entity do not affect which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<FilterEntity> __deletionAdapterOfFilterEntity;

  private final EntityDeletionOrUpdateAdapter<FilterEntity> __updateAdapterOfFilterEntity;

  public FilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterEntity = new EntityInsertionAdapter<FilterEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is skipped without an error
        // and the existing row is kept.
        return "INSERT OR IGNORE INTO `FilterEntity` (`type`,`dateFrom`,`dateTo`,`specializations`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterEntity value) {
        // Parameter indexes start at 1 and follow the column order in the statement text.
        stmt.bindLong(1, value.getType());
        // Dates are boxed Longs, so a null date is bound as SQL NULL instead of being unboxed.
        if (value.getDateFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDateTo());
        }
        final String _tmp;
        // The converter may return null, and in that case the column is stored as NULL.
        _tmp = __converters.longListToString(value.getSpecializations());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFilterEntity_1 = new EntityInsertionAdapter<FilterEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a conflicting existing row is removed and the new values are written in
        // its place.
        return "INSERT OR REPLACE INTO `FilterEntity` (`type`,`dateFrom`,`dateTo`,`specializations`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterEntity value) {
        stmt.bindLong(1, value.getType());
        if (value.getDateFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDateTo());
        }
        final String _tmp;
        _tmp = __converters.longListToString(value.getSpecializations());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFilterEntity = new EntityDeletionOrUpdateAdapter<FilterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FilterEntity` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterEntity value) {
        stmt.bindLong(1, value.getType());
      }
    };
    this.__updateAdapterOfFilterEntity = new EntityDeletionOrUpdateAdapter<FilterEntity>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder is the WHERE key, and it is bound to the same type as the first,
        // so an update rewrites the other columns but never moves a row to a different type.
        return "UPDATE OR ABORT `FilterEntity` SET `type` = ?,`dateFrom` = ?,`dateTo` = ?,`specializations` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterEntity value) {
        stmt.bindLong(1, value.getType());
        if (value.getDateFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDateTo());
        }
        final String _tmp;
        _tmp = __converters.longListToString(value.getSpecializations());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getType());
      }
    };
  }

  @Override
  public void insert(final FilterEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterEntity.insert(entity);
      // endTransaction commits only if this line was reached; if the adapter throws, the
      // transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends FilterEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element stores none of them.
      // Conflicts are ignored rather than thrown, so they do not cause a rollback.
      __insertionAdapterOfFilterEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final FilterEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterEntity_1.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends FilterEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For example, replacing entities of types 1 and 2 where type 1 already exists overwrites
      // row 1 and adds row 2 in one commit.
      __insertionAdapterOfFilterEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FilterEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting a type with no row is
      // silently a no-op.
      __deletionAdapterOfFilterEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends FilterEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFilterEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FilterEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this type, nothing changes and no error is raised.
      __updateAdapterOfFilterEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends FilterEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFilterEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<FilterEntity>> getFilter(final int type) {
    final String _sql = "SELECT * FROM FilterEntity WHERE type = ?";
    // Takes a query from Room's pool sized for one argument; it is handed back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The callable runs when the Single is subscribed to, not when getFilter is called. If no row
    // matches, an empty list is emitted.
    return RxRoom.createSingle(new Callable<List<FilterEntity>>() {
      @Override
      public List<FilterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop; a missing column throws here
          // instead of on every row.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
          final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
          final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
          final List<FilterEntity> _result = new ArrayList<FilterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterEntity _item;
            _item = new FilterEntity();
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final Long _tmpDateFrom;
            // The NULL check comes before getLong so that a stored NULL comes back as null rather
            // than as a number.
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmpDateFrom = null;
            } else {
              _tmpDateFrom = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _item.setDateFrom(_tmpDateFrom);
            final Long _tmpDateTo;
            if (_cursor.isNull(_cursorIndexOfDateTo)) {
              _tmpDateTo = null;
            } else {
              _tmpDateTo = _cursor.getLong(_cursorIndexOfDateTo);
            }
            _item.setDateTo(_tmpDateTo);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSpecializations);
            final List<Long> _tmpSpecializations;
            // The stored string is passed to the converter even when it is null, so the converter
            // decides how an empty column becomes a list.
            _tmpSpecializations = __converters.longListFromString(_tmp);
            _item.setSpecializations(_tmpSpecializations);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, so the bound argument
        // stays valid for repeated subscriptions to the same Single.
        _statement.release();
      }
    });
  }
}
