/*
 * A card for a blog-style feed in a track list. It inflates its layout, shows an optional group
 * line, and passes the feed to the blog and footer subviews. Tapping the card opens the feed's
 * detail screen, and tapping the group line opens the group. Both taps pass the source "my_track"
 * and the time from setLastTime. setTrackClickable can switch both taps on or off.
 */
package com.milerex.widget.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.widget.FeedBlogView
import com.milerex.app.ui.group.GroupActivity
import com.milerex.databinding.ViewTrackBlogCardBinding
import com.milerex.model.Feed

class TrackBlogCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private lateinit var binding: ViewTrackBlogCardBinding
    private var mFeed: Feed? = null
    /**
     * Forwarded to the opened screens; it stays null until setLastTime is called.
     */
    private var mLastTime: String? = null

    init {
        binding = DataBindingUtil.inflate<ViewTrackBlogCardBinding>(
            LayoutInflater.from(context),
            R.layout.view_track_blog_card, this, true
        )
        binding.root.setOnClickListener {
            // Does nothing if no feed has been set yet.
            mFeed?.let { FeedInfoActivity.start(context, it.id, "my_track", mLastTime) }
        }
        binding.tvTitle.setOnClickListener {
            mFeed?.group?.let { GroupActivity.start(context, it.id, "my_track", mLastTime) }
        }
    }

    fun setLastTime(lastTime: String) {
        mLastTime = lastTime
    }

    fun setFeed(feed: Feed) {
        mFeed = feed
        // The group line is shown only when the feed has a group; otherwise it is GONE and takes
        // no space.
        feed.group?.let {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = "来自小组：${it.name}  >"
        } ?: kotlin.run {
            binding.tvTitle.visibility = View.GONE
        }
        val data = FeedBlogView.Data.fromFeed(feed)
        binding.feedBlogView.setFeed(data, 0, "", 3)
        binding.footerView.setFeed(feed)

    }
    fun setTrackClickable(able:Boolean) {
        binding.root.isClickable = able
        binding.tvTitle.isClickable = able
    }
}
