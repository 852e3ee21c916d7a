/*
 * Awaits an HTTP call and returns its BaseData payload, or a fallback parsed from fixed JSON, with
 * requestSuccess set.
 */
package com.milerex.app.ui.publish

import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.manager.GsonManager
import com.milerex.util.logcat
import kotlinx.coroutines.Deferred

//删除草稿
suspend fun deleteDraftRequest(deferred: Deferred<HttpResult<BaseData>>) = try {
    val result = deferred.await()
    val data = result.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java)
    data.requestSuccess = result.isSuccess
    data
} catch (e: Exception) {
    logcat(e)
    // Any exception thrown while awaiting is logged and replaced by the fallback, which is marked
    // as failed.
    val data = GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java)
    data.requestSuccess = false
    data
}
