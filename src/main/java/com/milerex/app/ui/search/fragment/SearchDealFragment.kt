/*
 * Pages group-buy results for the keyword in the activity-wide SearchResultModel. It works like
 * the album tab, but request returns ApiFactory's Observable directly. A keyword change resets the
 * adapter once the list is set up, and a tab that is not resumed waits one second first. Rows are
 * SelectedItemViewHolders with dividers, tagged with the fragment's refererId.
 */
package com.milerex.app.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.feed.SelectedItemViewHolder
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.SelectedContent
import com.milerex.util.runUI
import io.reactivex.Observable
import kotlinx.coroutines.delay

/**
 * 团购 tab of the search results: the group buys (deals) matching the shared keyword.
 */
class SearchDealFragment : SearchBaseFragment() {

    val viewModel: SearchResultModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new keyword reloads the list once the list has been set up.
        viewModel.keyword.observe(viewLifecycleOwner) {
            if (!mIsInit) {
                return@observe
            }
            runUI {
                if (!isResumed) {
                    delay(1000L)
                }
                adapter.reset(true)
            }
        }
    }

    override fun onCreateRecyclerViewAdapter(): ListRecyclerViewAdapter<Feed> = SearchDealAdapter()

    private inner class SearchDealAdapter : ListRecyclerViewAdapter<Feed>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> =
            ApiFactory.instance().getSearchDealList(nextId, endId, viewModel.keyword.value)

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder =
            SelectedItemViewHolder(context, parent, false).apply {
                showDivider(true)
            }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is SelectedItemViewHolder) {
                // Each bind wraps the feed in a new SelectedContent with the same fixed arguments
                // the album tab uses.
                holder.setContent(SelectedContent(list[position], null, 1, ""), true, false)
            }
            // Applied to whatever holder is bound, not only SelectedItemViewHolder.
            holder.setRefererId(this@SearchDealFragment.refererId)
        }
    }

    companion object {
        fun new() = SearchDealFragment()
    }
}
