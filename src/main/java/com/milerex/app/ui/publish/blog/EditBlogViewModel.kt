/*
 * Backs the blog editor. It reads the group, publisher, draft id and feed id from the launching
 * intent, then loads a draft or feed, publishes a new feed, updates an edited one, and creates,
 * updates or deletes the server draft. Every network call goes through request, which turns
 * failures into a default object marked failed, so callers check isRequestFail or the id rather
 * than catching errors. savedFeedDraft holds the last draft the server returned, and createFeed,
 * saveDraft and deleteDraft read its id. isPublishing and isSavingDraft gate saveDraft, and a
 * draft saved during publishing is deleted again.
 */
package com.milerex.app.ui.publish.blog

import android.content.Intent
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.eventbus.EventBus
import com.milerex.eventbus.core.EventBusData
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.Blog
import com.milerex.model.Feed
import com.milerex.model.FeedDraft
import com.milerex.model.Publisher
import com.milerex.model.Topic
import com.milerex.service.statistics.EventProp
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.logcat
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.runIO
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.util.withDefaultContext
import com.milerex.util.withIOContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 请求失败或无数据时返回的默认结果
private const val REQUEST_ERROR_JSON =
    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"

class EditBlogViewModel : BaseModel() {

    /**
     * Set only inside saveDraft; while it is true, a second saveDraft call returns false without
     * sending a request.
     */
    private var isSavingDraft: Boolean = false
    var publisher: Publisher? = null
    /**
     * Used only by loadDraft; later saves take their id from savedFeedDraft instead.
     */
    private var draftId: Int = 0
    /**
     * Positive only when an existing feed is being edited; loadFeed and updateFeed both send it.
     */
    private var feedId: Int = 0
    val savedFeedDraft: MutableLiveData<FeedDraft> = MutableLiveData()

    var groupId: Int = 0
    var groupName : String = ""
    var isFromDraft: Boolean = false
    var isFromFeed: Boolean = false
    var isPublishing: Boolean = false

    override fun init(intent: Intent?) {
        super.init(intent)
        // Without an intent every field keeps its default, so isFromDraft and isFromFeed stay
        // false and loadDraft and loadFeed do nothing.
        intent ?: return
        groupId = intent.myGetIntExtra("gid", 0)
        groupName = intent.myGetStringExtra("groupName", "")
        publisher = intent.getParcelableExtra("publisher")

        draftId = intent.myGetIntExtra("draftID", 0)
        // Only a positive id counts; a missing extra gives 0, and 0 or a negative id leaves
        // isFromDraft false.
        if (draftId > 0) {
            isFromDraft = true
        }

        feedId = intent.myGetIntExtra("feedID", 0)
        if (feedId > 0) {
            isFromFeed = true
        }
    }

