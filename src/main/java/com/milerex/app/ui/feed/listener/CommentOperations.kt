/*
 * Declares the actions a screen can take on a comment, plus commenting on a feed, and shares two
 * constants through the companion object.
 */
package com.milerex.app.ui.feed.listener

import com.milerex.model.Comment

interface CommentOperations {

    companion object {

        val COMMENT_TYPE = 2

        /**
         * Six fixed report reason labels, held as an array.
         */
        val REPORT_REASONS = arrayOf("卖家广告", "垃圾广告(例如网络兼职)", "色情淫秽或政治敏感", "恶意刷屏", "图片/内容侵权", "其他")
    }

    fun replyComment(comment: Comment)

    /**
     * The text may be null, so implementers must handle a missing comment body.
     */
    fun copyComment(commentText: String?)

    fun insertComment(comment: Comment)

    fun commentFeed(feedType: String)

    fun deleteComment(comment: Comment)

    fun reportComment(comment: Comment)

    fun verifyReport(comment: Comment, reason: String)
}
