/*
 * Binds a feed's album to an inflated layout with a darkened cover image, a selectable title, an
 * introduction shown only when it has text, and a user row. setFeed fills every view from
 * feed.album and then hands the whole feed to the user row. setOperations only forwards callbacks
 * to that same row, so the two calls do not depend on each other.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.databinding.HolderAlbumViewBinding
import com.milerex.model.Feed

class AlbumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), FeedHolderInterface {

    /**
     * Inflated with attachToParent true, so the layout's root becomes this LinearLayout's child
     * during construction.
     */
    private val binding = DataBindingUtil.inflate<HolderAlbumViewBinding>(LayoutInflater.from(context), R.layout.holder_album_view, this, true)

    override fun setFeed(feed: Feed?) {

        // A null feed or a feed without an album returns early, and whatever was bound before
        // stays on screen.
        val album = feed?.album ?: return
        // Show the introduction on a single line
        val introduction = album.introduction?.replace("\n", " ")
        binding.albumInfoDraweeview.setImageUrl(album.cover?.url ?: "")
        binding.albumInfoDraweeview.setColorFilter(ContextCompat.getColor(context,R.color.color_64000000))
        binding.albumTitleTv.text = album.title
        binding.albumTitleTv.setTextIsSelectable(true)
        // The check runs on the flattened text, so null and empty both hide the view, but an
        // introduction of just "\n" becomes " " and is still shown.
        if (introduction.isNullOrEmpty()) {
            binding.albumHeaderIntroductionTv.visibility = View.GONE
        } else {
            binding.albumHeaderIntroductionTv.visibility = View.VISIBLE
            binding.albumHeaderIntroductionTv.setRichText(introduction)
        }

        // setFollowVisible returns the row itself, which then receives the whole feed rather than
        // only the album.
        binding.albumUserLay.setFollowVisible().setFeed(feed)

    }

    override fun setOperations(operations: FeedOperations?) {
        binding.albumUserLay.setOperations(operations)
    }

}
