/*
 * A card for a feed shown through the deal subview in a track list. setFeed sets an optional group
 * line, the deal view and the footer. A tap on the card opens the feed detail, and a tap on the
 * group line opens the group, both with "my_track" and the time from setLastTime.
 * setTrackClickable enables or disables both taps.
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
import com.milerex.app.ui.group.GroupActivity
import com.milerex.databinding.ViewTrackDealCardBinding
import com.milerex.model.Feed

class TrackSelectedCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private val binding: ViewTrackDealCardBinding
    private var mFeed: Feed? = null
    /**
     * Passed to the opened screens; it is null if setLastTime is never called.
     */
    private var mLastTime: String? = null

    init {
        binding = DataBindingUtil.inflate<ViewTrackDealCardBinding>(
            LayoutInflater.from(context),
            R.layout.view_track_deal_card, this, true
        )
        binding.root.setOnClickListener {
            mFeed?.let { FeedInfoActivity.start(context, it.id, "my_track",mLastTime) }
        }
        binding.tvTitle.setOnClickListener {
            // Skipped when no feed is set or the feed has no group.
            mFeed?.group?.let { GroupActivity.start(context, it.id, "my_track",mLastTime) }
        }
    }

    fun setFeed(feed: Feed) {
        mFeed = feed
        // The group line is visible only for feeds with a group; otherwise it is GONE.
        feed.group?.let {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = "来自小组：${it.name}  >"
        } ?: kotlin.run {
            binding.tvTitle.visibility = View.GONE
        }
        binding.feedDealView.setFeed(feed)
        binding.footerView.setFeed(feed)
    }

    fun setTrackClickable(able:Boolean) {
        binding.root.isClickable = able
        binding.tvTitle.isClickable = able
    }

    fun setLastTime(lastTime:String) {
        mLastTime = lastTime
    }
}
