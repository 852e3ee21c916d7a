/*
 * Room data-access interface for the feed table, covering inserts, time-based purging, counting
 * and lookups by id.
 */
package com.milerex.model.feed.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.milerex.model.Feed;

import java.util.Date;

@Dao
public interface FeedDao {
    /**
     * A single insert overwrites any row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Feed feed);

    /**
     * A batch insert instead skips conflicting rows, keeping the stored version.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Feed[] feed);

    @Query("delete from feed where createTimeLocal < :deleteTime")
    void deleteOutofDate(Date deleteTime);

    @Query("delete from feed")
    void deleteAll();

    @Query("select count(*) from feed")
    int getFeedCount();

    @Query("select * from feed where id = :feedId")
    LiveData<Feed> loadFeed(int feedId);

    @Query("select * from feed where id = :feedId")
    Feed loadFeedSync(int feedId);

}
