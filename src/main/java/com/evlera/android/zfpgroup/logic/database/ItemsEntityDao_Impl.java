/*
 * Maps Item objects to rows of the Item table and back, and runs every write inside its own Room
 * transaction. The constructor prepares four statement adapters and two shared delete statements
 * once, and the write methods reuse them: the insert methods use the ignoring adapter and the
 * replace methods use the replacing one. Each of the three queries binds its arguments when
 * called, then reads every row into an Item with the same column mapping. Author and like counts
 * pass through Converters, and seen is stored as a 0/1 integer. Reads come back as a Single, as an
 * Observable that re-runs on table changes, or as a paging factory.
 */
package com.evlera.android.zfpgroup.logic.database;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evlera.android.zfpgroup.data.news.Author;
import com.evlera.android.zfpgroup.data.news.Item;
import com.evlera.android.zfpgroup.data.news.LikeCounts;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the Item table, which holds news and motivations alike, told apart by the
 * type column. The key is (id, type), so every write and delete matches on both.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemsEntityDao_Impl implements ItemsEntityDao {
  // The database that every adapter, statement and query here runs against; its transactions wrap
  // each write method.
  private final RoomDatabase __db;

  // Used only by insert and insertAll.
  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  // Turns Author and LikeCounts into the text of the author and likedCounts columns and back. It
  // is set at declaration, so it exists before any adapter built in the constructor can call it.
  private final Converters __converters = new Converters();

  // Used only by replace and replaceAll.
  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem_1;

  // Used by delete and deleteAll; it binds only the key columns.
  private final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;

  // Used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  // One compiled statement, acquired and released around each call of removeAllMotivations.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllMotivations;

  // One compiled statement, acquired and released around each call of removeAllNews.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllNews;

  // Only builds the adapters and shared statements; no SQL runs here.
  public ItemsEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // An item whose (id, type) is already stored is skipped; replace() overwrites instead.
        return "INSERT OR IGNORE INTO `Item` (`id`,`createdAt`,`updatedAt`,`title`,`image`,`type`,`author`,`seen`,`likedCounts`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds the nine columns in the order of the column list: 1 id, 2 createdAt, 3 updatedAt, 4
      // title, 5 image, 6 type, 7 author, 8 seen, 9 likedCounts. A null field is bound as SQL
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // id is a primitive long, so it is never bound as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUpdatedAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final String _tmp;
        // The author column holds the text Converters makes of the Author; when the converter
        // returns null, NULL is stored.
        _tmp = __converters.fromAuthor(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final Integer _tmp_1;
        // seen is stored as an integer: true gives 1, false gives 0 and null stays NULL, so all
        // three states survive a round trip.
        _tmp_1 = value.getSeen() == null ? null : (value.getSeen() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final String _tmp_2;
        // likedCounts is stored as the text Converters makes of it, or NULL.
        _tmp_2 = __converters.fromLikeCount(value.getLikedCounts());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfItem_1 = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the stored item is removed and this one written in its place.
        return "INSERT OR REPLACE INTO `Item` (`id`,`createdAt`,`updatedAt`,`title`,`image`,`type`,`author`,`seen`,`likedCounts`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds slot for slot like the ignoring adapter, since both statements share the same column
      // list.
      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUpdatedAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final String _tmp;
        _tmp = __converters.fromAuthor(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getSeen() == null ? null : (value.getSeen() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromLikeCount(value.getLikedCounts());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Item` WHERE `id` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // Only the key is bound and every other field of the item is ignored, so any Item with the
        // right id and type deletes the row.
        stmt.bindLong(1, value.getId());
        // A null type binds NULL, and type = NULL is never true in SQL, so such an item deletes
        // nothing.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its current (id, type), bound again in slots 10 and 11.
        return "UPDATE OR ABORT `Item` SET `id` = ?,`createdAt` = ?,`updatedAt` = ?,`title` = ?,`image` = ?,`type` = ?,`author` = ?,`seen` = ?,`likedCounts` = ? WHERE `id` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // Slots 1 to 9 are bound exactly as in the insert adapters.
        stmt.bindLong(1, value.getId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUpdatedAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final String _tmp;
        _tmp = __converters.fromAuthor(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getSeen() == null ? null : (value.getSeen() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromLikeCount(value.getLikedCounts());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Slots 10 and 11 repeat the values of slots 1 and 6, so the SET writes the same key back
        // and a row never moves to another key.
        stmt.bindLong(10, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
      }
    };
    this.__preparedStmtOfRemoveAllMotivations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose type is exactly 'motivation'; news and every other type stay.
        final String _query = "DELETE FROM Item WHERE type = 'motivation'";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose type is exactly 'news'; motivations and every other type stay.
        final String _query = "DELETE FROM Item WHERE type = 'news'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Item item) {
    // Room checks that this blocking call is not made inside a suspending transaction before the
    // transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    try {
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items are inserted in turn inside one transaction. Any item whose key is already taken is
      // skipped, even when an earlier item in the same list took it. For example, [(5, news, A),
      // (5, news, B)] on an empty table leaves A stored.
      __insertionAdapterOfItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replacing is done with an insert statement, so an item whose key is not yet stored is
      // simply added.
      __insertionAdapterOfItem_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<? extends Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Here the later item wins: the same list [(5, news, A), (5, news, B)] leaves B stored.
      __insertionAdapterOfItem_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped.
      __deletionAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are deleted inside one transaction; an item that matches no row changes nothing.
      __deletionAdapterOfItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose key is not stored updates zero rows and is not inserted. A constraint
      // conflict aborts the statement and throws, so nothing is committed.
      __updateAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Item> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One conflicting item throws out of handleMultiple and rolls back the updates of the whole
      // list.
      __updateAdapterOfItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllMotivations() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. It is released in finally
    // only after the transaction ends, so the next call can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllMotivations.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped; removing zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllMotivations.release(_stmt);
    }
  }

  @Override
  public void removeAllNews() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllNews.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllNews.release(_stmt);
    }
  }

  @Override
  public Single<List<Item>> getItemById(final Long id, final String type) {
    final String _sql = "SELECT * FROM Item WHERE id = ? AND type = ?";
    // A pooled query with room for two arguments. It is released only in the callable's finalize,
    // so it stays bound for every subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Each subscription runs the query anew; this Single does not follow later changes to the
    // table.
    return RxRoom.createSingle(new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        // The cursor is read directly, with no copy into memory and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the mapping does not depend
          // on the column order of SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfLikedCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "likedCounts");
          // The list's capacity is sized to the row count.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Item _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreatedAt;
            // A NULL in a nullable Long column reads back as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpTitle;
            // getString gives null for a NULL column, so title, image and type may be null.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Author _tmpAuthor;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAuthor);
            // The stored text goes back through Converters to become the Author.
            _tmpAuthor = __converters.toAuthor(_tmp);
            final Boolean _tmpSeen;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            }
            // Any nonzero integer reads as true, 0 as false and NULL as null.
            _tmpSeen = _tmp_1 == null ? null : _tmp_1 != 0;
            final LikeCounts _tmpLikedCounts;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLikedCounts);
            _tmpLikedCounts = __converters.toLikeCount(_tmp_2);
            // The constructor arguments follow the same order as the bound columns.
            _item = new Item(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpImage,_tmpType,_tmpAuthor,_tmpSeen,_tmpLikedCounts);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a converter that throws while mapping rows still leaves no
          // cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Item>> listAllItems(final String type) {
    // A null type matches no rows, so the Observable then emits empty lists.
    final String _sql = "SELECT * FROM Item WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Emits once on subscription and again each time a write invalidates Item.
    return RxRoom.createObservable(__db, false, new String[]{"Item"}, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        // The whole result is read again on every emission, not just the changed rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfLikedCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "likedCounts");
          // Each emission is a new list built from the current rows.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Item _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Author _tmpAuthor;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAuthor);
            _tmpAuthor = __converters.toAuthor(_tmp);
            final Boolean _tmpSeen;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
            }
            // Same integer-to-Boolean reading as in getItemById: nonzero true, 0 false, NULL null.
            _tmpSeen = _tmp_1 == null ? null : _tmp_1 != 0;
            final LikeCounts _tmpLikedCounts;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLikedCounts);
            _tmpLikedCounts = __converters.toLikeCount(_tmp_2);
            _item = new Item(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpImage,_tmpType,_tmpAuthor,_tmpSeen,_tmpLikedCounts);
            _result.add(_item);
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
  public DataSource.Factory<Integer, Item> getAllPaged(final String type) {
    // Highest id first: stored ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM Item WHERE type = ? ORDER BY id DESC";
    // The arguments are bound once here, and this one statement is shared by every data source the
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Each data source pages the query by LIMIT and OFFSET and is invalidated by writes to Item,
    // after which the paged list builds a new one from this factory.
    return new DataSource.Factory<Integer, Item>() {
      @Override
      public LimitOffsetDataSource<Item> create() {
        // The false argument means the count and page reads run without a wrapping transaction;
        // "Item" names the table whose changes invalidate this source.
        return new LimitOffsetDataSource<Item>(__db, _statement, false , "Item") {
          @Override
          protected List<Item> convertRows(Cursor cursor) {
            // Receives a cursor holding one page and maps it with the same column rules as the
            // other queries.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(cursor, "seen");
            final int _cursorIndexOfLikedCounts = CursorUtil.getColumnIndexOrThrow(cursor, "likedCounts");
            final List<Item> _res = new ArrayList<Item>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Item _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final Long _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Long _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpImage;
              _tmpImage = cursor.getString(_cursorIndexOfImage);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final Author _tmpAuthor;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAuthor);
              _tmpAuthor = __converters.toAuthor(_tmp);
              final Boolean _tmpSeen;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfSeen);
              }
              _tmpSeen = _tmp_1 == null ? null : _tmp_1 != 0;
              final LikeCounts _tmpLikedCounts;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfLikedCounts);
              _tmpLikedCounts = __converters.toLikeCount(_tmp_2);
              _item = new Item(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpTitle,_tmpImage,_tmpType,_tmpAuthor,_tmpSeen,_tmpLikedCounts);
              _res.add(_item);
            }
            // Holds the rows of this one page only, in the query's id-descending order.
            return _res;
          }
        };
      }
    };
  }
}
