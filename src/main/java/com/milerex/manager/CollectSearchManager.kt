/*
 * Keeps a local database copy of the signed-in user's collected feeds and answers paged or keyword
 * queries from it. sync and clearAndSync reset the request counter and start a recursive walk at
 * index 0 on an IO coroutine. Each page fetched from the API is inserted through the DAO, and the
 * walk follows nextIndex until the server reports the end or the counter passes MAX_REQUEST. The
 * first page's startIndex is held in maxStartId and saved as the account's stopId when the walk
 * finishes, so the next sync sends it to the server.
 */
package com.milerex.manager

import com.milerex.api.HttpResult
import com.milerex.api.base.HttpCode
import com.milerex.app.api.ApiManager
import com.milerex.model.ResultList
import com.milerex.model.db.AppDatabase
import com.milerex.model.feedcollect.CollectFeed
import com.milerex.util.logcat
import com.milerex.util.runIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectSearchManager private constructor() {

    private val collectFeedDao by lazy { AppDatabase.getInstance().collectFeedDao() }

    /**
     * Counts pages fetched in the current walk; sync and clearAndSync reset it to 0 before
     * starting.
     */
    private var requestCount = 0

    private var stopId = 0

    /**
     * Holds the startIndex from the page fetched at index 0, until it is written to the account's
     * stopId and cleared.
     */
    private var maxStartId = 0

    // Loads the user's collected feeds page by page, stopping at the end of the list or after MAX_REQUEST pages.
    private suspend fun getUserCollect(startIndex: Int) {
        // The counter goes up before each recursive call, so values 0 through 200 each fetch a
        // page, giving at most 201 pages per walk.
        if (requestCount > MAX_REQUEST) {
            if (maxStartId != 0) {
                AccountModel.getInstance().stopId = maxStartId
            }
            return
        }

        stopId = AccountModel.getInstance().stopId
        val userId = AccountModel.getInstance().id()

        // Without a positive user id, no request is sent and the stored stopId is left unchanged.
        if (userId <= 0) return

        val deferred = ApiManager.apiService.getCollectSearchListAsync(userId, startIndex, stopId)
        // Any exception becomes an HttpResult with the HttpCode.Error code, so the check below
        // returns without inserting or recursing.
        val response = withContext(Dispatchers.IO) {
            try {
                val result = deferred.await()
                // Missing data is replaced by a list parsed from a fixed JSON template and marked
                // with the request's success flag.
                val data = result.data ?: GsonManager.instance().fromJson(
                    "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                    ResultList::class.java
                ) as ResultList<CollectFeed>
                data.requestSuccess = result.isSuccess()
                result.data = data
                result
            } catch (e: Exception) {
                logcat(e)
                val data = GsonManager.instance().fromJson(
                    "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}",
                    ResultList::class.java
                ) as ResultList<CollectFeed>
                data.requestSuccess = false
                val result = HttpResult<ResultList<CollectFeed>>()
                result.data = data
                result.code = HttpCode.Error.code
                result
            }
        }

        val resultList = response.data
        if (response.isError() || resultList == null) {
            return
        }

        // For example, if the first page reports startIndex 500, maxStartId becomes 500, and a
        // page reporting isEnd then sets stopId to 500 and resets maxStartId to 0.
        if (startIndex == 0) {
            maxStartId = resultList.startIndex
        }
        if (resultList.isEnd && maxStartId != 0) {
            AccountModel.getInstance().stopId = maxStartId
            maxStartId = 0
        }

        val list = resultList.list
        if (list != null) {
            collectFeedDao.insert(*list.toTypedArray())
        }

        // Every page's list is inserted; a later page that reports the end then stops the walk.
        if (startIndex != 0 && resultList.isEnd) {
            return
        }

        requestCount++
        getUserCollect(resultList.nextIndex)
    }

    fun search(keyword: String?, page: Int): List<CollectFeed> {
        return if (keyword.isNullOrEmpty()) {
            // The DAO receives page times 20, so page 2 passes 40.
            collectFeedDao.getPageCollectFeeds(page * 20)
        } else {
            collectFeedDao.searchCollectFeeds(keyword, page * 20)
        }
    }

    fun clear() {
        runIO { collectFeedDao.deleteAll() }
    }

    fun clearAndSync() {
        runIO {
            collectFeedDao.deleteAll()
            // The index is rebuilt from the newest collect, not continued from the old stop id.
            AccountModel.getInstance().stopId = 0
            requestCount = 0
            getUserCollect(0)
        }
    }

    fun collectFeed(feed: CollectFeed) {
        runIO { collectFeedDao.insert(feed) }
    }

    fun deleteFeed(feedId: Int) {
        runIO { collectFeedDao.deleteFeed(feedId) }
    }

    fun sync() {
        // Unlike clearAndSync, this skips the walk when logged out.
        if (!AccountModel.getInstance().isLogin) return
        requestCount = 0
        runIO { getUserCollect(0) }
    }

    companion object {

        fun getInstance() = instance

        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CollectSearchManager() }

        const val MAX_REQUEST = 200
    }
}
