/*
 * Shows a two-column grid of discount Feed items for one category or label, ordered by the
 * sortType from the fragment arguments. A private ListRecyclerViewAdapter subclass fetches pages
 * through ApiFactory.getDiscountList. It unwraps each DiscountModel response into its feed list
 * and sets the title from the returned category or label name. Pull-to-refresh is delegated to the
 * adapter, which is created in onViewCreated and told of destruction in onDestroy.
 */
package com.milerex.app.ui.discount

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.home.viewholder.DiscountCommodityViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.SwipeRefreshRecyclerLayoutBinding
import com.milerex.model.Category
import com.milerex.model.Feed
import com.milerex.model.Label
import com.milerex.model.ResultList
import com.milerex.util.ViewTypeUtils
import io.reactivex.Observable
import io.reactivex.functions.Function

class DiscountListFragment : BaseFragment() {
    /**
     * Response of the discount list request: an optional category and label, whose names feed the
     * title, and the page of feeds.
     */
    class DiscountModel : BaseData() {
        internal var category: Category? = null
        internal var label: Label? = null
        internal var feedList: ResultList<Feed>? = null
    }

    private var categoryId = 0
    private var labelId = 0
    private var sortType = 0

    private lateinit var binding: SwipeRefreshRecyclerLayoutBinding
    private lateinit var adapter: DiscountAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // getInt returns 0 for missing keys. The keys match those written by
            // DiscountListActivity.setupTabs.
            categoryId = bundle.getInt("categoryId")
            labelId = bundle.getInt("labelId")
            sortType = bundle.getInt("sortType")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.swipe_refresh_recycler_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DiscountAdapter()
        val gridLayoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.setPadding(0, 0, 0, 0)
        // Ordinary feed items take one of the two columns, and full-row types return 2. For
        // example, a header at position 0 gets span 2, and the feed items after it get 1 each, two
        // per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter.getItemViewType(position)
                // Headers, footers and the empty view span both columns
                return if (adapter.isHeaderViewHolder(position)
                    || type == ViewTypeUtils.LOADING_ID || type == ViewTypeUtils.EMPTY_ID || type == ViewTypeUtils.ERROR_ID) 2 else 1
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        adapter.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)
        // A swipe only calls reset(false) on the adapter, and the fragment issues no request of
        // its own.
        binding.swipeRefreshLayoutV2.setOnRefreshListener({
            adapter.reset(false)
        })
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
    }

    companion object {
        /** 列表item通用 统计相应信息需要  */
        private const val cur_page = "discount_list"
    }

    /**
     * It is an inner class so it reads the fragment's current categoryId, labelId and sortType
     * when it builds each request.
     */
    private inner class DiscountAdapter : ListRecyclerViewAdapter<Feed>() {
        private val requestParams: String
            get() {
                return if (categoryId != 0) {
                    "categoryId=$categoryId"
                } else if (labelId != 0) {
                    "labelId=$labelId"
                } else {
                    ""
                }
            }

        /**
         * nextId and endId pass through unchanged together with all three filter values. flatMap
         * turns each DiscountModel into a one-item Observable of its feed list, matching the
         * adapter's ResultList<Feed> contract.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            return ApiFactory.instance()
                .getDiscountList(nextId, endId, categoryId, labelId, sortType)
                .flatMap(object : Function<DiscountModel, Observable<ResultList<Feed>>> {
                    override fun apply(discountModel: DiscountModel): Observable<ResultList<Feed>> {
                        // Title choice: a non-empty category name wins, otherwise a non-empty
                        // label name is used, otherwise the title is left unchanged. For example,
                        // an empty category name with label name set gives the label name.
                        if (discountModel.category != null && discountModel.category != null
                            && !TextUtils.isEmpty(discountModel.category?.name)) {
                            setTitle(discountModel.category?.name)
                        } else if (discountModel.label != null && !TextUtils.isEmpty(discountModel.label?.name)) {
                            setTitle(discountModel.label?.name)
                        }
                        // A null feedList makes !! throw inside the flatMap function, and RxJava
                        // delivers that as an error to the subscriber.
                        return Observable.just<ResultList<Feed>>(discountModel.feedList!!)
                    }
                })
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            // viewType is ignored, so every item holder built here is a
            // DiscountCommodityViewHolder.
            return DiscountCommodityViewHolder(context, parent)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as DiscountCommodityViewHolder).setFeed(list[position], FeedItemClickStatService(cur_page, this))
        }
    }
}
