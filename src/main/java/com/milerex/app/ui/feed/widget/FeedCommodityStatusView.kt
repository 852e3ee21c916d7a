/*
 * Status variant of the commodity card: it inflates its own layout and hands its corner image view
 * to the base field mCommodityCornerInfoImg. Image URLs load straight into that view.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.CommodityStatusLayoutBinding

class FeedCommodityStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FeedCommodityBaseView(context, attrs, defStyleAttr) {

    private lateinit var binding : CommodityStatusLayoutBinding

    // binding is set by inflateRootView during the base constructor
    init {
        mCommodityCornerInfoImg = binding.commodityCornerImg
    }

    override fun inflateRootView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.commodity_status_layout, this, true)
    }

    override fun setImageSrc(imageUrl: String?) {
        binding.commodityCornerImg.loadImage(imageUrl)
    }

    /**
     * Deal state and count are ignored, so this variant shows no deal information.
     */
    override fun setDealView(openState: String?, commodityCount: Int?) {

    }
}
