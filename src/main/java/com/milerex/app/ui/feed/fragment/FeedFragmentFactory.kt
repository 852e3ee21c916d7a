package com.milerex.app.ui.feed.fragment

import com.milerex.app.ui.feed.album.fragment.TopListFragment
import com.milerex.app.ui.feed.spu.fragment.SpuFragment
import com.milerex.model.Album
import com.milerex.model.Feed

object FeedFragmentFactory {
    /**
     * Returns null for a null feed and for any kind not listed below, so callers must handle null.
     */
    fun get(feed: Feed?): FeedBaseFragment? {
        if (feed == null) return null
        // A kind 9 feed whose album is a top list is caught here. Any other kind 9 feed reaches
        // FeedAlbumFragment below.
        if (feed.kind == 9) {
            val album: Album? = feed.album
            if (album != null && album.isTopList) {
                return TopListFragment.new()
            }
        }
        if (feed.kind == 26) {
            return SpuFragment.new_()
        }
        return when (feed.kind) {
            0 -> FeedBlogFragment()
            1 -> FeedCommodityFragment()
            7 -> FeedDealFragment()
            9 -> FeedAlbumFragment()
            11 -> FeedCommodityFragment()
            12 -> FeedBlogFragment()
            18 -> FeedBlogFragment()
            17 -> FeedPromotionFragment()
            else -> null
        }
    }
}
