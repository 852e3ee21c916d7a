/*
 * Fills the album promotion card from the base holder's album data. The init block runs setViews,
 * which hands the title-header views from this binding to the base class's collect and header
 * fields. setAlbum calls super first, then binds the album content and the card's controls only
 * when the content, the feed and the binding all exist.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.AlbumPromotionViewBinding
import com.milerex.model.Album

class AlbumPromotionViewHolder(context: Context, parent: ViewGroup) : AlbumFeedViewHolder(context, parent, R.layout.album_promotion_view) {

    private val binding: AlbumPromotionViewBinding? = DataBindingUtil.bind(itemView)

    init {
        setViews()
    }

    override fun setAlbum(album: Album?, index: Int) {
        super.setAlbum(album, index)
        // Any null here leaves the card as it was last bound, including the click listener from an
        // earlier album.
        if (mAlbumContent != null && mFeed != null && binding != null) {
            binding.albumContent = mAlbumContent
            val paint = binding.commodityOriginalPriceTv.paint
            // Assigning the flags draws a line through the original price text.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The listener captures the feed as it is at bind time, so the button opens the album
            // bound most recently.
            binding.commodityViewBtn.setOnClickListener { startAlbumInfo(mFeed) }
        }
    }

    override fun setViews() {
        if (binding != null) {
            mCollectImg = binding.albumTitleHead.collectImg
            mCollectTv = binding.albumTitleHead.collectTv
            headerLayoutBinding = binding.albumTitleHead
        }
    }
}
