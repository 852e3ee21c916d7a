/*
 * Implements all twelve FeedItemClickListener callbacks as empty bodies, so a subclass overrides
 * only the events it cares about and the rest are silently ignored.
 */
package com.milerex.app.ui.feed.listener

import com.milerex.model.Feed

open class SimpleFeedItemClickListener : FeedItemClickListener {
    override fun onFeedShow(feed: Feed) {

    }

    /**
     * position is 0 when the caller omits it, by the interface default.
     */
    override fun onFeedClick(feed: Feed, position: Int) {

    }

    override fun onPraiseClick(feed: Feed) {

    }

    override fun onCollectClick(feed: Feed) {

    }

    override fun onForwardClick(feed: Feed) {

    }

    override fun onCommentClick(feed: Feed) {

    }

    override fun onLinkClick(feed: Feed, linkUrl: String) {

    }

    override fun onUserInfoClick(feed: Feed) {

    }

    override fun onGroupClick(feed: Feed) {

    }

    /**
     * Same default of 0 applies to position here.
     */
    override fun onForwardTextClick(feed: Feed, position: Int) {

    }

    override fun onForwardUserClick(feed: Feed) {

    }

    override fun onAtUserClick(feed: Feed, userId: Int) {

    }

}
