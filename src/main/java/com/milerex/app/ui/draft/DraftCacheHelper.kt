package com.milerex.app.ui.draft

import com.milerex.model.FeedDraft

/**
 * Process-wide single instance that forwards every call to one DraftCacheServiceImpl, so all
 * callers share one in-memory draft list, which the cached draft files fill on first use.
 */
@Deprecated("我们不在需要本地草稿, 所有的草稿都从服务器上读取")
object DraftCacheHelper: DraftCacheService {

    private val delegate: DraftCacheService = DraftCacheServiceImpl().apply { initCache() }

    @JvmStatic
    fun instance(): DraftCacheHelper = this

    override fun initCache() {
        delegate.initCache()
    }

    override fun addDraft(feedDraft: FeedDraft) {
        delegate.addDraft(feedDraft)
    }

    override fun deleteDraftFeed(draftId: Int) {
        delegate.deleteDraftFeed(draftId)
    }

    override fun deleteDraftFeedByBlogId(blogId: Int) {
        delegate.deleteDraftFeedByBlogId(blogId)
    }

    override fun updateDraftStatus(blogId: Int, isUploading: Boolean) {
        delegate.updateDraftStatus(blogId, isUploading)
    }

    override fun uploadDraft() {
        delegate.uploadDraft()
    }

    override fun getLocalDraftList(): List<FeedDraft> {
        return delegate.getLocalDraftList()
    }

    fun getShowDraftFeedList(): ArrayList<FeedDraft> = ArrayList(getLocalDraftList())

    fun getShowDraftCount(): Int = getLocalDraftList().size

    override fun getMaxDraftId(): Int {
        return delegate.getMaxDraftId()
    }
}
