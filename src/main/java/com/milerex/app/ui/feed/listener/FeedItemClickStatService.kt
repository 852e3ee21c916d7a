/*
 * Implements every feed click and show callback with an empty body, keeping the page name and an
 * optional adapter given at construction. The class is open, so a subclass overrides only the
 * events it tracks, and the stored fields are private to this class.
 */
package com.milerex.app.ui.feed.listener

import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.model.Feed

open class FeedItemClickStatService
constructor(pageName: String, feedAdapter: ListRecyclerViewAdapter<Feed>? = null) : FeedItemClickListener {

    private var mPageName: String = ""
    // Star-projected, so it holds the Feed adapter passed in, which defaults to null when the
    // caller gives none.
    private var mFeedAdapter: ListRecyclerViewAdapter<*>? = null

    init {
        mFeedAdapter = feedAdapter
        mPageName = pageName
    }

    override fun onFeedShow(feed: Feed) {

    }

    // position arrives as 0 when the caller relies on the interface default.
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

    override fun onForwardTextClick(feed: Feed, position: Int) {

    }

    override fun onForwardUserClick(feed: Feed) {

    }

    override fun onAtUserClick(feed: Feed, userId: Int) {

    }
}
