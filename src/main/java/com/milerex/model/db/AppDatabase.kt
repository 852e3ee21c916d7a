/*
 * Declares the Room database for users, feeds, collected feeds, groups and tracks at schema
 * version 4, with one DAO accessor per table family. A single instance is built lazily from the
 * application object on first access. Opening an older file runs the chained migrations in order:
 * 1 to 2 adds feed_collect, 2 to 3 drops the old feed table, and 3 to 4 creates room_user,
 * room_group, room_feed and room_track with their unique indexes.
 */
package com.milerex.model.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.milerex.lib.base.LibApplication
import com.milerex.model.db.dao.FeedDao
import com.milerex.model.db.dao.GroupDao
import com.milerex.model.db.dao.TrackDao
import com.milerex.model.db.dao.UserDao
import com.milerex.model.db.model.RoomFeed
import com.milerex.model.db.model.RoomGroup
import com.milerex.model.db.model.RoomTrack
import com.milerex.model.db.model.RoomUser
import com.milerex.model.db.model.DbConverters
import com.milerex.model.feedcollect.CollectFeed
import com.milerex.model.feedcollect.dao.CollectFeedDao
import com.milerex.util.logcat

/**
 * A version 1 file reaches 4 by running 1-2, 2-3 and 3-4 in sequence; raising the version needs a
 * matching Migration in buildDatabase, or Room cannot open older files.
 */
@Database(entities = [RoomUser::class, RoomFeed::class, CollectFeed::class, RoomGroup::class, RoomTrack::class], version = 4)
@TypeConverters(DbConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun feedDao(): FeedDao

    abstract fun collectFeedDao(): CollectFeedDao

    abstract fun groupDao(): GroupDao

    abstract fun trackDao(): TrackDao


    companion object {
        fun getInstance() = instance

        /**
         * Returns the same shared instance as the no-argument overload, always built from
         * LibApplication.instance().
         */
        fun getInstance(context: Context) = instance

        /**
         * The default lazy mode is synchronized, so concurrent first calls build only one
         * database.
         */
        @get:JvmName("instanceValue")
        val instance by lazy { buildDatabase(LibApplication.instance()) }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns must match the entity mapped to feed_collect, since Room checks the
                // migrated schema on open.
                database.execSQL("CREATE TABLE feed_collect (id INTEGER NOT NULL DEFAULT 0, index_text TEXT, sortId INTEGER NOT NULL DEFAULT 0, msg TEXT, title TEXT, PRIMARY KEY(id))")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // An error from the drop, such as the table not existing, is discarded, so the
                // step to version 3 still returns normally.
                runCatching {
                    database.execSQL("DROP TABLE feed")
                }
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All statements share one runCatching, so a failure skips the remaining ones; the
                // error is only logged and migrate returns normally.
                val runCatching = runCatching {
                    database.execSQL(
                        """
                        CREATE TABLE room_user (
                          id INTEGER NOT NULL default 0,
                          user_id INTEGER NOT NULL default 0,
                          name TEXT NOT NULL DEFAULT '',
                          avatar TEXT NOT NULL DEFAULT '',
                          follower_count INTEGER not null default 0,
                          following_count INTEGER not null default 0,
                          PRIMARY KEY(id)
                        ) 
                    """
                    )

                    // The unique index on user_id is separate from the id primary key, so one
                    // user_id can appear in only one row.
                    database.execSQL("CREATE UNIQUE INDEX uk_user_id on room_user(user_id);")

                    database.execSQL(
                        """
                        CREATE TABLE room_group (
                          id INTEGER NOT NULL default 0,
                          group_id INTEGER NOT NULL default 0,
                          name TEXT NOT NULL DEFAULT '',
                          image_url TEXT NOT NULL DEFAULT '',
                          introduction TEXT NOT NULL DEFAULT '',
                          member_count INTEGER not null default 0,
                          post_count INTEGER not null default 0,
                          tip TEXT NOT NULL DEFAULT '',
                          user_avatar TEXT NOT NULL DEFAULT '',
                          type INTEGER not null default 0,
                          PRIMARY KEY (id)
                        )
                    """
                    )

                    database.execSQL(
                        "CREATE UNIQUE INDEX uk_group_id on room_group(group_id);"
                    )

                    // blog, deal, album and commodity allow NULL, unlike the other columns, and
                    // default to an empty string.
                    database.execSQL(
                        """
                        CREATE TABLE room_feed (
                          id INTEGER NOT NULL default 0,
                          feed_id INTEGER NOT NULL default 0,
                          kind INTEGER not null default 0,
                          author_user_id INTEGER not null default 0,
                          group_id INTEGER not null default 0,
                          comment_count INTEGER not null default 0,
                          collect_count INTEGER not null default 0,
                          blog TEXT DEFAULT '',
                          deal TEXT DEFAULT '',
                          album TEXT DEFAULT '',
                          commodity TEXT DEFAULT '',
                          is_collected INTEGER not null default 0,
                          PRIMARY KEY (id)
                        )
                    """
                    )

                    database.execSQL("CREATE UNIQUE INDEX uk_feed_id on room_feed(feed_id);")

                    database.execSQL(
                        """
                        CREATE TABLE room_track (
                          id INTEGER NOT NULL default 0,
                          kind INTEGER not null default 0,
                          target_id INTEGER not null default 0,
                          track_time INTEGER default 0,
                          PRIMARY KEY (id)
                        )
                    """
                    )

                    // One row per (target_id, kind) pair: (42, 1) and (42, 2) both fit, but a
                    // second (42, 1) violates the index.
                    database.execSQL(
                        "CREATE UNIQUE INDEX uk_target_kind on room_track(target_id,kind);"
                    )
                }

                if (runCatching.isFailure) {
                    logcat(runCatching.exceptionOrNull())
                }
            }

        }

        /**
         * Room collects migrations across the separate addMigrations calls and picks the path from
         * the stored version.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "renrirex_db.db")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .build()
        }
    }
}
