/*
 * A feed list item that adds a FeedBlogView to the shared info container and switches between
 * showing the blog and the deleted state. The blog view's own setFeed decides which state applies.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.app.ui.feed.widget.FeedBlogView
import com.milerex.model.Feed

class FeedMomentBlogItemView : FeedMomentItemView {

    private lateinit var mBlogView: FeedBlogView

    constructor(context: Context, parent: ViewGroup) : super(context, parent)

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent)

    override fun setupViews() {
        super.setupViews()

        // The blog view is created and added once per item, so later binds only change its
        // visibility and never add children again.
        mBlogView = FeedBlogView(context)
        binding.feedInfoContainerLay.addView(mBlogView)

    }

    override fun setFeed(feed: Feed?, isForward: Boolean) {

        // A null feed skips the blog view entirely, and a false return from the blog view's
        // setFeed leads to the same deleted state.
        if (feed != null && mBlogView.setFeed(FeedBlogView.Data.fromFeed(feed), layoutPosition, refererId)) {
            // This brings the view back when an earlier bind on this same item hid it for a
            // deleted feed.
            if (mBlogView.visibility == View.GONE) {
                mBlogView.visibility = View.VISIBLE
            }
            binding.showFeedInfoLazy = true
            binding.showDeleted = false
            binding.feedbottombar.setFeedDeleted(false)
        } else {
            mBlogView.visibility = View.GONE
            binding.showFeedInfoLazy = false
            binding.showDeleted = true
            binding.feedbottombar.setFeedDeleted(true)
        }
    }

}
