/*
 * A row holder for a closable ad. It wires a caller's listener to the close button and keeps the
 * feed it shows, so that listener can read the feed back through getFeed.
 */
package com.milerex.app.ui.feed.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderFeedAdClosingBinding
import com.milerex.model.Feed

class FeedAdClosingViewHolder(context: Context, parent: ViewGroup)
    : BaseViewHolder(context, parent, R.layout.viewholder_feed_ad_closing) {

    private val binding : ViewholderFeedAdClosingBinding = DataBindingUtil.bind(itemView)!!
    private var mFeed : Feed?= null

    fun setOnCloseListener(listener : View.OnClickListener){
        binding.btnClosingAd.setOnClickListener(listener)
    }

    fun setFeed(feed : Feed){
        mFeed = feed
    }

    /**
     * Returns the last feed passed to setFeed, or null before any call.
     */
    fun getFeed(): Feed? {
        return mFeed
    }
}
