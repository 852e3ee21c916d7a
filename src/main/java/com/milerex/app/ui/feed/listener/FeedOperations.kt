/*
 * Adds feed-level actions to the comment actions, so one handler serves both a feed and its
 * comments.
 */
package com.milerex.app.ui.feed.listener

import com.renrirex.widget.like.LikeButton

interface FeedOperations : CommentOperations {

    fun gotoTopicPage()

    fun gotoAuthorPage()

    /**
     * Praise and collect receive the LikeButton that was tapped.
     */
    fun onPraise(likeButton: LikeButton)

    fun collectFeed(likeButton: LikeButton)

    fun forwardFeed()

    fun followAuthor(follow: Boolean)

    fun reportFeed()

    fun editFeed()

    fun deleteFeed()

    fun stickFeed()

    fun highlightFeed()

    fun removeFeed()

    fun copyFeedLink()

}
