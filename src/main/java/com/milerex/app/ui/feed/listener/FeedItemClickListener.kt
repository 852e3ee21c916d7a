/*
 * Callbacks for taps and impressions on one feed item; each receives the Feed concerned, and some
 * also receive the tapped user, link or position.
 */
package com.milerex.app.ui.feed.listener

import com.milerex.model.Feed

interface FeedItemClickListener {

    fun onAtUserClick(feed: Feed, userId: Int)

    fun onCollectClick(feed: Feed)

    fun onCommentClick(feed: Feed)

    fun onFeedShow(feed: Feed)

    /**
     * Callers may omit position, which then defaults to 0; overrides inherit that default.
     */
    fun onFeedClick(feed: Feed, position: Int = 0)

    fun onForwardClick(feed: Feed)

    fun onForwardTextClick(feed: Feed, position: Int = 0)

    fun onForwardUserClick(feed: Feed)

    fun onGroupClick(feed: Feed)

    fun onLinkClick(feed: Feed, linkUrl: String)

    fun onPraiseClick(feed: Feed)

    fun onUserInfoClick(feed: Feed)
}
