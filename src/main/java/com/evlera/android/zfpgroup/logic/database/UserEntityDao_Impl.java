/*
 * Maps UserEntity objects to rows of the UserEntity table through Room, and back. The constructor
 * builds four adapters and one shared statement once, and every later call reuses them. Each write
 * method wraps one adapter call in a database transaction. Each adapter binds a user's fields to
 * its query's placeholders in the fixed column order id, email, newUser, accessToken, firstName,
 * lastName, temporaryAssemblies, enabledForms, office, specializations. Converters turns the four
 * object fields into text. listUser runs the reverse path, reading a row that has an access token
 * back into a UserEntity delivered as LiveData.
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

import com.evlera.android.zfpgroup.data.SpecializationEntity;
import com.evlera.android.zfpgroup.data.user.AccessToken;
import com.evlera.android.zfpgroup.data.user.EnabledForms;
import com.evlera.android.zfpgroup.data.user.Office;
import com.evlera.android.zfpgroup.data.user.UserEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for UserEntity rows. The access token, enabled forms, office and
 * specializations are each stored as one text column through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEntityDao_Impl implements UserEntityDao {
  // The database that owns every transaction, statement and invalidation tracker used below.
  private final RoomDatabase __db;

  // Backs insert and insertAll.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Shared by all bind methods and by listUser, so each to/from pair must undo the other for a
  // stored user to read back unchanged.
  private final Converters __converters = new Converters();

  // Backs replace and replaceAll; it differs from the adapter above only in its conflict clause.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_1;

  // Backs delete and deleteAll, matching rows by id alone.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // Backs update and updateAll.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Backs removeAll, which acquires the statement for each call and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Only builds the adapters here; no SQL runs until a DAO method is called.
  public UserEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // A user whose id is already stored is skipped; replace() overwrites instead.
        return "INSERT OR IGNORE INTO `UserEntity` (`id`,`email`,`newUser`,`accessToken`,`firstName`,`lastName`,`temporaryAssemblies`,`enabledForms`,`office`,`specializations`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // The id is bound without a null branch, unlike every other column.
        stmt.bindLong(1, value.getId());
        // A null email is stored as SQL NULL rather than as text.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        // Booleans are stored as 1 or 0, and a null Boolean as NULL.
        final Integer _tmp;
        _tmp = value.getNewUser() == null ? null : (value.getNewUser() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        // If the converter gives null, column 4 is NULL, and listUser's accessToken IS NOT NULL
        // filter then skips this row.
        _tmp_1 = __converters.fromAccessToken(value.getAccessToken());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        final Integer _tmp_2;
        // Same 1/0/NULL encoding as newUser.
        _tmp_2 = value.getTemporaryAssemblies() == null ? null : (value.getTemporaryAssemblies() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromEnabledForms(value.getEnabledForms());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        // The office object goes in as the single text column 9.
        _tmp_4 = __converters.fromOffice(value.getOffice());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        // The whole specializations list becomes one text value, read back by
        // fromStringToSpecializations.
        _tmp_5 = __converters.specializationsToString(value.getSpecializations());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the stored user is removed and this one written in its place.
        return "INSERT OR REPLACE INTO `UserEntity` (`id`,`email`,`newUser`,`accessToken`,`firstName`,`lastName`,`temporaryAssemblies`,`enabledForms`,`office`,`specializations`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Slots 1 to 10 must follow the column list in createQuery above, and must match the other
        // two bind methods if a column is added.
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        final Integer _tmp;
        _tmp = value.getNewUser() == null ? null : (value.getNewUser() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromAccessToken(value.getAccessToken());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getTemporaryAssemblies() == null ? null : (value.getTemporaryAssemblies() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromEnabledForms(value.getEnabledForms());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.fromOffice(value.getOffice());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.specializationsToString(value.getSpecializations());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Only the id is bound, so the other fields of the passed user play no part in which row
        // is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    // With OR ABORT, a constraint violation fails the statement and the exception leaves update
    // before setTransactionSuccessful, so the transaction rolls back.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its id, bound again in slot 11 for the WHERE clause.
        return "UPDATE OR ABORT `UserEntity` SET `id` = ?,`email` = ?,`newUser` = ?,`accessToken` = ?,`firstName` = ?,`lastName` = ?,`temporaryAssemblies` = ?,`enabledForms` = ?,`office` = ?,`specializations` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Slot 1 writes the id back with the same value used in the WHERE clause, so an update
        // never moves a row to another id. A user with no stored row updates nothing.
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        final Integer _tmp;
        _tmp = value.getNewUser() == null ? null : (value.getNewUser() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromAccessToken(value.getAccessToken());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getTemporaryAssemblies() == null ? null : (value.getTemporaryAssemblies() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromEnabledForms(value.getEnabledForms());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __converters.fromOffice(value.getOffice());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.specializationsToString(value.getSpecializations());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        // The 11th placeholder is the WHERE id, so the id is bound twice.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every user row is removed, and afterwards listUser yields null.
        final String _query = "DELETE FROM UserEntity";
        return _query;
      }
    };
  }

  // Each write method follows the same sequence: begin, run the adapter, mark success, and end in
  // finally. If the adapter throws, the success mark is skipped and endTransaction rolls back.
  @Override
  public void insert(final UserEntity item) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction. If any item fails, the items already written are
  // rolled back too. A user whose id is already stored is skipped without error.
  @Override
  public void insertAll(final List<? extends UserEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Used where the stored user must take the new values even when its id already exists.
  @Override
  public void replace(final UserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Like replace, but for the whole list in one transaction.
  @Override
  public void replaceAll(final List<? extends UserEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A user with no matching row is not an error; nothing is deleted.
  @Override
  public void delete(final UserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes only the users passed, each by id, which differs from removeAll clearing the table.
  @Override
  public void deleteAll(final List<? extends UserEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The passed user's id selects the row, and every other column is overwritten, including with
  // NULL for null fields.
  @Override
  public void update(final UserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates commit together or roll back together.
  @Override
  public void updateAll(final List<? extends UserEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the finally block releases it
    // so the shared statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is never handed back while still in use.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public LiveData<UserEntity> listUser() {
    // With no ORDER BY, if several rows hold a token, which one comes first is up to SQLite.
    final String _sql = "SELECT * FROM UserEntity WHERE accessToken IS NOT NULL";
    // The query takes no arguments, hence zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever a write invalidates UserEntity, so the LiveData follows login and logout.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserEntity"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Runs on each evaluation of the LiveData, reusing the same prepared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, but a
          // missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "newUser");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfTemporaryAssemblies = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryAssemblies");
          final int _cursorIndexOfEnabledForms = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledForms");
          final int _cursorIndexOfOffice = CursorUtil.getColumnIndexOrThrow(_cursor, "office");
          final int _cursorIndexOfSpecializations = CursorUtil.getColumnIndexOrThrow(_cursor, "specializations");
          final UserEntity _result;
          // Only the first row is read; with no row the LiveData holds null.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            final long _tmpId;
            // The id is read as a plain long; there is no null check for this column.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final Boolean _tmpNewUser;
            final Integer _tmp;
            // A NULL column stays a null Boolean instead of becoming false.
            if (_cursor.isNull(_cursorIndexOfNewUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNewUser);
            }
            // Any nonzero value reads as true, so a stored 2 would also give true.
            _tmpNewUser = _tmp == null ? null : _tmp != 0;
            _result.setNewUser(_tmpNewUser);
            final AccessToken _tmpAccessToken;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAccessToken);
            // toAccessToken restores the token from the text written by fromAccessToken.
            _tmpAccessToken = __converters.toAccessToken(_tmp_1);
            _result.setAccessToken(_tmpAccessToken);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final Boolean _tmpTemporaryAssemblies;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTemporaryAssemblies)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTemporaryAssemblies);
            }
            // Same decoding as newUser: NULL gives null, and nonzero gives true.
            _tmpTemporaryAssemblies = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setTemporaryAssemblies(_tmpTemporaryAssemblies);
            final EnabledForms _tmpEnabledForms;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEnabledForms);
            // Each stored text column is handed to its matching Converters method to rebuild the
            // object field.
            _tmpEnabledForms = __converters.toEnabledForms(_tmp_3);
            _result.setEnabledForms(_tmpEnabledForms);
            final Office _tmpOffice;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOffice);
            _tmpOffice = __converters.toOffice(_tmp_4);
            _result.setOffice(_tmpOffice);
            final List<SpecializationEntity> _tmpSpecializations;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSpecializations);
            // fromStringToSpecializations rebuilds the list from the single string written by
            // specializationsToString.
            _tmpSpecializations = __converters.fromStringToSpecializations(_tmp_5);
            _result.setSpecializations(_tmpSpecializations);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after every evaluation, whether the mapping succeeded or threw.
          _cursor.close();
        }
      }

      // The query is released only when this Callable is garbage-collected, not after each call,
      // because the LiveData may rerun call many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
