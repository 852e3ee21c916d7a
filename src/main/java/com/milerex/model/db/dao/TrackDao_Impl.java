/*
 * Keeps track rows, each a kind, a target id and a time, and supports lookup, paging, counting and
 * pruning. Writes go through an insert adapter, a delete-by-id adapter and two reusable DELETE
 * statements, and each write runs inside its own transaction on the shared database. Every row
 * read goes through the private query(RoomSQLiteQuery), which builds RoomTrack objects with
 * setters and turns stored milliseconds back into a Date.
 */
package com.milerex.model.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milerex.model.db.model.DbConverters;
import com.milerex.model.db.model.RoomTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the track table, in the form Room generates it. group, user and feed are not
 * columns; the repository fills them in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDao_Impl implements TrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomTrack> __insertionAdapterOfRoomTrack;

  private final EntityDeletionOrUpdateAdapter<RoomTrack> __deletionAdapterOfRoomTrack;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByTime;

  public TrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomTrack = new EntityInsertionAdapter<RoomTrack>(__db) {
      @Override
      public String createQuery() {
        // A 0 id becomes NULL through nullif, and OR REPLACE lets a clashing row be overwritten.
        return "INSERT OR REPLACE INTO `track` (`id`,`kind`,`targetId`,`trackTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTrack value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKind());
        stmt.bindLong(3, value.getTargetId());
        // trackTime is stored as milliseconds from Date.getTime; a null Date is stored as NULL.
        final Long _tmp = DbConverters.dateToTimestamp(value.getTrackTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRoomTrack = new EntityDeletionOrUpdateAdapter<RoomTrack>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the track's other fields play no part in which row is removed.
        return "DELETE FROM `track` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTrack value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // SharedSQLiteStatement compiles its query once and hands out the same statement again. Each
    // acquire must be matched by a release, as clearAll and removeByTime do in finally.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM track";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose trackTime is NULL never satisfy the comparison, so they are kept.
        final String _query = "DELETE FROM track WHERE trackTime<?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RoomTrack track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomTrack.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomTrack track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoomTrack.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement can be reused by the next call even
      // if the delete threw.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void removeByTime(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByTime.acquire();
    int _argIndex = 1;
    // timestamp is compared with the stored milliseconds. For example, removeByTime(1000) deletes
    // a row at 999 but keeps one at exactly 1000.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByTime.release(_stmt);
    }
  }

  @Override
  public RoomTrack query(final int id) {
    final String _sql = "SELECT * FROM track WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The helper runs the query and releases the statement. The result is null when nothing
    // matches, otherwise the first row returned.
    final List<RoomTrack> _list = query(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public RoomTrack query(final int kind, final int targetId) {
    final String _sql = "SELECT * FROM track WHERE kind=? AND targetId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kind);
    _argIndex = 2;
    _statement.bindLong(_argIndex, targetId);
    final List<RoomTrack> _list = query(_statement);
    // If several rows share kind and targetId, the query sets no order, so which one is returned
    // is not fixed.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<RoomTrack> list(final int limit, final int nextId) {
    // Pages backwards by id, taking rows strictly below nextId with the highest id first. With ids
    // 1 to 10, list(3, 11) gives 10, 9, 8, and passing 8 next gives 7, 6, 5. A first page needs
    // nextId above the largest id, and an empty list means there are no more rows.
    final String _sql = "SELECT * FROM track WHERE id<? ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nextId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return query(_statement);
  }

  @Override
  public int getTotal() {
    final String _sql = "SELECT COUNT(*) FROM track";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table; the 0 only covers a cursor with no rows.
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

  private List<RoomTrack> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfTrackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTime");
      // getCount sizes the list up front to the number of result rows.
      final List<RoomTrack> _result = new ArrayList<RoomTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomTrack _item = new RoomTrack();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setKind(_cursor.getInt(_cursorIndexOfKind));
        _item.setTargetId(_cursor.getInt(_cursorIndexOfTargetId));
        // isNull is checked first because getLong reads NULL as 0. Without it, a missing time
        // would become a Date at 0 ms rather than null.
        final Long _tmp = _cursor.isNull(_cursorIndexOfTrackTime) ? null : _cursor.getLong(_cursorIndexOfTrackTime);
        _item.setTrackTime(DbConverters.toDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
