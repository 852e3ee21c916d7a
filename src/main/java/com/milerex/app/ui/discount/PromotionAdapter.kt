/*
 * Loads promotion feeds page by page into a list and logs an exposure event for each shown item.
 * The fragment's view model is shared state across fetch, bind and attach: `request` reads its
 * category and latest feed id and posts the new-feed count into it. Binding writes the first
 * item's id back as that latest id, and attaching writes the exposed index.
 */
package com.milerex.app.ui.discount

import android.content.Context
import android.view.ViewGroup

import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.discount.fragment.PromotionFragment
import com.milerex.app.ui.discount.viewholder.PromotionViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.service.statistics.EventProp

import io.reactivex.Observable

class PromotionAdapter(
    private val fragmentViewModel: PromotionFragment.MyViewModel
) :
    ListRecyclerViewAdapter<Feed>() {

    /**
     * Pages are fixed at 10 items, and `nextId` and `endId` pass straight through; `map` returns
     * each result unchanged after the side effect, and `postValue` lets that run off the main
     * thread.
     */
    override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
        return ApiFactory.instance()!!.promotionFeeds(
            fragmentViewModel.categoryId,
            fragmentViewModel.latelyFeedId,
            nextId,
            endId,
            10
        ).map {
            // Only the first page reports how many new feeds arrived
            if (nextId == 0) fragmentViewModel.newFeedCount.postValue(it.newFeedCount)
            it
        }
    }

    override fun onCreateItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return PromotionViewHolder(
            context,
            parent
        )
    }

    override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
        // Whenever row 0 is bound, its id becomes `latelyFeedId`, so a later `request` sends the
        // newest id the user has seen.
        if (position == 0) fragmentViewModel.latelyFeedId = list[position].id
        val feed: Feed = list[position]
        if (holder is PromotionViewHolder) {
            holder.setData(PromotionViewHolder.MyData.from(feed))
        }
        // The index is stored on every holder, because the exposure event in
        // `onViewAttachedToWindow` reads it back from the holder.
        holder.index = position
        holder.setRefererId(fragmentViewModel.refererId)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This records the last attached row for any holder type, so scrolling back up lowers
        // `exposedIndex`.
        fragmentViewModel.exposedIndex = holder.index
        if (holder is PromotionViewHolder) {
            StatisticsHelper.event(
                "feed_exposure",
                EventProp.feedId(holder.feedId),
                EventProp.itemType("优惠爆料"),
                EventProp.theIndex(holder.index),
                EventProp.refererId(fragmentViewModel.refererId)
            )
        }
    }

}
