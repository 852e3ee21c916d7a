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

/**
 * Turns view-type codes into feed holders and gives each one the caller's refererId. An unknown
 * code never throws. It falls back to the first listed holder of that family, except in
 * getRecommendViewHolder, which falls back to the commodity holder.
 */
object FactoryFeedItemView {

    fun getSelectedViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            69888 -> FeedSelectedAlbumViewHolder(context, viewGroup).setRefererId(refererId)
            69633 -> FeedSelectBlogViewHolder(context, viewGroup).setRefererId(refererId)
            69648 -> FeedSelectCommodityViewHolder(context, viewGroup).setRefererId(refererId)
            69649 -> FeedSelectDealViewHolder(context, viewGroup).setRefererId(refererId)
            else -> FeedSelectBlogViewHolder(context, viewGroup).setRefererId(refererId)
        }
    }

    /**
     * Must keep the same code-to-holder mapping as the Context overload above, so both paths
     * render the same item alike.
     */
    fun getSelectedViewHolder(fragment: Fragment, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            69888 -> FeedSelectedAlbumViewHolder(fragment, viewGroup).setRefererId(refererId)
            69633 -> FeedSelectBlogViewHolder(fragment, viewGroup).setRefererId(refererId)
            69648 -> FeedSelectCommodityViewHolder(fragment, viewGroup).setRefererId(refererId)
            69649 -> FeedSelectDealViewHolder(fragment, viewGroup).setRefererId(refererId)
            else -> FeedSelectBlogViewHolder(fragment, viewGroup).setRefererId(refererId)
        }
    }


    /**
     * Uses the same codes as getGroupViewHolder but builds the home-group variants.
     */
    fun getHomeGroupViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            1114368 -> FeedHomeGroupBlogItemView(context, viewGroup).setRefererId(refererId)
            1114369 -> FeedHomeGroupCommodityItemView(context, viewGroup).setRefererId(refererId)
            else -> FeedHomeGroupBlogItemView(context, viewGroup).setRefererId(refererId)
        }
    }

    fun getFeedViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            1114113 -> FeedMomentBlogItemView(context, viewGroup).setRefererId(refererId)
            1114128 -> FeedMomentCommodityItemView(context, viewGroup).setRefererId(refererId)
            1114129 -> FeedMomentCommodityQuoteItemView(context, viewGroup).setRefererId(refererId)
            else -> FeedMomentBlogItemView(context, viewGroup).setRefererId(refererId)
        }
    }

    /**
     * Returns the narrower FeedMomentItemView type for callers that need it. refererId is still
     * set before the holder is returned.
     */
    fun getFeedViewHolder(fragment: Fragment, viewGroup: ViewGroup, viewType: Int, refererId: String): FeedMomentItemView {
        val feedMomentItemView: FeedMomentItemView = when (viewType) {
            1114113 -> FeedMomentBlogItemView(fragment, viewGroup)
            1114128 -> FeedMomentCommodityItemView(fragment, viewGroup)
            1114129 -> FeedMomentCommodityQuoteItemView(fragment, viewGroup)
            else -> FeedMomentBlogItemView(fragment, viewGroup)
        }
        feedMomentItemView.setRefererId(refererId)
        return feedMomentItemView
    }

    /**
     * Codes 1114368 and 1114369 match getHomeGroupViewHolder, so a group item keeps its code on
     * both screens.
     */
    fun getGroupViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): FeedGroupItemView {
        val feedGroupItemView: FeedGroupItemView = when (viewType) {
            1114368 -> FeedGroupBlogItemView(context, viewGroup)
            1114369 -> FeedGroupCommodityItemView(context, viewGroup)
            else -> FeedGroupBlogItemView(context, viewGroup)
        }
        feedGroupItemView.setRefererId(refererId)
        return feedGroupItemView
    }


    fun getGroupViewHolder(fragment: Fragment, viewGroup: ViewGroup, viewType: Int, refererId: String): FeedGroupItemView {
        val feedGroupItemView: FeedGroupItemView = when (viewType) {
            1114368 -> FeedGroupBlogItemView(fragment, viewGroup)
            1114369 -> FeedGroupCommodityItemView(fragment, viewGroup)
            else -> FeedGroupBlogItemView(fragment, viewGroup)
        }
        feedGroupItemView.setRefererId(refererId)
        return feedGroupItemView
    }

    /**
     * Only 1114384 gives a blog holder, and every other code gives a commodity holder. These
     * holders wrap a newly built view instead of inflating into viewGroup.
     */
    fun getRecommendViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int, refererId: String): BaseViewHolder {
        return when (viewType) {
            1114384 -> RecommendViewHolders.RecommendBlogViewHolder(FeedBlogRecommendView(context)).setRefererId(refererId)
            else -> RecommendViewHolders.RecommendCommodityViewHolder(FeedCommodityRecommendView(context)).setRefererId(refererId)
        }
    }

}
