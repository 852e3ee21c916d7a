/*
 * Chooses which detail fragment to build for a feed, based on its kind and, for albums, on whether
 * the album is a top list. A null result means there is no matching screen.
 */
package com.milerex.app.ui.feed.fragment

import com.milerex.app.ui.feed.album.fragment.TopListFragment
import com.milerex.app.ui.feed.spu.fragment.SpuFragment
import com.milerex.model.Album
import com.milerex.model.Feed

object FeedFragmentFactory {
    fun get(feed: Feed?): FeedBaseFragment? {
        if (feed == null) return null
        // The top-list check runs before the kind switch. A top-list album gets TopListFragment,
        // while any other album, including one with a null album field, reaches FeedAlbumFragment
        // below.
        if (feed.kind == Feed.KIND_ALBUM) {
            val album: Album? = feed.album
            if (album != null && album.isTopList) {
                return TopListFragment.new()
            }
        }
        if (feed.kind == Feed.KIND_SPU) {
            return SpuFragment.new_()
        }
        // Several kinds share one fragment class. A kind not listed here yields null, just as a
        // null feed does.
        return when (feed.kind) {
            Feed.KIND_BLOG -> FeedBlogFragment()
            Feed.KIND_COMMODITY -> FeedCommodityFragment()
            Feed.KIND_DEAL -> FeedDealFragment()
            Feed.KIND_ALBUM -> FeedAlbumFragment()
            Feed.KIND_PHOTO_COMMODITY -> FeedCommodityFragment()
            Feed.KIND_HAI_TAO -> FeedBlogFragment()
            Feed.VOTE_TYPE -> FeedBlogFragment()
            Feed.PROMOTION_COMMODITY_TYPE -> FeedPromotionFragment()
            else -> null
        }
    }
}
