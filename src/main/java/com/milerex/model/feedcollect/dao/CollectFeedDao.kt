/*
 * Declares the queries Room implements for the feed_collect table: replacing inserts, full and
 * paged listing, keyword search over index_text, a count and deletes.
 */
package com.milerex.model.feedcollect.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.milerex.model.feedcollect.CollectFeed

/**
 * The local index of the user's collected feeds, newest (largest sortId) first, 20 to a page.
 */
@Dao
interface CollectFeedDao {
    @Insert(onConflict = REPLACE)
    fun insert(feed: CollectFeed)

    @Insert(onConflict = REPLACE)
    fun insert(vararg feeds: CollectFeed)

    @Query("SELECT * FROM feed_collect ORDER BY sortId DESC")
    fun getCollectFeedList(): List<CollectFeed>

    /**
     * offset counts rows, not pages. Page n, counting from 0, needs offset 20 × n; for example, 40
     * gives rows 41 to 60.
     */
    @Query("SELECT * FROM feed_collect ORDER BY sortId DESC LIMIT 20 OFFSET :offset")
    fun getPageCollectFeeds(offset: Int): List<CollectFeed>

    /**
     * The keyword is wrapped in %, so any row whose index_text contains it matches; a NULL
     * index_text never does.
     */
    @Query("SELECT * FROM feed_collect WHERE index_text LIKE '%' || :keyword || '%' ORDER BY sortId DESC LIMIT 20 OFFSET :offset")
    fun searchCollectFeeds(keyword: String, offset: Int): List<CollectFeed>

    @Query("SELECT COUNT(*) FROM feed_collect")
    fun getFeedCount(): Int

    @Query("DELETE FROM feed_collect")
    fun deleteAll()

    @Query("DELETE FROM feed_collect WHERE id = :id")
    fun deleteFeed(id: Int)
}
