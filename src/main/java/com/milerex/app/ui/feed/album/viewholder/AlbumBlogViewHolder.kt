/*
 * Binds a blog-style album entry to album_blog_view on top of AlbumFeedViewHolder, which supplies
 * mAlbumContent and mFeed. All binding happens in setAlbumContent after the super call fills those
 * fields.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.AlbumBlogViewBinding
import com.milerex.model.AlbumContent

class AlbumBlogViewHolder(context: Context, parent: ViewGroup) :
    AlbumFeedViewHolder(context, parent, R.layout.album_blog_view) {
    private val binding: AlbumBlogViewBinding = DataBindingUtil.bind(itemView)!!

    init {
        // Runs after the binding property initializer, so setViews can already read
        // binding.albumTitleHead.
        setViews()
    }

    override fun setAlbumContent(albumContent: AlbumContent?, albumFeedId: Int) {
        super.setAlbumContent(albumContent, albumFeedId)
        // Both fields come from the super call; if either is null the views keep whatever they
        // were bound to before.
        if (mAlbumContent != null && mFeed != null) {
            binding.apply {
                setAlbumContent(mAlbumContent)
                commodityViewBtn.setOnClickListener {
                    startAlbumInfo(mFeed)
                }
                executePendingBindings()
            }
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
