/*
 * Fills a feed-selection row according to the feed's kind. Deal, haitao and promotion feeds each
 * read the image, title and text from their own sub-object. Every call resets the row first, so a
 * kind outside these three, or a missing sub-object, leaves the row empty.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.model.Feed

class FeedSelectDealViewHolder : FeedSelectItemViewHolder {

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent)

    constructor(context: Context, parent: ViewGroup) : super(context, parent)

    override fun setFeed(feed: Feed) {
        reset()

        if (feed.kind == Feed.KIND_DEAL) {// feedKind
            setDealFeed(feed)
        } else if (feed.kind == Feed.KIND_HAI_TAO){
            setHaitaoFeed(feed)
        } else if (feed.kind == Feed.PROMOTION_COMMODITY_TYPE) {
            setPromotionFeed(feed)
        }
    }

    private fun setDealFeed(feed: Feed) {
        val deal = feed.deal

        if (deal != null) {
            // Deals supply no body text, so an empty string is passed as the third content value.
            setContent(deal.imageUrl, deal.title, "")
        }
    }

    private fun setHaitaoFeed(feed: Feed) {
        val commodity = feed.commodity

        if (commodity != null) {
            setContent(commodity.imageUrl, commodity.title, commodity.text)
        }
    }

    private fun setPromotionFeed(feed: Feed) {
        val promotion = feed.promotion

        if (promotion != null) {
            setContent(promotion.imageUrl, promotion.title, promotion.text)
        }
    }

    /**
     * Only deal feeds show an item count. Every other kind, including haitao and promotion, shows
     * the comment count.
     */
    override fun getMarkInfo(): String? {
        return if (mFeed?.kind == Feed.KIND_DEAL) {
            "${mFeed?.deal?.itemCount.toString()}件团品"
        } else {
            "评论${mFeed?.commentCount}"
        }
    }

}
