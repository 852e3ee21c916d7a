/*
 * Stores and reads Feed rows in the SQLite table feed through Room, turning each Feed into 45
 * bound columns and back. Nested objects, lists and the Date field go through LkConverter's static
 * methods, which turn them into strings or a Long and back. Booleans are stored as 1 or 0. Writes
 * run inside a transaction opened on the shared RoomDatabase, while deletes reuse compiled
 * statements that are acquired and then released in finally. Reads come in two forms: a LiveData
 * that re-queries whenever the feed table changes, and a blocking one-shot lookup, plus a row
 * count.
 */
package com.milerex.model.feed.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milerex.model.Feed;
import com.milerex.model.feed.converter.LkConverter;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Implements FeedDao on top of a single RoomDatabase. It keeps two insert adapters that differ
 * only in their conflict clause, and two reusable delete statements, all created in the
 * constructor and held for the object's lifetime.
 */
public final class FeedDao_Impl implements FeedDao {
  /**
   * Database that every method uses for transactions, queries and invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by insert(Feed). Its INSERT OR REPLACE overwrites a row that clashes on a unique
   * or primary-key constraint.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeed;

  /**
   * Adapter used by insert(Feed[]). Its INSERT OR IGNORE skips a row that clashes, so a row
   * already stored keeps its old values.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeed_1;

  /**
   * Reusable statement for deleteAll, handed out by acquire() and given back by release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for deleteOutofDate. Its one placeholder is bound again on every call
   * before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutofDate;

  /**
   * Builds every adapter and statement up front and ties each to the same database, so they share
   * its connection and its transactions.
   */
  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method here writes all 45 placeholders in the same order as the column list in
    // createQuery. Adding, removing or reordering a column means changing both together, and
    // changing the second adapter below in the same way.
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The column `group` sits in backticks, as every other column does, because GROUP is an
        // SQL keyword and would break the statement if left bare. There are 45 columns and 45
        // question marks, and the two counts must stay equal.
        return "INSERT OR REPLACE INTO `feed`(`id`,`kind`,`time`,`commentCount`,`forwardCount`,`likeCount`,`author`,`isLike`,`blog`,`commodity`,`topic`,`selectedDate`,`collectCount`,`praizeCount`,`isCollected`,`isPraized`,`url`,`deal`,`album`,`selectedTime`,`highlight`,`group`,`comments`,`containerType`,`stamp`,`isForwardable`,`isCommentable`,`isCollectable`,`isDeleteable`,`forwardFeed`,`promotion`,`tags`,`tips`,`pageViews`,`isHighlightable`,`isStickable`,`isRemovable`,`isForward`,`forwardText`,`recType`,`isTopped`,`pid`,`createTimeLocal`,`msg`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Primitive values go straight in with bindLong. Nullable Strings are first tested so that
        // a null becomes SQL NULL, because bindString is not given null here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKind());
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        stmt.bindLong(4, value.getCommentCount());
        stmt.bindLong(5, value.getForwardCount());
        stmt.bindLong(6, value.getLikeCount());
        final String _tmp;
        // The converted value is tested for null, not the author object itself, because whatever
        // LkConverter returns decides whether the column gets NULL or text.
        _tmp = LkConverter.toUserString(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final int _tmp_1;
        // Booleans become 1 or 0. The read side turns any nonzero value back into true.
        _tmp_1 = value.isLike() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        _tmp_2 = LkConverter.toBlogString(value.getBlog());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = LkConverter.toCommodityString(value.getCommodity());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = LkConverter.toTopicString(value.getTopic());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // selectedDate is bound as a long. On the way back out it is read with getInt.
        stmt.bindLong(12, value.getSelectedDate());
        stmt.bindLong(13, value.getCollectCount());
        stmt.bindLong(14, value.getPraizeCount());
        final int _tmp_5;
        _tmp_5 = value.isCollected() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPraized() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        final String _tmp_7;
        _tmp_7 = LkConverter.toDealString(value.getDeal());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = LkConverter.toAlbumString(value.getAlbum());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        if (value.getSelectedTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSelectedTime());
        }
        final int _tmp_9;
        // highlight is the one boolean read through a getter named get, not is, but it is stored
        // as 1 or 0 like the others.
        _tmp_9 = value.getHighlight() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        final String _tmp_10;
        _tmp_10 = LkConverter.toGroupString(value.getGroup());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        final String _tmp_11;
        // A whole comment list is stored as a single string in one column. How that string is
        // built and parsed is up to LkConverter.toCommentListString and toCommentList.
        _tmp_11 = LkConverter.toCommentListString(value.getComments());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_11);
        }
        // containerType, pageViews and recType are primitive ints, so they can never be NULL in
        // the row.
        stmt.bindLong(24, value.getContainerType());
        if (value.getStamp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStamp());
        }
        final int _tmp_12;
        _tmp_12 = value.isForwardable() ? 1 : 0;
        stmt.bindLong(26, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isCommentable() ? 1 : 0;
        stmt.bindLong(27, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isCollectable() ? 1 : 0;
        stmt.bindLong(28, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isDeleteable() ? 1 : 0;
        stmt.bindLong(29, _tmp_15);
        final String _tmp_16;
        // The forwarded Feed is serialised into one string column, not stored as a row of its own.
        // It is therefore rebuilt by LkConverter.toFeed on read, not by a query.
        _tmp_16 = LkConverter.toFeedString(value.getForwardFeed());
        if (_tmp_16 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_16);
        }
        final String _tmp_17;
        _tmp_17 = LkConverter.toPromotionString(value.getPromotion());
        if (_tmp_17 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_17);
        }
        final String _tmp_18;
        _tmp_18 = LkConverter.toTagListString(value.getTags());
        if (_tmp_18 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_18);
        }
        final String _tmp_19;
        _tmp_19 = LkConverter.toTipListString(value.getTips());
        if (_tmp_19 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_19);
        }
        stmt.bindLong(34, value.getPageViews());
        final int _tmp_20;
        _tmp_20 = value.isHighlightable() ? 1 : 0;
        stmt.bindLong(35, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.isStickable() ? 1 : 0;
        stmt.bindLong(36, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.isRemovable() ? 1 : 0;
        stmt.bindLong(37, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.isForward() ? 1 : 0;
        stmt.bindLong(38, _tmp_23);
        if (value.getForwardText() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getForwardText());
        }
        stmt.bindLong(40, value.getRecType());
        final int _tmp_24;
        _tmp_24 = value.isTopped() ? 1 : 0;
        stmt.bindLong(41, _tmp_24);
        if (value.getPid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPid());
        }
        final Long _tmp_25;
        // createTimeLocal is the only Date column. It is stored as the Long from
        // LkConverter.toTimestamp, which is the same conversion deleteOutofDate applies to its
        // cutoff, so the comparison there sees matching values.
        _tmp_25 = LkConverter.toTimestamp(value.getCreateTimeLocal());
        if (_tmp_25 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_25);
        }
        if (value.getMsg() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getMsg());
        }
        // title is placeholder 45, the last one, which matches the last column in createQuery.
        if (value.getTitle() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTitle());
        }
      }
    };
    // Same column order and binding as the REPLACE adapter above, only the conflict clause
    // differs. The two bind methods have to be kept in step by hand.
    this.__insertionAdapterOfFeed_1 = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a clashing row a silent no-op, not an error, so a batch continues past
        // duplicates.
        return "INSERT OR IGNORE INTO `feed`(`id`,`kind`,`time`,`commentCount`,`forwardCount`,`likeCount`,`author`,`isLike`,`blog`,`commodity`,`topic`,`selectedDate`,`collectCount`,`praizeCount`,`isCollected`,`isPraized`,`url`,`deal`,`album`,`selectedTime`,`highlight`,`group`,`comments`,`containerType`,`stamp`,`isForwardable`,`isCommentable`,`isCollectable`,`isDeleteable`,`forwardFeed`,`promotion`,`tags`,`tips`,`pageViews`,`isHighlightable`,`isStickable`,`isRemovable`,`isForward`,`forwardText`,`recType`,`isTopped`,`pid`,`createTimeLocal`,`msg`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKind());
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        stmt.bindLong(4, value.getCommentCount());
        stmt.bindLong(5, value.getForwardCount());
        stmt.bindLong(6, value.getLikeCount());
        final String _tmp;
        _tmp = LkConverter.toUserString(value.getAuthor());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isLike() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        _tmp_2 = LkConverter.toBlogString(value.getBlog());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = LkConverter.toCommodityString(value.getCommodity());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = LkConverter.toTopicString(value.getTopic());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        stmt.bindLong(12, value.getSelectedDate());
        stmt.bindLong(13, value.getCollectCount());
        stmt.bindLong(14, value.getPraizeCount());
        final int _tmp_5;
        _tmp_5 = value.isCollected() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPraized() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        final String _tmp_7;
        _tmp_7 = LkConverter.toDealString(value.getDeal());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = LkConverter.toAlbumString(value.getAlbum());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        if (value.getSelectedTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSelectedTime());
        }
        final int _tmp_9;
        _tmp_9 = value.getHighlight() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        final String _tmp_10;
        _tmp_10 = LkConverter.toGroupString(value.getGroup());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = LkConverter.toCommentListString(value.getComments());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_11);
        }
        stmt.bindLong(24, value.getContainerType());
        if (value.getStamp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStamp());
        }
        final int _tmp_12;
        _tmp_12 = value.isForwardable() ? 1 : 0;
        stmt.bindLong(26, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isCommentable() ? 1 : 0;
        stmt.bindLong(27, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isCollectable() ? 1 : 0;
        stmt.bindLong(28, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isDeleteable() ? 1 : 0;
        stmt.bindLong(29, _tmp_15);
        final String _tmp_16;
        _tmp_16 = LkConverter.toFeedString(value.getForwardFeed());
        if (_tmp_16 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_16);
        }
        final String _tmp_17;
        _tmp_17 = LkConverter.toPromotionString(value.getPromotion());
        if (_tmp_17 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_17);
        }
        final String _tmp_18;
        _tmp_18 = LkConverter.toTagListString(value.getTags());
        if (_tmp_18 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_18);
        }
        final String _tmp_19;
        _tmp_19 = LkConverter.toTipListString(value.getTips());
        if (_tmp_19 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_19);
        }
        stmt.bindLong(34, value.getPageViews());
        final int _tmp_20;
        _tmp_20 = value.isHighlightable() ? 1 : 0;
        stmt.bindLong(35, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.isStickable() ? 1 : 0;
        stmt.bindLong(36, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.isRemovable() ? 1 : 0;
        stmt.bindLong(37, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.isForward() ? 1 : 0;
        stmt.bindLong(38, _tmp_23);
        if (value.getForwardText() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getForwardText());
        }
        stmt.bindLong(40, value.getRecType());
        final int _tmp_24;
        _tmp_24 = value.isTopped() ? 1 : 0;
        stmt.bindLong(41, _tmp_24);
        if (value.getPid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPid());
        }
        final Long _tmp_25;
        // A null result from toTimestamp stores NULL. A row with NULL here is never removed by
        // deleteOutofDate, because comparing NULL with < is not true in SQL.
        _tmp_25 = LkConverter.toTimestamp(value.getCreateTimeLocal());
        if (_tmp_25 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_25);
        }
        if (value.getMsg() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getMsg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTitle());
        }
      }
    };
    // Deletes every row in feed with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from feed";
        return _query;
      }
    };
    // Deletes the rows whose stored createTimeLocal is earlier than a cutoff that the caller
    // supplies as a Date.
    this.__preparedStmtOfDeleteOutofDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict. If the cutoff converts to 2000, a row stored with 1999 is
        // removed and a row stored with 2000 stays.
        final String _query = "delete from feed where createTimeLocal < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Feed feed) {
    // Room throws here if the caller is inside a suspending transaction, where this blocking call
    // would not join that transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is done between begin and end. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feed);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed even when the insert
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Feed[] feeds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room binds and runs the statement once per element. An element that clashes with an
      // existing row, or with an earlier element of the same array, is skipped and the earlier row
      // kept.
      __insertionAdapterOfFeed_1.insert(feeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken before the transaction starts. The release in finally gives
    // it back whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but dropped here. Deleting
      // from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so that the statement is free for the next caller only once
      // this delete has committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteOutofDate(Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutofDate.acquire();
    int _argIndex = 1;
    final Long _tmp;
    // The Date is turned into the same Long form that the insert adapters write to
    // createTimeLocal, so both sides of the < are in one unit.
    _tmp = LkConverter.toTimestamp(date);
    // If the cutoff converts to null, NULL is bound. Then createTimeLocal < NULL is never true and
    // the call deletes nothing.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutofDate.release(_stmt);
    }
  }

  @Override
  public LiveData<Feed> loadFeed(int id) {
    final String _sql = "select * from feed where id = ?";
    // Borrows a pooled query object with room for one argument. It is kept for as long as the
    // LiveData lives, not released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The array names the tables whose changes trigger a re-query. Only feed is listed, so writes
    // to other tables never refresh this LiveData. The false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        // Runs the bound select each time the callable is invoked, reusing the same _statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Every column index is looked up by name before the row is read. A missing column
          // throws here, not partway through filling the Feed.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfBlog = CursorUtil.getColumnIndexOrThrow(_cursor, "blog");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate");
          final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
          final int _cursorIndexOfPraizeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "praizeCount");
          final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
          final int _cursorIndexOfIsPraized = CursorUtil.getColumnIndexOrThrow(_cursor, "isPraized");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "deal");
          final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
          final int _cursorIndexOfSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTime");
          final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfContainerType = CursorUtil.getColumnIndexOrThrow(_cursor, "containerType");
          final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
          final int _cursorIndexOfIsForwardable = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwardable");
          final int _cursorIndexOfIsCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentable");
          final int _cursorIndexOfIsCollectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollectable");
          final int _cursorIndexOfIsDeleteable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteable");
          final int _cursorIndexOfForwardFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardFeed");
          final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          final int _cursorIndexOfPageViews = CursorUtil.getColumnIndexOrThrow(_cursor, "pageViews");
          final int _cursorIndexOfIsHighlightable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlightable");
          final int _cursorIndexOfIsStickable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStickable");
          final int _cursorIndexOfIsRemovable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemovable");
          final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
          final int _cursorIndexOfForwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardText");
          final int _cursorIndexOfRecType = CursorUtil.getColumnIndexOrThrow(_cursor, "recType");
          final int _cursorIndexOfIsTopped = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopped");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfCreateTimeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeLocal");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final Feed _result;
          // The query matches id, so only the first row is read. Any further rows with the same id
          // would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new Feed();
            // The fields are filled in the same order as the columns. Plain values are read
            // directly and the converted ones pass through the LkConverter method that mirrors the
            // one used on insert.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setKind(_cursor.getInt(_cursorIndexOfKind));
            _result.setTime(_cursor.getString(_cursorIndexOfTime));
            _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
            _result.setForwardCount(_cursor.getInt(_cursorIndexOfForwardCount));
            _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAuthor);
            _result.setAuthor(LkConverter.toUser(_tmp));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
            // Any nonzero stored value yields true, so only 0 gives false.
            _result.setLike(_tmp_1 != 0);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBlog);
            _result.setBlog(LkConverter.toBlog(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCommodity);
            _result.setCommodity(LkConverter.toCommodity(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTopic);
            _result.setTopic(LkConverter.toTopic(_tmp_4));
            // Read with getInt even though it was written with bindLong.
            _result.setSelectedDate(_cursor.getInt(_cursorIndexOfSelectedDate));
            _result.setCollectCount(_cursor.getInt(_cursorIndexOfCollectCount));
            _result.setPraizeCount(_cursor.getInt(_cursorIndexOfPraizeCount));
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsCollected);
            _result.setCollected(_tmp_5 != 0);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPraized);
            _result.setPraized(_tmp_6 != 0);
            _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfDeal);
            _result.setDeal(LkConverter.toDeal(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAlbum);
            _result.setAlbum(LkConverter.toAlbum(_tmp_8));
            _result.setSelectedTime(_cursor.getString(_cursorIndexOfSelectedTime));
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHighlight);
            _result.setHighlight(_tmp_9 != 0);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfGroup);
            _result.setGroup(LkConverter.toGroup(_tmp_10));
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfComments);
            _result.setComments(LkConverter.toCommentList(_tmp_11));
            _result.setContainerType(_cursor.getInt(_cursorIndexOfContainerType));
            _result.setStamp(_cursor.getString(_cursorIndexOfStamp));
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsForwardable);
            _result.setForwardable(_tmp_12 != 0);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsCommentable);
            _result.setCommentable(_tmp_13 != 0);
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsCollectable);
            _result.setCollectable(_tmp_14 != 0);
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsDeleteable);
            _result.setDeleteable(_tmp_15 != 0);
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfForwardFeed);
            // LkConverter.toFeed rebuilds the nested forwarded Feed from its stored string.
            _result.setForwardFeed(LkConverter.toFeed(_tmp_16));
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfPromotion);
            _result.setPromotion(LkConverter.toPromotion(_tmp_17));
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfTags);
            _result.setTags(LkConverter.toTagList(_tmp_18));
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfTips);
            _result.setTips(LkConverter.toTipList(_tmp_19));
            _result.setPageViews(_cursor.getInt(_cursorIndexOfPageViews));
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsHighlightable);
            _result.setHighlightable(_tmp_20 != 0);
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfIsStickable);
            _result.setStickable(_tmp_21 != 0);
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfIsRemovable);
            _result.setRemovable(_tmp_22 != 0);
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsForward);
            _result.setForward(_tmp_23 != 0);
            _result.setForwardText(_cursor.getString(_cursorIndexOfForwardText));
            _result.setRecType(_cursor.getInt(_cursorIndexOfRecType));
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsTopped);
            _result.setTopped(_tmp_24 != 0);
            _result.setPid(_cursor.getString(_cursorIndexOfPid));
            final Long _tmp_25;
            // NULL is tested explicitly so that toDate is handed null, not a number, when the
            // column is empty.
            if (_cursor.isNull(_cursorIndexOfCreateTimeLocal)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getLong(_cursorIndexOfCreateTimeLocal);
            }
            _result.setCreateTimeLocal(LkConverter.toDate(_tmp_25));
            _result.setMsg(_cursor.getString(_cursorIndexOfMsg));
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
          } else {
            // No matching row gives null, not an exception or an empty Feed.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run whether the mapping succeeds or throws. _statement
          // stays open for later runs.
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
  public Feed loadFeedSync(int id) {
    final String _sql = "select * from feed where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check comes after binding, so even when it throws the query has been acquired, and it is
    // not released on that path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardCount");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfBlog = CursorUtil.getColumnIndexOrThrow(_cursor, "blog");
      final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
      final int _cursorIndexOfPraizeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "praizeCount");
      final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
      final int _cursorIndexOfIsPraized = CursorUtil.getColumnIndexOrThrow(_cursor, "isPraized");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDeal = CursorUtil.getColumnIndexOrThrow(_cursor, "deal");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTime");
      final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfContainerType = CursorUtil.getColumnIndexOrThrow(_cursor, "containerType");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfIsForwardable = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwardable");
      final int _cursorIndexOfIsCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentable");
      final int _cursorIndexOfIsCollectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollectable");
      final int _cursorIndexOfIsDeleteable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleteable");
      final int _cursorIndexOfForwardFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardFeed");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
      final int _cursorIndexOfPageViews = CursorUtil.getColumnIndexOrThrow(_cursor, "pageViews");
      final int _cursorIndexOfIsHighlightable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighlightable");
      final int _cursorIndexOfIsStickable = CursorUtil.getColumnIndexOrThrow(_cursor, "isStickable");
      final int _cursorIndexOfIsRemovable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemovable");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfForwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardText");
      final int _cursorIndexOfRecType = CursorUtil.getColumnIndexOrThrow(_cursor, "recType");
      final int _cursorIndexOfIsTopped = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopped");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfCreateTimeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimeLocal");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final Feed _result;
      // Reads only the first matching row and returns null when there is none, as loadFeed does.
      if(_cursor.moveToFirst()) {
        _result = new Feed();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setKind(_cursor.getInt(_cursorIndexOfKind));
        _result.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
        _result.setForwardCount(_cursor.getInt(_cursorIndexOfForwardCount));
        _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAuthor);
        _result.setAuthor(LkConverter.toUser(_tmp));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _result.setLike(_tmp_1 != 0);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBlog);
        _result.setBlog(LkConverter.toBlog(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCommodity);
        _result.setCommodity(LkConverter.toCommodity(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfTopic);
        _result.setTopic(LkConverter.toTopic(_tmp_4));
        _result.setSelectedDate(_cursor.getInt(_cursorIndexOfSelectedDate));
        _result.setCollectCount(_cursor.getInt(_cursorIndexOfCollectCount));
        _result.setPraizeCount(_cursor.getInt(_cursorIndexOfPraizeCount));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsCollected);
        _result.setCollected(_tmp_5 != 0);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPraized);
        _result.setPraized(_tmp_6 != 0);
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDeal);
        _result.setDeal(LkConverter.toDeal(_tmp_7));
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfAlbum);
        _result.setAlbum(LkConverter.toAlbum(_tmp_8));
        _result.setSelectedTime(_cursor.getString(_cursorIndexOfSelectedTime));
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHighlight);
        _result.setHighlight(_tmp_9 != 0);
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfGroup);
        _result.setGroup(LkConverter.toGroup(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfComments);
        _result.setComments(LkConverter.toCommentList(_tmp_11));
        _result.setContainerType(_cursor.getInt(_cursorIndexOfContainerType));
        _result.setStamp(_cursor.getString(_cursorIndexOfStamp));
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsForwardable);
        _result.setForwardable(_tmp_12 != 0);
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsCommentable);
        _result.setCommentable(_tmp_13 != 0);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsCollectable);
        _result.setCollectable(_tmp_14 != 0);
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsDeleteable);
        _result.setDeleteable(_tmp_15 != 0);
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfForwardFeed);
        _result.setForwardFeed(LkConverter.toFeed(_tmp_16));
        final String _tmp_17;
        _tmp_17 = _cursor.getString(_cursorIndexOfPromotion);
        _result.setPromotion(LkConverter.toPromotion(_tmp_17));
        final String _tmp_18;
        _tmp_18 = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(LkConverter.toTagList(_tmp_18));
        final String _tmp_19;
        _tmp_19 = _cursor.getString(_cursorIndexOfTips);
        _result.setTips(LkConverter.toTipList(_tmp_19));
        _result.setPageViews(_cursor.getInt(_cursorIndexOfPageViews));
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsHighlightable);
        _result.setHighlightable(_tmp_20 != 0);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsStickable);
        _result.setStickable(_tmp_21 != 0);
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsRemovable);
        _result.setRemovable(_tmp_22 != 0);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsForward);
        _result.setForward(_tmp_23 != 0);
        _result.setForwardText(_cursor.getString(_cursorIndexOfForwardText));
        _result.setRecType(_cursor.getInt(_cursorIndexOfRecType));
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfIsTopped);
        _result.setTopped(_tmp_24 != 0);
        _result.setPid(_cursor.getString(_cursorIndexOfPid));
        final Long _tmp_25;
        if (_cursor.isNull(_cursorIndexOfCreateTimeLocal)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getLong(_cursorIndexOfCreateTimeLocal);
        }
        _result.setCreateTimeLocal(LkConverter.toDate(_tmp_25));
        _result.setMsg(_cursor.getString(_cursorIndexOfMsg));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed first, then the query goes back to the pool, on both the normal and the exceptional
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFeedCount() {
    final String _sql = "select count(*) from feed";
    // A count query with no placeholders, so it is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) yields exactly one row even for an empty table, where it gives 0. The else branch
      // is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled query is returned even if reading the cursor throws.
      _statement.release();
    }
  }
}
