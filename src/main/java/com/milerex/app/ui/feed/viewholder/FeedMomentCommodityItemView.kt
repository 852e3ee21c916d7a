/*
 * A feed list item that hosts a FeedCommodityStatusView in the shared info container. Each bind
 * either shows the commodity status or switches the item, including its bottom bar, to the deleted
 * state.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.app.ui.feed.widget.FeedCommodityStatusView
import com.milerex.model.Feed

class FeedMomentCommodityItemView : FeedMomentItemView {

    private lateinit var mCommodityMomentView: FeedCommodityStatusView

    constructor(context: Context, parent: ViewGroup) : super(context, parent)

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent)

    override fun setupViews() {
        super.setupViews()

        mCommodityMomentView = FeedCommodityStatusView(context)
        binding.feedInfoContainerLay.addView(mCommodityMomentView)

    }

    override fun setFeed(feed: Feed?, isForward: Boolean) {
        // A null feed and a feed the status view rejects end in the same state. The middle branch
        // runs only when the status view's setFeed returns true.
        if (feed == null) {
            binding.showFeedInfoLazy = false
            mCommodityMomentView.visibility = View.GONE
            binding.showDeleted = true
            binding.feedbottombar.setFeedDeleted(true)
        } else if (mCommodityMomentView.setFeed(feed)) {
            // This undoes the GONE set by an earlier deleted-state bind on this same item.
            if (mCommodityMomentView.visibility == View.GONE) {
                mCommodityMomentView.visibility = View.VISIBLE
            }
            binding.showFeedInfoLazy = true
            binding.showDeleted = false
            binding.feedbottombar.setFeedDeleted(false)
        } else {
            binding.showFeedInfoLazy = false
            mCommodityMomentView.visibility = View.GONE
            binding.showDeleted = true
            binding.feedbottombar.setFeedDeleted(true)
        }
    }

}
