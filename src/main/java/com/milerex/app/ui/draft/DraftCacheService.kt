/*
 * Declares the operations for a local draft cache: loading, adding, deleting, updating upload
 * state, listing drafts and finding the highest draft id.
 */
package com.milerex.app.ui.draft

import com.milerex.model.FeedDraft

interface DraftCacheService {

    fun initCache()

    fun addDraft(feedDraft: FeedDraft)

    fun deleteDraftFeed(draftId: Int)

    fun deleteDraftFeedByBlogId(blogId: Int)

    fun updateDraftStatus(blogId: Int, isUploading: Boolean)

    fun uploadDraft()

    fun getLocalDraftList(): List<FeedDraft>

    fun getMaxDraftId(): Int
}
