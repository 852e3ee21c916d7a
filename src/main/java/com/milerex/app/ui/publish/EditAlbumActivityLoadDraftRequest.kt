/*
 * Awaits an HTTP call and returns its payload or, when it is absent, a FeedDraft parsed from fixed
 * title and msg JSON.
 */
package com.milerex.app.ui.publish

import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.manager.GsonManager
import com.milerex.model.FeedDraft
import com.milerex.util.logcat
import kotlinx.coroutines.Deferred

//加载草稿
suspend fun loadDraftRequest(deferred: Deferred<HttpResult<BaseData>>) = try {
    val result = deferred.await()
    val data = result.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", FeedDraft::class.java)
    // requestSuccess mirrors the server flag, so a payload can arrive yet still be marked
    // unsuccessful.
    data.requestSuccess = result.isSuccess
    data
} catch (e: Exception) {
    logcat(e)
    val data = GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", FeedDraft::class.java)
    data.requestSuccess = false
    data
}
