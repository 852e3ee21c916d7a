/*
 * Persists group rows in the pgroup table and reads one back by groupId. An insert adapter and an
 * update adapter share one binder, so both write the ten columns in one order, and each write runs
 * in its own transaction. Text columns may be null. The avatar list is stored as a single string
 * made by DbConverters and split back into a list on read.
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

import com.milerex.model.db.model.DbConverters;
import com.milerex.model.db.model.RoomGroup;

/**
 * Room DAO for the pgroup table, in the form Room generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomGroup> __insertionAdapterOfRoomGroup;

  private final EntityDeletionOrUpdateAdapter<RoomGroup> __updateAdapterOfRoomGroup;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomGroup = new EntityInsertionAdapter<RoomGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, and OR REPLACE lets a clashing row be replaced rather
        // than fail the insert.
        return "INSERT OR REPLACE INTO `pgroup` (`id`,`groupId`,`name`,`imageUrl`,`introduction`,`memberCount`,`postCount`,`tip`,`type`,`userAvatarList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomGroup value) {
        bindRoomGroup(stmt, value);
      }
    };
    this.__updateAdapterOfRoomGroup = new EntityDeletionOrUpdateAdapter<RoomGroup>(__db) {
      @Override
      public String createQuery() {
        // Parameter 11 repeats the id for the WHERE clause. For example, a group with id 7 sets id
        // = 7 WHERE id = 7, so only the other nine columns really change.
        return "UPDATE OR REPLACE `pgroup` SET `id` = ?,`groupId` = ?,`name` = ?,`imageUrl` = ?,`introduction` = ?,`memberCount` = ?,`postCount` = ?,`tip` = ?,`type` = ?,`userAvatarList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomGroup value) {
        bindRoomGroup(stmt, value);
        stmt.bindLong(11, value.getId());
      }
    };
  }

  // Indexes 1 to 10 must follow the column order of both queries. name, imageUrl, introduction and
  // tip may be null and are stored as NULL through bindText.
  private static void bindRoomGroup(SupportSQLiteStatement stmt, RoomGroup value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getGroupId());
    bindText(stmt, 3, value.getName());
    bindText(stmt, 4, value.getImageUrl());
    bindText(stmt, 5, value.getIntroduction());
    stmt.bindLong(6, value.getMemberCount());
    stmt.bindLong(7, value.getPostCount());
    bindText(stmt, 8, value.getTip());
    stmt.bindLong(9, value.getType());
    // The avatar list is flattened into one text column; toStringArrayList turns it back into a
    // list in query.
    bindText(stmt, 10, DbConverters.stringArrayListToString(value.getUserAvatarList()));
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final RoomGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfRoomGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RoomGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomGroup query(final int groupId) {
    // Lookup is by groupId, not the id key. If several rows share one groupId, whichever the
    // cursor returns first is used.
    final String _sql = "SELECT * FROM pgroup WHERE groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
      final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserAvatarList = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatarList");
      final RoomGroup _result;
      // An empty result yields null; NULL string columns come back as null strings.
      if(_cursor.moveToFirst()) {
        _result = new RoomGroup(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfGroupId),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfImageUrl),
            _cursor.getString(_cursorIndexOfIntroduction), _cursor.getInt(_cursorIndexOfMemberCount),
            _cursor.getInt(_cursorIndexOfPostCount), _cursor.getString(_cursorIndexOfTip),
            _cursor.getInt(_cursorIndexOfType),
            DbConverters.toStringArrayList(_cursor.getString(_cursorIndexOfUserAvatarList)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed in finally, so an exception while reading
      // leaks neither.
      _cursor.close();
      _statement.release();
    }
  }
}
