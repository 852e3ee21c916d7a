/*
 * Shows a paged list of commodity search results and reloads it when the keyword or the sort order
 * changes. Both view models come from the hosting activity's store, so the keyword and sort type
 * are shared with other fragments of that activity. onResume builds the adapter and registers the
 * observers once per view. GoodPriceAdapter then reads the current keyword and sort type on every
 * page request.
 */
package com.milerex.app.ui.zdm.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.api.HttpResult
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.search.SearchResultModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.app.ui.zdm.viewholder.ZdmCommodityViewHolder
import com.milerex.databinding.FragmentZdmSearchResultBinding
import com.milerex.model.ResultList
import com.milerex.util.toNotNull
import com.milerex.util.runUI
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

class ZdmSearchResultFragment: BaseFragment() {
    private lateinit var binding: FragmentZdmSearchResultBinding
    /**
     * Scoped to the activity, so this instance outlives the fragment's view and is the one other
     * fragments of the activity see.
     */
    private val viewModelLazy = createViewModelLazy(
        SearchResultModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    private val zdmViewModelLazy = createViewModelLazy(
        ZdmSearchResultViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })

    val viewModel: SearchResultModel
        get() { return viewModelLazy.value }

    val zdmViewModel: ZdmSearchResultViewModel
        get() { return zdmViewModelLazy.value }

    internal lateinit var mAdapter: GoodPriceAdapter
    /**
     * Set by the first setup in onResume and cleared in onDestroyView, so one view never gets a
     * second adapter or duplicate observers.
     */
    internal var mIsInit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zdm_search_result, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view, which gets a fresh binding from onCreateView, is set up again
        // on its next resume.
        mIsInit = false
    }

    /**
     * Setup runs only on the first resume of each view; mIsInit makes every later resume of that
     * view return early.
     */
    override fun onResume() {
        super.onResume()
        if (mIsInit) {
            return
        }
        mAdapter = GoodPriceAdapter()
        binding.commoditySwipeRefreshLayoutV2.setOnRefreshListener { mAdapter.reset(false) }
        mAdapter.setSwipeRefreshLayout(binding.commoditySwipeRefreshLayoutV2)

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Set before the keyword observer below is registered: LiveData delivers an existing value
        // as soon as the observer is active, so this check must already pass for that first load.
        mIsInit = true

        binding.sortTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                // Default sends code 0, discount sends 18 and price sends 1; postValue delivers
                // the code on the main thread to the observer below.
                R.id.sort_by_default -> zdmViewModel.priceSortType.postValue(ZdmSearchResultViewModel.SORT_TYPE_DEFAULT)
                R.id.sort_by_discount -> zdmViewModel.priceSortType.postValue(ZdmSearchResultViewModel.SORT_TYPE_DISCOUNT)
                R.id.sort_by_price -> zdmViewModel.priceSortType.postValue(ZdmSearchResultViewModel.SORT_TYPE_PRICE_UP)
            }
        }

        // Runs for each new sort code, and at once if one is already set, so requestAsync asks
        // again with that code.
        zdmViewModel.priceSortType.observe(viewLifecycleOwner, Observer {
            mAdapter.reset(false)
        })

        viewModel.keyword.observe(viewLifecycleOwner, Observer {
            if (mIsInit) {
                runUI {
                    // Give a fragment that is not in front a moment before reloading
                    if (!isResumed) {
                        delay(1000)
                    }
                    mAdapter.reset(true)
                }
            }
        })
    }

    inner class GoodPriceAdapter : ListRecyclerViewAdapterV2<ZdmCommodity>() {
        public override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return ZdmCommodityViewHolder(parent.context, parent)
        }

        /**
         * Keyword and sort code are read at call time, so after a reset the pages come for the
         * current values.
         */
        override fun requestAsync(nextId: Int, endId: Int): Deferred<HttpResult<ResultList<ZdmCommodity>>> {
            return ApiManager.apiCouponService.zdmSearchAsync(
                    viewModel.keyword.value.toNotNull(),
                    zdmViewModel.priceSortType.value.toNotNull(),
                    nextId, endId, 20, 0)
        }

        /**
         * Only ZdmCommodityViewHolder rows are bound; each gets its item, refererId, position and
         * the keyword.
         */
        override fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is ZdmCommodityViewHolder) {
                holder.setCommodity(list[position], refererId, position, viewModel.keyword.value.toNotNull());
            }
        }
    }

    companion object {
        fun new() = ZdmSearchResultFragment()
    }
}
