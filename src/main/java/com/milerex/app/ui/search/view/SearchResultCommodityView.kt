/*
 * Wraps a single commodity card. The constructor inflates the commodity layout directly into this
 * FrameLayout. setZdmListContent hands a ZdmCommodity to the binding, which fills the card.
 * SearchResultCommodityViewHolder creates one of these for each item.
 */
package com.milerex.app.ui.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.databinding.ViewSearchResultCommodityBinding

class SearchResultCommodityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) :
    FrameLayout(context, attrs, style) {

    private val binding = DataBindingUtil.inflate<ViewSearchResultCommodityBinding>(
        LayoutInflater.from(context), R.layout.view_search_result_commodity, this, true
    )

    fun setZdmListContent(commodity: ZdmCommodity) {
        binding.setContent(commodity)
    }

}
