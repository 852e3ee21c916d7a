/*
 * Binds a commodity album entry to album_commodity_view, using the same setAlbumContent flow as
 * the blog holder and also striking through the original price.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.AlbumCommodityViewBinding
import com.milerex.model.AlbumContent

class AlbumCommodityViewHolder(context: Context, parent: ViewGroup) :
    AlbumFeedViewHolder(context, parent, R.layout.album_commodity_view) {
    private val binding: AlbumCommodityViewBinding = DataBindingUtil.bind(itemView)!!

    init {
        // Runs after the binding initializer, so setViews can hand binding.albumTitleHead to the
        // base class.
        setViews()
    }

    override fun setAlbumContent(albumContent: AlbumContent?, albumFeedId: Int) {
        super.setAlbumContent(albumContent, albumFeedId)
        // Both fields come from the super call; when either is null nothing is rebound, not even
        // the click listener.
        if (mAlbumContent != null && mFeed != null) {
            binding.setAlbumContent(mAlbumContent)
            // Sets the paint flags to the strike-through flag alone, so the original price is
            // drawn crossed out.
            binding.commodityOriginalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.commodityViewBtn.setOnClickListener {
                startAlbumInfo(mFeed)
            }
            binding.tvTitle.setTextIsSelectable(true)
            binding.contentTv.setTextIsSelectable(true)
        }
    }

    override fun setViews() {
        headerLayoutBinding = binding.albumTitleHead
    }

    override fun getStatisticsPageName(): String {
        return ""
    }
}
