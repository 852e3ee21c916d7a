/*
 * Persists user rows and reads one back by userId. An insert adapter and an update adapter share
 * bindRoomUser, so both write the six columns in the same order. Each write runs in its own
 * transaction, which rolls back if the statement throws. query rebuilds a RoomUser through its
 * constructor, or returns null when no row matches.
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

import com.milerex.model.db.model.RoomUser;

/**
 * Room DAO for the user table, in the form Room generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomUser> __insertionAdapterOfRoomUser;

  private final EntityDeletionOrUpdateAdapter<RoomUser> __updateAdapterOfRoomUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomUser = new EntityInsertionAdapter<RoomUser>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a 0 id as NULL, and OR REPLACE makes a clashing row give way rather than
        // fail the insert.
        return "INSERT OR REPLACE INTO `user` (`id`,`userId`,`name`,`avatar`,`followerCount`,`followingCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUser value) {
        bindRoomUser(stmt, value);
      }
    };
    this.__updateAdapterOfRoomUser = new EntityDeletionOrUpdateAdapter<RoomUser>(__db) {
      @Override
      public String createQuery() {
        // Parameter 7 is the WHERE id, bound from the same getId as parameter 1, so the key stays
        // unchanged. A user whose id matches no row changes nothing.
        return "UPDATE OR REPLACE `user` SET `id` = ?,`userId` = ?,`name` = ?,`avatar` = ?,`followerCount` = ?,`followingCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUser value) {
        bindRoomUser(stmt, value);
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // Indexes 1 to 6 must follow the column lists of both queries. name and avatar may be null; they
  // are stored as SQL NULL because bindString is used only for non-null text.
  private static void bindRoomUser(SupportSQLiteStatement stmt, RoomUser value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getUserId());
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getAvatar() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getAvatar());
    }
    stmt.bindLong(5, value.getFollowerCount());
    stmt.bindLong(6, value.getFollowingCount());
  }

  @Override
  public void insert(final RoomUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RoomUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomUser query(final int userId) {
    // userId is matched, not the id key. If several rows share a userId, the first row the cursor
    // returns wins.
    final String _sql = "SELECT * FROM user WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followingCount");
      final RoomUser _result;
      // NULL name or avatar columns come back as null strings.
      if(_cursor.moveToFirst()) {
        _result = new RoomUser(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfUserId),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfAvatar),
            _cursor.getInt(_cursorIndexOfFollowerCount), _cursor.getInt(_cursorIndexOfFollowingCount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both are freed in finally. The statement goes back to Room's pool and must not be touched
      // afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
