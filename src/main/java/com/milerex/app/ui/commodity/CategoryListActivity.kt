/*
 * Lists all categories in a three-column grid, loading them page by page from the server through
 * an inner paging adapter. An item decoration pads each cell on every side. The span lookup widens
 * the row after the last loaded category to the full width.
 */
package com.milerex.app.ui.commodity

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.CategoryListItemHolder
import com.milerex.databinding.RecyclerLayoutWithToolbarBinding
import com.milerex.model.Category
import com.milerex.model.ResultList

import io.reactivex.Observable

class CategoryListActivity : ToolbarActivity() {
    private lateinit var binding: RecyclerLayoutWithToolbarBinding

    /**
     * Nullable because the span lookup is created before the adapter is assigned; the lookup only
     * reads it when layout runs.
     */
    private var adapter: CategoryAdapter? = null

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        binding = DataBindingUtil.bind(view)!!
    }

    override fun onActivityCreate(savedInstances: Bundle?) {
        super.onActivityCreate(savedInstances)
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        binding.recyclerView.addItemDecoration(CategoryItemDecoration())
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The position equal to the list size is the row after the last category and takes all
            // 3 spans; e.g. with 9 categories, position 9 fills a whole row. While adapter is null
            // the comparison is false and every cell takes 1 span.
            override fun getSpanSize(position: Int): Int = if (position == adapter?.getList()?.size) 3 else 1
        }
        binding.recyclerView.layoutManager = layoutManager
        adapter = CategoryAdapter()
        binding.recyclerView.adapter = adapter
        title = "全部分类"
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutResource(): Int = R.layout.recycler_layout_with_toolbar

    override fun needLogin(): Boolean = false

    private inner class CategoryAdapter : ListRecyclerViewAdapter<Category>() {
        /**
         * Pages categories by nextId and endId with no filter.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Category>> {
            return ApiFactory.instance().getCategoriesList(nextId, endId)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return CategoryListItemHolder(context, parent)
                    .setRefererId(mRefererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as CategoryListItemHolder).category = getList()[position]
        }
    }

    private inner class CategoryItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Both spacings are resolved once from dimension resources when the decoration is built.
         */
        internal var vspacing = resources.getDimensionPixelSize(R.dimen.category_item_vspacing)
        internal var hspacing = resources.getDimensionPixelSize(R.dimen.category_item_hspacing)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every side gets the same offset, so neighbours are separated by twice the spacing:
            // with hspacing 8px, columns sit 16px apart and 8px from the grid edges.
            outRect.set(hspacing, vspacing, hspacing, vspacing)
        }
    }

    companion object {
        private const val MENU_ID_SEARCH = 1
    }
}
