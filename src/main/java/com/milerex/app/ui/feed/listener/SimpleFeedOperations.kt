/*
 * Implements FeedOperations, both the feed actions and the inherited comment actions, with empty
 * bodies only, so an open subclass can override just the actions a screen supports.
 */
package com.milerex.app.ui.feed.listener

import com.renrirex.widget.like.LikeButton
import com.milerex.model.Comment

open class SimpleFeedOperations : FeedOperations {

    override fun gotoTopicPage() {

    }

    override fun gotoAuthorPage() {

    }

    override fun onPraise(likeButton: LikeButton) {

    }

    override fun collectFeed(likeButton: LikeButton) {

    }

    override fun forwardFeed() {

    }

    /**
     * The follow flag is ignored here.
     */
    override fun followAuthor(follow: Boolean) {

    }

    override fun reportFeed() {

    }

    override fun editFeed() {

    }

    override fun deleteFeed() {

    }

    override fun stickFeed() {

    }

    override fun highlightFeed() {

    }

    override fun removeFeed() {

    }

    override fun copyFeedLink() {

    }

    /**
     * These comment methods repeat SimpleCommentOperations because a Kotlin class can extend only
     * one class, and this one implements FeedOperations directly.
     */
    override fun replyComment(comment: Comment) {

    }

    override fun copyComment(commentText: String?) {

    }

    override fun insertComment(comment: Comment) {

    }

    override fun commentFeed(feedType: String) {

    }

    override fun deleteComment(comment: Comment) {

    }

    override fun reportComment(comment: Comment) {

    }

    override fun verifyReport(comment: Comment, reason: String) {

    }
}
