/*
 * A group feed row for commodities. The commodity view tries to show the feed; if it refuses, the
 * row hides it and shows an error view inflated from a stub. A comment view shows the feed's
 * newest comments, or hides when there are none. Subclasses may pass their own layout.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.fragment.app.Fragment

import com.milerex.R
import com.milerex.app.ui.feed.widget.FeedCommodityBaseView
import com.milerex.model.Feed
import com.milerex.widget.FeedCommentView

open class FeedGroupCommodityItemView : FeedGroupItemView {
    private var mCommodityView: FeedCommodityBaseView? = null
    private var mCommentView: FeedCommentView? = null
    /**
     * Inflated on the first failed bind and reused afterwards. It is protected so that subclasses
     * can reach it.
     */
    protected var mErrorView: View? = null

    constructor(context: Context, parent: ViewGroup, layoutId: Int) : super(context, parent, layoutId)

    constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout.feed_item_group_commodity)

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent, R.layout.feed_item_group_commodity)

    override fun setupViews() {
        super.setupViews()
        mCommodityView = findViewById(R.id.feed_commodity_view) as FeedCommodityBaseView
        mCommentView = findViewById(R.id.feed_comment_view) as FeedCommentView?
    }

    override fun setFeed(feed: Feed) {
        // If mCommodityView is null, neither the commodity view nor the error view changes.
        this.mCommodityView?.let { commodityView ->
            if (!commodityView.setFeed(feed)) {
                // The feed can't be shown as a commodity, show the error view instead
                commodityView.visibility = View.GONE
                if (mErrorView == null) {
                    // A ViewStub can inflate only once, so the inflated view is kept in mErrorView
                    // for later failures.
                    val errorViewStub = findViewById(R.id.error_viewstub) as ViewStub
                    mErrorView = errorViewStub.inflate()
                } else if (mErrorView != null) {
                    mErrorView!!.visibility = View.VISIBLE
                }
                mErrorView?.setOnClickListener(feedInfoListener)
            } else {
                commodityView.visibility = View.VISIBLE
                commodityView.setClickListener(feedInfoListener, this@FeedGroupCommodityItemView)
                // Hides an error view left visible by an earlier failed bind when this row is
                // reused for a feed that displays.
                mErrorView?.let {
                    if (it.visibility == View.VISIBLE) {
                        it.visibility = View.GONE
                    }
                }
            }
        }
        this.mCommentView?.let{
            val list = feed.comments?.new?.list
            // Covers both an empty list and a null anywhere along comments and new.
            if (list.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.setComment(list)
            }
        }
    }
}
