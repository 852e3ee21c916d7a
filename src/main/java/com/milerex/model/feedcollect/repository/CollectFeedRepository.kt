/*
 * Keeps one shared repository over a CollectFeedDao. Inserts and deleteAll are wrapped in runIO,
 * while reads call the DAO directly and return its results. Paged queries pass the page number
 * times 20 to the DAO, and an empty search term falls back to the plain paged query.
 */
package com.milerex.model.feedcollect.repository

import android.text.TextUtils
import com.milerex.model.feedcollect.CollectFeed
import com.milerex.model.feedcollect.dao.CollectFeedDao
import com.milerex.util.runIO

class CollectFeedRepository private constructor(private val collectFeedDao: CollectFeedDao) {
    /**
     * A null array does nothing. For [a, x, b], where x is not a CollectFeed, only a is inserted
     * and b is skipped.
     */
    fun insertCollectFeeds(feeds: Array<out Any>?) {
        if (feeds == null) {
            return
        }
        runIO {
            // Stops at the first element that is not a CollectFeed
            for (item in feeds) {
                if (item !is CollectFeed) break
                collectFeedDao.insert(item)
            }
        }

    }


    fun insertCollectFeed(feed: CollectFeed?) {
        if (feed == null) {
            return
        }
        runIO {
            collectFeedDao.insert(feed)
        }
    }


    fun getCollectFeedList(): List<CollectFeed> {
        return collectFeedDao.getCollectFeedList()
    }

    fun getPageCollectFeeds(page: Int): List<CollectFeed> {
        return collectFeedDao.getPageCollectFeeds(page * 20)
    }

    /**
     * TextUtils.isEmpty counts a zero-length search as empty. Either way, page 3 sends 60 to the
     * DAO.
     */
    fun getSearchPageCollectFeeds(page: Int, search: String): List<CollectFeed> {
        if (TextUtils.isEmpty(search)) {
            return getPageCollectFeeds(page)
        }
        return collectFeedDao.searchCollectFeeds(search, page * 20)
    }

    fun getCollectFeeCount(): Int {
        return collectFeedDao.getFeedCount()
    }

    fun deleteFeedByFeedId(feedId: Int) {

    }

    fun deleteAll() {
        runIO {
            collectFeedDao.deleteAll()
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: CollectFeedRepository? = null

        /**
         * The volatile read skips the lock once INSTANCE is set, and the second check inside
         * synchronized stops two threads from each building one. Calls after the first ignore
         * their collectFeedDao argument.
         */
        fun getInstance(collectFeedDao: CollectFeedDao) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: CollectFeedRepository(collectFeedDao)
                    .also { INSTANCE = it }
            }
    }
}
