/*
 * Binds one ZdmCommodity into a list row and turns a tap on that row into a commodity_click
 * statistics event, followed by navigation to the zdmcommodity route. setFeed stores an optional
 * Feed whose title and id are read only when the click fires, so it may be called before or after
 * setCommodity. setCommodity returns early when it is given an item equal to the one already
 * shown.
 */
package com.milerex.app.ui.zdm.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.databinding.ViewholderZdmItemBinding
import com.milerex.model.Feed
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.toNotNull

class ZdmCommodityViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_zdm_item) {

    private val binding: ViewholderZdmItemBinding
    private var mCommodity: ZdmCommodity? = null

    private var mFeed: Feed? = null

    init {
        // The layout is bound once per holder, and the !! makes construction fail if the item
        // layout is not a data-binding layout.
        binding = DataBindingUtil.bind(itemView)!!
    }

    fun setFeed(feed: Feed?) {
        mFeed = feed
    }

    fun setCommodity(listContent: ZdmCommodity, refererId: String, index: Int, keyword: String = "") {
        // An equal item returns here, so the click listener keeps the refererId, index and keyword
        // captured by the call that first bound it.
        if (mCommodity == listContent) {
            return
        }
        mCommodity = listContent
        // Clears the header image before the new item is bound, so a reused row does not go on
        // showing the previous picture.
        binding.ivHeader.setImageDrawable(null)
        binding.listContent = listContent
        binding.tvTitle.setText(listContent.ppCommodity?.titleTag, listContent.title.toNotNull())
        binding.root.setOnClickListener {
            StatisticsHelper.event("commodity_click",
                    EventProp.platform(listContent.platform),
                    EventProp.itemId(listContent.commodityId),
                    EventProp.itemTitle(listContent.title),
                    EventProp.itemPrice(listContent.ppCommodity?.lowestItemPrice),
                    EventProp.theIndex(index),
                    EventProp.itemType(listContent.getItemTypeString()),
                    EventProp.refererId(refererId),
                    EventProp.keyword(keyword),
                    EventProp.pageName(pageName),
                    EventProp.goodsTitle(mFeed?.feedTitle),
                    EventProp.feedId(mFeed?.id))
            // Navigation runs only after the statistics event has been sent, and both use the same
            // refererId, index and keyword.
            Router.build("renrirex://zdmcommodity")
                    .with("refererId", refererId)
                    .with("index", index)
                    .with("itemId", listContent.commodityId.toNotNull())
                    .with("zdmPlatform", listContent.platform)
                    .with("keyword", keyword)
                    .navigation(context)
        }
    }

    fun showDivider(visibility: Int) {
        binding.divider.visibility = visibility
    }
}
