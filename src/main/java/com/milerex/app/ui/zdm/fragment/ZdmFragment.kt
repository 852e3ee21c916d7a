/*
 * Shows a paged list of commodities in a tab fragment, filtered by a secondary tab and a sort type
 * held in the view model. The view model's secondTabs feeds the tag strip. Picking a tab or a sort
 * posts to curTab or curSortType, whose observers reset the adapter. The adapter builds each page
 * request from those two values. List setup runs once, on the first resume, and statistics events
 * are logged on every resume, tab change and sort click.
 */
package com.milerex.app.ui.zdm.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.app.ui.zdm.viewholder.ZdmCommodityViewHolder
import com.milerex.app.ui.zdm.widget.SortView
import com.milerex.databinding.FragmentZdmBinding
import com.milerex.model.ResultList
import com.milerex.util.LkDimens
import io.reactivex.Observable

class ZdmFragment : TabLayoutActivity.TabFragment() {
    private lateinit var binding: FragmentZdmBinding
    private val viewModel: ZdmFragmentViewModel by viewModels()
    /**
     * Set only at the end of the setup in onResume, so later resumes skip it; without it each
     * resume would add another item decoration and duplicate observers.
     */
    private var mIsInit = false
    private lateinit var mAdapter: GoodPriceAdapter


    /**
     * The binding stored here is read by the secondTabs observer from onCreate, which only
     * delivers once the fragment is started, after this has run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<FragmentZdmBinding>(inflater, R.layout.fragment_zdm, container, false).let {
        binding = it
        it.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.secondTabs.observe(this, Observer {
            // An empty tab list clears and hides the strip; otherwise the strip is shown and the
            // tabs are added.
            if (it.size == 0) {
                binding.scrollTagView.clearView()
                binding.scrollTagView.visibility = View.GONE
            } else {
                binding.scrollTagView.visibility = View.VISIBLE
                binding.scrollTagView.addTab(it)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logged before the init guard, so every return to this tab is counted.
        statisticsService().event("tab_click", Pair( "item_id", refererId))
        if (mIsInit) return
        viewModel.init(arguments)
        mAdapter = GoodPriceAdapter()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                // Each item gets only a bottom gap of LkDimens.DIMEN_10.
                outRect.set(0, 0, 0, LkDimens.DIMEN_10)
            }
        })
        binding.scrollTagView.setOnTabSelectedListener {
            // postValue hands the id over asynchronously; the curTab observer below then resets
            // the list.
            viewModel.curTab.postValue(it.id)
        }
        binding.sortView.setOnSelectListener {
            var s = "${refererId}_category_${viewModel.curTab.value}"
            statisticsService().event("click", Pair("btn_name",  SortView.getBtnName(it)), Pair("referer_id", s))
            viewModel.curSortType.postValue(it)
        }
        viewModel.curTab.observe(this, Observer {
            statisticsService().event("tab_click", Pair( "item_id", "${refererId}_category_${it}"))
            // A tab or sort change resets the adapter with true, while pull-to-refresh passes
            // false.
            mAdapter.reset(true)
        })
        viewModel.curSortType.observe(this, Observer {
            mAdapter.reset(true)
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            mAdapter.reset(false)
        }
        mAdapter.setSwipeRefreshLayout(binding.swipeRefreshLayout)
        mIsInit = true
    }

    private inner class GoodPriceAdapter : ListRecyclerViewAdapter<ZdmCommodity>() {

        override fun request(nextId: Int, endId: Int): Observable<ResultList<ZdmCommodity>>? {
            return ApiFactory.instance().getGoodPriceList(
                viewModel.curTab.value ?: return null,
                viewModel.curSortType.value ?: return null,
                nextId, endId
            )
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder? {
            return ZdmCommodityViewHolder(context, parent)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // Any other holder type is left unbound.
            if (holder is ZdmCommodityViewHolder) {
                holder.setCommodity(
                    list[position],
                    "${refererId}_category_${viewModel.curTab.value}",
                    position
                )
            }
        }
    }
}
