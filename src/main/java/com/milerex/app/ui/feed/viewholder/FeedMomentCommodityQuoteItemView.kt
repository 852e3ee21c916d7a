/*
 * A feed list item that shows a quoted commodity feed through a FeedCommodityForwardView. The
 * background colour depends on whether the feed is a forward, and tapping the quote opens that
 * feed's info.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.R
import com.milerex.app.ui.feed.widget.FeedCommodityForwardView
import com.milerex.model.Feed

class FeedMomentCommodityQuoteItemView : FeedMomentItemView {

    private lateinit var mCommodityQuoteView: FeedCommodityForwardView

    constructor(context: Context, parent: ViewGroup) : super(context, parent)

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent)

    override fun setupViews() {
        super.setupViews()

        mCommodityQuoteView = FeedCommodityForwardView(context)
        binding.feedInfoContainerLay.addView(mCommodityQuoteView)


    }

    override fun setFeed(feed: Feed?, isForward: Boolean) {
        // The background is chosen before the null check, so it is set even when the item falls
        // into the deleted state.
        if (isForward) {
            mCommodityQuoteView.setBackground(R.color.forward_quote_bg)
        } else {
            mCommodityQuoteView.setBackground(R.color.feed_gray_background)
        }
        if (feed != null) {
            mCommodityQuoteView.visibility = View.VISIBLE
            mCommodityQuoteView.setFeed(feed)
            binding.showDeleted = false
            binding.showFeedInfoLazy = true
            // The listener captures this bind's feed and replaces the one from any earlier bind.
            // In the null branch the view is GONE, so the older listener cannot be tapped.
            mCommodityQuoteView.setOnClickListener { startInfo(feed) }
        } else {
            binding.showFeedInfoLazy = false
            mCommodityQuoteView.visibility = View.GONE
            binding.showDeleted = true
        }

    }

}
