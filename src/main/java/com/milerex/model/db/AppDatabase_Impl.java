/*
 * Builds and opens the app's SQLite database through Room and hands out its DAOs. createOpenHelper
 * wraps a delegate whose callbacks create the five tables on a new database, drop them for a
 * destructive migration, and after a migration compare each table with its expected shape. The
 * invalidation tracker watches the same five tables, so writes to them reach observers.
 * clearAllTables empties all of them in one transaction, and each DAO is built once on first use
 * and then shared.
 */
package com.milerex.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.milerex.model.db.dao.FeedDao;
import com.milerex.model.db.dao.FeedDao_Impl;
import com.milerex.model.db.dao.GroupDao;
import com.milerex.model.db.dao.GroupDao_Impl;
import com.milerex.model.db.dao.TrackDao;
import com.milerex.model.db.dao.TrackDao_Impl;
import com.milerex.model.db.dao.UserDao;
import com.milerex.model.db.dao.UserDao_Impl;
import com.milerex.model.feedcollect.dao.CollectFeedDao;
import com.milerex.model.feedcollect.dao.CollectFeedDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The database of AppDatabase (version 4) in the form Room generates it: the tables of RoomUser,
 * RoomFeed, CollectFeed, RoomGroup and RoomTrack, their schema check, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once under the database lock; volatile lets the unlocked
  // first check see a fully built object.
  private volatile UserDao _userDao;

  private volatile FeedDao _feedDao;

  private volatile CollectFeedDao _collectFeedDao;

  private volatile GroupDao _groupDao;

  private volatile TrackDao _trackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version this code expects; the two strings after the delegate are
    // the identity hash, which createAllTables also stores in room_master_table, and the legacy
    // hash, which RoomOpenHelper checks on open to catch a schema changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs on a new database and after dropAllTables in a destructive migration; IF NOT EXISTS
      // keeps each statement from failing if its table or index is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a local row key; userId has its own unique index, so a second row with the same
        // userId fails unless the insert uses a replacing conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_userId` ON `user` (`userId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedId` INTEGER NOT NULL, `kind` INTEGER NOT NULL, `authorUserId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `collectCount` INTEGER NOT NULL, `blog` TEXT, `deal` TEXT, `album` TEXT, `commodity` TEXT, `isCollected` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_feed_feedId` ON `feed` (`feedId`)");
        // index_feed_id covers the primary key id and must exist because the schema check expects
        // it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_feed_id` ON `feed` (`id`)");
        // SQLite treats NULLs in a unique index as distinct, so this only blocks two rows whose
        // blog, deal, album and commodity are all non-null and equal; rows with a null among them
        // do not conflict here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_feed_blog_deal_album_commodity` ON `feed` (`blog`, `deal`, `album`, `commodity`)");
        // authorUserId and groupId get plain indices, so several feeds may share an author or a
        // group.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed_authorUserId` ON `feed` (`authorUserId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feed_groupId` ON `feed` (`groupId`)");
        // feed_collect has no AUTOINCREMENT, so the caller supplies id; its text columns may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed_collect` (`id` INTEGER NOT NULL, `index_text` TEXT, `sortId` INTEGER NOT NULL, `msg` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pgroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `introduction` TEXT NOT NULL, `memberCount` INTEGER NOT NULL, `postCount` INTEGER NOT NULL, `tip` TEXT NOT NULL, `type` INTEGER NOT NULL, `userAvatarList` TEXT NOT NULL)");
        // As with user, a duplicate groupId violates the unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pgroup_groupId` ON `pgroup` (`groupId`)");
        // trackTime is the only nullable column of track.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `trackTime` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_track_id` ON `track` (`id`)");
        // Room reads this single row, key 42, on every open and compares its hash with the
        // identity hash; a mismatch stops the open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under key 42 even if the statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1e0c3f5a2d4e8f9c7b1a0d2e3f4a5b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table except room_master_table, whose row createAllTables rewrites.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `feed`");
        _db.execSQL("DROP TABLE IF EXISTS `feed_collect`");
        _db.execSQL("DROP TABLE IF EXISTS `pgroup`");
        _db.execSQL("DROP TABLE IF EXISTS `track`");
        // Callbacks registered on the builder hear of the destructive migration only after the
        // drops.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database, so the callbacks see empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the callbacks, so a callback can
        // already use the database and its changes are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS sync triggers before migration SQL runs; none of these five tables is
      // an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * After a migration each table must look as its entity declares. The 3 to 4 migration creates
       * room_user, room_group, room_feed and room_track instead, so an upgrade from version 3 fails
       * this check at the user table.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: the expected columns and indices are built, the real
        // ones are read, and the first table that differs ends the check with a message naming the
        // table, its entity class and both shapes.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type, not-null, position in the primary key (1 for the first
        // key column, 0 for none), default value and origin.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("followingCount", new TableInfo.Column("followingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique and columns; the name must match the one
        // createAllTables used.
        _indicesUser.add(new TableInfo.Index("index_user_userId", true, Arrays.asList("userId")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read returns the table's real columns, foreign keys and indices as SQLite
        // reports them.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // A failing result makes Room throw an IllegalStateException carrying this message instead
        // of opening the database.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.milerex.model.db.model.RoomUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Twelve columns, matching the feed table above; blog, deal, album and commodity are the
        // nullable ones.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(12);
        _columnsFeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("feedId", new TableInfo.Column("feedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("authorUserId", new TableInfo.Column("authorUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("collectCount", new TableInfo.Column("collectCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("blog", new TableInfo.Column("blog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("deal", new TableInfo.Column("deal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("commodity", new TableInfo.Column("commodity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("isCollected", new TableInfo.Column("isCollected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        // All five feed indices must exist with these names and uniqueness flags.
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(5);
        _indicesFeed.add(new TableInfo.Index("index_feed_feedId", true, Arrays.asList("feedId")));
        _indicesFeed.add(new TableInfo.Index("index_feed_id", true, Arrays.asList("id")));
        _indicesFeed.add(new TableInfo.Index("index_feed_blog_deal_album_commodity", true, Arrays.asList("blog","deal","album","commodity")));
        _indicesFeed.add(new TableInfo.Index("index_feed_authorUserId", false, Arrays.asList("authorUserId")));
        _indicesFeed.add(new TableInfo.Index("index_feed_groupId", false, Arrays.asList("groupId")));
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(_db, "feed");
        if (! _infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.milerex.model.db.model.RoomFeed).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // feed_collect is expected with no indices and id as its only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsFeedCollect = new HashMap<String, TableInfo.Column>(5);
        _columnsFeedCollect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedCollect.put("index_text", new TableInfo.Column("index_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedCollect.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedCollect.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedCollect.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedCollect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedCollect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedCollect = new TableInfo("feed_collect", _columnsFeedCollect, _foreignKeysFeedCollect, _indicesFeedCollect);
        final TableInfo _existingFeedCollect = TableInfo.read(_db, "feed_collect");
        if (! _infoFeedCollect.equals(_existingFeedCollect)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_collect(com.milerex.model.feedcollect.CollectFeed).\n"
                  + " Expected:\n" + _infoFeedCollect + "\n"
                  + " Found:\n" + _existingFeedCollect);
        }
        // pgroup expects all ten columns not null and a unique index on groupId.
        final HashMap<String, TableInfo.Column> _columnsPgroup = new HashMap<String, TableInfo.Column>(10);
        _columnsPgroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("introduction", new TableInfo.Column("introduction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("postCount", new TableInfo.Column("postCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("tip", new TableInfo.Column("tip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPgroup.put("userAvatarList", new TableInfo.Column("userAvatarList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPgroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPgroup = new HashSet<TableInfo.Index>(1);
        _indicesPgroup.add(new TableInfo.Index("index_pgroup_groupId", true, Arrays.asList("groupId")));
        final TableInfo _infoPgroup = new TableInfo("pgroup", _columnsPgroup, _foreignKeysPgroup, _indicesPgroup);
        final TableInfo _existingPgroup = TableInfo.read(_db, "pgroup");
        if (! _infoPgroup.equals(_existingPgroup)) {
          return new RoomOpenHelper.ValidationResult(false, "pgroup(com.milerex.model.db.model.RoomGroup).\n"
                  + " Expected:\n" + _infoPgroup + "\n"
                  + " Found:\n" + _existingPgroup);
        }
        // track is the last table checked; only trackTime may be null.
        final HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<String, TableInfo.Column>(4);
        _columnsTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("targetId", new TableInfo.Column("targetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrack.put("trackTime", new TableInfo.Column("trackTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrack = new HashSet<TableInfo.Index>(1);
        _indicesTrack.add(new TableInfo.Index("index_track_id", true, Arrays.asList("id")));
        final TableInfo _infoTrack = new TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final TableInfo _existingTrack = TableInfo.read(_db, "track");
        if (! _infoTrack.equals(_existingTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "track(com.milerex.model.db.model.RoomTrack).\n"
                  + " Expected:\n" + _infoTrack + "\n"
                  + " Found:\n" + _existingTrack);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1e0c3f5a2d4e8f9c7b1a0d2e3f4a5b", "a4f2c9e1d7b3e5f60812a9c4b6d0e3f1");
    // The helper opens the file named in the Room configuration; with no name the database is kept
    // in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the Room configuration, the framework one unless another was
    // set on the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told of changes to these five tables; there are no FTS shadow tables or views
    // to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","feed","feed_collect","pgroup","track");
  }

  // Throws on the main thread unless main-thread queries were allowed on the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together or, if one throws, none does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `feed`");
      _db.execSQL("DELETE FROM `feed_collect`");
      _db.execSQL("DELETE FROM `pgroup`");
      _db.execSQL("DELETE FROM `track`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after a failed delete, then checkpoints the
      // write-ahead log so freed pages reach the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's own transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the fast path reads the volatile field without a lock, and the locked
  // re-check keeps two threads from each building a UserDao_Impl.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy, shared creation as userDao, for the feed DAO.
  @Override
  public FeedDao feedDao() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new FeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }

  // Same lazy, shared creation as userDao, for the collected-feed DAO.
  @Override
  public CollectFeedDao collectFeedDao() {
    if (_collectFeedDao != null) {
      return _collectFeedDao;
    } else {
      synchronized(this) {
        if(_collectFeedDao == null) {
          _collectFeedDao = new CollectFeedDao_Impl(this);
        }
        return _collectFeedDao;
      }
    }
  }

  // Same lazy, shared creation as userDao, for the group DAO.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Same lazy, shared creation as userDao, for the track DAO.
  @Override
  public TrackDao trackDao() {
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new TrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }
}
