/*
 * Fills a feed-selection row from the feed's commodity image, title and text. The row is reset
 * first, so a feed without a commodity leaves it empty.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.model.Feed

class FeedSelectCommodityViewHolder : FeedSelectItemViewHolder {

    constructor(fragment: Fragment, parent: ViewGroup) : super(fragment, parent)

    constructor(context: Context, parent: ViewGroup) : super(context, parent)

    override fun setFeed(feed: Feed) {
        reset()

        val commdity = feed.commodity

        if (commdity != null) {
            setContent(commdity.imageUrl, commdity.title, commdity.text)
        }
    }

    /**
     * The mark text reads the comment count from the stored mFeed, not from the feed passed to
     * setFeed.
     */
    override fun getMarkInfo(): String? {
        return "评论${mFeed?.commentCount}"
    }

}
