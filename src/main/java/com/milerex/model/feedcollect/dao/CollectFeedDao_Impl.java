/*
 * Implements CollectFeedDao for the feed_collect table. Inserts use one adapter that writes all
 * five columns with OR REPLACE, the two deletes reuse prepared statements, and each write runs in
 * its own transaction. The three list queries differ only in their SQL and bound arguments. All of
 * them go through the private query(RoomSQLiteQuery), which builds CollectFeed objects with
 * setters in descending sortId order.
 */
package com.milerex.model.feedcollect.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milerex.model.feedcollect.CollectFeed;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the feed_collect table, in the form Room generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectFeedDao_Impl implements CollectFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollectFeed> __insertionAdapterOfCollectFeed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeed;

  public CollectFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectFeed = new EntityInsertionAdapter<CollectFeed>(__db) {
      @Override
      public String createQuery() {
        // This insert has no nullif, unlike the other tables' inserts, so id is written exactly as
        // given, 0 included. OR REPLACE means a row that clashes on a key or unique column is
        // replaced.
        return "INSERT OR REPLACE INTO `feed_collect` (`id`,`index_text`,`sortId`,`msg`,`title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectFeed value) {
        // Indexes 1 to 5 follow the column list above. index_text, msg and title may be null and
        // go in as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getIndex_text() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIndex_text());
        }
        stmt.bindLong(3, value.getSortId());
        if (value.getMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
      }
    };
    // Shared statements are compiled once and reused; each acquire in deleteAll and deleteFeed is
    // paired with a release in finally.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed_collect";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed_collect WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CollectFeed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectFeed.insert(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CollectFeed... feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All feeds go in under one transaction, so if any insert throws, none of the array is kept.
      __insertionAdapterOfCollectFeed.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the statement is free for the
    // next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteFeed(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeed.acquire();
    int _argIndex = 1;
    // An id with no row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeed.release(_stmt);
    }
  }

  @Override
  public List<CollectFeed> getCollectFeedList() {
    final String _sql = "SELECT * FROM feed_collect ORDER BY sortId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public List<CollectFeed> getPageCollectFeeds(final int offset) {
    // The page size is fixed at 20 in the SQL. offset is a row count, so 20 asks for the second
    // page.
    final String _sql = "SELECT * FROM feed_collect ORDER BY sortId DESC LIMIT 20 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    return query(_statement);
  }

  @Override
  public List<CollectFeed> searchCollectFeeds(final String keyword, final int offset) {
    final String _sql = "SELECT * FROM feed_collect WHERE index_text LIKE '%' || ? || '%' ORDER BY sortId DESC LIMIT 20 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null keyword makes the LIKE pattern NULL, so no row matches. An empty keyword gives '%%',
    // which matches every non-null index_text.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return query(_statement);
  }

  @Override
  public int getFeedCount() {
    final String _sql = "SELECT COUNT(*) FROM feed_collect";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even on an empty table; the 0 covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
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

  private List<CollectFeed> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexText = CursorUtil.getColumnIndexOrThrow(_cursor, "index_text");
      final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // getCount sizes the list to the row count, which for a paged query is at most 20.
      final List<CollectFeed> _result = new ArrayList<CollectFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CollectFeed _item = new CollectFeed();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIndex_text(_cursor.getString(_cursorIndexOfIndexText));
        // sortId is read as a long; it is the key the list queries sort on in descending order.
        _item.setSortId(_cursor.getLong(_cursorIndexOfSortId));
        _item.setMsg(_cursor.getString(_cursorIndexOfMsg));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}
