/*
 * Turns a list's view-type code into a new view holder and tags it with the list's refererId, for
 * the selected, home group, moment feed, group and recommend lists. Most families come in a
 * Context overload and a Fragment overload with the same code mapping. A code that matches no
 * branch never fails: it falls back to the blog holder of that family, except for recommend, which
 * falls back to commodity. The Fragment feed builder and both group builders return the narrower
 * FeedMomentItemView or FeedGroupItemView type instead of BaseViewHolder.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.app.ui.feed.feedinfo.RecommendViewHolders
import com.milerex.app.ui.feed.info.FeedBlogRecommendView
import com.milerex.app.ui.feed.info.FeedCommodityRecommendView
import com.milerex.app.ui.feed.viewholder.FeedGroupBlogItemView
import com.milerex.app.ui.feed.viewholder.FeedGroupCommodityItemView
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView
import com.milerex.app.ui.feed.viewholder.FeedHomeGroupBlogItemView
import com.milerex.app.ui.feed.viewholder.FeedHomeGroupCommodityItemView
import com.milerex.app.ui.feed.viewholder.FeedMomentBlogItemView
import com.milerex.app.ui.feed.viewholder.FeedMomentCommodityItemView
import com.milerex.app.ui.feed.viewholder.FeedMomentCommodityQuoteItemView
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.util.ViewTypeUtils

/**
 * Holds no state, and every call builds a new holder.
 */
object FactoryFeedItemView {

    /**
     * For example, ITEM_SELECT_DEAL_ID gives a FeedSelectDealViewHolder, while an unknown code
     * gives a FeedSelectBlogViewHolder.
     */
    fun getSelectedViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            ViewTypeUtils.ITEM_SELECT_ALBUM_ID -> FeedSelectedAlbumViewHolder(context, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_SELECT_BLOG_ID -> FeedSelectBlogViewHolder(context, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_SELECT_COMMODITY_ID -> FeedSelectCommodityViewHolder(context, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_SELECT_DEAL_ID -> FeedSelectDealViewHolder(context, viewGroup).setRefererId(refererId)
            else -> FeedSelectBlogViewHolder(context, viewGroup).setRefererId(refererId)
        }
    }

    /**
     * Uses the same codes and fallback as the Context overload above, but builds each holder from
     * the Fragment.
     */
    fun getSelectedViewHolder(fragment: Fragment, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            ViewTypeUtils.ITEM_SELECT_ALBUM_ID -> FeedSelectedAlbumViewHolder(fragment, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_SELECT_BLOG_ID -> FeedSelectBlogViewHolder(fragment, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_SELECT_COMMODITY_ID -> FeedSelectCommodityViewHolder(fragment, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_SELECT_DEAL_ID -> FeedSelectDealViewHolder(fragment, viewGroup).setRefererId(refererId)
            else -> FeedSelectBlogViewHolder(fragment, viewGroup).setRefererId(refererId)
        }
    }


    /**
     * Only the two group codes are told apart here, and any other code yields the home blog
     * holder.
     */
    fun getHomeGroupViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            ViewTypeUtils.ITEM_GROUP_BLOG_ID -> FeedHomeGroupBlogItemView(context, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_GROUP_COMMODITY_ID -> FeedHomeGroupCommodityItemView(context, viewGroup).setRefererId(refererId)
            else -> FeedHomeGroupBlogItemView(context, viewGroup).setRefererId(refererId)
        }
    }

    /**
     * ITEM_FORWARD_COMMODITY_ID gives the quote holder, ITEM_COMMODITY_ID the plain commodity
     * holder, and anything else the blog holder.
     */
    fun getFeedViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            ViewTypeUtils.ITEM_BLOG_ID -> FeedMomentBlogItemView(context, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_COMMODITY_ID -> FeedMomentCommodityItemView(context, viewGroup).setRefererId(refererId)
            ViewTypeUtils.ITEM_FORWARD_COMMODITY_ID -> FeedMomentCommodityQuoteItemView(context, viewGroup).setRefererId(refererId)
            else -> FeedMomentBlogItemView(context, viewGroup).setRefererId(refererId)
        }
    }

    /**
     * Same mapping as the Context version, but typed as FeedMomentItemView so callers can use that
     * type without a cast.
     */
    fun getFeedViewHolder(fragment: Fragment, viewGroup: ViewGroup, viewType: Int, refererId: String): FeedMomentItemView {
        val feedMomentItemView: FeedMomentItemView = when (viewType) {
            ViewTypeUtils.ITEM_BLOG_ID -> FeedMomentBlogItemView(fragment, viewGroup)
            ViewTypeUtils.ITEM_COMMODITY_ID -> FeedMomentCommodityItemView(fragment, viewGroup)
            ViewTypeUtils.ITEM_FORWARD_COMMODITY_ID -> FeedMomentCommodityQuoteItemView(fragment, viewGroup)
            else -> FeedMomentBlogItemView(fragment, viewGroup)
        }
        // setRefererId is called apart from the when, so the value returned keeps the
        // FeedMomentItemView type declared above.
        feedMomentItemView.setRefererId(refererId)
        return feedMomentItemView
    }

    /**
     * Codes ITEM_GROUP_BLOG_ID and ITEM_GROUP_COMMODITY_ID match getHomeGroupViewHolder, so a group item keeps its code on
     * both screens.
     */
    fun getGroupViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): FeedGroupItemView {
        // Any code other than the two group codes gives FeedGroupBlogItemView.
        val feedGroupItemView: FeedGroupItemView = when (viewType) {
            ViewTypeUtils.ITEM_GROUP_BLOG_ID -> FeedGroupBlogItemView(context, viewGroup)
            ViewTypeUtils.ITEM_GROUP_COMMODITY_ID -> FeedGroupCommodityItemView(context, viewGroup)
            else -> FeedGroupBlogItemView(context, viewGroup)
        }
        // Set on its own line so the FeedGroupItemView type is what gets returned.
        feedGroupItemView.setRefererId(refererId)
        return feedGroupItemView
    }


    /**
     * The Fragment overload keeps the Context version's codes and fallback, so both callers map a
     * code to the same holder class.
     */
    fun getGroupViewHolder(fragment: Fragment, viewGroup: ViewGroup, viewType: Int, refererId: String): FeedGroupItemView {
        val feedGroupItemView: FeedGroupItemView = when (viewType) {
            ViewTypeUtils.ITEM_GROUP_BLOG_ID -> FeedGroupBlogItemView(fragment, viewGroup)
            ViewTypeUtils.ITEM_GROUP_COMMODITY_ID -> FeedGroupCommodityItemView(fragment, viewGroup)
            else -> FeedGroupBlogItemView(fragment, viewGroup)
        }
        feedGroupItemView.setRefererId(refererId)
        return feedGroupItemView
    }

    /**
     * Only ITEM_RECOMMEND_BLOG_ID gives a blog holder, and every other code gives a commodity holder. These
     * holders wrap a newly built view instead of inflating into viewGroup.
     */
    fun getRecommendViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            // For example, ITEM_RECOMMEND_BLOG_ID gives RecommendBlogViewHolder around a
            // FeedBlogRecommendView, and viewGroup goes unused in both branches.
            ViewTypeUtils.ITEM_RECOMMEND_BLOG_ID -> RecommendViewHolders.RecommendBlogViewHolder(FeedBlogRecommendView(context)).setRefererId(refererId)
            else -> RecommendViewHolders.RecommendCommodityViewHolder(FeedCommodityRecommendView(context)).setRefererId(refererId)
        }
    }

}
