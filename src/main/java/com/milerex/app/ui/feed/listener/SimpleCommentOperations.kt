/*
 * Gives every CommentOperations method an empty body, so an open subclass overrides only the
 * comment actions it handles and the others do nothing.
 */
package com.milerex.app.ui.feed.listener

import com.milerex.model.Comment

open class SimpleCommentOperations : CommentOperations {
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
