/*
 * Shows a horizontal row of commodity cards inside the search result list. setCommodityList
 * rebuilds the row's container with one SearchResultCommodityView per item and then remembers the
 * list. A later call whose items match by id leaves the existing views untouched. Tapping a card
 * navigates through Router and passes the card's position, item id, platform and the search
 * keyword.
 */
package com.milerex.app.ui.search.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.search.view.SearchResultCommodityView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.databinding.ViewholderHorizontalScrollViewBinding
import com.milerex.router.Router
import com.milerex.util.LKUtil
import com.milerex.util.lkEquals
import com.milerex.util.toNotNull

class SearchResultCommodityViewHolder(
    context: Context,
    parent: ViewGroup
) :
    BaseViewHolder(context, parent, R.layout.viewholder_horizontal_scroll_view) {
    private val binding =
        DataBindingUtil.bind<ViewholderHorizontalScrollViewBinding>(itemView)!!
    /**
     * The last list rendered, which the change check compares against; it is null until the first
     * setCommodityList call.
     */
    private var commodityList: java.util.ArrayList<ZdmCommodity>? = null


    fun setCommodityList(
        commodityList: java.util.ArrayList<ZdmCommodity>,
        keyword: String
    ) {
        // Recycled holders are bound again and again, and skipping when the ids match avoids
        // tearing down and recreating every card.
        if (commodityList.lkEquals(this.commodityList) { l, r -> l.id == r.id }) {
            return
        }
        // The old cards must be removed before the new ones are added, or a rebind would append to
        // the previous row.
        binding.llContainer.removeAllViews()
        binding.llContainer.setPadding(0, LKUtil.dp2px(16), 0, LKUtil.dp2px(24))
        commodityList.forEachIndexed { index, content: ZdmCommodity ->
            val view = SearchResultCommodityView(context)
            view.setZdmListContent(content)
            val lp = LinearLayout.LayoutParams(
                ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT
            )
            // Only a right margin is set, giving 12dp between neighboring cards.
            lp.setMargins(0, 0, LKUtil.dp2px(12), 0)
            view.layoutParams = lp
            view.setOnClickListener {
                Router.build("renrirex://zdmcommodity")
                    .with("refererId", refererId)
                    .with("index", index)
                    .with("itemId", content.commodityId.toNotNull())
                    .with("zdmPlatform", content.platform)
                    .with("keyword", keyword)
                    .navigation(context)
            }
            binding.llContainer.addView(view)
        }
        this.commodityList = commodityList
    }
}
