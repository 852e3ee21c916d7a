/*
 * Defines integer view-type codes and picks one for a feed from its kind, its forward flag and the
 * list it appears in (plain, recommend, group or select); a null feed gets its own fallback code.
 */
package com.milerex.util

import com.milerex.model.Feed

object ViewTypeUtils {
    /**
     * HEADER_TYPE and FOOTER_TYPE each set one bit of this mask, and every other code below leaves
     * both bits clear, so a masked test separates headers and footers from everything else.
     */
    const val HEADER_FOOTER_TYPE_MASK = 0x11000000

    const val HEADER_TYPE = 0x10000000

    const val FOOTER_TYPE = 0x01000000

    const val LOADING_ID = 0x00000000

    const val EMPTY_ID = 0x00001000

    const val ERROR_ID = 0x00100000

    //normal item 和 other header footer type 需要不一样，因为item的判断还需要参数
    const val ITEM_ID = 0x00000010

    const val ITEM_NULL_ID = 0x00000011

    const val CACHE_ITEM_ID = 0x00011000

    const val ITEM_BLOG_ID = 0x00110001

    const val ITEM_COMMODITY_ID = 0x00110010

    const val ITEM_FORWARD_COMMODITY_ID = 0x00110011

    const val ITEM_RECOMMEND_BLOG_ID = 0x00110110

    const val ITEM_RECOMMEND_COMMODITY_ID = 0x00110111

    const val ITEM_GROUP_BLOG_ID = 0x00110100

    const val ITEM_GROUP_COMMODITY_ID = 0x00110101

    const val ITEM_SELECT_BLOG_ID = 0x00011001

    const val ITEM_SELECT_COMMODITY_ID = 0x00011010

    const val ITEM_SELECT_DEAL_ID = 0x00011011

    const val ITEM_SELECT_ALBUM_ID = 0x00011100

    /**
     * The feed must be non-null; every kind other than blog, unknown ones included, maps to the
     * commodity recommend type.
     */
    fun getRecommendViewType(feed: Feed): Int {
        return if (feed.kind == Feed.KIND_BLOG) {
            ITEM_RECOMMEND_BLOG_ID
        } else {
            ITEM_RECOMMEND_COMMODITY_ID
        }
    }

    fun getFeedViewType(feed: Feed?): Int {
        return when {
            feed == null -> ViewTypeUtils.ITEM_NULL_ID
            // Kind is checked before the forward flag, so a forwarded blog still gets the plain
            // blog type.
            feed.kind == Feed.KIND_BLOG -> ViewTypeUtils.ITEM_BLOG_ID
            feed.isForward -> ViewTypeUtils.ITEM_FORWARD_COMMODITY_ID
            else -> ViewTypeUtils.ITEM_COMMODITY_ID
        }
    }

    /**
     * With JvmStatic, Java callers can use ViewTypeUtils.getGroupViewType directly without going
     * through INSTANCE.
     */
    @JvmStatic
    fun getGroupViewType(feed: Feed?): Int {
        return when {
            feed == null -> ViewTypeUtils.ITEM_NULL_ID
            feed.kind == Feed.KIND_BLOG -> ViewTypeUtils.ITEM_GROUP_BLOG_ID
            else -> ViewTypeUtils.ITEM_GROUP_COMMODITY_ID
        }
    }

    fun getSelectFeedViewType(feed: Feed?): Int {
        return when {
            // Unlike the other mappers, this one sends both a null feed and an unknown kind to
            // ITEM_ID rather than ITEM_NULL_ID.
            feed == null -> ViewTypeUtils.ITEM_ID
            else -> when (feed.kind) {
                Feed.KIND_BLOG -> ViewTypeUtils.ITEM_SELECT_BLOG_ID
                Feed.KIND_COMMODITY, Feed.KIND_PHOTO_COMMODITY -> ViewTypeUtils.ITEM_SELECT_COMMODITY_ID
                Feed.KIND_DEAL, Feed.KIND_HAI_TAO, Feed.PROMOTION_COMMODITY_TYPE -> ViewTypeUtils.ITEM_SELECT_DEAL_ID
                Feed.KIND_ALBUM -> ViewTypeUtils.ITEM_SELECT_ALBUM_ID
                else -> ViewTypeUtils.ITEM_ID
            }
        }
    }
}