    /**
     * 在 IO 线程等待请求结果, 失败时返回带错误信息的默认数据
     */
    private suspend inline fun <reified T : BaseData> request(deferred: Deferred<HttpResult<T>>): T =
        withContext(Dispatchers.IO) {
            try {
                val result = deferred.await()
                // T is reified so T::class.java can parse REQUEST_ERROR_JSON when the body has no
                // data. Callers therefore always get a T whose isRequestSuccess mirrors the HTTP
                // result.
                val data = result.data ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, T::class.java)
                data.isRequestSuccess = result.isSuccess
                data
            } catch (e: Exception) {
                logcat(e)
                // Any exception from await yields the same default object, marked failed, so
                // request reports errors through its result rather than by throwing.
                val data = GsonManager.instance().fromJson(REQUEST_ERROR_JSON, T::class.java)
                data.isRequestSuccess = false
                data
            }
        }

    fun loadDraft(listener: (FeedDraft) -> Unit) {
        runIO {
            if (!isFromDraft) return@runIO
            val feedDraft = request(ApiManager.apiService.getDraftAsync(draftId))

            // A failed request or a draft without a positive id leaves all state untouched, and
            // the listener is never called.
            if (feedDraft.isRequestFail || feedDraft.id <= 0) {
                return@runIO
            }

            // The id stored here is what later saveDraft calls update and what createFeed sends as
            // draft_id.
            savedFeedDraft.postValue(feedDraft)
            publisher = feedDraft.publisher
            runUI {
                listener(feedDraft)
            }
        }
    }

    suspend fun loadFeed(): Feed? = withIOContext {
        if (!isFromFeed) return@withIOContext null
        val feed = request(ApiManager.apiService.editFeedAsync(feedId))
        // Returns null both when not editing a feed and when loading fails, so callers cannot tell
        // these cases apart.
        val currentFeed = if (feed.isRequestFail || feed.id <= 0) {
            null
        } else feed
        return@withIOContext currentFeed
    }

    suspend fun createFeed(title: String, text: String, topic: Topic?) = withDefaultContext {
        val params: ArrayMap<String, String> = ArrayMap()
        params["title"] = title
        params["text"] = text
        params["kind"] = Feed.KIND_BLOG.toString()
        // An explicit group from the intent wins. Otherwise a positive topic mappingGroupId is
        // used: with groupId 0 and mappingGroupId 12, group_id=12 is sent. With neither, no
        // group_id is sent.
        if (groupId > 0) {
            params["group_id"] = groupId.toString()
        } else {
            if (topic?.mappingGroupId.toNotNull() > 0) {
                params["group_id"] = topic?.mappingGroupId.toNotNull().toString()
            }
        }

        if (topic != null) {
            params["topic_id"] = topic.id.toString()
        }
        // Sending a positive saved draft id links the new feed to that draft on the server.
        val draftId = savedFeedDraft.value?.id ?: 0
        if (draftId > 0) {
            params["draft_id"] = draftId.toString()
        }
        val request = ApiManager.apiService.createFeedAsync(params)
        // The callback shows the response msg as a centered toast.
        val response = ApiManager.requestWithCallback(request) { _, response ->
            ToastManager.showCenterToast(response?.msg)
        }
        // Publishing counts as failed unless the response carries a feed with a positive id.
        if (response?.feed == null || response.feed?.id ?: 0 <= 0) {
            return@withDefaultContext false
        }

        // Review state is checked in order: feedStatus 1 in the response, then the publisher
        // group's audit equal to 1, then a topic whose audit is 0. The first match chooses the
        // review toast over the plain one.
        var isAudit = false
        if (response.feedStatus == 1) {
            isAudit = true
        }
        if (!isAudit) {
            if (publisher != null) {
                publisher?.group?.let {
                    isAudit = it.audit == 1
                }
            }
        }
        if (!isAudit) {
            if (topic?.audit == 0) {
                isAudit = true
            }
        }

        if (!isAudit) {
            ToastManager.showToast("发布成功")
        } else {
            ToastManager.showCenterToast("发布成功, 通过审核后将显示在小组中～")
        }

        StatisticsHelper.event(
            "feed_release",
            EventProp.feedId(response.feed?.id),
            EventProp.itemType("图文"),
            EventProp.itemTitle(title),
            EventProp.groupId(groupId),
            EventProp.groupName(groupName),
            EventProp.refererId(refererId),
            EventProp.topicName(topic?.name)
        )

        // When a draft was saved, it is posted on delete_draft. No delete request is sent from
        // here.
        savedFeedDraft.value?.let {
            val feedEvent: EventBusData<FeedDraft> = EventBus.get("delete_draft")
            feedEvent.postValue(it)
        }

        return@withDefaultContext true
    }

    suspend fun saveDraft(
        title: String,
        text: String,
        topic: Topic?,
        showToast: Boolean = false
    ): Boolean = withIOContext {
        // Only title and text are filled in; the draft kind comes from FeedDraft itself.
        val blog = Blog()
        blog.title = title
        blog.text = text
        val feedBlogDraft = FeedDraft(blog = blog)
        saveDraft(feedBlogDraft, topic, showToast)
    }

    suspend fun updateFeed(title: String, text: String): Boolean = withIOContext {
        // Only title and text are sent; group and topic are not part of an update.
        val params = mutableMapOf("title" to title, "text" to text)
        val feed = request(ApiManager.apiService.updateBlogAsync(feedId, params))

        if (feed.isRequestFail || feed.id <= 0) {
            ToastManager.showToast("更新失败, 请重试")
            return@withIOContext false
        }
        ToastManager.showToast("更新成功")
        StatisticsHelper.event(
            "feed_release",
            EventProp.feedId(feed.id),
            EventProp.itemType("图文"),
            EventProp.itemTitle(title),
            EventProp.groupId(groupId),
            EventProp.groupName(groupName),
            EventProp.refererId(refererId),
            EventProp.groupName(groupName)
        )

        // Publishes the updated feed on the update_feed event.
        EventBus.get<Feed>("update_feed").value = feed
        return@withIOContext true
    }

    suspend fun saveDraft(
        feedDraft: FeedDraft,
        topic: Topic?,
        showToast: Boolean = false
    ): Boolean = withIOContext {
        // Saving is refused while publishing or while another save runs. Both cases return false
        // before any request.
        if (isPublishing) return@withIOContext false
        if (isSavingDraft) return@withIOContext false
        isSavingDraft = true

        // This id comes from the last draft the server returned, including one loaded by
        // loadDraft, and not from the intent extra.
        val draftId = savedFeedDraft.value?.id ?: 0
        val params: ArrayMap<String, String> = ArrayMap()
        params["kind"] = feedDraft.kind.toString()
        params["title"] = feedDraft.blog?.title ?: ""
        params["text"] = feedDraft.blog?.text ?: ""

        if (groupId > 0) {
            params["group_id"] = groupId.toString()
        } else {
            if (topic?.mappingGroupId.toNotNull() > 0) {
                params["group_id"] = topic?.mappingGroupId.toNotNull().toString()
            }
        }

        if (topic != null) {
            params["topic_id"] = topic.id.toString()
        }
        // An existing draft is updated even when title and text are both empty. isSavingDraft is
        // cleared before onCreatedDraft runs.
        if (draftId != 0) {
            val draftResult = request(ApiManager.apiService.updateDraftAsync(draftId, params))
            isSavingDraft = false
            onCreatedDraft(draftResult, showToast)
            return@withIOContext draftResult.isRequestSuccess
        } else {
            // A new draft is created only if title or text has content. For example, title "" and
            // text "" returns false and sends nothing.
            if (!params["title"].isNotNullOrEmpty() && !params["text"].isNotNullOrEmpty()) {
                isSavingDraft = false
                return@withIOContext false
            }
        }
        val draftResult = request(ApiManager.apiService.createDraftAsync(params))
        isSavingDraft = false
        onCreatedDraft(draftResult, showToast)
        if (draftResult.isRequestSuccess) {
            // The account draft count grows only for newly created drafts, never for updates.
            AccountModel.getInstance().draftCnt++
        }
        return@withIOContext draftResult.isRequestSuccess
    }

    private fun onCreatedDraft(feedDraft: FeedDraft?, showToast: Boolean) {
        // A draft without a positive id is not stored, and the publish cleanup below is skipped.
        if (feedDraft?.id ?: 0 > 0) {
            savedFeedDraft.postValue(feedDraft)
            //正在发布时，保存下来的草稿随即删除
            if (isPublishing) {
                runIO {
                    // deleteDraft reads savedFeedDraft.value, which the postValue above updates
                    // asynchronously, so the delete waits briefly. runCatching discards any error
                    // it throws.
                    delay(10)
                    runCatching {
                        deleteDraft(false)
                    }
                }
            }
        }
        // The toast is suppressed during publishing even when requested. Otherwise it is shown
        // whether or not the save succeeded.
        if (showToast && !isPublishing) {
            ToastManager.showToast("已保存草稿~")
        }
    }

    suspend fun deleteDraft(showToast: Boolean = false) {
        withIOContext {
            // Without a saved draft, nothing is sent and no toast is shown, even when showToast is
            // true.
            val draftId = savedFeedDraft.value?.id ?: return@withIOContext
            val draft = savedFeedDraft.value!!
            val response = request(ApiManager.apiService.deleteDraftAsync(draftId))
            if (response.isRequestSuccess) {
                if (showToast) {
                    // The server message takes priority over the fallback text.
                    ToastManager.showToast(response.msg ?: "已删除草稿~")
                }
                // Success is broadcast on delete_draft with the draft as it was before deletion.
                // savedFeedDraft itself is not cleared here.
                EventBus.get<FeedDraft>("delete_draft").postValue(draft)
            } else {
                if (showToast) {
                    ToastManager.showToast(response.msg ?: "删除草稿失败了...")
                }
            }
        }
    }

}
