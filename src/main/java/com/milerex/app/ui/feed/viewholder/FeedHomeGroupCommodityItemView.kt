/*
 * Binds a feed to a home-group item that shows a commodity card, or an error view in its place
 * when the card rejects the feed, plus a short-comments row shown only when comments exist.
 * setupViews must run before setFeed, because setFeed skips any view still null, and each setFeed
 * call resets every view's visibility.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import com.milerex.R
import com.milerex.app.ui.feed.widget.FeedCommodityBaseView
import com.milerex.model.Feed
import com.milerex.widget.FeedCommentView

class FeedHomeGroupCommodityItemView(context: Context, parent: ViewGroup) :
        FeedHomeGroupItemView(context, parent, R.layout.feed_item_home_group_commodity) {

    private var mCommodityView: FeedCommodityBaseView? = null
    private var mFeedCommentView: FeedCommentView? = null
    private var mErrorView: View? = null

    override fun setupViews() {
        super.setupViews()
        mCommodityView = findViewById(R.id.feed_commodity_view) as FeedCommodityBaseView
        mFeedCommentView = findViewById(R.id.feed_comment_view) as FeedCommentView?
        mFeedCommentView?.setOnClickListener { v -> feedInfoListener.onClick(v) }
    }

    override fun setFeed(feed: Feed) {
        mCommodityView?.apply {
            // A false result means the card could not show this feed, so the card is hidden and
            // the error view shown instead.
            if (!setFeed(feed)) {
                visibility = View.GONE
                if (mErrorView == null) {
                    // The error view is inflated lazily from its stub on the first failure
                    mErrorView = (this@FeedHomeGroupCommodityItemView.findViewById(R.id.error) as ViewStub).inflate()
                } else {
                    mErrorView?.visibility = View.VISIBLE
                }
                // The listener is set on every failure, so both a newly inflated and a reused
                // error view pass clicks to feedInfoListener.
                mErrorView?.setOnClickListener(feedInfoListener)
            } else {
                visibility = View.VISIBLE
                setClickListener(feedInfoListener, this@FeedHomeGroupCommodityItemView)
                // Hides an error view left visible by an earlier failed bind.
                if (mErrorView?.visibility == View.VISIBLE) {
                    mErrorView?.visibility = View.GONE
                }
            }
        }

        val list = feed.shortComments?.list
        // A missing shortComments and an empty list both hide the comment row.
        if (list.isNullOrEmpty()) {
            mFeedCommentView?.visibility = View.GONE
        } else {
            mFeedCommentView?.visibility = View.VISIBLE
            mFeedCommentView?.setComment(list)
        }
    }
}
