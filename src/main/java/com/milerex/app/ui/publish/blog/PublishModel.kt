/*
 * Holds the single blog draft being edited and moves it between the local draft cache, the server
 * and the presenter. A draft is either created locally, with an id one above the cache's highest,
 * or loaded from the server. A server draft has its blog text and images turned into a content
 * list before the presenter receives it. Saving stamps the draft and writes it to the cache.
 * Uploading creates the draft on the server while it is local, or updates it by id otherwise. It
 * then drops the old cache entry on success or re-adds the draft on failure, and errors appear as
 * toasts.
 */
package com.milerex.app.ui.publish.blog

import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.draft.DraftCacheHelper
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.model.Content
import com.milerex.model.FeedDraft

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class PublishModel(private val mPresenter: PublishBlogConstruct.Presenter) : PublishBlogConstruct.Model {


    /**
     * The one draft every method reads and changes; it is null until createDraft, setDraft, a
     * network load or saveLocalDraft fills it.
     */
    private var draft: FeedDraft? = null

    override fun getDraft() = draft

    override fun setDraft(draft: FeedDraft) {
        this.draft = draft
    }

    override fun createDraft() {
        draft = FeedDraft()
        draft!!.isLocal = true
        // The id is the cache's maximum plus one, so with cached drafts up to id 7 the new draft
        // gets 8.
        draft!!.id = DraftCacheHelper.getMaxDraftId() + 1
    }

    override fun createDraft(contents: Array<Content>, blogTitle: String) {
        draft = FeedDraft()
        draft!!.isLocal = true
        draft!!.id = DraftCacheHelper.getMaxDraftId() + 1
        draft!!.contentList = contents
        draft!!.title = blogTitle
    }

    /**
     * Replaces the held draft with the server's copy; on error the message is toasted and the
     * activity is finished through the presenter.
     */
    override fun getDraftFromNetwork(draftId: Int): Disposable {
        return ApiFactory.instance().getDraft(draftId).subscribe({ feedDraft ->
            draft = feedDraft
            val currentDraft = draft
            if (currentDraft != null) {
                val feedBlog = currentDraft.blog
                if (feedBlog != null) {
                    // Server drafts carry the blog as plain text plus image info, so the editor's
                    // content list is rebuilt from both before the hand-over.
                    currentDraft.contentList = FeedUtil.getContentListFromText(feedBlog.text
                            , feedBlog.imageInfos)
                }
                mPresenter.setDraft(currentDraft)
            }
        }) { throwable ->
            ToastManager.showToast(throwable.message.toString())
            mPresenter.finishActivity()
        }
    }

    /**
     * Creates a draft first when none exists, so a save always has a target, then marks it as a
     * rich blog that is not uploading and stamps it with month, day and time in a Chinese-locale
     * pattern before caching it.
     */
    override fun saveLocalDraft(title: String, blogText: String, contents: Array<Content>?) {
        if (draft == null) {
            createDraft()
        }
        val currentDraft = draft
        if (currentDraft != null) {
            currentDraft.isUploading = false
            currentDraft.time = SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.CHINA)
                    .format(Date(System.currentTimeMillis()))
            currentDraft.kind = FeedDraft.BLOG_TYPE
            currentDraft.isRichBlog = true
            currentDraft.title = title
            currentDraft.blogText = blogText
            currentDraft.contentList = contents
            DraftCacheHelper.addDraft(currentDraft)
        }
    }

    override fun deleteDraft() {
        val currentDraft = draft
        if (currentDraft != null) {
            DraftCacheHelper.deleteDraftFeed(currentDraft.id)
        }
    }

    /**
     * Returns null when there is no draft, otherwise the subscription so the caller can dispose
     * it; isFinish makes both success and failure finish the activity.
     */
    override fun uploadDraft(isFinish: Boolean): Disposable? {
        val currentDraft = draft ?: return null
        val draftId = currentDraft.id
        val param = HashMap<String, String>()
        param["kind"] = currentDraft.kind.toString()
        param["title"] = currentDraft.title ?: ""
        param["text"] = currentDraft.blogText ?: ""
        if (draft?.group != null) {
            // When a group object is attached, its id takes precedence over the plain groupId
            // field.
            param["group_id"] = currentDraft.group?.id.toString()
        } else {
            param["group_id"] = currentDraft.groupId.toString()
        }

        // Local drafts have no server id yet, so they go through uploadDrafts, while drafts
        // already on the server are updated under their id.
        return if (currentDraft.isLocal) {
            ApiFactory.instance().uploadDrafts(param).subscribe({ draft ->
                DraftCacheHelper.deleteDraftFeed(draftId)
                currentDraft.id = draft.id
                currentDraft.isLocal = false
                if (isFinish) {
                    mPresenter.finishActivity()
                }
            }) { throwable ->
                currentDraft.isLocal = true
                DraftCacheHelper.addDraft(currentDraft)
                ToastManager.showToast("同步草稿失败: " + throwable.message)
                if (isFinish) {
                    mPresenter.finishActivity()
                }
            }
        } else {
            ApiFactory.instance().uploadDraft(currentDraft.id, param).subscribe({ draft ->
                DraftCacheHelper.deleteDraftFeed(draftId)
                currentDraft.id = draft.id
                currentDraft.isLocal = false
                if (isFinish) {
                    mPresenter.finishActivity()
                }
            }) { throwable ->
                currentDraft.isLocal = false
                DraftCacheHelper.addDraft(currentDraft)
                ToastManager.showToast("同步草稿失败: " + throwable.message)
                if (isFinish) {
                    mPresenter.finishActivity()
                }
            }
        }
    }
}
