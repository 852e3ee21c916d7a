/*
 * Shows a feed card footer with the author's avatar and name, the collect count and state, and the
 * comment count of the feed last passed to setFeed. The collect button's listener reads that
 * stored feed and asks the feed repository to toggle collection. On success it re-renders through
 * setFeed and passes the feed to the track repository. Before any setFeed call, a tap does
 * nothing.
 */
package com.milerex.widget.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewFeedCardFooterBinding
import com.milerex.model.Feed
import com.milerex.model.repository.RepositoryFactory
import com.milerex.util.LayoutUtils
import com.milerex.util.runUI

class FeedCardFooterView : FrameLayout {

    private val binding: ViewFeedCardFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.view_feed_card_footer, this, true)

    private var mFeed: Feed? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        style: Int = 0
    ) : super(context, attrs, style) {

        binding.btnCollect.setOnLikeListener { _, _ ->
            runUI {
                val feed = mFeed ?: return@runUI
                // Re-rendering and tracking happen only when the repository returns true; on
                // false, neither the view nor the track repository is touched.
                if (RepositoryFactory.feedRepository.collectOrUnCollectFeed(feed)) {
                    setFeed(feed)
                    RepositoryFactory.trackRepository.update(feed)
                }
            }
        }
    }

    fun setFeed(feed: Feed) {
        mFeed = feed
        val author = feed.author
        // Without an author, both avatar and name are hidden, so values from a previously bound
        // feed do not stay visible.
        if (author != null) {
            binding.ivAvatar.visibility = View.VISIBLE
            binding.tvName.visibility = View.VISIBLE
            binding.ivAvatar.setCircleImageUrl(author.avatar)
            binding.tvName.text = author.displayName
        } else {
            binding.ivAvatar.visibility = View.GONE
            binding.tvName.visibility = View.GONE
        }
        binding.btnCollect.setCntText(feed.collectCount)
        binding.btnCollect.setLiked(feed.isCollected)
        binding.tvCommentNum.text = LayoutUtils.numLimit(feed.commentCount)
    }
}
