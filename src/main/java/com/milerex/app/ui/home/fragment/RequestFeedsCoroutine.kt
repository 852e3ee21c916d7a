package com.milerex.app.ui.home.fragment

import com.milerex.api.HttpResult
import com.milerex.app.api.ApiManager
import com.milerex.model.Feed
import com.milerex.model.ResultList
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the discover list. The first page also carries the header, which is kept on
 * the adapter.
 */
internal class RequestFeedsCoroutine(
        private val nextId: Int,
        private val endId: Int,
        private val adapter: HomeGroupFragment.Adapter
) : suspend CoroutineScope.() -> HttpResult<ResultList<Feed>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<ResultList<Feed>> {
        val result = ApiManager.apiService.getDiscoveryHomeListAsync(nextId, endId).await()
        if (nextId == 0 && result.data != null) {
            adapter.homeGroup = result.data
        }
        return HttpResult.build(result, result.data?.feedList)
    }
}
