/*
 * Lists the feed items returned by a group search. Each row's view type comes from ViewTypeUtils,
 * and FactoryFeedItemView builds the holder with the view model's referer id. Only
 * FeedGroupItemView holders are bound to data. Pages are fetched through requestAsync using the
 * keyword and group id that the view model holds at that moment.
 */
package com.milerex.app.ui.group

import android.view.ViewGroup
import com.milerex.api.HttpResult
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.feed.listener.SimpleFeedItemClickListener
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.ViewTypeUtils
import com.milerex.util.toNotNull
import kotlinx.coroutines.Deferred

class GroupSearchResultAdapter(
    val viewModel: GroupSearchResultActivity.MyViewModel,
) : ListRecyclerViewAdapterV2<Feed>() {
    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return FactoryFeedItemView.getGroupViewHolder(
            parent.context,
            parent,
            viewType,
            viewModel.refererId
        )
    }

    override fun getListItemViewType(position: Int): Int {
        return ViewTypeUtils.getGroupViewType(list[position])
    }

    override fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int) {
        val itemData = list[position]
        // Holders of any other type are left unbound.
        when (holder) {
            is FeedGroupItemView -> {
                holder.setup(itemData, SimpleFeedItemClickListener())
            }
        }
    }

    /**
     * Reads the keyword at each call, so requests made after a reset use the latest search, and
     * toNotNull covers a LiveData that holds no value.
     */
    override fun requestAsync(nextId: Int, endId: Int): Deferred<HttpResult<ResultList<Feed>>> {
        return ApiManager.apiService.searchGroupAsync(
            nextId,
            endId,
            viewModel.keyword.value.toNotNull(),
            viewModel.groupId
        );
    }
}
