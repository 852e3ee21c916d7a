/*
 * Stores and reads feed rows, each holding counters and four embedded objects (blog, deal, album,
 * commodity) kept as JSON text through DbConverters. The constructor builds an insert adapter and
 * an update adapter that share one binder, bindRoomFeed, so both write the same twelve columns in
 * the same order. insert and update each run one statement in its own transaction on the shared
 * database. query looks a row up by feedId rather than by the id key and rebuilds a RoomFeed from
 * it.
 */
package com.milerex.model.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milerex.model.Album;
import com.milerex.model.Blog;
import com.milerex.model.Commodity;
import com.milerex.model.Deal;
import com.milerex.model.db.model.DbConverters;
import com.milerex.model.db.model.RoomFeed;

/**
 * Room DAO for the feed table, in the form Room generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedDao_Impl implements FeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomFeed> __insertionAdapterOfRoomFeed;

  private final EntityDeletionOrUpdateAdapter<RoomFeed> __updateAdapterOfRoomFeed;

  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomFeed = new EntityInsertionAdapter<RoomFeed>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an unsaved entity does not write 0 into id. OR
        // REPLACE lets a row that clashes on a key or unique column be replaced instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `feed` (`id`,`feedId`,`kind`,`authorUserId`,`groupId`,`commentCount`,`collectCount`,`blog`,`deal`,`album`,`commodity`,`isCollected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomFeed value) {
        bindRoomFeed(stmt, value);
      }
    };
    this.__updateAdapterOfRoomFeed = new EntityDeletionOrUpdateAdapter<RoomFeed>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 12 set every column, id included, and parameter 13 picks the row by id.
        // Both come from getId, so the key itself never changes, and an entity whose id matches no
        // row updates nothing.
        return "UPDATE OR REPLACE `feed` SET `id` = ?,`feedId` = ?,`kind` = ?,`authorUserId` = ?,`groupId` = ?,`commentCount` = ?,`collectCount` = ?,`blog` = ?,`deal` = ?,`album` = ?,`commodity` = ?,`isCollected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomFeed value) {
        bindRoomFeed(stmt, value);
        stmt.bindLong(13, value.getId());
      }
    };
  }

  // Indexes 1 to 12 must follow the column order of both queries above. The four objects pass
  // through DbConverters, which turn a null object into a null string and so into SQL NULL.
  private static void bindRoomFeed(SupportSQLiteStatement stmt, RoomFeed value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getFeedId());
    stmt.bindLong(3, value.getKind());
    stmt.bindLong(4, value.getAuthorUserId());
    stmt.bindLong(5, value.getGroupId());
    stmt.bindLong(6, value.getCommentCount());
    stmt.bindLong(7, value.getCollectCount());
    bindText(stmt, 8, DbConverters.blogToString(value.getBlog()));
    bindText(stmt, 9, DbConverters.dealToString(value.getDeal()));
    bindText(stmt, 10, DbConverters.albumToString(value.getAlbum()));
    bindText(stmt, 11, DbConverters.commodityToString(value.getCommodity()));
    stmt.bindLong(12, value.isCollected());
  }

  // bindString gets only non-null text; a null value is stored as SQL NULL.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final RoomFeed feed) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomFeed.insert(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RoomFeed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so a missing
      // row goes unnoticed.
      __updateAdapterOfRoomFeed.handle(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomFeed query(final int feedId) {
    // feedId is matched, not the id key. If several rows share a feedId, only the first one the
    // cursor returns is used, and the query sets no order among them.
    final String _sql = "SELECT * FROM feed WHERE feedId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorUserId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
      final int _cursorIndexOfBlog = CursorUtil.getColumnIndexOrThrow(_cursor, "blog");
      final int _cursorIndexOfDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "deal");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
      final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
      final RoomFeed _result;
      // No matching row gives null. The JSON columns decode through DbConverters, where NULL,
      // empty or unparseable text yields a null object rather than an exception.
      if(_cursor.moveToFirst()) {
        final Blog _tmpBlog = DbConverters.toBlog(_cursor.getString(_cursorIndexOfBlog));
        final Deal _tmpDeal = DbConverters.toDeal(_cursor.getString(_cursorIndexOfDeal));
        final Album _tmpAlbum = DbConverters.toAlbum(_cursor.getString(_cursorIndexOfAlbum));
        final Commodity _tmpCommodity = DbConverters.toCommodity(_cursor.getString(_cursorIndexOfCommodity));
        _result = new RoomFeed(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfFeedId),
            _cursor.getInt(_cursorIndexOfKind), _cursor.getInt(_cursorIndexOfAuthorUserId),
            _cursor.getInt(_cursorIndexOfGroupId), _cursor.getInt(_cursorIndexOfCommentCount),
            _cursor.getInt(_cursorIndexOfCollectCount), _tmpBlog, _tmpDeal, _tmpAlbum, _tmpCommodity,
            _cursor.getInt(_cursorIndexOfIsCollected));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to Room's pool even if reading fails;
      // _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
