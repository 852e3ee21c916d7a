/*
 * Loads pages of promotion feeds for the keyword currently held by the activity's view model, and
 * shows them as promotion holders, with one end footer once the list is complete. The keyword is
 * read on every request, holder creation and exposure event. After the keyword changes, new pages
 * and events use it, while holders already created keep the value they were given.
 */
package com.milerex.app.ui.discount

import android.content.Context
import android.view.ViewGroup

import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.discount.viewholder.EndViewHolder
import com.milerex.app.ui.discount.viewholder.PromotionViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.service.statistics.EventProp

import io.reactivex.Observable

class PromotionSearchResultAdapter(val viewModel: PromotionSearchResultActivity.MyViewModel) : ListRecyclerViewAdapter<Feed>() {
    override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
        return ApiFactory.instance().searchPromotionFeed(viewModel.keyword.value, nextId, endId)
    }

    override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = PromotionViewHolder(context, parent)
        viewHolder.keyword = viewModel.keyword.value ?: ""
        return viewHolder
    }

    override fun getFooterViewCount(): Int {
        // A footer appears only when there are items and no more pages; for an empty finished list
        // the count is 0, leaving no footer.
        return if (!isEmpty() && isEnd) 1 else 0
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return EndViewHolder(parent.context, parent)
    }

    override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
        val item = list[position]
        if (holder is PromotionViewHolder) {
            val data = PromotionViewHolder.MyData.from(item)
            holder.setData(data)
            // Stored so the exposure event reports the item's position in the list.
            holder.index = position
            holder.setRefererId(viewModel.refererId)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PromotionViewHolder) {
            StatisticsHelper.event("feed_exposure",
                EventProp.feedId(holder.feedId),
                EventProp.itemType("优惠爆料"),
                EventProp.theIndex(holder.index),
                EventProp.keyword(viewModel.keyword.value),
                EventProp.refererId(viewModel.refererId))
        }
    }
}
