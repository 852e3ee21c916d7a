/*
 * Shows commodity search results in a two-column staggered grid for the keyword held in a
 * SearchResultModel scoped to the activity. onViewCreated binds the layout and reloads the list on
 * keyword changes, but only once onResume has wired the grid, sort buttons, swipe refresh and
 * adapter and set mIsInit. The inner adapter fetches each page with its current sort type and the
 * model's keyword, so changing either restarts paging through reset.
 */
package com.milerex.app.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.LoadingViewHolder
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.HotCommodityHolder
import com.milerex.databinding.SearchCommodityLayoutBinding
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.runUI
import io.reactivex.Observable
import kotlinx.coroutines.delay

class SearchCommodityFragment : SearchBaseFragment() {

    companion object {
        fun new() = SearchCommodityFragment()
    }

    private lateinit var binding: SearchCommodityLayoutBinding

    val viewModel: SearchResultModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.search_commodity_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // Keyword values arriving before onResume has set mIsInit are dropped, so reset never runs
        // on an adapter that is not yet attached to the grid.
        viewModel.keyword.observe(viewLifecycleOwner, Observer {
            if (!mIsInit) {
                return@Observer
            }
            runUI {
                // Give a fragment that is not yet resumed a moment before reloading
                if (!isResumed) {
                    delay(1000)
                }
                // Keyword changes reset with true, while pull-to-refresh and sort changes pass
                // false.
                adapter.reset(true)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the fragment, so the layout manager, listeners and
        // adapter are set up only once per view; mIsInit is set last.
        if (mIsInit && binding.commodityRecyclerView.adapter != null) {
            return
        }
        binding.commodityRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.sortTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            val sortType = when (checkedId) {
                R.id.sort_by_latest -> 3
                R.id.discount_rb -> 5
                else -> 0
            }
            (adapter as SearchCommodityAdapter).setSortType(sortType)
        }
        adapter.setSwipeRefreshLayout(binding.commoditySwipeRefreshLayoutV2)
        binding.commoditySwipeRefreshLayoutV2.setOnRefreshListener {
            adapter.reset(false)
        }
        binding.commodityRecyclerView.adapter = adapter
        mIsInit = true
    }

    override fun onCreateRecyclerViewAdapter(): ListRecyclerViewAdapter<Feed> = SearchCommodityAdapter()

    private inner class SearchCommodityAdapter : ListRecyclerViewAdapter<Feed>() {

        // Starts at 0, the same value the else branch gives, and survives recreation through the
        // "sort_type" bundle entry.
        private var sortType = 0
        // sortType and the keyword are read on each page request, so a reset after changing either
        // fetches fresh results. The keyword may be passed as null.
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> = ApiFactory.instance()
            .getSearchCommodityList(nextId, endId, sortType, viewModel.keyword.value)

        fun setSortType(sortType: Int) {
            if (this.sortType != sortType) {
                this.sortType = sortType
                reset(false)
            }
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder =
            HotCommodityHolder(parent.context, parent).setRefererId(this@SearchCommodityFragment.refererId)

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val item = list[position]
            val hotCommodityHolder = holder as HotCommodityHolder
            // A null keyword is passed on as an empty string.
            hotCommodityHolder.setKeyword(viewModel.keyword.value ?: "").setFeed(item)
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putInt("sort_type", sortType)
        }

        override fun onRestoreInstanceState(savedInstanceState: Bundle) {
            super.onRestoreInstanceState(savedInstanceState)
            // Bundle.getInt returns 0 when the key is absent, which falls back to the default
            // sort.
            sortType = savedInstanceState.getInt("sort_type")
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            val layoutParams = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                // The empty, error and loading holders stretch across both columns, while feed
                // items take one column each.
                layoutParams.isFullSpan =
                    holder is BaseRecyclerViewAdapter.DefaultEmptyViewHolder ||
                        holder is BaseRecyclerViewAdapter.ErrorViewHolder ||
                        holder is LoadingViewHolder
            }
        }
    }
}
