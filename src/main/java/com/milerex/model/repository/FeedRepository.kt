/*
 * Collects and uncollects feeds through the remote API, mirrors each accepted change into a local
 * collect store, and caches feeds in a Room table. collectOrUnCollectFeed chooses collectFeed or
 * unCollectFeed from the feed's current flag, and only on success flips that flag and adjusts the
 * count. Both network methods turn a missing body or a thrown exception into a fallback BaseData
 * parsed from the constant JSON, so the failure path always has a message to toast. saveToDb and
 * getFromDb use the feed id as the lookup key.
 */
package com.milerex.model.repository

import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.manager.CollectSearchManager
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.model.db.AppDatabase
import com.milerex.model.db.model.RoomFeed
import com.milerex.model.feedcollect.CollectFeed
import com.milerex.model.repository.face.IFeedRepository
import com.milerex.util.logcat
import com.milerex.util.withIOContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fallback response body used when the server returns no data or the request fails
private const val defaultDataWhenNetworkError =
    "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}"

class FeedRepository : IFeedRepository {

    override suspend fun collectOrUnCollectFeed(feed: Feed?): Boolean = withIOContext {
        if (feed == null) {
            return@withIOContext false
        }

        // The flag read here is the state before the call: an already collected feed gets
        // uncollected, any other feed gets collected.
        val success = if (!feed.isCollected) {
            collectFeed(feed)
        } else {
            unCollectFeed(feed.id)
        }

        if (!success) {
            return@withIOContext false
        }

        // The caller's feed is changed in place only after the server accepted the request; for
        // example, an uncollected feed with count 5 becomes collected with count 6.
        feed.isCollected = !feed.isCollected
        feed.collectCount += if (feed.isCollected) 1 else -1
        return@withIOContext true
    }

    override suspend fun collectFeed(feed: Feed?): Boolean = withIOContext<Boolean>{
        if (feed == null) {
            return@withIOContext false
        }

        val deferred = ApiManager.getApiService().collectFeedAsync(feed.id)

        val baseData: BaseData = withContext(Dispatchers.IO) {
            try {
                val result = deferred.await()
                // When the response carries no data, the fallback JSON supplies a message, while
                // isRequestSuccess is still taken from the response itself.
                val data = result.data?: GsonManager.instance().fromJson(defaultDataWhenNetworkError, BaseData::class.java)
                data.isRequestSuccess = result.isSuccess
                data
            } catch (e: Exception) {
                logcat(e)
                val data = GsonManager.instance()
                    .fromJson(defaultDataWhenNetworkError, BaseData::class.java)
                data.isRequestSuccess = false
                data
            }
        }


        // On failure the toast shows either the server's message or the fallback one, and nothing
        // is written to the local collect store.
        if (baseData.isRequestFail) {
            ToastManager.showCenterToast(baseData.msg)
            return@withIOContext false
        }

        // 存储收藏数据
        CollectSearchManager.getInstance().collectFeed(CollectFeed.from(feed))
        return@withIOContext true
    }

    override suspend fun unCollectFeed(feedId: Int): Boolean = withIOContext {

        // Ids of zero or below are rejected before any request is sent.
        if (feedId <= 0) {
            return@withIOContext false
        }

        val deferred = ApiManager.getApiService().cancelCollectFeedAsync(feedId)

        val baseData: BaseData = withContext(Dispatchers.IO) {
            try {
                val result = deferred.await()
                val data = result.data?: GsonManager.instance().fromJson(defaultDataWhenNetworkError, BaseData::class.java)
                data.isRequestSuccess = result.isSuccess
                data
            } catch (e: Exception) {
                logcat(e)
                val data = GsonManager.instance()
                    .fromJson(defaultDataWhenNetworkError, BaseData::class.java)
                data.isRequestSuccess = false
                data
            }
        }


        if (baseData.isRequestFail) {
            ToastManager.showCenterToast(baseData.msg)
            return@withIOContext false
        }
        // 删除收藏数据
        CollectSearchManager.getInstance().deleteFeed(feedId)
        return@withIOContext true
    }

    override suspend fun saveToDb(feed: Feed?): Unit = withIOContext {
        // An existing row for this id is updated from the feed in place; otherwise a new row built
        // from the feed is inserted.
        val dbFeed = AppDatabase.getInstance().feedDao().query(feed!!.id)
        if (dbFeed != null) {
            dbFeed.update(feed)
            AppDatabase.getInstance().feedDao().update(dbFeed)
        } else {
            AppDatabase.getInstance().feedDao().insert(RoomFeed.from(feed))
        }
    }


    override suspend fun getFromDb(feedId: Int): Feed? = withIOContext {
        val feed = AppDatabase.getInstance().feedDao().query(feedId)

        if (feed != null) {
            // Converts the stored row back into a Feed; when no row exists for the id, null is
            // returned.
            return@withIOContext feed.toFeed()
        }

        return@withIOContext null
    }
}
