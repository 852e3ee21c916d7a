/*
 * Shows the feeds of one category in a two-column staggered grid, paged from the server. The
 * category arrives as a parcelable inside the "bundlecategory" bundle extra, and the inner adapter
 * reads it for the request id, the header count and the banner data. When the category has
 * subcategories, a banner and a label row sit above the feeds. Those headers, plus empty, error
 * and loading rows, stretch across both columns.
 */
package com.milerex.app.ui.commodity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.LoadingViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.CategoryBannerHolder
import com.milerex.app.ui.viewholder.CategoryDetailLabelHolder
import com.milerex.app.ui.viewholder.HotCommodityHolder
import com.milerex.databinding.RecyclerLayoutWithToolbarBinding
import com.milerex.model.Category
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.toNotNull

import io.reactivex.Observable

class CategoryDetailActivity : ToolbarActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: RecyclerLayoutWithToolbarBinding
    private lateinit var adapter: CategoryDetailAdapter

    private var category: Category? = null

    /**
     * Uses binding, so onBindActivityView must already have run or the lateinit access throws.
     */
    override fun onActivityCreate(savedInstances: Bundle?) {
        super.onActivityCreate(savedInstances)
        category = intent.getBundleExtra("bundlecategory")?.getParcelable("category")

        adapter = CategoryDetailAdapter()
        val gptTabLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = gptTabLayoutManager
        binding.recyclerView.adapter = adapter
        // Adapter and layout manager are set before this early return, so a missing category still
        // leaves a working list, only without a title.
        category ?: return
        title = "${category?.name}"
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the screen's teardown on to the paging adapter.
        adapter.onDestroy()
    }

    override fun onRefresh() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutResource(): Int = R.layout.recycler_layout_with_toolbar

    override fun needLogin(): Boolean = false

    private inner class CategoryDetailAdapter : ListRecyclerViewAdapter<Feed>() {
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // nextId and endId bound the requested page; the category id goes through toNotNull
            // before being sent, so a request is still made when category is null.
            return ApiFactory.instance().getCategoryFeedList(nextId, endId, category?.id.toNotNull())
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder? {

            // Position 0 is the banner and 1 the label row; any other position gets no header
            // holder, matching the count of 2 from getHeaderViewCount.
            return when (position) {
                0 -> CategoryBannerHolder(this@CategoryDetailActivity, parent, supportFragmentManager)
                        .setRefererId(mRefererId)
                1 -> CategoryDetailLabelHolder(this@CategoryDetailActivity, parent)
                else -> null
            }
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Headers and status rows span the full width, while feed cards keep one of the two
            // columns.
            val isItemTwoSpan = when (holder) {
                is CategoryDetailLabelHolder,
                is CategoryBannerHolder,
                is BaseRecyclerViewAdapter.DefaultEmptyViewHolder,
                is BaseRecyclerViewAdapter.ErrorViewHolder -> true
                is LoadingViewHolder -> true
                else -> false
            }
            val lp = holder.itemView.layoutParams
            // The flag applies only to StaggeredGridLayoutManager params; other layout params are
            // left untouched.
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = isItemTwoSpan
            }
        }

        /**
         * Example: subCategories of size 3 gives 2 headers, while a null or empty list gives 0, so
         * the grid starts directly with feeds.
         */
        override fun getHeaderViewCount(): Int {
            return if (category?.subCategories == null ||
                    category?.subCategories?.size == 0) {
                0
            } else {
                2
            }
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            // Only the banner receives the category; the label holder is created but not bound
            // with data here.
            when (position) {
                0 -> {
                    (holder as CategoryBannerHolder).setCategoryList(category)
                }
            }
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return HotCommodityHolder(this@CategoryDetailActivity, parent)
                    .setRefererId(mRefererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            // position is used directly as an index into getList().
            val feed = getList()[position]
            (holder as HotCommodityHolder).setFeed(feed)
        }
    }

}
