/*
 * Copies the photo-blog fields of a FeedDraft into a new UploadPhotoPost. It uses topic id 0 when
 * the draft has no topic and sets blogId after construction.
 */
package com.milerex.app.ui.publish.tool

import com.milerex.app.ui.photo.UploadPhotoPost
import com.milerex.model.FeedDraft

object FeedDraftUtils {
    fun getUploadPhotoPost(draft: FeedDraft) : UploadPhotoPost {
        val post = UploadPhotoPost(draft.isSyncCircle, draft.publisher, draft.title,
                 draft.blogText, draft.imageUrls, draft.photoInfos, draft.topic?.id ?: 0,
                draft.sourceTags)
        post.blogId = draft.blogId
        return post
    }
}
