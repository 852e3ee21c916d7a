/*
 * Saves feeds to local storage on a background thread through runIO, stamping each with a local
 * creation time. One shared instance is built with double-checked locking, and only the first
 * feedDao passed to getInstance is kept.
 */
package com.milerex.model.feedlist

import android.util.Log
import com.milerex.model.Feed
import com.milerex.model.feed.dao.FeedDao
import com.milerex.util.runIO
import java.util.Date

class FeedListRepository private constructor(private val feedDao: FeedDao) {

    companion object {
        @Volatile
        private var instance: FeedListRepository? = null

        fun getInstance(feedDao: FeedDao) = instance ?: synchronized(this) {
            instance ?: FeedListRepository(feedDao).also { instance = it }
        }
    }

    fun insertFeeds(feeds: Array<out Any>?) {
        if (null == feeds) return
        runIO {
            // Stops at the first element that is not a Feed
            for (feed in feeds) {
                if (feed !is Feed) break
                // Each feed gets its own Date, so times within one batch can differ slightly.
                feed.createTimeLocal = Date()
                feedDao.insert(feed)
                Log.d("database", "insert feed")
            }
        }
    }

}
