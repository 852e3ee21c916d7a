/*
 * Backs an album editing screen: init reads the album, group, draft and topic IDs plus the audit
 * flag from the launching intent, and the suspend methods then load, publish or delete album items
 * through ApiManager. Every request goes through doRequest, which turns a missing body or an
 * exception into an error object instead of throwing. Loaded or updated albums reach observers
 * through the album LiveData, and a successful publish posts a FeedDraft for draftId on the
 * "delete_draft" EventBus channel. init must run first, since every call reads the fields it sets.
 */
package com.milerex.app.ui.publish

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.eventbus.EventBus
import com.milerex.manager.GsonManager
import com.milerex.model.Album
import com.milerex.model.AlbumContent
import com.milerex.model.FeedDraft
import com.milerex.util.logcat
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.toNotNull
import com.milerex.util.withIOContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val REQUEST_ERROR_JSON =
    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"

/**
 * Awaits the request on the IO dispatcher. A missing body or any exception yields
 * the generic error object parsed from [REQUEST_ERROR_JSON].
 */
private suspend inline fun <reified T : BaseData> doRequest(block: () -> Deferred<HttpResult<T>>): T {
    // The block runs in the caller's context, so the request is created there; only the await runs
    // on the IO dispatcher.
    val deferred = block()
    return withContext(Dispatchers.IO) {
        try {
            val result = deferred.await()
            val data = result.data ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, T::class.java)
            // Even the fallback object from a missing body carries the server's success flag, so
            // callers must check the flag rather than the content.
            data.isRequestSuccess = result.isSuccess
            data
        } catch (e: Exception) {
            logcat(e)
            val data = GsonManager.instance().fromJson(REQUEST_ERROR_JSON, T::class.java)
            data.isRequestSuccess = false
            data
        }
    }
}

class EditAlbumItemViewModel : BaseModel() {
    var albumId = 0
    var draftId = 0
    var groupId = 0
    private var needAudit = false
    var topicId = 0

    var album: MutableLiveData<Album> = MutableLiveData()
    var groupName = ""

    override fun init(intent: Intent?) {
        super.init(intent)
        // With a null intent every field keeps its default of 0, empty or false.
        intent ?: return
        albumId = intent.myGetIntExtra("albumID", 0)
        groupId = intent.myGetIntExtra("gid", 0)
        groupName = intent.myGetStringExtra("groupName", "")
        draftId = intent.myGetIntExtra("draftID", 0)
        needAudit = intent.getBooleanExtra("audit", false)
        topicId = intent.myGetIntExtra("topic_id", 0)
    }

    suspend fun fetchAlbum(): Boolean = withIOContext {
        val album = doRequest({ ApiManager.apiService.getAlbumItemListAsync(albumId) })
        if (album.isRequestSuccess) {
            // postValue is used because this runs off the main thread.
            this@EditAlbumItemViewModel.album.postValue(album)
            true
        } else false
    }

    suspend fun publishAlbum(): Boolean = withIOContext {
        val result = doRequest(
            {
                ApiManager.apiService.publishAlbumAsync(albumId, topicId)
            }
        )
        return@withIOContext when (result.isRequestFail) {
            true -> {
                ToastManager.showCenterToast("发布失败了:${result.msg}")
                false
            }
            else -> {
                // needAudit only changes the success toast; the draft event below is posted either
                // way.
                if (needAudit) {
                    ToastManager.showCenterToast("发布成功, 通过审核后将显示在小组中～")
                } else {
                    ToastManager.showToast("发布成功~")
                }

                // When the intent had no "draftID", this posts a draft with ID 0.
                val draft = FeedDraft(draftId)
                EventBus.get<FeedDraft>("delete_draft").postValue(draft)
                return@withIOContext true
            }
        }
    }

    suspend fun deleteAlbumItem(albumContent: AlbumContent?): Boolean = withIOContext {
        // A null item returns false without sending any request.
        albumContent ?: return@withIOContext false
        val album = doRequest(
            {
                ApiManager.apiService.deleteAlbumItemAsync(
                    albumId,
                    albumContent.feed?.id.toNotNull()
                )
            }
        )
        if (album.isRequestFail) {
            ToastManager.showCenterToast("删除失败了, 请重试")
            false
        } else {
            // The delete response is taken as the updated album and replaces the value that
            // observers see.
            this@EditAlbumItemViewModel.album.postValue(album)
            ToastManager.showToast("删除成功")
            true
        }
    }
}
