/*
 * Holds the state behind a feed detail screen: it takes the feed id from an intent or bundle,
 * loads the feed into LiveData and runs the praise, collect, delete-comment and follow actions
 * against it. Every API call goes through request(), which turns a missing body or an exception
 * into an error object with isRequestSuccess false, so callers check flags rather than catch. The
 * actions that read feed.value return null until getFeed has posted a feed. Each successful toggle
 * changes the cached Feed in place and posts it again so observers redraw.
 */
package com.milerex.model.feed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.eventbus.EventBus
import com.milerex.manager.GsonManager
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.model.repository.RepositoryFactory
import com.milerex.service.statistics.EventProp
import com.milerex.util.logcat
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.util.withIOContext
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedDetailViewModel : BaseModel() {
    var feedId = 0
    var lastTime : String = ""
    val feed = MutableLiveData<Feed>()
    val topListFeed = MutableLiveData<Feed>()

    override fun init(intent: Intent?) {
        super.init(intent)
        intent ?: return

        // A missing extra leaves feedId at 0, and getFeed would then request id 0.
        feedId = intent.myGetIntExtra("feedID", 0)
        lastTime = intent.myGetStringExtra("last_time", "")

        runUI { readFeedAsync() }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        bundle ?: return
        // This path sets only feedId; lastTime keeps its value and no read is started.
        feedId = bundle.getInt("feedID", 0)
    }

    // Awaits the request on the IO dispatcher; a missing body or any exception yields a fallback error object.
    private suspend inline fun <reified T : BaseData> request(deferred: Deferred<HttpResult<T>>): T = withContext(Dispatchers.IO) {
        // Parsed into T whenever the response has no data or the call throws, so T must be
        // buildable from just the title and msg fields.
        val errorJson = """
            {
                "title":"请求出错了",
                "msg":"哎呀, 请检查网络后重试"
            }
        """.trimIndent()
        try {
            val result = deferred.await()
            val data = result.data?: GsonManager.instance().fromJson(errorJson, T::class.java)
            // Even when a body is present, it carries the call's own success flag, so a body from
            // a failed call is still treated as a failure.
            data.isRequestSuccess = result.isSuccess
            data
        } catch (e: Exception) {
            logcat(e)
            val data = GsonManager.instance().fromJson(errorJson, T::class.java)
            data.isRequestSuccess = false
            data
        }
    }

    suspend fun getFeed() = withIOContext {
        val feed = request(ApiManager.apiService.getFeedAsync(feedId, fromPage))

        if (feed.isRequestFail) {
            ToastManager.showToast(feed.msg)

            return@withIOContext false
        }
        // postValue is used because this runs on the IO context rather than the main thread.
        this@FeedDetailViewModel.feed.postValue(feed)
        // Only commodity feeds trigger the top-list lookup, with a missing item id or platform
        // passed through toNotNull.
        if (feed.kind == Feed.KIND_COMMODITY) {
            getTopListInfo(feed.commodity?.itemID.toNotNull(), feed.commodity?.platform.toNotNull())
        }
        return@withIOContext true
    }

    internal suspend fun getTopListInfo(itemId: String, platform: Int) = withIOContext {
        val feed = request(ApiManager.apiService.getTopListInfoAsync(itemId, platform))

        // A successful reply with a non-positive id is ignored, and topListFeed keeps its previous
        // value.
        if (feed.isRequestSuccess && feed.id > 0) {
            this@FeedDetailViewModel.topListFeed.postValue(feed)
        }
    }

    suspend fun getSpuItem() = withIOContext {
        // With no loaded feed or no SPU id, this returns null without making a network call.
        val zdmSpuId = feed.value?.spu?.zdmSpuId?: return@withIOContext null

        val list = request(ApiManager.apiCouponService.getSpuItemAsync(zdmSpuId))

        if (!list.isRequestSuccess) {
            ToastManager.showCenterToast(list.msg)

            return@withIOContext null
        }

        return@withIOContext list
    }

    suspend fun deleteComment(comment: Comment?) = withIOContext {
        // A null comment returns false before any request is sent.
        val comment = comment?: return@withIOContext false
        val feed = request(ApiManager.apiService.deleteCommentAsync(feedId, comment.id))

        if (feed.isRequestFail) {
            ToastManager.showCenterToast(feed.msg)

            return@withIOContext false
        }
        return@withIOContext true
    }

    internal suspend fun readFeedAsync() = withIOContext {
    }

    suspend fun collectFeed() = withIOContext {
        val feed = this@FeedDetailViewModel.feed.value?: return@withIOContext null

        // A false result from the repository means nothing is posted and the caller gets null.
        if (!RepositoryFactory.feedRepository.collectOrUnCollectFeed(feed)) return@withIOContext null

        this@FeedDetailViewModel.feed.postValue(feed)
        return@withIOContext feed
    }

    suspend fun praiseFeed() = withIOContext {
        val feed = feed.value?: return@withIOContext null

        // The current flag picks the call: from not praised with count 5, a successful praise
        // gives praised with count 6, and cancelling from that state gives 5 again.
        val result = if (!feed.isPraized) {
            request(ApiManager.apiService.praiseFeedAsync(feed.id))
        } else {
            request(ApiManager.apiService.cancelPraiseFeedAsync(feed.id))
        }

        if (result.isRequestSuccess) {
            feed.isPraized = !feed.isPraized
            // The flag is flipped first, so the sign is read from the new state.
            feed.praizeCount += if (!feed.isPraized) -1 else 1

            this@FeedDetailViewModel.feed.postValue(feed)
            return@withIOContext feed
        }
        ToastManager.showCenterToast(result.msg)

        return@withIOContext null
    }

    fun followUser(follow: Boolean, callback: ((Boolean) -> Unit)? = null): Disposable? {
        // The click event is logged only when following, and before the request, so it is recorded
        // even if the follow fails; with no author the method returns null.
        val user = feed.value?.author?.apply {
            if (follow) {
                StatisticsHelper.event("click",
                        EventProp.pageName("feed_detail"),
                        EventProp.btnName("关注"),
                        EventProp.userId(id),
                        EventProp.nick(name))
            }
        }?: return null

        // On success the author's flag is updated locally and broadcast on the follow_user
        // channel; on error the throwable's message, or a fallback text, is shown. The returned
        // Disposable lets the caller cancel the pending call.
        return ApiFactory.instance().follow(user.id, follow).subscribe( {
            user.isFollowing = follow
            callback?.invoke(true)
            EventBus.get<User>("follow_user").postValue(user)
        }, {
            ToastManager.showCenterToast(it.message?: "操作失败了...")
            callback?.invoke(false)
        })
    }
}
