/*
 * A group feed row that renders a blog feed through the FeedBlogView it finds in setupViews.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.milerex.R
import com.milerex.app.ui.feed.widget.FeedBlogView
import com.milerex.model.Feed

class FeedGroupBlogItemView : FeedGroupItemView {
    /**
     * Because this is lateinit, setFeed throws if it runs before setupViews has assigned the view.
     */
    private lateinit var mBlogView: FeedBlogView

    constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout.feed_item_group_blog)

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent, R.layout.feed_item_group_blog)

    override fun setupViews() {
        super.setupViews()
        mBlogView = findViewById(R.id.feed_blog_view) as FeedBlogView
    }

    override fun setFeed(feed: Feed) {
        // Converts the feed into the blog view's data and passes along the row's layoutPosition
        // and refererId. The click listener is set again on each bind.
        mBlogView.setFeed(FeedBlogView.Data.fromFeed(feed), layoutPosition, refererId)
        mBlogView.setClickListener(feedInfoListener, this)
    }
}
