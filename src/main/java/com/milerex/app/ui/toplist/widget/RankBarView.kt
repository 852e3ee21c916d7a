/*
 * Bar that shows which album a feed was picked into and opens that feed's detail screen on tap.
 * setTopListFeed fills the label with a fixed prefix plus LayoutUtils.getAlbumTitle, and replaces
 * the click listener with one bound to the new feed.
 */
package com.milerex.app.ui.toplist.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.databinding.ViewRankBarBinding
import com.milerex.model.Feed
import com.milerex.util.LayoutUtils

class RankBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mFeed: Feed? = null

    private val binding: ViewRankBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_rank_bar,
        this,
        true
    )

    fun setTopListFeed(feed: Feed) {
        // Skips rebinding when an equal feed is set again. The first call always binds because
        // mFeed starts null and feed cannot be null.
        if (mFeed == feed) return
        mFeed = feed
        binding.tvName.text =
            "入选 " + LayoutUtils.getAlbumTitle(feed)
        // The listener captures the feed argument, so the id it opens is fixed when this method
        // runs.
        binding.root.setOnClickListener {
            FeedInfoActivity.start(
                context,
                feed.id
            )
        }
    }
}
