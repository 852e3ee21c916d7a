/*
 * A home group row that binds a blog feed into its data-bound FeedBlogView and sends taps on the
 * blog or the footer comment text to feedInfoListener.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.widget.FeedBlogView
import com.milerex.databinding.FeedItemHomeGroupBlogBinding
import com.milerex.model.Feed

class FeedHomeGroupBlogItemView : FeedHomeGroupItemView {
    private val binding: FeedItemHomeGroupBlogBinding

    constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout.feed_item_home_group_blog) {
        // binding is assigned only after the super constructor returns, so code run from that
        // constructor cannot use it.
        binding = DataBindingUtil.bind(itemView)!!
    }

    override fun setFeed(feed: Feed) {
        binding.feedBlogView.setFeed(
                FeedBlogView.Data.fromFeed(feed),
                layoutPosition,
                refererId)
        binding.feedBlogView.setClickListener(feedInfoListener, this)
        // The listener is recreated on every setFeed and forwards the tapped view to
        // feedInfoListener.
        binding.includeFoot.commentTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                feedInfoListener.onClick(view)
            }
        })
    }
}
