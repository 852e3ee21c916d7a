/*
 * Awaits a pending HTTP call and always returns a data object flagged with requestSuccess, so
 * callers never see exceptions.
 */
package com.milerex.app.ui.publish

import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.manager.GsonManager
import com.milerex.model.Album
import com.milerex.util.logcat
import kotlinx.coroutines.Deferred

suspend fun createAlbumRequest(deferred: Deferred<HttpResult<BaseData>>) = try {
    val result = deferred.await()
    // No payload yields an Album parsed from fixed title and msg JSON, and its flag still follows
    // the server result.
    val data = result.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", Album::class.java)
    data.requestSuccess = result.isSuccess
    data
} catch (e: Exception) {
    logcat(e)
    val data = GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", Album::class.java)
    data.requestSuccess = false
    data
}
